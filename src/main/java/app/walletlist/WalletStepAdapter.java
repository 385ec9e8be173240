/*
 * RecyclerView adapter that shows CardApplication entries as rows. Each row has a card icon, a
 * name, an optional subtitle, label and detail, an application date, and a WalletStepBar of
 * progress steps. onCreateViewHolder inflates the row and caches its views in a StepHolder.
 * onBindViewHolder picks the debit or the credit details to fill those views and wires a row tap
 * to clickListener. Because holders are recycled, every path through the bind either sets or hides
 * each of these views and either sets or clears the click listener, so nothing from a previous row
 * stays visible.
 */
package app.walletlist;

import app.creditcard.application.UiHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import binding.FilterableAdapter;

import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.walletstepbar.WalletStepBar;

import card.application.CardApplication;

import card.ui.CardInfoUtils;

import model4.LoadState;

import app.databinding.EmptyBinding;

import app.ui.common.ItemActionListener;

public final class WalletStepAdapter extends FilterableAdapter<CardApplication, RecyclerView.ViewHolder> {
    /**
     * Optional. It is read when a row is tapped, not when the row is bound, so setting or
     * replacing it takes effect on already bound rows.
     */
    public ItemActionListener<RecyclerView.ViewHolder> clickListener;

    /**
     * Overridden without calling super, so no base-class handling of a LoadState change runs for
     * this adapter.
     */
    @Override
    public final void onFilterChanged(LoadState entity) {
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StepHolder stepHolder = (StepHolder) holder;
        CardApplication application = this.items.get(position);
        // Rows with no application or no card type are cleared and get no click listener.
        if (application != null && application.getCardType() != null) {
            // Fallback icon code given to CardUtils when a card's own icon code is null.
            String debitCard = "000";
            // The debit branch is taken only when the type is exactly "D" and debit details exist.
            // A "D" application without debit details falls through to the credit details. If
            // those are null too, the icon and card texts are cleared.
            if (!"D".equals(application.getCardType()) || application.getDebitCard() == null) {
                if (application.getCreditCard() != null) {
                    if (application.getCreditCard().getIconCode() != null) {
                        // Icon from the credit card's icon code, with a null brand code passed on
                        // as ""; for example, icon code "12" with brand null calls
                        // getCreditCardImage with "12" and "".
                        int ligth = CardUtils.getCreditCardImage(stepHolder.icon.getContext(), application.getCreditCard().getIconCode() != null ? application.getCreditCard().getIconCode() : debitCard, application.getCreditCard().getBrandCode() != null ? application.getCreditCard().getBrandCode() : "", null);
                        stepHolder.icon.setImageResource(ligth);
                    } else {
                        // Without an icon code, the image comes from the brand logo alone, again
                        // using "" for a missing brand code.
                        int ligth2 = CardUtils.getBrandLogo(stepHolder.icon.getContext(), application.getCreditCard().getBrandCode() != null ? application.getCreditCard().getBrandCode() : "");
                        stepHolder.icon.setImageResource(ligth2);
                    }
                    if (application.getCreditCard().getSubtitle() != null) {
                        stepHolder.subtitle.setVisibility(View.VISIBLE);
                        stepHolder.subtitle.setText(CardUtils.formatDisplayText(application.getCreditCard().getSubtitle()));
                    } else {
                        // GONE means the missing part takes no layout space.
                        stepHolder.subtitle.setVisibility(View.GONE);
                    }
                    if (application.getCreditCard().getLabel() != null) {
                        stepHolder.label.setVisibility(View.VISIBLE);
                        // toUpperCase() without arguments uses the device's default locale.
                        stepHolder.label.setText(application.getCreditCard().getLabel().toUpperCase());
                    } else {
                        stepHolder.label.setVisibility(View.GONE);
                    }
                    if (application.getCreditCard().getDetail() != null) {
                        stepHolder.detailContainer.setVisibility(View.VISIBLE);
                        stepHolder.detail.setText(application.getCreditCard().getDetail());
                    } else {
                        stepHolder.detailContainer.setVisibility(View.GONE);
                    }
                } else {
                    // Also reached for any type other than "D" that has no credit details; the
                    // title, date and step bar further down are still filled in this case.
                    stepHolder.icon.setImageDrawable(null);
                    stepHolder.subtitle.setVisibility(View.GONE);
                    stepHolder.label.setVisibility(View.GONE);
                    stepHolder.detailContainer.setVisibility(View.GONE);
                }
            } else {
                // Debit images are looked up by card type together with the icon code, using "000"
                // when the icon code is null.
                int ligth3 = CardUtils.getCardImage(stepHolder.icon.getContext(), application.getCardType(), application.getDebitCard().getIconCode() != null ? application.getDebitCard().getIconCode() : debitCard, null, null);
                stepHolder.icon.setImageResource(ligth3);
                if (application.getDebitCard().getSubtitle() != null) {
                    stepHolder.subtitle.setVisibility(View.VISIBLE);
                    stepHolder.subtitle.setText(CardUtils.formatDisplayText(application.getDebitCard().getSubtitle()));
                } else {
                    stepHolder.subtitle.setVisibility(View.GONE);
                }
                if (application.getDebitCard().getLabel() != null) {
                    stepHolder.label.setVisibility(View.VISIBLE);
                    stepHolder.label.setText(application.getDebitCard().getLabel().toUpperCase());
                } else {
                    stepHolder.label.setVisibility(View.GONE);
                }
                if (application.getDebitCard().getDetail() != null) {
                    stepHolder.detailContainer.setVisibility(View.VISIBLE);
                    stepHolder.detail.setText(application.getDebitCard().getDetail());
                } else {
                    stepHolder.detailContainer.setVisibility(View.GONE);
                }
            }
            // The title, date and step bar are set after either branch, so they appear for both
            // debit and credit rows.
            stepHolder.title.setText(application.getCardName());
            if (application.getApplicationDate() != null) {
                stepHolder.dateContainer.setVisibility(View.VISIBLE);
                // Visibility is switched on the surrounding container, while the text goes into
                // the inner date view; the detail row works the same way.
                stepHolder.date.setText(DateFormatType.ddMMyyyyDelimiterWithSlash.format(application.getApplicationDate()));
            } else {
                stepHolder.dateContainer.setVisibility(View.GONE);
            }
            stepHolder.stepBar.setVisibility(View.VISIBLE);
            // The step bar receives the application's steps mapped by CardInfoUtils together with
            // its current step index.
            stepHolder.stepBar.populateSteps(CardInfoUtils.mapButtons(application.getSteps()), application.getStepIndex());
            // A new listener is created on every bind and replaces the previous one; it reports
            // this holder and the position passed to this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The tap is recorded by AppConnectInternal before the null check, so it is
                    // collected even when no clickListener is set.
                    AppConnectInternal.collectButtonClickEvent(view);
                    ItemActionListener<RecyclerView.ViewHolder> itemActionListener = WalletStepAdapter.this.clickListener;
                    if (itemActionListener != null) {
                        itemActionListener.onItemClick(holder, position);
                    }
                }
            });
        } else {
            // Clearing the listener stops a recycled row that previously held an application from
            // reacting to taps.
            holder.itemView.setOnClickListener(null);
            stepHolder.icon.setImageDrawable(null);
            stepHolder.title.setText(null);
            stepHolder.subtitle.setVisibility(View.GONE);
            stepHolder.label.setVisibility(View.GONE);
            stepHolder.detailContainer.setVisibility(View.GONE);
            stepHolder.dateContainer.setVisibility(View.GONE);
            stepHolder.stepBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        EmptyBinding binding = (EmptyBinding) UiHelper.inflateBinding(parent, 2131493321, parent, false);
        StepHolder holder = new StepHolder(binding.getRoot());
        View itemView = binding.getRoot();
        // Each view is looked up once per holder here, so binding reuses these references instead
        // of searching the row again.
        holder.icon = (ImageView) AppConnectInternal.findViewById(itemView, 2131297257);
        holder.title = (TextView) AppConnectInternal.findViewById(itemView, 2131297258);
        holder.subtitle = (TextView) AppConnectInternal.findViewById(itemView, 2131297259);
        holder.label = (TextView) AppConnectInternal.findViewById(itemView, 2131297260);
        holder.date = (TextView) AppConnectInternal.findViewById(itemView, 2131297255);
        holder.dateContainer = (LinearLayout) AppConnectInternal.findViewById(itemView, 2131297256);
        holder.detail = (TextView) AppConnectInternal.findViewById(itemView, 2131297261);
        holder.detailContainer = (LinearLayout) AppConnectInternal.findViewById(itemView, 2131297262);
        holder.stepBar = (WalletStepBar) AppConnectInternal.findViewById(itemView, 2131297263);
        return holder;
    }

    /**
     * Caches the row's views; onCreateViewHolder assigns all nine fields right after construction.
     */
    public final class StepHolder extends RecyclerView.ViewHolder {
        public TextView date;
        public LinearLayout dateContainer;
        public TextView detail;
        public LinearLayout detailContainer;
        public ImageView icon;
        public TextView label;
        public WalletStepBar stepBar;
        public TextView subtitle;
        public TextView title;

        public StepHolder(View itemView) {
            super(itemView);
        }
    }
}
