package app.ui.common;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple interface to support list item click and long click operations.
 */

public interface ItemActionListener<V extends RecyclerView.ViewHolder> {

    /**
     * Handle the click of a list item once it is rendered.
     * @param holder the view holder that was clicked on
     * @param position the position in the data set
     */
    void onItemClick(V holder, int position);

    /**
     * Handle the long click of a list item once it is rendered.
     * @param holder the view holder that was clicked on
     * @param position the position in the data set
     */
    void onItemLongClick(V holder, int position);

}
