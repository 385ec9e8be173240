// Stand-in for androidx.databinding runtime, written from this app's callers.
package androidx.databinding;

import android.view.View;
import java.util.Collections;
import java.util.List;

/** Builds the binding class for an inflated layout id; one per module. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The mappers of the libraries this module depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
