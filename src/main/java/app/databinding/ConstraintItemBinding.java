/*
 * Abstract binding that holds a ConstraintLayout root, an icon image and a title text. It has no
 * variables or setters and registers zero observable local fields with the base class, so no data
 * change triggers a rebind here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;

    public ConstraintItemBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout constraintRoot,
            AppCompatImageView iconImage,
            AppCompatTextView titleText
    ) {
        super(bindingComponent, root, 0);
        this.constraintRoot = constraintRoot;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

}
