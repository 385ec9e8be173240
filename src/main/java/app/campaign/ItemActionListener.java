/*
 * Handles the choice made in the long-press bottom sheet of NotificationHistoryFragment. For index
 * 0 it takes the notification at the stored row position in the view model's campaignList. It then
 * enqueues a deleteNotification request carrying that notification's server index, and a
 * HomeSummaryCallback receives the reply.
 */
package app.campaign;

import app.home.viewmodel.HomeSummaryCallback;
import app.home.viewmodel.NotificationHistoryViewModel;
import app.reminder2.NotificationState;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.model.home.PushNotification2;

public final class ItemActionListener implements DialogUtils.SelectionListener {
    public final NotificationHistoryFragment host;
    /**
     * Row index from the long press. It is looked up in campaignList only when the option is
     * picked.
     */
    public final int position;

    public ItemActionListener(NotificationHistoryFragment host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onItemSelected(int itemCount) {
        // Index 0 is the only option offered: "Sil" (delete).
        if (itemCount == 0) {

            NotificationState notInfo = new NotificationState();
            PushNotification2 push = host.viewModel.campaignList.getValue()
                    .get(position);
            // A null entry at that position sends no request.
            if (push != null) {
                // The API identifies the notification by its server index, not by its row position
                // in the list.
                notInfo.setNotificationIndex(push.getServerIndex());

                NotificationHistoryViewModel viewModel = host.viewModel;
                viewModel.enqueue2(
                        viewModel.storage.getHomeApi()
                                .deleteNotification(notInfo), false, new HomeSummaryCallback(viewModel));
            }
        }
    }
}
