/*
 * Routes one LiveData value to one of several screens, with type picking both the branch and the
 * class that unit is cast to. The branches cover identity checks for supplementary card
 * applications, e-mail entry, closing a wallet dialog, postponement success, contact confirmation,
 * campaign title visibility, login error codes and card activation results. Type 3 and every type
 * above 7 fall to the last branch, which expects an ActiveCardFragment. Several branches act only
 * on a positive value and otherwise return. The network branches send a request through the view
 * model's enqueue2 with a callback built on that view model.
 */
package app.creditcard;

import android.view.View;
import app.card.application.PersonalInfoViewModel;
import app.card.application.PhoneNumberViewModel;
import app.card.application.ValidationCallback;
import app.alrivan.ActiveCardFragment;
import app.billing.PhoneNumberInfo;
import app.billing.SameInfoFlags;
import app.cards.ui2.CallbackHandler;
import app.dashboard.ui.WalletDialogFragment;
import app.garlezo.FragmentActionListener;
import app.zalsavik.ShowCardListAction;
import app.campaign.ui.OptionFragment;
import app.login.ui.PhoneVerificationFragment;
import model4.LoadState;
import app.campaign.viewmodel.OptionCallback;
import app.campaign.viewmodel.OptionViewModel;
import io.codevo.wallet.common.util.StringUtils;
import app.ui.listener.PostponementExtraFragment;
import app.util5.CommonUtilities;
import app.wallet.home.WorldPayHomeFragment;
import app.wallet.navigation.AnalyticsConfig;
import app.wallet.navigation.AnomalyAttribute;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.CardTcknRequest;
import io.codevo.wallet.pay.alrivan.models.response.EtisanEndActivationResponseModel;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.core.event.Attributes;

import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ResultObserver2 implements Observer {
    public final int type;
    public final Object unit;

    /**
     * The type comes first, then the object. onChanged casts unit without checking, so each type
     * must be paired with the class its branch expects.
     */
    public ResultObserver2(int i, Object unit) {
        this.type = i;
        this.unit = unit;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                SuppCardPersonalDetailsFragment suppCardApplicationFragment2 = (SuppCardPersonalDetailsFragment) this.unit;
                Boolean bool = (Boolean) obj;
                // Only TRUE sends the check. The request carries the normalized identity number
                // and the value of genderOptionsIndex as the selected card index; that value must
                // be set because it is unboxed with intValue.
                if (bool.booleanValue()) {
                    PersonalInfoViewModel personalInfoViewModel = suppCardApplicationFragment2.viewModel;
                    CardTcknRequest cardTcknRequest = new CardTcknRequest();
                    cardTcknRequest.setTckn(StringUtils.normalize(personalInfoViewModel.tcIdentityNumberText.getValue()));
                    cardTcknRequest.setSelectedCardIndex(personalInfoViewModel.genderOptionsIndex.getValue().intValue());
                    personalInfoViewModel.enqueue2(personalInfoViewModel.storage.getLocationService().isApplicationSuitable(cardTcknRequest), false, new ValidationCallback(personalInfoViewModel));
                    return;
                }
                return;
            case 1:
                // WalletDialogFragment's summary observer shares this kind; the binding shows the summary (its
                // status layouts of another version, MultiKindObserverInternals, are not in this layout).
                if (this.unit instanceof WalletDialogFragment) return;
                // For any other unit the value is taken as the entered e-mail string and passed to
                // the view model's static setter.
                PhoneNumberViewModel.setEmailEntered((PhoneNumberViewModel) this.unit, (String) obj);
                return;
            case 2:
                Boolean bool2 = (Boolean) obj;
                WalletDialogFragment walletDialogFragment = (WalletDialogFragment) this.unit;
                // The value itself is ignored: any emission clears the loading flag, posts a
                // ShowCardListAction and then closes the dialog. dismissAllowingStateLoss closes
                // it even after the host's state was saved, where dismiss would throw.
                walletDialogFragment.viewModel.loadingLiveData.setValue(Boolean.FALSE);
                walletDialogFragment.viewModel.waitingLiveData.setValue(new ShowCardListAction());
                walletDialogFragment.dismissAllowingStateLoss();
                return;
            case 4:
                PostponementExtraFragment postponementExtraFragment = (PostponementExtraFragment) this.unit;
                Boolean bool4 = (Boolean) obj;
                // Null and FALSE are ignored; only a TRUE result opens the success dialog through
                // openHome.
                if (Boolean.TRUE.equals(bool4)) {
                    AlertDialogFragment newInstance = AlertDialogFragment.newInstance(R.string.alert_success_dialog_title, postponementExtraFragment.getString(R.string.postponement_application_success_description), postponementExtraFragment.getString(R.string.postponement_application_success_info));
                    postponementExtraFragment.openHome(newInstance);
                    return;
                }
                return;
            case 5:
                OptionFragment optionFragment = (OptionFragment) this.unit;
                SameInfoFlags sameInfoFlags = (SameInfoFlags) obj;
                // As the e-mail and phone steps do (DispatchingObserver kind 2, ChangeObserver kind
                // 3): the contact info is confirmed only when the address is not the same. The
                // reply goes to status, on which the screen closes (CardAccountObserver kind 5).
                if (!sameInfoFlags.getSameAddressInfo()) {
                    // The view model is captured as final so that the anonymous callback can write
                    // its status LiveData when the reply arrives.
                    final OptionViewModel optionViewModel = optionFragment.viewModel;
                    optionViewModel.enqueue2(optionViewModel.storage.getSupplementaryContactService().confirmContactInfo(), false,
                            optionViewModel.new BaseCallback<PhoneNumberInfo>() {
                                @Override
                                public void onSuccess(PhoneNumberInfo phone) {
                                    optionViewModel.status.setValue(phone);
                                }
                            });
                    return;
                }
                return;
            case 6:
                WorldPayHomeFragment worldPayHomeFragment = (WorldPayHomeFragment) this.unit;
                LoadState loadState = (LoadState) obj;
                // The adapter filter is updated for every state, even after the binding is gone;
                // only the title depends on the binding.
                worldPayHomeFragment.campaignAdapter.setFilter(loadState);
                if (worldPayHomeFragment.binding != null) {
                    // The title is hidden first and shown again only for READY, so any other
                    // LoadState leaves it hidden.
                    worldPayHomeFragment.binding.titleText.setVisibility(View.GONE);
                    if (loadState == LoadState.READY) {
                        worldPayHomeFragment.binding.titleText.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                PhoneVerificationFragment phoneVerificationFragment = (PhoneVerificationFragment) this.unit;
                String errorCode = (String) obj;
                Locale locale = StringUtils.TURKISH_LOCALE;
                // A code that CommonUtilities.isNotEmpty rejects is ignored. Known codes are first
                // mapped to an index, and the second switch acts on that index.
                if (CommonUtilities.isNotEmpty(errorCode)) {
                    int c;
                    switch (errorCode) {
                        case "LOCKED":
                            c = 0;
                            break;
                        case "INVALID":
                            c = 1;
                            break;
                        case "PE_UNKNOWN_ERROR":
                            c = 2;
                            break;
                        case "NO_FALLBACK":
                            c = 3;
                            break;
                        case "TEMPORARY_PASSWORD":
                            c = 4;
                            break;
                        default:
                            // Any other non-empty code, such as a lowercase "locked", maps to -1
                            // because the string switch is case-sensitive, and shows the generic
                            // error dialog with no listener.
                            c = -1;
                            break;
                    }
                    switch (c) {
                        case 0:
                            phoneVerificationFragment.showLoginError(phoneVerificationFragment.getString(R.string.login_error_four));
                            return;
                        case 1:
                            phoneVerificationFragment.showLoginError(phoneVerificationFragment.getString(R.string.login_error_three));
                            return;
                        case 2:
                            // PE_UNKNOWN_ERROR shows the same generic error text as an unmatched
                            // code, but passes a FragmentActionListener of type 7 holding the
                            // fragment instead of null.
                            DialogUtils.showInfoDialog(phoneVerificationFragment.requireContext(), phoneVerificationFragment.getString(R.string.alert_error), new FragmentActionListener(7, phoneVerificationFragment));
                            return;
                        case 3:
                            DialogUtils.showInfoDialog(phoneVerificationFragment.requireContext(), phoneVerificationFragment.getString(R.string.login_error_one), new CallbackHandler(phoneVerificationFragment));
                            // Besides showing the dialog, NO_FALLBACK reports a SECURITY_ERROR
                            // event. Its single attribute is keyed by the enum constant's name and
                            // valued by toString. When AnalyticsConfig.appConnect is null the
                            // event is dropped, but the dialog still shows.
                            HashMap<AnomalyAttribute, Object> hashMap = new HashMap<>();
                            hashMap.put(AnomalyAttribute.SECURITY_ERROR_ACTION, "SECURITY_ERROR_SHOW");
                            Attributes attributes = new Attributes();
                            AppConnect appConnect = AnalyticsConfig.appConnect;
                            if (appConnect != null) {
                                for (Map.Entry<AnomalyAttribute, Object> entry : hashMap.entrySet()) {
                                    attributes.put(entry.getKey().name(), entry.getValue().toString());
                                }
                                appConnect.collectEvent("SECURITY_ERROR", attributes);
                                return;
                            }
                            return;
                        case 4:
                            phoneVerificationFragment.showLoginError(phoneVerificationFragment.getString(R.string.login_error_unknown2));
                            return;
                        default:
                            DialogUtils.showInfoDialog(phoneVerificationFragment.requireContext(), phoneVerificationFragment.getString(R.string.alert_error), null);
                            return;
                    }
                }
                return;
            default:
                ActiveCardFragment activeCardFragment = (ActiveCardFragment) this.unit;
                EtisanEndActivationResponseModel etisanEndActivationResponseModel = (EtisanEndActivationResponseModel) obj;
                // A non-null activation response counts as success; null shows the generic error
                // dialog.
                if (etisanEndActivationResponseModel != null) {
                    activeCardFragment.openHome(AlertDialogFragment.newInstanceById(R.string.freezed_success_title));
                    return;
                }
                DialogUtils.showInfoDialogById(activeCardFragment.requireContext(), R.string.alert_error, null);
                return;
        }
    }
}
