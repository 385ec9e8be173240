/*
 * Wraps the app bar layout behaviour with a public scrollEnabled switch read on every callback, so
 * a change applies from the next event. While it is true, each nested scroll and touch callback
 * goes to the library behaviour; while false, pre-scroll, scroll and stop calls are dropped,
 * nested scroll start is refused, and touch events are neither intercepted nor handled. The
 * constructor taking attributes serves inflation from XML, the no-argument one creation in code.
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
public class ManageableCoordinatorAppbarBehaviour extends AppBarLayout.Behavior {

  /**
   * Flag to indicate scroll disabled/enabled.
   */
  public boolean scrollEnabled = true;

  public ManageableCoordinatorAppbarBehaviour(Context context,
      AttributeSet attributeSet) {
    super(context, attributeSet);
    new Handler();
  }

  public ManageableCoordinatorAppbarBehaviour() {
    new Handler();
  }


  /**
   * Declared final so subclasses cannot bypass the scrollEnabled check.
   */
  @Override
  public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppBarLayout child,
      @NonNull View target, int dx, int dy, @NonNull int[] consumed,
      int type) {
    // When disabled, the consumed array is left untouched, so the scrolling child keeps the whole
    // dy and the app bar does not move.
    if (scrollEnabled) {
      super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed,
          type);
    }
  }

  @Override
  public final boolean onStartNestedScroll(@NonNull CoordinatorLayout parent,
      @NonNull AppBarLayout child,
      @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
    if (scrollEnabled) {
      return super.onStartNestedScroll(parent, child, directTargetChild, target, axes,
          type);
    }
    // Refusing the start means the coordinator sends no further nested scroll callbacks for this
    // gesture to this behaviour.
    return false;
  }

  @Override
  public final void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppBarLayout child, @NonNull View target, int type
  ) {
    if (scrollEnabled) {
      super.onStopNestedScroll(coordinatorLayout, child, target, type
      );
    }
  }

  @Override
  public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
    // Returning false lets touches reach the app bar's children, so dragging on the bar does not
    // move it while disabled.
    return scrollEnabled ? super.onInterceptTouchEvent(parent, child, ev) : false;
  }

  @Override
  public final boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
    return scrollEnabled ? super.onTouchEvent(parent, child, ev) : false;
  }

  @Override
  public final void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppBarLayout child, @NonNull View target, int dxConsumed,
      int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    // Unconsumed scroll left by the child is not applied to the app bar while disabled.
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
