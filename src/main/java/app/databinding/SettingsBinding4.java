/*
 * Abstract binding for a row-style layout that exposes eleven view references (three layouts, five
 * texts and three images), plus a TransactionDetail2 item and a checked flag that a concrete
 * subclass receives through its abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.statement.TransactionDetail2;

public abstract class SettingsBinding4 extends ViewDataBinding {
    public TransactionDetail2 item;
    /**
     * Boxed Boolean, so besides true and false it can hold null, for example before setChecked is
     * called.
     */
    public Boolean checked;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final LinearLayout rowLayout;
    public final ImageView avatarImage;
    public final TextView valueText;
    public final LinearLayout footerLayout;
    public final ImageView arrowImage;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView footnoteText;

    public abstract void setItem(TransactionDetail2 transactionDetail2);

    public abstract void setChecked(Boolean bool);

    /**
     * Three LinearLayouts, five TextViews and three ImageViews are distinguished only by position,
     * so the argument order decides which field gets which view.
     */
    public SettingsBinding4(Object obj, View view, LinearLayout linearLayout, TextView textView, ImageView imageView, LinearLayout linearLayout2, ImageView imageView2, TextView textView2, LinearLayout linearLayout3, ImageView imageView3, TextView textView3, TextView textView4, TextView textView5) {
        // No observable-field slots are reserved for the subclass.
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.iconImage = imageView;
        this.rowLayout = linearLayout2;
        this.avatarImage = imageView2;
        this.valueText = textView2;
        this.footerLayout = linearLayout3;
        this.arrowImage = imageView3;
        this.labelText = textView3;
        this.hintText = textView4;
        this.footnoteText = textView5;
    }
}
