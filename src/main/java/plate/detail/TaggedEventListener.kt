package plate.detail

import app.home.cards.AuthResultObserver
import io.codevo.wallet.common.util.DialogUtils.ConfirmListener
import io.codevo.wallet.common.view.edittext.DateInputView

/**
 * Shared listener whose behaviour depends on [kind]; [target] holds the object the listener acts on.
 */
public class TaggedEventListener(
    public val kind: Int,
    public val target: Any,
) : ConfirmListener,
    DateInputView.DateSetListener {
    override fun onConfirm() {
        // Kind 0 closes PlateDetailFragment after its success dialog; kind 4 sends the card
        // authorization request (AuthResultObserver's dialog); kind 3 is in TaggedEventListenerInternals.
        when (kind) {
            0 -> (target as PlateDetailFragment).popBack()
            else -> (target as AuthResultObserver).owner.cardViewModel.authorizeCard()
        }
    }

    /**
     * Kind 1, AgreementFragment's date input: the fragment reads the date from the input when it
     * submits, so nothing more happens here. The body written for another version's
     * DateFilterFragment (selectedDate, dateCheckBox) is in TaggedEventListenerInternals.
     */
    override fun onDateSelected(dateInputView: DateInputView) = Unit
}
