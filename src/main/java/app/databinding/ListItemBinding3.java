/*
 * Gives typed access to the ten views of a list item: four LinearLayouts, a ConstraintLayout,
 * three TextViews, an ImageView and a RecyclerView. It has no bound variables and no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding3 extends ViewDataBinding {
    /**
     * Assigned 0 in the static block rather than inline, so it is not a compile-time constant and
     * other classes read its value at run time.
     */
    public static final int DEFAULT_FLAGS;
    public final LinearLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final LinearLayout detailsLayout;
    public final TextView valueText;
    public final RecyclerView itemList;
    public final LinearLayout bottomLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ListItemBinding3(Object _bindingComponent, View _root, LinearLayout headerLayout, ConstraintLayout contentLayout, LinearLayout footerLayout, TextView titleText, ImageView iconImage, TextView subtitleText, LinearLayout detailsLayout, TextView valueText, RecyclerView itemList, LinearLayout bottomLayout) {
        // No observed fields, which matches the absence of any variables.
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.valueText = valueText;
        this.itemList = itemList;
        this.bottomLayout = bottomLayout;
    }
}
