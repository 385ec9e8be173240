/*
 * When the dialog is cancelled, sets the fragment's pendingLogout flag and then starts
 * PassDefineActivity. The fragment must be attached, since getActivity() builds and starts the
 * intent.
 */
package app.login.ui;

import android.content.Intent;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.passdefine.activity.PassDefineActivity;

public final class OpenPassDefineOnCancel implements DialogUtils.CancelListener {

    public final RememberMeLoginFragment fragment;

    public OpenPassDefineOnCancel(RememberMeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        // Set before the activity starts, so the flag is already true when the fragment resumes or
        // is paused.
        fragment.pendingLogout = true;
        Intent intent = new Intent(fragment.getActivity(), PassDefineActivity.class);
        fragment.getActivity().startActivity(intent);
    }
}
