/*
 * Abstract base that holds a layout's title and subtitle text views and its AvailablePointSummary
 * item; subclasses implement setItem, and the zero given to ViewDataBinding reserves no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.points.AvailablePointSummary;

public abstract class ContentBaseBinding extends ViewDataBinding {
    
    public final TextView subtitleView;
    public final TextView titleView;
    public AvailablePointSummary item;

    public ContentBaseBinding(Object component, View root, TextView titleView, TextView subtitleView) {
        super(component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(AvailablePointSummary item);

}
