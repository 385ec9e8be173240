/*
 * Abstract binding for a header row with a divider, a layout, an icon and a title; it declares no
 * setters and adds nothing beyond typed access to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public final View divider;
    public final LinearLayout headerLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    public HeaderBinding(Object bindingComponent, View root,
                            View divider, LinearLayout headerLayout, AppCompatImageView icon, AppCompatTextView title) {
        // Zero local fields, so nothing in this header is observed.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.iconView = icon;
        this.titleView = title;
    }
}
