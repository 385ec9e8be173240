package inflate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Inflates a data-bound layout and returns its binding. The screens pass themselves as the last
 * argument: a DataBindingComponent is handed to the binding, a LifecycleOwner (fragment, activity)
 * becomes the owner under which the binding observes its LiveData fields.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object owner) {
        T binding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, owner instanceof DataBindingComponent ? (DataBindingComponent) owner : null);
        return withOwner(binding, owner);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    /** Sets the layout as the activity's content and returns the binding of its root. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId, Object owner) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        T binding = DataBindingUtil.bind(owner instanceof DataBindingComponent ? (DataBindingComponent) owner : null, root, layoutId);
        return withOwner(binding, owner);
    }

    private static <T extends ViewDataBinding> T withOwner(T binding, Object owner) {
        if (binding != null && owner instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) owner);
        }
        return binding;
    }
}
