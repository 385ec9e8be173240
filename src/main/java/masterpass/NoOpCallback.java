package masterpass;

import io.codevo.wallet.common.util.DialogUtils;

public final class NoOpCallback implements DialogUtils.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
