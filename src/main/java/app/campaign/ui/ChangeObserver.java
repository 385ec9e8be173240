/*
 * Routes a LiveData change to one of five screen reactions, picked by the kind given at
 * construction. Kind 0 toggles the agreement label, kind 1 handles a document response on the card
 * selection screen, kind 2 opens transaction details from the statement, and kind 3 reacts to a
 * login result code. Any other kind starts the password setup call. Each branch casts the owner to
 * the fragment it expects and the value to the type it expects, so a mismatched pairing fails with
 * ClassCastException on the first change.
 */
package app.campaign.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.core.event.Attributes;

import app.creditcard.ViewActionHandler;
import app.bootstrap.CommonUtils;
import app.campaign.CallbackHandler;
import app.telemetry.SealMfaHandler;
import app.telemetry.TransactionSessionListener;
import app.util5.CommonUtilities;
import app.home.cards.CardSelectionFragment;
import app.home.cards.DialogCancelAction;
import app.cards.statement.StatementFragment;
import app.statement.TransactionDetail2;
import app.login.ui.RememberMeLoginFragment;
import app.forgotpassword.ForgotPasswordPasswordFragment;
import app.mfa.extras.ValueExtras;
import setup.PasswordSetupRequest;
import app.platform2.DeviceIdentifier;
import app.state.SessionManager;
import app.wallet.navigation.AnomalyAttribute;
import app.wallet.navigation.AnalyticsConfig;
import io.codevo.sealmfa.CipherOps;
import io.codevo.wallet.cards.transaction.activity.CardTransactionDetailActivity;
import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.model.cards.transaction.response.TransactionSectorInfo;
import io.codevo.wallet.pay.mobilepayment.models.response.HCEDocumentResponseDTO;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ChangeObserver implements Observer {
    /**
     * Selects the branch in onChanged; every value other than 0 to 3 falls to the password setup
     * branch.
     */
    public final int kind;
    public final NavigationFragment owner;

    public ChangeObserver(NavigationFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NavigationFragment fragment = this.owner;
        switch (this.kind) {
            // Kind 0: false hides the label layout, and true leaves visibility
            // unchanged. A null value fails on unboxing.
            case 0: {
                Boolean bool = (Boolean) obj;
                AgreementFragment agreementFragment = (AgreementFragment) fragment;
                if (!bool.booleanValue()) {
                    agreementFragment.binding.labelLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                HCEDocumentResponseDTO dto = (HCEDocumentResponseDTO) obj;
                CardSelectionFragment cardSelectionFragment = (CardSelectionFragment) fragment;
                // A null response is handled like a missing agreement text: the first switch is
                // set off through setCheckedSilent and cardViewModel.resetAgreement is called.
                if (dto != null) {
                    // When the response says no document is to be shown, the flow goes on through
                    // continueWithoutDocument and no dialog appears.
                    if (dto.isShowDocument()) {
                        String agreementText = dto.getAgreementText();
                        Locale locale = StringUtils.TURKISH_LOCALE;
                        if (CommonUtilities.isNotEmpty(agreementText)) {
                            String documentText = dto.getAgreementText();
                            // The dialog shows the agreement text as TEXT under a title, with two
                            // button labels and one handler for each, ViewActionHandler kind 6 and
                            // DialogCancelAction kind 0; the last two flags are passed as true and
                            // false.
                            DialogUtils.showDialog(cardSelectionFragment.getContext(), cardSelectionFragment.getString(2131822917),
                                    DialogUtils.DialogMessageType.TEXT, documentText,
                                    cardSelectionFragment.getString(2131821288), cardSelectionFragment.getString(2131821281),
                                    new ViewActionHandler(6, cardSelectionFragment),
                                    new DialogCancelAction(0, cardSelectionFragment), true, false);
                        } else {
                            // Reached when a document should be shown but its text is empty; the
                            // result is the same as for a null response.
                            cardSelectionFragment.binding.firstSwitch.setCheckedSilent(false);
                            cardSelectionFragment.cardViewModel.resetAgreement();
                        }
                    } else {
                        cardSelectionFragment.continueWithoutDocument();
                    }
                } else {
                    cardSelectionFragment.binding.firstSwitch.setCheckedSilent(false);
                    cardSelectionFragment.cardViewModel.resetAgreement();
                }
                return;
            }
            case 2: {
                TransactionSectorInfo transactionSectorInfo = (TransactionSectorInfo) obj;
                StatementFragment statementFragment = (StatementFragment) fragment;
                // The selected transaction is read from the statement view model, not from the
                // changed value; the changed value only supplies the sector info.
                TransactionDetail2 transactionDetail = statementFragment.viewModel.selectedItem;
                // The transaction is also written as JSON onto the hosting activity's own intent
                // under its class name. getActivity() must be non-null here, so the fragment has
                // to be attached.
                IntentExtrasUtils.putJsonExtra(statementFragment.getActivity().getIntent(), TransactionDetail2.class.getName(), transactionDetail);
                // The detail activity receives, each as JSON, the card under cardViewDTO, the
                // transaction and the sector info under their class names, and the fixed screen
                // name MonthlyStatement.
                Intent intent = new Intent(statementFragment.getActivity(), CardTransactionDetailActivity.class);
                IntentExtrasUtils.putJsonExtra(intent, "cardViewDTO", statementFragment.card);
                IntentExtrasUtils.putJsonExtra(intent, TransactionDetail2.class.getName(), transactionDetail);
                IntentExtrasUtils.putJsonExtra(intent, TransactionSectorInfo.class.getName(), transactionSectorInfo);
                IntentExtrasUtils.putJsonExtra(intent, "screenName", "MonthlyStatement");
                statementFragment.startActivity(intent);
                return;
            }
            case 3: {
                String code = (String) obj;
                RememberMeLoginFragment loginFragment = (RememberMeLoginFragment) fragment;
                Locale locale = StringUtils.TURKISH_LOCALE;
                // Only a code that CommonUtilities.isNotEmpty accepts reaches the switch;
                // otherwise nothing is shown.
                if (CommonUtilities.isNotEmpty(code)) {
                    switch (code) {
                        // LOCKED uses the fragment's own message dialog, while INVALID,
                        // NO_FALLBACK and unknown codes use DialogUtils info dialogs with
                        // different texts.
                        case "LOCKED":
                            loginFragment.showMessageDialog(loginFragment.getString(2131822115));
                            break;
                        case "INVALID":
                            DialogUtils.showInfoDialog(loginFragment.requireContext(), loginFragment.getString(2131822113), null);
                            break;
                        // NO_FALLBACK is the only code whose dialog gets a callback,
                        // CallbackHandler kind 6, and the only one that records an analytics
                        // event.
                        case "NO_FALLBACK": {
                            DialogUtils.showInfoDialog(loginFragment.requireContext(), loginFragment.getString(2131822546), new CallbackHandler(6, loginFragment));
                            HashMap<AnomalyAttribute, String> map = new HashMap<>();
                            map.put(AnomalyAttribute.SECURITY_ERROR_ACTION, "SECURITY_ERROR_SHOW");
                            Attributes attributes = new Attributes();
                            AppConnect appConnect = AnalyticsConfig.appConnect;
                            // With no analytics client configured, the event is dropped, but the
                            // dialog above has already been shown.
                            if (appConnect != null) {
                                // Each entry becomes an attribute keyed by the enum constant's
                                // name, so the event SECURITY_ERROR carries
                                // SECURITY_ERROR_ACTION=SECURITY_ERROR_SHOW.
                                for (Map.Entry<AnomalyAttribute, String> entry : map.entrySet()) {
                                    attributes.put(entry.getKey().name(), entry.getValue().toString());
                                }
                                appConnect.collectEvent("SECURITY_ERROR", attributes);
                            }
                            break;
                        }
                        // Any other non-empty code gets the generic info dialog with no callback.
                        default:
                            DialogUtils.showInfoDialog(loginFragment.requireContext(), loginFragment.getString(2131821380), null);
                            break;
                    }
                }
                return;
            }
            // Kind 4 and every unmatched kind land here. Only Boolean.TRUE starts the request, so
            // false or null does nothing.
            default: {
                Boolean bool2 = (Boolean) obj;
                ForgotPasswordPasswordFragment passwordFragment = (ForgotPasswordPasswordFragment) fragment;
                if (Boolean.TRUE.equals(bool2)) {
                    PasswordSetupRequest passwordDefinition = passwordFragment.viewModel.setupRequest;
                    ValueExtras valueExtras = new ValueExtras();
                    HashMap<String, String> map = new HashMap<>();
                    Boolean toggleSelected = passwordFragment.viewModel.termsAccepted.getValue();
                    // An unset terms toggle is sent as the text "null" rather than left out, and
                    // it passes through rsaEncrypt like the other extras.
                    String strSanitize = CommonUtils.rsaEncrypt(toggleSelected == null ? "null" : toggleSelected.toString());
                    String strSanitize2 = CommonUtils.rsaEncrypt(passwordDefinition.getReference());
                    String strSanitize3 = CommonUtils.rsaEncrypt(SessionManager.getInstance(passwordFragment.requireContext()).getLanguage());
                    String strSanitize4 = CommonUtils.rsaEncrypt("true");
                    String strSanitize5 = CommonUtils.rsaEncrypt(DeviceIdentifier.getDeviceUniqueId(passwordFragment.getContext()));
                    // newEnc and isWorldMobileLogin both carry rsaEncrypt("true"), computed in two
                    // separate calls.
                    map.put("newEnc", CommonUtils.rsaEncrypt("true"));
                    map.put("deviceId", strSanitize5);
                    map.put("channelToggleSelected", strSanitize);
                    map.put("PASS_DEFINE_GUID", strSanitize2);
                    map.put("language", strSanitize3);
                    map.put("isWorldMobileLogin", strSanitize4);
                    // Every value in the map has gone through rsaEncrypt, while the password is
                    // set as the ValueExtras value directly.
                    valueExtras.addExtras(map);
                    valueExtras.setValue(passwordDefinition.getPassword());
                    // CipherOps runs the request with SealMfaHandler and
                    // TransactionSessionListener, both built from this fragment and the same
                    // PasswordSetupRequest, so what follows is decided by those two classes.
                    CipherOps.getInstance().execute(valueExtras, new SealMfaHandler(passwordFragment, passwordDefinition),
                            new TransactionSessionListener(passwordFragment, passwordDefinition));
                }
                return;
            }
        }
    }
}
