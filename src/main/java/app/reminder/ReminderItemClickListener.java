/*
 * Handles taps on rows of the reminder add list by opening the confirm dialog for the tapped row,
 * wired to a ReminderSubmitListener that carries the row's item. Long presses are ignored.
 */
package app.reminder;

import androidx.recyclerview.widget.RecyclerView;

import app.state.SessionManager;

import app.ui.common.ItemActionListener;

import app.ui.confirm.PaymentConfirmDialogs;

import io.codevo.wallet.model.login.model.PushDeviceStatus;

import wallet.selection.SimpleListAdapter;

public final class ReminderItemClickListener implements ItemActionListener {

    public ReminderItemClickListener(final ReminderListFragment fragment) {
        this.fragment = fragment;
    }

    public final ReminderListFragment fragment;

    @Override
    public final void onItemClick(final RecyclerView.ViewHolder h,
                            final int index) {
        // The adapter set up by ReminderListFragment must produce SimpleListHolder rows, or this
        // cast throws.
        final SimpleListAdapter.SimpleListHolder holder = (SimpleListAdapter.SimpleListHolder)h;
        final PushDeviceStatus pushStatus = SessionManager.getInstance(fragment.getContext()).loginInfo;
        // loginInfo is filled by SmartAssistantReminderFragment when push device details arrive;
        // until then a tap does nothing.
        if (pushStatus != null) {
            PaymentConfirmDialogs.showPaymentConfirm(fragment.getContext(), pushStatus, new ReminderSubmitListener(this, holder.binding.mViewModel));
        }
    }

    @Override
    public final void onItemLongClick(final RecyclerView.ViewHolder holder, final int index) {
        // nop
    }
}
