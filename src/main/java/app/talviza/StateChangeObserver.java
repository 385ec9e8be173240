/*
 * LiveData observer shared by several screens. Type 0 shows an error dialog, 2 opens the
 * postponement extra screen with the card data, 3 replaces the campaign adapter's selection and 5
 * starts a login from a six-character value. Any other type opens the virtual card limit screen
 * and refreshes the dashboard.
 */
package app.talviza;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.wallet.ui.AuthCompleteListener;
import app.login2.LoginViewModel;
import wallet.campaign.CampaignAdapter;
import app.wallet.home.WorldPayCampaignListFragment;
import app.alrivan.ActiveCardFragment;
import statementdefer.CardDetailData;
import app.card.limit.VirtualCreditCardLimitSetFragment;
import app.models.card.CreditCardOverview;
import app.creditcard.ResultHandler;
import app.creditcard.ViewActionHandler;
import app.bootstrap.CommonUtils;
import app.platform2.DeviceIdentifier;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.model.login.model.PushDeviceInfo;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;
import io.codevo.sealmfa.CipherOps;
import app.login.fragment.LoginFragment;
import app.mfa.extras.ValueSetExtras;
import app.ui.listener.PostponementExtraAddFragment;
import app.ui.listener.PostponementExtraFragment;
import app.seal.login.SealLoginState;
import seal.SealContainer;
import app.ixdalia.SealV3Manager;
import app.state.SessionManager;

import java.util.List;

/**
 * One observer class serving several fragments. Type picks the branch, and owner must be the
 * fragment class that branch casts to, or a ClassCastException follows. Types 1 (RenneFenFragment)
 * and 4 (InfoFragment), which no screen builds, are in StateChangeObserverInternals.
 */
public final class StateChangeObserver implements Observer {
    // Selects which fragment type the owner is and how the value is handled.
    public final int type;
    public final NavigableFragment owner;

    public StateChangeObserver(final NavigableFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object obj) {
        NavigableFragment owner = this.owner;
        // Any type other than 0, 2, 3 or 5 falls to the default branch.
        switch (this.type) {
            case 0: {
                String message = (String) obj;
                Fragment fragment = (QrCountdownFragment) owner;
                // A null or empty message is replaced by the same fallback string resource.
                if (message != null) {
                    if (message.isEmpty()) {
                        message = fragment.getString(2131822883);
                    }
                } else {
                    message = fragment.getString(2131822883);
                }
                DialogUtils.showInfoDialog(fragment.requireContext(), message, new ViewActionHandler(2, fragment));
                return;
            }
            case 2: {
                CardDetailData cardDetailData = (CardDetailData) obj;
                NavigableFragment postponementFragment = (PostponementExtraAddFragment) owner;
                PostponementExtraFragment extraFragment = new PostponementExtraFragment();
                // The card data is serialised into the new screen's arguments before navigation.
                extraFragment.setArguments(GsonUtils.toBundle(cardDetailData));
                postponementFragment.navigateTo(extraFragment, 1);
                return;
            }
            case 3: {
                List list = (List) obj;
                CampaignAdapter campaignAdapter = ((WorldPayCampaignListFragment) owner).adapter;
                // Without an adapter the new selection is dropped. Otherwise notifyDataSetChanged
                // makes every row rebind against the new list.
                if (campaignAdapter != null) {
                    campaignAdapter.selectedItems = list;
                    campaignAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 5: {
                String str2 = (String) obj;
                LoginFragment loginFragment = (LoginFragment) owner;
                // Only a non-null value of exactly six characters starts a login, and any other
                // value is ignored.
                if (str2 != null && str2.length() == 6) {
                    loginFragment.showLoading();
                    LoginViewModel settingsViewModel = loginFragment.viewModel;
                    Context requireContext = loginFragment.requireContext();
                    String str3 = loginFragment.tckn;
                    PushDeviceInfo deviceInfo = LoginHelper.buildDeviceInfo(loginFragment.getContext());
                    String deviceUniqueId = DeviceIdentifier.getDeviceUniqueId(loginFragment.getContext());
                    String userEmail = SessionManager.getInstance(loginFragment.getContext()).userEmail;
                    LiveData titleText = settingsViewModel.loginIdLive;
                    // An unset login id is sent as an empty field.
                    String str4 = titleText.getValue() != null ? (String) titleText.getValue() : "";
                    SealLoginState sealLoginState = new SealLoginState();
                    // The request is populated before the encrypted data and push token info are
                    // set on it.
                    LoginHelper.populateLoginRequest(sealLoginState);
                    // Login fields joined with ';' and encrypted before being sent.
                    String loginData = str3 + ";" + str4 + ";;tr;" + deviceUniqueId + ";" + String.valueOf(settingsViewModel.rememberMe.getValue()) + ";null;false;" + userEmail;
                    sealLoginState.setEnc(CommonUtils.rsaEncrypt(loginData));
                    sealLoginState.setPushTokenInfo(deviceInfo);
                    // The loading flag is raised before either authentication path starts.
                    settingsViewModel.loading10.setValue(Boolean.TRUE);
                    if (SealV3Manager.isSealV3User()) {
                        // Fields 0 and 1 of the joined data are tckn and the login id value,
                        // passed separately to the V3 authentication.
                        String str5 = loginData.split(";")[0];
                        String str6 = loginData.split(";")[1];
                        ValueSetExtras valueSetExtras = new ValueSetExtras();
                        valueSetExtras.setValue(str5);
                        CipherOps.getInstance().authenticate(valueSetExtras, new ResultHandler(11, str6), new AuthCompleteListener(settingsViewModel, sealLoginState, requireContext));
                    } else {
                        // Users not on Seal V3 log in through a key fetch, with LoginCallback
                        // carrying the view model, state and context.
                        SealContainer.getRequestFactory().fetchKeys(new com.valranix.appconnect.sdk.actionbased.LoginCallback(settingsViewModel, sealLoginState, requireContext, 3));
                    }
                }
                return;
            }
            default: {
                CreditCardOverview creditCardOverview = (CreditCardOverview) obj;
                ActiveCardFragment activeCardFragment = (ActiveCardFragment) owner;
                activeCardFragment.navigateTo(VirtualCreditCardLimitSetFragment.newInstance(creditCardOverview), 1);
                ((PayDashboardActivity) activeCardFragment.getActivity()).showDashboard(activeCardFragment.buildCardDetails());
                return;
            }
        }
    }
}
