package plate.detail

import cards.CardItemListener
import cardsmodel.CardsCallback
import datefilter.DateFilterFragment
import io.codevo.wallet.common.util.DialogUtils2.ConfirmListener
import io.codevo.wallet.common.view.edittext.DateInputView
import io.codevo.wallet.model.home.request.CardAuthorizationRequest

/**
 * Shared listener whose behaviour depends on [kind]; [target] holds the object the listener acts on.
 */
public class TaggedEventListener(
    public val kind: Int,
    public val target: Any,
) : ConfirmListener,
    DateInputView.DateSetListener {
    override fun onConfirm() {
        // The card authorization request (kind 4, AuthResultObserver's dialog); kinds 0 and 3 are in
        // TaggedEventListenerInternals.
        when (kind) {
            else -> {
                val w = (target as CardItemListener).fragment.viewModel
                val request =
                    CardAuthorizationRequest().apply {
                        setType(1290)
                        setActive(true)
                    }
                w.sendRequest(
                    w.api
                        .cardService()
                        .authorize(request),
                    false,
                    CardsCallback(w),
                )
            }
        }
    }

    /**
     * The picked date is stored first, then the checkbox is unticked.
     */
    override fun onDateSelected(dateInputView: DateInputView): Unit = (target as DateFilterFragment).run {
        viewModel.selectedDate.update(dateInputView.value)
        binding.dateCheckBox.isChecked = false
    }
}
