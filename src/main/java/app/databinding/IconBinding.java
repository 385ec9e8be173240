package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
    public final ImageView iconView;

    public IconBinding(Object obj, View view, ImageView iconView) {
        // 0 means this binding registers no observable fields.
        super(obj, view, 0);
        this.iconView = iconView;
    }
}
