/*
 * Cancel handler for the warning dialog that GameInfoObserver shows; cancelling finishes the
 * activity that hosts the home fragment.
 */
package app.ralnozo;

import io.codevo.wallet.common.util.DialogUtils;

public final class CancelCallback implements DialogUtils.CancelListener {
    public final GameInfoObserver observer;

    public CancelCallback(final GameInfoObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onCancel() {
        this.observer.owner.fragment.getActivity().finish();
    }
}
