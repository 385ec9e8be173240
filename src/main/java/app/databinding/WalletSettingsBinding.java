/*
 * Concrete binding for a form layout with a button, a switch, a group, two text views, a
 * constraint layout and a validation view, all passed to the superclass constructor. It binds no
 * expressions, so executeBindings only resets dirtyFlags and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.validation.WrappedValidationView;

public final class WalletSettingsBinding extends ValidatedFormBinding2
{
    /**
     * Ten view ids are registered at slots 1 to 10, one slot each.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131297642, 1);
        WalletSettingsBinding.viewIds.put(2131297641, 2);
        WalletSettingsBinding.viewIds.put(2131297074, 3);
        WalletSettingsBinding.viewIds.put(2131298210, 4);
        WalletSettingsBinding.viewIds.put(2131298910, 5);
        WalletSettingsBinding.viewIds.put(2131298213, 6);
        WalletSettingsBinding.viewIds.put(2131298958, 7);
        WalletSettingsBinding.viewIds.put(2131297897, 8);
        WalletSettingsBinding.viewIds.put(2131298002, 9);
        WalletSettingsBinding.viewIds.put(2131297064, 10);
    }
    
    public WalletSettingsBinding(final Object bindingComponent, final View view, final WalletButton walletButton, final WalletSwitchView walletSwitchView, final Group group, final TextView textView, final ConstraintLayout constraintLayout, final TextView textView2, final WrappedValidationView wrappedValidationView) {
        super(bindingComponent, view, walletButton, walletSwitchView, group, textView, constraintLayout, textView2, wrappedValidationView);
    }
    
    @Override
    public final void executeBindings() {
        // With no expressions, the pass only clears pending bits.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This class uses bit 2 as its invalidate-all flag; any nonzero value makes
            // hasPendingBindings true until the next pass.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so field changes are always ignored.
        return false;
    }
}
