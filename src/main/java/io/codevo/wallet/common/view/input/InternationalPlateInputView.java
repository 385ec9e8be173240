/*
 * Plate number field built on BaseTextField that adds an empty horizontal container as a child. It
 * sets up the inner EditText for upper-case, non-selectable input with a plate text watcher.
 */
package io.codevo.wallet.common.view.input;

import watcher.PlateTextWatcher;

import app.actionmode.ActionModeCallback;
import textfield.BaseTextField;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * A text field for plates that forces upper case input and disables text selection.
 */
public class InternationalPlateInputView extends BaseTextField {
    public final LinearLayout plateContainer;

    public InternationalPlateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        plateContainer = new LinearLayout(getContext());
        plateContainer.setOrientation(LinearLayout.HORIZONTAL);
        plateContainer.setGravity(Gravity.LEFT);
        addView(plateContainer);

        getEditText().setTextIsSelectable(false);
        getEditText().setLongClickable(false);
        // The AllCaps filter upper-cases the text that is entered, while setAllCaps only changes
        // how the text is displayed.
        getEditText().setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        getEditText().setAllCaps(true);
        // Long-press is off, and text-selection action mode is handed to ActionModeCallback.
        getEditText().setCustomSelectionActionModeCallback(new ActionModeCallback());
        getEditText().addTextChangedListener(new PlateTextWatcher(1));

        setPadding(0, 0, 0, 0);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
