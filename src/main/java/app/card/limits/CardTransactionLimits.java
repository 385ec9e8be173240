/*
 * Holds a debit card summary together with three lists of daily limit entries: ATM withdrawals,
 * shopping with the card and shopping without it. Only the three lists can be read from outside,
 * each through its own getter. The card summary field has no accessor in this class.
 */
package app.card.limits;

import app.card.DebitCardSummary;
import app.limits.DailyLimitInfo;

import java.util.List;

public final class CardTransactionLimits {
   private DebitCardSummary debitCardModel;
   private List<DailyLimitInfo> atmWithdrawalList;
   private List<DailyLimitInfo> shoppingWithCardList;
   private List<DailyLimitInfo> shoppingWithoutCardList;

   public final List<DailyLimitInfo> getAtmWithdrawalList() {
      return this.atmWithdrawalList;
   }

   public final List<DailyLimitInfo> getShoppingWithCardList() {
      return this.shoppingWithCardList;
   }

   public final List<DailyLimitInfo> getShoppingWithoutCardList() {
      return this.shoppingWithoutCardList;
   }
}
