/*
 * Lays out a horizontal progress bar made of ProgressSegmentView children in one of several style
 * strings. STANDARD and DISCRETE give one segment per text in progressTexts, while PERCENTAGE,
 * PERCENTAGE_WITH_GOAL and OVERLOAD split the width into one or two parts by percentage. The
 * setters for texts, style, percentage and pending index set needsRebuild and request layout.
 * onMeasure then recreates and colors the children before sizing them, and onLayout places them
 * left to right and reports an arrow x coordinate to the listener. Children therefore exist only
 * after a measure pass that follows one of those setters.
 */
package progress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import campaignstatus.CampaignStatusViewRef;
import androidx.core.content.ContextCompat;
import app.common.geometry.Insets;
import io.codevo.wallet.R;
import io.codevo.wallet.model.home.CampaignAdditionalModel;
import app.state.AppUtils;

public final class ProgressBarView extends ViewGroup {
    /**
     * In DISCRETE style, drops the 200 px minimum segment width and narrows the gap between
     * segments from 10 dp to 7 dp.
     */
    public boolean discreteCompact;
    /**
     * Set while rebuilding the first PERCENTAGE segment and read by the second, so both labels
     * share the smaller 8 sp size and padding when the split is below 0.3 or above 0.7.
     */
    public boolean compactLabels;
    /**
     * Labels per item. In STANDARD and DISCRETE its size is the segment count, and PERCENTAGE
     * reads indexes 0 and 1 as the filled and remaining labels.
     */
    public List<String> progressTexts;
    /**
     * Read by index alongside progressTexts when marking completed STANDARD segments; a shorter
     * list or a null entry leaves the segment with no transaction type.
     */
    public List<CampaignAdditionalModel> additionalModels;
    /**
     * Index of the current item, or -1 for none. It selects which STANDARD item shows its label
     * and gets its own width, which DISCRETE item shows the icon, and where the arrow points.
     */
    public int pendingProgressItemIndex;
    public ArrowPositionListener arrowPositionListener;
    /**
     * True after a setter changed data the children are built from; onMeasure clears it after
     * recreating them.
     */
    public boolean needsRebuild;
    public String progressStyle;
    /**
     * Filled fraction read as 0 to 1; exactly 0 or exactly 1 collapses the percentage and overload
     * styles to a single full-width segment.
     */
    public float percentage;
    /**
     * Only its top field is used, as a color resource id for the default segment color; when null
     * the theme surface color is used instead.
     */
    public Insets style;

    /**
     * Gap in pixels placed after each segment: 2 dp for STANDARD and unknown styles, none for the
     * percentage and overload styles, and 10 dp or 7 dp in DISCRETE depending on discreteCompact.
     */
    private int getHorizontalSpace() {
        int density;
        if (progressStyle.equals("STANDARD")) {
            density = 2;
        } else if (progressStyle.equals("OVERLOAD")) {
            density = 0;
        } else if (progressStyle.equals("PERCENTAGE") || progressStyle.equals("PERCENTAGE_WITH_GOAL")) {
            density = 0;
        } else if (progressStyle.equals("DISCRETE")) {
            density = discreteCompact ? 7 : 10;
        } else {
            density = 2;
        }
        return dpToPx(density);
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; for example 10 dp at density 2.625
     * gives 26.25 + 0.5 = 26.75, stored as 26.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Starts in STANDARD style with no texts, a half split and needsRebuild false, so no children
     * are created until a setter marks a rebuild.
     */
    public ProgressBarView(Context context) {
        super(context);
        this.discreteCompact = false;
        this.compactLabels = false;
        this.progressTexts = new ArrayList<>();
        this.additionalModels = new ArrayList<>();
        this.pendingProgressItemIndex = -1;
        this.needsRebuild = false;
        this.progressStyle = "STANDARD";
        this.percentage = 0.5f;
    }

    public int getPendingProgressItemIndex() {
        return this.pendingProgressItemIndex;
    }

    public float getPercentage() {
        return this.percentage;
    }

    /**
     * Places children side by side from x 0, all at top 0, advancing by each child's width plus
     * the style's gap. The percentage and overload styles re-measure children here because their
     * widths depend on getWidth(). The arrow position is then computed from the laid-out children.
     */
    @Override
    public final void onLayout(boolean changed, int i, int i2, int i3, int i4) {
        int left = dpToPx(0);
        int i6 = 0;
        int i7 = 0;
        int height = 0;
        for (int i8 = 0; i8 < getProgressItemCount(); i8++) {
            View childAt = getChildAt(i8);
            if (childAt instanceof TextView) {
                if (this.progressStyle.equals("STANDARD")) {
                    ProgressSegmentView progressSegmentView = (ProgressSegmentView) childAt;
                    // Position 1 rounds the left end of the first segment, 2 the right end of the
                    // last, and 0 keeps middle segments square; a single item is treated as the
                    // first.
                    int i9 = 2;
                    if (i8 == 0) {
                        i9 = 1;
                    } else if (i8 != getProgressItemCount() - 1) {
                        i9 = 0;
                    }
                    progressSegmentView.setPosition(i9);
                    i6 = dpToPx(2);
                    i7 = childAt.getMeasuredWidth();
                    height = childAt.getMeasuredHeight();
                } else if (this.progressStyle.equals("PERCENTAGE") || this.progressStyle.equals("PERCENTAGE_WITH_GOAL")) {
                    // The first part gets percentage and the second the remainder; for example 0.2
                    // on a 1000 px view gives 0.2 and 0.8, which are clamped to 300 px and 700 px.
                    float f = i8 == 0 ? this.percentage : 1.0f - this.percentage;
                    float scale = 1.0f;
                    if (this.percentage != 1.0f && this.percentage != 0.0f) {
                        ((ProgressSegmentView) childAt).setPosition(i8 == 0 ? 1 : 2);
                        // each part takes between 30% and 70% of the width
                        if (Float.compare(f, 0.3f) == -1) {
                            scale = 0.3f;
                        } else if (Float.compare(f, 0.7f) == 1) {
                            scale = 0.7f;
                        } else {
                            scale = f;
                        }
                    } else {
                        ((ProgressSegmentView) childAt).setPosition(3);
                    }
                    i6 = dpToPx(0);
                    i7 = (int) (((float) (getWidth() - (dpToPx(0) * 2))) * scale);
                    height = childAt.getMeasuredHeight();
                    // Measured again with an exact width because onMeasure sized it without
                    // knowing the split.
                    childAt.measure(MeasureSpec.makeMeasureSpec(i7, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                } else if (this.progressStyle.equals("OVERLOAD")) {
                    // Unlike PERCENTAGE the split is not clamped, so 0.05 on 1000 px gives
                    // segments of 50 px and 950 px, each 20 dp tall; the gap stays 0 because this
                    // branch never sets it.
                    float f3 = this.percentage;
                    if (i8 != 0) {
                        f3 = 1.0f - f3;
                    }
                    float f4 = this.percentage;
                    float scale = 1.0f;
                    if (f4 <= 0.0f || f4 >= 1.0f) {
                        ((ProgressSegmentView) childAt).setPosition(3);
                    } else {
                        ((ProgressSegmentView) childAt).setPosition(i8 == 0 ? 1 : 2);
                        scale = f3;
                    }
                    i7 = (int) (((float) getWidth()) * scale);
                    height = dpToPx(20);
                    childAt.measure(MeasureSpec.makeMeasureSpec(i7, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                } else if (this.progressStyle.equals("DISCRETE")) {
                    ((ProgressSegmentView) childAt).setPosition(3);
                    // Every DISCRETE segment is fully rounded and, unless discreteCompact, at
                    // least 200 px wide, matching the width onMeasure gave it.
                    i6 = getHorizontalSpace();
                    i7 = discreteCompact ? childAt.getMeasuredWidth() : Math.max(200, childAt.getMeasuredWidth());
                    height = childAt.getMeasuredHeight();
                }
                childAt.layout(left, dpToPx(0), left + i7, dpToPx(0) + height);
                // Advances by width plus gap, so the last segment is also followed by the gap that
                // onMeasure counted in the total width.
                left = i7 + i6 + left;
            }
        }
        // Runs only with at least one item and a listener. The pending child is the target; when
        // that index names no child, getChildAt returns null and the fallbacks below apply.
        if (getProgressItemCount() > 0 && this.arrowPositionListener != null) {
            View childAt2 = getChildAt(this.pendingProgressItemIndex);
            if (childAt2 == null) {
                // In the percentage styles the arrow marks the fill boundary: the left edge at 0,
                // the right edge of the single segment at 1, and otherwise the left edge of the
                // second segment. Adding getLeft() puts the value in the parent's coordinates.
                if (this.progressStyle.equals("PERCENTAGE") || this.progressStyle.equals("PERCENTAGE_WITH_GOAL")) {
                    View childAt3;
                    if (Float.compare(this.percentage, 0.0f) == 0) {
                        childAt3 = getChildAt(0);
                        i = getLeft() + childAt3.getLeft();
                    } else if (Float.compare(this.percentage, 1.0f) == 0) {
                        childAt3 = getChildAt(0);
                        i = getLeft() + childAt3.getRight();
                    } else {
                        childAt3 = getChildAt(1);
                        i = getLeft() + childAt3.getLeft();
                    }
                    ((CampaignStatusViewRef) this.arrowPositionListener).view.setNextProgressItemCenter(i);
                    return;
                } else if (getChildCount() == 1 && this.progressStyle.equals("DISCRETE")) {
                    childAt2 = getChildAt(0);
                } else {
                    childAt2 = getChildAt(this.pendingProgressItemIndex - 1);
                }
            }
            // x is the child's center in parent space; for example getLeft() 16, child left 100
            // and width 60 give 16 + 100 + 30 = 146.
            if (childAt2 != null) {
                int childLeft = getLeft() + childAt2.getLeft();
                i = childLeft + ((childAt2.getRight() - childAt2.getLeft()) / 2);
            } else {
                i = 0;
            }
            ((CampaignStatusViewRef) this.arrowPositionListener).view.setNextProgressItemCenter(i);
        }
    }

    /**
     * Ignores defStyleAttr and delegates to the one-argument constructor.
     */
    public ProgressBarView(Context context, int defStyleAttr) {
        this(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are rebuilt only after the texts, the style, the percentage or the pending item change. All existing children are
        // removed first.
        if (this.needsRebuild) {
            // Each rebuild starts from fresh children, so getChildAt(i) matches item i in both
            // measure and layout.
            removeAllViews();
            for (int i = 0; i < getProgressItemCount(); i++) {
                ProgressSegmentView progressSegmentView = new ProgressSegmentView(getContext(), null);
                progressSegmentView.setPosition(0);
                progressSegmentView.setCompleted(false);
                progressSegmentView.roundRect = new RectF();
                progressSegmentView.progressRect = new RectF();
                progressSegmentView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                progressSegmentView.paint.setStyle(Paint.Style.FILL);
                progressSegmentView.setText("");
                progressSegmentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                // Completed or filled parts use the style color or the theme surface color; active
                // and pending both load the same accent color resource.
                int defaultTextColor = this.style != null ? ContextCompat.getColor(getContext(), this.style.top) : AppUtils.resolveThemeColor(R.attr.colorSurface, getContext());
                int progressActiveColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                int progressPendingColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
                progressSegmentView.setGravity(Gravity.CENTER);
                progressSegmentView.setPadding(dpToPx(10), dpToPx(5), dpToPx(10), dpToPx(5));
                // In STANDARD, items before the pending index are completed and draw the icon, and
                // only the pending item shows its label; more than four items shrink the text to 9
                // sp.
                if (this.progressStyle.equals("STANDARD")) {
                    if (getProgressItemCount() > 4) {
                        progressSegmentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0f);
                    }
                    int pendingIndex = this.pendingProgressItemIndex;
                    if (i < pendingIndex) {
                        progressSegmentView.setCompleted(true);
                        // A transaction subtype is passed only when a model exists at the same
                        // index and reports completed true, letting the segment choose its icon.
                        progressSegmentView.setCampaignTransactionType(
                                (i < additionalModels.size() && additionalModels.get(i) != null && Boolean.TRUE.equals(additionalModels.get(i).getCompleted())) ? additionalModels.get(i).getSubType() : null
                        );
                        progressSegmentView.setColor(defaultTextColor);
                    } else if (i == pendingIndex) {
                        progressSegmentView.setColor(progressPendingColor);
                        progressSegmentView.setTextColor(defaultTextColor);
                        progressSegmentView.setText(i == pendingProgressItemIndex ? progressTexts.get(i) : "");
                    } else {
                        progressSegmentView.setColor(progressActiveColor);
                        progressSegmentView.setTextColor(defaultTextColor);
                        progressSegmentView.setText(i == pendingProgressItemIndex ? progressTexts.get(i) : "");
                    }
                } else if (this.progressStyle.equals("PERCENTAGE")) {
                    // Exactly 0 shows one accent segment labeled with text 1, and exactly 1 shows
                    // one filled segment with text 0 in white. Otherwise both labels appear, so
                    // progressTexts needs at least two entries.
                    if (((double) this.percentage) == 0.0d) {
                        progressSegmentView.setColor(progressActiveColor);
                        progressSegmentView.setTextColor(defaultTextColor);
                        progressSegmentView.setText(progressTexts.get(1));
                    } else if (((double) this.percentage) == 1.0d) {
                        progressSegmentView.setColor(defaultTextColor);
                        progressSegmentView.setTextColor(Color.WHITE);
                        progressSegmentView.setText(progressTexts.get(0));
                    } else {
                        if (i == 0) {
                            // Reset here because segment 0 is always built before segment 1, which
                            // copies the compact decision.
                            this.compactLabels = false;
                            if (Float.compare(this.percentage, 0.3f) == -1 || Float.compare(this.percentage, 0.7f) == 1) {
                                progressSegmentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.0f);
                                this.compactLabels = true;
                                progressSegmentView.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
                            }
                            progressSegmentView.setColor(defaultTextColor);
                            progressSegmentView.setTextColor(Color.WHITE);
                        } else {
                            if (this.compactLabels) {
                                progressSegmentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.0f);
                                progressSegmentView.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
                            }
                            progressSegmentView.setColor(progressActiveColor);
                            progressSegmentView.setTextColor(defaultTextColor);
                        }
                        progressSegmentView.setText(progressTexts.get(i));
                    }
                } else if (this.progressStyle.equals("PERCENTAGE_WITH_GOAL")) {
                    // PERCENTAGE_WITH_GOAL and OVERLOAD show no labels: the filled part uses the
                    // default color and the remainder the accent color.
                    if (((double) this.percentage) == 0.0d) {
                        progressSegmentView.setColor(progressActiveColor);
                    } else if (((double) this.percentage) == 1.0d) {
                        progressSegmentView.setColor(defaultTextColor);
                    } else {
                        if (i != 0) {
                            defaultTextColor = progressActiveColor;
                        }
                        progressSegmentView.setColor(defaultTextColor);
                    }
                } else if (this.progressStyle.equals("OVERLOAD")) {
                    if (((double) this.percentage) == 0.0d) {
                        progressSegmentView.setColor(progressActiveColor);
                    } else if (((double) this.percentage) == 1.0d) {
                        progressSegmentView.setColor(defaultTextColor);
                    } else {
                        if (i != 0) {
                            defaultTextColor = progressActiveColor;
                        }
                        progressSegmentView.setColor(defaultTextColor);
                    }
                } else if (this.progressStyle.equals("DISCRETE")) {
                    // The pending DISCRETE item shows only the completed icon; the others show
                    // their labels on the accent color.
                    if (i == this.pendingProgressItemIndex) {
                        progressSegmentView.setCompleted(true);
                        progressSegmentView.setColor(defaultTextColor);
                    } else {
                        progressSegmentView.setColor(progressActiveColor);
                        progressSegmentView.setTextColor(defaultTextColor);
                        progressSegmentView.setText(progressTexts.get(i));
                    }
                }
                // Tags each segment with its item index.
                progressSegmentView.setTag(Integer.valueOf(i));
                progressSegmentView.setTypeface(null, Typeface.BOLD);
                addView(progressSegmentView);
            }
            this.needsRebuild = false;
        }
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        // Width left for segments is the given width minus the gaps between them; for example 1000
        // px, four STANDARD items and a 4 px gap give 1000 - 12 = 988, or 247 px each.
        int max = Math.max(0, ((size - dpToPx(0)) - ((getProgressItemCount() - 1) * getHorizontalSpace())));
        int max2 = Math.max(0, size2 - dpToPx(0));
        int progressItemCount = getProgressItemCount();
        int divisor = progressItemCount > 0 ? progressItemCount : 1;
        int itemWidth = max / divisor;
        int progressItemCount2 = this.pendingProgressItemIndex;
        // In STANDARD the pending item is first measured at its own size and keeps the larger of
        // that and the even share, while the rest split what remains: a 400 px pending item leaves
        // (988 - 400) / 3 = 196 px each. In other styles the pending width stays 0 and the second
        // pass replaces it.
        if (progressItemCount2 != -1 && progressItemCount2 < progressItemCount && this.progressStyle.equals("STANDARD")) {
            View childAt = getChildAt(this.pendingProgressItemIndex);
            childAt.measure(200, Integer.MIN_VALUE);
            int max3 = Math.max(itemWidth, dpToPx(0) + childAt.getMeasuredWidth());
            progressItemCount2 = max3;
            itemWidth = (max - max3) / (progressItemCount <= 1 ? 1 : progressItemCount - 1);
        } else {
            progressItemCount2 = 0;
        }
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(progressItemCount2, View.MeasureSpec.EXACTLY);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(itemWidth, mode);
        int makeMeasureSpec3 = View.MeasureSpec.makeMeasureSpec(max2, mode2);
        int i5 = 0;
        int i6 = 0;
        // The first pass measures non-pending items at the shared width to find the widest and
        // tallest.
        for (int i7 = 0; i7 < progressItemCount; i7++) {
            View childAt2 = getChildAt(i7);
            if (i7 == this.pendingProgressItemIndex) {
                childAt2.measure(makeMeasureSpec, 1073741824);
            } else {
                childAt2.measure(makeMeasureSpec2, makeMeasureSpec3);
                i5 = Math.max(i5, childAt2.getMeasuredWidth());
                i6 = Math.max(i6, childAt2.getMeasuredHeight());
            }
        }
        // The second pass forces every segment to one exact size: the widest width (at least 200
        // px in non-compact DISCRETE) and the tallest height but at least 30 dp, or exactly 20 dp
        // in OVERLOAD. Only a STANDARD pending item keeps its own width.
        int max4 = this.progressStyle.equals("DISCRETE") ? this.discreteCompact ? i5 : Math.max(200, i5) : i5;
        int max5 = Math.max(dpToPx(30), i6);
        if (this.progressStyle.equals("OVERLOAD")) {
            max5 = dpToPx(20);
        }
        int makeMeasureSpec4 = View.MeasureSpec.makeMeasureSpec(max4, View.MeasureSpec.EXACTLY);
        int makeMeasureSpec5 = View.MeasureSpec.makeMeasureSpec(max5, View.MeasureSpec.EXACTLY);
        for (int i8 = 0; i8 < progressItemCount; i8++) {
            View childAt3 = getChildAt(i8);
            if (i8 == this.pendingProgressItemIndex && progressItemCount2 != 0) {
                childAt3.measure(makeMeasureSpec, makeMeasureSpec5);
            } else {
                childAt3.measure(makeMeasureSpec4, makeMeasureSpec5);
            }
        }
        int i9 = 0;
        int i10 = 0;
        // Content width counts a gap after every segment, including the last, matching the advance
        // in onLayout.
        for (int i11 = 0; i11 < getProgressItemCount(); i11++) {
            View childAt4 = getChildAt(i11);
            i9 = childAt4.getMeasuredWidth() + getHorizontalSpace() + i9;
            i10 = Math.max(i10, childAt4.getMeasuredHeight());
        }
        int dpToPx = i9 + dpToPx(0);
        int dpToPx2 = i10 + dpToPx(0);
        // AT_MOST clamps the content size, EXACTLY keeps the given size, and UNSPECIFIED uses the
        // content size.
        if (mode2 == MeasureSpec.AT_MOST) {
            size2 = Math.min(dpToPx2, size2);
        } else if (mode2 != MeasureSpec.EXACTLY) {
            size2 = dpToPx2;
        }
        if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(dpToPx, size);
        } else if (mode != MeasureSpec.EXACTLY) {
            size = dpToPx;
        }
        setMeasuredDimension(size, size2);
    }

    /**
     * Stored without setting needsRebuild, so it reaches the segments only at the next rebuild
     * triggered by another setter.
     */
    public void setAdditionalModels(List<CampaignAdditionalModel> additionalModels2) {
        this.additionalModels = additionalModels2;
    }

    /**
     * The listener must be a CampaignStatusViewRef, because onLayout casts it to that type.
     */
    public void setArrowPositionListener(ArrowPositionListener arrowPositionListener2) {
        this.arrowPositionListener = arrowPositionListener2;
    }

    /**
     * Marks a rebuild so onMeasure recreates the children on the next layout pass.
     */
    public void setPendingProgressItemIndex(int pendingProgressItemIndex2) {
        this.pendingProgressItemIndex = pendingProgressItemIndex2;
        this.needsRebuild = true;
        requestLayout();
    }

    /**
     * Also invalidates; moving between 0 or 1 and a value in between changes the segment count in
     * the percentage styles.
     */
    public void setPercentage(float f) {
        this.percentage = f;
        this.needsRebuild = true;
        invalidate();
        requestLayout();
    }

    public void setProgressStyle(String progressStyle) {
        this.progressStyle = progressStyle;
        this.needsRebuild = true;
        requestLayout();
    }

    /**
     * Percentage styles have two segments, filled and remaining, collapsing to one when percentage
     * is exactly 0 or 1; other styles have one per text, or 0 when the list is null.
     */
    public int getProgressItemCount() {
        if (this.progressStyle.equals("PERCENTAGE") || this.progressStyle.equals("PERCENTAGE_WITH_GOAL") || this.progressStyle.equals("OVERLOAD")) {
            return (Float.compare(this.percentage, 0.0f) == 0 || Float.compare(this.percentage, 1.0f) == 0) ? 1 : 2;
        }
        List<String> list = this.progressTexts;
        return list == null ? 0 : list.size();
    }

    public String getProgressStyle() {
        return this.progressStyle;
    }

    public void setProgressTexts(List<String> progressTexts2) {
        this.progressTexts = progressTexts2;
        this.needsRebuild = true;
        requestLayout();
    }

    /**
     * Stored only; it affects colors at the next rebuild triggered by another setter.
     */
    public void setStyle(Insets style2) {
        this.style = style2;
    }

    /**
     * Has no methods; onLayout casts any listener to CampaignStatusViewRef and calls its view
     * directly.
     */
    public interface ArrowPositionListener {
    }
}
