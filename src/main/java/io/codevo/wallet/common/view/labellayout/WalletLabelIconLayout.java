/*
 * Lays out a labelled field in which the value text view gets an accessory icon area placed over
 * its padding. The frame holds an inflated root layout and a separate accessoryLayout. addView
 * routes incoming children into the label row, the value container or the item container,
 * depending on orientation, and the first TextView that lands in the item container becomes
 * valueTextView. updateForTextView runs from addView and on every onMeasure; it widens that text
 * view's padding on the accessory side by the accessory's width and, when clearable, attaches the
 * focus listener and text watcher. onLayout then places accessoryLayout over that padding, and
 * validation messages show and hide through validationView.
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

import io.codevo.wallet.common.view.button.ClickListenerWrapper;
import androidx.core.content.res.ResourcesCompat;
import app.tasks2.DimensionUtils;
import ui.labels.IconLabelFocusListener;
import ui.labels.IconLabelTextWatcher;
import app.state.AppUtils;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.ykb.avm.R;

import io.codevo.wallet.common.view.validation.ValidationView;

import java.util.List;

import app.validation5.ValidationHandler;

public class WalletLabelIconLayout extends FrameLayout implements ValidationHandler {
    public WalletLabelIconLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        //WalletLabelIconLayout has own LinearLayout that it inflates from XML.
        root = (LinearLayout) inflater.inflate(R.layout.view_wallet_label_icon_layout, this, false);
        labelValueContainer = root.findViewById(R.id.wallet_label_layout_label_value_container);
        labelView = root.findViewById(R.id.wallet_label_layout_label);
        valueContainer = root.findViewById(R.id.wallet_label_layout_value_container);
        itemContainer = root.findViewById(R.id.wallet_label_layout_item_container);
        validationView = root.findViewById(R.id.wallet_label_layout_validation);
        popupIcon = root.findViewById(R.id.popup_icon);
        // root is assigned before this call so the overridden addView hands it to the frame.
        // accessoryLayout is still null here, so the bringToFront step is skipped.
        addView(root);
        focusListener = new IconLabelFocusListener(WalletLabelIconLayout.this);
        textWatcher = new IconLabelTextWatcher(WalletLabelIconLayout.this);

        // These indices are positions in R.styleable.WalletLabelLayout, so reordering that
        // array shifts every read below.
        TypedArray a = getContext().obtainStyledAttributes(
                attributeSet,
                R.styleable.WalletLabelLayout, 0, 0);

        // Index 4 holds a style resource for the accessory layout and index 6 one for the item
        // container; when either is absent, 0 is passed.
        if(a.hasValue(4)){
            TypedValue accessoryLayoutValue = new TypedValue();
            a.getValue(4, accessoryLayoutValue);
            initAccessoryLayout(accessoryLayoutValue.resourceId);

        } else{
            initAccessoryLayout(0);
        }

        if(a.hasValue(6)){
            TypedValue contentLayoutValue = new TypedValue();
            a.getValue(6, contentLayoutValue);

            initItemContainer(contentLayoutValue.resourceId);
        } else{
            initItemContainer(0);
        }

        String label = a.getString(8);
        int labelPadding = Math.round(a.getDimension(9, DimensionUtils.dpToPx(getContext(), 5)));
        boolean section = a.getBoolean(12, false);
        boolean clearable = a.getBoolean(5, false);

        // -1 marks a missing drawable, which becomes null and hides the accessory image.
        int accessoryDrawableResId = a.getResourceId(0, -1);
        Drawable drawable = accessoryDrawableResId != -1 ? ContextCompat.getDrawable(getContext(), accessoryDrawableResId) : null;
        // A tint of 0 means updateAccessoryDrawable applies no colour filter.
        int tintColor = a.getColor(1, 0);
        int gravityIndex = a.getInt(3, 0);
        // The enum is picked by position, 0 for RIGHT and 1 for LEFT; any other stored integer
        // throws ArrayIndexOutOfBoundsException.
        AccessoryGravity gravity = AccessoryGravity.values()[gravityIndex];
        boolean autoFit = a.getBoolean(2, true);
        int orientationIndex = a.getInt(11, 1);
        // The default index 1 selects VERTICAL, so children go to itemContainer unless the XML
        // asks for horizontal.
        Orientation orientation = Orientation.values()[orientationIndex];

        // setClearable runs after initAccessoryLayout because it adds the clear icon to
        // accessoryLayout. setAccessoryGravity calls updateForTextView, which with no text view
        // yet sets accessoryLayout to GONE.
        setAccessoryDrawable(drawable);
        setAccessoryDrawableTintColor(tintColor);
        setLabel(label);
        setAccessoryGravity(gravity);
        setAccessoryFit(autoFit);
        setLabelPadding(labelPadding);
        setSection(section);
        setOrientation(orientation);
        setClearable(clearable);
        a.recycle();
    }

    public static void setClearIconVisibleOf(WalletLabelIconLayout labelLayout, boolean visible){
        labelLayout.setClearIconVisible(visible);
    }

    /**
     * Swaps the accessory image and the clear icon; clearImageView only exists when the layout was
     * built clearable.
     */
    private void setClearIconVisible(boolean visible) {
        if (visible) {
            accessoryImageView.setVisibility(GONE);
            clearImageView.setVisibility(VISIBLE);
        } else {
            accessoryImageView.setVisibility(VISIBLE);
            clearImageView.setVisibility(GONE);
        }
    }

    private void setClearable(boolean clearable) {
        this.clearable = clearable;
        if (clearable) {
            if (clearImageView == null) {
                // mutate gives the clear icon its own drawable state, separate from other users of
                // the same resource.
                clearDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_close_circle, getContext().getTheme()).mutate();

                clearImageView = new AppCompatImageView(getContext(), null);
                clearImageView.setColorFilter(AppUtils.resolveThemeColor(R.attr.colorPrimary, getContext()));
                clearImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                clearImageView.setAdjustViewBounds(true);
                clearImageView.setImageDrawable(clearDrawable);
                // Starts hidden and is shown only through setClearIconVisible.
                clearImageView.setVisibility(View.GONE);
                clearImageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        // valueTextView is read at click time, so whichever text view is current
                        // gets emptied.
                        valueTextView.setText("");
                    }
                });

                accessoryLayout.addView(clearImageView);
            }
        } else if (clearImageView != null) {
            accessoryLayout.removeView(clearImageView);
        }
    }

    @Override
    public void setValidationKeyList(List<String> keys) {
        this.validationKeys = keys;
    }

    @Override
    public boolean hasValidationKey(String s) {
        // A null key list matches nothing.
        return validationKeys != null && validationKeys.contains(s);
    }

    @Override
    public boolean isVisible() {
        int v = getVisibility();
        // 0 is View.VISIBLE, so INVISIBLE and GONE both count as not visible.
        return v == 0;
    }

    @Override
    public void hideValidationMessage() {
        validationView.setVisibility(GONE);
    }

    @Override
    public void showValidationMessage(String message) {
        validationView.setText(message);
        validationView.setVisibility(VISIBLE);
    }

    public enum AccessoryGravity{
        RIGHT,
        LEFT
    }


    public enum Orientation{
        HORIZONTAL(0),
        VERTICAL(1);

        /**
         * value matches LinearLayout's HORIZONTAL (0) and VERTICAL (1), so it is passed straight
         * to setOrientation.
         */
        Orientation(int value){
            this.value = value;
        }

        public final int value;
    }

    public final void initAccessoryLayout(int style){
        // The style resource is applied through a theme wrapper together with the
        // accessoryLayoutStyle attribute.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), style);
        accessoryLayout = new LinearLayout(wrapper, null, R.attr.accessoryLayoutStyle);
        // Without a style the layout is forced horizontal; with one, the orientation set by the
        // style is kept.
        accessoryLayout.setOrientation(style == 0 ? LinearLayout.HORIZONTAL : accessoryLayout.getOrientation());
        // accessoryLayout is assigned before this call so the routing in addView sends it to the
        // frame itself; bringToFront then moves it from index 0 to the front.
        addView(accessoryLayout, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        accessoryImageView = new AppCompatImageView(getContext(), null);
        accessoryImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        accessoryImageView.setAdjustViewBounds(true);

        accessoryLayout.addView(accessoryImageView);
    }

    public final void initItemContainer(int style){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int visibility = LinearLayout.VISIBLE;

        // When an existing container is replaced, its layout params and visibility carry over. The
        // tracked text view is released first, so its padding and listeners are undone.
        if(itemContainer != null){
            params = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
            visibility = itemContainer.getVisibility();
            releaseTextView();
            root.removeView(itemContainer);
        }

        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), style);
        itemContainer = new LinearLayout(wrapper, null, R.attr.contentLayoutStyle);
        // The new container reuses the same id, so lookups by id still find it.
        itemContainer.setId(R.id.wallet_label_layout_item_container);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        itemContainer.setVisibility(visibility);
        itemContainer.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Removing the value text view from the container releases it in the same way.
                if(child == valueTextView){
                    releaseTextView();
                }
            }
        });

        // Index 1 puts the container right after root's first child.
        root.addView(itemContainer, 1, params);
    }


    private void releaseTextView(){
        // updateForTextView(null) resets the old text view and hides accessoryLayout.
        updateForTextView(null);
        listenedTextView = null;
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);

        // Fires only for direct children of the frame; a value text view removed from here gets
        // its padding and listeners undone.
        if(child == valueTextView){
            this.resetFocusedTextPadding();
        }
    }

    public final void updateAccessoryDrawable() {
        if(accessoryDrawable != null){
            accessoryImageView.setVisibility(VISIBLE);
            // mutate detaches the drawable's state before it is shown, and getCurrent returns the
            // drawable currently selected in state or level containers.
            Drawable d = accessoryDrawable.mutate().getCurrent();
            // A tint of 0 leaves any filter already on the image in place.
            if(accessoryTintColor != 0){
                accessoryImageView.setColorFilter(accessoryTintColor);
            }
            accessoryImageView.setImageDrawable(d);
        } else{
            accessoryImageView.setVisibility(GONE);
        }
    }

    public final void resetFocusedTextPadding() {
        if(valueTextView != null){
            // Subtracts the width that updateForTextView added, from the side set by the current
            // gravity; e.g. a left padding of 56 after a 40px accessory goes back to 16. The
            // gravity must be the same as when the width was added, which is why
            // setAccessoryGravity resets first.
            boolean rightGravity = getAccessoryGravity() == AccessoryGravity.RIGHT;
            int left = valueTextView.getPaddingLeft();
            left = !rightGravity ? left - accessoryLayoutWidth : left;
            int right = valueTextView.getPaddingRight();
            right = rightGravity ? right - accessoryLayoutWidth : right;
            valueTextView.setPadding(left, valueTextView.getPaddingTop(), right, valueTextView.getPaddingBottom());
            //Only detach the focus listener this layout attached.
            if(valueTextView.getOnFocusChangeListener() == focusListener){
                valueTextView.setOnFocusChangeListener(null);
            }
            valueTextView.removeTextChangedListener(textWatcher);
            // The listeners are off, so the next update attaches them again.
            listenedTextView = null;
            // Zero width makes the next update add the full accessory width again.
            this.accessoryLayoutWidth = 0;
        }
    }

    public final void updateForTextView(TextView textView){
        // The old text view is reset while valueTextView still points to it.
        if(valueTextView != textView){
            resetFocusedTextPadding();
        }

        this.valueTextView = textView;

        boolean accessoryLayoutVisibility = false;
        if(valueTextView != null){
            int accessoryLayoutChildCount = accessoryLayout.getChildCount();
            //Check if one visible child exists on accessory layout.
            //If so, make accessory layout visible, otherwise it is GONE
            if(accessoryLayoutChildCount > 0){
                for(int i=0; i < accessoryLayoutChildCount; i++){
                    View currentChild = accessoryLayout.getChildAt(i);
                    if(currentChild.getVisibility() == VISIBLE){
                        accessoryLayoutVisibility = true;
                        break;
                    }
                }
            }
        }
        // Visibility and layout requests change only when needed, since this runs on every
        // measure.
        int accessoryLayoutVisibilityInt = accessoryLayoutVisibility ? LinearLayout.VISIBLE : LinearLayout.GONE;
        if(accessoryLayout.getVisibility() != accessoryLayoutVisibilityInt){
            accessoryLayout.setVisibility(accessoryLayoutVisibilityInt);
            requestLayout();
            invalidate();
        }

        if(valueTextView != null){
            if(accessoryFit){
                // With accessoryFit, the accessory is forced to the text's content height: a
                // measured 48 with padding 12 and 12 gives 24. The width from its last measure is
                // kept.
                int paddingVertical = textView.getMeasuredHeight() - textView.getPaddingTop() - textView.getPaddingBottom();
                accessoryLayout.measure(MeasureSpec.makeMeasureSpec(accessoryLayout.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(paddingVertical, MeasureSpec.EXACTLY));
            }

            int oldWidth = accessoryLayoutWidth;
            accessoryLayoutWidth = accessoryLayout.getMeasuredWidth();
            // Padding grows only by the change in width, so repeated calls do not stack: going
            // from 0 to 40 adds 40, and a second call at 40 adds nothing.
            int widthDelta = accessoryLayoutWidth - oldWidth;
            boolean rightGravity = getAccessoryGravity() == AccessoryGravity.RIGHT;
            int left = valueTextView.getPaddingLeft();
            left = !rightGravity ? left + widthDelta : left;
            int right = valueTextView.getPaddingRight();
            right = rightGravity ? right + widthDelta : right;

            if(right != valueTextView.getPaddingRight() || left != valueTextView.getPaddingLeft()){
                valueTextView.setPadding(left, valueTextView.getPaddingTop(), right, valueTextView.getPaddingBottom());
            }

            if(clearable){
                // Listeners are attached once per text view; the watcher is removed before it is
                // added so it is never registered twice.
                if(listenedTextView == null || listenedTextView != valueTextView){
                    listenedTextView = valueTextView;
                    valueTextView.setOnFocusChangeListener(focusListener);
                    valueTextView.removeTextChangedListener(textWatcher);
                    valueTextView.addTextChangedListener(textWatcher);
                }
            } else{
                // When the layout is not clearable, no text view is tracked as listened.
                listenedTextView =null;
            }
        }

    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //Override layout if accessory = {LEFT|RIGHT} expanded layout
        boolean accessoryLayoutEnabled = valueTextView != null && accessoryLayout.getVisibility() != GONE ;


        if(accessoryLayoutEnabled){
            boolean rightGravity = this.accessoryGravity == AccessoryGravity.RIGHT;
            //This is for vertical layout because label occupies space in cell.
            int labelHeightOffset = this.orientation == Orientation.VERTICAL ? labelView.getMeasuredHeight() : 0;
            //If right gravity, start at the text's right padding edge, otherwise accessoryWidth before the left padding edge
            int accessoryStart = rightGravity ? valueTextView.getRight() - valueTextView.getPaddingRight() : valueTextView.getLeft() + valueTextView.getPaddingLeft()  - accessoryLayoutWidth;
            // width holds the right edge passed to layout: the accessory start plus its width for
            // RIGHT, or the text's padded left edge for LEFT. E.g. a right edge of 300 with right
            // padding 40 gives start 260 and right edge 300.
            int width = rightGravity ? valueTextView.getRight() - valueTextView.getPaddingRight() + accessoryLayoutWidth : valueTextView.getLeft() + valueTextView.getPaddingLeft();
            int top = valueTextView.getPaddingTop() + valueTextView.getTop() + labelHeightOffset;
            int bottom = top + accessoryLayout.getMeasuredHeight();

            // When the accessory is taller than root, root is shifted down by half the difference;
            // e.g. 60 against 40 moves it by 10.
            if(accessoryLayout.getMeasuredHeight() > root.getMeasuredHeight()){
                int diff = (accessoryLayout.getMeasuredHeight() - root.getMeasuredHeight()) / 2;
                root.layout(root.getLeft(), root.getTop() + diff, root.getRight(), root.getBottom() + diff);
            }

            // The frame's own padding is added because the computed edges leave it out.
            accessoryLayout.layout(accessoryStart + getPaddingLeft(), getPaddingTop() + top, width + getPaddingLeft(), bottom + getPaddingTop());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the children are measured, so the accessory's measured width and the text's
        // measured height are current.
        updateForTextView(valueTextView);

        // The frame is as large as the larger of root and accessory in each direction, plus its
        // own padding.
        int width = Math.max(root.getMeasuredWidth(), accessoryLayout.getMeasuredWidth());
        int height = Math.max(root.getMeasuredHeight(), accessoryLayout.getMeasuredHeight());
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingBottom() + getPaddingTop());
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {

        // root and accessoryLayout go to the frame, the label and value container go into the
        // label row, and the item container and validation view go into root. Anything else goes
        // to the value container or the item container, depending on orientation.
        if(child == root || child == accessoryLayout){
            super.addView(child, index, params);
        }else
        if(child == labelView || child == valueContainer){
            labelValueContainer.addView(child, index, params);
        } else
        if(child == itemContainer || child == validationView){
            root.addView(child, index, params);
        } else {
            ViewGroup parentForTheChild = getOrientation() == Orientation.HORIZONTAL ? valueContainer : itemContainer;
            // Indices past the end are clamped, e.g. 5 with 2 children becomes 2.
            index = index > parentForTheChild.getChildCount() ? parentForTheChild.getChildCount() : index;

            if(parentForTheChild == valueContainer){
                // Margins, gravity and weight are copied into LinearLayout params.
                if(params instanceof MarginLayoutParams){
                    MarginLayoutParams margins = (MarginLayoutParams) params;
                    parentForTheChild.addView(child, index, toLinearParams(margins));
                } else{
                    parentForTheChild.addView(child, index, params);
                }
                // Adding a child makes the value container visible.
                valueContainer.setVisibility(VISIBLE);

            } else{
                if(params instanceof MarginLayoutParams){
                    MarginLayoutParams margins = (MarginLayoutParams) params;
                    parentForTheChild.addView(child, index, toLinearParams(margins));
                } else{
                    parentForTheChild.addView(child, index, params);
                }
                itemContainer.setVisibility(VISIBLE);
                int childs = itemContainer.getChildCount();

                // The first TextView other than the label becomes valueTextView, and the scan
                // stops there even when that view is already current.
                for(int i=0; i < childs; i++){
                    View currentChild = itemContainer.getChildAt(i);
                    if(currentChild != labelView && (currentChild instanceof EditText || currentChild instanceof TextView)){
                        TextView textView = (TextView) currentChild;
                        if(textView != valueTextView){
                            updateForTextView(textView);

                        }
                        break;
                    }
                }
            }
        }

        //FrameLayout drawing order is the index of the children so accessory layout is moved
        //to the top always
        if(accessoryLayout != null){
            accessoryLayout.bringToFront();
        }
    }

    /**
     * Children inflated from XML under this frame carry FrameLayout params. The copy keeps margins
     * and size, and carries over weight and gravity where the source type has them.
     */
    private static LinearLayout.LayoutParams toLinearParams(MarginLayoutParams margins){
        LinearLayout.LayoutParams result = new LinearLayout.LayoutParams(margins);
        if(margins instanceof LinearLayout.LayoutParams){
            result.weight = ((LinearLayout.LayoutParams) margins).weight;
            result.gravity = ((LinearLayout.LayoutParams) margins).gravity;
        } else if(margins instanceof FrameLayout.LayoutParams){
            result.gravity = ((FrameLayout.LayoutParams) margins).gravity;
        }
        return result;
    }

    public AccessoryGravity getAccessoryGravity() {
        return this.accessoryGravity;
    }

    public void setAccessoryGravity(AccessoryGravity accessoryGravity) {
        // The reset runs before the gravity changes, so padding comes off the old side and is then
        // added on the new one.
        resetFocusedTextPadding();
        this.accessoryGravity = accessoryGravity;
        updateForTextView(valueTextView);
    }

    public void setAccessoryDrawableOnClickListener(OnClickListener accessoryDrawableOnClickListener) {
        // Click listeners go through ClickListenerWrapper; long-click listeners are set directly.
        accessoryImageView.setOnClickListener(new ClickListenerWrapper(accessoryDrawableOnClickListener));
    }

    public void setAccessoryDrawableOnLongClickListener(OnLongClickListener accessoryDrawableOnLongClickListener){
        accessoryImageView.setOnLongClickListener(accessoryDrawableOnLongClickListener);
    }


    public void setAccessoryLayoutOnClickListener(OnClickListener onClickListener) {
        this.accessoryLayout.setOnClickListener(new ClickListenerWrapper(onClickListener));
    }


    public void setAccessoryLayoutOnLongClickListener(OnLongClickListener onLongClickListener){
        this.accessoryLayout.setOnLongClickListener(onLongClickListener);
    }



    public Drawable getAccessoryDrawable() {
        return this.accessoryDrawable;
    }

    public void setAccessoryDrawable(Drawable drawable) {
        this.accessoryDrawable = drawable;
        updateAccessoryDrawable();
    }

    public int getAccessoryDrawableTintColor() {
        return this.accessoryTintColor;
    }

    public void setAccessoryDrawableTintColor(int color) {
        this.accessoryTintColor = color;
        updateAccessoryDrawable();
    }

    public void setLabel(String label) {
        labelView.setText(label);
        boolean labelVisible = label != null && !label.isEmpty();
        labelView.setVisibility(labelVisible ? VISIBLE : GONE);
    }

    public CharSequence getLabel() {
        return labelView.getText();
    }

    public void setLabelPadding(int labelPadding){
    }

    public void setAccessoryFit(boolean autoFit) {
        this.accessoryFit = autoFit;
        // The flag takes effect the next time updateForTextView runs, such as during onMeasure.
        invalidate();
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        // Only stored: it affects children added later and the label offset in onLayout, not
        // children already placed.
        this.orientation = orientation;
    }

    public void setSection(boolean section){
        // Section labels get the bold primary style and the bold font; other labels get the
        // regular ones.
        labelView.setTextAppearance(getContext(), section ? R.style.TextStyle_Bold_13_Primary : R.style.TextStyle_13);
        labelView.setTypeface(ResourcesCompat.getFont(getContext(), section ? R.font.ubuntu_bold_font_family : R.font.ubuntu_regular_font_family));
    }

    public Orientation getItemOrientation() {
        return itemContainer.getOrientation() == LinearLayout.HORIZONTAL ? Orientation.HORIZONTAL : Orientation.VERTICAL;
    }

    public void setItemOrientation(Orientation orientation){
        itemContainer.setOrientation(orientation.value);
    }

    public Orientation getValueOrientation(){
       return valueContainer.getOrientation() == LinearLayout.HORIZONTAL ? Orientation.HORIZONTAL : Orientation.VERTICAL;

    }

    public void setValueOrientation(Orientation orientation){
        valueContainer.setOrientation(orientation.value);
    }


    public ConstraintLayout labelValueContainer;
    public LinearLayout root;
    public AppCompatTextView labelView;
    public Drawable accessoryDrawable;
    public Drawable clearDrawable;
    public AppCompatImageView clearImageView;
    public int accessoryTintColor;
    public boolean accessoryFit;
    public LinearLayout accessoryLayout;
    public AppCompatImageView accessoryImageView;
    public AccessoryGravity accessoryGravity;
    public LinearLayout itemContainer;
    public LinearLayout valueContainer;
    public TextView valueTextView;
    public Orientation orientation;
    public ValidationView validationView;
    public List<String> validationKeys;
    /**
     * Width currently added to valueTextView's padding; 0 when none has been added.
     */
    public int accessoryLayoutWidth;
    public IconLabelTextWatcher textWatcher;
    public IconLabelFocusListener focusListener;
    public AppCompatImageView popupIcon;
    /**
     * Text view that has the focus listener and text watcher attached, or null.
     */
    public TextView listenedTextView;
    public boolean clearable;

    public void setPopUpIconOnClickListener(OnClickListener clickListener){
        popupIcon.setOnClickListener(new ClickListenerWrapper(clickListener));
    }
}
