/*
 * Draws one vertical column split into stacked segments, one per StyledPaint in StackedBarData,
 * each filled with its own paint and sized by its strokeWidth share of the total. Measuring gives
 * a width of 30dp and a height of 50dp per segment unless the parent fixes them. layoutBars then
 * turns the measured height into one Rect per segment in barRects, which onDraw reads, so layout
 * has to run before drawing for the current data.
 */
package io.codevo.wallet.common.view.chart;

import app.tasks2.DimensionUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.drawing.PaintStyle;
import app.drawing.StyledPaint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class StackedBarView
  extends View
{
  public StackedBarData data;
  /**
   * Filled by layoutBars and read by onDraw; keyed by the segment's StyledPaint, so a segment
   * equal to an earlier one replaces its rect.
   */
  public HashMap<StyledPaint, Rect> barRects = new HashMap<>();
  public Rect bounds = new Rect();
  public Paint paint;
  /** Set by StackedBarInfoView; this version draws no outline with it. */
  public Paint linePaint;
  
  public StackedBarView(Context context)
  {
    this(context, null);
  }
  
  public StackedBarView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.paint = PaintStyle.FILL.toPaint();
    // Color 0 is fully transparent, so the background rect drawn first in onDraw shows nothing
    // unless this paint is changed.
    this.paint.setColor(0);
  }
  
  public final void layoutBars()
  {
    if ((this.data == null) || (this.data.bars == null)) {
      return;
    }
    this.barRects.clear();
    // m is the running bottom edge, which moves up one segment at a time; k stays the full height
    // that every share is taken from.
    int m = getMeasuredHeight() - 1;
    int k = getMeasuredHeight() - 1;
    // Bars are stacked from the bottom up, each one at least 10dp tall
    Iterator<StyledPaint> iterator = this.data.bars.iterator();
    while (iterator.hasNext())
    {
      StyledPaint bar = iterator.next();
      Rect rect = new Rect();
      // Example: measured height 201 gives m = k = 200; with total 4, strokeWidth 1 and 1px per
      // dp, height is max(49.75, 10) and the top is round(150.25) = 150.
      int n = Math.round(Math.max(1.0F, m - Math.max(bar.strokeWidth / this.data.total * (k - 1), DimensionUtils.dpToPx(getContext(), 10.0F))));
      // One pixel of inset on the left, right and bottom; the top never goes above 1, so once the
      // column is full the later segments shrink to nothing near the top.
      rect.set(1, n, getMeasuredWidth() - 1, Math.round(m));
      // The next segment sits directly on top of this one.
      m = rect.top;
      this.barRects.put(bar, rect);
    }
  }
  
  @Override
  public final void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    int width = canvas.getWidth();
    int bottom = canvas.getHeight() - 1;
    this.bounds.set(0, 0, width - 1, bottom);
    canvas.drawRect(this.bounds, this.paint);
    if (this.data != null)
    {
      if (this.data.bars == null) {
        return;
      }
      Iterator<StyledPaint> iterator = this.data.bars.iterator();
      while (iterator.hasNext())
      {
        StyledPaint bar = iterator.next();
        // Needs a rect from layoutBars for each bar; onMeasure and setData run it.
        canvas.drawRect(this.barRects.get(bar), bar.paint);
      }
    }
  }
  
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
    int height = View.MeasureSpec.getSize(heightMeasureSpec);
    // With no fixed or bounding width from the parent, the column is 30dp wide, and under AT_MOST
    // it takes the smaller of 30dp and the limit.
    int defaultWidth = Math.round(DimensionUtils.dpToPx(getContext(), 30.0F));
    if (widthMode == View.MeasureSpec.AT_MOST) {
      width = Math.min(defaultWidth, width);
    } else if (widthMode != View.MeasureSpec.EXACTLY) {
      width = defaultWidth;
    }
    // Without data the height stays at the size from the spec.
    if ((this.data != null) && (this.data.bars != null))
    {
      int barHeight = Math.round(DimensionUtils.dpToPx(getContext(), 50.0F));
      int wanted = this.data.bars.size() * barHeight;
      if (heightMode == View.MeasureSpec.AT_MOST) {
        height = Math.min(wanted, height);
      } else if (heightMode != View.MeasureSpec.EXACTLY) {
        height = wanted;
      }
    }
    setMeasuredDimension(width, height);
    // Runs after setMeasuredDimension because layoutBars reads getMeasuredHeight.
    layoutBars();
  }
  
  public void setData(StackedBarData data)
  {
    this.data = data;
    // Lays out against the old measurement at once; requestLayout then leads to onMeasure, which
    // sizes the view for the new bar count and lays out again.
    layoutBars();
    requestLayout();
  }
  
  /**
   * Holds the segments and the sum of their strokeWidth values, which is the divisor for every
   * segment's share.
   */
  public static final class StackedBarData
  {
    public List<StyledPaint> bars;
    public float total;
    
    public StackedBarData(ArrayList<StyledPaint> bars)
    {
      this.bars = bars;
      float sum = 0.0F;
      Iterator<StyledPaint> iterator = bars.iterator();
      while (iterator.hasNext()) {
        // The sum keeps fractions. For example 1.5 + 1.5 gives 3.
        sum = iterator.next().strokeWidth + sum;
      }
      this.total = sum;
    }
    
    /**
     * Leaves bars null, so the view skips layout and draws only its background.
     */
    public StackedBarData() {}
  }
}
