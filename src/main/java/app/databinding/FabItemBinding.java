/*
 * Abstract binding for an item layout with title, subtitle, icon, footer, floating action button
 * and wallet button, bound to an AddPlateViewModel item. One observable-field slot is reserved in
 * the base class, and a concrete subclass implements setItem and decides which views the item
 * feeds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fuel.payment.AddPlateViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class FabItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final WalletButton actionButton;

    public AddPlateViewModel item;

    public FabItemBinding(Object _bindingComponent, View _root, LinearLayout container, TextView titleText,
                          ImageView iconImage, TextView subtitleText, LinearLayout footer, FloatingActionButton fab, WalletButton actionButton) {
        // A count of one sizes the base class's listener table, so a subclass may register one
        // observable under local field id 0.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.footer = footer;
        this.fab = fab;
        this.actionButton = actionButton;
    }

    public abstract void setItem(@Nullable AddPlateViewModel item);
}
