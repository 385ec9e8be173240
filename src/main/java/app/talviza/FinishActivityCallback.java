/*
 * Confirm listener that finishes the activity hosting the given QrCountdownFragment. The
 * countdown's expiry dialog uses it.
 */
package app.talviza;

import io.codevo.wallet.common.util.DialogUtils;

public final class FinishActivityCallback implements DialogUtils.ConfirmListener {

    private final QrCountdownFragment fragment;

    public FinishActivityCallback(final QrCountdownFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public void onConfirm() {

        // getActivity() returns null once the fragment is detached, and this call would then
        // throw.
        fragment.getActivity().finish();

    }

}
