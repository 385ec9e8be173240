/*
 * A dialog confirm listener whose onConfirm does nothing at all.
 */
package app.talviza;

import io.codevo.wallet.common.util.DialogUtils;

public final class EmptyDialogCallback implements DialogUtils.ConfirmListener
{
    @Override
    public void onConfirm() {
    }
}
