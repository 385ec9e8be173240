/*
 * Variant of the scrolling view behaviour in which scrollEnabled affects only the nested scroll
 * start and the nested scroll itself. Pre-scroll and stop callbacks are empty, and touch
 * interception and handling always return false whatever the flag says. Inherited behaviour for
 * laying the view out relative to the app bar is not overridden here, so the view still follows
 * the bar. Only the constructor for XML inflation is provided.
 */
package io.codevo.wallet.common.view.behaviour;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Behaviour of a {@link CoordinatorLayout} to manage scroll events.
 */
public class ManageableScrollingViewBehaviour extends AppBarLayout.ScrollingViewBehavior {

  /**
   * Flag to indicate scroll disabled/enabled.
   */
  public boolean scrollEnabled = true;

  public ManageableScrollingViewBehaviour(Context context,
      AttributeSet attributeSet) {
    super(context, attributeSet);
    new Handler();
  }


  /**
   * Empty, so this behaviour never consumes scroll before the child does, whether or not scrolling
   * is enabled.
   */
  @Override
  public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View child,
      @NonNull View target, int dx, int dy, @NonNull int[] consumed,
      int type) {
  }

  @Override
  public final boolean onStartNestedScroll(@NonNull CoordinatorLayout parent,
      @NonNull View child,
      @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
    // When disabled, no nested scroll is accepted, so the onNestedScroll check below only matters
    // for scrolls started while enabled.
    if (scrollEnabled) {
      return super.onStartNestedScroll(parent, child, directTargetChild, target, axes,
          type);
    }
    return false;
  }

  /**
   * Empty, so the end of a nested scroll needs no handling here.
   */
  @Override
  public final void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View child, @NonNull View target, int type
  ) {
  }

  @Override
  public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
    // Always false, independent of scrollEnabled, so touches always reach the child view.
    return false;
  }

  @Override
  public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
    return false;
  }

  @Override
  public final void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View child, @NonNull View target, int dxConsumed,
      int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    if (scrollEnabled) {
      super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
          dxUnconsumed, dyUnconsumed, type);
    }

  }

  /**
   * These methods override nothing of the library Behavior: they do nothing, and k returns false.
   */
  public final void j(View child) {
  }

  public final boolean k(View child, View view) {
    return false;
  }

  public final void p(View child) {
  }
}
