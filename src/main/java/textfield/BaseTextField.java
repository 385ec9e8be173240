/*
 * FrameLayout that wraps one SelectionEditText, built with the same attributes, and listens to it
 * for selection, text and focus changes. Subclasses react by overriding onSelectionChanged,
 * onTextChanged and onFocusChange. beforeTextChanged and afterTextChanged are final and empty.
 * Text, hint and selection calls go straight to the inner field, and onAction shows the keyboard
 * for it.
 */
package textfield;

import annotations.packagevalues.KeyboardUtils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.actionmode.ActionHandler;
import app.ui.input.SelectionChangeListener;
import app.ui.input.SelectionEditText;

public abstract class BaseTextField extends FrameLayout implements SelectionChangeListener, TextWatcher, View.OnFocusChangeListener, ActionHandler {
    public final SelectionEditText editText;

    public BaseTextField(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The same AttributeSet goes to both views, so XML attributes also style the inner field.
        this.editText = new SelectionEditText(context, attrs);
        this.editText.setOnSelectionChangeListener(this);
        this.editText.addTextChangedListener(this);
        this.editText.setOnFocusChangeListener(this);
        this.addView(this.editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        // Stretches the field over the whole frame, using coordinates relative to the frame. With
        // l=10, r=310, t=0 and b=48, it lays out at (0,0,300,48), overriding the WRAP_CONTENT
        // height.
        this.editText.layout(0, 0, r - l, b - t);
    }

    /**
     * Empty hook that subclasses may override.
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
    }

    @Override
    public void onSelectionChanged(final int start, final int end) {
    }

    /**
     * Final and empty, so subclasses cannot react before a change.
     */
    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }

    /**
     * The position must lie within the current text length, or EditText throws
     * IndexOutOfBoundsException.
     */
    public void setSelection(final int position) {
        this.editText.setSelection(position);
    }

    public EditText getEditText() {
        return this.editText;
    }

    public void setHint(final CharSequence hint) {
        this.editText.setHint(hint);
    }

    public CharSequence getHint() {
        return this.editText.getHint();
    }

    public void setText(final CharSequence text) {
        this.editText.setText(text);
    }

    /**
     * Returns the field's live Editable, so later edits show through it.
     */
    public CharSequence getText() {
        return this.editText.getText();
    }

    @Override
    public final void onAction() {
        KeyboardUtils.showKeyboard(this.getEditText());
    }
}
