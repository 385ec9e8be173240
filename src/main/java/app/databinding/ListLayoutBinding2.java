/*
 * Abstract binding holding a ListView, a RelativeLayout and a ProductViewModel. It reserves one
 * observable local field, slot 0, in ViewDataBinding and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.wallet.ui.ProductViewModel;

public abstract class ListLayoutBinding2 extends ViewDataBinding {
    public ProductViewModel viewModel;

    public ListLayoutBinding2(Object parent, View root, ListView listView, RelativeLayout
            relativeLayout) {
        super(parent, root, 1);
        this.listView = listView;
        this.relativeLayout = relativeLayout;
    }

    public final ListView listView;

    public final RelativeLayout relativeLayout;

    public abstract void setViewModel(ProductViewModel viewModel);
}
