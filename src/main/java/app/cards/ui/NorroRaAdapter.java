/*
 * Lists credit and debit cards in two sections, each preceded by a header row, showing each card's
 * image, type subtitle, masked number and a status switch. A card whose status is false shows a
 * running timer started from its remaining closed seconds. decrementCountdowns, driven each second
 * by ExpiryCountDownTimer, lowers those counts in the card objects, so a later bind starts from
 * the current value. getItemCount caches primaryCount, which getItemViewType and onBindViewHolder
 * use to place the headers. Switch toggles and time-ups go to closeListener with the card's index
 * in its list and its section number.
 */
package app.cards.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewInflater;

import cardselect.CardInfo;
import cardselect.CardLists;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.cards.cardclose.view.NorroRaSettingsCardImageView;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.List;

public final class NorroRaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Credit card count cached by getItemCount. When it is positive, position primaryCount plus
     * one is the debit header.
     */
    public int primaryCount;
    public CardLists sections;
    /**
     * Receives toggle and time-up events from every card row.
     */
    public NorroRaSettingsCardImageView.SettingsListener closeListener;
    /**
     * Cancelled when the adapter is detached; this class neither creates nor starts it.
     */
    public ExpiryCountDownTimer countDownTimer;

    public final class NorroRaHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public NorroRaHeaderViewHolder(View view) {
            super(view);
        }
    }

    public final class NorroRaItemViewHolder extends RecyclerView.ViewHolder {

        public NorroRaSettingsCardImageView settingsView;

        public NorroRaItemViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        if (this.sections == null) {
            return 0;
        }
        if (this.sections.getCreditCardList() == null) {
            if (this.sections.getDebitCardList() == null) {
                return 0;
            }
        }
        List<CardInfo> creditCardList = this.sections.getCreditCardList();
        this.primaryCount = creditCardList == null ? 0 : creditCardList.size();
        List<CardInfo> debitCardList = this.sections.getDebitCardList();
        int size = debitCardList == null ? 0 : debitCardList.size();
        int i = this.primaryCount;
        if (i > 0) {
            i++;
        }
        return size > 0 ? i + size + 1 : i;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 0 for headers and 1 for cards. With 2 credit cards, positions 0 and 3 are
        // headers.
        if (position != 0) {
            if (this.primaryCount <= 0 || position != this.primaryCount + 1) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position != 0) {
            int primaryCount = this.primaryCount;
            int sectionIndex = 1;
            // Section 0 is the credit list and section 1 the debit list, and cardIndex is the
            // index within that list. With 2 credit cards, position 4 gives debit card 0.
            if (primaryCount <= 0 || position != primaryCount + 1) {
                int cardIndex;
                CardInfo card;
                if (primaryCount > 0 && position <= primaryCount) {
                    cardIndex = position - 1;
                    card = this.sections.getCreditCardList().get(cardIndex);
                    sectionIndex = 0;
                } else {
                    cardIndex = position - (primaryCount > 0 ? primaryCount + 2 : 1);
                    card = this.sections.getDebitCardList().get(cardIndex);
                }
                NorroRaItemViewHolder norroRaItemViewHolder = (NorroRaItemViewHolder) holder;
                NorroRaSettingsCardImageView settingsView = norroRaItemViewHolder.settingsView;
                Context context = settingsView.getContext();
                boolean isPrimary = sectionIndex == 0;
                // The arrow, like the timer container below, is shown only while the card's status
                // is false.
                if (!card.getStatus()) {
                    settingsView.arrowImage.setVisibility(View.VISIBLE);
                } else {
                    settingsView.arrowImage.setVisibility(View.INVISIBLE);
                }
                // Without a club code the image is not set, so a recycled view keeps the previous
                // card's image.
                if (isPrimary) {
                    if (card.getClubCode() != null) {
                        settingsView.iconImage.setImageResource(CardUtils.getCreditCardImage(context, card.getClubCode(), card.getProductCode(), card.getCardBrand()));
                    }
                } else if (card.getClubCode() != null) {
                    settingsView.iconImage.setImageResource(CardUtils.getDebitCardImage(context, card.getClubCode(), card.getProductCode(), Boolean.FALSE));
                }
                settingsView.subtitleText.setVisibility(View.VISIBLE);
                // Card types S and V each get their own subtitle string; any other type hides the
                // subtitle.
                if ("S".equals(card.getCardType())) {
                    settingsView.subtitleText.setText(context.getString(2131821526));
                } else if ("V".equals(card.getCardType())) {
                    settingsView.subtitleText.setText(context.getString(2131821527));
                } else {
                    settingsView.subtitleText.setVisibility(View.GONE);
                }
                if (card.getClubName() != null) {
                    settingsView.titleText.setText(card.getClubName());
                }
                settingsView.statusText.setText(CardUtils.maskPan(card.getMaskedCardNo()));
                settingsView.switchView.setCheckedSilent(card.getStatus());
                if (!card.getStatus()) {
                    settingsView.container.setVisibility(View.VISIBLE);
                    // Seeds the timer from the card's seconds, which must be non-null for such
                    // cards, then restarts the timer so it shows the current value.
                    settingsView.remainingSeconds = card.getClosedExpireSecond().longValue();
                    settingsView.timer.stop();
                    settingsView.timer.setText(settingsView.formatTime());
                    settingsView.timer.start();
                } else {
                    settingsView.container.setVisibility(View.GONE);
                }
                // The index and section set here are what the listener below passes on.
                settingsView.setPosition(cardIndex);
                settingsView.setSection(sectionIndex);
                // A new listener is set on every bind. Time-ups are forwarded only when
                // closeListener is set.
                settingsView.setAdapter(new NorroRaSettingsCardImageView.SettingsListener() {
                    @Override
                    public final void onToggled(WalletSwitchView view, int position, int section) {
                        NorroRaAdapter.this.closeListener.onToggled(view, position, section);
                    }

                    @Override
                    public final void onTimeUp(WalletSwitchView view, int position, int section) {
                        NorroRaSettingsCardImageView.SettingsListener listener = NorroRaAdapter.this.closeListener;
                        if (listener != null) {
                            listener.onTimeUp(view, position, section);
                        }
                    }
                });
                return;
            }
        }
        NorroRaHeaderViewHolder norroRaHeaderViewHolder = (NorroRaHeaderViewHolder) holder;
        // The first string heads the credit section. The second heads the debit section, which
        // sits at position 0 when there are no credit cards.
        String string = norroRaHeaderViewHolder.titleView.getContext().getString(this.primaryCount > 0 && position == 0 ? 2131821480 : 2131821481);
        norroRaHeaderViewHolder.titleView.setText(string);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 gets the card row with its settings view; every other type gets the header layout
        // that AuthSettingsAdapter also uses.
        if (viewType == 1) {
            View it = ViewInflater.inflate(viewGroup, 2131493510, viewGroup, false);
            NorroRaItemViewHolder norroRaItemViewHolder = new NorroRaItemViewHolder(it);
            norroRaItemViewHolder.settingsView = (NorroRaSettingsCardImageView) AppConnectInternal.findViewById(it, 2131298982);
            return norroRaItemViewHolder;
        }
        View it2 = ViewInflater.inflate(viewGroup, 2131493511, viewGroup, false);
        NorroRaHeaderViewHolder norroRaHeaderViewHolder = new NorroRaHeaderViewHolder(it2);
        norroRaHeaderViewHolder.titleView = (TextView) AppConnectInternal.findViewById(it2, 2131298971);
        return norroRaHeaderViewHolder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
    }

    // counts down the remaining closed time of every closed card by one second
    public final void decrementCountdowns() {
        // Requires sections to be set. Counts stop at zero, and cards with status true are
        // skipped: a closed card at 5 seconds goes to 4, and one at 0 stays at 0. Rows are not
        // notified, so a row's timer only picks up the new value on its next bind.
        if (this.sections.getCreditCardList() != null) {
            for (CardInfo card : this.sections.getCreditCardList()) {
                if (!card.getStatus() && card.getClosedExpireSecond().intValue() > 0) {
                    card.setClosedExpireSecond(card.getClosedExpireSecond().intValue() - 1);
                }
            }
        }
        if (this.sections.getDebitCardList() != null) {
            for (CardInfo card : this.sections.getDebitCardList()) {
                if (!card.getStatus() && card.getClosedExpireSecond().intValue() > 0) {
                    card.setClosedExpireSecond(card.getClosedExpireSecond().intValue() - 1);
                }
            }
        }
    }
}
