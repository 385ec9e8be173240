/*
 * Abstract binding that holds a CardLoadViewModel. The subclass chooses how many observable fields
 * the base class tracks and implements setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.card.application.CardLoadViewModel;

public abstract class ModelBinding extends ViewDataBinding {

    public CardLoadViewModel model;

    public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable CardLoadViewModel model);
}
