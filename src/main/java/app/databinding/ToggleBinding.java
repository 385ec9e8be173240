/*
 * Abstract binding for a row with two icons, a label, detail text and an arrow, bound to a
 * CardInfo view model plus selected and enabled flags. The base class tracks no observable fields.
 * applySelected and applyEnabled take no arguments and are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cardinfo2.CardInfo;

public abstract class ToggleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageView arrowIcon;

    public CardInfo viewModel;

    /**
     * This is a boxed Boolean, so null is a third state besides true and false, and subclasses
     * have to handle it.
     */
    public Boolean isSelected;

    public Boolean isEnabled;

    public ToggleBinding(Object _bindingComponent, View _root, ImageView firstIcon, ImageView secondIcon,
                         TextView labelText, TextView detailText, ImageView arrowIcon) {
        super(_bindingComponent, _root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.labelText = labelText;
        this.detailText = detailText;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setViewModel(@Nullable CardInfo viewModel);

    public abstract void applySelected();

    public abstract void applyEnabled();
}
