/*
 * Hosts the point-transfer flow for one card. onCreate reads the card, its index, the card list
 * and the point balances from the intent. It then seeds an activity-scoped CardDetailViewModel,
 * adds a CurrencyFragment into card_layout, and navigates to CalneZoFragment. A back-stack
 * listener then keeps the currency fragment shown only while a CalneZo fragment fills the
 * entered_fragment container. When the activity is destroyed, the pending transfer state kept in
 * SessionManager is cleared.
 */
package io.codevo.wallet.earnings.calnezo.activity;

import app.wallet.viewmodel.CardTransferViewModel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.GsonUtils;

import java.math.BigDecimal;

import app.state.SessionManager;

import app.currency.CurrencyFragment;
import cardinfo.CardProfile;
import app.cards.AvailableCardListResponse;
import app.cards2.CardDetailViewModel;
import app.calnezo.CalneZoFragment;
import app.calnezo.CalneZoConfirmFragment;
import app.log3.ErrorLogger;

public class CalneZoActivity extends NavigationActivity {

  public BigDecimal worldPoints, brandPoints;
  public CurrencyFragment currencyFragment;
  public Boolean fromWorldPointTab;
  public CardProfile cardProfile;
  public Integer cardIndex;
  public AvailableCardListResponse availableCardList;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setTitle(getString(R.string.transferPoint));
    // The card's CardProfile comes from a JSON bundle entry keyed by the class name, while the
    // other values come through IntentExtrasUtils.
    fromWorldPointTab =
        IntentExtrasUtils.getExtra(getIntent(), "FROM_WORLD_POINT_TAB", Boolean.class);
    cardIndex = IntentExtrasUtils.getExtra(getIntent(), "CARD_INDEX", Integer.class);
    cardProfile =
        GsonUtils.getFromBundle(getIntent().getExtras(), CardProfile.class.getName(),
            CardProfile.class);
    availableCardList = IntentExtrasUtils.getExtra(getIntent(),
        "AVAILABLE_CARD_LIST_RESPONSE_MODEL",
        AvailableCardListResponse.class
    );

    // After every back-stack change, this checks which fragment now fills entered_fragment. The
    // transfer and confirm screens restore the title and show the currency fragment; any other
    // fragment makes it call attachFragment instead.
    getSupportFragmentManager().addOnBackStackChangedListener(() -> {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.entered_fragment);
      if (fragment instanceof CalneZoFragment || fragment instanceof CalneZoConfirmFragment) {
        setTitle(getString(R.string.transferPoint));
        ParcelAndFragmentUtils.showFragment(getSupportFragmentManager(), currencyFragment);
      } else {
        ParcelAndFragmentUtils.attachFragment(getSupportFragmentManager(), currencyFragment);
      }
    });

    if (cardProfile != null) {
      // The factory fills the new view model with cardProfile. ViewModelProvider calls the factory
      // only when the store has no CardDetailViewModel yet, so an existing instance is kept as it
      // is.
      final ViewModelProvider.Factory f = new ViewModelProvider.Factory() {
        @Override
        public ViewModel create(Class cls) {
          CardDetailViewModel cardDetailViewModel = new CardDetailViewModel();
          cardDetailViewModel.setDetail(cardProfile);
          return cardDetailViewModel;
        }
      };
      // The result is not kept here; this call creates the view model and stores it in the
      // activity's ViewModelStore.
      new ViewModelProvider(getViewModelStore(), f).get(CardDetailViewModel.class);
      currencyFragment = new CurrencyFragment();
      ParcelAndFragmentUtils.addFragment(getSupportFragmentManager(), R.id.card_layout,
          currencyFragment);
    } else {
      // With no card profile, the caller's stack trace is reported and no currency fragment is
      // created, so currencyFragment stays null.
      ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
    }

    ParcelAndFragmentUtils.attachFragment(getSupportFragmentManager(), currencyFragment);

    // ViewModelProvider(this) scopes the instance to this activity, so later lookups with this
    // activity as owner return the same object.
    CardTransferViewModel cardTransferViewModel =
        new ViewModelProvider(this).get(CardTransferViewModel.class);
    // Both branches read the same two extras, show the currency fragment and open
    // CalneZoFragment with the same arguments.
    if (fromWorldPointTab) {
      worldPoints =
          IntentExtrasUtils.getExtra(getIntent(), "AVAILABLE_WORLD_POINT", BigDecimal.class);
      brandPoints =
          IntentExtrasUtils.getExtra(getIntent(), "AVAILABLE_BRAND_POINT", BigDecimal.class);

      ParcelAndFragmentUtils.showFragment(getSupportFragmentManager(), currencyFragment);
      // The transfer fragment receives the card index, both point balances and the card list read
      // above.
      navigationDelegate.navigateTo(CalneZoFragment.newInstance(cardIndex,
          worldPoints,
          brandPoints, availableCardList
      ), 4);
    } else {
      brandPoints =
          IntentExtrasUtils.getExtra(getIntent(), "AVAILABLE_BRAND_POINT", BigDecimal.class);
      worldPoints =
          IntentExtrasUtils.getExtra(getIntent(), "AVAILABLE_WORLD_POINT", BigDecimal.class);

      ParcelAndFragmentUtils.showFragment(getSupportFragmentManager(), currencyFragment);

      navigationDelegate.navigateTo(CalneZoFragment.newInstance(cardIndex,
          worldPoints,
          brandPoints, availableCardList
      ), 4);
    }
  }

  @Override public final int getEnterAnimation() {
    return 1;
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // Clears the pending transfer kept in the SessionManager singleton, so it does not outlive
    // this screen.
    SessionManager.getInstance(this).pendingCalneZo = null;
  }
}
