/*
 * Dialog cancel listener whose onCancel does nothing and leaves all state unchanged.
 */
package app.syralix;

import io.codevo.wallet.common.util.DialogUtils;

public final class CancelNoOp implements DialogUtils.CancelListener {
    @Override
    public final void onCancel() {
    }
}
