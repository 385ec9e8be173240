/*
 * Drives the installment or postponement input screen. The constructor fixes the transaction, its
 * type and the entry screen, sets the title and may prefill the count options. The user's pick
 * goes through selectCount, which sends one of three calculate requests depending on screenType.
 * The matching callback then sets visibility to 0 and publishes calculateResult. Order-confirm
 * callbacks store orderConfirmResponse and raise confirmReady through complete().
 */
package app.installment4;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostScreenType;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostTransactionType;
import io.codevo.wallet.cards.installmentandpostponement.models.request.GetCalculateResultRequestDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.GetCalculateResultResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementGiveOrderConfirmResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionWithTypeDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;

import java.util.List;

import app.viewmodel3.SmsViewModel;

import model4.SelectionItem;
import model4.SelectionOption;

import app.validation.annotations.ValueAnnotation;

import validation4.NotNull;

public final class InstallmentPostponementViewModel
  extends SmsViewModel
{
  public final MutableLiveData<GetCalculateResultResponseDTO> calculateResult = new MutableLiveData();
  public final MutableLiveData<Boolean> countListLoaded = new MutableLiveData();
  /**
   * This is a plain field, not LiveData. It stays null unless the constructor copies it from the
   * transaction or a count-list callback fills it, so readers should wait for countListLoaded.
   */
  public List<SelectionItem> countList;
  public final MutableLiveData<Integer> progress = new MutableLiveData();
  public final InsAndPostScreenType screenType;
  @ValueAnnotation("selectionCountItem")
  @NotNull(messageResId=2131822818)
  public MutableLiveData<SelectionOption> selectionCountItem = new MutableLiveData();
  /**
   * Assigned only by the three order-confirm callbacks, each time just before complete(), so it is
   * set by the time confirmReady turns TRUE.
   */
  public InstallmentAndPostponementGiveOrderConfirmResponseDTO orderConfirmResponse;
  public final MutableLiveData<Integer> titleResId = new MutableLiveData();
  public final TransactionDetailForInstallmentAndPostponementDTO transactionDetail;
  public final InsAndPostTransactionType transactionType;
  public final Integer installCount;
  /**
   * Starts at 8 in the constructor, and each calculate callback sets it to 0 before
   * calculateResult is published.
   */
  public final MutableLiveData<Integer> visibility = new MutableLiveData();
  /** Set to TRUE once the order confirmation has arrived; the input screen then opens the confirm screen. */
  public final MutableLiveData<Boolean> confirmReady = new MutableLiveData();

  /** Called by the order-confirm callbacks after orderConfirmResponse is stored. */
  public final void complete()
  {
    this.confirmReady.setValue(Boolean.TRUE);
  }
  
  public InstallmentPostponementViewModel(InsAndPostScreenType screenType, InstallmentAndPostponementTransactionWithTypeDTO transactionWithType, Integer installCount)
  {
    // progress must hold a value before updateTitle runs, because updateTitle unboxes it for the
    // combined type and would throw on null.
    this.progress.setValue(Integer.valueOf(1));
    this.transactionDetail = transactionWithType.getTransactionDTO();
    // Fills a missing installCount from the current count. For example, installCount null with
    // current count 3 becomes 3, and if both are null it stays null. This changes the DTO that was
    // passed in.
    this.transactionDetail.setInstallCount(this.transactionDetail.getInstallCount() != null ? this.transactionDetail.getInstallCount() : this.transactionDetail.getCurrentInstallCount());
    this.transactionType = transactionWithType.getType();
    this.screenType = screenType;
    // Runs after transactionDetail and transactionType are set, because updateTitle reads both.
    // With progress at 1, the 2131821508 branch for the combined type is not taken here.
    updateTitle();
    this.installCount = installCount;
    this.visibility.setValue(Integer.valueOf(8));
    // Prefills the options only when the transaction has an installment count and the list is
    // present; otherwise countList stays null.
    if ((this.transactionDetail.getInstallmentCount() != null) && (transactionWithType.getInstallmentCountList() != null)) {
      this.countList = transactionWithType.getInstallmentCountList();
    }
  }
  
  /**
   * INSTALLMENT_AND_POSTPONEMENT gives 2131821508 when progress.getValue() is 0, then 2131821484 for a
   * non-zero current count, else 2131821495. INSTALLMENT gives 2131821484 for a non-zero current
   * count, else 2131821495. Any other type gives 2131821508.
   */
  public final void updateTitle()
  {
    // Trace: INSTALLMENT with current count 0 skips the last branch and keeps 2131821495, while a
    // count of 2 gives 2131821484. A null transactionType matches neither named type and gives
    // 2131821508.
    int resId = 2131821495;
    if (this.transactionType == InsAndPostTransactionType.INSTALLMENT_AND_POSTPONEMENT)
    {
      if (this.progress.getValue().intValue() == 0) {
        resId = 2131821508;
      } else if ((this.transactionDetail.getCurrentInstallCount() != null) && (this.transactionDetail.getCurrentInstallCount().intValue() != 0)) {
        resId = 2131821484;
      }
    }
    else if (this.transactionType != InsAndPostTransactionType.INSTALLMENT)
    {
      resId = 2131821508;
    }
    else if ((this.transactionDetail.getCurrentInstallCount() != null) && (this.transactionDetail.getCurrentInstallCount().intValue() != 0))
    {
      resId = 2131821484;
    }
    this.titleResId.setValue(Integer.valueOf(resId));
  }
  
  /**
   * Stores the chosen option and builds a calculate request from the server index of the
   * SelectionItem carried in the option. It sends the request to the service method that matches
   * screenType, with a callback bound to this view model.
   */
  public final void selectCount(SelectionOption option)
  {
    // The selection is stored before any request is built, so it is kept even if the cast below
    // fails or no request is sent.
    this.selectionCountItem.setValue(option);
    GetCalculateResultRequestDTO request = new GetCalculateResultRequestDTO();
    // option.getData() must be a SelectionItem; anything else fails this cast before a request is
    // sent.
    request.setSelectedCountServerIndex(((SelectionItem)option.getData()).getIndex());
    // Only one branch can run. A screenType other than these three sends no request and leaves
    // calculateResult unchanged.
    if (this.screenType == InsAndPostScreenType.FROM_CARD_MENU) {
      enqueue2(this.storage.getReportingService().getGiveOrderCalculateResult(request), false, new CalculateFromCardMenuCallback(this));
    } else if (this.screenType == InsAndPostScreenType.FROM_LAST_TRANSACTION) {
      enqueue2(this.storage.getReportingService().getCalculateResultFromTransactions(request), false, new CalculateFromLastTransactionCallback(this));
    } else if (this.screenType == InsAndPostScreenType.FROM_CARD_TRANSACTION) {
      enqueue2(this.storage.getReportingService().getCalculateResultFromCardTrx(request), false, new CalculateFromCardTransactionCallback(this));
    }
  }
}
