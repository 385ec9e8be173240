/*
 * Abstract binding that holds a WorldpointSummary model. The subclass passes the observable-field
 * count to the base class and implements setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.points.WorldpointSummary;

public abstract class ValueBinding extends ViewDataBinding {

    public WorldpointSummary model;

    public ValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable WorldpointSummary model);
}
