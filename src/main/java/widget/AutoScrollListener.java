package widget;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

/**
 * A touch listener that automatically scrolls a list while the pointer is
 * held near the top or bottom edge of the target view.
 */
public abstract class AutoScrollListener implements View.OnTouchListener {

  /**
   * Edge type: scrolling is triggered only inside the edge.
   */
  private static final int EDGE_INSIDE = 0;

  /**
   * Edge type: like {@link #EDGE_INSIDE}, but scrolling continues beyond the
   * leading edge while it is active.
   */
  private static final int EDGE_INSIDE_EXTEND = 1;

  /**
   * Edge type: scrolling is triggered outside the view.
   */
  private static final int EDGE_OUTSIDE = 2;

  /**
   * The default delay, in milliseconds, before automatic scrolling starts.
   */
  public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();


  /**
   * Delay before the first scroll of a gesture. The constructor sets it to TAP_TIMEOUT, and zero
   * or less starts scrolling at once.
   */
  public final int activationDelay;

  /**
   * Whether or not the listener is currently enabled (in the "on" state).
   */
  public boolean enabled;


  /**
   * Per-axis ramp rate, multiplied by the target's size to get the speed.
   */
  public final float[] rampRate;

  /**
   * Per-axis maximum velocities, in pixels per millisecond.
   */
  public final float[] maxVelocity;

  /**
   * Per-axis minimum velocities, in pixels per millisecond.
   */
  public final float[] minVelocity;

  /**
   * Per-axis custom relative edge sizes, as a fraction of the scrolling view
   * bounds. Must be between 0 and 0.5 to produce sane behavior.
   */
  public final float[] edgeRatio;

  /**
   * Per-axis custom maximum edge sizes, in absolute pixels.
   */
  public final float[] maxClamp;

  /**
   * Whether the {@link #scrollRunnable} needs to send a cancel event to the
   * view.
   */
  public boolean needsCancel;

  /**
   * Whether the {@link #scrollRunnable} is currently active.
   */
  public boolean active;

  /**
   * Whether the {@link #scrollRunnable} has just been activated.
   */
  public boolean justActivated;

  /**
   * Animation interpolator used for ramping up and ramping down scrolling
   * speed.
   */
  public final AccelerateInterpolator interpolator;

  /**
   * Animation state holding current animation values.
   */
  public final ScrollState scrollState;

  /**
   * The type of edge to use.
   */
  public final int edgeType;

  /**
   * The view to automatically scroll within.
   */
  public final View view;

  /**
   * Whether or not the scroll has been initialized. Used to keep track of
   * whether we should start a new scroll or maintain an existing one.
   */
  public boolean started;

  /**
   * The runnable used to scroll the view.
   */
  public ScrollRunnable scrollRunnable;

  /**
   * Helper class for managing scrolling state.
   */
  public static final class ScrollState {

    /**
     * The current velocity in the x direction.
     */
    public float deltaX;

    /**
     * The current velocity in the y direction.
     */
    public float deltaY;

    /**
     * The runnable sets this to the activation time; any time before it gives a ramp value of 0.
     */
    public long startTime = Long.MIN_VALUE;

    /**
     * The system time, in milliseconds, to stop scrolling by ramping down the
     * current velocity.
     */
    public long stopTime = -1;

    /**
     * The duration, in milliseconds, over which the velocity should ramp down.
     */
    public int rampDownDuration;

    /**
     * The duration, in milliseconds, over which the velocity should ramp up.
     */
    public int rampUpDuration;

    /**
     * The system time, in milliseconds, of the last scroll update.
     */
    public long lastUpdateTime = 0;

    /**
     * The maximum duration, in milliseconds, for ramping up and ramping down.
     */
    public int maxRampDuration;

    /**
     * Internal factor used to scale ramp up animation according to the
     * multiplier at the time when ramp down was requested.
     */
    public float stopMultiplier;

    /**
     * While ramping up, the value rises linearly from 0 to 0.5 over rampUpDuration; 250 ms into a
     * 500 ms ramp gives 0.25. After stopTime it climbs from 1 - stopMultiplier to 1 over
     * rampDownDuration.
     */
    public final float computeRampValue(long at) {
      // Modulate the velocity based on the current ramp value.
      final long startTime = this.startTime;
      if (at < startTime) {
        return 0;
      } else if ((stopTime < 0) || (at < stopTime)) {
        return clamp((float) (at - startTime) / rampUpDuration, 0, 1) * 0.5f;
      } else {
        final float rampDownMultiplier = stopMultiplier;
        return (1 - rampDownMultiplier) + rampDownMultiplier * clamp(
            (float) (at - stopTime) / rampDownDuration, 0, 1);
      }
    }
  }

  /**
   * Helper class for automatically scrolling a view using a {@link Runnable}.
   * <p>
   * This runnable keeps scrolling a view at a given speed until the state
   * machine indicates that it should halt execution.
   */
  public final class ScrollRunnable implements Runnable {

    @Override
    public final void run() {
      // Returning here without re-posting ends the per-frame loop.
      if (!active) {
        return;
      }

      // We may have just activated the state machine, in which case
      // the ramp values have not yet been initialized.
      final ScrollState scrollState = AutoScrollListener.this.scrollState;
      // On the first frame after activation, the ramp state is initialized. A stopMultiplier of
      // 0.5 matches the peak of the ramp-up value.
      if (justActivated) {
        justActivated = false;

        // Set the starting ramp values.
        final long now = AnimationUtils.currentAnimationTimeMillis();
        scrollState.startTime = now;
        scrollState.stopTime = -1;
        scrollState.lastUpdateTime = now;
        scrollState.stopMultiplier = 0.5f;
      }

      // Stop once the ramp-down has finished or the target can no longer
      // scroll.
      if ((scrollState.stopTime > 0) && (AnimationUtils
          .currentAnimationTimeMillis() > (scrollState.stopTime
          + scrollState.rampDownDuration)) || !AutoScrollListener.this
          .canScroll()) {
        // By operator precedence the ramp-down check is ANDed, then ORed with canScroll().
        // Reaching the end of the list therefore stops scrolling at once, even mid-ramp.
        active = false;
        return;
      }

      // Send a single cancel event to the view for the current gesture.
      if (needsCancel) {
        // The flag is cleared first so only one cancel is sent per activation.
        needsCancel = false;

        final long now = SystemClock.uptimeMillis();
        // ACTION_CANCEL makes the view drop its own handling of the gesture that scrolling has
        // taken over.
        final MotionEvent event = MotionEvent
            .obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        view.onTouchEvent(event);
        event.recycle();
      }

      // lastUpdateTime is 0 only if activation never initialized the state.
      if (scrollState.lastUpdateTime == 0) {
        throw new RuntimeException(
            "Cannot compute scroll delta before calling start()");
      }

      // Calculate the scroll velocity.
      final long now = AnimationUtils.currentAnimationTimeMillis();
      final float multiplier = scrollState.computeRampValue(now);
      final long previous = scrollState.lastUpdateTime;
      scrollState.lastUpdateTime = now;
      final long deltaTime = now - previous;
      // A parabola that is 0 at ramp values 0 and 1 and peaks at 1 at 0.5. For example, 0.25 gives
      // 0.75. The scroll is then 16 ms × 1 × 1.5 px/ms = 24 px.
      final float multiplier2 =
          (-4 * multiplier * multiplier) + (4 * multiplier);

      ((Credentials) AutoScrollListener.this).listView.scrollListBy((int) (deltaTime * multiplier2 * scrollState.deltaY));

      // The runnable re-posts itself every animation frame until active is cleared.
      view.postOnAnimation(this);
    }
  }

  /**
   * Creates a new auto-scrolling touch listener for the specified view.
   *
   * @param view the view to automatically scroll
   */
  public AutoScrollListener(View view) {
    this.scrollState = new ScrollState();
    this.interpolator = new AccelerateInterpolator();


    this.edgeRatio = new float[] {0, 0};


    this.maxClamp = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};


    this.rampRate = new float[] {0, 0};

    this.minVelocity = new float[] {0, 0};


    this.maxVelocity = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};


    this.view = view;

    // Density-scaled limits in px/ms. At density 2, the maximum is 3150 / 1000 = 3.15 and the
    // minimum is 630 / 1000 = 0.63.
    final float maxVel = Resources.getSystem().getDisplayMetrics().density;
    final float maxVel0 = (int) ((1575 * maxVel) + 0.5f) / 1000f;
    this.maxVelocity[0] = maxVel0;
    this.maxVelocity[1] = maxVel0;

    final float minVel =
        (int) ((315 * Resources.getSystem().getDisplayMetrics().density) + 0.5f) / 1000f;
    this.minVelocity[0] = minVel;
    this.minVelocity[1] = minVel;

    this.edgeType = EDGE_INSIDE_EXTEND;
    this.maxClamp[0] = Float.MAX_VALUE;
    this.maxClamp[1] = Float.MAX_VALUE;
    // Edges cover 20% of the touched view's size on each axis.
    this.edgeRatio[0] = 0.2f;
    this.edgeRatio[1] = 0.2f;
    // Speed is 0.001 × the target size before clamping, so a 1000 px view gives 1 px/ms.
    this.rampRate[0] = 0.001f;
    this.rampRate[1] = 0.001f;
    this.activationDelay = TAP_TIMEOUT;
    scrollState.rampUpDuration = 500;
    scrollState.maxRampDuration = 500;
  }

  /**
   * Always returns false, so the touched view still receives and handles every event itself.
   */
  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // If the state machine is disabled, don't automatically scroll.
    if (!enabled) {
      return false;
    }

    final int action = event.getActionMasked();
    switch (action) {
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        updateAnimation();
        return false;

      case MotionEvent.ACTION_DOWN:
        // ACTION_DOWN has no break and falls through to ACTION_MOVE.
        needsCancel = true;

        // Clearing started makes the first activation of a gesture wait for activationDelay.
        started = false;

      case MotionEvent.ACTION_MOVE:
        // Compute the scroll velocity for both axes from the pointer position.
        {
          final float eX = event.getX();
          final float eY = event.getY();
          // Axis 0 is x and 1 is y. The size of v sets the edges, and the size of view scales the
          // speed.
          final float dX = computeScrollDelta(eX, v.getWidth(), view.getWidth(), 0);
          final float dY = computeScrollDelta(eY, v.getHeight(), view.getHeight(), 1);
          scrollState.deltaX = dX;
          scrollState.deltaY = dY;
        }

        // deltaX is stored but only deltaY is scrolled, so activation also depends on vertical
        // movement being possible.
        if (!active && canScroll()) {
          if (scrollRunnable == null) {
            scrollRunnable = new ScrollRunnable();
          }

          active = true;
          justActivated = true;

          // Only the first activation of a gesture is delayed; reactivations later in the same
          // gesture run immediately.
          if (!started && (activationDelay > 0)) {
            view.postOnAnimationDelayed(scrollRunnable, activationDelay);
          } else {
            scrollRunnable.run();
          }

          started = true;
        }

        return false;
    }

    return false;
  }

  /**
   * Computes the scroll velocity for one axis from the pointer position, the
   * size of the touched view and the size of the target view.
   */
  public final float computeScrollDelta(float eventPos, float listSize, float listPadding, int axis) {
    // Select the target edge size and clamp to the maximum size.
    final float unclampedEdge = edgeRatio[axis] * listSize;
    final float maxClamp = this.maxClamp[axis];
    final float clampedEdge = clamp(unclampedEdge, 0, maxClamp);

    // Compute the leading edge scroll delta.
    final float leading = computeEdgeValue(eventPos, clampedEdge);

    // Compute the trailing edge value minus the leading edge value.
    float trailing;
    {
      final float p = (listSize - eventPos);
      // Subtracting the leading value cancels the two edges when the pointer sits inside both at
      // once.
      trailing = computeEdgeValue(p, clampedEdge) - leading;
    }

    // Compute the final scroll multiplier.
    final AccelerateInterpolator interpolator = this.interpolator;
    final float multiplier;
    // Example with listSize 1000: the edge is 200, so eventPos 50 gives leading 0.75 and trailing
    // -0.75. The interpolated magnitude is then 0.5625, negated.
    if (trailing < 0) {
      final float interpolation = interpolator.getInterpolation(-trailing);
      multiplier = -clamp(interpolation, -1, 1);
    } else if (trailing > 0) {
      final float interpolation = interpolator.getInterpolation(trailing);
      multiplier = clamp(interpolation, -1, 1);
    } else {
      multiplier = 0;
    }

    // This early return keeps a zero multiplier from being raised to minVelocity below.
    if (multiplier == 0) {
      return 0;
    }

    // Select the currently active ramp pointer and speed limits.
    final float rampRate = this.rampRate[axis];
    final float minVelocity = this.minVelocity[axis];
    final float maxVelocity = this.maxVelocity[axis];

    // Compute the final velocity in points-per-millisecond.
    final float relativeSpeed = rampRate * listPadding;
    // The sign is kept while the magnitude is clamped, so any nonzero multiplier moves at least
    // minVelocity.
    if (multiplier > 0) {
      return clamp(multiplier * relativeSpeed, minVelocity, maxVelocity);
    } else {
      return -clamp(-multiplier * relativeSpeed, minVelocity, maxVelocity);
    }
  }

  /**
   * Computes the ramp value for an edge, given the size of the edge and the
   * position of the pointer inside the view.
   */
  public final float computeEdgeValue(float axis, float gap) {
    // Guards the divisions below; an edge ratio of 0 disables scrolling.
    if (gap == 0) {
      return 0;
    }

    switch (edgeType) {
      case EDGE_INSIDE:
      case EDGE_INSIDE_EXTEND:
        // The value is 1 at the view's border and falls to 0 at the inner side of the edge.
        if (axis < gap) {
          if (axis >= 0) {
            // The axis is within the edge.
            return 1 - (axis / gap);
          } else if (active && (edgeType == EDGE_INSIDE_EXTEND)) {
            // The axis is beyond the leading edge while scrolling is active.
            return 1;
          }
        }
        break;

      case EDGE_OUTSIDE:
        // Grows past 1 further outside; for example, -300 with a gap of 200 gives 1.5.
        if ((axis < 0)) {
          // The axis is outside the view.
          return axis / -gap;
        }
        break;
    }

    return 0;
  }

  /**
   * Clamps a {@code value} between a {@code min} and {@code max} range.
   *
   * @param value The value to clamp.
   * @param min   The minimum range.
   * @param max   The maximum range.
   */
  public static float clamp(final float value, final float min, final float max) {
    float r = value;
    // max is checked first, so if min > max the result is max.
    if (r > max) {
      return max;
    } else if (r < min) {
      return min;
    } else {
      return r;
    }
  }

  /**
   * Updates the internal animation scales to ramp down from their current
   * values.
   */
  public final void updateAnimation() {
    // The runnable has not initialized the ramp yet, so clearing active makes its next run return
    // immediately.
    if (justActivated) {
      // We just got an ACTION_DOWN, don't abort yet but make sure the
      // ScrollRunnable doesn't do anything funny.
      active = false;
      return;
    }

    final ScrollState state = scrollState;

    // Compute the time elapsed, limited to 0..maxRampDuration.
    final long startTime = state.startTime;
    final long now = AnimationUtils.currentAnimationTimeMillis();
    final int elapsed = (int) (now - startTime);
    final int duration;
    // Elapsed time is limited to 0..maxRampDuration; with a maximum of 500, an elapsed 800 ms
    // gives 500.
    if (elapsed > state.maxRampDuration) {
      duration = state.maxRampDuration;
    } else if (elapsed >= 0) {
      duration = elapsed;
    } else {
      duration = 0;
    }

    state.rampDownDuration = duration;
    // This is read before stopTime is set, so the current value comes from the ramp-up branch.
    state.stopMultiplier = state.computeRampValue(now);
    state.stopTime = now;
  }

  /**
   * Returns whether the list can currently be scrolled vertically in the
   * direction of the current delta.
   */
  public final boolean canScroll() {
    final ScrollState scrollState;
    final float deltaY = (scrollState = this.scrollState).deltaY;
    // When deltaY is 0 this is 0/0 = NaN, which casts to int 0, so the method returns false.
    final int direction = (int) (deltaY / Math.abs(deltaY));
    if (direction != 0) {
      final ListView absListView = ((Credentials) this).listView;
      final int count = absListView.getCount();
      if (count != 0) {
        final int childCount = absListView.getChildCount();
        final int firstVisiblePosition = absListView.getFirstVisiblePosition();
        if (direction > 0) {
          // Downward scrolling is possible if items lie past the last visible one or the last
          // child extends below the list.
          if (((((firstVisiblePosition + childCount) < count) || (absListView
              .getChildAt(childCount - 1).getBottom() > absListView.getHeight())))) {
            return true;
          }
        } else if (direction < 0) {
          // Upward scrolling is possible if earlier items exist or the first child starts above
          // the top.
          if (firstVisiblePosition > 0 || absListView.getChildAt(0).getTop() < 0) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
