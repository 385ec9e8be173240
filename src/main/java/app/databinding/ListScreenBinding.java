/*
 * Declares the views of a list screen as public final fields (an image, a title, a content layout
 * and a RecyclerView) plus a mutable view model field. Subclasses supply setViewModel and the
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.companytype.TransactionHistoryViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    public TransactionHistoryViewModel viewModel;
    public final ImageView imageView;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final RecyclerView listView;

    public ListScreenBinding(Object bindingComponent, View root, ImageView imageView, TextView titleText, ConstraintLayout contentLayout, RecyclerView listView) {
        // The 2 is the local field count, reserving two observable slots a subclass can register
        // data in.
        super(bindingComponent, root, 2);
        this.imageView = imageView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.listView = listView;
    }

    /**
     * Subclasses decide how storing a view model marks the binding dirty and triggers a rebind.
     */
    public abstract void setViewModel(TransactionHistoryViewModel viewModel);
}
