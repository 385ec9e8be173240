/*
 * Model-less abstract binding exposing ten TextViews, with zero observed fields passed to the
 * base; fields are declared in a different order from the constructor parameters, which has no
 * effect on assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextGridBinding extends ViewDataBinding {
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelTen;
    public final TextView labelOne;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * Callers must pass views from labelOne to labelTen in order; since all share the TextView
     * type, a swapped pair still compiles and silently mislabels.
     */
    public TextGridBinding(Object _bindingComponent, View _root, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen) {
        super(_bindingComponent, _root, 0);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
    }
}
