/*
 * Maps app-wide local broadcasts onto screen reactions for every subclass. onCreate adds a fixed
 * set of broadcast ids to the inherited actions list through registerAction. onNewIntent turns an
 * intent's action string back into an id and switches on ArrayFactory.ordinal of that id to show a
 * dialog, add a fragment or log out. Most dialog buttons are wired to the small ConfirmListener
 * and CancelListener classes in this package, which finish the task, log out, redirect home, call
 * ByteHelper.openAppStore or send a further local broadcast.
 */
package io.codevo.wallet.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;
import app.wallet.navigation.TagManagerTracker;
import app.flow.LoginState;
import app.wallet.dialog.ErrorDialogInfo;
import app.wallet.dialog.WalletHelper;
import provider.ArrayFactory;
import io.codevo.wallet.common.fragment.OtpFragment;
import io.codevo.wallet.common.sms.SmartSmsOTPMatcherModel;
import io.codevo.wallet.common.util.CancelAndRetryClickListener;
import io.codevo.wallet.common.util.CountdownRedirectTimer;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.LoginRedirectClickListener;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.model.common.network.AuthorizationError;
import io.codevo.wallet.model.common.network.ConfirmDialogData;
import io.codevo.wallet.model.common.network.ErrorItem;
import io.codevo.wallet.model.common.network.ErrorList;
import io.codevo.wallet.model.common.network.ErrorMessageData;
import io.codevo.wallet.model.common.network.ExceptionWrapper;
import io.codevo.wallet.model.common.network.ForceUpdateData;
import io.codevo.wallet.model.common.network.GsmNumberHolder;
import io.codevo.wallet.model.common.network.MessageData;
import io.codevo.wallet.model.common.network.SessionExpiredError;
import app.state.SessionManager;
import valnevel.ui.WarningFragment;
import app.util.EmptyChecker;

import java.util.List;

public abstract class WalletIntentReceiverActivity extends LocalBroadcastReceiverActivity {

    /**
     * Sentinel for no matching action; onNewIntent returns early on it, so an id of 0 among
     * ArrayFactory.providerIds(28) would be indistinguishable from no match.
     */
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers 18 ids, and each call re-runs registerReceiver with the list grown by one; an
        // id listed twice would still be added once, since registerAction checks for duplicates.
        registerAction(1);
        registerAction(2);
        registerAction(3);
        registerAction(6);
        registerAction(8);
        registerAction(7);
        registerAction(9);
        registerAction(10);
        registerAction(11);
        registerAction(12);
        registerAction(14);
        registerAction(15);
        registerAction(18);
        registerAction(16);
        registerAction(17);
        registerAction(4);
        registerAction(5);
        registerAction(13);

    }

    /**
     * Appends WalletHelper's action string for the id to the inherited actions list unless it is
     * already there, then calls registerReceiver even when nothing was added; the one-element
     * array loop amounts to a single check.
     */
    public final void registerAction(int broadcast) {
        String[] strings = new String[] { WalletHelper.actionFor(broadcast) };
        for (String string : strings) {
            if (!actions.contains(string)) {
                actions.add(string);
            }
        }
        registerReceiver();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null action equals no non-null action string, so such an intent falls through to the
        // early return.
        String intentAction = intent.getAction();

        //checks intent Id of Broadcast message
        int intentId = DEFAULT_CODE;
        // Linear search: the first id whose action string equals the intent's wins and the loop
        // breaks there, so a later id with the same string is never chosen.
        for (int val : ArrayFactory.providerIds(28)) {
            String valAction = WalletHelper.actionFor(val);
            if (valAction.equals(intentAction)) {
                intentId = val;
                break;
            }
        }

        if (intentId == DEFAULT_CODE){
            return;
        }

        // cases are the ordinal of the matched broadcast type
        switch (ArrayFactory.ordinal(intentId)) {
            // Shows or updates an OTP fragment tagged by its broadcast identifier: an existing
            // fragment with that tag gets the intent through handleBroadcast, otherwise the new
            // one is added over the content view with 400 ms fades both ways.
            case 0 : {
                OtpFragment otpFragment = new OtpFragment();
                androidx.transition.Transition enterTransition = new androidx.transition.Fade();
                enterTransition.setDuration(400L);
                otpFragment.setEnterTransition(enterTransition);
                androidx.transition.Transition exitTransition = new androidx.transition.Fade();
                exitTransition.setDuration(400L);
                otpFragment.setExitTransition(exitTransition);
                // A missing broadcastIdentifier defaults to -1.0, giving the tag -1.0, so all such
                // intents share one OTP fragment.
                otpFragment.broadcastId = intent.getDoubleExtra("broadcastIdentifier", -1.0);

                // Copies the extras into the arguments, defaulting repeatPeriod to 0 and both
                // flags to false; an absent parcelable extra is stored as null.
                Bundle bundle = new Bundle();
                bundle.putParcelable("securityProductDetail", (ErrorDialogInfo) intent.getParcelableExtra("securityProductDetail"));
                bundle.putInt("repeatPeriod", intent.getIntExtra("repeatPeriod",0));
                bundle.putBoolean("canBeSavedAsSecureTransaction",intent.getBooleanExtra("canBeSavedAsSecureTransaction", false));
                bundle.putParcelable("otpMatcherModel", (SmartSmsOTPMatcherModel) intent.getParcelableExtra("otpMatcherModel"));
                bundle.putBoolean("isClosable", intent.getBooleanExtra("isClosable", false));

                otpFragment.setArguments(bundle);

                // String.valueOf of a double, so an identifier of 12 becomes the tag 12.0; lookup
                // and add use this same string.
                String broadcastIdIdentifier = String.valueOf(otpFragment.broadcastId);
                Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(broadcastIdIdentifier);
                // When a fragment with this tag exists, the freshly built otpFragment and its
                // arguments are dropped.
                if (fragmentByTag != null && fragmentByTag instanceof OtpFragment){
                    ((OtpFragment) fragmentByTag).handleBroadcast(intent);
                } else {
                    androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction substitutionBackStackRecord = supportFragmentManager.beginTransaction();
                    substitutionBackStackRecord.add(android.R.id.content , otpFragment, broadcastIdIdentifier);
                    substitutionBackStackRecord.addToBackStack("OTP");
                    // commitAllowingStateLoss lets the add go through after state is saved,
                    // accepting that it can be lost on restore; the OTP back stack entry lets back
                    // remove it.
                    substitutionBackStackRecord.commitAllowingStateLoss();
                }
            }
            break;

            case 1: {
                LoginHelper.startLoginActivity(this, false, null);
            }
            break;

            case 2: {
                // Each message gets its own trailing newline, so messages A and B become A,
                // newline, B, newline; an empty list still shows a dialog with empty text, and a
                // null ErrorList shows none.
                Bundle dataBundle = intent.getBundleExtra("bundle");
                ErrorList errorList = dataBundle.getParcelable("errorResponse");
                if(errorList != null) {
                    List<ErrorItem> errorMessages = errorList.getErrorList();
                    StringBuilder builder = new StringBuilder();
                    for(ErrorItem errorItem: errorMessages) {
                        builder.append(errorItem.getMessage()).append("\n");
                    }
                    DialogUtils.showInfoDialog(this, builder.toString(), null);
                }
                break;
            }

            case 3: {
                Bundle dataBundle = intent.getBundleExtra("bundle");
                ExceptionWrapper exceptionWrapper = dataBundle.getParcelable("errorResponse");
                // Both the wrapper and its exception data are needed; whether confirming returns
                // home is decided later by HomeRedirectAction.
                if(exceptionWrapper != null && exceptionWrapper.getExceptionData() != null) {
                    DialogUtils.showInfoDialog(this, exceptionWrapper.getExceptionData().getErrorMessage(),
                            new HomeRedirectAction(this, exceptionWrapper));
                }
            }
            break;

            case 4: {
                Bundle dataBundle = intent.getBundleExtra("bundle");
                SessionExpiredError sessionExpiredError = dataBundle.getParcelable("errorResponse");
                if(sessionExpiredError != null) {
                    // Reasons compare case-insensitively: MULTIPLE_SESSIONS shows an alert whose
                    // button runs WrappedCallback(0, this), NO_SESSION logs out at once, and any
                    // other reason, including null, does nothing.
                    if("MULTIPLE_SESSIONS".equalsIgnoreCase(sessionExpiredError.getSessionExpiredErrorReason())) {

                        String errorMessage = getString(2131821404);
                        DialogUtils.showCustomAlertDialog(this, getString(2131821402), errorMessage,
                                getString(2131821292), new WrappedCallback(0, this));

                    } else if ("NO_SESSION".equalsIgnoreCase(sessionExpiredError.getSessionExpiredErrorReason())) {
                        LoginHelper.logoutAndRestart(this);
                    }
                }
            }
            break;

            case 5: {
                LoginHelper.logoutAndRestart(this);
            }
            break;

            case 6: {
                ErrorMessageData errorDto = intent.getParcelableExtra("multipleSessionErrorDTO");
                // Shown only when the DTO exists and EmptyChecker does not report its message as
                // empty; confirming logs out through LogoutAction.
                if(errorDto != null && !EmptyChecker.isEmpty(errorDto.getErrorMessage())) {
                    DialogUtils.showAlertDialog(this, errorDto.getErrorMessage(), new LogoutAction(this));
                }
            }
            break;

            case 7: {
                LiveData<LoginState> loginStatePhoneNumber = SessionManager.loginStateLiveData;
                // Reads the current value of the shared static LiveData: LOGGED_IN shows the timed
                // dialog, ON_LOGIN_OTP logs out, and any other state or a null value does nothing.
                if(loginStatePhoneNumber.getValue() == LoginState.LOGGED_IN) {

                    String message = getResources().getString(2131822194, 15000);
                    String title = getResources().getString(2131821402);
                    DialogUtils.TimedMessageDialog messageDialog = new DialogUtils.TimedMessageDialog(this, message, 0, title);

                    messageDialog.addButton(this, getResources().getString(2131821288),
                            DialogUtils.ButtonType.POSITIVE, new CancelAndRetryClickListener());

                    messageDialog.addButton(this, getResources().getString(2131821285),
                            DialogUtils.ButtonType.NEGATIVE, new LoginRedirectClickListener(messageDialog));

                    // The countdown is kept in a static field of TimedMessageDialog, so a later
                    // dialog overwrites the reference; it starts before show is called.
                    DialogUtils.TimedMessageDialog.countDownTimer = new CountdownRedirectTimer(messageDialog).start();

                    messageDialog.show();
                } else if(loginStatePhoneNumber.getValue() == LoginState.ON_LOGIN_OTP) {
                    LoginHelper.logoutAndRestart(this);
                }
            }
            break;

            case 8: {
                ConfirmDialogData confirmationErrorDTO = intent.getParcelableExtra("confirmationErrorDTO");
                // Confirm sends the broadcast from WalletHelper.intentFor(26) and cancel sends
                // intentFor(27), so the two buttons yield different broadcasts.
                DialogUtils.showConfirmDialog(this, confirmationErrorDTO.getConfirmTitle(),
                        confirmationErrorDTO.getConfirmErrorMessage(), confirmationErrorDTO.getConfirmButtonText(), confirmationErrorDTO.getCancelButtonText(),
                        new ResetSessionAction(this), new CancelBroadcastListener(this));
            }
            break;

            case 9: {
                AuthorizationError authorizationErrorDTO = intent.getParcelableExtra("authorizationErrorDTO");
                // Only the exact, case-sensitive type FRAUDDETECTED is skipped; any other type,
                // null included, shows its message with no confirm action.
                if(authorizationErrorDTO != null && !"FRAUDDETECTED".equals(authorizationErrorDTO.getAuthorizationErrorType())) {
                    DialogUtils.showInfoDialog(this, authorizationErrorDTO.getAuthorizationErrorMessage(), null);
                }
            }
            break;

            case 10: {
                MessageData fraudAlertErrorDTO = intent.getParcelableExtra("fraudAlertErrorDTO");
                DialogUtils.showInfoDialog(this, fraudAlertErrorDTO.getMessage(), null);
            }
            break;

            case 11: {
                ForceUpdateData forceUpdateData = intent.getParcelableExtra("forceUpdateError");
                // The force-update alert has no title, and its single button, labelled from a
                // string resource, calls OpenAppSettingsAction.
                if(forceUpdateData != null) {
                    DialogUtils.showCustomAlertDialog(this, null,
                            forceUpdateData.getForceUpdateMessage(),
                            getString(2131821454),
                            new OpenAppSettingsAction(this));
                }
            }
            break;

            case 12: {
                Bundle dataBundle = intent.getBundleExtra("bundle");
                ExceptionWrapper exceptionWrapper = dataBundle.getParcelable("errorResponse");
                // Same shape as the force-update alert, but the text comes from the bundled
                // ExceptionWrapper and the button uses OpenAppSettingsRetryAction.
                if(exceptionWrapper != null && exceptionWrapper.getExceptionData() != null) {
                    DialogUtils.showCustomAlertDialog(this, null,
                            exceptionWrapper.getExceptionData().getErrorMessage(),
                            getString(2131821454),
                            new OpenAppSettingsRetryAction(this));
                }
            }
            break;

            case 17: {

                // Created without being shown so the title can be centred first; the message
                // argument is null, and confirming finishes the task affinity.
                DialogUtils.MessageDialog messageDialog = DialogUtils.createMessageDialog(this,
                        getString(2131821402),
                        null, 2131493342,
                        getString(2131821292), new FinishAffinityAction(this));

                messageDialog.titleView.setGravity(Gravity.CENTER);
                messageDialog.show();
            }
            break;

            case 16: {
                GsmNumberHolder talbeFenErrorDTO = intent.getParcelableExtra("talbeFenErrorDTO");

                // Only the GSM number is passed on, turned into fragment arguments by
                // GsonUtils.toBundle; the WarningFragment is then added with a back stack entry
                // and a null tag.
                String gsmNumber = talbeFenErrorDTO.getGsmNumber();
                Fragment warningFragment = new WarningFragment();
                warningFragment.setArguments(GsonUtils.toBundle(gsmNumber));
                ParcelAndFragmentUtils.addFragmentWithBackStack( getSupportFragmentManager(), warningFragment, null);
            }
            break;

            case 15: {
                // Logs a Popup_View event before the dialog appears; SslErrorCloseAction logs the
                // matching Button_Click event when the user confirms.
                AnalyticsTracker tracker = TagManagerTracker.getInstance(this);
                AnalyticsEvent.EventBuilder2 eventBuilder = AnalyticsEvent.builder("Error");
                eventBuilder.action = "Popup_View";
                eventBuilder.label = "SSLPinningCertification_Error_Popup_View";
                tracker.sendEvent(eventBuilder.build());

                DialogUtils.showInfoDialog(this, getString(2131822199), new SslErrorCloseAction(this));
            }
            break;

            case 13: {
                // Cases 13 and 14 each show a fixed string resource with no confirm action.
                DialogUtils.showInfoDialog(this, getString(2131821380), null);
            }
            break;

            case 14: {
                DialogUtils.showInfoDialog(this, getString(2131822198), null);
            }
            break;

            default:
                break;
        }
    }


}
