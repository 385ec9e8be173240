/*
 * Declares four views and four bindable strings for an included card layout.
 * CompactCardInfoBinding implements the four setters and draws the strings into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView detailView;

    @Bindable
    public String detail;

    @Bindable
    public String badge;

    @Bindable
    public String heading;

    @Bindable
    public String caption;

    /**
     * The binding component is the last parameter here but the first argument to super. No
     * observable slots are reserved, because all data arrives through the setters.
     */
    public IncludedBinding(@NonNull View _root,
                           @NonNull ImageView iconView, @NonNull TextView captionView, @NonNull TextView amountView,
                           @NonNull TextView detailView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.captionView = captionView;
        this.amountView = amountView;
        this.detailView = detailView;
    }

    /**
     * In CompactCardInfoBinding, each setter stores its value in a field of a different name from
     * this list; its executeBindings shows which view each value reaches.
     */
    public abstract void setDetail(@Nullable String detail);

    public abstract void setBadge(@Nullable String badge);

    public abstract void setHeading(@Nullable String heading);

    public abstract void setCaption(@Nullable String caption);
}
