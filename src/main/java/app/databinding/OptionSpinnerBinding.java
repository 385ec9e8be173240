/*
 * Abstract binding exposing a LinearLayout root and an AppCompatSpinner, with a
 * CardDetailViewModel handed in through setOption and kept in option.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.cards2.CardDetailViewModel;

public abstract class OptionSpinnerBinding extends ViewDataBinding {
    public CardDetailViewModel option;
    public final LinearLayout root;
    public final AppCompatSpinner spinner;

    public abstract void setOption(CardDetailViewModel cardDetailViewModel);

    public OptionSpinnerBinding(Object obj, View view, LinearLayout linearLayout, AppCompatSpinner appCompatSpinner) {
        // Two observable-field slots are reserved for the concrete subclass.
        super(obj, view, 2);
        this.root = linearLayout;
        this.spinner = appCompatSpinner;
    }
}
