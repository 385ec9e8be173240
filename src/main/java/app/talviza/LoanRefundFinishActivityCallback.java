/*
 * Confirm listener that finishes the activity hosting the given LoanRefundFragment; getActivity is
 * null once the fragment is detached.
 */
package app.talviza;

import io.codevo.wallet.common.util.DialogUtils;

public final class LoanRefundFinishActivityCallback implements DialogUtils.ConfirmListener
{
    public final LoanRefundFragment fragment;

    public LoanRefundFinishActivityCallback(LoanRefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment
                .getActivity()
                .finish();
    }
}
