package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with an included IconTitleChipBinding header above a LinearLayout container.
 */
public abstract class ContainerBinding3 extends ViewDataBinding {
    public final IconTitleChipBinding header;
    public final LinearLayout container;
    public static final int rootIndex = 0;

    public ContainerBinding3(Object obj, View view, IconTitleChipBinding iconTitleChipBinding, LinearLayout linearLayout) {
        // The 1 reserves one observable-field slot for the subclass to register into.
        super(obj, view, 1);
        this.header = iconTitleChipBinding;
        this.container = linearLayout;
    }
}
