/*
 * Reruns MainActivity.calculate whenever an input changes, through a TextWatcher on each editable
 * field and an item-selection listener on each unit spinner. The per-field subclasses add no
 * behaviour of their own, so every watcher and listener reaches the same calculate call and they
 * differ only in type. Total's watcher is given no activity, so edits to that field never start a
 * calculation.
 */
package app.input.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import com.zaltemex.boardfoot.MainActivity

/**
 * Recalculates once its field's text has changed; with no activity it only watches.
 */
open class RecalculatingTextWatcher(private val activity: MainActivity?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Runs after the edit has been applied, so calculate reads the field's new text. The two
     * earlier callbacks stay empty.
     */
    override fun afterTextChanged(s: Editable?) {
        activity?.let { MainActivity.calculate(it) }
    }
}

class PiecesTextWatcher(activity: MainActivity) : RecalculatingTextWatcher(activity)
class ThicknessTextWatcher(activity: MainActivity) : RecalculatingTextWatcher(activity)
class WidthTextWatcher(activity: MainActivity) : RecalculatingTextWatcher(activity)
class LengthTextWatcher(activity: MainActivity) : RecalculatingTextWatcher(activity)
class PriceTextWatcher(activity: MainActivity) : RecalculatingTextWatcher(activity)

/** Calculate writes the Total field itself, so this watcher must not recalculate. */
class TotalTextWatcher : RecalculatingTextWatcher(null)

/** Recalculates when a unit is chosen. */
open class UnitSpinnerListener(private val activity: MainActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        MainActivity.calculate(activity)
    }
    /**
     * Clearing the selection does not recalculate, so the last results stay.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

class ThicknessSpinnerListener(activity: MainActivity) : UnitSpinnerListener(activity)
class WidthSpinnerListener(activity: MainActivity) : UnitSpinnerListener(activity)
class LengthSpinnerListener(activity: MainActivity) : UnitSpinnerListener(activity)
