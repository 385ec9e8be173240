/*
 * Renders campaign transaction summaries, one TransactionDetail2 per row, into home_summary
 * layouts inside a RecyclerView. onCreateViewHolder inflates the binding, tints its icon once and
 * stores the binding on a CampaignItemHolder. onBindViewHolder then fills that binding from items,
 * the list held by FilterableAdapter. A null transaction count gives a hint-only row with
 * rowLayout and noteText hidden. Any other count fills the detail views, including brand, card
 * icon and an optional card for an additional reward. Because rows are reused, the two branches
 * set rowLayout and noteText visibility in opposite directions.
 */
package campaignstatus;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.creditcard.application.UiHelper;
import app.databinding.HomeSummaryBinding;
import app.state.AppUtils;
import app.util5.CommonUtilities;

import binding.FilterableAdapter;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.model.home.TransactionDetail2;

import java.text.MessageFormat;
import java.util.Locale;

import model4.LoadState;

public final class CampaignStatusAdapter extends FilterableAdapter<TransactionDetail2, RecyclerView.ViewHolder> {

    /**
     * Holds the row's data binding. The field is null until onCreateViewHolder assigns it right
     * after construction, and onBindViewHolder reads it without checking.
     */
    public final class CampaignItemHolder extends RecyclerView.ViewHolder {

        public HomeSummaryBinding binding;

        public CampaignItemHolder(View view) {
            super(view);
        }
    }

    /**
     * Left empty, so a LoadState change leaves the rows as they are.
     */
    @Override
    public final void onFilterChanged(LoadState filter) {
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows instead of dereferencing
        // null.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder is the only place here that creates holders,
        // and it always returns a CampaignItemHolder.
        CampaignItemHolder holder = (CampaignItemHolder) viewHolder;
        TransactionDetail2 item = items.get(position);
        // Hands the item to the layout's data binding; the statements below then set text and
        // visibility directly on its views.
        holder.binding.setViewModel(item);

        Context ctx = holder.itemView.getContext();

        // Null selects the hint-only row; every non-null count, zero included, takes the detail
        // branch.
        Integer txnNoAmount = item.getTxnNo();
        if (txnNoAmount == null) {

            // Set first as the fallback text: a null channel, or a code outside the switch such as
            // "X", keeps this generic text.
            holder.binding.hintText.setText(R.string.campaign_status);

            if (item.getParticipationChannel() != null) {
                // A string switch matches with equals and is case-sensitive, so "a" or "cc" fall
                // to default. "CC" is a separate two-letter code, not a repeat of "C".
                switch (item.getParticipationChannel()) {
                    case "A":
                        holder.binding.hintText.setText(R.string.campaign_status_detail_pos);
                        break;
                    case "B":
                        holder.binding.hintText.setText(R.string.campaign_status_detail_comment);
                        break;
                    case "C":
                        holder.binding.hintText.setText(R.string.campaign_status_detail_instruct);
                        break;
                    case "I":
                        holder.binding.hintText.setText(R.string.campaign_status_detail_contactless);
                        break;
                    case "M":
                        holder.binding.hintText.setText(R.string.campaign_status_detail_app);
                        break;
                    case "S":
                        holder.binding.hintText.setText(R.string.campaign_status_detail_alis);
                        break;
                    case "CC":
                        holder.binding.hintText.setText(R.string.campaign_status_detail_online_installment);
                        break;
                    default:
                        break;
                }
            }

            // Hides the detail rows because a reused holder may still show them from an item that
            // had a count.
            holder.binding.rowLayout.setVisibility(View.GONE);
            holder.binding.noteText.setVisibility(View.GONE);

        } else {

            holder.binding.rowLayout.setVisibility(View.VISIBLE);
            holder.binding.noteText.setVisibility(View.VISIBLE);

            // MessageFormat formats the Integer count with the default locale's number format, so
            // a count of 1234 shows as "1,234" under an English locale.
            String fmtText = MessageFormat.format(ctx.getString(R.string.marka_earned_from_a_total_of_x_transaction), item.getTxnNo());
            holder.binding.hintText.setText(fmtText);

            // Empty sign for the base total. The additional-reward title below reuses the same
            // pattern with "+" as the first argument.
            String plusSign = "";
            String amount = item.getTotalRewardAmount();
            String rewardLabel = item.getRewardType();

            fmtText = MessageFormat.format(ctx.getString(R.string.marka_number_and_label), plusSign, amount, rewardLabel);
            holder.binding.noteText.setText(fmtText);

            if (item.getSectorCode() != null) {
                ImageView imageView = holder.binding.badgeIcon;
                String packageName = imageView.getContext().getPackageName();
                String imageName = item.getSectorCode().getIconDrawableName();
                // getIdentifier resolves the drawable by its name at runtime and returns 0 when
                // the package has no drawable of that name.
                int imageResId = imageView.getContext().getResources().getIdentifier(imageName, "drawable", packageName);
                imageView.setImageResource(imageResId);
            }

            // all_brand stays only when the brand name equals "MARKASIZ". Because the constant is
            // on the left, a null brand name also takes the override, and TextView shows a null
            // text as empty.
            holder.binding.subtitleText.setText(R.string.all_brand);

            if (!"MARKASIZ".equals(item.getBrandName())) {
                holder.binding.subtitleText.setText(item.getBrandName());
            }

            // Debit and virtual debit cards pick their icon by the debit product number.
            String cardType = item.getCardType();
            String productType = item.getCardType();
            // Comparing with the constants first makes a null card type count as non-debit, so
            // such an item uses getProductNo.
            boolean isDebit = "D".equals(productType) || "VD".equals(productType);
            int iconId = CardUtils.getCardImage(ctx, cardType, !isDebit ? item.getProductNo() : item.getDebitProductNo(), item.getDebitProductNo(), item.getBrandName());
            holder.binding.arrowIcon.setImageResource(iconId);

            holder.binding.amountText.setText(item.getClubName());
            holder.binding.totalText.setText(item.getMaskedCardNo());

            CardView cardView = holder.binding.cardView;
            // Hidden by default and shown only when additionalSubType is non-empty, so a reused
            // row without an extra reward does not keep an earlier card.
            cardView.setVisibility(View.GONE);
            String additionalSubType = item.getAdditionalSubType();
            Locale locale = StringUtils.TURKISH_LOCALE;
            if (CommonUtilities.isNotEmpty(additionalSubType)) {
                cardView.setVisibility(View.VISIBLE);

                String iconFileName = null;
                // WPAY and CHPN are the codes mapped to icon names. Any other sub-type leaves
                // iconFileName null, so the logo stays hidden while the card itself still shows.
                switch (additionalSubType) {
                    case "WPAY":
                        iconFileName = "ic_pay_tracking_detail";
                        break;
                    case "CHPN":
                        iconFileName = "ic_chippin_tracking_detail";
                        break;
                }
                ImageView logoIcon = holder.binding.logoIcon;
                logoIcon.setVisibility(View.GONE);
                int logoResId = 0;
                Resources res = ctx.getResources();
                String packageName = ctx.getPackageName();
                if (iconFileName != null) {
                    logoResId = res.getIdentifier(iconFileName, "drawable", packageName);
                    if (logoResId != 0) {
                        logoIcon.setVisibility(View.VISIBLE);
                        logoIcon.setImageResource(logoResId);
                    }
                }

                // Boolean.TRUE.equals treats a null flag as not completed instead of throwing on
                // unboxing.
                boolean isCompleted = Boolean.TRUE.equals(item.getAdditionalCompleted());
                TextView titleText = holder.binding.titleText;
                // When completed, the card uses the primary colour and a white logo; the title
                // appears only when the additional reward amount is non-empty.
                if (isCompleted) {
                    cardView.setCardBackgroundColor(AppUtils.resolveThemeColor(R.attr.primary, ctx));
                    logoIcon.setColorFilter(res.getColor(R.color.colorWhite));
                    titleText.setVisibility(View.GONE);

                    if (CommonUtilities.isNotEmpty(item.getTotalAdditionalRewardAmount())) {
                        titleText.setVisibility(View.VISIBLE);
                        plusSign = "+";
                        amount = item.getTotalAdditionalRewardAmount();
                        rewardLabel = item.getRewardType();
                        // Uses the same pattern as noteText, with "+" as argument 0, the
                        // additional amount as argument 1 and the reward type as argument 2.
                        fmtText = MessageFormat.format(ctx.getString(R.string.marka_number_and_label), plusSign, amount, rewardLabel);
                        titleText.setText(fmtText);
                    }
                } else {
                    // When not completed, the card is lighter and has no title. The logo is tinted
                    // grey for CHPN and with the theme primary colour for any other sub-type.
                    cardView.setCardBackgroundColor(res.getColor(R.color.colorPrimaryLighter));
                    titleText.setVisibility(View.GONE);
                    if ("CHPN".equals(additionalSubType)) {
                        logoIcon.setColorFilter(res.getColor(R.color.colorMarkaGrey2));
                    } else {
                        logoIcon.setColorFilter(AppUtils.resolveThemeColor(R.attr.primary, ctx));
                    }
                }
            }
        }

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeSummaryBinding binding = (HomeSummaryBinding) UiHelper.inflateBinding(parent, R.layout.home_summary, parent, false);
        // Tinted once for each created holder, since onBindViewHolder never touches iconView and
        // the tint stays across rebinds.
        binding.iconView.setColorFilter(AppUtils.resolveThemeColor(R.attr.primary, parent.getContext()));

        CampaignItemHolder holder = new CampaignItemHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
