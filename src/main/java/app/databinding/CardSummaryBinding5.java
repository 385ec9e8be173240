/*
 * Abstract holder for a summary row's root layout and three text views, with no bound variables;
 * the constructor just stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding5 extends ViewDataBinding {

    // views
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    /**
    * views: rootLayout titleView subtitleView valueView 
    **/
    public CardSummaryBinding5(View _root
        , LinearLayout rootLayout, TextView titleView, TextView subtitleView, TextView valueView, Object _bindingComponent 
    ) {
        // Zero reserves no observable slots, so no field observer can be registered through this
        // binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
