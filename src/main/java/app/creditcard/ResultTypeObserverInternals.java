package app.creditcard;

import androidx.fragment.app.Fragment;

import app.info.SettingsFragment;
import app.state.SessionManager;
import auth.CredentialRequest;
import loginmodel.LoginResult;

/**
 * ResultTypeObserver kind 7 of another version of the app: the Seal approval step that starts
 * SettingsFragment.pendingRequest (a seal.RequestHandle with start(CredentialRequest, handler),
 * which the tree's RequestHandle lacks) with keys of a PasswordChangeForm (accessKey, userKey,
 * codeLengthText) that the tree's form does not hold. Nothing in the tree sets pendingRequest, so
 * the branch never ran. Moved here verbatim; this file stays out of the build.
 */
final class ResultTypeObserverInternals {

    static void onChangedKind7(Fragment fragment, Object obj) {
                Boolean openScanning = (Boolean) obj;
                SettingsFragment settingsFragment = (SettingsFragment) fragment;

                if (Boolean.TRUE.equals(openScanning) && settingsFragment.pendingRequest != null) {
                    SessionManager.selectedCardState = "APPROVE";

                    CredentialRequest request = new CredentialRequest();
                    request.setAccessKey(settingsFragment.homeInfo.getAccessKey().toCharArray());
                    request.setUserKey(settingsFragment.homeInfo.getUserKey().toCharArray());
                    int codeLength = 6;
                    try {
                        codeLength = Integer.parseInt(settingsFragment.homeInfo.getCodeLengthText().split(" ")[0]);
                    } catch (Exception e) {
                        // keeps the default length
                    }
                    request.setCodeLength(codeLength);
                    settingsFragment.pendingRequest.start(request, new ResultHandler(9, settingsFragment));

                    if (settingsFragment.loginUtils != null) {
                        LoginResult loginResult = new LoginResult();
                        loginResult.setSuccess();
                        loginResult.setUserKey(settingsFragment.homeInfo.getUserKey());
                        settingsFragment.loginUtils.onResult(loginResult);
                    }
                }
                return;
    }
}
