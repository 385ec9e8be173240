package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.statement.ReceiptTransaction;

/**
 * Views of a receipt transaction row: amount, date, description and transaction type. The
 * subclass binds item into them.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView subtitleView;
    public final LinearLayout rootLayout;
    public ReceiptTransaction item;

    public ItemDetailBinding(Object bindingComponent, View root, TextView titleView, TextView amountView, TextView dateView, TextView subtitleView, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(ReceiptTransaction item);
}
