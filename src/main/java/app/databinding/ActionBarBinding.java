/*
 * Abstract data binding that keeps the container, icon and title views of an action bar layout as
 * final fields, filled once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    public final LinearLayout actionContainer;
    public final ImageView actionIcon;
    public final AppCompatTextView actionTitle;
    public ActionBarBinding(Object bindingComponent, View root, LinearLayout actionContainer,
            ImageView actionIcon, AppCompatTextView actionTitle) {
        // The zero tells the base binding that this layout observes no fields.
        super(bindingComponent, root, 0);
        this.actionContainer = actionContainer;
        this.actionIcon = actionIcon;
        this.actionTitle = actionTitle;
    }
}
