/*
 * Feeds a list view with the owning fragment's debit accounts and draws a selected or unselected
 * icon for each row. The adapter holds only the fragment and reads items and itemList from its
 * view model on every call, so changes to those lists appear the next time the list redraws. Rows
 * are recycled through a holder stored as the view tag. The icon pair used here must match the
 * pair AccountItemClickListener swaps when a row is tapped, or a tap and a later redraw would show
 * different states.
 */
package app.creditcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.amount.AmountBindingAdapter;
import app.card.DebitAccount;
import app.card.application.FormState;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.view.accountimage.AccountImageView;

import java.util.List;

import ui.adapters.BaseListAdapter;

/**
 * Rows are read from owner.viewModel.items on every call. The adapter keeps no list of its own.
 */
public final class AccountAdapter extends BaseListAdapter {
    public final OnlineDebitCardApplicationFragment owner;

    public AccountAdapter(OnlineDebitCardApplicationFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        // A null items list counts as zero rows, so the list stays empty until the view model's
        // items are set.
        List<DebitAccount> accounts = owner.viewModel.items;
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public final Object getItem(int position) {
        return owner.viewModel.items.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        OnlineDebitCardApplicationFragment fragment = this.owner;
        DebitAccount account = fragment.viewModel.items.get(position);
        // A row is inflated only when no recycled view is passed in. The holder caches its child
        // views, so later binds of a recycled row skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getContext()).inflate(2131493487, parent, false);
            OnlineDebitCardApplicationFragment.AccountViewHolder holder = new OnlineDebitCardApplicationFragment.AccountViewHolder();
            holder.avatar = (AccountImageView) AppConnectInternal.findViewById(convertView, 2131296319);
            holder.nameText = (AppCompatTextView) AppConnectInternal.findViewById(convertView, 2131296415);
            holder.balanceText = (AppCompatTextView) AppConnectInternal.findViewById(convertView, 2131296417);
            holder.numberText = (AppCompatTextView) AppConnectInternal.findViewById(convertView, 2131296419);
            holder.iconImage = (AppCompatImageView) AppConnectInternal.findViewById(convertView, 2131298343);
            convertView.setTag(holder);
        }
        // New and recycled rows both take the holder from the tag. Every bind below overwrites
        // each field the holder shows, so no text or icon is left over from the row's previous
        // position.
        OnlineDebitCardApplicationFragment.AccountViewHolder tag = (OnlineDebitCardApplicationFragment.AccountViewHolder) AppConnectInternal.getTag(convertView);
        AccountImageView avatar = tag.avatar;
        fragment.getContext();
        avatar.bind(account.getAccountName(), account.getAccountStatusDescr(), account.getAccountType(), account.getAccountNo(), account.getCurr());
        FormState state = fragment.viewModel;
        // Selection is keyed by the account's own index value, not by list position. The first
        // icon resource marks a row whose index is in itemList; the second marks one that is not.
        // These are the same two resources the click listener sets.
        Integer index = state.items.get(position).getIndex();
        if (state.itemList.contains(index)) {
            tag.iconImage.setImageResource(2131166054);
        } else {
            tag.iconImage.setImageResource(2131166055);
        }
        // Three balances are formatted in the account's currency: the current balance goes into
        // the view held as nameText, getKrmvBalance into balanceText and the usable balance into
        // numberText.
        AmountBindingAdapter.setAmount(tag.nameText, account.getCurrentBalance(), account.getCurr(), null);
        AmountBindingAdapter.setAmount(tag.balanceText, account.getKrmvBalance(), account.getCurr(), null);
        AmountBindingAdapter.setAmount(tag.numberText, account.getUsableBalance(), account.getCurr(), null);
        return convertView;
    }
}
