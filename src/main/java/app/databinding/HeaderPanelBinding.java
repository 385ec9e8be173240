/*
 * Holds the views of a header panel: an avatar, a name text, and separators above and below. It
 * has no bindable values and no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderPanelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final View separatorBottom;

    public HeaderPanelBinding(Object _bindingComponent, @NonNull View _root,
                              @NonNull ImageView avatarView, @NonNull TextView nameView,
                              @NonNull View separatorTop, @NonNull View separatorBottom) {
        // Reserves zero observable slots, since nothing here is bound to data.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }
}
