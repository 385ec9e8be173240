/*
 * Declares the abstract binding for a title and subtitle pair of AppCompatTextViews, backed by an
 * OrderViewModel that a concrete subclass receives through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ordering.OrderViewModel;

public abstract class TwoLabelBinding2 extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public OrderViewModel mModel;

    public TwoLabelBinding2(Object obj, View view, AppCompatTextView textView, AppCompatTextView textView2) {
        // One observable local field may be registered by the subclass.
        super(obj, view, 1);
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setModel(OrderViewModel model);
}
