/*
 * Base for a row binding with title, divider, icon and subtitle views that accepts two different
 * sets of view types. The fields are typed as Object and View so that either set fits.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class RowBaseBinding extends ViewDataBinding {

    public final Object titleView;
    public final View divider;
    public final ImageView iconView;
    public final View subtitleView;

    public RowBaseBinding(Object bindingComponent, View root, TextView titleView, TextView divider, ImageView iconView, LinearLayout subtitleView) {
        // This form declares no observable local fields.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.divider = divider;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public RowBaseBinding(Object bindingComponent, View root, CommonBindingBase titleView, WalletButton divider, ImageView iconView, AppCompatTextView subtitleView) {
        // This form declares one observable local field, so a subclass built this way can track
        // one LiveData or observable at id 0.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.divider = divider;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
