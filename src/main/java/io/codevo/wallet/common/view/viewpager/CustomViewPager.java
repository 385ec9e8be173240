/*
 * A ViewPager that turns on custom child drawing order but returns each index unchanged, so
 * children are drawn in plain child-list order; for example, child 2 is drawn third.
 */
package io.codevo.wallet.common.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    setChildrenDrawingOrderEnabled(true);
  }

  @Override public final int getChildDrawingOrder(int childCount, int i) {
    return i;
  }
}
