package app.ui.common;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple interface to support list item move operations.
 */

public interface ItemMoveListener<V extends RecyclerView.ViewHolder> {

    /**
     * Handle the move of a list item once complete.
     * @param src the source position in the data set
     * @param tgt the target position in the data set
     */
    void onItemMoved(int src, int tgt);

}
