/*
 * Holds three text views and three bindable strings. A subclass decides how the strings reach the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelA;
    @NonNull
    public final TextView labelB;
    @NonNull
    public final TextView labelC;
    @Bindable
    public String valueA;
    @Bindable
    public String valueB;
    @Bindable
    public String valueC;

    public ThreeTextBinding(Object _bindingComponent, View _root, TextView labelA, TextView labelB, TextView labelC) {
        // Zero local-field slots are reserved, since plain strings offer nothing to observe.
        super(_bindingComponent, _root, 0);
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
    }

    /**
     * Which of valueA, valueB and valueC each setter writes is decided by the subclass. Go by that
     * code rather than by the setter names.
     */
    public abstract void setValueC(@Nullable String Model);

    public abstract void setValueD(@Nullable String Model);

    public abstract void setValueB(@Nullable String Model);
}
