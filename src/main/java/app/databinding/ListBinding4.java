/*
 * Abstract binding holding a ListView and an OptionsViewModel, with setModel left to a subclass
 * and three observable field slots reserved in the super call.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.card.application.OptionsViewModel;

public abstract class ListBinding4 extends ViewDataBinding {

    public final ListView listView;

    public OptionsViewModel model;

    public abstract void setModel(OptionsViewModel optionsViewModel);

    public ListBinding4(Object obj, View view, ListView listView) {
        super(obj, view, 3);
        this.listView = listView;
    }
}
