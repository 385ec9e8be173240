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

/**
 * Draws one bar per StyledPaint, stacked from the bottom. Each bar's height is its strokeWidth
 * divided by data.total, scaled to the view height.
 */
public class StackedBarView
  extends View
{
  public StackedBarData data;
  /**
   * Rects are keyed by paint, so equal paints share one entry and are drawn in the same place.
   * onDraw only reads this map, so layoutBars must run before drawing.
   */
  public HashMap<StyledPaint, Rect> barRects = new HashMap<>();
  public Rect bounds = new Rect();
  public Paint paint;
  /** Set by StackedBarInfoView; this version draws no outline with it. */
  public Paint linePaint;
  
  public StackedBarView(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public StackedBarView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.paint = PaintStyle.FILL.toPaint();
    // Color 0 is fully transparent, so the background rect draws nothing visible until the color
    // is changed.
    this.paint.setColor(0);
  }
  
  public final void layoutBars()
  {
    if ((this.data == null) || (this.data.bars == null)) {
      return;
    }
    this.barRects.clear();
    // m is the running bottom edge, starting at the last pixel row. k stays fixed as the scale.
    int m = getMeasuredHeight() - 1;
    int k = getMeasuredHeight() - 1;
    // Bars are stacked from the bottom up, each one at least 10dp tall
    Iterator<StyledPaint> localIterator = this.data.bars.iterator();
    while (localIterator.hasNext())
    {
      StyledPaint localStyledPaint = localIterator.next();
      Rect localRect = new Rect();
      // Example: height 201 gives k = 200. With strokeWidth 30 and total 60 the bar is 99.5 px, so
      // n = round(200 - 99.5) = 101. The top is never above row 1.
      int n = Math.round(Math.max(1.0F, m - Math.max(localStyledPaint.strokeWidth / this.data.total * (k - 1), DimensionUtils.dpToPx(getContext(), 10.0F))));
      // Each bar is inset 1 px at the sides. Its bottom is the previous bar's top, so the bars
      // touch with no gap.
      localRect.set(1, n, getMeasuredWidth() - 1, Math.round(m));
      m = localRect.top;
      this.barRects.put(localStyledPaint, localRect);
    }
  }
  
  @Override
  public final void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    int j = paramCanvas.getWidth();
    int i = paramCanvas.getHeight() - 1;
    this.bounds.set(0, 0, j - 1, i);
    paramCanvas.drawRect(this.bounds, this.paint);
    if (this.data != null)
    {
      if (this.data.bars == null) {
        return;
      }
      Iterator<StyledPaint> localIterator = this.data.bars.iterator();
      while (localIterator.hasNext())
      {
        StyledPaint localStyledPaint = localIterator.next();
        paramCanvas.drawRect((Rect)this.barRects.get(localStyledPaint), localStyledPaint.paint);
      }
    }
  }
  
  @Override
  public final void onMeasure(int paramInt1, int paramInt2)
  {
    super.onMeasure(paramInt1, paramInt2);
    int j = View.MeasureSpec.getMode(paramInt1);
    int width = View.MeasureSpec.getSize(paramInt1);
    int k = View.MeasureSpec.getMode(paramInt2);
    int height = View.MeasureSpec.getSize(paramInt2);
    // Width defaults to 30dp and never exceeds the parent's AT_MOST limit. With EXACTLY the given
    // size is kept.
    int i = Math.round(DimensionUtils.dpToPx(getContext(), 30.0F));
    if (j == View.MeasureSpec.AT_MOST) {
      width = Math.min(i, width);
    } else if (j != View.MeasureSpec.EXACTLY) {
      width = i;
    }
    if ((this.data != null) && (this.data.bars != null))
    {
      // Wants 50dp per bar. With no data the spec size is kept as it is.
      int barHeight = Math.round(DimensionUtils.dpToPx(getContext(), 50.0F));
      int wanted = this.data.bars.size() * barHeight;
      if (k == View.MeasureSpec.AT_MOST) {
        height = Math.min(wanted, height);
      } else if (k != View.MeasureSpec.EXACTLY) {
        height = wanted;
      }
    }
    setMeasuredDimension(width, height);
    // Bar positions depend on the measured height, so they are recomputed after every measure.
    layoutBars();
  }
  
  public void setData(StackedBarData paramData)
  {
    this.data = paramData;
    layoutBars();
    // The bar count changes the wanted height, so a new measure pass is needed.
    requestLayout();
  }
  
  public static final class StackedBarData
  {
    public List<StyledPaint> bars;
    public float total;
    
    public StackedBarData(ArrayList<StyledPaint> paramList)
    {
      this.bars = paramList;
      float i = 0.0F;
      Iterator<StyledPaint> localIterator = paramList.iterator();
      while (localIterator.hasNext()) {
        // The sum keeps fractions. For example 1.5 + 1.5 gives 3.
        i = localIterator.next().strokeWidth + i;
      }
      this.total = i;
    }
    
    /**
     * Leaves bars null and total 0. Layout and drawing skip a null bar list.
     */
    public StackedBarData() {}
  }
}
