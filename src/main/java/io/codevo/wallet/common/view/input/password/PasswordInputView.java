/*
 * Shows a PIN entry field as a row of ring images drawn over a text field whose characters are
 * made transparent. Each ring's centre fills once the character at its position has been typed.
 * The constructor builds a horizontal container and reads the ring count, spacing, radius and
 * colours from styled attributes. Every setter redraws the rings through updatePins. Each text
 * change calls updatePinCount, which grows or shrinks the ring list and then redraws. Focus
 * changes stash or restore the hint and decide whether the rings are visible.
 */
package io.codevo.wallet.common.view.input.password;

import app.binding.amount.PaymentUtils;


import app.bootstrap.CommonUtils;

import annotations.packagevalues.KeyboardUtils;

import app.tasks2.DimensionUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.util5.CommonUtilities;

import textfield.BaseTextField;

import app.bootstrap.StyleableIds;

import java.lang.reflect.Array;
import java.util.ArrayList;

import lombok.Getter;

import app.state.AppUtils;

import app.ui.drawable.RingDrawable;

/**
 * Pin code/Password view for {@link BaseTextField} behaviour.
 */

public class PasswordInputView extends BaseTextField {

    /**
     * One ImageView per ring, in the same order as the children of pinContainer; updatePinCount
     * adds to and removes from both, so the two stay in step.
     */
    public final ArrayList<ImageView> pinViews = new ArrayList<>();
    /**
     * Fixed number of rings; 0 means the ring count follows the current text length instead.
     */
    @Getter
    public int length;
    /**
     * Hint captured when focus is gained, so it can be put back when focus is lost.
     */
    public CharSequence savedHint;
    public final LinearLayout pinContainer;
    public int pinFillColor;
    public int pinOutlineColor;
    public float pinOutlineWidth;
    public float pinSpacing;
    public float pinRadius;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        length = 0;
        pinContainer = new LinearLayout(getContext());
        pinContainer.setOrientation(LinearLayout.HORIZONTAL);
        pinContainer.setGravity(Gravity.CENTER);
        addView(pinContainer);

        TextView editText = getEditText();

        // Selection, cursor and long-press are turned off and the text is transparent, so only the
        // rings reveal what has been typed.
        editText.setTextIsSelectable(false);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setTextColor(Color.TRANSPARENT);     // Hide text

        setPadding(0, 0, 0, 0);
        setFocusable(true);
        setFocusableInTouchMode(true);

        // Attribute indices 1 to 6 of StyleableIds.textStyleIds are read below; the defaults are
        // length 0, spacing 5dp, radius 15dp and outline width 1dp.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.textStyleIds, 0, 0);

        // setLength only acts when the value differs from the field, which is 0 at this point, so
        // an attribute of 0 leaves no rings until text arrives.
        setLength(a.getInteger(1, 0));
        setPinSpacing(a.getDimension(6, DimensionUtils.dpToPx(getContext(), 5f)));
        setPinRadius(a.getDimension(5, DimensionUtils.dpToPx(getContext(), 15f)));

        int pinFill = a.getColor(2, AppUtils.resolveThemeColor(2130903291, getContext()));
        setPinFillColor(pinFill);
        // The outline colour defaults to the chosen fill colour, so a single colour attribute
        // styles both.
        setPinOutlineColor(a.getColor(3, pinFill));
        setPinOutlineWidth(a.getDimension(4,
                DimensionUtils.dpToPx(getContext(), 1f)));

        a.recycle();
    }

    /**
     * Resizes the rings, then either caps input at l characters or, for l of 0 or less, takes
     * LengthFilter entries out of the field's filters.
     */
    public void setLength(int l) {
        if (length != l) {
            length = l;

            /* Update the number of pins */
            updatePinCount();

            // Reset length filter
            if (l > 0) {
                // For example, l = 4 limits input to four characters, matching the four rings.
                CommonUtils.setInputFilter(getEditText(), new InputFilter.LengthFilter(l));
            } else {
                TextView editText = getEditText();
                InputFilter[] filters = editText.getFilters();
                if (filters != null) {
                    for (int i = 0; i < filters.length; i++) {
                        // Matches entries whose class is InputFilter.LengthFilter or a supertype
                        // of it.
                        if (filters[i].getClass().isAssignableFrom(InputFilter.LengthFilter.class)) {
                            int filterCount = Array.getLength(filters);
                            if (i < 0 || i >= filterCount) {
                                throw new IndexOutOfBoundsException("Index: " + i + ", Length: " + filterCount);
                            }
                            // copy every filter except the one at index i
                            Class<?> componentType = filters.getClass().getComponentType();
                            // Builds an array one shorter that holds every entry except index i;
                            // for three filters and i = 1 it copies entry 0, then copies entry 2
                            // into slot 1.
                            int newLength = filterCount - 1;
                            Object result = Array.newInstance(componentType, newLength);
                            System.arraycopy(filters, 0, result, 0, i);
                            if (i < newLength) {
                                System.arraycopy(filters, i + 1, result, i, filterCount - i - 1);
                            }
                            filters = (InputFilter[]) result;
                        }
                    }
                }
                // The possibly shortened array replaces the field's filters.
                editText.setFilters(filters);
            }
        }
    }

    public void setPinFillColor(int pinFillColor) {
        this.pinFillColor = pinFillColor;
        updatePins();
    }

    public void setPinOutlineColor(int colour) {
        this.pinOutlineColor = colour;
        updatePins();
    }

    public void setPinOutlineWidth(float width) {
        this.pinOutlineWidth = width;
        updatePins();
    }

    public void setPinSpacing(float spacing) {
        this.pinSpacing = spacing;
        updatePins();
    }

    public void setPinRadius(float radius) {
        this.pinRadius = radius;
        updatePins();
    }

    /**
     * Dynamically updates number of pins shown.
     */
    public final void updatePinCount() {
        // The target count is length, or the current text length when length is 0 (0 for null or
        // empty text).
        int l = length;
        if(l == 0) {
            CharSequence text = getText();
            l = CommonUtilities.isNullOrEmpty(text) ? 0 : text.length();
        }
        // Surplus rings are taken off the end, so the remaining rings keep their order; for
        // example, 6 rings and l = 4 removes the last two.
        if (pinViews.size() > l) {
            for (int i = 0, surplus = pinViews.size() - l; i < surplus; i++) {
                if (PaymentUtils.isNotEmpty(pinViews)) {
                    ImageView imageView = pinViews.get(pinViews.size() - 1);
                    pinContainer.removeView(imageView);
                    pinViews.remove(imageView);
                }
            }
        } else if (pinViews.size() < l) {
            // Missing rings are appended with wrap-content size; they get their drawable from the
            // updatePins call at the end.
            for (int i = 0, missing = l - pinViews.size(); i < missing; i++) {
                AppCompatImageView pinImageView = new AppCompatImageView(getContext(), null);
                LinearLayout.LayoutParams pinLayoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                pinContainer.addView(pinImageView, pinLayoutParams);
                pinViews.add(pinImageView);
            }
        }
        updatePins();
    }

    public final void updatePins() {
        // Rings show when the field has focus, holds text or has no hint; otherwise the container
        // goes INVISIBLE, keeping its space, so the hint is seen instead.
        if (getEditText().hasFocus() || getText().length() > 0 || CommonUtilities.isNullOrEmpty(getHint())) {
            for (int i = 0; i < pinViews.size(); i++) {
                ImageView v = pinViews.get(i);
                // Half the spacing is padded on each side of every ring, so neighbouring rings are
                // about pinSpacing apart; for example, spacing 5px rounds to 3px per side.
                int s = Math.round(pinSpacing / 2);
                v.setPadding(s, 0, s, 0);

                // A new drawable is built for every ring on every call, so it always carries the
                // current colours, width and radius.
                RingDrawable drawable = new RingDrawable();
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                drawable.innerPaint = fillPaint;
                Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                drawable.ringPaint = outlinePaint;
                drawable.size = 40f;
                drawable.hasInnerRing = false;
                fillPaint.setStyle(Paint.Style.FILL);
                outlinePaint.setStyle(Paint.Style.STROKE);

                // apply pin size and colors
                drawable.size = pinRadius;
                fillPaint.setColor(pinFillColor);
                outlinePaint.setColor(pinOutlineColor);
                outlinePaint.setStrokeWidth(pinOutlineWidth);

                // Rings before the text length get the inner fill; with text "12", rings 0 and 1
                // are filled and the rest stay outlined.
                if (CommonUtilities.isNotEmpty(getText())) {
                    drawable.hasInnerRing = (getText().length() - 1 >= i);
                } else {
                    drawable.hasInnerRing = false;
                }
                v.setImageDrawable(drawable);
            }
            if (pinContainer.getVisibility() != View.VISIBLE) {
                pinContainer.setVisibility(View.VISIBLE);
            }
        } else {
            if (pinContainer.getVisibility() != View.INVISIBLE) {
                pinContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The hint is cleared on focus gain so it does not sit behind the rings; on loss the
            // stashed hint returns, or the current one if nothing was stashed.
            savedHint = getHint();
            setHint(null);
        } else {
            CharSequence hint = savedHint;
            if (hint == null) {
                hint = getHint();
            }
            setHint(hint);
        }
        updatePins();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit resizes the rings (when length is 0) and refreshes which ones are filled.
        updatePinCount();
    }

    @Override public final void onSelectionChanged(int selStart, int selEnd) {
        if (CommonUtilities.isNotEmpty(getText())) {
            int textLength = getText().length();

            // Any caret move away from the end is pushed back to the text length, so input always
            // appends and deletes at the end.
            if (selStart != textLength) {
                setSelection(textLength);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The parent handles the touch first; the soft keyboard is then shown on the edit text
        // whatever the result.
        boolean ret = super.onTouchEvent(event);
        KeyboardUtils.showKeyboard(getEditText());
        return ret;
    }

    @Override public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }
}
