package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.points.PointTransactionDiscount;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public final DateBinding header;
    public final TextView titleText;

    public PointTransactionDiscount item;

    public AbstractTextBinding(Object component, View rootView, DateBinding header, TextView titleText) {
        // Reserves one local observable slot. The header is a nested DateBinding, not a
        // plain view.
        super(component, rootView, 1);
        this.header = header;
        this.titleText = titleText;
    }

    public abstract void setItem(PointTransactionDiscount item);
}
