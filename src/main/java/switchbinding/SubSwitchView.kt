package switchbinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SwitchFieldBinding
import app.product.SwitchUiModel
import io.codevo.wallet.R

/**
 * One approval switch of a foundation group (view_sub_switch): the switch with its link text and
 * the validation message under it. FoundationGroupView builds one per SwitchUiModel and finds it
 * again by its tag, the switch's foundationIndex.
 */
class SubSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: SwitchFieldBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sub_switch, this, true)

    /**
     * Shows the model: checked state, link text (a tap on it calls onHyperClick) and its error;
     * a toggle of the switch is handed to onToggle.
     */
    fun bind(model: SwitchUiModel, onToggle: (Boolean) -> Unit, onHyperClick: () -> Unit) {
        tag = model.foundationIndex
        binding.clickListener = View.OnClickListener { onHyperClick() }
        binding.setOnToggle(onToggle)
        binding.setSwitchModel(model)
        binding.validationView.setShowValidationError(model.showError)
        binding.validationView.setValidationErrorText(if (model.showError) model.switchErrorText else "")
        // The click listener is a plain field: a full pass re-applies the link text with it.
        binding.invalidateAll()
        binding.executePendingBindings()
    }
}
