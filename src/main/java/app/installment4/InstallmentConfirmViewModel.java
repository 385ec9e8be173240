/*
 * Carries an order-confirmation response, two install counts and the transaction detail into the
 * confirm step. Every value is fixed once in the constructor, and nothing is fetched here.
 */
package app.installment4;

import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementGiveOrderConfirmResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;

import app.viewmodel3.SmsViewModel;

public final class InstallmentConfirmViewModel
  extends SmsViewModel
{
  public final InstallmentAndPostponementGiveOrderConfirmResponseDTO confirmResponse;
  public final Integer currentInstallCount;
  public final Boolean finished = Boolean.valueOf(false);
  public final Integer installCount;
  public final TransactionDetailForInstallmentAndPostponementDTO transactionDetail;
  
  /**
   * Arguments are stored exactly as given, with no null checks, so a null argument stays null in
   * its field.
   */
  public InstallmentConfirmViewModel(InstallmentAndPostponementGiveOrderConfirmResponseDTO confirmResponse, Integer installCount, Integer currentInstallCount, TransactionDetailForInstallmentAndPostponementDTO transactionDetail)
  {
    this.confirmResponse = confirmResponse;
    this.installCount = installCount;
    this.currentInstallCount = currentInstallCount;
    this.transactionDetail = transactionDetail;
  }
}
