/*
 * Builds one card page fragment per card in the overview view model, which is held only weakly so
 * the adapter does not keep the model alive. When the model is gone or has no cards, a single page
 * is shown with no card in its arguments. Every page is recreated on each data change.
 */
package app.ui.lists;

import app.card.CardDetails;
import app.earnings.CardFragment;
import app.wallet.viewmodel2.OverviewViewModel;

import app.telemetry.CollectionUtils;

import android.os.Bundle;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.codevo.wallet.common.util.GsonUtils;

import java.lang.ref.WeakReference;

/**
 * Simple adapter to support display of the wallet overview page cards within a view pager.
 */

public final class WalletPagerAdapter
    extends FragmentStatePagerAdapter
{

    public WeakReference<OverviewViewModel> hostRef;


    public WalletPagerAdapter(FragmentManager m) {
        super(m);
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        if (hostRef.get() != null && !CollectionUtils.isNullOrEmpty(hostRef.get().cards.getValue())) {
            return  hostRef.get().cards.getValue().size();
        }
        return 1;
    }

    /**
     * Returning POSITION_NONE for every object makes the pager drop and rebuild all pages on
     * notifyDataSetChanged, so card changes always show.
     */
    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter.POSITION_NONE
        return -2;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position)
    {
        CardDetails card = null;
        if (hostRef.get() != null && CollectionUtils.isNotEmpty(hostRef.get().cards.getValue())) {
            card = hostRef.get().cards.getValue().get(position);
        }
        boolean isFirst = position == 0;

        Fragment fragment = new CardFragment();
        Bundle bundle = new Bundle();
        // Position 0 is flagged as the first page; the card, when present, is serialized by
        // GsonUtils into the bundle with its class name as the key.
        bundle.putBoolean("isFirstFragment", isFirst);
        if (card != null) {
            GsonUtils.putIntoBundle(CardDetails.class.getName(), bundle, card);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
