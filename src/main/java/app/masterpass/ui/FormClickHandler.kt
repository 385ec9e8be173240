package app.masterpass.ui

import android.view.View
import android.widget.EditText

/**
 * An R8-merged click listener of form rows; [kind] picks the action.
 * Kind 1: the clear icon of a search row (the UTTS archived plate list): empties the field, whose
 * own text watcher then resets the search.
 */
class FormClickHandler(@JvmField val view: Any, @JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> (view as EditText).setText("")
        }
    }
}
