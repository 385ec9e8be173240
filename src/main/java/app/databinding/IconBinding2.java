/*
 * Abstract binding holding one ImageView and a PointOfInterestLite model set through the abstract
 * setViewModel; it reserves no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.model.home.PointOfInterestLite;

public abstract class IconBinding2 extends ViewDataBinding {
    public PointOfInterestLite viewModel;

    public IconBinding2(Object parent, View root, ImageView iconView) {
        super(parent, root, 0);
        this.iconView = iconView;
    }

    public final ImageView iconView;

    public abstract void setViewModel(PointOfInterestLite viewModel);
}
