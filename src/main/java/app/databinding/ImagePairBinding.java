/*
 * Binds a LinearLayout holding a left and a right ImageView to two variables, an
 * ApplicationSummary and a DateModel. Each variable has its own abstract setter: setStatus for the
 * field statusModel and setDetail for the field detailModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.models.application.ApplicationSummary;
import tracking.DateModel;

public abstract class ImagePairBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public ApplicationSummary statusModel;
    public DateModel detailModel;

    public ImagePairBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, ImageView leftIcon, ImageView rightIcon) {
        // A local field count of 0 means this binding tracks no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setStatus(ApplicationSummary statusModel);

    public abstract void setDetail(DateModel detailModel);
}
