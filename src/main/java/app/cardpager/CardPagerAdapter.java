package app.cardpager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.card.model.CardProduct;
import app.creditcard.CardImageFragment;

import io.codevo.wallet.common.util.GsonUtils;

import java.util.List;

/**
 * Pager of the card products offered on the credit card application screen
 * (CreditCardUsageFragment): one CardImageFragment a product, which reads the product under
 * its class name and "isFirstFragment" from its arguments. With no products the single page shows
 * CardImageFragment's empty layout.
 */
public final class CardPagerAdapter extends FragmentStatePagerAdapter {

    public List<CardProduct> cards;

    public CardPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return cards != null && !cards.isEmpty() ? cards.size() : 1;
    }

    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter.POSITION_NONE: a new card list rebuilds every page.
        return -2;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putBoolean("isFirstFragment", position == 0);
        if (cards != null && position < cards.size()) {
            GsonUtils.putIntoBundle(CardProduct.class.getName(), args, cards.get(position));
        }
        CardImageFragment fragment = new CardImageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
