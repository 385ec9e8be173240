/*
 * Holds one TextView for a layout binding that observes no fields; subclasses add any binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
    public final TextView textView;

    public SingleTextBinding3(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
