/*
 * Runs work for a card list observer that refreshes its owner's view pager. When the pager reports
 * ready, it signals a data change, resets the pages and moves to the owner's currentPosition in
 * that order. When the pager is not ready, the run does nothing.
 */
package app.cards4;

public final class ViewPagerRunnable implements Runnable
{
    public final CardListFragment.CardListObserver observer;
    
    public ViewPagerRunnable(final CardListFragment.CardListObserver observer) {
        this.observer = observer;
    }
    
    @
    Override
    public final void run() {
        final CardListFragment.CardListObserver observer = this.observer;
        if (observer.owner.binding.viewPager.isReady()) {
            final CardListFragment owner = observer.owner;
            owner.binding.viewPager.notifyDataSetChanged();
            owner.binding.viewPager.resetPages();
            owner.binding.viewPager.setCurrentItem(owner.currentPosition);
        }
    }
}
