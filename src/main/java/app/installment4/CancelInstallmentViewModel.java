/*
 * Backs the cancel screen for one installment or postponement transaction. The constructor marks
 * state NOT_READY, picks the title from the cancel type and sends the cancel-info request for the
 * chosen transaction at once. CancelCalculateCallback later sets READY and fills calculateResult,
 * and CancelSubmitCallback raises cancelCompleted through complete().
 */
package app.installment4;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostCancelType;
import io.codevo.wallet.cards.installmentandpostponement.models.request.CancelOrderEnterInfoRequestDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.GetCalculateResultResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionWithTypeDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;

import model4.LoadState;

import app.viewmodel3.SmsViewModel;

public final class CancelInstallmentViewModel
  extends SmsViewModel
{
  public final MutableLiveData<GetCalculateResultResponseDTO> calculateResult = new MutableLiveData();
  public final MutableLiveData<InsAndPostCancelType> cancelType = new MutableLiveData();
  public final MutableLiveData<LoadState> state = new MutableLiveData();
  public final TransactionDetailForInstallmentAndPostponementDTO transactionDetail;
  public final MutableLiveData<Integer> titleResId = new MutableLiveData();
  /** Set to TRUE when the cancel order has been accepted. */
  public final MutableLiveData<Boolean> cancelCompleted = new MutableLiveData();

  /** Called by CancelSubmitCallback on success. */
  public final void complete()
  {
    this.cancelCompleted.setValue(Boolean.TRUE);
  }
  
  public CancelInstallmentViewModel(InstallmentAndPostponementTransactionWithTypeDTO transactionWithType, InsAndPostCancelType type)
  {
    // state is NOT_READY from construction until CancelCalculateCallback switches it to READY.
    this.state.setValue(LoadState.NOT_READY);
    this.transactionDetail = transactionWithType.getTransactionDTO();
    transactionWithType.getType();
    this.cancelType.setValue(type);
    // Example: type INSTALLMENT gives 2131821495, and any other cancel type gives 2131821508.
    // Reading cancelType back works because setValue on the line above has already stored the
    // value.
    this.titleResId.setValue(Integer.valueOf(this.cancelType.getValue() == InsAndPostCancelType.INSTALLMENT ? 2131821495 : 2131821508));
    CancelOrderEnterInfoRequestDTO request = new CancelOrderEnterInfoRequestDTO();
    // The server picks the transaction by the index taken from the detail.
    request.setSelectedTransactionServerIndex(this.transactionDetail.getIndex());
    request.setTransactionType(type.getValue());
    // Because this runs in the constructor, each new instance sends exactly one cancel-info
    // request, and its result reaches CancelCalculateCallback bound to this instance.
    enqueue2(this.storage.getReportingService().enterCancelOrderInfo(request), false, new CancelCalculateCallback(this));
  }
}
