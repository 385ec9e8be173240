/*
 * Smooth-scrolls the fragment's recycler view to a fixed position, reaching the view through the
 * click listener that posted it.
 */
package app.alnonex;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRunnable implements Runnable {
	public final TransactionClickListener listener;
	public final int position;

	public ScrollRunnable(TransactionClickListener transactionClickListener, int i) {
		this.listener = transactionClickListener;
		this.position = i;
	}

	@Override
	public final void run() {
		// The layout manager is looked up when this runs, not when it is posted, so it must be set
		// by then.
		RecyclerView.LayoutManager layoutManager = this.listener.fragment.binding.recyclerView.getLayoutManager();
		RecyclerView recyclerView = this.listener.fragment.binding.recyclerView;
		layoutManager.smoothScrollToPosition(recyclerView, null, this.position);
	}
}
