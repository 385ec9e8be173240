/*
 * Abstract binding that exposes two relative layouts and has no bindable variables. A local field
 * count of zero means the base class observes nothing; RelativeLayoutDetailBinding supplies the
 * dirty-flag handling.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutPairBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;

    public RelativeLayoutPairBinding(Object _bindingComponent, View _root, RelativeLayout layoutFirst,
                                     RelativeLayout layoutSecond) {
        super(_bindingComponent, _root, 0);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
    }
}
