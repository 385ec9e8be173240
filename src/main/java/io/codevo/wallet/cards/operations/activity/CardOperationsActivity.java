/*
 * Base card screen that reads the card from the intent extras, a CardInfo and/or a CardProfile
 * parsed with GsonUtils. It builds a CardDetailViewModel from them and adds a CurrencyFragment to
 * the operations_frame_cardinfo area. A back stack listener keeps that area in step with the
 * CardStackFragment now in the toolbar container, by hiding it, showing it again or reattaching
 * the fragment. Subclasses call super.onCreate first and then push their own fragment.
 */
package io.codevo.wallet.cards.operations.activity;

import app.currency.CardStackFragment;

import app.ui.listener.ItemListFragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import card.menu.CardMenuFragment;
import app.cards2.CardDetailViewModel;
import app.currency.CurrencyFragment;
import app.log3.ErrorLogger;
import cardinfo.CardInfo;
import cardinfo.CardProfile;
import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.GsonUtils;

public class CardOperationsActivity extends NavigationActivity {
    public CurrencyFragment operationsFragment;
    public CardDetailViewModel operationsViewModel;

    public final void showOperationsFragment() {
        ParcelAndFragmentUtils.showFragment(getSupportFragmentManager(), operationsFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after each back stack change. Only a CardStackFragment in the toolbar container
        // changes the card area; any other fragment leaves it as it is.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            Fragment fragment2 = getSupportFragmentManager().findFragmentById(getToolbarContainerId());
            if (fragment2 instanceof CardStackFragment) {
                // With shouldDismissOnEmpty set, an ItemListFragment hides the card area. Any
                // other CardStackFragment shows operationsFragment and makes the area visible.
                if (((CardStackFragment) fragment2).shouldDismissOnEmpty) {
                    if (fragment2 instanceof ItemListFragment) {
                        findViewById(R.id.operations_frame_cardinfo).setVisibility(View.GONE);
                    } else {
                        showOperationsFragment();
                        findViewById(R.id.operations_frame_cardinfo).setVisibility(View.VISIBLE);
                    }

                    // A returning CardMenuFragment also refills the view model from cardInfo.
                    if (fragment2 instanceof CardMenuFragment) {
                        operationsViewModel.fillFromCard(cardInfo);
                    }
                } else {
                    ParcelAndFragmentUtils.attachFragment(getSupportFragmentManager(),
                            operationsFragment);
                }
            }
        });
        // Both extras are keyed by their class names and parsed from JSON, and either one may be
        // absent.
        cardInfo = GsonUtils.getFromBundle(getIntent().getExtras(), CardInfo.class.getName(), CardInfo.class);
        cardData = GsonUtils.getFromBundle(getIntent().getExtras(), CardProfile.class.getName(), CardProfile.class);
        // With neither extra, the error is only reported: operationsViewModel and
        // operationsFragment stay null, and the title is still set below.
        if (cardInfo == null && cardData == null) {
            ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
        } else {
            // The factory ignores modelClass and builds the model from the two extras.
            // ViewModelProvider calls it only when the store has no instance yet, so after a
            // configuration change the existing model is reused.
            final ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    //noinspection unchecked
                    return (T) new CardDetailViewModel(cardInfo, cardData);
                }
            };
            operationsViewModel = new ViewModelProvider(getViewModelStore(), factory).get(CardDetailViewModel.class);

            operationsFragment = new CurrencyFragment();
            // The listener above shows or reattaches this same instance.
            ParcelAndFragmentUtils.addFragment(getSupportFragmentManager(), R.id.operations_frame_cardinfo, operationsFragment);
        }
        setTitle(getString(R.string.card_services_title));
    }

    /**
     * Both fields are set in onCreate before the view model exists. The factory reads both, and
     * the listener rereads cardInfo when a CardMenuFragment returns.
     */
    public CardProfile cardData;
    public CardInfo cardInfo;
}
