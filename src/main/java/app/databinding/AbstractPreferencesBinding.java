/*
 * Abstract data-binding base that holds a loading layout and a label view. The label is typed
 * Object so that it can hold either a text view or a ButtonRowBinding3, depending on which
 * constructor is used.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPreferencesBinding extends ViewDataBinding {
    public final LinearLayout loadingLayout;
    public final Object labelView;

    public AbstractPreferencesBinding(Object obj, View view, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.loadingLayout = linearLayout;
        this.labelView = appCompatTextView;
    }

    /**
     * Declares two observed local fields to ViewDataBinding, where the text-view constructor
     * declares none.
     */
    public AbstractPreferencesBinding(Object obj, View view, LinearLayout linearLayout, ButtonRowBinding3 buttonRowBinding) {
        super(obj, view, 2);
        this.loadingLayout = linearLayout;
        this.labelView = buttonRowBinding;
    }
}
