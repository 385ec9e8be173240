package masterpass;

import io.codevo.wallet.common.util.DialogUtils2;

public final class NoOpCallback implements DialogUtils2.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
