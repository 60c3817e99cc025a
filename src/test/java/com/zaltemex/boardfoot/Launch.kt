/*
 * Drives MainActivity from the command line. Robolectric builds it through its full lifecycle, the
 * unit choices and field values come from system properties, and the two results are printed
 * before the window is drawn to a PNG. Units are applied and the main looper idled first, so their
 * recalculation has already run. Each setText then recalculates at once through its field's
 * watcher, so the totals read afterwards reflect every input.
 */
package com.zaltemex.boardfoot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: runs MainActivity as Android does, types the -D values into its fields, chooses the
 * -D units, prints both results and saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for ((spinner, key) in listOf(activity.thicknessSpinner to "thicknessUnit",
                activity.widthSpinner to "widthUnit", activity.lengthSpinner to "lengthUnit")) {
            // An unset property keeps the default unit. A label that matches no item makes first
            // throw, and the run fails.
            System.getProperty(key)?.let { label ->
                spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == label })
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        for ((field, key) in listOf(activity.piecesEditText to "pieces", activity.thicknessEditText to "thickness",
                activity.widthEditText to "width", activity.lengthEditText to "length", activity.priceEditText to "price")) {
            System.getProperty(key)?.let { field.setText(it) }
        }
        println("Total board feet: ${activity.totalEditText.text}")
        println("Price total: ${activity.priceTotalEditText.text}")
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
