/*
 * Fills a list of supplementary-card rows from the options list held by
 * SuppCardMainCardListFragment's view model, and reads that list through the fragment on every
 * call instead of keeping a copy. getCount sizes the list and getItem returns one entry. getView
 * inflates or recycles a row, caches its child views in a ViewHolder and binds one
 * CreditCardStatement into it. A row shows the card image, club name, masked number, available
 * limit, due date, the debt for each currency, and a status text that decides whether the USD and
 * EUR rows are shown.
 */
package app.creditcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DateFormatType;

import app.binding.amount.AmountBindingAdapter;
import app.card.CreditCardStatement;
import carddetail.DebtInfo;
import ui.adapters.BaseListAdapter;

/**
 * Binds one row per supplementary card. The list is read from the fragment's view model on every
 * call, so rows always follow the current options list.
 */
public final class CardListAdapter extends BaseListAdapter {
    /**
     * Held so that each adapter call sees the view model's current options list; the adapter keeps
     * no data of its own.
     */
    public final SuppCardMainCardListFragment fragment;

    public CardListAdapter(SuppCardMainCardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // A null list counts as empty, so an unset options list gives no rows rather than an
        // exception.
        if (this.fragment.viewModel.options == null) {
            return 0;
        }
        return this.fragment.viewModel.options.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        // Reads straight from the live list, so position must lie between 0 and getCount() minus
        // one.
        return this.fragment.viewModel.options.get(position);
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup group) {
        SuppCardMainCardListFragment fragment = this.fragment;
        CreditCardStatement card = fragment.viewModel.options.get(position);
        // A new row is inflated only when there is no recycled view to reuse. The ViewHolder with
        // every child view is attached as the tag once, so later bindings skip the findViewById
        // lookups.
        if (view == null) {
            view = LayoutInflater.from(fragment.getContext()).inflate(2131493523, group, false);
            SuppCardMainCardListFragment.ViewHolder holder = new SuppCardMainCardListFragment.ViewHolder();
            holder.cardImage = (ImageView) AppConnectInternal.findViewById(view, 2131297882);
            holder.clubNameText = (AppCompatTextView) AppConnectInternal.findViewById(view, 2131297875);
            holder.cardNumberText = (AppCompatTextView) AppConnectInternal.findViewById(view, 2131297873);
            holder.descriptionText = (AppCompatTextView) AppConnectInternal.findViewById(view, 2131297874);
            holder.amountText = (AppCompatTextView) AppConnectInternal.findViewById(view, 2131297884);
            holder.tlDebtText = (AppCompatTextView) AppConnectInternal.findViewById(view, 2131297878);
            holder.statusText = (TextView) AppConnectInternal.findViewById(view, 2131297879);
            holder.usdDebtText = (AppCompatTextView) AppConnectInternal.findViewById(view, 2131297880);
            holder.usdLayout = (LinearLayout) AppConnectInternal.findViewById(view, 2131297881);
            holder.eurDebtText = (AppCompatTextView) AppConnectInternal.findViewById(view, 2131297876);
            holder.eurLayout = (LinearLayout) AppConnectInternal.findViewById(view, 2131297877);
            holder.dateText = (AppCompatTextView) AppConnectInternal.findViewById(view, 2131297883);
            view.setTag(holder);
        }
        SuppCardMainCardListFragment.ViewHolder tag = (SuppCardMainCardListFragment.ViewHolder) AppConnectInternal.getTag(view);
        tag.cardImage.setImageResource(CardUtils.getCreditCardImage(fragment.getContext(), card.getClubCode(), card.getProductCode(),
                card.getCardBrand()));
        tag.clubNameText.setText(card.getClubName());
        // The description and the three debt texts are cleared first because a recycled row still
        // shows the previous card's values. Without this, a card with no EUR debt would show the
        // EUR amount of whichever card used this row before.
        tag.descriptionText.setText(null);
        tag.cardNumberText.setText(card.getMaskedCardNo());
        AmountBindingAdapter.setAmount(tag.amountText, card.getAvailableLimit(), "TL", null);
        tag.dateText.setText(DateFormatType.ddMMyyyyDelimiterWithSlash.format(card.getDueDate()));
        tag.tlDebtText.setText(null);
        tag.usdDebtText.setText(null);
        tag.eurDebtText.setText(null);
        // Currency type 1 is USD, 2 is EUR; 0 and any other type are shown as TL
        for (DebtInfo debt : card.getMainCardFxDebtInfoList()) {
            int currencyType = debt.getCurrencyType();
            if (currencyType != 0) {
                if (currencyType != 1) {
                    if (currencyType != 2) {
                        AmountBindingAdapter.setAmount(tag.tlDebtText, debt.getAmount(), "TL", Boolean.TRUE);
                        continue;
                    }
                    AmountBindingAdapter.setAmount(tag.eurDebtText, debt.getAmount(), "EUR", Boolean.TRUE);
                    continue;
                }
                AmountBindingAdapter.setAmount(tag.usdDebtText, debt.getAmount(), "USD", Boolean.TRUE);
                continue;
            }
            AmountBindingAdapter.setAmount(tag.tlDebtText, debt.getAmount(), "TL", Boolean.TRUE);
        }
        // Foreign currency rows are shown only when either flag is set
        Boolean b = Boolean.TRUE;
        // Boolean.TRUE.equals treats null as not set. With hasForeignExchangeTransaction null and
        // isForeignStmtInstructed FALSE the rows are hidden, while either flag TRUE shows them.
        if (!b.equals(card.getHasForeignExchangeTransaction()) && !b.equals(card.getIsForeignStmtInstructed())) {
            tag.statusText.setText(fragment.getString(2131821039));
            // The hidden currency rows are GONE, so they take no space.
            tag.usdLayout.setVisibility(View.GONE);
            tag.eurLayout.setVisibility(View.GONE);
        } else {
            tag.statusText.setText(fragment.getString(2131821770));
            // Both branches set visibility explicitly, since a recycled row may still carry GONE
            // from a card without foreign currency.
            tag.usdLayout.setVisibility(View.VISIBLE);
            tag.eurLayout.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
