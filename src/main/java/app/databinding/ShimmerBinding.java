/*
 * Abstract binding that only exposes a layout's ShimmerLayout, with no model and no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
    public final ShimmerLayout shimmerLayout;

    public ShimmerBinding(Object root, View view, ShimmerLayout shimmerLayout) {
        super(root, view, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
