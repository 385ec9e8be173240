/*
 * Base for campaign adapters that report a delayed impression event for each bound campaign row. A
 * subclass calls scheduleImpressionTrack while binding; it posts an ImpressionRunnable on the
 * shared handler 400 ms ahead, using the view holder as the token, and rebinding or recycling that
 * holder removes it first. When the runnable runs, it sends a CampaignList event through tracker
 * with the campaign code, the campaign type and the subclass's getCampaignViewType label.
 */
package app.campaign.list;

import android.os.Handler;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import binding.FilterableAdapter;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.TagManagerTracker;
import io.codevo.wallet.model.home.Campaign;

public abstract class CampaignAdapterBase<VH extends RecyclerView.ViewHolder> extends FilterableAdapter<Campaign, VH> {

    /**
     * Left null here and filled in by subclasses; impression events are skipped while it is null.
     */
    public TagManagerTracker tracker;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * adapter.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onViewRecycled(VH viewHolder) {
        super.onViewRecycled(viewHolder);
        // Drops the pending impression, so a row recycled before its 400 ms delay ends reports
        // nothing.
        handler.removeCallbacksAndMessages(viewHolder);
    }

    public final void scheduleImpressionTrack(VH viewHolder, Campaign campaign) {
        handler.removeCallbacksAndMessages(viewHolder);
        if (campaign != null) {
            // The holder as token lets removeCallbacksAndMessages cancel just this row's runnable;
            // e.g. a bind at uptime 1000 ms fires at 1400 ms.
            handler.postAtTime(new ImpressionRunnable(viewHolder, campaign), viewHolder, SystemClock.uptimeMillis() + 400);
        }
    }

    public abstract String getCampaignViewType(VH viewHolder);

    // Sends the impression event only if the holder is still in use when the delay ends.
    public final class ImpressionRunnable implements Runnable {

        /**
         * Weak references keep a queued runnable from holding the holder or the campaign in
         * memory.
         */
        public final WeakReference<VH> viewHolder;
        public final WeakReference<Campaign> item;

        public ImpressionRunnable(VH viewHolder, Campaign item) {
            this.viewHolder = new WeakReference<>(viewHolder);
            this.item = new WeakReference<>(item);
        }

        @Override
        public void run() {
            VH vh = viewHolder.get();
            Campaign campaignSummary = item.get();
            // Beyond being still reachable, the holder must still be in attachedHolders and a
            // tracker must exist, otherwise the event is dropped silently.
            if (vh != null && campaignSummary != null && attachedHolders.contains(vh) && tracker != null) {
                AnalyticsEvent.EventBuilder2 eventBuilder2 = AnalyticsEvent.builder("CampaignList");
                // A null campaign code is sent as a null parameter value rather than the text
                // "null".
                eventBuilder2.putParam("CampaignCode", campaignSummary.getCampaignCode() != null ? campaignSummary.getCampaignCode().toString() : null);
                eventBuilder2.putParam("CampaignType", campaignSummary.getCampaignType());
                eventBuilder2.putParam("CampaignViewType", getCampaignViewType(vh));
                tracker.sendEvent(eventBuilder2.build());
            }
        }
    }
}
