/*
 * Hosts a board-foot calculator screen with an ad banner. onCreate runs a locked, flag-guarded ads
 * setup sequence, loads the ad, binds the input fields and unit spinners to fields, and attaches
 * watchers and selection listeners that receive this activity. The companion calculate method
 * reads those fields, converts thickness and width to inches and length to feet, and writes board
 * feet and total price back into two output fields. The clear button resets every field and
 * spinner.
 */
package com.zaltemex.boardfoot

import a.b.k.k

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner

import app.input.listeners.LengthSpinnerListener
import app.input.listeners.LengthTextWatcher
import app.input.listeners.PiecesTextWatcher
import app.input.listeners.PriceTextWatcher
import app.input.listeners.ThicknessSpinnerListener
import app.input.listeners.ThicknessTextWatcher
import app.input.listeners.TotalTextWatcher
import app.input.listeners.WidthSpinnerListener
import app.input.listeners.WidthTextWatcher

import b.b.b.a.a.e
import b.b.b.a.c.b_2
import b.b.b.a.e.a.a0
import b.b.b.a.e.a.ao2
import b.b.b.a.e.a.bo2
import b.b.b.a.e.a.co2
import b.b.b.a.e.a.f
import b.b.b.a.e.a.fb
import b.b.b.a.e.a.nl2
import b.b.b.a.e.a.pn
import b.b.b.a.e.a.wa
import b.b.b.a.e.a.zn2

import com.google.android.gms.ads.AdView
import java.text.NumberFormat

class MainActivity : Activity() {
    /**
     * These lateinit views are assigned in onCreate. Touching any of them earlier, including
     * through calculate, throws UninitializedPropertyAccessException.
     */
    lateinit var adView: AdView

    lateinit var piecesEditText: EditText
    lateinit var thicknessEditText: EditText
    lateinit var widthEditText: EditText
    lateinit var lengthEditText: EditText
    lateinit var totalEditText: EditText
    lateinit var priceEditText: EditText
    lateinit var priceTotalEditText: EditText

    lateinit var thicknessSpinner: Spinner
    lateinit var widthSpinner: Spinner
    lateinit var lengthSpinner: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_enhanced)

        // Initialize ads
        val listener = InitListener
        // Setup of the shared manager runs under a lock on manager.b_4, so the flags d and e are
        // read and changed by one caller at a time.
        val manager = ao2.e()
        synchronized(manager.b_4) {
            // d is set before the setup sequence below, so a true d means an earlier pass already
            // entered that branch, and this listener is only queued.
            if (manager.d) {
                manager.a_5.add(listener)
            } else if (manager.e) {
                manager.a()
            } else {
                // Setting d and queuing the listener before any call means a later caller takes
                // the first branch even if this sequence fails partway.
                manager.d = true
                manager.a_5.add(listener)
                // A RemoteException from any call in this sequence is logged at the outer catch
                // and stops the remaining steps, while d stays true.
                try {
                    if (wa.b == null) {
                        wa.b = wa()
                    }
                    wa.b.b(this, null)
                    manager.d(this)
                    manager.c.O3(manager.a_2(null))
                    manager.c.V0(fb())
                    manager.c.M0()
                    manager.c.B7(null, b_2(zn2(manager, this)))
                    // The configuration is only sent when g.a or g.b differs from -1. Its own
                    // catch lets setup continue past a failure here.
                    if (manager.g.a != -1 || manager.g.b != -1) {
                        try {
                            manager.c.B1(f(manager.g))
                        } catch (e1: RemoteException) {
                            k.i.M3("Unable to set request configuration parcel.", e1)
                        }
                    }
                    a0.a(this)
                    // When both conditions hold, the message is logged, h is replaced with a new
                    // bo2, and a co2 built from the manager and this listener is posted through
                    // pn.b_4.
                    if (!nl2.j.f.a(a0.y2) && !manager.b().endsWith("0")) {
                        k.i.h4("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        manager.h = bo2(manager)
                        pn.b_4.post(co2(manager, listener))
                    }
                } catch (e1: RemoteException) {
                    k.i.Q3("MobileAdsSettingManager initialization failed", e1)
                }
            }
        }
        adView = findViewById(R.id.adView)
        // The request built from e.a_2() is handed to the ad view right after the view is looked
        // up.
        val adRequest = e(e.a_2(), null)
        adView.a(adRequest)

        piecesEditText = findViewById(R.id.editTextPieces)
        thicknessEditText = findViewById(R.id.editTextThickness)
        widthEditText = findViewById(R.id.editTextWidth)
        lengthEditText = findViewById(R.id.editTextLength)
        totalEditText = findViewById(R.id.editTextTotal)
        priceEditText = findViewById(R.id.editTextPrice)
        priceTotalEditText = findViewById(R.id.editTextPriceTotal)

        thicknessSpinner = findViewById(R.id.spinnerThickness)
        widthSpinner = findViewById(R.id.spinnerWidth)
        lengthSpinner = findViewById(R.id.spinnerLength)

        // Every editable input gets a watcher, and all of them except the total field's receive
        // this activity.
        piecesEditText.addTextChangedListener(PiecesTextWatcher(this))
        thicknessEditText.addTextChangedListener(ThicknessTextWatcher(this))
        widthEditText.addTextChangedListener(WidthTextWatcher(this))
        lengthEditText.addTextChangedListener(LengthTextWatcher(this))
        priceEditText.addTextChangedListener(PriceTextWatcher(this))
        totalEditText.addTextChangedListener(TotalTextWatcher())

        thicknessSpinner.onItemSelectedListener = ThicknessSpinnerListener(this)
        widthSpinner.onItemSelectedListener = WidthSpinnerListener(this)
        lengthSpinner.onItemSelectedListener = LengthSpinnerListener(this)

        val clearButton: Button = findViewById(R.id.clearButton)
        clearButton.setOnClickListener {
            // Pieces resets to "1" rather than blank, which matches the default of 1 that
            // calculate uses for a blank pieces field.
            piecesEditText.setText("1")
            thicknessEditText.setText("")
            widthEditText.setText("")
            lengthEditText.setText("")
            totalEditText.setText("")
            priceEditText.setText("")
            priceTotalEditText.setText("")

            thicknessSpinner.setSelection(0)
            widthSpinner.setSelection(0)
            lengthSpinner.setSelection(0)
        }
    }


    /**
     * On every touch, any focused view has its soft keyboard hidden, then the event is dispatched
     * normally so touches still reach the views.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        currentFocus?.let {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(it.windowToken,0)
        }
        return super.dispatchTouchEvent(event)
    }

    companion object {
        @JvmStatic
        fun calculate(activity: MainActivity) {

            val thicknessUnit = activity.thicknessSpinner.selectedItem.toString()
            val widthUnit = activity.widthSpinner.selectedItem.toString()
            val lengthUnit = activity.lengthSpinner.selectedItem.toString()

            val inPieces = activity.findViewById<EditText>(R.id.editTextPieces)?.text.toString().trim()
            // A blank pieces field counts as 1, so an empty count never zeroes the result.
            val pieces = if (inPieces.isNotBlank()) activity.piecesEditText.text.toString().toInt() else 1

            val inThickness = activity.findViewById<EditText>(R.id.editTextThickness)?.text.toString().trim()
            val thickness = if (inThickness.isNotBlank() && activity.thicknessEditText.text.toString().trim() != ".") activity.thicknessEditText.text.toString().toDouble() else 0.0

            val inWidth = activity.findViewById<EditText>(R.id.editTextWidth)?.text.toString().trim()
            val width = if (inWidth.isNotBlank() && activity.widthEditText.text.toString().trim() != ".") activity.widthEditText.text.toString().toDouble() else 0.0

            val inLength = activity.findViewById<EditText>(R.id.editTextLength)?.text.toString().trim()
            val length = if (inLength.isNotBlank() && activity.lengthEditText.text.toString().trim() != ".") activity.lengthEditText.text.toString().toDouble() else 0.0

            val inTotal = activity.findViewById<EditText>(R.id.editTextTotal)?.text.toString().trim()
            // Parsed in the device's number format, as this field is written with grouping below.
            val totalBoardFeet = if (inTotal.isNotBlank() && activity.totalEditText.text.toString().trim() != ".") NumberFormat.getInstance().parse(activity.totalEditText.text.toString()).toDouble() else 0.0

            val inPrice = activity.findViewById<EditText>(R.id.editTextPrice)?.text.toString().trim()
            val price = if (inPrice.isNotBlank() && activity.priceEditText.text.toString().trim() != ".") activity.priceEditText.text.toString().toDouble() else 0.0

            // Zero stays zero whatever the unit. Any unit string not matched exactly, such as
            // "Inch", is taken as inches already.
            var thickInches: Double = if (thickness == 0.0) 0.0 else {
                when {
                    thicknessUnit == "Foot" -> 12.0 * thickness
                    thicknessUnit == "Centimeter" -> thickness / 2.54
                    thicknessUnit == "Millimeter" -> thickness / 25.4
                    thicknessUnit == "Meter" -> thickness * 39.37
                    else -> thickness
                }
            }

            val widthInches: Double = if (width == 0.0) 0.0 else {
                when {
                    widthUnit == "Foot" -> 12.0 * width
                    widthUnit == "Centimeter" -> width / 2.54
                    widthUnit == "Millimeter" -> width / 25.4
                    widthUnit == "Meter" -> width * 39.37
                    else -> width
                }
            }

            // Length is converted to feet instead of inches, and any unmatched unit such as "Foot"
            // is kept as is.
            val lengthFeet: Double = if (length == 0.0) 0.0 else {
                when {
                    lengthUnit == "Inch" -> length / 12.0
                    lengthUnit == "Centimeter" -> length / 30.48
                    lengthUnit == "Millimeter" -> length / 304.8
                    lengthUnit == "Meter" -> length * 3.281
                    else -> length
                }
            }

            // The product has units of inch times inch times foot, times the piece count. For
            // example, 2 in × 6 in × 8 ft × 1 piece gives 96.
            val totalInches = thickInches * widthInches * lengthFeet * pieces

            // If any dimension is zero or empty, the method returns before writing, so both output
            // fields keep their previous text.
            if (totalInches == 0.0) return

            // One board foot is 12 inch-inch-feet (144 cubic inches), so 96 / 12 = 8 board feet.
            // The variable is reused to hold this result.
            thickInches = totalInches / 12.0 // board feet

            // Values below 1 get six decimals and no grouping, so 0.5 becomes "0.500000". Larger
            // values get four decimals with the default locale's grouping, so 1234.5 becomes
            // "1,234.5000" in a US-style locale.
            if (thickInches < 1) {
                activity.totalEditText.setText(String.format("%.6f", thickInches))
            } else { // put a comma separator in the string
                activity.totalEditText.setText(String.format("%,.4f", thickInches))
            }
            // Price is multiplied per board foot, so 8 board feet at a price of 3.5 gives 28,
            // shown as "28.0000". A missing price gives 0, which is written as "0.000000".
            val total = thickInches * price
            if (total < 1) {
                activity.priceTotalEditText.setText(String.format("%.6f", total))
            } else { // put a comma separator in the string
                activity.priceTotalEditText.setText(String.format("%,.4f", total))
            }

        }
    }
}
