/*
 * Binds a loan application form layout to a LoanApplicationViewModel and a set of click listeners,
 * using a long dirty mask so each pass redraws only the inputs that changed. The view model and
 * listener setters, and onFieldChange for the view model's LiveData values, OR bits into
 * dirtyFlags under the object's lock and then request a rebind. executeBindings takes and clears
 * the mask, reads each flagged LiveData value while re-registering its observer, then pushes the
 * values into switches, text views, label layouts and the root layout. invalidateAll sets a bit
 * that every block tests, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding2.BindingItem;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.text3.LinkTextUtils;
import app.item.ItemInfo;
import app.loan.LoanApplicationViewModel;
import app.talviza.SecondaryActionClickListener;
import app.talviza.ConfirmClickListener;
import app.talviza.OptionOneClickListener;
import app.talviza.OptionThreeClickListener;
import app.talviza.OptionTwoClickListener;
import app.talviza.RevealSectionClickListener;
import app.talviza.ThirdActionClickListener;
import app.support.StaticHelpers;
import app.binding.text.TextViewBindings;

import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.math.BigDecimal;
import java.util.List;

/**
 * Layout of dirtyFlags: bits 0 to 22 match the LiveData slots registered in executeBindings, bits
 * 23 and 25 to 31 are set by the click-handler setters, bit 32 by setViewModel, and bit 33
 * (0x200000000L) by invalidateAll. Every LiveData block in executeBindings tests its own bit
 * together with bits 32 and 33, so swapping the view model or invalidating rereads all of them.
 * The listener blocks test only their own bit and bit 33.
 */
public
final
class
CreditFormBinding
  extends
PaymentFormBinding4
{
  /**
   * Passed to mapBindings, which finds each view id listed here and stores that view at the paired
   * slot of the bindings array. The paired slots run from 33 to 56 of the 57 slots; lower slots
   * are filled from the layout's binding tags.
   */
  public static
  final
  SparseIntArray
    viewIdToIndex;

  /**
   * Pending-work mask, read and written only inside synchronized (this). Setters and change
   * callbacks only add bits; executeBindings is the only method that clears them, and
   * invalidateAll replaces the whole value.
   */
  public
  long
    dirtyFlags;

  /**
   * Slot 0 of the bindings array. executeBindings uses it as the target for the validation error
   * list, the loadDone visibility and the loading overlay.
   */
  public
  final
  RelativeLayout
    rootLayout;

  /**
   * Shows the selected account option's parent text.
   */
  public
  final
  TextView
    titleText;

  /**
   * Shows the selected account option's sub text, and is hidden with GONE whenever that text is
   * null or empty.
   */
  public
  final
  TextView
    subtitleText;

  /**
   * Shows the view model's selected email text.
   */
  public
  final
  TextView
    footerText;

  /**
   * Shows the view model's selected work status text.
   */
  public
  final
  TextView
    headerText;

  /**
   * Its visibility follows isCustomerRetired through VisibilityBindings.setVisibleIfTrue, and it
   * carries the "retiredCustomerContract" validation key.
   */
  public
  final
  WalletLabelLayout
    limitLayout;

  /**
   * Shows the view model's institution value.
   */
  public
  final
  TextView
    optionText;

  /**
   * Carries the "paymentPlanContract" validation key; nothing else in this class binds to it.
   */
  public
  final
  WalletLabelLayout
    paymentPlanLayout;

  /**
   * Carries the "loanAgreementContract" validation key; nothing else in this class binds to it.
   */
  public
  final
  WalletLabelLayout
    loanAgreementLayout;

  /**
   * Carries the "accountContract" validation key; nothing else in this class binds to it.
   */
  public
  final
  WalletLabelLayout
    accountLayout;

  /**
   * Link text built from a string resource, wired to the submit button handler whenever bit 23 or
   * bit 33 is set.
   */
  public
  final
  TextView
    actionText;

  /**
   * Shows approvedLimit through AmountBindingAdapter.bindAmount with the fixed "TL" string.
   */
  public
  final
  TextView
    amountText;

  /**
   * Link text built from a string resource, wired to footerSettingsHandler2 whenever bit 28 or bit
   * 33 is set.
   */
  public
  final
  TextView
    toggleText;

  /**
   * Shows the value of the view model's getRezervAccNo LiveData, not the selected maturity text,
   * which goes to textHint.
   */
  public
  final
  TextView
    maturityText;

  static
  {
    // Built once per class load and shared by every instance, so each constructor call maps views
    // with the same id-to-slot table.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131297608, 33);
    viewIdToIndex.put(2131297147, 34);
    viewIdToIndex.put(2131297836, 35);
    viewIdToIndex.put(2131297145, 36);
    viewIdToIndex.put(2131297149, 37);
    viewIdToIndex.put(2131297148, 38);
    viewIdToIndex.put(2131297929, 39);
    viewIdToIndex.put(2131297930, 40);
    viewIdToIndex.put(2131297594, 41);
    viewIdToIndex.put(2131297595, 42);
    viewIdToIndex.put(2131297614, 43);
    viewIdToIndex.put(2131296336, 44);
    viewIdToIndex.put(2131298389, 45);
    viewIdToIndex.put(2131297690, 46);
    viewIdToIndex.put(2131298129, 47);
    viewIdToIndex.put(2131298509, 48);
    viewIdToIndex.put(2131296536, 49);
    viewIdToIndex.put(2131298831, 50);
    viewIdToIndex.put(2131297692, 51);
    viewIdToIndex.put(2131297604, 52);
    viewIdToIndex.put(2131296441, 53);
    viewIdToIndex.put(2131296443, 54);
    viewIdToIndex.put(2131297753, 55);
    viewIdToIndex.put(2131298094, 56);
  }

  public
  CreditFormBinding(
    DataBindingComponent bindingComponent,
    View root)
  {
    // Walks the view tree under root and returns a 57-slot array; the null argument means the
    // layout declares no included bindings.
    this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 57, null, viewIdToIndex));
  }

  // Receives the mapped views so they can be handed to the superclass constructor.
  private
  CreditFormBinding(
    DataBindingComponent bindingComponent,
    View root,
    Object[] bindings)
  {
    // The superclass receives its views by fixed slot index, so the index and the cast type must
    // both agree with the layout. If a view at one of these slots has a different class, the cast
    // throws ClassCastException before any field is set.
    super(
      bindingComponent,
      root,
      (WalletLabelLayout) bindings[9],
      (WalletSwitchView) bindings[25],
      (PaymentMethodPickerView) bindings[44],
      (WalletSwitchView) bindings[27],
      (WalletLabelLayout) bindings[26],
      (WalletSwitchView) bindings[31],
      (WalletLabelLayout) bindings[30],
      (WalletLabelLayout) bindings[53],
      (WalletSwitchView) bindings[29],
      (WalletLabelLayout) bindings[54],
      (WalletSwitchView) bindings[49],
      (TextView) bindings[1],
      (WalletLabelLayout) bindings[14],
      (DateInputView) bindings[8],
      (WalletLabelLayout) bindings[7],
      (WalletLabelLayout) bindings[41],
      (TextView) bindings[42],
      (WalletLabelLayout) bindings[46],
      (WalletLabelLayout) bindings[51],
      (WalletSwitchView) bindings[23],
      (TextView) bindings[13],
      (WalletLabelLayout) bindings[5],
      (WalletLabelLayout) bindings[39],
      (TextView) bindings[40],
      (WalletButton) bindings[56],
      (WalletLabelLayout) bindings[47],
      (WalletSwitchView) bindings[21],
      (WalletSwitchView) bindings[4],
      (WalletSwitchView) bindings[19],
      (TextView) bindings[10],
      (WalletLabelLayout) bindings[45],
      (WalletLabelLayout) bindings[50],
      (WalletLabelLayout) bindings[16]);
    // Sets all 64 bits for now. invalidateAll() at the end of the constructor replaces this with only the
    // invalidate-all bit, 0x200000000L.
    this.dirtyFlags = -1;
    // The tags served only to locate these views during mapBindings; clearing them leaves each
    // view's tag free for other code once the binding exists.
    this.labelCardHolder.setTag(null);
    this.switchSaveCard.setTag(null);
    this.switchDefault.setTag(null);
    this.labelExpiry.setTag(null);
    this.switchAutoRenew.setTag(null);
    this.labelAmount.setTag(null);
    this.switchNotify.setTag(null);
    this.textTitle.setTag(null);
    this.labelBillingAddress.setTag(null);
    this.dateInput.setTag(null);
    this.labelStartDate.setTag(null);
    this.switchTerms.setTag(null);
    this.textError.setTag(null);
    this.labelMemo.setTag(null);
    // The root view lives at slot 0 and is assigned here because it is a field of this class
    // rather than of the superclass.
    this.rootLayout = ((RelativeLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.titleText = ((TextView)bindings[11]);
    this.titleText.setTag(null);
    this.subtitleText = ((TextView)bindings[12]);
    this.subtitleText.setTag(null);
    this.footerText = ((TextView)bindings[15]);
    this.footerText.setTag(null);
    this.headerText = ((TextView)bindings[17]);
    this.headerText.setTag(null);
    this.limitLayout = ((WalletLabelLayout)bindings[18]);
    this.limitLayout.setTag(null);
    this.optionText = ((TextView)bindings[2]);
    this.optionText.setTag(null);
    this.paymentPlanLayout = ((WalletLabelLayout)bindings[20]);
    this.paymentPlanLayout.setTag(null);
    this.loanAgreementLayout = ((WalletLabelLayout)bindings[22]);
    this.loanAgreementLayout.setTag(null);
    this.accountLayout = ((WalletLabelLayout)bindings[24]);
    this.accountLayout.setTag(null);
    this.actionText = ((TextView)bindings[28]);
    this.actionText.setTag(null);
    this.amountText = ((TextView)bindings[3]);
    this.amountText.setTag(null);
    this.toggleText = ((TextView)bindings[32]);
    this.toggleText.setTag(null);
    this.maturityText = ((TextView)bindings[6]);
    this.maturityText.setTag(null);
    this.switchPromo.setTag(null);
    this.switchReminder.setTag(null);
    this.switchAlerts.setTag(null);
    this.textHint.setTag(null);
    this.labelFee.setTag(null);
    // Links this binding to root, so the library can later find the binding from the root view.
    setRootTag(root);
    // Must run last, after every view field is assigned, because the rebind it requests reads
    // those fields in executeBindings.
    invalidateAll();
  }

  /**
   * Stores the listener, then sets bit 29 so the next pass rebinds switchAutoRenew's label with
   * it. The field is written before the bit is set, so the rebind it triggers reads the new
   * listener.
   */
  @Override
  public
  final
  void
  setPaymentMethodClickHandler(ThirdActionClickListener headerModel)
  {
    this.paymentMethodClickHandler = headerModel;
    synchronized (this){
      dirtyFlags |= 536870912;
    }
    // The property id lets observers of this binding learn about the change; requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(20);
    requestRebind();
  }

  /**
   * Sets bit 26; executeBindings then rebinds switchDefault's label with this listener, which it
   * holds as onDeleteClick.
   */
  @Override
  public
  final
  void
  setClickHandler2(ConfirmClickListener formModel)
  {
    this.clickHandler2 = formModel;
    synchronized (this){
      dirtyFlags |= 67108864;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }

  /**
   * Sets bit 23; executeBindings then rebuilds actionText's link text with this listener as its
   * click target.
   */
  @Override
  public
  final
  void
  setSubmitButtonHandler(RevealSectionClickListener detailModel)
  {
    this.submitButtonHandler = detailModel;
    synchronized (this){
      dirtyFlags |= 8388608;
    }
    notifyPropertyChanged(86);
    requestRebind();
  }

  /**
   * Sets bit 28; executeBindings then rebuilds toggleText's link text with this listener as its
   * click target.
   */
  @Override
  public
  final
  void
  setFooterSettingsHandler2(View.OnClickListener onClickHandler)
  {
    this.footerSettingsHandler2 = onClickHandler;
    synchronized (this){
      dirtyFlags |= 268435456;
    }
    notifyPropertyChanged(112);
    requestRebind();
  }

  /**
   * Sets bit 30; executeBindings then rebinds switchTerms's label with this listener, which it
   * holds as onSaveClick.
   */
  @Override
  public
  final
  void
  setClickHandler3(OptionThreeClickListener limitModel)
  {
    this.clickHandler3 = limitModel;
    synchronized (this){
      dirtyFlags |= 1073741824;
    }
    notifyPropertyChanged(121);
    requestRebind();
  }

  /**
   * Sets bit 25; executeBindings then rebinds switchPromo's label with this listener, which it
   * holds as onDateClick.
   */
  @Override
  public
  final
  void
  setFooterBackButtonHandler(OptionTwoClickListener summaryModel)
  {
    this.footerBackButtonHandler = summaryModel;
    synchronized (this){
      dirtyFlags |= 33554432;
    }
    notifyPropertyChanged(138);
    requestRebind();
  }

  /**
   * Sets bit 31; executeBindings then rebinds switchAlerts's label with this listener, which it
   * holds as onPaymentMethodClick.
   */
  @Override
  public
  final
  void
  setClickHandler(OptionOneClickListener optionsModel)
  {
    this.clickHandler = optionsModel;
    synchronized (this){
      // The L suffix is required: 2147483648 is one past the largest int, so without it the
      // literal would not compile.
      dirtyFlags |= 2147483648L;
    }
    notifyPropertyChanged(163);
    requestRebind();
  }

  /**
   * Sets bit 32, which every LiveData block in executeBindings includes. The next pass therefore
   * reads every value from the new model and re-registers slots 0 to 22 on its LiveData. A null
   * model registers null in every slot, and each bound value falls back to null or false.
   */
  @Override
  public
  final
  void
  setViewModel(LoanApplicationViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this){
      dirtyFlags |= 4294967296L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  /**
   * Called for a registered LiveData slot when its value changes. Returning true means a bit was
   * set, and the base class then requests a rebind. LiveData reports a whole-value change as
   * fieldId 0, so every case dirties only on 0 and returns false for any other id.
   */
  @Override
  public
  final
  boolean
  onFieldChange(int localFieldId,
    Object object,
    int fieldId)
  {
    boolean changed = false;
    // localFieldId matches the first argument of updateLiveDataRegistration(...) in f(), and each case sets bit 1 <<
    // localFieldId. For example, case 5 sets 32, the bit guarding the payment-plan contract block.
    switch (localFieldId)
    {
      case 0:
        return onChangeRoot(fieldId);
      case 1:
        return onChangeHeader(fieldId);
      case 2:
        return onChangeSelectedAccount(fieldId);
      case 3:
        return onChangeFooter(fieldId);
      case 4:
        return onChangeSubtitle(fieldId);
      case 5:
        return onChangeAmount(fieldId);
      case 6:
        return onChangeBmsEtk(fieldId);
      case 7:
        return onChangeAccountText(fieldId);
      case 8:
        return onChangeSwitchState(fieldId);
      case 9:
        return onChangeTermsSwitch(fieldId);
      case 10:
        return onChangeTerms(fieldId);
      case 11:
        return onChangeDateText(fieldId);
      case 12:
        return onChangeStatusText(fieldId);
      case 13:
        return onChangeEmailText(fieldId);
      case 14:
        return onChangeMaturityText(fieldId);
      case 15:
        return onChangeContract(fieldId);
      case 16:
        return onChangeCreditCheck(fieldId);
      case 17:
        return onChangeFirstPaymentDate(fieldId);
      case 18:
        return onChangeRetiredCustomer(fieldId);
      case 19:
        return onChangeLoanAgreement(fieldId);
      case 20:
        return onChangeIsCustomerRetired(fieldId);
      case 21:
        return onChangeList(fieldId);
      case 22:
        // Slot 22 is the institution LiveData; its check is written inline rather than through a
        // helper like the other slots.
        if (fieldId == 0)
        {
          synchronized (this){
            dirtyFlags |= 4194304;
            changed = true;
          }
        }
        return changed;
      default:
        // An unknown slot number dirties nothing, so no rebind follows.
        return false;
    }
  }

  /**
   * Slot 0 sets bit 0, which guards the hasWorkInfo block that drives labelFee's visibility.
   */
  public
  final
  boolean
  onChangeRoot(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 1 sets bit 1, which guards the selectedAccountOption block that fills titleText and
   * subtitleText.
   */
  public
  final
  boolean
  onChangeHeader(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 2 sets bit 2, which guards the foreign-tax switch block that checks switchNotify.
   */
  public
  final
  boolean
  onChangeSelectedAccount(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3 sets bit 3, which guards the selected work status text shown in headerText.
   */
  public
  final
  boolean
  onChangeFooter(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 4 sets bit 4, which guards the selected email text shown in footerText.
   */
  public
  final
  boolean
  onChangeSubtitle(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 16;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 5 sets bit 5, which guards the payment-plan contract value that checks switchPromo.
   */
  public
  final
  boolean
  onChangeAmount(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 32;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 6 sets bit 6, which guards approvedLimit, the amount shown in amountText.
   */
  public
  final
  boolean
  onChangeBmsEtk(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 64;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 7 sets bit 7, which guards the first-payment date shown in dateInput.
   */
  public
  final
  boolean
  onChangeAccountText(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 128;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 8 sets bit 8, which guards the loading value that drives the overlay on rootLayout.
   */
  public
  final
  boolean
  onChangeSwitchState(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 256;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 9 sets bit 9, which guards the loan agreement contract value that checks switchTerms.
   */
  public
  final
  boolean
  onChangeTermsSwitch(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 512;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 10 sets bit 10, which guards insuranceFlag, the value that checks switchReminder.
   */
  public
  final
  boolean
  onChangeTerms(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 1024;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 11 sets bit 11, which guards the retired customer contract value that checks
   * switchAlerts.
   */
  public
  final
  boolean
  onChangeDateText(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 2048;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 12 sets bit 12, which guards the selected maturity text shown in textHint.
   */
  public
  final
  boolean
  onChangeStatusText(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 4096;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 13 sets bit 13, which guards the consumer credits value that checks switchDefault.
   */
  public
  final
  boolean
  onChangeEmailText(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 8192;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 14 sets bit 14, which guards creditType, shown in textTitle.
   */
  public
  final
  boolean
  onChangeMaturityText(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 16384;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 15 sets bit 15, which guards the getRezervAccNo value shown in maturityText.
   */
  public
  final
  boolean
  onChangeContract(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 32768;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 16 sets bit 16, which guards loadDone, the value that drives rootLayout's visibility.
   */
  public
  final
  boolean
  onChangeCreditCheck(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 65536;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 17 sets bit 17, which guards the bmsEtk value that checks switchAutoRenew.
   */
  public
  final
  boolean
  onChangeFirstPaymentDate(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 131072;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 18 sets bit 18, which guards infoTitle, shown in textError.
   */
  public
  final
  boolean
  onChangeRetiredCustomer(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 262144;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 19 sets bit 19, which guards the account contract value that checks switchSaveCard.
   */
  public
  final
  boolean
  onChangeLoanAgreement(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 524288;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 20 sets bit 20, which guards isCustomerRetired, the value that drives limitLayout's
   * visibility.
   */
  public
  final
  boolean
  onChangeIsCustomerRetired(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 1048576;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 21 sets bit 21, which guards the messageQueue items list passed to showValidationErrors
   * on rootLayout.
   */
  public
  final
  boolean
  onChangeList(
    int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this){
        dirtyFlags |= 2097152;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases: it first reads every flagged LiveData value into locals, re-registering
   * observers as it goes, then writes those values into the views. Each view update tests the same
   * mask as the read that produced its value, so a skipped read never pushes a default into a
   * view.
   */
  @Override
  public
  final
  void
  executeBindings()
  {
    long
      dirtyFlags = 0;
    // Takes the mask and clears it in one locked step. A change that arrives while the views are
    // being updated sets fresh bits and triggers another pass instead of being wiped by this one.
    synchronized (this) {
    dirtyFlags = this.dirtyFlags;
    this.dirtyFlags = 0;
    }
    // The handler fields are read once, so one pass uses a consistent set even if a setter runs
    // meanwhile; each assignment relies on the listener types being View.OnClickListener subtypes.
    View.OnClickListener onEditClick = this.submitButtonHandler;
    View.OnClickListener onDateClick = this.footerBackButtonHandler;
    View.OnClickListener onDeleteClick = this.clickHandler2;
    View.OnClickListener onCancelClick = this.footerSettingsHandler;
    View.OnClickListener onToggleClick = this.footerSettingsHandler2;
    View.OnClickListener onConfirmClick = this.paymentMethodClickHandler;
    View.OnClickListener onSaveClick = this.clickHandler3;
    View.OnClickListener onPaymentMethodClick = this.clickHandler;
    // The view model is also read once; every LiveData lookup below goes through this local and
    // tolerates null.
    LoanApplicationViewModel viewModel = this.viewModel;
    // Each listener's own bit combined with the invalidate-all bit.
    long editClickDirty = 0x200800000L & dirtyFlags;
    long notifyLabelDirty = 0x201000000L & dirtyFlags;
    long dateClickDirty = 0x202000000L & dirtyFlags;
    long deleteClickDirty = 0x204000000L & dirtyFlags;
    long cancelClickDirty = 0x208000000L & dirtyFlags;
    long toggleClickDirty = 0x210000000L & dirtyFlags;
    long confirmClickDirty = 0x220000000L & dirtyFlags;
    long saveClickDirty = 0x240000000L & dirtyFlags;
    long paymentMethodClickDirty = 0x280000000L & dirtyFlags;
    // Defaults for values whose block does not run; with a null model or null LiveData they are
    // also what the views receive, such as null text or an unchecked switch.
    Boolean hasWorkInfo = null;
    String accountItemParentText = null;
    String accountItemSubText = null;
    boolean foreignTaxSwitchChecked = false;
    String selectedWorkStatusText = null;
    String selectedEmailText = null;
    boolean paymentPlanContractChecked = false;
    BigDecimal approvedLimit = null;
    String displayDateOfFirstPayment = null;
    Boolean overlayVisible = null;
    boolean loanAgreementContractChecked = false;
    boolean insuranceFlagChecked = false;
    boolean retiredCustomerContractChecked = false;
    String selectedMaturityText = null;
    boolean consumerCreditsChecked = false;
    String creditType = null;
    String maturityTextValue = null;
    Boolean loadDone = null;
    boolean bmsEtkChecked = false;
    String infoTitle = null;
    boolean accountContractChecked = false;
    Boolean isCustomerRetired = null;
    List<BindingItem> optionItems = null;
    String institution = null;
    // Skips all LiveData work unless one of bits 0 to 22, the view-model bit or the invalidate-all
    // bit is set.
    if ((0x3007fffffL & dirtyFlags) != 0)
    {
      if ((dirtyFlags & 0x300000001L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelHasWorkInfo = null;
        if (viewModel != null)
        {
          viewModelHasWorkInfo = viewModel.hasWorkInfo;
        }
        // Re-registers slot 0 on the current LiveData, or on null when the model is null. A later
        // change to that LiveData reaches onFieldChange with local id 0 and sets bit 0.
        updateLiveDataRegistration(0, viewModelHasWorkInfo);

        if (viewModelHasWorkInfo != null)
        {
          hasWorkInfo = viewModelHasWorkInfo.getValue();
        }
      }
      if ((dirtyFlags & 0x300000002L) != 0)
      {
        androidx.lifecycle.MutableLiveData<ItemInfo> viewModelSelectedAccountOption = null;
        if (viewModel != null)
        {
          viewModelSelectedAccountOption = viewModel.selectedAccountOption;
        }
        updateLiveDataRegistration(1, viewModelSelectedAccountOption);

        ItemInfo selectedAccountOption = null;
        if (viewModelSelectedAccountOption != null)
        {
          selectedAccountOption = viewModelSelectedAccountOption.getValue();
        }

        // Without a selected option both texts stay null, which clears titleText and hides
        // subtitleText below.
        if (selectedAccountOption != null)
        {
          accountItemSubText = selectedAccountOption.getItemSubText();
          accountItemParentText = selectedAccountOption.getItemParentText();
        }
      }
      if ((dirtyFlags & 0x300000004L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelForeignTaxSwitch = null;
        if (viewModel != null)
        {
          viewModelForeignTaxSwitch = viewModel.getForeignTaxSwitch();
        }
        updateLiveDataRegistration(2, viewModelForeignTaxSwitch);

        Boolean foreignTaxSwitch = null;
        if (viewModelForeignTaxSwitch != null)
        {
          foreignTaxSwitch = viewModelForeignTaxSwitch.getValue();
        }

        // safeUnbox turns a null Boolean into false. For example, a model whose foreign-tax
        // LiveData holds no value leaves switchNotify unchecked.
        foreignTaxSwitchChecked = ViewDataBinding.safeUnbox(foreignTaxSwitch);
      }
      if ((dirtyFlags & 0x300000008L) != 0)
      {
        androidx.lifecycle.MutableLiveData<String> viewModelSelectedWorkStatusText = null;
        if (viewModel != null)
        {
          viewModelSelectedWorkStatusText = viewModel.getSelectedWorkStatusText();
        }
        updateLiveDataRegistration(3, viewModelSelectedWorkStatusText);

        if (viewModelSelectedWorkStatusText != null)
        {
          selectedWorkStatusText = viewModelSelectedWorkStatusText.getValue();
        }
      }
      if ((dirtyFlags & 0x300000010L) != 0)
      {
        androidx.lifecycle.MutableLiveData<String> viewModelSelectedEmailText = null;
        if (viewModel != null)
        {
          viewModelSelectedEmailText = viewModel.getSelectedEmailText();
        }
        updateLiveDataRegistration(4, viewModelSelectedEmailText);

        if (viewModelSelectedEmailText != null)
        {
          selectedEmailText = viewModelSelectedEmailText.getValue();
        }
      }
      if ((dirtyFlags & 0x300000020L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelPaymentPlanContract = null;
        if (viewModel != null)
        {
          viewModelPaymentPlanContract = viewModel.getPaymentPlanContract();
        }
        updateLiveDataRegistration(5, viewModelPaymentPlanContract);

        Boolean paymentPlanContract = null;
        if (viewModelPaymentPlanContract != null)
        {
          paymentPlanContract = viewModelPaymentPlanContract.getValue();
        }

        paymentPlanContractChecked = ViewDataBinding.safeUnbox(paymentPlanContract);
      }
      if ((dirtyFlags & 0x300000040L) != 0)
      {
        androidx.lifecycle.MutableLiveData<BigDecimal> viewModelApprovedLimit = null;
        if (viewModel != null)
        {
          viewModelApprovedLimit = viewModel.getApprovedLimit();
        }
        updateLiveDataRegistration(6, viewModelApprovedLimit);

        if (viewModelApprovedLimit != null)
        {
          approvedLimit = viewModelApprovedLimit.getValue();
        }
      }
      if ((dirtyFlags & 0x300000080L) != 0)
      {
        androidx.lifecycle.MutableLiveData<String> viewModelDisplayDateOfFirstPayment = null;
        if (viewModel != null)
        {
          viewModelDisplayDateOfFirstPayment = viewModel.getDisplayDateOfFirstPayment();
        }
        updateLiveDataRegistration(7, viewModelDisplayDateOfFirstPayment);

        if (viewModelDisplayDateOfFirstPayment != null)
        {
          displayDateOfFirstPayment = viewModelDisplayDateOfFirstPayment.getValue();
        }
      }
      if ((dirtyFlags & 0x300000100L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelOverlayVisible = null;
        if (viewModel != null)
        {
          // The view model's loading LiveData is stored under the name overlayVisible and feeds
          // the overlay update on rootLayout.
          viewModelOverlayVisible = viewModel.loading;
        }
        updateLiveDataRegistration(8, viewModelOverlayVisible);

        if (viewModelOverlayVisible != null)
        {
          overlayVisible = viewModelOverlayVisible.getValue();
        }
      }
      if ((dirtyFlags & 0x300000200L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelLoanAgreementContract = null;
        if (viewModel != null)
        {
          viewModelLoanAgreementContract = viewModel.getLoanAgreementContract();
        }
        updateLiveDataRegistration(9, viewModelLoanAgreementContract);

        Boolean loanAgreementContract = null;
        if (viewModelLoanAgreementContract != null)
        {
          loanAgreementContract = viewModelLoanAgreementContract.getValue();
        }

        loanAgreementContractChecked = ViewDataBinding.safeUnbox(loanAgreementContract);
      }
      if ((dirtyFlags & 0x300000400L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelInsuranceFlag = null;
        if (viewModel != null)
        {
          viewModelInsuranceFlag = viewModel.insuranceFlag;
        }
        updateLiveDataRegistration(10, viewModelInsuranceFlag);

        Boolean insuranceFlag = null;
        if (viewModelInsuranceFlag != null)
        {
          insuranceFlag = viewModelInsuranceFlag.getValue();
        }

        insuranceFlagChecked = ViewDataBinding.safeUnbox(insuranceFlag);
      }
      if ((dirtyFlags & 0x300000800L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelRetiredCustomerContract = null;
        if (viewModel != null)
        {
          viewModelRetiredCustomerContract = viewModel.getRetiredCustomerContract();
        }
        updateLiveDataRegistration(11, viewModelRetiredCustomerContract);

        Boolean retiredCustomerContract = null;
        if (viewModelRetiredCustomerContract != null)
        {
          retiredCustomerContract = viewModelRetiredCustomerContract.getValue();
        }

        retiredCustomerContractChecked = ViewDataBinding.safeUnbox(retiredCustomerContract);
      }
      if ((dirtyFlags & 0x300001000L) != 0)
      {
        androidx.lifecycle.MutableLiveData<String> viewModelSelectedMaturityText = null;
        if (viewModel != null)
        {
          viewModelSelectedMaturityText = viewModel.getSelectedMaturityText();
        }
        updateLiveDataRegistration(12, viewModelSelectedMaturityText);

        if (viewModelSelectedMaturityText != null)
        {
          selectedMaturityText = viewModelSelectedMaturityText.getValue();
        }
      }
      if ((dirtyFlags & 0x300002000L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelConsumerCredits = null;
        if (viewModel != null)
        {
          viewModelConsumerCredits = viewModel.getConsumerCreditsBMS();
        }
        updateLiveDataRegistration(13, viewModelConsumerCredits);

        Boolean consumerCredits = null;
        if (viewModelConsumerCredits != null)
        {
          consumerCredits = viewModelConsumerCredits.getValue();
        }

        consumerCreditsChecked = ViewDataBinding.safeUnbox(consumerCredits);
      }
      if ((dirtyFlags & 0x300004000L) != 0)
      {
        androidx.lifecycle.MutableLiveData<String> viewModelCreditType = null;
        if (viewModel != null)
        {
          viewModelCreditType = viewModel.getCreditType();
        }
        updateLiveDataRegistration(14, viewModelCreditType);

        if (viewModelCreditType != null)
        {
          creditType = viewModelCreditType.getValue();
        }
      }
      if ((dirtyFlags & 0x300008000L) != 0)
      {
        androidx.lifecycle.MutableLiveData<String> viewModelMaturityText = null;
        if (viewModel != null)
        {
          // The getRezervAccNo value is bound under the maturityText names and ends up in the
          // maturityText view.
          viewModelMaturityText = viewModel.getRezervAccNo();
        }
        updateLiveDataRegistration(15, viewModelMaturityText);

        if (viewModelMaturityText != null)
        {
          maturityTextValue = viewModelMaturityText.getValue();
        }
      }
      if ((dirtyFlags & 0x300010000L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelLoadDone = null;
        if (viewModel != null)
        {
          viewModelLoadDone = viewModel.loadDone;
        }
        updateLiveDataRegistration(16, viewModelLoadDone);

        if (viewModelLoadDone != null)
        {
          loadDone = viewModelLoadDone.getValue();
        }
      }
      if ((dirtyFlags & 0x300020000L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelBmsEtk = null;
        if (viewModel != null)
        {
          viewModelBmsEtk = viewModel.getBmsEtk();
        }
        updateLiveDataRegistration(17, viewModelBmsEtk);

        Boolean bmsEtk = null;
        if (viewModelBmsEtk != null)
        {
          bmsEtk = viewModelBmsEtk.getValue();
        }

        bmsEtkChecked = ViewDataBinding.safeUnbox(bmsEtk);
      }
      if ((dirtyFlags & 0x300040000L) != 0)
      {
        androidx.lifecycle.MutableLiveData<String> viewModelInfoTitle = null;
        if (viewModel != null)
        {
          viewModelInfoTitle = viewModel.infoTitle;
        }
        updateLiveDataRegistration(18, viewModelInfoTitle);

        if (viewModelInfoTitle != null)
        {
          infoTitle = viewModelInfoTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x300080000L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelAccountContract = null;
        if (viewModel != null)
        {
          viewModelAccountContract = viewModel.getAccountContract();
        }
        updateLiveDataRegistration(19, viewModelAccountContract);

        Boolean accountContract = null;
        if (viewModelAccountContract != null)
        {
          accountContract = viewModelAccountContract.getValue();
        }

        accountContractChecked = ViewDataBinding.safeUnbox(accountContract);
      }
      if ((dirtyFlags & 0x300100000L) != 0)
      {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsCustomerRetired = null;
        if (viewModel != null)
        {
          viewModelIsCustomerRetired = viewModel.isCustomerRetired;
        }
        updateLiveDataRegistration(20, viewModelIsCustomerRetired);

        if (viewModelIsCustomerRetired != null)
        {
          isCustomerRetired = viewModelIsCustomerRetired.getValue();
        }
      }
      if ((dirtyFlags & 0x300200000L) != 0)
      {
        androidx.lifecycle.MutableLiveData<List<BindingItem>> viewModelOptionsHolderItems = null;
        if (viewModel != null)
        {
          // The list comes from the view model's messageQueue and later reaches
          // ValidationBindings.showValidationErrors.
          viewModelOptionsHolderItems = viewModel.messageQueue.items;
        }
        updateLiveDataRegistration(21, viewModelOptionsHolderItems);

        if (viewModelOptionsHolderItems != null)
        {
          optionItems = viewModelOptionsHolderItems.getValue();
        }
      }
      if ((dirtyFlags & 0x300400000L) != 0)
      {
        androidx.lifecycle.MutableLiveData<String> viewModelInstitution = null;
        if (viewModel != null)
        {
          viewModelInstitution = viewModel.getInstitution();
        }
        updateLiveDataRegistration(22, viewModelInstitution);

        if (viewModelInstitution != null)
        {
          institution = viewModelInstitution.getValue();
        }
      }
    }
    // The validation keys are constant strings, so they are written only on an invalidate-all
    // pass; setting a new view model does not rewrite them.
    if ((dirtyFlags & 0x200000000L) != 0)
    {
      ValidationBindings.setValidationKey(this.labelCardHolder, "selectedAccount");
      ValidationBindings.setValidationKey(this.labelExpiry, "consumerCreditsBMS");
      ValidationBindings.setValidationKey(this.labelAmount, "bmsEtk");
      ValidationBindings.setValidationKey(this.labelBillingAddress, "selectedEmailText");
      ValidationBindings.setValidationKey(this.labelStartDate, "displayDateOfFirstPayment");
      ValidationBindings.setValidationKey(this.labelMemo, "selectedMaturityText");
      ValidationBindings.setValidationKey(this.limitLayout, "retiredCustomerContract");
      ValidationBindings.setValidationKey(this.paymentPlanLayout, "paymentPlanContract");
      ValidationBindings.setValidationKey(this.loanAgreementLayout, "loanAgreementContract");
      ValidationBindings.setValidationKey(this.accountLayout, "accountContract");
      ValidationBindings.setValidationKey(this.labelFee, "selectedWorkStatusText");
    }
    // The checked state and the label listener use separate masks, so a new accountContract value
    // does not rebind the label, and a new listener leaves the checked state alone.
    if ((dirtyFlags & 0x300080000L) != 0)
    {
      this.switchSaveCard.setChecked(accountContractChecked);
    }
    // Rebinds switchSaveCard's label from a string resource with the footerSettingsHandler
    // listener; it runs when bit 27 or bit 33 is set.
    if (cancelClickDirty != 0)
    {
      StaticHelpers.bindSwitchLabel(this.switchSaveCard, 2131822249, this.switchSaveCard, onCancelClick);
    }
    if ((dirtyFlags & 0x300002000L) != 0)
    {
      this.switchDefault.setChecked(consumerCreditsChecked);
    }
    if (deleteClickDirty != 0)
    {
      // Rebinds switchDefault's label from a string resource with the clickHandler2 listener.
      StaticHelpers.bindSwitchLabel(this.switchDefault, 2131821860, this.switchDefault, onDeleteClick);
    }
    if ((dirtyFlags & 0x300020000L) != 0)
    {
      this.switchAutoRenew.setChecked(bmsEtkChecked);
    }
    if (confirmClickDirty != 0)
    {
      // Rebinds switchAutoRenew's label from a string resource with the paymentMethodClickHandler
      // listener.
      StaticHelpers.bindSwitchLabel(this.switchAutoRenew, 2131821869, this.switchAutoRenew, onConfirmClick);
    }
    if ((dirtyFlags & 0x300000004L) != 0)
    {
      this.switchNotify.setChecked(foreignTaxSwitchChecked);
    }
    if (notifyLabelDirty != 0)
    {
      // switchNotify's label is bound with a null listener; its mask is bit 24 with bit 33, and
      // only bit 33 is set by the code here.
      StaticHelpers.bindSwitchLabel(this.switchNotify, 2131821872, this.switchNotify, null);
    }
    if ((dirtyFlags & 0x300004000L) != 0)
    {
      // creditType goes to textTitle; setTextIfChanged receives null when the model or its value
      // is missing.
      TextViewBindings.setTextIfChanged(this.textTitle, creditType);
    }
    if ((dirtyFlags & 0x300000080L) != 0)
    {
      TextViewBindings.setTextIfChanged(this.dateInput, displayDateOfFirstPayment);
    }
    if ((dirtyFlags & 0x300000200L) != 0)
    {
      this.switchTerms.setChecked(loanAgreementContractChecked);
    }
    if (saveClickDirty != 0)
    {
      StaticHelpers.bindSwitchLabel(this.switchTerms, 2131822262, this.switchTerms, onSaveClick);
    }
    if ((dirtyFlags & 0x300040000L) != 0)
    {
      TextViewBindings.setTextIfChanged(this.textError, infoTitle);
    }
    // rootLayout receives three separate bindings below: the validation list, the loadDone
    // visibility and the loading overlay, each guarded by its own bit.
    if ((dirtyFlags & 0x300200000L) != 0)
    {
      ValidationBindings.showValidationErrors(this.rootLayout, optionItems);
    }
    if ((dirtyFlags & 0x300010000L) != 0)
    {
      VisibilityBindings.setVisibleIfTrue(this.rootLayout, loadDone);
    }
    if ((dirtyFlags & 0x300000100L) != 0)
    {
      LoadingOverlays.updateLoadingOverlay(this.rootLayout, overlayVisible, null);
    }
    if ((dirtyFlags & 0x300000002L) != 0)
    {
      TextViewBindings.setTextIfChanged(this.titleText, accountItemParentText);
      // Hides the sub text view unless the text is non-empty; for example "" gives GONE and "abc"
      // gives VISIBLE, and null also gives GONE through the null check.
      this.subtitleText.setVisibility(accountItemSubText != null && accountItemSubText.length() > 0 ? View.VISIBLE : View.GONE);
      TextViewBindings.setTextIfChanged(this.subtitleText, accountItemSubText);
    }
    if ((dirtyFlags & 0x300000010L) != 0)
    {
      TextViewBindings.setTextIfChanged(this.footerText, selectedEmailText);
    }
    if ((dirtyFlags & 0x300000008L) != 0)
    {
      TextViewBindings.setTextIfChanged(this.headerText, selectedWorkStatusText);
    }
    if ((dirtyFlags & 0x300100000L) != 0)
    {
      VisibilityBindings.setVisibleIfTrue(this.limitLayout, isCustomerRetired);
    }
    if ((dirtyFlags & 0x300400000L) != 0)
    {
      TextViewBindings.setTextIfChanged(this.optionText, institution);
    }
    if (editClickDirty != 0)
    {
      // The link text is looked up from resources on each rebind of bit 23 or bit 33, and
      // onEditClick holds submitButtonHandler, which may be null.
      LinkTextUtils.setLinkText(this.actionText, this.actionText.getResources().getString(2131821871), onEditClick);
    }
    if ((dirtyFlags & 0x300000040L) != 0)
    {
      // approvedLimit may be null when the model or the LiveData value is missing; it is passed on
      // with the fixed "TL" string and a null last argument.
      AmountBindingAdapter.bindAmount(this.amountText, approvedLimit, "TL", null);
    }
    if (toggleClickDirty != 0)
    {
      // Same pattern as actionText, using footerSettingsHandler2 as the click target.
      LinkTextUtils.setLinkText(this.toggleText, this.toggleText.getResources().getString(2131822260), onToggleClick);
    }
    if ((dirtyFlags & 0x300008000L) != 0)
    {
      TextViewBindings.setTextIfChanged(this.maturityText, maturityTextValue);
    }
    if ((dirtyFlags & 0x300000020L) != 0)
    {
      this.switchPromo.setChecked(paymentPlanContractChecked);
    }
    if (dateClickDirty != 0)
    {
      // Rebinds switchPromo's label from a string resource with the footerBackButtonHandler
      // listener.
      StaticHelpers.bindSwitchLabel(this.switchPromo, 2131822269, this.switchPromo, onDateClick);
    }
    if ((dirtyFlags & 0x300000400L) != 0)
    {
      // switchReminder gets only its checked state; no label or listener is bound for it here.
      this.switchReminder.setChecked(insuranceFlagChecked);
    }
    if ((dirtyFlags & 0x300000800L) != 0)
    {
      this.switchAlerts.setChecked(retiredCustomerContractChecked);
    }
    if (paymentMethodClickDirty != 0)
    {
      // Rebinds switchAlerts's label from a string resource with the clickHandler listener.
      StaticHelpers.bindSwitchLabel(this.switchAlerts, 2131822271, this.switchAlerts, onPaymentMethodClick);
    }
    if ((dirtyFlags & 0x300001000L) != 0)
    {
      TextViewBindings.setTextIfChanged(this.textHint, selectedMaturityText);
    }
    if ((dirtyFlags & 0x300000001L) != 0)
    {
      // labelFee is shown or hidden from hasWorkInfo, which stays null when the model or its
      // LiveData is missing.
      VisibilityBindings.setVisibleIfTrue(this.labelFee, hasWorkInfo);
    }
  }

  /**
   * Reports true whenever any dirty bit is set, including the invalidate-all bit left by the
   * constructor before the first pass.
   */
  @Override
  public
  final
  boolean
  hasPendingBindings()
  {
    synchronized (this) {
    if (dirtyFlags != 0) {
      return true;
    }
    }
    return false;
  }

  /**
   * Replaces the mask rather than ORing into it. This loses nothing, because every block in
   * executeBindings includes bit 33, so the next pass redoes all reads, registrations and view
   * updates.
   */
  @Override
  public
  final
  void
  invalidateAll()
  {
    synchronized (this) {
      dirtyFlags = 0x200000000L;
    }
    requestRebind();
  }

  /**
   * Sets bit 27; executeBindings then rebinds switchSaveCard's label with this listener, which it
   * holds as onCancelClick.
   */
  @Override
  public
  final
  void
  setFooterSettingsHandler(SecondaryActionClickListener cancelModel)
  {
    this.footerSettingsHandler = cancelModel;
    synchronized (this){
      dirtyFlags |= 134217728;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

}
