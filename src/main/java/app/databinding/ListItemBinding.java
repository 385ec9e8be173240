/*
 * Abstract binding for a layout with a RecyclerView, title and subtitle texts, left and right
 * panels and an icon, holding a ProductViewModel that a subclass's setModel handles.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.ui.ProductViewModel;

public abstract class ListItemBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RelativeLayout leftPanel;

    public final RelativeLayout rightPanel;

    public final AppCompatImageView iconView;

    public ProductViewModel model;

    public abstract void setModel(ProductViewModel productViewModel);

    public ListItemBinding(Object obj, View view, RecyclerView recyclerView, TextView textView, TextView textView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatImageView appCompatImageView) {
        // Two observable field slots; views are stored by position, so the two TextViews and the
        // two RelativeLayouts must be passed in field order.
        super(obj, view, 2);
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.leftPanel = relativeLayout;
        this.rightPanel = relativeLayout2;
        this.iconView = appCompatImageView;
    }
}
