/*
 * Submits the plate form whenever the watched view loses focus; gaining focus does nothing.
 */
package app.alreza

import android.view.View

class FocusLostListener(
    private val fragment: PlateFormFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus.not()) {
            fragment.submit()
        }
    }
}
