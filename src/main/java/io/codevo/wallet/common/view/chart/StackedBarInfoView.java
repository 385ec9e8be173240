/*
 * Shows a stacked bar beside a legend column and draws connector lines from each bar segment to
 * its legend row. setData passes each item's StyledPaint to the inner StackedBarView, builds one
 * legend row per item and records it in layoutByItem. setLegendSide adds the bar and the legend as
 * children, in an order that depends on the side. After the children draw, dispatchDraw looks up
 * each segment's rect in barView.barRects and each legend row's bounds, then strokes a two-part
 * line between them. The constructor creates barView and legendContainer without adding them, so
 * setLegendSide must run before the view can show anything.
 */
package io.codevo.wallet.common.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.geometry.UbuntuFont;
import app.drawing.PaintStyle;
import app.drawing.StyledPaint;
import app.tasks2.DimensionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StackedBarInfoView extends LinearLayout {

    public enum LegendSide {
        left,
        right,
        center
    }

    /**
     * Pairs a segment's StyledPaint with a main label and an optional bold sub-label; the item
     * itself is the key in layoutByItem.
     */
    public static final class BarItem {
        public BarItem(StyledPaint point, String label, String subLabel) {
            this.point = point;
            this.label = label;
            this.subLabel = subLabel;
        }

        public final StyledPaint point;
        public final String label;
        public final String subLabel;
    }

    public static final class StackedBarData {
        public StackedBarData(ArrayList<BarItem> items) {
            this.items = items;
            // The total is the sum of every item's point strokeWidth, e.g. 2, 3 and 5 give 10; an
            // empty list gives 0.
            float total = 0f;
            for(BarItem item: items) {
                total += item.point.strokeWidth;
            }
            this.total = total;
        }

        public final List<BarItem> items;
        public final float total;
    }

    public StackedBarInfoView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        setOrientation(HORIZONTAL);

        barView = new StackedBarView(getContext());
        barView.linePaint = PaintStyle.createPaint(2);
        barView.linePaint.setColor(Color.BLACK);
        legendContainer = new LinearLayout(getContext());
        legendContainer.setOrientation(VERTICAL);
        setWillNotDraw(false);
        // Bottom gravity aligns the bar with the bottom edge, which dispatchDraw relies on when it
        // converts the bar's y coordinates.
        setGravity(Gravity.BOTTOM);
        path = new Path();
        paint = new Paint();
        paint.setColor(Color.parseColor("#333333"));
        // Stroke style makes the connector path draw as lines rather than a filled shape; the
        // width is 1dp.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DimensionUtils.dpToPx(getContext(), 1));
        paint.setAntiAlias(true);
        regularTypeface = UbuntuFont.Ubuntu_Regular.resolveTypeface(StackedBarInfoView.this);
        boldTypeface = UbuntuFont.Ubuntu_Bold.resolveTypeface(StackedBarInfoView.this);
    }

    public StackedBarView barView;
    public LinearLayout legendContainer;
    public final HashMap<BarItem, LinearLayout> layoutByItem = new HashMap<>();
    public LegendSide legendSide;
    public StackedBarData data;
    public Path path;
    public Paint paint;
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    /**
     * Fraction of the reference height that onMeasure gives the bar; 1.0 keeps the full height.
     */
    public double stackedBarViewHeightRatio = 1.0;


    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children draw first, so the connector lines are painted on top of the bar and the
        // legend.
        super.dispatchDraw(canvas);
        int x, y, lX, lY;
        // The path is rebuilt on every draw, and reset drops the previous frame's segments.
        path.reset();
        if(data != null && data.items != null) {
            // Horizontal run of the slanted first segment: a third of 25dp, rounded; at density 3
            // that is 75px / 3 = 25px.
            int width = Math.round(DimensionUtils.dpToPx(getContext(), 25) / 3);
            for (int i = 0; i < data.items.size(); i++) {
                BarItem item = data.items.get(i);
                // Every item's point must have a rect in barView, keyed by the same StyledPaint
                // instance passed to barView.setData. The rect is in barView's coordinates.
                Rect rect = barView.barRects.get(item.point);
                //line starting position on the bar
                x = legendSide == LegendSide.right ? rect.right : barView.getLeft();
                // The bar is bottom-aligned, so its top is at getHeight() - barView.getHeight(),
                // and adding the rect's centerY maps it into this view. E.g. height 400, bar 240
                // and centerY 60 give y = 220.
                y = getHeight() - barView.getHeight() + rect.centerY();
                View legendItemView = layoutByItem.get(item);
                Rect legendRect = new Rect();
                legendItemView.getDrawingRect(legendRect);
                // getDrawingRect gives the row's bounds in the row's own coordinates; the offset
                // maps them through the legend container into this view, which is the path's
                // space.
                offsetDescendantRectToMyCoords(legendItemView, legendRect);


                // On the right side the line ends at the row's left edge, otherwise at its right
                // edge; a null legendSide takes the non-right branch.
                lX = legendSide == LegendSide.right ? legendRect.left : legendRect.right;

                lY = legendRect.centerY() ;
                // The bend point steps width pixels toward the legend: rightward when the legend
                // is on the right, leftward otherwise.
                int extraX = legendSide == LegendSide.right ? width : -width;

                // Each item adds its own subpath: from the bar point, a slant to the row's centre
                // height, then a horizontal run to the row edge.
                path.moveTo(x, y);
                path.lineTo(x + extraX, lY);
                path.lineTo(lX, lY);
            }
            // All connectors share one path and are stroked in a single call.
            canvas.drawPath(path, paint);
        }

    }

    public void setStackedBarViewHeightRatio(double height){
        stackedBarViewHeightRatio = height;
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the default pass, the bar is re-measured to an exact height. When the legend is
        // taller, that height is a ratio of the legend's height, otherwise a ratio of this view's
        // height. E.g. a legend of 300px with ratio 0.8 gives a 240px bar.
        if(barView.getMeasuredHeight() < legendContainer.getMeasuredHeight()){

            // The width stays what the first pass gave, and the cast truncates the scaled height.
            barView.measure(MeasureSpec.makeMeasureSpec(barView.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (legendContainer.getMeasuredHeight() * stackedBarViewHeightRatio), MeasureSpec.EXACTLY));
        } else{
            barView.measure(MeasureSpec.makeMeasureSpec(barView.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (getMeasuredHeight() * stackedBarViewHeightRatio), MeasureSpec.EXACTLY));

        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    public LegendSide getLegendSide() {
        return legendSide;
    }

    public void setData(StackedBarData barData){
        this.data = barData;
        ArrayList<StyledPaint> legendData = new ArrayList<>();
        // A null barData leaves barView with its previous data, while the legend below is still
        // cleared.
        if(barData != null && barData.items != null){
            for(BarItem item : barData.items){
                legendData.add(item.point);
            }
            barView.setData(new StackedBarView.StackedBarData(legendData));
        }
        // Old rows are dropped before new ones are built, so layoutByItem only holds rows that are
        // in legendContainer.
        layoutByItem.clear();
        legendContainer.removeAllViews();
        if(data != null && data.items != null){
            for (BarItem item : data.items){
                String title = item.label;
                LinearLayout itemLayout = new LinearLayout(getContext());
                itemLayout.setOrientation(VERTICAL);
                TextView textView = new TextView(getContext());
                textView.setText(title);
                textView.setTextSize(12f);
                textView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                textView.setTypeface(regularTypeface);
                itemLayout.addView(textView);

                if(item.subLabel != null && !item.subLabel.isEmpty()){
                    TextView titleView = new TextView(getContext());
                    titleView.setText(item.subLabel);
                    titleView.setTextSize(12f);
                    titleView.setTypeface(boldTypeface);
                    titleView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    itemLayout.addView(titleView);
                }

                // Zero height with weight 1 gives every row an equal share of the legend's height.
                LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
                params.weight = 1;
                itemLayout.setGravity(Gravity.CENTER);
                itemLayout.setHorizontalGravity(Gravity.CENTER);
                itemLayout.setLayoutParams(params);

                // Inserting at index 0 reverses the order: the first item ends up as the bottom
                // row and the last item as the top row.
                legendContainer.addView(itemLayout, 0);
                layoutByItem.put(item, itemLayout);
            }
        }
        legendContainer.requestLayout();

    }


    public void setLegendSide(LegendSide side){
        this.legendSide = side;
        // Children are removed and re-added on each call, so their order follows the chosen side.
        // params is one object, shaped below and applied to the legend at the end.
        removeAllViews();
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        LinearLayout dummyLayout;
        if(this.legendSide == LegendSide.right){
            // Right side: the bar comes first and the legend follows with no weight.
            addView(barView);
            addView(legendContainer);
            //Left margin leaves space between the lines and the legend box.
            params.setMargins(params.leftMargin + Math.round(DimensionUtils.dpToPx(getContext(), 25)), params.topMargin, params.rightMargin, params.bottomMargin);
        } else if(this.legendSide == LegendSide.left){
            addView(legendContainer);
            // The legend takes the leftover width through weight 1, with a 25dp right margin
            // before the bar.
            params.weight = 1;
            addView(barView);
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin + Math.round(DimensionUtils.dpToPx(getContext(), 25)), params.bottomMargin);
        } else{
            // Center: the legend and an empty filler sit on either side of the bar, each with
            // weight 1, so they split the spare width equally and the bar stays in the middle.
            addView(legendContainer);
            params.weight = 1;
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin + Math.round(DimensionUtils.dpToPx(getContext(), 25)), params.bottomMargin);
            addView(barView);

            dummyLayout = new LinearLayout(getContext());
            LayoutParams dummyParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            dummyLayout.setLayoutParams(dummyParams);
            // The weight is set on the same params object after setLayoutParams, so the filler
            // still has it when it is added.
            dummyParams.weight = 1;
            addView(dummyLayout);
        }
        legendContainer.setLayoutParams(params);
    }
}
