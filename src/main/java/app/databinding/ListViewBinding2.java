/*
 * Abstract binding holding one ListView and a CardListViewModel that the concrete class receives
 * through setListModel. One observable slot is reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListViewBinding2 extends ViewDataBinding {

    public final ListView listView;

    public viewmodel2.CardListViewModel listModel;

    public ListViewBinding2(Object _bindingComponent, View _root, ListView listView) {
        super(_bindingComponent, _root, 1);
        this.listView = listView;
    }

    public abstract void setListModel(viewmodel2.CardListViewModel model);
}
