/*
 * Completes the cancel-info request that CancelInstallmentViewModel sends from its constructor. On
 * success it moves state from NOT_READY to READY and then publishes the calculated result.
 */
package app.installment4;

import io.codevo.wallet.cards.installmentandpostponement.models.response.GetCalculateResultResponseDTO;

import model4.LoadState;

import app.viewmodel3.BaseViewModel2;

public final class CancelCalculateCallback
  extends BaseViewModel2.BaseCallback
{
  public final CancelInstallmentViewModel viewModel;
  
  public CancelCalculateCallback(CancelInstallmentViewModel viewModel)
  {
    // The view model is passed as the enclosing instance of the inner BaseCallback class.
    viewModel.super();
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    GetCalculateResultResponseDTO response = (GetCalculateResultResponseDTO) result;
    this.viewModel.state.setValue(LoadState.READY);
    this.viewModel.calculateResult.setValue(response);
  }
}
