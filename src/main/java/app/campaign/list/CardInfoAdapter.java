/*
 * Shows search keys as read-only rows in the shared campaign row layout: each row gets the key
 * text and a label for the key's type, with the icon and badge hidden. Holders are built once per
 * inflated row and only rebound afterwards. Row clicks are not wired up here, and the item list
 * and count come from FilterableAdapter.
 */
package app.campaign.list;

import io.codevo.wallet.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import binding.FilterableAdapter;
import views.ViewInflater;
import io.codevo.wallet.model.home.SelectableSearchKey;

public final class CardInfoAdapter extends FilterableAdapter<SelectableSearchKey, RecyclerView.ViewHolder> {
    /**
     * Maps type codes 0 to 4 to fixed labels; any other code, including a negative one, falls back
     * to the last label.
     */
    public static String typeLabel(int type) {
        return type == 0 ? "Marka" : type == 1 ? "Sektör" : type == 2 ? "AVM" : type == 3 ? "Kredi Kartı" : type == 4 ? "Kampanya Tipi" : "Diğer";
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CardInfoHolder) {
            SelectableSearchKey selectableSearchKey = this.items.get(position);
            CardInfoHolder cardInfoHolder = (CardInfoHolder) holder;
            // The shared row layout is reused, so the icon and badge are hidden on
            // every bind.
            cardInfoHolder.iconView.setVisibility(View.GONE);
            cardInfoHolder.badgeView.setVisibility(View.GONE);
            String searchKey = selectableSearchKey.getSearchKey();
            AppCompatTextView appCompatTextView = cardInfoHolder.titleView;
            appCompatTextView.setText(searchKey);
            AppCompatTextView appCompatTextView2 = cardInfoHolder.typeView;
            appCompatTextView2.setVisibility(View.VISIBLE);
            // getKeyType is unboxed here, so a key with a null type throws during binding. The
            // type view is made visible on each bind because the layout is shared with adapters
            // that hide it.
            appCompatTextView2.setText(typeLabel(selectableSearchKey.getKeyType().intValue()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each view is looked up once here and kept on the holder, so binding does no lookups.
        View view = ViewInflater.inflate(viewGroup, R.layout.layout_campaign, viewGroup, false);
        CardInfoHolder cardInfoHolder = new CardInfoHolder(view);
        cardInfoHolder.iconView = (ImageView) AppConnectInternal.findViewById(view, R.id.iconView);
        cardInfoHolder.titleView = (AppCompatTextView) AppConnectInternal.findViewById(view, R.id.titleView);
        cardInfoHolder.badgeView = (ImageView) AppConnectInternal.findViewById(view, R.id.badgeView);
        AppConnectInternal.findViewById(view, R.id.dimmerView);
        cardInfoHolder.typeView = (AppCompatTextView) AppConnectInternal.findViewById(view, R.id.typeView);
        return cardInfoHolder;
    }

    public final class CardInfoHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;
        public ImageView iconView;
        public ImageView badgeView;
        public AppCompatTextView typeView;

        public CardInfoHolder(View view) {
            super(view);
        }
    }
}
