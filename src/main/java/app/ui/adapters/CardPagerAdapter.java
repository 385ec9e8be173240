/*
 * Builds one CardViewFragment per card in pages, plus a trailing add-card page when showAddCard is
 * true, passing flags and the serialized card in the fragment arguments. With 3 cards and
 * showAddCard true there are 4 pages, and position 3 is the add-card page.
 */
package app.ui.adapters;

import android.os.Bundle;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.card.CardDetails;

import app.cards4.CardViewFragment;

import io.codevo.wallet.common.util.GsonUtils;

import java.util.List;

/**
 * Pager adapter for a strip of {@link app.card.CardDetails} fragments.
 * Supports an optional trailing "add card" page for the apply-card flow.
 */
public final class CardPagerAdapter extends FragmentStatePagerAdapter {

    public List<CardDetails> pages;
    /**
     * Unboxed directly in getCount and getItem, so it must not be null while pages is non-empty.
     */
    public Boolean showAddCard = Boolean.TRUE;

    public CardPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        int realPages = 0;
        if (pages != null && pages.size() != 0) {
            realPages = pages.size();
            if (showAddCard) {
                return realPages + 1;
            }
            return realPages;
        }
        // With no cards there is still one page, which getItem creates with no card and the
        // add-card flag false.
        return 1;
    }

    /**
     * Returning POSITION_NONE for every object makes the pager drop and rebuild all fragments on
     * notifyDataSetChanged, so changes to pages show up.
     */
    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter.POSITION_NONE
        return -2;
    }

    @Override
    public Fragment getItem(int position) {
        CardDetails content = null;
        boolean isAddCard = false;

        if (pages != null && pages.size() != 0) {
            if (showAddCard && position == pages.size()) {
                isAddCard = true;
            } else {
                content = pages.get(position);
            }
        }

        boolean isFirst = position == 0;
        CardViewFragment fragment = new CardViewFragment();

        Bundle args = new Bundle();
        args.putBoolean("isFirstFragment", isFirst);
        args.putBoolean("isCardApplyFragment", isAddCard);
        if (content != null) {
            GsonUtils.putIntoBundle(CardDetails.class.getName(), args, content);
        }
        fragment.setArguments(args);
        return fragment;
    }
}
