/*
 * Abstract binding for a summary row: a container with title, subtitle and value text views, fed
 * by a TransactionItem2 through the abstract setViewModel, with no observable slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.statement.TransactionItem2;

public abstract class SummaryBinding6 extends ViewDataBinding {
    
    public final LinearLayout container;
    
    public final TextView subtitleView;
    
    public final TextView titleView;
    
    public final TextView valueView;
    
    public TransactionItem2 mViewModel;
    
    /**
     * Unlike the sibling bindings, root comes first and the binding component last, and title
     * comes before subtitle; callers must pass arguments in this order.
     */
    public SummaryBinding6(View _root, LinearLayout container,
        TextView titleView, TextView subtitleView, TextView valueView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
    
    public abstract void setViewModel(TransactionItem2 viewModel);
}
