/*
 * Lets the first child be dragged with ViewDragHelper so a banner can be swiped off. Touches are
 * taken only when their screen Y falls inside the child, or while a drag or settle is running. The
 * inner callback locks each gesture to one axis and clamps the movement. On release it flings the
 * child out if the release is fast, otherwise it settles the child back to its laid-out origin.
 * When motion stops away from the origin, it passes a direction code to the dismiss listener.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.customview.widget.ViewDragHelper;

public class BannerDraggingLayout extends LinearLayout {
    /**
     * Created in onFinishInflate; computeScroll and the touch methods expect it to be set.
     */
    private ViewDragHelper dragHelper;
    /**
     * The layout's first child, and the only view tryCaptureView accepts, so the layout needs at
     * least one child.
     */
    private View draggingView;
    private int viewWidth;
    private int viewHeight;
    /**
     * The child's laid-out position, refreshed in onSizeChanged and onLayout. It is the settle
     * target after a slow release and the reference point for drag direction.
     */
    private int originLeft;
    private int originTop;
    /**
     * The last drag state reported by the callback, which isMoving reads so that a gesture can
     * continue outside the child.
     */
    private int dragState = ViewDragHelper.STATE_IDLE;
    private boolean dismissToTop;
    private boolean dismissToBottom;
    private OnDismissListener dismissListener;

    public BannerDraggingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    public boolean isMoving() {
        return dragState == ViewDragHelper.STATE_DRAGGING || dragState == ViewDragHelper.STATE_SETTLING;
    }

    @Override
    public void onFinishInflate() {
        draggingView = getChildAt(0);
        ViewDragHelper.Callback callback = new DragHelperCallback();
        ViewDragHelper helper = ViewDragHelper.create(this, 1.0f, callback);
        this.dragHelper = helper;
        super.onFinishInflate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the vertical band is checked: a raw Y strictly between the child's screen top and
        // bottom is offered to ViewDragHelper, whatever the X. For example, with top 100 and
        // height 50, Y 120 passes, while Y 100 or 150 does not.
        int[] location = new int[2];
        draggingView.getLocationOnScreen(location);

        int topEdge = location[1];
        int elementHeight = draggingView.getMeasuredHeight();
        int bottomEdge = topEdge + elementHeight;
        topEdge = location[1];

        int touchedItemPosition = (int) event.getRawY();
        if (touchedItemPosition > topEdge && touchedItemPosition < bottomEdge) {
            return dragHelper.shouldInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
        originLeft = draggingView.getLeft();
        originTop = draggingView.getTop();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The child now sits at its laid-out position, which is the origin.
        originLeft = draggingView.getLeft();
        originTop = draggingView.getTop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int[] location = new int[2];
        draggingView.getLocationOnScreen(location);

        int topEdge = location[1];
        int elementHeight = draggingView.getMeasuredHeight();
        int bottomEdge = topEdge + elementHeight;
        topEdge = location[1];

        int touchedItemPosition = (int) event.getRawY();
        // Events inside the band, or any event during a drag or settle, are fed to ViewDragHelper
        // and consumed, so a finger that leaves the child mid-drag still moves it.
        if ((touchedItemPosition > topEdge && touchedItemPosition < bottomEdge) || isMoving()) {
            dragHelper.processTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public final void setDismissToTop(boolean dismissToTop) {
        this.dismissToTop = dismissToTop;
    }

    public final void setDismissToBottom(boolean dismissToBottom) {
        this.dismissToBottom = dismissToBottom;
    }

    public class DragHelperCallback extends ViewDragHelper.Callback {
        private int dragDirection;

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == draggingView;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // While the gesture is locked horizontal, the top stays at the origin. Otherwise the
            // top is clamped: for example, with origin 0, layout height 200 and only dismissToTop
            // set, the bounds are -200 and 0, so a top of 50 becomes 0 and -300 becomes -200.
            if (dragDirection == 1) {
                return originTop;
            }
            final int topBound = dismissToTop ? -viewHeight : originTop;
            final int bottomBound = dismissToBottom ? originTop + child.getHeight() * 2 : originTop;
            return Math.max(Math.min(bottomBound, top), topBound);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // While the gesture is locked vertical, the left stays at the origin; otherwise it
            // moves freely between minus the layout width and twice the width, with no flag gating
            // it.
            if (dragDirection == 2) {
                return originLeft;
            }
            final int leftBound = -viewWidth;
            final int rightBound = 2 * viewWidth;
            return Math.max(Math.min(rightBound, left), leftBound);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return viewWidth;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return viewHeight;
        }

        /**
         * Locks the axis. Within 2 px of the origin on both axes it resets to 0; otherwise the
         * larger offset wins, for example offsets 10 and 3 give 1 (horizontal). Equal offsets of 2
         * or more keep the previous value. This also runs while settling, so the final position
         * decides the dismiss direction.
         */
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            int xAbs = Math.abs(originLeft - left);
            int yAbs = Math.abs(originTop - top);
            if (yAbs < 2 && xAbs < 2) {
                dragDirection = 0;
            } else if (xAbs > yAbs) {
                dragDirection = 1;
            } else if (xAbs < yAbs) {
                dragDirection = 2;
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == dragState) {
                return;
            }
            boolean isReturnToOrigin = (draggingView.getTop() == originTop &&
                    draggingView.getLeft() == originLeft);
            // Stopping away from the origin counts as a dismiss. For example, with the horizontal
            // axis and left below the origin, the listener gets 0.
            if (state == ViewDragHelper.STATE_IDLE && !isReturnToOrigin) {
                // Dismiss direction: 0 left, 1 right, 2 up, 3 down, -1 undetermined
                int direction;
                if (dragDirection == 1) {
                    direction = draggingView.getLeft() < originLeft ? 0 : 1;
                } else if (dragDirection == 2) {
                    direction = draggingView.getTop() < originTop ? 2 : 3;
                } else {
                    direction = -1;
                }
                notifyDismiss(direction);
            }
            dragState = state;
        }

        /**
         * Velocities are in pixels per second. Only a release faster than 1000 along the locked
         * axis sends the child out; for example, a horizontal release at 800 settles back to the
         * origin.
         */
        @Override
        public void onViewReleased(View releasedChild, float xVel, float yVel) {
            int leftBound = -viewWidth;
            int rightBound = viewWidth;
            int topBound = -viewHeight * 2;
            int bottomBound = viewHeight * 2;
            int finalLeft = originLeft;
            int finalTop = originTop;
            if (dragDirection == 1) {
                if (xVel < -1000) {
                    finalLeft = leftBound;
                } else if (xVel > 1000) {
                    finalLeft = rightBound;
                }
            } else {
                if (dragDirection == 2) {
                    if (yVel < -1000) {
                        finalTop = topBound;
                    } else if (yVel > 1000) {
                        finalTop = bottomBound;
                    }
                }
            }
            continueSettling(finalLeft, finalTop);
            // Cleared so the next gesture starts with no locked axis.
            dragDirection = 0;
        }
    }

    private void notifyDismiss(int direction) {
        if (dismissListener != null) {
            dismissListener.onDismiss(direction);
        }
    }

    private void continueSettling(int finalLeft, int finalTop) {
        if (dragHelper.settleCapturedViewAt(finalLeft, finalTop)) {
            postInvalidateOnAnimation();
        }
    }

    public interface OnDismissListener {
        void onDismiss(int direction);
    }

}
