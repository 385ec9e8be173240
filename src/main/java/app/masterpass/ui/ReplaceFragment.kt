/*
 * Runs a consent screen for linking cards from other banks to a phone-number account, with the
 * flow driven by LinkCardViewModel. onCreate builds the view model, onCreateView inflates the
 * binding, and onViewCreated wires the observers, so binding and viewModel are only ready once
 * those first two calls have run. The errorFlow switches the warning text. The events stream
 * either opens the card-adding screen or an OTP dialog, and linkResult shows link errors in a
 * dialog. When the OTP succeeds, the screen sends an activation request and reports success to the
 * view model; when it fails, it maps the error to a dialog whose action depends on the error kind.
 */
package app.masterpass.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.R
import actions.ShowLastLoginAction
import app.databinding.ValidatedFormBinding2
import app.masterpass.LinkCardResult
import app.masterpass.LinkCardViewModel
import app.masterpass.SetUserActiveLogCallbackAlt
import app.otp.UiState
import app.network6.ApiCaller
import card.ui.CardInfoUtils
import app.viewmodel.StringKeyViewModelFactory
import com.mirovia.turkiye.enums.MPError
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.pay.masterpass.general.MasterPassExceptionMessage
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue
import io.codevo.wallet.pay.paydashboard.models.request.masterpass.ActivateStatusRequestModel
import kotlinx.coroutines.launch
import app.deeplink.CardNavigationRoutes.ScreenId

class ReplaceFragment : NavigableFragment() {
    lateinit var binding: ValidatedFormBinding2
    lateinit var viewModel: LinkCardViewModel
    /**
     * Only the value this holds when onCreate runs reaches the view model factory; it is also
     * compared once in onViewCreated, so changing it after the view exists has no effect.
     */
    var errorMessage: String = ""

    override fun getAppConfig() = ScreenId.MASTERPASS_WORLDPAY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it survives view recreation, and a
        // retained instance keeps whatever errorMessage its factory first received.
        viewModel = ViewModelProvider(this, StringKeyViewModelFactory(errorMessage)).get(LinkCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ValidatedFormBinding2.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle stops layout-bound LiveData updates once the
        // view is destroyed, even though the fragment itself may live on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle("Diğer Banka Kartlarını Ekle")

        // The collector is cancelled with the view's scope and, through whenStarted, runs only
        // while the view is at least STARTED, so a stopped screen never touches the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                viewModel.errorFlow.collect {
                    when (it) {
                        MPError.ACCOUNT_NOT_FOUND -> {
                            binding.warningLayout.visibility = View.VISIBLE
                            binding.warning.text =
                                "Telefon numaranız ile sizin için açacağımız yeni Masterpass hesabınıza diğer banka kartlarınızı ekleyebilirsiniz."
                        }

                        // The text is still replaced while the layout is hidden, so the wording is
                        // already correct if the layout is shown again later; any other error
                        // leaves the view as it is.
                        MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT -> {
                            binding.warningLayout.visibility = View.GONE
                            binding.warning.text =
                                "Bu numaraya ait olan Masterpass hesabınıza bağlı diğer banka kartlarınızı World Pay ile Ödeme adımında kullanabileceksiniz."
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        // Idle opens the card-adding screen with an empty card list for an existing user, Done
        // opens the OTP dialog, and any other state does nothing.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Idle -> {
                    val fragment = AddMasterPassCardFragment()
                    fragment.cards = emptyList()
                    fragment.isExistingUser = true
                    pushFragment(fragment)
                }

                is UiState.Done -> {
                    // Only one OTP dialog may be shown at a time
                    val otpDialog = childFragmentManager.findFragmentByTag("MasterPassOtpDialog")
                    // The dialog is looked up by its tag, so a repeated Done event while a dialog
                    // is on screen does not stack a second one.
                    if (otpDialog == null || !otpDialog.isVisible) {
                        OtpDialogFragment(
                            otpMessage = "Kartlarınızı World Pay'de görüntüleyebilmek için telefonunuza gelen tek seferlik doğrulama kodunu giriniz.",
                            onSuccessListener = {
                                val request = ActivateStatusRequestModel(accountActiveStatus = true)
                                ApiCaller.request(
                                    viewModel.repository.manager.getCardProfileService().activateStatus(request),
                                    SetUserActiveLogCallbackAlt()
                                )
                                viewModel.verifyAccount(true)
                                activity?.runOnUiThread(ShowLastLoginAction(1, this))
                            },
                            onFailureListener = { error ->
                                viewModel.verifyAccount(false)
                                activity?.runOnUiThread {
                                    // The error is reduced to a key string and compared in order:
                                    // an expired token shows the server's own message, two known
                                    // codes show fixed messages, and anything else shows a generic
                                    // error.
                                    val exception =
                                        MasterPassExceptionMessage.getMatchedErrorMessage(error)
                                    when {
                                        exception == "TOKEN_HAS_EXPIRED" -> {
                                            // This branch expects exceptionResponse to be present;
                                            // a null there would throw inside the UI-thread block.
                                            DialogUtils.showInfoDialog(
                                                requireContext(),
                                                error.exceptionResponse!!.message,
                                                NoOpAction()
                                            )
                                        }

                                        exception ==
                                                MasterPassExceptionMessage.OTP_IS_NOT_VALID.message -> {
                                            DialogUtils.showInfoDialog(
                                                requireContext(),
                                                MasterPassExceptionMessage.OTP_IS_NOT_VALID.userFriendlyMessage!!,
                                                NoOpAction()
                                            )
                                        }

                                        exception ==
                                                MasterPassExceptionMessage.BANK_OTP_SERVICE_CAN_NOT_BE_REACHED.message -> {
                                            // Only this case and the generic case below hand the
                                            // fragment to a follow-up action; the other dialogs
                                            // use NoOpAction.
                                            DialogUtils.showInfoDialog(
                                                requireContext(),
                                                MasterPassExceptionMessage.BANK_OTP_SERVICE_CAN_NOT_BE_REACHED.userFriendlyMessage!!,
                                                ReplaceRefreshAction(this)
                                            )
                                        }

                                        else -> {
                                            DialogUtils.showInfoDialog(
                                                requireContext(),
                                                getString(R.string.error_has_occured),
                                                ReplaceReloadAction(this)
                                            )
                                        }
                                    }
                                }
                            }
                        ).show(childFragmentManager, "MasterPassOtpDialog")
                    }
                }
            }
        }

        binding.checkboxLayout.setValidationErrorText("Devam etmek için onaylayınız.")

        // Only Error results react here, and each one opens a dialog whose action receives this
        // fragment.
        viewModel.linkResult.observe(viewLifecycleOwner) {
            when (it) {
                is LinkCardResult.Error -> {
                    requireActivity().runOnUiThread {
                        DialogUtils.showInfoDialog(
                            requireContext(),
                            it.errorMessage, LinkErrorDialogAction(this)
                        )
                    }
                }

                else -> {
                }
            }
        }

        // This check runs once per view creation; a later ACCOUNT_NOT_FOUND emission from
        // errorFlow overwrites this text with its own wording.
        if (errorMessage == MasterPassExceptionMessage.ACCOUNT_NOT_FOUND.message) {
            binding.warning.text =
                "Telefon numaranız ile açılacak Masterpass hesabınıza diğer banka kartlarınızı ekleyebilirsiniz."
        }

        // The phone number is read once from MasterPassRequireValue and shown masked, so a later
        // change to that value is not reflected until the view is rebuilt.
        binding.gsmnumber.text =
            CardInfoUtils.maskNumber(
                MasterPassRequireValue.phoneNumber
            )

        binding.addLinkCard.setOnClickListener {
            viewModel.onClickFailureLinkCard()
        }

        // Every change of the checkbox, including the programmatic one in refresh, is forwarded to
        // the view model.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onClickCheckBox(isChecked)
        }
    }

    /**
     * Puts the screen back to its starting point after a failed step: the consent has to be given
     * again (the checkbox listener hands the unchecked state on to the view model).
     */
    fun refresh() {
        // If the box is already unchecked, the state does not change and the change listener is
        // not called, so the view model gets no new call.
        binding.checkbox.setChecked(false)
    }
}
