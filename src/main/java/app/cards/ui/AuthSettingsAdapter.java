/*
 * Shows a sectioned list of cards, with a header row before the credit cards and one before the
 * debit cards. Each card row can be ticked and given an auth type and, behind a scheme switch, a
 * card scheme preference. getItemCount recomputes primaryCount from cardLists, and getItemViewType
 * and onBindViewHolder rely on that cached count to place the headers. Row choices live in the
 * parallel items list, credit states first, and binding both reads them and resets them when a
 * card is unticked. Listeners created at bind time report clicks back and rebind the row through
 * notifyItemChanged.
 */
package app.cards.ui;

import app.binding2.ReflectionUtils;
import app.creditcard.application.UiHelper;
import app.databinding.SettingsBinding3;
import builders.StringBuilders;
import views.ViewInflater;
import viewmodel3.TransactionsViewModel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cardselect.CardInfo;
import cardselect.CardLists;
import cardselect.CardSelectionState;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.List;

import rensavo.CheckedChangeHandler;

public final class AuthSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type returned for card rows. onCreateViewHolder treats 0 as a header, so any other
     * value is needed for card rows to get the AuthItemViewHolder that onBindViewHolder casts to.
     */
    public int itemViewType;
    /**
     * Credit card count cached by getItemCount. Zero means there is no credit section, so the only
     * header is at position 0.
     */
    public int primaryCount;
    /**
     * When true, card rows get no checkbox listener and none of the state, switch or info binding,
     * only the card details.
     */
    public boolean readOnly;
    /**
     * One state per card, credit cards first and then debit cards, so it must hold at least as
     * many entries as both lists together.
     */
    public List<CardSelectionState> items;
    /**
     * Needed by clearTaggedKey and by the validation messages. It may be null until setPresenter
     * is called, but not once an editable row is bound.
     */
    public TransactionsViewModel presenter;
    /**
     * Only tested for null here. When it is set, the auth type text gets a click listener, and
     * CardOptionsClickListener casts it to CallbackHandler.
     */
    public ListenerHolder itemCallback;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public View.OnClickListener labelClickListener;
    public CardLists cardLists;

    public final class AuthItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onCreateViewHolder right after construction.
         */
        public SettingsBinding3 itemBinding;

        public AuthItemViewHolder(View view) {
            super(view);
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Has no methods; the adapter only tests it for null before wiring the auth type click.
     */
    public interface ListenerHolder<VH extends RecyclerView.ViewHolder> {
    }

    public AuthSettingsAdapter() {
    }

    /**
     * A row type, the presenter (may come later through setPresenter), whether the rows are
     * read-only, the toggle listener, the card scheme label listener and the auth type callback.
     */
    public AuthSettingsAdapter(int itemViewType, TransactionsViewModel presenter, boolean readOnly, CompoundButton.OnCheckedChangeListener checkedChangeListener, View.OnClickListener labelClickListener, ListenerHolder itemCallback) {
        this.itemViewType = itemViewType;
        this.presenter = presenter;
        this.readOnly = readOnly;
        this.checkedChangeListener = checkedChangeListener;
        this.labelClickListener = labelClickListener;
        this.itemCallback = itemCallback;
    }

    /**
     * Does not notify the RecyclerView, so call refreshItems after replacing the lists.
     */
    public final void setModel(CardLists cardLists) {
        this.cardLists = cardLists;
    }

    /** Rebinds every row from the current cards and states. */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    /**
     * Size and order must match the current cards, because onBindViewHolder indexes this list by
     * card position.
     */
    public final void setItems(List<CardSelectionState> items) {
        this.items = items;
    }

    public final void setPresenter(TransactionsViewModel presenter) {
        this.presenter = presenter;
    }

    /**
     * Reads the count cached by the latest getItemCount call, not the lists themselves.
     */
    public final boolean hasPrimaryCards() {
        return this.primaryCount > 0;
    }

    @Override
    public final int getItemCount() {
        if (this.cardLists == null) {
            return 0;
        }
        // Returns 0 here only when both lists are null; a single null list counts as empty.
        if (this.cardLists.getCreditCardList() == null) {
            if (this.cardLists.getDebitCardList() == null) {
                return 0;
            }
        }
        List<CardInfo> creditCardList = this.cardLists.getCreditCardList();
        // Caches the credit count as a side effect, for the position mapping in the methods that
        // follow.
        this.primaryCount = creditCardList == null ? 0 : creditCardList.size();
        List<CardInfo> debitCardList = this.cardLists.getDebitCardList();
        int size = debitCardList == null ? 0 : debitCardList.size();
        int i = this.primaryCount;
        if (i > 0) {
            i++;
        }
        return size > 0 ? i + size + 1 : i;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is always a header, and primaryCount plus one is the debit header when credit
        // cards exist. With 3 credit cards, positions 0 and 4 are headers.
        return (position != 0 && (!hasPrimaryCards() || position != this.primaryCount + 1)) ? this.itemViewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position != 0) {
            if (!hasPrimaryCards() || position != this.primaryCount + 1) {
                CardInfo cardInfo;
                boolean isDebit;
                // Credit rows occupy positions 1 to primaryCount, and debit rows skip both
                // headers. With 3 credit cards, position 5 is debit card 0; without credit cards,
                // position 1 is debit card 0.
                if (hasPrimaryCards() && position <= this.primaryCount) {
                    cardInfo = this.cardLists.getCreditCardList().get(position - 1);
                    isDebit = false;
                } else {
                    cardInfo = this.cardLists.getDebitCardList().get(position - (hasPrimaryCards() ? this.primaryCount + 2 : 1));
                    isDebit = true;
                }
                AuthItemViewHolder authItemViewHolder = (AuthItemViewHolder) holder;
                boolean readOnly = this.readOnly;
                // Editable rows only: ticking the box updates the row's state and rebinds the row.
                if (!readOnly) {
                    authItemViewHolder.itemBinding.checkBox.setOnClickListener(new CheckBoxClickListener(this, authItemViewHolder, position));
                }
                authItemViewHolder.itemBinding.setDetailModel(cardInfo);
                SettingsBinding3 binding = authItemViewHolder.itemBinding;
                binding.setToggleOne(readOnly);
                binding.setToggleTwo(isDebit);
                if (!readOnly) {
                    // index into the flat state list: credit cards first, then debit cards
                    int stateIndex;
                    if (position != 0 && (!hasPrimaryCards() || position != this.primaryCount + 1)) {
                        if (hasPrimaryCards() && position <= this.primaryCount) {
                            stateIndex = position - 1;
                        } else {
                            // Adds the credit count back to the debit index. With 3 credit cards,
                            // position 5 gives debit index 0 and state index 3.
                            stateIndex = position - (hasPrimaryCards() ? this.primaryCount + 2 : 1) + this.primaryCount;
                        }
                    } else {
                        stateIndex = -1;
                    }
                    View expandedLayout = binding.expandedLayout;
                    WalletSwitchView switchView = binding.switchView;
                    if (stateIndex != -1) {
                        CardSelectionState cardSelectionState = this.items.get(stateIndex);
                        // The state keeps the position of this bind, which moves when rows are
                        // added or removed.
                        cardSelectionState.setPosition(position);
                        binding.setViewState(cardSelectionState);
                        // Uses the same product type and index suffix that clearTaggedKey appends
                        // to its prefixes.
                        String tag = cardInfo.getCardProductType() + "_" + cardInfo.getIndex();
                        WalletLabelLayout fourthLabel = binding.fourthLabel;
                        fourthLabel.setTag(tag);
                        TextView authTypeText = binding.authTypeText;
                        authTypeText.setTag(tag);
                        // The switch and the scheme label carry the state object, while the text
                        // views carry the string tag.
                        switchView.getSwitchView().setTag(cardSelectionState);
                        WalletLabelLayout secondLabel = binding.secondLabel;
                        secondLabel.setTag(cardSelectionState);
                        TextView selectedBrandText = binding.selectedBrandText;
                        selectedBrandText.setTag(tag);
                        // A zero validation mode drops both stored errors for this card from the
                        // presenter.
                        if (cardSelectionState.getShowValidation().intValue() == 0) {
                            clearTaggedKey(cardInfo, "select_auth_type_");
                            clearTaggedKey(cardInfo, "select_card_scheme_pref_");
                        }
                        // Without a callback, this bind gives the auth type text no click
                        // listener.
                        if (this.itemCallback != null) {
                            authTypeText.setOnClickListener(new CardOptionsClickListener(this, authItemViewHolder, position));
                        }
                        // Index 1 is what CheckBoxClickListener stores for a ticked box, and only
                        // then are the choices shown and kept.
                        if (cardSelectionState.getSelectedCardIndex() != null && cardSelectionState.getSelectedCardIndex().intValue() == 1) {
                            // A null toggle counts as off.
                            boolean toggleSelected = Boolean.TRUE.equals(cardSelectionState.getToggleSelected());
                            switchView.setOnCheckedChangeListener(this.checkedChangeListener);
                            switchView.setCheckedSilent(toggleSelected);
                            // The scheme area, brand label and brand info are shown only while the
                            // switch is on.
                            expandedLayout.setVisibility(toggleSelected ? View.VISIBLE : View.GONE);
                            if (toggleSelected) {
                                secondLabel.setOnClickListener(this.labelClickListener);
                                selectedBrandText.setText(cardSelectionState.getSelectedBrandLabel());
                                binding.subtitleText.setText(cardSelectionState.getBrandInfo());
                            }
                            Integer showValidation = cardSelectionState.getShowValidation();
                            // Validation mode 1 flags a missing auth type, 2 flags a missing
                            // scheme preference and 3 flags both. For example, with mode 3, no
                            // auth type (null or -1), the switch on and no brand, both labels show
                            // their messages. Any other nonzero mode hides both messages.
                            if (showValidation != null && showValidation.intValue() != 0) {
                                Integer selectedAuthTypeIndex = cardSelectionState.getSelectedAuthTypeIndex();
                                if (selectedAuthTypeIndex == null || selectedAuthTypeIndex.intValue() == -1) {
                                    int intValue = showValidation;
                                    if (intValue == 1 || intValue == 3) {
                                        // The message text comes from the presenter's tag for the
                                        // same prefix that clearTaggedKey uses.
                                        fourthLabel.showValidationMessage(ReflectionUtils.resolveText(this.presenter.buildTag(cardInfo, "select_auth_type_"), fourthLabel.getContext()));
                                    } else {
                                        fourthLabel.hideValidationMessage();
                                    }
                                } else {
                                    fourthLabel.hideValidationMessage();
                                }
                                // A missing brand is flagged only while the switch is on.
                                if (toggleSelected && cardSelectionState.getSelectedBrandIndex() == null) {
                                    int intValue = showValidation;
                                    if (intValue == 2 || intValue == 3) {
                                        secondLabel.showValidationMessage(ReflectionUtils.resolveText(this.presenter.buildTag(cardInfo, "select_card_scheme_pref_"), secondLabel.getContext()));
                                    } else {
                                        secondLabel.hideValidationMessage();
                                    }
                                } else {
                                    secondLabel.hideValidationMessage();
                                }
                            }
                        } else {
                            // An unticked card loses every choice: the auth type goes back to -1,
                            // the switch turns off, and the brand and validation are cleared. The
                            // switch then gets a CheckedChangeHandler for this holder instead of
                            // checkedChangeListener.
                            expandedLayout.setVisibility(View.GONE);
                            cardSelectionState.setSelectedAuthTypeIndex(-1);
                            cardSelectionState.setToggleSelected(Boolean.FALSE);
                            cardSelectionState.setSelectedBrandIndex(null);
                            cardSelectionState.setSelectedBrandLabel(null);
                            cardSelectionState.setShowValidation(0);
                            authTypeText.setText(null);
                            switchView.setCheckedSilent(false);
                            switchView.setOnCheckedChangeListener(new CheckedChangeHandler(1, authItemViewHolder));
                            selectedBrandText.setText(null);
                        }
                    }
                    // Both branches below set the expanded area again, overriding the visibility
                    // set above.
                    boolean showToggle = Boolean.TRUE.equals(cardInfo.getShowCardSchemaToggle());
                    TextView infoText = binding.infoText;
                    View infoContainer = binding.infoContainer;
                    if (showToggle) {
                        switchView.setVisibility(View.VISIBLE);
                        switchView.setText(cardInfo.getCardSchemaToggleLabelText());
                        infoContainer.setVisibility(View.VISIBLE);
                        infoText.setText(cardInfo.getCardSchemaToggleInformationText());
                        // Follows the switch as it was just restored or reset above.
                        expandedLayout.setVisibility(switchView.getSwitchView().isChecked() ? View.VISIBLE : View.GONE);
                        return;
                    }
                    switchView.setVisibility(View.GONE);
                    // Without the scheme switch, the info box appears only when the card has
                    // exceptional-card text.
                    infoContainer.setVisibility(cardInfo.getSchemaInfoTextForExceptionalCard() == null ? View.GONE : View.VISIBLE);
                    infoText.setText(cardInfo.getSchemaInfoTextForExceptionalCard());
                    expandedLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // The first string heads the credit section. The second heads the debit section, which
        // sits at position 0 when there are no credit cards.
        String string = headerViewHolder.titleView.getContext().getString(hasPrimaryCards() && position == 0 ? 2131821468 : 2131821469);
        headerViewHolder.titleView.setText(string);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 inflates the header layout and finds its title view; every other type inflates
        // the data-bound card row.
        if (viewType == 0) {
            View it = ViewInflater.inflate(viewGroup, 2131493511, viewGroup, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(it);
            headerViewHolder.titleView = (TextView) AppConnectInternal.findViewById(it, 2131298971);
            return headerViewHolder;
        }
        SettingsBinding3 binding = (SettingsBinding3) UiHelper.inflateBinding(viewGroup, 2131493512, viewGroup, false);
        AuthItemViewHolder authItemViewHolder = new AuthItemViewHolder(binding.getRoot());
        authItemViewHolder.itemBinding = binding;
        return authItemViewHolder;
    }

    /**
     * Builds a key such as select_auth_type_P_2 for product type P and index 2, using the same
     * suffix as the view tags, and removes that error from the presenter.
     */
    public final void clearTaggedKey(CardInfo cardInfo, String prefix) {
        String taggedKey = StringBuilders.create(prefix).append(cardInfo.getCardProductType()).append("_").append(cardInfo.getIndex()).toString();
        this.presenter.removeError(taggedKey);
    }
}
