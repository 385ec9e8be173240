/*
 * Shows campaign installment transactions as rows of the summary_detail layout and reports row
 * clicks to an optional listener. Rows come from the items list held by FilterableAdapter. Each
 * bind fills logo, club, card, merchant, date and amount and sets a fresh click listener.
 */
package app.installment3;

import app.creditcard.application.UiHelper;
import app.databinding.SummaryDetailBinding;
import app.format.AmountFormatter;
import app.ui.common.ItemActionListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.FilterableAdapter;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.cards.installmentandpostponement.models.CampaignInstallmentDTO;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.R;

public final class CampaignInstallmentAdapter extends FilterableAdapter<CampaignInstallmentDTO, RecyclerView.ViewHolder> {

    public final class CampaignViewHolder extends RecyclerView.ViewHolder {
        public SummaryDetailBinding binding;

        public CampaignViewHolder(View view) {
            super(view);
        }
    }
    /**
     * May stay null; clicks are then only recorded for event collection.
     */
    public ItemActionListener<RecyclerView.ViewHolder> listener;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final CampaignViewHolder campaignViewHolder = (CampaignViewHolder) viewHolder;
        final CampaignInstallmentDTO item = this.items.get(position);
        // The logo is looked up from the club code with the fixed type "M" and null for the last
        // two arguments.
        campaignViewHolder.binding.logoImage.setImageResource(CardUtils.getCardImage(campaignViewHolder.binding.logoImage.getContext(), "M", item.getClubCode(), null, null));
        campaignViewHolder.binding.nameText.setText(item.getClubName());
        // Layout fields are filled as assigned here rather than by their names: addressText shows
        // the card number, phoneText the merchant, totalText the date and emailText the amount.
        campaignViewHolder.binding.addressText.setText(item.getCardNo());
        campaignViewHolder.binding.phoneText.setText(item.getMerchantName());
        campaignViewHolder.binding.totalText.setText(DateFormatType.ddMMyyyyDelimiterWithSlash.format(item.getTransactionDate()));
        // The amount is formatted with 2 and 2 as the fraction-digit arguments, and " TL" is
        // appended.
        campaignViewHolder.binding.emailText.setText(AmountFormatter.formatWithFractionDigits(item.getTransactionAmount(), 2, 2) + " TL");
        // The listener captures the position passed to this bind, so it reports that position
        // until the row is bound again.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                ItemActionListener<RecyclerView.ViewHolder> listener = CampaignInstallmentAdapter.this.listener;
                if (listener != null) {
                    listener.onItemClick(campaignViewHolder, position);
                }
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same layout. The binding is kept on the
        // holder so that binds need no view lookups.
        SummaryDetailBinding summaryDetailBinding = (SummaryDetailBinding) UiHelper.inflateBinding(viewGroup, R.layout.summary_detail, viewGroup, false);
        CampaignViewHolder campaignViewHolder = new CampaignViewHolder(summaryDetailBinding.getRoot());
        campaignViewHolder.binding = summaryDetailBinding;
        return campaignViewHolder;
    }
}
