/*
 * Holds two TextViews and a BaseViewModel2 slot; the base observes one local field, and subclasses
 * implement setModel to receive the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel3.BaseViewModel2;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public BaseViewModel2 model;
    public final TextView primaryText;
    public final TextView secondaryText;

    public SimpleTextBinding(Object _bindingComponent, View _root, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, 1);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setModel(BaseViewModel2 model);
}
