/*
 * Records a tap on a card row's checkbox in the row's CardSelectionState, storing selected card
 * index 1 when checked and 0 otherwise. It then clears the validation mode and rebinds the row,
 * which shows or resets the card's choices.
 */
package app.cards.ui;

import android.view.View;

import cardselect.CardSelectionState;

import io.codevo.wallet.common.view.checkbox.WalletCheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {

    public final AuthSettingsAdapter adapter;

    public final AuthSettingsAdapter.AuthItemViewHolder holder;

    /**
     * Adapter position captured at bind time.
     */
    public final int position;

    public CheckBoxClickListener(AuthSettingsAdapter authSettingsAdapter, AuthSettingsAdapter.AuthItemViewHolder authItemViewHolder, int i) {
        this.adapter = authSettingsAdapter;
        this.holder = authItemViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AuthSettingsAdapter authSettingsAdapter = this.adapter;
        authSettingsAdapter.getClass();
        // The clicked view must be a WalletCheckBox.
        boolean isChecked = ((WalletCheckBox) view).isChecked();
        int i = isChecked ? 1 : 0;
        CardSelectionState cardSelectionState = this.holder.itemBinding.viewState;
        cardSelectionState.setSelectedCardIndex(i);
        cardSelectionState.setShowValidation(0);
        authSettingsAdapter.notifyItemChanged(this.position);
    }
}
