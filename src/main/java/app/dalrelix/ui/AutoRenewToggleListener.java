/*
 * Listener on the second switch. It mirrors the switch into pending, and when an approved setting
 * is switched off it asks for confirmation. Confirm sends the cancel request, and cancel restores
 * pending to true.
 */
package app.dalrelix.ui;

import android.content.Context;
import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.DialogUtils;

public final class AutoRenewToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CardAuthorizationFragment fragment;

    public AutoRenewToggleListener(CardAuthorizationFragment cardAuthorizationFragment) {
        this.fragment = cardAuthorizationFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
        // pending is updated before any dialog, so cancelling must undo it.
        this.fragment.viewModel.pending.setValue(Boolean.valueOf(isChecked));
        // Only the approved-and-turned-off case asks. Turning the switch on, or any change while
        // not approved, just updates pending. A null approved value throws on unboxing.
        if (this.fragment.viewModel.approved.getValue().booleanValue() && !isChecked) {
            Context context = this.fragment.getContext();
            DialogUtils.showConfirmDialog(context, context.getString(2131821313), context.getString(2131821018), context.getString(2131821300), context.getString(2131821291), new AutoRenewConfirmCallback(this), new AutoRenewCancelCallback(this));
        }
    }
}
