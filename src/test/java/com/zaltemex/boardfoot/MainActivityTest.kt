/*
 * Robolectric tests that type into MainActivity, choose units and check the formatted Total and
 * price-total text. JUnit builds a new instance for each test, so each test gets a fresh activity
 * and raises starts by one. setText recalculates at once, but a spinner choice needs the main
 * looper idled.
 */
package com.zaltemex.boardfoot

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Spinner
import b.b.b.a.e.a.ao2
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { starts++ }
    private val total get() = activity.totalEditText.text.toString()
    private val priceTotal get() = activity.priceTotalEditText.text.toString()

    private fun board(thickness: String, width: String, length: String) {
        activity.thicknessEditText.setText(thickness)
        activity.widthEditText.setText(width)
        activity.lengthEditText.setText(length)
    }

    private fun tenBoardsAtThree() {
        board("2", "6", "8")
        activity.priceEditText.setText("3")
        activity.piecesEditText.setText("10")
    }

    private fun choose(spinner: Spinner, label: String) {
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == label })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun everyStartRegistersInitListener() {
        // starts and the ao2.e() singleton are both static, so every activity built so far must
        // have added exactly one InitListener to a_5. A duplicate or missing registration breaks
        // the equality.
        assertEquals(starts, ao2.e().a_5.count { it === InitListener })
    }

    @Test
    fun boardFeetAndPrice() {
        board("2", "6", "8")
        // 2 in × 6 in × 8 ft / 12 = 8 board feet. The unset price gives 0, which is shown with six
        // decimals.
        assertEquals("8.0000" to "0.000000", total to priceTotal)
        activity.priceEditText.setText("3")
        assertEquals("24.0000", priceTotal)
        activity.piecesEditText.setText("10")
        // Ten pieces scale both results: 10 × 8 = 80 and 80 × 3 = 240.
        assertEquals("80.0000" to "240.0000", total to priceTotal)
    }

    @Test
    fun eachUnitConverts() {
        board("2", "6", "8")
        for (spinner in listOf(activity.thicknessSpinner, activity.widthSpinner)) {
            // Converting thickness or width scales the product the same way, so one table serves
            // both spinners. For example, Foot gives 24 × 6 × 8 / 12 = 96.
            for ((label, expected) in listOf("Foot" to "96.0000", "Centimeter" to "3.1496",
                    "Millimeter" to "0.314961", "Meter" to "314.9600")) {
                choose(spinner, label)
                assertEquals(label, expected, total)
            }
            // Resets to Inch so that the width pass starts from the original board.
            choose(spinner, "Inch")
        }
        // Length starts in feet, and 2 × 6 / 12 = 1, so the total equals the length in feet. For
        // example, 8 cm is 0.262467 ft.
        for ((label, expected) in listOf("Inch" to "0.666667", "Centimeter" to "0.262467",
                "Millimeter" to "0.026247", "Meter" to "26.2480")) {
            choose(activity.lengthSpinner, label)
            assertEquals(label, expected, total)
        }
    }

    @Test
    fun smallResultsGetSixDecimalsAndLargeOnesGrouping() {
        board("1", "1", "1")
        activity.priceEditText.setText("2.5")
        // 1 × 1 × 1 / 12 = 0.083333, and × 2.5 gives 0.208333. Results below 1 get six decimals,
        // and the others get four with grouping.
        assertEquals("0.083333" to "0.208333", total to priceTotal)
        board("10", "12", "120")
        assertEquals("1,200.0000" to "3,000.0000", total to priceTotal)
        Locale.setDefault(Locale.FRANCE)
        board("10", "12", "1200")
        activity.priceEditText.setText("2")
        // The default locale at calculation time picks the separators. In French, a narrow
        // no-break space groups the digits and a comma marks the decimals.
        assertEquals("12\u202F000,0000" to "24\u202F000,0000", total to priceTotal)
    }

    @Test
    fun blankPiecesCountsAsOneAndBadDimensionsKeepTheResults() {
        tenBoardsAtThree()
        activity.piecesEditText.setText("")
        // Blank pieces count as one, so 8 board feet at 3 gives 24.
        assertEquals("8.0000" to "24.0000", total to priceTotal)
        activity.piecesEditText.setText("10")
        activity.thicknessEditText.setText(".")
        activity.widthEditText.setText("")
        // Unparsable or blank dimensions leave the last results in place.
        assertEquals("80.0000" to "240.0000", total to priceTotal)
    }

    @Test
    fun clearEmptiesTheFieldsAndResetsTheUnits() {
        tenBoardsAtThree()
        for (spinner in listOf(activity.thicknessSpinner, activity.widthSpinner, activity.lengthSpinner)) {
            choose(spinner, "Meter")
        }
        activity.findViewById<Button>(R.id.clearButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        with(activity) {
            assertEquals(listOf("1", "", "", "", "", "", ""), listOf(piecesEditText, thicknessEditText, widthEditText,
                    lengthEditText, totalEditText, priceEditText, priceTotalEditText).map { it.text.toString() })
            assertEquals(listOf(0, 0, 0), listOf(thicknessSpinner, widthSpinner, lengthSpinner).map { it.selectedItemPosition })
        }
    }

    @Test
    fun aTouchHidesTheKeyboard() {
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(activity.lengthEditText, 0)
        shadowOf(activity).setCurrentFocus(activity.lengthEditText)
        val now = SystemClock.uptimeMillis()
        // A touch-down while a field has focus must hide the soft keyboard.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }

    companion object {
        var starts = 0
    }
}
