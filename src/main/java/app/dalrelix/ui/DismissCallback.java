/*
 * Dismiss listener whose onDismiss does nothing when the dialog closes.
 */
package app.dalrelix.ui;

import io.codevo.wallet.common.fragment.AlertDialogFragment;

public final class DismissCallback implements AlertDialogFragment.DismissListener {
    @Override public final void onDismiss() {}
}
