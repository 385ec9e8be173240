/*
 * Takes the calculate result that selectCount requests for the card-menu screen, sets the owning
 * view model's visibility to 0 and then publishes the response through calculateResult.
 */
package app.installment4;

import io.codevo.wallet.cards.installmentandpostponement.models.response.GetCalculateResultResponseDTO;

import app.viewmodel3.BaseViewModel2;

public final class CalculateFromCardMenuCallback
  extends BaseViewModel2.BaseCallback
{
  public final InstallmentPostponementViewModel viewModel;
  
  public CalculateFromCardMenuCallback(InstallmentPostponementViewModel viewModel)
  {
    // BaseCallback is an inner class of BaseViewModel2, so the view model is supplied as its
    // enclosing instance.
    viewModel.super();
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    GetCalculateResultResponseDTO response = (GetCalculateResultResponseDTO) result;
    this.viewModel.visibility.setValue(Integer.valueOf(0));
    this.viewModel.calculateResult.setValue(response);
  }
}
