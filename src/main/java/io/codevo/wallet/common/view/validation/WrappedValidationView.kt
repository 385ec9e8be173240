/*
 * Keeps a ValidationView as the last child of a vertical LinearLayout. Every addView overload ends
 * in the three-argument addView, and this override puts other children just before that view.
 * After inflation the message is hidden at runtime, and callers show or hide it with
 * setShowValidationError and set its text with setValidationErrorText.
 */
package io.codevo.wallet.common.view.validation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/*
 * Vertical wrapper around a ValidationView. Views added to the wrapper are placed before the
 * validation view, so the validation message always stays the last child.
 */
class WrappedValidationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    @JvmField
    val validationView: ValidationView = ValidationView(context)

    init {
        validationView.initViews()
        orientation = VERTICAL
        addView(validationView)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        // The validation view goes wherever it is asked to. Because init adds it at index -1, it
        // starts out as the only child.
        if (child is ValidationView) {
            super.addView(child, index, params)
        } else if (childCount == 0) {
            super.addView(child, index, params)
            super.addView(validationView, -1, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        } else {
            // The requested index is ignored. With children [A, V], adding B inserts it at 1,
            // which gives [A, B, V].
            super.addView(child, childCount - 1, params)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout editor shows sample text. At runtime the view stays GONE until
        // setShowValidationError(true) is called.
        if (isInEditMode) {
            validationView.setText("Validation Preview")
            validationView.visibility = View.VISIBLE
        } else {
            validationView.visibility = View.GONE
        }
    }

    fun setShowValidationError(show: Boolean) {
        validationView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setValidationErrorText(text: String?) {
        validationView.setText(text)
    }
}
