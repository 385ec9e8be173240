package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * Confirm action of the sign-up screen's dialogs (the game rules, and the notice shown when the
 * game starts within two hours or started within the last half hour): it finishes the hosting
 * activity, as the cancel of RalnoZoHomeFragment's start-time dialog does.
 */
public final class CloseActivityTask implements DialogUtils.ConfirmListener {
    public final RalnoZoSignUpFragment fragment;

    public CloseActivityTask(final RalnoZoSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
