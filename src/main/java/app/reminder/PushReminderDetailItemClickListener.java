/*
 * Opens the edit screen for a tapped push reminder row. onItemClick takes the DefaultStatusMessage
 * held by the row's OrderViewModel and passes its index to a new PushReminderFragment as
 * "orderServerIndex". It then navigates there, and that fragment uses the index as the key to find
 * the same OrderViewModel.
 */
package app.reminder;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.codevo.wallet.common.util.GsonUtils;

import app.ui.common.ItemActionListener;
import app.models.info.DefaultStatusMessage;
import wallet.selection.SimpleRowAdapter;
import model4.BaseInfoModel;

public final class PushReminderDetailItemClickListener implements ItemActionListener {
    public final PushReminderDetailFragment fragment;

    public PushReminderDetailItemClickListener(PushReminderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast requires the adapter to be a SimpleRowAdapter, as set up in
        // PushReminderDetailFragment.
        SimpleRowAdapter.SimpleRowHolder holder = (SimpleRowAdapter.SimpleRowHolder) viewHolder;
        // productOptions must hold a message, as set by PushReminderDetailFragment's list
        // observer. A null value fails at getIndex below.
        BaseInfoModel orderDTO = (DefaultStatusMessage) holder.binding.mModel.productOptions.getValue();
        PushReminderFragment pushReminderFragment = new PushReminderFragment();
        // A newly made fragment has no arguments yet, so a new Bundle is created. Existing
        // arguments would be extended rather than replaced.
        Bundle arguments = pushReminderFragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt("orderServerIndex", orderDTO.getIndex());
        Gson gson = GsonUtils.GSON;
        Bundle bundle = new Bundle();
        GsonUtils.putIntoBundle("orderWithStatusDTO", bundle, orderDTO);
        pushReminderFragment.setArguments(arguments);
        fragment.navigateTo(pushReminderFragment, 1);
    }

    @Override
    public final void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {
        SimpleRowAdapter.SimpleRowHolder holder = (SimpleRowAdapter.SimpleRowHolder) viewHolder;
    }
}
