package app.talviza;

import io.codevo.wallet.common.util.DialogUtils2;

/**
 * Finishes the fragment's host activity on confirm, so getActivity must not be null at that point.
 */
public final class FinishActivityCallback2 implements DialogUtils2.ConfirmListener
{
    public final LoanRefundFragment fragment;

    public FinishActivityCallback2(LoanRefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment
                .getActivity()
                .finish();
    }
}
