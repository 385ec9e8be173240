/*
 * Takes a successful order-confirm response and stores it in the view model's
 * orderConfirmResponse. It then calls complete(), so the response is already in place when
 * confirmReady turns TRUE.
 */
package app.installment4;

import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementGiveOrderConfirmResponseDTO;

import app.viewmodel3.BaseViewModel2;

public final class OrderConfirmCallback
  extends BaseViewModel2.BaseCallback
{
  public final InstallmentPostponementViewModel viewModel;
  
  public OrderConfirmCallback(InstallmentPostponementViewModel viewModel)
  {
    viewModel.super();
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    InstallmentAndPostponementGiveOrderConfirmResponseDTO response = (InstallmentAndPostponementGiveOrderConfirmResponseDTO) result;
    // This assignment must come before complete(), because observers of confirmReady read
    // orderConfirmResponse.
    this.viewModel.orderConfirmResponse = response;
    this.viewModel.complete();
  }
}
