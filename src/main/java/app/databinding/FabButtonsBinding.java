/*
 * Holds the seven views of a layout that has a floating action button, two WalletButtons, title
 * and subtitle text, an MPText and a RelativeLayout container. Its static inflate builds that
 * layout through ViewDataBinding, and concrete subclasses do the binding.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovia.turkiye.view.MPText;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class FabButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final FloatingActionButton fab;
    public final WalletButton primaryButton;
    public final TextView titleView;
    public final MPText mpTextView;
    public final WalletButton secondaryButton;
    public final TextView subtitleView;
    public final RelativeLayout buttonContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public FabButtonsBinding(Object bindingComponent, View root, FloatingActionButton fab, WalletButton primaryButton, TextView titleView, MPText mpTextView, WalletButton secondaryButton, TextView subtitleView, RelativeLayout buttonContainer) {
        // Zero observable local fields are declared, so no LiveData or observable is tracked
        // through onFieldChange for this layout.
        super(bindingComponent, root, 0);
        this.fab = fab;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.mpTextView = mpTextView;
        this.secondaryButton = secondaryButton;
        this.subtitleView = subtitleView;
        this.buttonContainer = buttonContainer;
    }

    /** Inflates this binding's layout (fragment_masterpass_otp_validation). */
    public static FabButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast works only if the binding class created for this layout extends
        // FabButtonsBinding. With attachToRoot true, the inflated view is added to root, following
        // LayoutInflater.
        return (FabButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_masterpass_otp_validation, root, attachToRoot, null);
    }
}
