/*
 * Abstract binding for a header with two text views and a container, bound to a
 * VehicleTransactionInfo through the subclass's setViewModel; the constructor only stores the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.pay.cards.VehicleTransactionInfo;

public abstract class HeaderBinding3 extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout container;
    // variables
    public VehicleTransactionInfo mViewModel;

    /**
    * views: titleView subtitleView container 
    * variables: viewModel 
    **/
    public HeaderBinding3(Object _bindingComponent, View _root
        , TextView titleView, TextView subtitleView, LinearLayout container 
    ) {
        // No observable slots are reserved for this binding.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }

    /** Variable setters. **/
    public abstract void setViewModel(VehicleTransactionInfo ViewModel);
}
