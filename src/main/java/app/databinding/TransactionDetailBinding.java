/*
 * Binds a CardDetailsState view model to a screen of text views and WalletLabelLayout rows, on top
 * of SingleButtonBinding, whose button comes from binding slot 37. Changes arrive three ways:
 * setViewModel, the observed loading LiveData and the observed messageQueue.items LiveData. Each
 * of these only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the matching view groups: all texts
 * and visibilities, the loading overlay on rootFrame, or the validation errors on rootFrame. Each
 * WalletLabelLayout is shown only when its value is non-null, and contentLayout only when
 * cardQaIssue is true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.card2.CardDetailsState;
import app.binding.text.TextViewBindings;
import app.binding2.BindingItem;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.List;

public final class TransactionDetailBinding extends SingleButtonBinding  {
  /**
   * Maps one view id to slot 37, the only entry here, so mapBindings resolves that view by id
   * instead of by binding tag; it becomes the button handed to the superclass.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // Slot 37 is one past the highest tagged slot, 36, so the 38-slot array built in the
    // constructor covers it.
    viewIndexMap.put(2131296866, 37);
  }

  // bit 0: loading, bit 1: form errors, bit 2: view model, bit 3: invalidate all
  public long mDirtyFlags = -1L;

  /**
   * Outer frame that receives both the validation-error display and the loading overlay in
   * executeBindings.
   */
  public final FrameLayout rootFrame;

  public final TextView titleText;

  public final TextView valueText;

  public final WalletLabelLayout titleLayout;

  public final TextView subtitleText;

  public final WalletLabelLayout subtitleLayout;

  public final TextView amountText;

  public final WalletLabelLayout amountLayout;

  public final TextView feeText;

  public final WalletLabelLayout feeLayout;

  public final TextView dateText;

  public final WalletLabelLayout dateLayout;

  public final TextView statusText;

  public final TextView noteText;

  public final WalletLabelLayout noteLayout;

  public final TextView hashText;

  public final WalletLabelLayout hashLayout;

  public final TextView amountValueText;

  public final WalletLabelLayout totalLayout;

  public final TextView memoText;

  public final WalletLabelLayout memoLayout;

  public final TextView typeText;

  public final WalletLabelLayout typeLayout;

  public final TextView addressText;

  public final TextView counterpartyText;

  public final WalletLabelLayout counterpartyLayout;

  public final TextView timeText;

  public final WalletLabelLayout timeLayout;

  public final TextView blockText;

  public final WalletLabelLayout blockLayout;

  public final TextView confirmationsText;

  public final TextView linkText;

  public final WalletLabelLayout linkLayout;

  public final TextView feeValueText;

  public final TextView nonceText;

  /**
   * Its visibility comes from cardQaIssue rather than from a null test on a text value.
   */
  public final LinearLayout contentLayout;

  public final WalletLabelLayout extraLayout;

  /**
   * Collects 38 views, slots 0 to 37, from root using the binding tags and viewIndexMap, then
   * hands the array to the private constructor.
   */
  public TransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, viewIndexMap));
  }

  private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 37 is cast to WalletButton for the superclass, so the view behind that id must be of
    // that type or the cast throws ClassCastException.
    super(bindingComponent, root, (WalletButton) bindings[37]);
    this.rootFrame = (FrameLayout) bindings[0];
    // Each captured view has its binding tag cleared after capture; slots do not follow screen
    // order, for example statusText is slot 2 and valueText is slot 10.
    this.rootFrame.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.valueText = (TextView) bindings[10];
    this.valueText.setTag(null);
    this.titleLayout = (WalletLabelLayout) bindings[11];
    this.titleLayout.setTag(null);
    this.subtitleText = (TextView) bindings[12];
    this.subtitleText.setTag(null);
    this.subtitleLayout = (WalletLabelLayout) bindings[13];
    this.subtitleLayout.setTag(null);
    this.amountText = (TextView) bindings[14];
    this.amountText.setTag(null);
    this.amountLayout = (WalletLabelLayout) bindings[15];
    this.amountLayout.setTag(null);
    this.feeText = (TextView) bindings[16];
    this.feeText.setTag(null);
    this.feeLayout = (WalletLabelLayout) bindings[17];
    this.feeLayout.setTag(null);
    this.dateText = (TextView) bindings[18];
    this.dateText.setTag(null);
    this.dateLayout = (WalletLabelLayout) bindings[19];
    this.dateLayout.setTag(null);
    this.statusText = (TextView) bindings[2];
    this.statusText.setTag(null);
    this.noteText = (TextView) bindings[20];
    this.noteText.setTag(null);
    this.noteLayout = (WalletLabelLayout) bindings[21];
    this.noteLayout.setTag(null);
    this.hashText = (TextView) bindings[22];
    this.hashText.setTag(null);
    this.hashLayout = (WalletLabelLayout) bindings[23];
    this.hashLayout.setTag(null);
    this.amountValueText = (TextView) bindings[24];
    this.amountValueText.setTag(null);
    this.totalLayout = (WalletLabelLayout) bindings[25];
    this.totalLayout.setTag(null);
    this.memoText = (TextView) bindings[26];
    this.memoText.setTag(null);
    this.memoLayout = (WalletLabelLayout) bindings[27];
    this.memoLayout.setTag(null);
    this.typeText = (TextView) bindings[28];
    this.typeText.setTag(null);
    this.typeLayout = (WalletLabelLayout) bindings[29];
    this.typeLayout.setTag(null);
    this.addressText = (TextView) bindings[3];
    this.addressText.setTag(null);
    this.counterpartyText = (TextView) bindings[30];
    this.counterpartyText.setTag(null);
    this.counterpartyLayout = (WalletLabelLayout) bindings[31];
    this.counterpartyLayout.setTag(null);
    this.timeText = (TextView) bindings[32];
    this.timeText.setTag(null);
    this.timeLayout = (WalletLabelLayout) bindings[33];
    this.timeLayout.setTag(null);
    this.blockText = (TextView) bindings[34];
    this.blockText.setTag(null);
    this.blockLayout = (WalletLabelLayout) bindings[35];
    this.blockLayout.setTag(null);
    this.confirmationsText = (TextView) bindings[36];
    this.confirmationsText.setTag(null);
    this.linkText = (TextView) bindings[4];
    this.linkText.setTag(null);
    this.linkLayout = (WalletLabelLayout) bindings[5];
    this.linkLayout.setTag(null);
    this.feeValueText = (TextView) bindings[6];
    this.feeValueText.setTag(null);
    this.nonceText = (TextView) bindings[7];
    this.nonceText.setTag(null);
    this.contentLayout = (LinearLayout) bindings[8];
    this.contentLayout.setTag(null);
    this.extraLayout = (WalletLabelLayout) bindings[9];
    this.extraLayout.setTag(null);
    // Marks root as belonging to this binding, then invalidateAll replaces the initial -1 flags
    // with bit 3, so the first executeBindings refreshes every group.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 3 alone already selects all three groups, since 0x8 lies
        // inside the masks 0xc, 0xd and 0xe, so any pending bits it overwrites are covered anyway.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the -1 starting value; the flags return to 0
        // only when executeBindings takes them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setViewModel(CardDetailsState ViewModel) {
    // The field is assigned outside the lock and only the flag update is synchronized. Bit 2 (0x4)
    // falls inside all three masks, so a new view model rebinds texts, visibilities, loading and
    // errors together.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0 for
    // loading, 1 for messageQueue.items.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading(fieldId);
      case 1 :
        boolean changed = false;
        // Only fieldId 0 marks the error list dirty with bit 1 (0x2); any other id returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
              changed = true;
          }
        }
        return changed;
    }
    // Slots other than 0 and 1 report no change, so no rebind follows.
    return false;
  }

  public final boolean onChangeViewModelLoading(int fieldId) {
    // Same rule as the error list: only fieldId 0 sets bit 0 (0x1), which lies only inside mask
    // 0xd, so just the loading value is re-read and the overlay updated.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so a change that arrives while views are being
      // updated sets fresh bits in mDirtyFlags and is handled on the next pass instead of being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the model once into a local keeps a concurrent setViewModel from swapping it halfway
    // through the pass.
    CardDetailsState viewModel = this.viewModel;
    // These defaults stay null, 0 or false when their group is not dirty; the later blocks use
    // each value only under the same mask that fills it.
    String viewModelCurrencyCode = null;
    String viewModelExpirationDate = null;
    String viewModelNumber = null;
    String viewModelHolderName = null;
    String viewModelBranchCode = null;
    String viewModelPhone = null;
    String viewModelProductDescription = null;
    String viewModelIssuerName = null;
    BigDecimal viewModelCreditLimit = null;
    String viewModelAddress = null;
    String viewModelCurrency = null;
    BigDecimal viewModelBalance = null;
    String viewModelEmail = null;
    String viewModelProductCode = null;
    String viewModelMemo = null;
    String viewModelTransactionTypeDescription = null;
    String viewModelSelectedWalletAddress = null;
    String viewModelTypeDescription = null;
    String viewModelPhoneNumber = null;
    String viewModelStatementEmail = null;
    String viewModelExpiryDate = null;
    int viewModelIsAddVisibility = 0;
    int viewModelExpiryDateVisibility = 0;
    int viewModelExpirationDateVisibility = 0;
    int viewModelNumberVisibility = 0;
    int viewModelHolderNameVisibility = 0;
    int viewModelBranchCodeVisibility = 0;
    int viewModelPhoneVisibility = 0;
    int viewModelProductDescriptionVisibility = 0;
    int viewModelIssuerNameVisibility = 0;
    int viewModelCreditLimitVisibility = 0;
    int viewModelBalanceVisibility = 0;
    int viewModelProductCodeVisibility = 0;
    int viewModelTransactionTypeDescriptionVisibility = 0;
    int viewModelSelectedWalletAddressVisibility = 0;
    int viewModelTypeDescriptionVisibility = 0;
    int viewModelStatementEmailVisibility = 0;
    Boolean viewModelLoadingGetValue = null;
    List<BindingItem> viewModelFormErrorsGetValue = null;
    // 0xf covers the four low bits. Example: after only a loading change the flags are 0x1, so 0x1
    // & 0xc and 0x1 & 0xe are 0 and only the 0xd block runs.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {
        Boolean viewModelIsAdd = null;
        // With a null view model every value stays null, so every WalletLabelLayout becomes GONE,
        // contentLayout becomes GONE, and null is passed as each text.
        if (viewModel != null) {
          // Local names differ from the properties read, for example cardNo goes into
          // viewModelCurrencyCode and email into viewModelNumber; the property on the right is
          // what reaches the view.
          viewModelCurrencyCode = viewModel.cardNo;
          viewModelExpirationDate = viewModel.expiryDate;
          viewModelNumber = viewModel.email;
          viewModelHolderName = viewModel.address;
          viewModelIsAdd = viewModel.cardQaIssue;
          viewModelBranchCode = viewModel.workAddress;
          viewModelPhone = viewModel.adminCharge;
          viewModelProductDescription = viewModel.birthPlace;
          viewModelIssuerName = viewModel.workPhone;
          viewModelCreditLimit = viewModel.creditLimit;
          viewModelAddress = viewModel.deliveryType;
          viewModelCurrency = viewModel.payment;
          viewModelBalance = viewModel.code;
          viewModelEmail = viewModel.statementType;
          viewModelProductCode = viewModel.reference;
          viewModelMemo = viewModel.balance;
          viewModelTransactionTypeDescription = viewModel.accountId;
          viewModelSelectedWalletAddress = viewModel.cardType;
          viewModelTypeDescription = viewModel.maritalStatus;
          viewModelPhoneNumber = viewModel.dueDate;
          viewModelStatementEmail = viewModel.creationDate;
          viewModelExpiryDate = viewModel.phoneNumber;
        }
        boolean viewModelExpirationDateNotNull = (viewModelExpirationDate) != (null);
        boolean viewModelNumberNotNull = (viewModelNumber) != (null);
        boolean viewModelHolderNameNotNull = (viewModelHolderName) != (null);
        // safeUnbox turns a null cardQaIssue into false, so contentLayout is hidden instead of the
        // unboxing throwing NullPointerException.
        boolean viewModelIsAddUnboxed = ViewDataBinding.safeUnbox(viewModelIsAdd);
        boolean viewModelBranchCodeNotNull = (viewModelBranchCode) != (null);
        boolean viewModelPhoneNotNull = (viewModelPhone) != (null);
        boolean viewModelProductDescriptionNotNull = (viewModelProductDescription) != (null);
        boolean viewModelIssuerNameNotNull = (viewModelIssuerName) != (null);
        boolean viewModelCreditLimitNotNull = (viewModelCreditLimit) != (null);
        boolean viewModelBalanceNotNull = (viewModelBalance) != (null);
        boolean viewModelProductCodeNotNull = (viewModelProductCode) != (null);
        boolean viewModelTransactionTypeDescriptionNotNull = (viewModelTransactionTypeDescription) != (null);
        boolean viewModelSelectedWalletAddressNotNull = (viewModelSelectedWalletAddress) != (null);
        boolean viewModelTypeDescriptionNotNull = (viewModelTypeDescription) != (null);
        boolean viewModelStatementEmailNotNull = (viewModelStatementEmail) != (null);
        boolean viewModelExpiryDateNotNull = (viewModelExpiryDate) != (null);
        if ((dirtyFlags & 0xcL) != 0) {
          // Each of these checks adds one of a pair of higher bits to the local copy only,
          // recording which side the null test took, for example 0x800000 for a non-null
          // expiryDate and 0x400000 for a null one; mDirtyFlags is not touched.
          dirtyFlags |= viewModelExpirationDateNotNull ? 0x800000L : 0x400000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelNumberNotNull ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelHolderNameNotNull ? 0x200000L : 0x100000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelIsAddUnboxed ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelBranchCodeNotNull ? 0x20000L : 0x10000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelPhoneNotNull ? 0x2000L : 0x1000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelProductDescriptionNotNull ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelIssuerNameNotNull ? 0x8000000L : 0x4000000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelCreditLimitNotNull ? 0x80000L : 0x40000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelBalanceNotNull ? 0x200000000L : 0x100000000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelProductCodeNotNull ? 0x80000000L : 0x40000000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelTransactionTypeDescriptionNotNull ? 0x800L : 0x400L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelSelectedWalletAddressNotNull ? 0x2000000L : 0x1000000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelTypeDescriptionNotNull ? 0x20000000L : 0x10000000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelStatementEmailNotNull ? 0x800000000L : 0x400000000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= viewModelExpiryDateNotNull ? 0x8000L : 0x4000L;
        }
        // Non-null maps to VISIBLE and null to GONE; an empty string is still non-null, so its row
        // stays visible with blank text.
        viewModelExpirationDateVisibility = viewModelExpirationDateNotNull ? View.VISIBLE : View.GONE;
        viewModelNumberVisibility = viewModelNumberNotNull ? View.VISIBLE : View.GONE;
        viewModelHolderNameVisibility = viewModelHolderNameNotNull ? View.VISIBLE : View.GONE;
        viewModelIsAddVisibility = viewModelIsAddUnboxed ? View.VISIBLE : View.GONE;
        viewModelBranchCodeVisibility = viewModelBranchCodeNotNull ? View.VISIBLE : View.GONE;
        viewModelPhoneVisibility = viewModelPhoneNotNull ? View.VISIBLE : View.GONE;
        viewModelProductDescriptionVisibility = viewModelProductDescriptionNotNull ? View.VISIBLE : View.GONE;
        viewModelIssuerNameVisibility = viewModelIssuerNameNotNull ? View.VISIBLE : View.GONE;
        viewModelCreditLimitVisibility = viewModelCreditLimitNotNull ? View.VISIBLE : View.GONE;
        viewModelBalanceVisibility = viewModelBalanceNotNull ? View.VISIBLE : View.GONE;
        viewModelProductCodeVisibility = viewModelProductCodeNotNull ? View.VISIBLE : View.GONE;
        viewModelTransactionTypeDescriptionVisibility = viewModelTransactionTypeDescriptionNotNull ? View.VISIBLE : View.GONE;
        viewModelSelectedWalletAddressVisibility = viewModelSelectedWalletAddressNotNull ? View.VISIBLE : View.GONE;
        viewModelTypeDescriptionVisibility = viewModelTypeDescriptionNotNull ? View.VISIBLE : View.GONE;
        viewModelStatementEmailVisibility = viewModelStatementEmailNotNull ? View.VISIBLE : View.GONE;
        viewModelExpiryDateVisibility = viewModelExpiryDateNotNull ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData<Boolean> viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.loading;
        }
        // Points observation slot 0 at the current loading LiveData, so changes from a new view
        // model's LiveData reach onFieldChange and the previous registration is replaced; with
        // null nothing is observed in that slot.
        updateLiveDataRegistration(0, viewModelLoading);
        if (viewModelLoading != null) {
          // getValue can still return null before the LiveData holds a value, and that null is
          // passed on to the overlay.
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData<List<BindingItem>> viewModelFormErrors = null;
        if (viewModel != null) {
          // messageQueue is dereferenced without its own null check, so it must be set whenever
          // the view model is non-null.
          viewModelFormErrors = viewModel.messageQueue.items;
        }
        // Slot 1 pairs with case 1 in onFieldChange, which sets bit 1 and brings the pass back
        // into this block.
        updateLiveDataRegistration(1, viewModelFormErrors);
        if (viewModelFormErrors != null) {
          viewModelFormErrorsGetValue = viewModelFormErrors.getValue();
        }
      }
    }
    // Runs when bit 1, 2 or 3 is set; the list may be null when there is no model or no value yet,
    // and it is passed as is.
    if ((dirtyFlags & 0xeL) != 0) {
      ValidationBindings.showValidationErrors(this.rootFrame, viewModelFormErrorsGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Runs when bit 0, 2 or 3 is set, using the loading value read above, which may be null.
      LoadingOverlays.updateLoadingOverlay(this.rootFrame, viewModelLoadingGetValue, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Texts and visibilities are applied only under 0xc, that is after a new view model or
      // invalidateAll; a change to loading or to the error list alone leaves them untouched.
      TextViewBindings.setTextIfChanged(this.titleText, viewModelMemo);
      TextViewBindings.setTextIfChanged(this.valueText, viewModelTransactionTypeDescription);
      // A layout's visibility usually follows the value shown by a nearby text view: titleLayout
      // hides when cardType is null and subtitleText shows cardType, while dateLayout follows
      // workPhone, which noteText shows, with statusText in between showing dueDate.
      this.titleLayout.setVisibility(viewModelSelectedWalletAddressVisibility);
      TextViewBindings.setTextIfChanged(this.subtitleText, viewModelSelectedWalletAddress);
      this.subtitleLayout.setVisibility(viewModelExpiryDateVisibility);
      TextViewBindings.setTextIfChanged(this.amountText, viewModelExpiryDate);
      this.amountLayout.setVisibility(viewModelNumberVisibility);
      TextViewBindings.setTextIfChanged(this.feeText, viewModelNumber);
      this.feeLayout.setVisibility(viewModelHolderNameVisibility);
      TextViewBindings.setTextIfChanged(this.dateText, viewModelHolderName);
      this.dateLayout.setVisibility(viewModelIssuerNameVisibility);
      TextViewBindings.setTextIfChanged(this.statusText, viewModelPhoneNumber);
      TextViewBindings.setTextIfChanged(this.noteText, viewModelIssuerName);
      this.noteLayout.setVisibility(viewModelBranchCodeVisibility);
      TextViewBindings.setTextIfChanged(this.hashText, viewModelBranchCode);
      this.hashLayout.setVisibility(viewModelCreditLimitVisibility);
      // creditLimit is a BigDecimal handed to AmountBindingAdapter.setAmount together with cardNo;
      // hashLayout above is shown only when creditLimit is non-null.
      AmountBindingAdapter.setAmount(this.amountValueText, viewModelCreditLimit, viewModelCurrencyCode, null);
      this.totalLayout.setVisibility(viewModelStatementEmailVisibility);
      TextViewBindings.setTextIfChanged(this.memoText, viewModelStatementEmail);
      this.memoLayout.setVisibility(viewModelExpirationDateVisibility);
      TextViewBindings.setTextIfChanged(this.typeText, viewModelExpirationDate);
      this.typeLayout.setVisibility(viewModelPhoneVisibility);
      TextViewBindings.setTextIfChanged(this.addressText, viewModelEmail);
      TextViewBindings.setTextIfChanged(this.counterpartyText, viewModelPhone);
      this.counterpartyLayout.setVisibility(viewModelProductCodeVisibility);
      TextViewBindings.setTextIfChanged(this.timeText, viewModelProductCode);
      this.timeLayout.setVisibility(viewModelProductDescriptionVisibility);
      TextViewBindings.setTextIfChanged(this.blockText, viewModelProductDescription);
      this.blockLayout.setVisibility(viewModelTypeDescriptionVisibility);
      TextViewBindings.setTextIfChanged(this.confirmationsText, viewModelTypeDescription);
      TextViewBindings.setTextIfChanged(this.linkText, viewModelAddress);
      this.linkLayout.setVisibility(viewModelBalanceVisibility);
      // The same adapter receives the code value, again paired with cardNo; linkLayout above hides
      // when code is null.
      AmountBindingAdapter.setAmount(this.feeValueText, viewModelBalance, viewModelCurrencyCode, null);
      TextViewBindings.setTextIfChanged(this.nonceText, viewModelCurrency);
      // contentLayout follows cardQaIssue instead of a null test, and extraLayout follows
      // accountId, the same value valueText shows.
      this.contentLayout.setVisibility(viewModelIsAddVisibility);
      this.extraLayout.setVisibility(viewModelTransactionTypeDescriptionVisibility);
    }
  }
}
