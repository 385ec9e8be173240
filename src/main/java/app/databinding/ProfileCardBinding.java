/*
 * Declares the abstract binding for a card holding an icon, a title and a RecyclerView list inside
 * a ConstraintLayout. It is fed by a TransactionListViewModel that a concrete subclass receives
 * through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.companytype.TransactionListViewModel;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;

    public TransactionListViewModel mModel;

    public ProfileCardBinding(Object obj, View view, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // Up to 2 observable local fields. rootLayout comes from the constraintLayout argument,
        // while view is the root given to the base class.
        super(obj, view, 2);
        this.iconImage = imageView;
        this.titleText = textView;
        this.rootLayout = constraintLayout;
        this.itemList = recyclerView;
    }

    public abstract void setModel(TransactionListViewModel model);
}
