/*
 * Builds a labeled input row from an inflated layout: a label with a value area, an item area, a
 * validation message view, and a floating accessory strip that holds an icon and, optionally, a
 * clear button. Children added to it are routed by addView into the value or item area according
 * to orientation, and the first text view found in the item area becomes the active text view.
 * Binding widens that text view's padding on the accessory side by the strip's measured width, and
 * onLayout then places the strip inside that reserved padding. onMeasure rebinds on every pass so
 * the padding tracks the strip's width, and detachTextView subtracts exactly what was added. As a
 * ValidationHandler it shows or hides the validation view and matches keys against a stored list.
 */
package io.codevo.wallet.common.view.labellayout;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks2.DimensionUtils;

import androidx.core.content.res.ResourcesCompat;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.ykb.avm.R;

import app.state.AppUtils;

import io.codevo.wallet.common.view.button.ClickListenerWrapper;

import io.codevo.wallet.common.view.validation.ValidationView;

import app.validation5.ValidationHandler;

import java.util.List;

import ui.labels.LabelFocusListener;
import ui.labels.LabelTextWatcher;

public class WalletLabelLayout extends FrameLayout implements ValidationHandler {


    public AppCompatTextView label;

    public ConstraintLayout labelValueContainer;


    public LinearLayout valueContainer, itemContainer;
    public ValidationView validation;
    /**
     * Keys this view answers to in hasValidationKey; null matches no key.
     */
    public List<String> validationKeys;


    public LinearLayout container;
    public LinearLayout accessoryLayout;
    public AppCompatImageView accessoryImage;
    public Drawable accessoryDrawable;
    public AccessoryGravity accessoryGravity;
    public int accessoryTintColor;
    public Orientation orientation;
    /**
     * Gap in pixels put to the right of the label when the value area shows, and below it when the
     * item area shows.
     */
    public int labelPadding;
    public boolean accessoryFit;
    /**
     * activeTextView is the text view the accessory strip is attached to; listenedTextView is set
     * only while the clear-button focus listener and text watcher are on that same view, so they
     * are not attached twice.
     */
    public TextView activeTextView, listenedTextView;
    /**
     * Padding in pixels currently added to the active text view on the accessory side;
     * detachTextView subtracts it and resets it to zero.
     */
    public int accessoryWidth;
    public boolean clearable;
    public AppCompatImageView clearIcon;
    public Drawable clearDrawable;
    public LabelFocusListener focusListener;
    public LabelTextWatcher textWatcher;

    /**
     * Setup order matters: the container is attached before anything is routed, and initAccessory
     * must run before setClearable, setAccessoryDrawable and setAccessoryGravity, because they use
     * accessoryLayout and accessoryImage.
     */
    public WalletLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated without attaching, then added through addView, which passes the container
        // itself straight to the frame.
        container = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.view_wallet_label_layout, this, false);

        labelValueContainer = (ConstraintLayout) container.findViewById(R.id.wallet_label_layout_label_value_container);
        label = container.findViewById(R.id.wallet_label_layout_label);
        valueContainer = container.findViewById(R.id.wallet_label_layout_value_container);
        itemContainer = container.findViewById(R.id.wallet_label_layout_item_container);
        validation = container.findViewById(R.id.wallet_label_layout_validation);

        // accessoryLayout is still null here, so addView skips bringToFront.
        addView(container);
        focusListener = new LabelFocusListener(this);
        textWatcher = new LabelTextWatcher(this);


        // Attribute indices refer to the WALLET_LABEL_LAYOUT styleable array.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.WalletLabelLayout, 0, 0);

        // A style reference at index 4 themes the accessory strip; without it initAccessory gets 0
        // and forces a horizontal strip.
        if (styledAttributes.hasValue(4)) {
            TypedValue accessoryStyle = new TypedValue();
            styledAttributes.getValue(4, accessoryStyle);
            initAccessory(accessoryStyle.resourceId);
        } else {
            initAccessory(0);
        }

        // Replaces the inflated item container with one themed by the style at index 6, keeping
        // its layout params and visibility.
        if (styledAttributes.hasValue(6)) {
            TypedValue accessoryStyle = new TypedValue();
            styledAttributes.getValue(6, accessoryStyle);
            initItemContainer(accessoryStyle.resourceId);
        } else {
            initItemContainer(0);
        }

        // A null or empty label string hides the label.
        setLabel(styledAttributes.getString(8));

        // Defaults to 5dp, rounded to whole pixels; for example a density of 3 gives 15.
        labelPadding = Math.round(styledAttributes.getDimension(9, DimensionUtils.dpToPx(getContext(), 5.0F)));
        setLabelPadding(labelPadding);

        setSection(styledAttributes.getBoolean(12, false));

        // Needs accessoryLayout from initAccessory, since the clear icon is added to it.
        setClearable(styledAttributes.getBoolean(5, false));

        // -1 marks a missing resource, so the accessory drawable becomes null and the image is
        // hidden.
        int accessoryDrawableRes = styledAttributes.getResourceId(0, -1);

        setAccessoryDrawable(accessoryDrawableRes != -1 ? ContextCompat.getDrawable(getContext(), accessoryDrawableRes) : null);

        // A color of 0 means no tint filter is applied.
        setAccessoryDrawableTintColor(styledAttributes.getColor(1, 0));

        // The int is used as an enum ordinal: 0 gives RIGHT (the default), 1 gives LEFT, and any
        // other value throws ArrayIndexOutOfBoundsException.
        setAccessoryGravity(AccessoryGravity.values()[styledAttributes.getInt(3, 0)]);

        setAccessoryFit(styledAttributes.getBoolean(2, true));

        // Defaults to 1, VERTICAL, so later children go to the item container unless HORIZONTAL is
        // set.
        setOrientation(Orientation.values()[styledAttributes.getInt(11, 1)]);

        styledAttributes.recycle();

    }


    /** Adds a child to the frame itself, past the routing of addView (used for whole-frame overlays). */
    public final void addViewToLayout(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }

    /**
     * Routes each child by identity: the frame keeps only container and accessoryLayout, the label
     * and value container go into labelValueContainer, the item container and validation go into
     * container, and every other child goes to the value container in HORIZONTAL orientation and
     * to the item container otherwise.
     */
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child != container && child != accessoryLayout) {
            if (child == label || child == valueContainer) {
                labelValueContainer.addView(child, index, params);
            } else if (child == itemContainer || child == validation) {
                container.addView(child, index, params);
            } else {
                LinearLayout layout = getOrientation() == Orientation.HORIZONTAL ? valueContainer : itemContainer;

                // An index past the end is clamped to append; -1 is left as is and also appends.
                if (index > layout.getChildCount()) {
                    index = layout.getChildCount();
                }

                if (layout == valueContainer) {
                    // Margin params meant for another parent type are rebuilt as LinearLayout
                    // params so margins, weight and gravity carry over.
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        valueContainer.addView(child, index, toLinearParams((ViewGroup.MarginLayoutParams) params));
                    } else {
                        valueContainer.addView(child, index, params);
                    }
                    // Adding a child reveals the container, and the label padding is recomputed
                    // because it depends on which containers are visible.
                    valueContainer.setVisibility(View.VISIBLE);
                    updateLabelPadding();
                } else {
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        itemContainer.addView(child, index, toLinearParams((ViewGroup.MarginLayoutParams) params));
                    } else {
                        itemContainer.addView(child, index, params);
                    }
                    itemContainer.setVisibility(View.VISIBLE);
                    updateLabelPadding();

                    // Binds the first TextView in the item container other than the label
                    // (EditText is a TextView subclass, so it matches too); the loop stops at the
                    // first match even when it is already active, so a later TextView never takes
                    // over.
                    for (int i = 0, childCount = itemContainer.getChildCount(); i < childCount; i++) {
                        View view = itemContainer.getChildAt(i);
                        if (view != label && (view instanceof EditText || view instanceof TextView)) {
                            final TextView activeTextView = (TextView) view;
                            if (activeTextView != this.activeTextView) {
                                bindTextView(activeTextView);
                            }
                            break;
                        }
                    }
                }
            }
        } else {
            super.addView(child, index, params);
        }

        // Moves the accessory strip to the end of the frame's children so it draws over the
        // content added before it.
        if (accessoryLayout != null) {
            accessoryLayout.bringToFront();
        }
    }

    /**
     * Copies size and margins through the MarginLayoutParams constructor, then weight and gravity
     * from LinearLayout params, or only gravity from FrameLayout params; other types keep weight 0
     * and the default gravity.
     */
    private static LinearLayout.LayoutParams toLinearParams(ViewGroup.MarginLayoutParams params) {
        LinearLayout.LayoutParams result = new LinearLayout.LayoutParams(params);
        if (params instanceof LinearLayout.LayoutParams) {
            result.weight = ((LinearLayout.LayoutParams) params).weight;
            result.gravity = ((LinearLayout.LayoutParams) params).gravity;
        } else if (params instanceof FrameLayout.LayoutParams) {
            result.gravity = ((FrameLayout.LayoutParams) params).gravity;
        }
        return result;
    }

    /**
     * Detaches from the active text view, clears activeTextView, and hides the accessory strip.
     */
    private void releaseTextView() {
        bindTextView(null);
        listenedTextView = null;
    }

    /**
     * Shows either the clear icon or the accessory image, never both.
     */
    private void setClearIconVisible(boolean visible) {
        if (visible) {
            accessoryImage.setVisibility(GONE);
            clearIcon.setVisibility(VISIBLE);
        } else {
            accessoryImage.setVisibility(VISIBLE);
            clearIcon.setVisibility(GONE);
        }
    }

    /**
     * Creates the clear icon once, tinted with the theme's colorPrimary and hidden until
     * setClearIconVisible shows it; turning clearable off removes it from the strip but keeps the
     * clearIcon field set.
     */
    private void setClearable(boolean clearable) {
        this.clearable = clearable;
        if (clearable && clearIcon == null) {
            clearDrawable = ResourcesCompat.getDrawable(getContext().getResources(),
                    R.drawable.ic_close_circle
                    , getContext().getTheme()).mutate();
            clearIcon = new AppCompatImageView(getContext(), null);
            clearIcon.setColorFilter(AppUtils.resolveThemeColor(R.attr.colorPrimary, getContext()));
            clearIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            clearIcon.setAdjustViewBounds(true);
            clearIcon.setImageDrawable(clearDrawable);
            clearIcon.setVisibility(GONE);
            clearIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is first passed to AppConnectInternal.collectButtonClickEvent,
                    // then the active text view's text is emptied.
                    AppConnectInternal.collectButtonClickEvent(v);

                    activeTextView.setText("");
                }
            });

            accessoryLayout.addView(clearIcon);
        } else if (!clearable && clearIcon != null) {
            accessoryLayout.removeView(clearIcon);
        }
    }

    @Override
    public final void showValidationMessage(String text) {
        validation.setText(text);
        validation.setVisibility(VISIBLE);
    }

    @Override
    public final void hideValidationMessage() {
        validation.setVisibility(GONE);
    }

    @Override
    public final boolean hasValidationKey(String validationKey) {
        // A null key list matches nothing.
        return validationKeys != null && validationKeys.contains(validationKey);
    }

    @Override
    public final boolean isVisible() {
        // Only VISIBLE counts; INVISIBLE and GONE both return false.
        return getVisibility() == VISIBLE;
    }

    @Override
    public void setValidationKeyList(List<String> validationKeys) {
        this.validationKeys = validationKeys;
    }

    /**
     * The ContextThemeWrapper applies styleRes as a theme overlay, and accessoryLayoutStyle is the
     * default style attribute resolved through it. With styleRes 0 the strip is forced horizontal;
     * otherwise it keeps the orientation its style gave it. It is added at index 0, but the
     * bringToFront in addView then moves it last in the frame's drawing order.
     */
    public final void initAccessory(int styleRes) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), styleRes);
        accessoryLayout = new LinearLayout(contextThemeWrapper, null, R.attr.accessoryLayoutStyle);
        accessoryLayout.setOrientation(styleRes == 0 ? LinearLayout.HORIZONTAL : accessoryLayout.getOrientation());
        addView(accessoryLayout, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        accessoryImage = new AppCompatImageView(getContext(), null);
        accessoryImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        accessoryImage.setAdjustViewBounds(true);
        accessoryLayout.addView(accessoryImage);
    }

    public void setItemOrientation(Orientation orientation) {
        // Orientation.value equals the matching LinearLayout orientation constant.
        itemContainer.setOrientation(orientation.value);
    }

    public Orientation getItemOrientation() {
        // LinearLayout.HORIZONTAL is 0, so any other value reads as VERTICAL.
        return itemContainer.getOrientation() == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
    }

    public void setValueOrientation(Orientation orientation) {
        valueContainer.setOrientation(orientation.value);
    }

    public Orientation getValueOrientation() {
        return valueContainer.getOrientation() == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
    }

    /**
     * Swaps the current item container for a themed one: the old one's layout params and
     * visibility are kept, the text view binding is released first so its padding and listeners
     * are undone, and the new container takes the same id and position 1 in container. The cast
     * holds because container is a LinearLayout. Children of the old container are not moved over.
     */
    public final void initItemContainer(int styleRes) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int visibility = View.VISIBLE;

        if (itemContainer != null) {
            layoutParams = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
            visibility = itemContainer.getVisibility();
            releaseTextView();
            container.removeView(itemContainer);
        }

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), styleRes);
        itemContainer = new LinearLayout(contextThemeWrapper, null, R.attr.contentLayoutStyle);
        itemContainer.setId(R.id.wallet_label_layout_item_container);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        itemContainer.setVisibility(visibility);
        itemContainer.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Removing the active text view from the item container releases the binding,
                // restoring its padding and removing its listeners.
                if (child == activeTextView) {
                    releaseTextView();
                }
            }
        });
        container.addView(itemContainer, 1, layoutParams);

    }

    /**
     * Covers the active text view when it is a direct child of this frame; the padding and
     * listeners are undone, but activeTextView keeps its reference.
     */
    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == activeTextView) {
            detachTextView();
        }
    }

    /**
     * Undoes bindTextView on the active text view by taking accessoryWidth back off the padding on
     * the current gravity side; for example, a right padding of 64 with a 48 px strip returns to
     * 16. It must run before the gravity changes, or the width is taken from the wrong side.
     */
    public final void detachTextView() {
        if (activeTextView != null) {
            boolean right = getAccessoryGravity() == AccessoryGravity.RIGHT;
            int left = activeTextView.getPaddingLeft();
            int right2 = activeTextView.getPaddingRight();
            if (!right) {
                left -= accessoryWidth;
            }
            if (right) {
                right2 -= accessoryWidth;
            }
            activeTextView.setPadding(left, activeTextView.getPaddingTop(), right2, activeTextView.getPaddingBottom());
            // The focus listener is cleared only if it is still ours, so one set elsewhere stays.
            if (activeTextView.getOnFocusChangeListener() == focusListener) {
                activeTextView.setOnFocusChangeListener(null);
            }
            activeTextView.removeTextChangedListener(textWatcher);
            // The listeners are off, so the next bind attaches them again.
            listenedTextView = null;
            // Zero makes the next bind add the full strip width again.
            accessoryWidth = 0;
        }
    }

    public void setAccessoryDrawable(Drawable accessoryDrawable) {
        this.accessoryDrawable = accessoryDrawable;
        refreshAccessoryDrawable();
    }

    public Drawable getAccessoryDrawable() {
        return accessoryDrawable;
    }

    /**
     * mutate keeps changes to this drawable from reaching other users of the same constant state,
     * and getCurrent picks the drawable a stateful drawable is showing. A tint of 0 skips
     * setColorFilter, leaving any filter already on the image.
     */
    public final void refreshAccessoryDrawable() {
        if (accessoryDrawable != null) {
            accessoryImage.setVisibility(View.VISIBLE);
            Drawable drawable = accessoryDrawable.mutate().getCurrent();
            if (accessoryTintColor != 0) {
                accessoryImage.setColorFilter(accessoryTintColor);
            }
            accessoryImage.setImageDrawable(drawable);
        } else {
            accessoryImage.setVisibility(View.GONE);
        }
    }

    public void setAccessoryDrawableTintColor(int accessoryTintColor) {
        this.accessoryTintColor = accessoryTintColor;
        refreshAccessoryDrawable();
    }

    public int getAccessoryDrawableTintColor() {
        return accessoryTintColor;
    }

    /**
     * Detaches with the old gravity before switching, then rebinds so the strip width is added on
     * the new side.
     */
    public void setAccessoryGravity(AccessoryGravity accessoryGravity) {
        detachTextView();
        this.accessoryGravity = accessoryGravity;
        bindTextView(activeTextView);
    }

    public AccessoryGravity getAccessoryGravity() {
        return accessoryGravity;
    }

    public void setLabel(String text) {
        label.setText(text);
        label.setVisibility(text != null && !text.isEmpty() ? VISIBLE : GONE);
    }

    public CharSequence getLabel() {
        return label.getText();
    }

    /**
     * Right padding is added only when the value container is shown, and bottom padding only when
     * the item container is shown; with labelPadding 15, a hidden value container and a shown item
     * container give padding 0, 0, 0, 15.
     */
    public final void updateLabelPadding() {

        if (label != null) {

            boolean item = itemContainer.getVisibility() != GONE;
            boolean value = valueContainer.getVisibility() != GONE;

            label.setPadding(
                    0
                    , 0
                    , value ? labelPadding : 0
                    , item ? labelPadding : 0
            );
        }
    }

    /**
     * Runs on every measure pass. A different text view first has the previous one detached. The
     * strip is shown only when a text view is bound and at least one strip child is VISIBLE, and a
     * change in its visibility requests a new layout.
     */
    public final void bindTextView(TextView textView) {
        if (activeTextView != textView) {
            detachTextView();
        }
        activeTextView = textView;

        boolean visible = false;

        if (activeTextView != null) {
            for (int i = 0, count = accessoryLayout.getChildCount();
                 i < count; i++) {
                if (accessoryLayout.getChildAt(i).getVisibility() == VISIBLE) {
                    visible = true;
                    break;
                }
            }
        }

        int visibility = visible ? VISIBLE : GONE;
        if (accessoryLayout.getVisibility() != visibility) {
            accessoryLayout.setVisibility(visibility);
            requestLayout();
            invalidate();
        }

        if (activeTextView == null) {
            return;
        }

        // With accessoryFit the strip is re-measured at its current width and at the text view's
        // measured height minus its top and bottom padding; a 56 px tall view with 8 px top and
        // bottom padding gives the strip 40 px.
        if (accessoryFit) {
            int horizontalPadding = textView.getPaddingTop() + textView.getPaddingBottom();
            int fitHeight = textView.getMeasuredHeight() - horizontalPadding;
            accessoryLayout.measure(MeasureSpec.makeMeasureSpec(accessoryLayout.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(fitHeight, MeasureSpec.EXACTLY));
        }

        // Only the change in width is applied, so repeated passes stay stable: a first bind going
        // from 0 to 48 adds 48, a later width of 56 adds 8, and an unchanged width adds 0 and
        // skips setPadding.
        int oldPadding = accessoryWidth;
        accessoryWidth = accessoryLayout.getMeasuredWidth();
        int actualPadding = accessoryWidth - oldPadding;
        boolean right = getAccessoryGravity() == AccessoryGravity.RIGHT;

        int left = activeTextView.getPaddingLeft();
        int right2 = activeTextView.getPaddingRight();

        if (!right) {
            left += actualPadding;
        }

        if (right) {
            right2 += actualPadding;
        }

        if (right2 != activeTextView.getPaddingRight() || left != activeTextView.getPaddingLeft()) {
            activeTextView.setPadding(left, activeTextView.getPaddingTop(), right2, activeTextView.getPaddingBottom());
        }

        // While clearable, the focus listener and text watcher go on once per text view; removing
        // the watcher before adding it keeps it from being registered twice.
        if (clearable && (listenedTextView == null || listenedTextView != activeTextView)) {
            listenedTextView = activeTextView;
            listenedTextView.setOnFocusChangeListener(focusListener);
            activeTextView.removeTextChangedListener(textWatcher);
            activeTextView.addTextChangedListener(textWatcher);
        } else if (!clearable) {
            listenedTextView = null;
        }
    }

    /**
     * Rebinds the active text view, then sizes this view to the larger of the content container
     * and the accessory layout, plus padding.
     */

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures container and accessoryLayout first, so bindTextView reads fresh measured
        // sizes; any padding change it makes requests another layout pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bindTextView(activeTextView);
        // Each axis takes the larger of the two children, then this view's own padding is added.
        int width = Math.max(container.getMeasuredWidth(), accessoryLayout.getMeasuredWidth());
        int height = Math.max(container.getMeasuredHeight(), accessoryLayout.getMeasuredHeight());
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                height + getPaddingTop() + getPaddingBottom());
    }


    /**
     * Places the accessory layout inside the padding of the active text view, on the side given
     * by the accessory gravity.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super lays out the children first; the strip is then moved from the position it got
        // there.
        super.onLayout(changed, left, top, right, bottom);
        if (activeTextView == null || accessoryLayout.getVisibility() == View.GONE) {
            return;
        }

        boolean atRight = accessoryGravity == AccessoryGravity.RIGHT;

        // In VERTICAL orientation the label's measured height is added to the top.
        int vOffset = orientation == Orientation.VERTICAL ? label.getMeasuredHeight() : 0;

        // The strip fills the padding that bindTextView reserved: at RIGHT, a text view with right
        // edge 300, right padding 64 and a 48 px strip spans 236 to 284, leaving the base 16 px
        // outside it; at LEFT it ends where the left padding ends.
        int accessoryLayoutLeft = atRight
                ? activeTextView.getRight() - activeTextView.getPaddingRight()
                : activeTextView.getLeft() + activeTextView.getPaddingLeft() - accessoryWidth;

        int accessoryLayoutRight = atRight
                ? activeTextView.getRight() - activeTextView.getPaddingRight() + accessoryWidth
                : activeTextView.getLeft() + activeTextView.getPaddingLeft();

        // The top lines up with the text view's content top, and the height is the strip's
        // measured height.
        int accessoryLayoutTop = activeTextView.getTop() + vOffset + activeTextView.getPaddingTop();
        int accessoryLayoutBottom = activeTextView.getTop() + vOffset + activeTextView.getPaddingTop() + accessoryLayout.getMeasuredHeight();

        // When the strip is taller than the container, the container moves down by half the
        // difference: a 60 px strip against a 40 px container moves it 10 px.
        if (accessoryLayout.getMeasuredHeight() > container.getMeasuredHeight()) {
            int offset = (accessoryLayout.getMeasuredHeight() - container.getMeasuredHeight()) / 2;
            container.layout(container.getLeft(), container.getTop() + offset, container.getRight(), container.getBottom() + offset);
        }

        // The text view's coordinates are relative to its own parent; this view's padding is added
        // to place them in the frame.
        accessoryLayout.layout(accessoryLayoutLeft + getPaddingLeft(), accessoryLayoutTop + getPaddingTop(),
                accessoryLayoutRight + getPaddingLeft(), accessoryLayoutBottom + getPaddingTop());
    }


    public void setLabelPadding(int labelPadding) {
        this.labelPadding = labelPadding;
        updateLabelPadding();
    }


    /**
     * Click listeners are wrapped in ClickListenerWrapper, while long-click listeners are set as
     * given.
     */
    public void setAccessoryDrawableOnClickListener(OnClickListener listener) {
        accessoryImage.setOnClickListener(new ClickListenerWrapper(listener));
    }

    public void setAccessoryDrawableOnLongClickListener(OnLongClickListener listener) {
        accessoryImage.setOnLongClickListener(listener);
    }

    public void setAccessoryLayoutOnClickListener(OnClickListener listener) {
        accessoryLayout.setOnClickListener(new ClickListenerWrapper(listener));
    }

    public void setAccessoryLayoutOnLongClickListener(OnLongClickListener listener) {
        accessoryLayout.setOnLongClickListener(listener);
    }

    /**
     * Adds a child directly to this FrameLayout, bypassing the routing in {@link #addView}.
     */
    public final void addViewDirect(View child, int index, ViewGroup.LayoutParams params) {
        // Unlike addView, this skips bringing the accessory strip to the front afterwards.
        super.addView(child, index, params);
    }

    /**
     * The flag is read in bindTextView, which onMeasure calls on every pass.
     */
    public void setAccessoryFit(boolean accessoryFit) {
        this.accessoryFit = accessoryFit;
        invalidate();
    }

    public void setSection(boolean section) {
        // The typeface is set after the text appearance, so the chosen bold or regular font family
        // applies either way.
        label.setTextAppearance(getContext(), section ? R.style.TextStyle_Bold_13_Primary : R.style.TextStyle_13);
        label.setTypeface(section ? ResourcesCompat.getFont(getContext(), R.font.ubuntu_bold_font_family)
                : ResourcesCompat.getFont(getContext(), R.font.ubuntu_regular_font_family));
    }

    /**
     * Only stored: it decides where later children are routed in addView and the label offset in
     * onLayout; existing children stay where they are.
     */
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    /**
     * Static accessor for the private clear icon visibility toggle.
     */
    public static void setClearIconVisibility(WalletLabelLayout walletLabelLayout, boolean visible) {
        // clearIcon exists only after setClearable(true), so that must be called first.
        walletLabelLayout.setClearIconVisible(visible);
    }

    /**
     * Read from the attribute by ordinal, so the order RIGHT, LEFT fixes the attribute values 0
     * and 1.
     */
    public enum AccessoryGravity {
        RIGHT, LEFT
    }

    /**
     * value matches LinearLayout.HORIZONTAL and VERTICAL, and the ordinals match the attribute
     * values read in the constructor.
     */
    public enum Orientation {
        HORIZONTAL(0), VERTICAL(1);

        public final int value;

        Orientation(int value) {
            this.value = value;
        }

    }



}
