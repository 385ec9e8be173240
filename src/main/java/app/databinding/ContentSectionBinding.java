/*
 * Abstract binding base that holds a header view, a content LinearLayout and a footer view passed
 * in by subclasses; the 0 given to ViewDataBinding means it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentSectionBinding extends ViewDataBinding {

    public final View headerView;
    public final View footerView;

    public final LinearLayout contentLayout;

    public ContentSectionBinding(Object bindingComponent, View root, View headerView,
            LinearLayout contentLayout, View footerView) {
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.footerView = footerView;
    }
}
