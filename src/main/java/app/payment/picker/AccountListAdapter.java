/*
 * List adapter that renders the owning fragment's accounts. The row count comes from the
 * fragment's itemCount. Each row is built or recycled as an AccountItemView, bound to the item at
 * its position from the data source's delegate list, and marked selected when its accountId
 * matches the fragment's selectedAccount.
 */
package app.payment.picker;

import io.codevo.wallet.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.adapters.BaseListAdapter;
import wallet.callback.CallbackAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class AccountListAdapter extends BaseListAdapter {

    public final AccountSelectFragment owner;

    public AccountListAdapter(AccountSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        return this.owner.itemCount;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The data source is treated as a CallbackAdapter whose delegate is the item list; a null
        // delegate yields a null item for every position.
        ArrayList<AccountItem> items = (ArrayList<AccountItem>) ((CallbackAdapter) owner.dataSource).delegate;
        AccountItem item = items != null ? items.get(position) : null;
        View view;
        // New rows inflate the card layout into a fresh AccountItemView with attachToRoot true, so
        // the children exist before setData looks them up.
        if(convertView == null) {
            Context ctx = owner.getContext();
            view = new AccountItemView(ctx, null);
            LayoutInflater.from(ctx).inflate(R.layout.card_item_view, (ViewGroup) view, true);
            ((AccountItemView) view).setData(item);
        } else {
            view = convertView;
            ((AccountItemView) view).setData(item);
        }

        // Matching uses Objects.equals on accountId, so two null ids also count as a match.
        boolean isSelected = this.owner.selectedAccount != null && Objects.equals(this.owner.selectedAccount.accountId, item.accountId);
        view.setSelected(isSelected);

        ArrayList<AccountItem> dataList = (ArrayList<AccountItem>) ((CallbackAdapter) this.owner.dataSource).delegate;
        // -999 stands for a source without a loaded list
        int total = dataList == null ? -999 : dataList.size();
        this.owner.dataSource.getClass();
        if(position == total - 1) {
            this.owner.dataSource.getClass();
        }
        return view;
    }
}
