/*
 * Holds the views of an app-bar layout (the app bar, back, logo and menu images, a title and a
 * toolbar) and offers a static inflate that builds this binding from a fixed layout resource.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppBarLayout appBar;
    public final ImageView backImage;
    public final ImageView logoImage;
    public final TextView titleText;
    public final ImageView menuImage;
    public final WalletToolbar toolbar;

    static {
        // Set once in a static block and never changed afterwards.
        DEFAULT_FLAGS = 0;
    }

    public ToolbarBinding2(
            Object component,
            View root,
            AppBarLayout appBarLayout,
            ImageView back,
            ImageView logo,
            TextView title,
            ImageView menu,
            WalletToolbar walletToolbar) {
        // No observable local fields, so the base class tracks none.
        super(component, root, 0);

        this.appBar = appBarLayout;
        this.backImage = back;
        this.logoImage = logo;
        this.titleText = title;
        this.menuImage = menu;
        this.toolbar = walletToolbar;
    }

    /** Inflates this binding's layout (fragment_fuel_payment_end_page). */
    public static ToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding, with the null component
        // selecting the default one. The cast holds only if that layout's binding is this class or
        // a subclass, and attachToRoot follows the usual LayoutInflater meaning.
        return (ToolbarBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fuel_payment_end_page, root, attachToRoot, null);
    }
}
