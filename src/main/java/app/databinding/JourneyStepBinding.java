/*
 * Holds a history view, a step bar and a status view, plus two model fields that subclasses fill
 * through their setters. The constructor reserves four observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.wallet.ui.CardDetailsViewModel;
import app.wallet.ui.ProductViewModel;

import io.codevo.wallet.cards.digitaljourney.view.DigitalJourneyHistoryView;
import io.codevo.wallet.cards.digitaljourney.view.DigitalJourneyStepStatusView;
import io.codevo.wallet.common.view.walletstepbar.WalletStepBar;

public abstract class JourneyStepBinding extends ViewDataBinding {
   public final DigitalJourneyHistoryView historyView;
   public final WalletStepBar stepBar;
   /**
    * historyModel and statusModel are not assigned here and stay null until the subclass setters
    * run.
    */
   public ProductViewModel historyModel;
   public CardDetailsViewModel statusModel;
   public final DigitalJourneyStepStatusView statusView;

   public JourneyStepBinding(Object bindingComponent, View root, DigitalJourneyHistoryView historyView, WalletStepBar stepBar, DigitalJourneyStepStatusView statusView) {
      // Reserves four observable slots.
      super(bindingComponent, root, 4);
      this.historyView = historyView;
      this.stepBar = stepBar;
      this.statusView = statusView;
   }

   public abstract void setHistoryModel(ProductViewModel historyModel);

   public abstract void setStatusModel(CardDetailsViewModel statusModel);
}
