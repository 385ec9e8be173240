package wallet.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ItemActionListener;
import binding.FilterableAdapter;
import io.codevo.wallet.R;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

/**
 * Rows of the QR payment destination picker (PaymentCardSelectionFragment): section headers, the
 * user's cards or accounts (by viewMode), Masterpass cards and the Masterpass storage note. A tap
 * on a card or account row goes to the listener; the selected row is shown selected.
 */
public final class PaymentDestinationAdapter extends FilterableAdapter<PaymentQRDestinationDTO, RecyclerView.ViewHolder> {

    public static final int TYPE_SECTION = 0;
    public static final int TYPE_CARD = 1;
    public static final int TYPE_ACCOUNT = 2;
    public static final int TYPE_MASTERPASS_CARD = 3;
    public static final int TYPE_STORAGE_INFO = 4;

    /** What the rows that are not sections show: the order of the values is the picker's mode. */
    public enum ViewMode {
        CARDS,
        ACCOUNTS
    }

    /** Told the view type of each row as it is bound. */
    public interface RowBindListener {
        void onRowBound(int viewType, int position);
    }

    public final ItemActionListener<RecyclerView.ViewHolder> listener;
    public final Integer scrollIndex;
    public Integer selectedIndex;
    public final Boolean loggedIn;
    public final RowBindListener rowBindListener;
    public Integer selectedMasterpassCardIndex;
    public ViewMode viewMode = ViewMode.CARDS;

    public PaymentDestinationAdapter(ItemActionListener<RecyclerView.ViewHolder> listener, Integer scrollIndex,
                                     Integer selectedIndex, Boolean loggedIn, RowBindListener rowBindListener,
                                     Integer selectedMasterpassCardIndex) {
        this.listener = listener;
        this.scrollIndex = scrollIndex;
        this.selectedIndex = selectedIndex;
        this.loggedIn = loggedIn;
        this.rowBindListener = rowBindListener;
        this.selectedMasterpassCardIndex = selectedMasterpassCardIndex;
    }

    @Override
    public int getItemViewType(int position) {
        PaymentQRDestinationDTO item = items.get(position);
        if (item.isSection()) {
            return TYPE_SECTION;
        }
        if (item.isMasterPassStorageInfoVisible()) {
            return TYPE_STORAGE_INFO;
        }
        if (item.isMasterPassCard()) {
            return TYPE_MASTERPASS_CARD;
        }
        return viewMode == ViewMode.ACCOUNTS ? TYPE_ACCOUNT : TYPE_CARD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout;
        switch (viewType) {
            case TYPE_SECTION:
                layout = R.layout.qr_card_list_cell_section;
                break;
            case TYPE_ACCOUNT:
                layout = R.layout.qr_account_list_cell;
                break;
            case TYPE_MASTERPASS_CARD:
                layout = R.layout.view_masterpass_card_cell;
                break;
            case TYPE_STORAGE_INFO:
                layout = R.layout.masterpass_card_storage_info_view;
                break;
            default:
                layout = R.layout.qr_card_list_cell;
        }
        return new RowHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PaymentQRDestinationDTO item = items.get(position);
        int viewType = getItemViewType(position);
        View view = holder.itemView;
        switch (viewType) {
            case TYPE_SECTION: {
                WalletLabelLayout label = (WalletLabelLayout) ((ViewGroup) view).getChildAt(0);
                if (label != null) {
                    label.setLabel(item.getSectionName());
                }
                break;
            }
            case TYPE_ACCOUNT:
                setText(view, R.id.iban_text, item.getIban());
                setText(view, R.id.number_text, item.getAccountNo());
                setText(view, R.id.hint_text, item.getAccountName());
                break;
            case TYPE_MASTERPASS_CARD: {
                MasterPassCardModel card = item.getMasterPassCardModel();
                if (card != null) {
                    setText(view, R.id.balance_label, card.getCardAlias());
                    setText(view, R.id.balance_text, card.getMaskedCardNumber());
                    setText(view, R.id.card_details, card.getCardBankName());
                }
                view.setSelected(selectedMasterpassCardIndex != null
                        && selectedMasterpassCardIndex == masterpassIndexOf(position));
                break;
            }
            case TYPE_CARD:
                setText(view, R.id.textViewHeaderLeft, item.getClubName());
                setText(view, R.id.textViewHeaderRight, item.getCardNo());
                break;
            default:
                break;
        }
        if (viewType == TYPE_CARD || viewType == TYPE_ACCOUNT) {
            view.setSelected(selectedIndex != null && selectedIndex == position);
        }
        if (viewType != TYPE_SECTION && viewType != TYPE_STORAGE_INFO) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    selectedIndex = adapterPosition;
                    notifyDataSetChanged();
                    if (listener != null) {
                        // A card row reports its index among the cards (paymentCards has no headers).
                        listener.onItemClick(holder, getItemViewType(adapterPosition) == TYPE_CARD
                                ? cardIndexOf(adapterPosition) : adapterPosition);
                    }
                }
            });
        }
        if (rowBindListener != null) {
            rowBindListener.onRowBound(viewType, position);
        }
    }

    /** The index of the card at this row among the card rows. */
    private int cardIndexOf(int position) {
        int index = -1;
        for (int i = 0; i <= position; i++) {
            if (getItemViewType(i) == TYPE_CARD) {
                index++;
            }
        }
        return index;
    }

    /** The index of the Masterpass card at this row among the Masterpass card rows. */
    private int masterpassIndexOf(int position) {
        int index = -1;
        for (int i = 0; i <= position; i++) {
            if (items.get(i).isMasterPassCard()) {
                index++;
            }
        }
        return index;
    }

    private static void setText(View row, int id, String text) {
        View view = row.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }
}
