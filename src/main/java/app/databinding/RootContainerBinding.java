/*
 * Abstract binding whose rootView holds either a ViewGroup or a CardBinding2, depending on which
 * constructor is used.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RootContainerBinding extends ViewDataBinding {
    public final Object rootView;

    public RootContainerBinding(Object obj, View view, ViewGroup viewGroup) {
        super(obj, view, 0);
        this.rootView = viewGroup;
    }

    public RootContainerBinding(Object obj, View view, CardBinding2 cardBinding2) {
        // Declares three locally observed fields, against zero for the ViewGroup variant.
        super(obj, view, 3);
        this.rootView = cardBinding2;
    }
}
