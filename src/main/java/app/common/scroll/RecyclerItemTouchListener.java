package app.common.scroll;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns single taps on RecyclerView children into position callbacks. Without a listener, nothing
 * is intercepted.
 */
public final class RecyclerItemTouchListener implements RecyclerView.q_2 {
    public final GestureDetector gestureDetector;
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public RecyclerItemTouchListener(Context context, OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
        this.gestureDetector = new GestureDetector(context, new SingleTapGestureListener());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.q_2
    public final void a(MotionEvent motionEvent) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.q_2
    public final boolean b(RecyclerView recyclerView, MotionEvent motionEvent) {
        View view;
        if (this.listener != null) {
            // find the topmost child under the touch point, honouring translation
            int index = recyclerView.e.e() - 1;
            while (true) {
                if (index < 0) {
                    view = null;
                    break;
                }
                view = recyclerView.e.d(index);
                float translationX = view.getTranslationX();
                float translationY = view.getTranslationY();
                // Bounds are shifted by translation, so an animated or swiped child is hit where
                // it is drawn.
                if (motionEvent.getX() >= view.getLeft() + translationX && motionEvent.getX() <= view.getRight() + translationX && motionEvent.getY() >= view.getTop() + translationY && motionEvent.getY() <= view.getBottom() + translationY) {
                    break;
                }
                index--;
            }
            // Touches over empty space never reach the detector. A tap is counted only when both
            // its down and up land on a child.
            if (view != null && this.gestureDetector.onTouchEvent(motionEvent)) {
                OnItemClickListener onItemClickListener = this.listener;
                RecyclerView.B_2 viewHolder = RecyclerView.K(view);
                // When the child has no view holder, the listener gets -1. Returning true consumes
                // the event so the child never sees the tap.
                onItemClickListener.onItemClick(viewHolder != null ? viewHolder.b() : -1);
                return true;
            }
        }
        return false;
    }
}
