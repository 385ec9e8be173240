package cards.masterpass.view

internal class ViewPagerPageSwitch(val owner: MasterpassCardsFragment, val position: Int) : Runnable {
    override fun run() {
        // Restart auto scrolling before jumping to the requested page
        if (owner.binding.viewPager.isAutoScrolling()) {
            // Nothing happens unless auto scrolling is on. In that case the page is not changed at
            // all.
            owner.binding.viewPager.stopAutoScroll()
            owner.binding.viewPager.startAutoScroll()
            owner.binding.viewPager.setCurrentItem(position)
        }
    }
}
