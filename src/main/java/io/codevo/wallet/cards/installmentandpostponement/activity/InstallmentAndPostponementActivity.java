/*
 * An operations activity opens the installment and postponement flow. The intent's screenType
 * picks the first screen. Entry from a card transaction or a last transaction opens the input
 * fragment for one transaction; any other value, null included, opens the list fragment. A back
 * stack listener brings the operations fragment back when the user returns to the card menu.
 */
package io.codevo.wallet.cards.installmentandpostponement.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import card.menu.CardMenuFragment;

import app.installment2.InstallmentAndPostponementInputFragment;
import app.installment2.InstallmentAndPostponementListFragment;

import app.state.SessionManager;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostScreenType;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementListResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionWithTypeDTO;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.GsonUtils;

public class InstallmentAndPostponementActivity extends CardOperationsActivity {

    /**
     * Read once in onCreate from the "screenType" extra and used only there.
     */
    public InsAndPostScreenType screenType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the session's device token each time the activity is created.
        SessionManager.getInstance(this).deviceToken = null;

        // Read on every path, but used only in the list branch.
        InstallmentAndPostponementListResponseDTO installmentAndPostponementList = IntentExtrasUtils.getExtra(getIntent(), InstallmentAndPostponementListResponseDTO.class.getName(), InstallmentAndPostponementListResponseDTO.class);
        this.screenType = IntentExtrasUtils.getExtra(getIntent(), "screenType", InsAndPostScreenType.class);
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Back at the card menu: show the operations fragment again
                if (getSupportFragmentManager().findFragmentById(getToolbarContainerId()) instanceof CardMenuFragment) {
                    InstallmentAndPostponementActivity.this.showOperationsFragment();
                }
            }
        });

        if (screenType == InsAndPostScreenType.FROM_LAST_TRANSACTION || screenType == InsAndPostScreenType.FROM_CARD_TRANSACTION) {
            InstallmentAndPostponementTransactionWithTypeDTO installmentAndPostponementWithTypeDTO =
                    IntentExtrasUtils.getExtra(getIntent(), InstallmentAndPostponementTransactionWithTypeDTO.class.getName(), InstallmentAndPostponementTransactionWithTypeDTO.class);
            navigationDelegate.navigateTo(InstallmentAndPostponementInputFragment.newInstance(screenType, installmentAndPostponementWithTypeDTO), 4);
        } else {
            Bundle inputBundle = new Bundle();
            // The list response is put into the fragment's arguments with GsonUtils, not set as a
            // field.
            GsonUtils.putObjectIntoBundle(installmentAndPostponementList, inputBundle);

            InstallmentAndPostponementListFragment installmentListFragment = new InstallmentAndPostponementListFragment();
            installmentListFragment.setArguments(inputBundle);

            navigationDelegate.navigateTo(installmentListFragment, 4);
        }
    }
}
