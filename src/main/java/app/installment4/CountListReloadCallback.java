/*
 * Replaces the view model's countList with the options from a count-list response. Only after that
 * does it set countListLoaded to true, so observers never see the flag before the list.
 */
package app.installment4;

import io.codevo.wallet.cards.installmentandpostponement.models.response.GetCountListResponseDTO;

import app.viewmodel3.BaseViewModel2;

public final class CountListReloadCallback
  extends BaseViewModel2.BaseCallback
{
  public final InstallmentPostponementViewModel viewModel;
  
  public CountListReloadCallback(InstallmentPostponementViewModel viewModel)
  {
    viewModel.super();
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    GetCountListResponseDTO response = (GetCountListResponseDTO) result;
    this.viewModel.countList = response.getCountList();
    this.viewModel.countListLoaded.setValue(Boolean.valueOf(true));
  }
}
