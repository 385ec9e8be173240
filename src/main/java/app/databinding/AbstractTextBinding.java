package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.points.PointTransactionDiscount;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public final TransactionDateBinding header;
    public final TextView titleText;

    public PointTransactionDiscount item;

    public AbstractTextBinding(Object component, View rootView, TransactionDateBinding header, TextView titleText) {
        // Reserves one local observable slot. The header is a nested TransactionDateBinding, not a
        // plain view.
        super(component, rootView, 1);
        this.header = header;
        this.titleText = titleText;
    }

    public abstract void setItem(PointTransactionDiscount item);
}
