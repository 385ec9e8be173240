/*
 * Binds a list of payment options to card rows in a RecyclerView. Each row shows the option's
 * title and a badge; the badge is shown when the option is enabled or has a range. A range
 * restyles the badge with text and a tint colour from resources, and rows without one get back the
 * badge look captured when the row was created. Each bind attaches a new click handler that
 * carries the adapter and the option.
 */
package ui.cardlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.ui.PaymentOption;

import com.valranix.appconnect.sdk.AppConnectInternal;

import androidx.core.content.ContextCompat;
import views.ViewInflater;

import java.lang.ref.WeakReference;
import java.util.List;

public final class CardListAdapter extends RecyclerView.Adapter {

    public List<PaymentOption> items;
    public WeakReference<Context> contextRef;
    public CardListListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows and never reaches
        // onBindViewHolder with it.
        List<PaymentOption> items = this.items;
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentOption item = this.items.get(position);
        CardViewHolder viewHolder = (CardViewHolder) holder;
        viewHolder.titleView.setText(item.title);
        TextView badgeView = viewHolder.badgeView;
        // A range below forces the badge visible whatever this sets, so a disabled option with a
        // range still shows its badge.
        if (item.enabled) {
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }
        PaymentOption.Range range = item.range;
        if (range != null) {
            badgeView.setVisibility(View.VISIBLE);
            // range.max is used as a string resource id and range.min as a colour resource id,
            // both resolved through the weakly held context.
            badgeView.setText(contextRef.get().getString(range.max));
            badgeView.setBackground(ContextCompat.getDrawable(contextRef.get(), 2131165293));
            badgeView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(contextRef.get(), range.min)));
            badgeView.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
        } else {
            // Rows are recycled, so without restoring the saved defaults, a row that once showed a
            // range would keep that text and tint.
            badgeView.setText(viewHolder.defaultBadgeText);
            badgeView.setBackground(viewHolder.defaultBadgeBackground);
            badgeView.setBackgroundTintList(viewHolder.defaultBadgeTint);
            badgeView.setBackgroundTintMode(viewHolder.defaultBadgeTintMode);
        }
        // A new handler on each bind ties the row to its current option, so a recycled row never
        // reports the option it showed before.
        CardClickListener clickListener = new CardClickListener(this, item);
        viewHolder.cardView.setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, 2131493425, parent, false);
        CardViewHolder viewHolder = new CardViewHolder(view);
        viewHolder.titleView = (TextView) AppConnectInternal.findViewById(view, 2131296774);
        viewHolder.badgeView = (TextView) AppConnectInternal.findViewById(view, 2131296772);
        // The badge's inflated text, background and tint are saved once per holder, before any
        // bind changes them, so the branch without a range can restore them.
        viewHolder.defaultBadgeText = viewHolder.badgeView.getText();
        viewHolder.defaultBadgeBackground = viewHolder.badgeView.getBackground();
        viewHolder.defaultBadgeTint = viewHolder.badgeView.getBackgroundTintList();
        viewHolder.defaultBadgeTintMode = viewHolder.badgeView.getBackgroundTintMode();
        viewHolder.cardView = (CardView) AppConnectInternal.findViewById(view, 2131296771);
        return viewHolder;
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView badgeView;
        public CardView cardView;
        private CharSequence defaultBadgeText;
        private Drawable defaultBadgeBackground;
        private ColorStateList defaultBadgeTint;
        private PorterDuff.Mode defaultBadgeTintMode;

        public CardViewHolder (View view) {
            super(view);
        }
    }

    /**
     * Declares no methods; the click handler casts it to an action handler to reach its target.
     */
    public interface CardListListener {
    }
}
