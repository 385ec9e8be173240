/*
 * Splits one logical text value across several EditText widgets laid out in this LinearLayout.
 * Subclasses describe the segments through createSegments; the Segment list is the model and
 * segmentEditTexts holds the widgets. updateSegmentViews creates widgets on demand before
 * measuring, each widget's TextWatcher copies typed text into its Segment and calls
 * onSegmentTextChanged, and onLayout pushes model text, enabled state and input type back onto the
 * widgets. onSegmentTextChanged keeps each segment within its length, spills extra characters into
 * the next segment and reports changes in the joined text to data binding.
 */
package io.codevo.wallet.common.view.input;

import app.binding.amount.PaymentUtils;

import annotations.packagevalues.KeyboardUtils;

import app.actionmode.ActionHandler;
import app.bootstrap.StyleableIds;
import app.tasks2.DimensionUtils;
import app.ui.input.SelectionEditText;
import app.util5.CommonUtilities;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * This class is extending a {@link LinearLayout} to break out the usual {@link EditText} into
 * multiple segment fields and will allow for custom things to be done on this as well.
 */
public abstract class SegmentedInputView extends LinearLayout implements ActionHandler {

    /**
     * Text read from XML; it is applied once, after the first widgets exist, and
     * initialTextPending tracks whether that has happened.
     */
    public final String initialText;

    public final int segmentMargin;
    public final int segmentPadding;

    public final ArrayList<SelectionEditText> segmentEditTexts;
    public final ArrayList<Segment> segments;

    public boolean initialTextPending;

    public OnTextChangedListener textChangedListener;
    /**
     * Last joined text reported to the listener, used to skip notifications when nothing changed.
     */
    public CharSequence currentText;

    /**
     * Runs on every measure and before each setSegmentText, so widgets exist before anything
     * writes to them.
     */
    public final void updateSegmentViews() {
        // update the editTexts (add or remove) so that their number matches with the segments.
        var toAdd = getSegmentCount() - segmentEditTexts.size();
        if (toAdd >= 0) {
            for (int i = 0; i < toAdd; ++i) {
                // The widget's position is captured so its listeners can report which segment they
                // belong to.
                final int index = segmentEditTexts.size();
                var widget = new SelectionEditText(getContext());
                widget.setGravity(Gravity.CENTER);
                widget.setPadding(segmentPadding, segmentPadding, segmentPadding, segmentPadding);
                widget.setLines(1);
                widget.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void afterTextChanged(Editable s) {}

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Copies the widget text into the model before the hook runs, so
                                // getText already sees the new value.
                                SegmentedInputView.this.segments.get(index).text = s;
                                SegmentedInputView.this.onSegmentTextChanged(index, start, s, before, count);
                            }
                        });
                widget.setOnFocusChangeListener((v, hasFocus) -> SegmentedInputView.this.onSegmentFocusChanged(index, hasFocus));
                widget.setOnSelectionChangeListener((start, end) -> SegmentedInputView.this.onSegmentSelectionChanged(index, start, end));

                boolean horizontal = getOrientation() == HORIZONTAL;
                var layout = new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (horizontal) ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
                // Only segments after the first get a margin: on the left in a horizontal layout,
                // on top in a vertical one.
                if (index > 0) {
                    layout.setMargins(
                            (horizontal) ? segmentMargin : 0,
                            (horizontal) ? 0 : segmentMargin,
                            0,
                            0);
                }
                layout.weight = 1;
                addView(widget, index, layout);
                segmentEditTexts.add(index, widget);
            }
        } else {
            for (int i = segmentEditTexts.size() - 1; i >= toAdd; --i) {
                var widget = segmentEditTexts.get(i);
                removeView(widget);
                segmentEditTexts.remove(widget);
            }
        }
        // setText fills the first segment, and onSegmentTextChanged then carries characters beyond
        // four into the following segments.
        if (initialTextPending && initialText != null) {
            setText(initialText);
            initialTextPending = false;
        }
    }

    /**
     * Reads the initial text, the segment margin and the segment padding from XML and creates the segments.
     *
     * @param context A collection of information about the app environment.
     * @param attrs   A collection of attributes, as found associated with a tag in an XML document.
     */
    public SegmentedInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.segmentEditTexts = new ArrayList<>();
        this.segments = new ArrayList<>();
        this.currentText = "";
        this.initialTextPending = true;

        // read the custom XML attributes
        var attributes = getContext().obtainStyledAttributes(attrs, StyleableIds.tooltipStyleIds, 0, 0);
        initialText = attributes.getString(2);
        segmentMargin = Math.round(attributes.getDimension(1, DimensionUtils.dpToPx(getContext(), 10)));
        segmentPadding = Math.round(attributes.getDimension(0, DimensionUtils.dpToPx(getContext(), 10)));
        attributes.recycle();

        segmentEditTexts.clear();
        segments.clear();
        // createSegments runs during construction, before any subclass field initialisers, so an
        // override sees subclass fields at their default values.
        segments.addAll(createSegments());
    }

    public abstract ArrayList<Segment> createSegments();

    public void onSegmentTextChanged(int position, int index, CharSequence s, int before, int count) {
        // if text is empty move to the previous segment
        if (s.toString().isEmpty() && before > 0) { // if(before > 0) skip if the previous text was also empty
            focusSegment(position - 1);
        }

        var segment = segments.get(position);

        // Length checks run only when the change altered the length, e.g. typing one digit (before
        // 0, count 1), and not when one digit replaces another (before 1, count 1).
        if (before != count) {
            // A segment reaching its maximum is trimmed to it, e.g. pasting 45 after 123 gives
            // 12345, which is cut to 1234 with the cursor after the fourth character.
            if (segment.maxLength > 0 && s.length() >= segment.maxLength) {
                setSegmentText(position, s.subSequence(0, segment.maxLength));
                EditText editText = segmentEditTexts.get(position);
                CharSequence text = editText.getText();
                if ((CommonUtilities.isNullOrEmpty(text) ? 0 : text.length()) >= segment.maxLength) {
                    editText.setSelection(segment.maxLength);
                } else {
                    CharSequence text2 = editText.getText();
                    editText.setSelection(!CommonUtilities.isNullOrEmpty(text2) ? text2.length() : 0);
                }
                // The surplus beyond maxLength is written to the next segment, and focus follows
                // if either segment had it; in the last segment the surplus is dropped.
                if (s.length() > segment.maxLength) { // handle the case where multiple digits were inserted
                    if (position < segmentEditTexts.size() - 1) {
                        CharSequence text3 = s.subSequence(segment.maxLength, s.length());
                        EditText editText2 = (EditText) segmentEditTexts.get(position + 1);
                        editText2.setText(text3);
                        if (editText2.isFocused() || editText.isFocused()) {
                            if (!editText2.isFocused()) {
                                focusSegment(position + 1);
                            }
                            if (CommonUtilities.isNotEmpty(editText2.getText())) {
                                editText2.setSelection(editText2.getText().length());
                            }
                        }
                    }
                }
            }
        }

        // Data binding is told only when the joined text differs from the last value reported; the
        // listener is cast to DataBindingTextListener, so it must be of that type.
        CharSequence currentText = getText();
        if (textChangedListener != null && currentText != null && !currentText.equals(this.currentText)) {
            this.currentText = currentText;
            ((DataBindingTextListener) textChangedListener).binding.onChange();
        }
    }

    public void onSegmentFocusChanged(int position, boolean hasFocus) {
    }

    public void onSegmentSelectionChanged(int position, int start, int end) {
    }

    /**
     * Counts model segments, not widgets; the widget count may lag until the next measure.
     */
    public int getSegmentCount() {
        return segments.size();
    }

    public final Segment getSegment(int position) {
        return segments.get(position);
    }

    /**
     * Writing to the widget fires its TextWatcher, which updates the model and runs
     * onSegmentTextChanged, so subclass rules also apply to text set here; an index out of range
     * is ignored.
     */
    public final void setSegmentText(int index, CharSequence text) {
        updateSegmentViews();
        if (index >= 0 && index < segmentEditTexts.size()) {
            var widget = segmentEditTexts.get(index);
            widget.setText(text);
        }
    }

    public ArrayList<SelectionEditText> getSegmentEditTextList() {
        return segmentEditTexts;
    }

    /**
     * Out-of-range indexes are ignored, so callers can pass position - 1 or position + 1 without
     * checking.
     */
    public final void focusSegment(int index) {
        if (index >= 0 && index < segmentEditTexts.size()) {
            var widget = segmentEditTexts.get(index);
            KeyboardUtils.showKeyboardFor(widget);
        }
    }

    @Override
    public void onAction() {
        var segmentEditTextList = segmentEditTexts;
        if (PaymentUtils.isNotEmpty(segmentEditTextList)) {
            var editText = segmentEditTextList.get(0);
            KeyboardUtils.showKeyboardFor(editText);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int segment = 0;

        var count = getChildCount();
        for (int i = 0; i < count; ++i) {
            var element = getChildAt(i);
            if (element instanceof EditText && segment < segments.size()) {
                var editText = (EditText) element;
                var s = segments.get(segment);

                // update the text if it has changed
                var original = s.text;
                var current = editText.getText();
                var textChanged = ((original == null && current != null) || (original != null && current == null))
                        || (original != null && current != null && !original.toString().equals(current.toString()));
                if (textChanged) {
                    editText.setText(s.text);
                }

                // A disabled segment's widget stops taking clicks and focus, which is how the
                // read-only placeholder segments are made.
                if (!s.enabled) {
                    if (editText.isClickable()) {
                        editText.setClickable(false);
                    }
                    if (editText.isFocusable()) {
                        editText.setFocusable(false);
                    }
                    editText.setOnClickListener(null);
                }

                if (editText.getInputType() != s.inputType) {
                    editText.setInputType(s.inputType);
                }

                if (editText.getTag() == null || !(editText.getTag() instanceof Integer) || (Integer) editText.getTag() != segment) {
                    editText.setTag(segment);
                }

                ++segment;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Creates missing widgets before measuring, so the first layout already has one widget per
        // segment.
        updateSegmentViews();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        textChangedListener = listener;
    }

    public CharSequence getText() {
        // concatenate the text of all the segments and return the concatenated value.
        var sb = new StringBuilder();
        // Reads the model texts, which each TextWatcher keeps in step with its widget, so before
        // any widget exists this returns the segments' initial texts.
        var count = getSegmentCount();
        for (int i = 0; i < count; ++i) {
            var text = getSegment(i).text;
            sb.append(text);
        }
        return sb.toString();
    }

    /**
     * The whole value goes into the first widget and overflow carries it into later ones; before
     * any widget exists the call does nothing.
     */
    public void setText(CharSequence text) {
        if (segmentEditTexts.size() > 0) {
            var editText = segmentEditTexts.get(0);
            editText.setText(text);
        }
    }

    /**
     * Model for one segment: each segment is capped at four characters, starts enabled, and holds
     * the text last copied from its widget.
     */
    public final class Segment {
        public final int maxLength;
        public final int inputType;
        public CharSequence text;
        public boolean enabled;

        public Segment(String text, int inputType) {
            this.enabled = true;
            this.text = text;
            this.maxLength = 4;
            this.inputType = inputType;
        }
    }

    /**
     * Marker type with no methods; SegmentedInputView only works with the DataBindingTextListener
     * implementation.
     */
    public interface OnTextChangedListener {
    }
}
