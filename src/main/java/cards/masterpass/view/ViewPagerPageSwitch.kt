package cards.masterpass.view

internal class ViewPagerPageSwitch(val owner: MasterpassCardsFragment, val position: Int) : Runnable {
    override fun run() {
        // Restart auto scrolling before jumping to the requested page
        if (owner.binding.viewPager.isAutoScrolling()) {
            // Only a pager that is auto scrolling has its scrolling restarted. The page is changed
            // either way.
            owner.binding.viewPager.stopAutoScroll()
            owner.binding.viewPager.startAutoScroll()
        }
        owner.binding.viewPager.setCurrentItem(position)
    }
}
