/*
 * Abstract binding holding a label and a value AppCompatTextView. It declares no variables and
 * passes zero observable local fields to the base class, so its views change only through direct
 * calls.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {

    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;

    public LabelValueBinding(
            Object bindingComponent,
            View root,
            AppCompatTextView labelText,
            AppCompatTextView valueText
    ) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
