/*
 * Base binding with one CommunicationItem variable, model, set through the abstract setModel. It
 * declares no views and takes its observed-field count from the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.models.info.CommunicationItem;

public abstract class ItemBinding4 extends ViewDataBinding {
    public CommunicationItem model;

    public ItemBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(CommunicationItem model);
}
