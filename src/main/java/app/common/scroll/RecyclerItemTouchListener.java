/*
 * Turns single taps on RecyclerView rows into callbacks with the adapter position. It reads
 * touches during interception, feeds them to a gesture detector, and consumes the stream once a
 * tap is recognised.
 */
package app.common.scroll;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector gestureDetector;
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public RecyclerItemTouchListener(Context context, OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
        // SingleTapGestureListener makes the detector report true on the up event of a single tap.
        this.gestureDetector = new GestureDetector(context, new SingleTapGestureListener());
    }

    /**
     * Intentionally empty, because taps are fully handled while intercepting.
     */
    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View view;
        if (this.listener != null) {
            // The topmost child under the touch point; bounds are shifted by translation, so an
            // animated or swiped child is hit where it is drawn.
            view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            // The detector sees events only while a child is under the finger, and it returns true
            // only when the tap completes.
            if (view != null && this.gestureDetector.onTouchEvent(motionEvent)) {
                OnItemClickListener onItemClickListener = this.listener;
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                // A view with no holder reports -1. Returning true intercepts the stream, so later
                // events go to the empty onTouchEvent.
                onItemClickListener.onItemClick(viewHolder != null ? viewHolder.getAdapterPosition() : -1);
                return true;
            }
        }
        return false;
    }
}
