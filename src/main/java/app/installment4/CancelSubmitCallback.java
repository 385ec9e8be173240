/*
 * Handles a successful cancel-order submission by calling complete() on the owning
 * CancelInstallmentViewModel, which sets cancelCompleted to TRUE.
 */
package app.installment4;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class CancelSubmitCallback
  extends BaseViewModel2.BaseCallback
{
  public final CancelInstallmentViewModel viewModel;
  
  public CancelSubmitCallback(CancelInstallmentViewModel viewModel)
  {
    viewModel.super();
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    ResponseBody body = (ResponseBody) result;
    this.viewModel.complete();
  }
}
