/*
 * Bundles several callback interfaces for different screens into one class, where caseId chooses
 * the branch and target is cast to what that branch works on: a fragment, or the PIN string for
 * sendRequest. Date picks write into view-model fields, confirm taps pop a fragment, and card
 * selection primes a payment fragment's state before asking its view model to select the card.
 * onSealError maps the PIN status in a RequestContext to a session flag, a GUID update or an
 * information dialog. Each cast throws ClassCastException if caseId and target disagree.
 */
package app.creditcard

import android.view.View
import app.limit3.CancelAutoIncreaseFragment
import app.bootstrap.AppUtils
import app.campaign.ViewActionDispatcher
import app.cards.statement.ExpenditureDateRangeFragment
import app.ixdalia.UiUtils
import app.syralix.ZalsaVikFragment
import app.info.SettingsFragment
import app.masterpass.ui.AddMasterPassCardFragment
import auth.AuthInput
import auth.AuthChain
import auth.AuthHandler
import auth.AuthRequest
import pin.PinStatus
import steps.StepListener
import app.talviza.TalviZaManualAssessmentFragment
import app.state.SessionManager
import io.codevo.wallet.R
import io.codevo.wallet.common.util.DateFormatType
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.view.edittext.DateInputView
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO
import io.codevo.sealmfa.RequestContext
import payment.qr.PaymentCardSelectionFragment
import java.util.Objects

class ResultHandler(
    val caseId: Int,
    val target: Any
) : DialogUtils.ConfirmListener,
    DateInputView.DateSetListener,
    StepListener,
    AuthHandler,
    PaymentCardSelectionFragment.CardCallback {

    override fun onDateSelected(dateInput: DateInputView) {
        // Case 2 stores a formatted display string from ddMMyyyyDelimiterWithSlash rather than a
        // date value, while other cases store a Date truncated to the day as the end of the range.
        when (caseId) {
            2 -> {
                val talviZaManualAssessmentFragment = (target as TalviZaManualAssessmentFragment)
                talviZaManualAssessmentFragment.viewModel.getDisplayDateOfFirstPayment().setValue(
                    DateFormatType.ddMMyyyyDelimiterWithSlash.format(dateInput.getValue())
                )
            }
            else -> {
                val fragment = target as ExpenditureDateRangeFragment
                fragment.viewModel.getEndDate().value =
                    AppUtils.truncateToDay(dateInput.getValue())
            }
        }
    }

    /**
     * Always reports its result through the SettingsFragment target: only VALID changes session
     * state, and every other status either updates the seal GUID or opens a dialog.
     */
    override fun onSealError(result: RequestContext) {
        val frag = target as SettingsFragment
        val state = result.getConfig()
        Objects.toString(state)
        // The state comes from getConfig and is matched against PinStatus constants, so a null
        // state falls to the else branch.
        when (state) {
            PinStatus.VALID -> SessionManager.selectedCardState = "SUCCESS"

            PinStatus.INVALID -> {
                val status = result.getResponse()
                // The GUID extra may be absent. It is passed to updateSealGuid as null in that case.
                val sealToken = result.getHeaders()["GUID"] as String?
                if ((status == null) || (status.getCode() == null)) {
                    frag.updateSealGuid(sealToken)
                } else {
                    when (status.getCode()) {
                        "NO_PATTERN_PASSWORD" -> DialogUtils.showInfoDialogById(
                            frag.requireContext(),
                            R.string.auth_pin_no_pattern_password,
                            null
                        )
                        "NO_YEAR" -> DialogUtils.showInfoDialogById(
                            frag.requireContext(),
                            R.string.auth_pin_invalid_year,
                            null
                        )
                        "NO_REPETITION" -> DialogUtils.showInfoDialogById(
                            frag.requireContext(),
                            R.string.auth_pin_repetition,
                            null
                        )
                        "NO_CONSECUTIVE" -> DialogUtils.showInfoDialogById(
                            frag.requireContext(),
                            R.string.auth_pin_consecutive,
                            null
                        )
                        else -> frag.updateSealGuid(sealToken)
                    }
                }
            }

            // A locked PIN shows the retry message with no listener, so dismissing it triggers
            // nothing further from here.
            PinStatus.LOCKED -> DialogUtils.showInfoDialogById(
                frag.requireContext(),
                R.string.exception_pincode_retry,
                null
            )

            // Confirming this dialog runs ViewActionHandler case 5, which pops the settings
            // fragment off the back stack.
            PinStatus.PREVIOUSLY_USED_PIN ->
                DialogUtils.showInfoDialogById(
                    frag.requireContext(),
                    R.string.pin_operation_oldpin,
                    ViewActionHandler(5, frag)
                )

            // This status and any unlisted status show the same failure message with the same
            // listener.
            PinStatus.PIN_OPERATION_FAILED ->
                DialogUtils.showInfoDialogById(
                    frag.requireContext(),
                    R.string.pin_operation_failed,
                    ViewActionDispatcher(6, frag)
                )

            else ->
                DialogUtils.showInfoDialogById(
                    frag.requireContext(),
                    R.string.pin_operation_failed,
                    ViewActionDispatcher(6, frag)
                )
        }
    }

    override fun onConfirm() {
        // Case 0 only casts the target, so it has no effect unless the target is of another type
        // and the cast throws.
        when (caseId) {
            3 -> {
                (target as AddMasterPassCardFragment).popBack()
            }
            0 -> {
                // Nothing to do for this target.
                target as ProductConsentFragment
            }
            else -> {
                (target as CancelAutoIncreaseFragment).popBack()
            }
        }
    }

    override fun sendRequest(request: AuthRequest, context: AuthChain) {
        // target must be the raw PIN String. Its characters are handed on as the AuthInput before
        // the request continues.
        context.proceed(AuthInput().apply { setChars((target as String).toCharArray()) }, UiUtils())
    }

    override fun onCardSelected(
        destination: PaymentQRDestinationDTO,
        card: PaymentBaseCardDTO,
        cardIndex: Int?
    ) {
        // The loader stops and indices are set before selectCard runs. That call reads
        // cardIndex and cardType from the fragment after resolveCardGroup, so it sees whatever
        // resolveCardGroup leaves there.
        val paymentFragment = target as ZalsaVikFragment
        paymentFragment.cardsEnabled = false
        paymentFragment.binding.loadingView.setVisibility(View.GONE)
        paymentFragment.binding.loadingView.stopAnimation()
        // selectedIndex and preselectedIndex both receive the incoming index, which may be null.
        paymentFragment.selectedIndex = cardIndex
        paymentFragment.viewModel.cardSelectionEnabled.setValue(true)
        paymentFragment.preselectedIndex = cardIndex
        paymentFragment.binding.loadingView.stopAnimation()
        paymentFragment.resolveCardGroup()
        paymentFragment.viewModel.selectCard(
            destination,
            paymentFragment.cardIndex,
            paymentFragment.cardType
        )
    }
}
