package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Date;

/**
 * Views of the three-part date layout (day, month, year). The subclass formats date into them.
 */
public abstract class DateBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView endView;
    public final TextView startView;
    public final TextView titleView;
    public Date date;

    public DateBinding(View root, LinearLayout container, TextView endView, TextView startView, TextView titleView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.endView = endView;
        this.startView = startView;
        this.titleView = titleView;
    }

    public abstract void setDate(Date date);
}
