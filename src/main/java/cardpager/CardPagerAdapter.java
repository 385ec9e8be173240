package cardpager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

import java.util.List;

import mobilepayment.PaymentCardFragment;

/**
 * Pager of the payment cards on the mobile payment card selection screen (CardSelectionFragment):
 * one PaymentCardFragment a card, which reads the card under PaymentBaseCardDTO's class name,
 * "isFirstFragment" and "isNfcCard" (set from mobilePayment) from its arguments. With no cards the
 * single page shows PaymentCardFragment's empty layout.
 */
public final class CardPagerAdapter extends FragmentStatePagerAdapter {

    public List cards;
    public boolean mobilePayment;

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
        args.putBoolean("isNfcCard", mobilePayment);
        if (cards != null && position < cards.size()) {
            GsonUtils.putIntoBundle(PaymentBaseCardDTO.class.getName(), args, (PaymentBaseCardDTO) cards.get(position));
        }
        PaymentCardFragment fragment = new PaymentCardFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
