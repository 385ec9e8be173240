/*
 * Delivers the campaign transaction list to InstallmentCampaignViewModel. A successful response
 * replaces campaignInstallments with the server's list, while an error hands the same LiveData to
 * HashCombiner.reset.
 */
package app.installment4;

import util.HashCombiner;

import io.codevo.wallet.cards.installmentandpostponement.models.response.GetTransactionListForInstallmentResponseDTO;

import app.viewmodel3.BaseViewModel2;

public final class TransactionListCallback
  extends BaseViewModel2.BaseCallback
{
  public final InstallmentCampaignViewModel viewModel;
  
  public TransactionListCallback(InstallmentCampaignViewModel viewModel)
  {
    // The view model is passed as the enclosing instance, because BaseCallback is an inner class
    // of BaseViewModel2.
    viewModel.super();
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onError(Throwable error)
  {
    // On failure no new list from the server is set; campaignInstallments goes to
    // HashCombiner.reset instead.
    HashCombiner.reset(this.viewModel.campaignInstallments);
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    GetTransactionListForInstallmentResponseDTO response = (GetTransactionListForInstallmentResponseDTO) result;
    // The list is set as the response returns it, so a response without a list delivers null to
    // observers.
    this.viewModel.campaignInstallments.setValue(response.getTrxListForInstallment());
  }
}
