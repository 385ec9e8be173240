/*
 * Abstract binding for a layout with an action button, a constraint layout, a content layout, a
 * RecyclerView and a title, holding a PlatesViewModel for a subclass's setModel, with one
 * observable field slot. The static inflate method builds the binding from its layout.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zalsavik.PlatesViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    public final WalletButton actionButton;

    public final ConstraintLayout rootLayout;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public PlatesViewModel model;

    static {
        // Assigned in a static block, so INITIAL_VALUE is not a compile-time constant and other
        // classes read it at run time instead of inlining it.
        INITIAL_VALUE = 0;
    }

    public abstract void setModel(PlatesViewModel platesViewModel);

    public ProfileBinding2(Object obj, View view, WalletButton walletButton, ConstraintLayout constraintLayout, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        super(obj, view, 1);
        this.actionButton = walletButton;
        this.rootLayout = constraintLayout;
        this.contentLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }

    /** Inflates this binding's layout (fragment_plates_and_waiting_payments_new). */
    public static ProfileBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; with attachToRoot true and a non-null root the inflated
        // view is added to root, and the cast holds only if the layout's generated binding extends
        // this class.
        return (ProfileBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plates_and_waiting_payments_new, root, attachToRoot, null);
    }
}
