package app.home.cards;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the fragment's selection in step with the pager. In onPageSelected, an empty card list or a position
 * beyond hceCardDtos leaves the previous selection and view unchanged.
 */
public final class CardPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CardSelectionFragment fragment;

    public CardPageChangeListener(CardSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int offsetPixels) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int selectedPosition) {
        if (fragment.paymentCards == null || fragment.paymentCards.isEmpty()) {
            return;
        }
        boolean elementExists = fragment.hceCardDtos != null && fragment.hceCardDtos.size() > 0;
        if (elementExists && selectedPosition < fragment.hceCardDtos.size()) {
            fragment.selectedIndex = selectedPosition;
            fragment.publishSelectedPaymentCard();
            fragment.refreshSelectedCardView();
        }
    }
}
