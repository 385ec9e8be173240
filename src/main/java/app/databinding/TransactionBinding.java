/*
 * Shows an application's details from an ApplicationViewModel in display-only views. Eight
 * LiveData fields are observed in slots 0–7, and their values are pushed through text, amount,
 * visibility and loading-overlay adapters. A LiveData change reaches onFieldChange, whose handler
 * ORs the slot's bit into dirtyFlags; setViewModel adds 0x100 and invalidateAll sets 0x200.
 * executeBindings takes and clears the flags under synchronized(this), re-reads only the flagged
 * slots and updates the matching views. Nothing is written back to the view model.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.VisibilityBindings;
import app.loan.ApplicationViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;

public final class TransactionBinding extends TimerBinding {

  /**
   * Maps 14 layout ids to slots 7–20 of the 21-slot bindings array; slots 0–6 are found through
   * the layout's binding tags.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.header_preface_first_info_layout, 7);
    viewIds.put(R.id.header_preface_first_info_text_edit_text, 8);
    viewIds.put(R.id.header_preface_first_info_title_text_text_view, 9);
    viewIds.put(R.id.header_preface_first_info_tite_edit_text, 10);
    viewIds.put(R.id.header_preface_first_info_value_layout, 11);
    viewIds.put(R.id.header_preface_first_info_value_text_edit_text, 12);
    viewIds.put(R.id.header_preface_second_info_layout, 13);
    viewIds.put(R.id.header_preface_second_info_text_edit_text, 14);
    viewIds.put(R.id.header_preface_second_info_title_text_text_view, 15);
    viewIds.put(R.id.header_preface_second_info_tite_edit_text, 16);
    viewIds.put(R.id.header_preface_second_info_value_layout, 17);
    viewIds.put(R.id.header_preface_second_info_value_text_edit_text, 18);
    viewIds.put(R.id.header_preface_second_info_value_text_text_view, 19);
    viewIds.put(R.id.header_preface_second_layout, 20);
  }

  /**
   * Bits 0x1 to 0x80 are slots 0–7, 0x100 is a new view model and 0x200 a full rebind. The
   * all-ones start value is replaced by 0x200 when the constructor calls invalidateAll().
   */
  public long dirtyFlags = -1L;

  /**
   * Takes two bindings: its visibility from detailsLoaded (slot 6) and its loading overlay from
   * loadFailed (slot 3).
   */
  public final RelativeLayout rootLayout;

  /**
   * Shows applicantName (slot 7) as plain text.
   */
  public final TextView feeText;

  /**
   * Shows loanAmount (slot 4) through AmountBindingAdapter.
   */
  public final TextView balanceText;

  /**
   * Shows loanNumber (slot 1) as plain text.
   */
  public final TextView dateText;

  /**
   * Shows loanStatus (slot 5) as plain text.
   */
  public final TextView statusText;

  /**
   * Shows monthlyPayment (slot 2) through AmountBindingAdapter.
   */
  public final TextView amountText;

  /**
   * Shows totalCost (slot 0) through AmountBindingAdapter.
   */
  public final TextView totalText;

  public TransactionBinding(final DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
  }

  private TransactionBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
    // Slots 20, 19 and 18 go to the parent as a WalletButton, a Chronometer and an ImageView, so
    // the layout must place those types there or the casts fail.
    super(bindingComponent, root, (WalletButton) bindings[20], (Chronometer) bindings[19], (ImageView) bindings[18]);
    final WalletLabelLayout mboundView14 = (WalletLabelLayout)bindings[14];
    final WalletLabelLayout mboundView13 = (WalletLabelLayout)bindings[13];
    final TextView mboundView7 = (TextView)bindings[7];
    final TextView mboundView11 = (TextView)bindings[11];
    final WalletLabelLayout mboundView15 = (WalletLabelLayout)bindings[15];
    final WalletLabelLayout mboundView16 = (WalletLabelLayout)bindings[16];
    final WalletLabelLayout mboundView10 = (WalletLabelLayout)bindings[10];
    final WalletLabelLayout mboundView8 = (WalletLabelLayout)bindings[8];
    final WalletLabelLayout mboundView12 = (WalletLabelLayout)bindings[12];
    final WalletLabelLayout mboundView17 = (WalletLabelLayout)bindings[17];
    final TextView mboundView9 = (TextView)bindings[9];
    rootLayout = (RelativeLayout) bindings[0];
    // The seven views from slots 0–6 have their binding tags cleared once mapped.
    rootLayout.setTag(null);
    feeText = (TextView) bindings[1];
    feeText.setTag(null);
    balanceText = (TextView) bindings[2];
    balanceText.setTag(null);
    dateText = (TextView) bindings[3];
    dateText.setTag(null);
    statusText = (TextView) bindings[4];
    statusText.setTag(null);
    amountText = (TextView) bindings[5];
    amountText.setTag(null);
    totalText = (TextView) bindings[6];
    totalText.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x200, which every section mask contains, so the first pass reads all
    // eight slots and fills every view.
    invalidateAll();
  }

  /**
   * Slot 1 handler (loanNumber, shown in dateText). Only fieldId 0 marks the bit, 0x2 here; other
   * ids return false and request no rebind.
   */
  public final boolean onChangeLoaded(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 2L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 5 handler (loanStatus, shown in statusText): marks 0x20.
   */
  public final boolean onChangeStatusName(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x20L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 2 handler (monthlyPayment, shown in amountText): marks 0x4.
   */
  public final boolean onChangeMonthlyPayment(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 4L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 3 handler (loadFailed, which drives the loading overlay on rootLayout): marks 0x8.
   */
  public final boolean onChangeApply(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 8L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 4 handler (loanAmount, shown in balanceText): marks 0x10.
   */
  public final boolean onChangeLoanAmount(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x10L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 6 handler (detailsLoaded, which drives rootLayout's visibility): marks 0x40.
   */
  public final boolean onChangeVisible(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x40L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 0 handler (totalCost, shown in totalText): marks 0x1.
   */
  public final boolean onChangeFee(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 1L;
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while any bit is set, including the all-ones start value.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 512 is 0x200, which is part of every section mask, so a full rebind re-reads and
        // re-applies all eight slots; no block runs on 0x200 alone.
        dirtyFlags = 512L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    boolean status = false;
    // Each case index must equal the first argument passed to updateLiveDataRegistration() for the same LiveData in f(),
    // and the handler's bit must be the low bit of that section's mask.
    switch(localFieldId) {
      case 0:
        return onChangeFee(fieldId);
      case 1:
        return onChangeLoaded(fieldId);
      case 2:
        return onChangeMonthlyPayment(fieldId);
      case 3:
        return onChangeApply(fieldId);
      case 4:
        return onChangeLoanAmount(fieldId);
      case 5:
        return onChangeStatusName(fieldId);
      case 6:
        return onChangeVisible(fieldId);
      case 7:
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 7 (applicantName) is handled inline with bit 0x80.
                dirtyFlags |= 0x80L;
                status = true;
            }
        }
        return status;
      default:
        return false;
    }
  }

  @Override
  public final void setViewModel(ApplicationViewModel variable) {
    this.viewModel = variable;
    synchronized(this) {
        // 256 is 0x100, also in every section mask, so replacing the model re-registers all eight
        // slots and refreshes each view; a null model leaves every value null.
        dirtyFlags |= 256;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags under one lock lets a change that lands mid-pass set a new
        // bit for a later pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String viewModelApplicantNameGet = null;
    ApplicationViewModel viewModel = this.viewModel;
    BigDecimal viewModelFeeLiveDataGet = null;
    String viewModelLoadedGet = null;
    String textViewStatusNameGetJavaLangString = null;
    Boolean viewModelDetailsLoadedGet = null;
    Boolean viewModelVisibleGet = null;
    BigDecimal viewModelMonthlyPaymentLiveDataGet = null;
    BigDecimal viewModelLoanAmountLiveDataGet = null;

    // 0x3ff spans all ten bits, and each section mask is 0x300 plus one slot bit; for example,
    // 0x304 = 0x200 | 0x100 | 0x4 for monthlyPayment.
    if ((dirtyFlags & 0x3ffL) != 0) {
        if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.MutableLiveData<BigDecimal> viewModelFeeLiveData = null;
                if (viewModel != null) {
                    viewModelFeeLiveData = viewModel.totalCost;
                }
                // Index 0 ties this LiveData to onFieldChange case 0, whose handler sets 0x1, the
                // low bit of this section's mask.
                updateLiveDataRegistration(0, viewModelFeeLiveData);
                if (viewModelFeeLiveData != null) {
                    viewModelFeeLiveDataGet = viewModelFeeLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelLoaded = null;
                if (viewModel != null) {
                    viewModelLoaded = viewModel.loanNumber;
                }
                updateLiveDataRegistration(1, viewModelLoaded);
                if (viewModelLoaded != null) {
                    viewModelLoadedGet = viewModelLoaded.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                androidx.lifecycle.MutableLiveData<BigDecimal> viewModelMonthlyPaymentLiveData = null;
                if (viewModel != null) {
                    viewModelMonthlyPaymentLiveData = viewModel.monthlyPayment;
                }
                updateLiveDataRegistration(2, viewModelMonthlyPaymentLiveData);
                if (viewModelMonthlyPaymentLiveData != null) {
                    viewModelMonthlyPaymentLiveDataGet = viewModelMonthlyPaymentLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelApplyLiveData = null;
                if (viewModel != null) {
                    // Read into the local that feeds the loading overlay on rootLayout.
                    viewModelApplyLiveData = viewModel.loadFailed;
                }
                updateLiveDataRegistration(3, viewModelApplyLiveData);
                if (viewModelApplyLiveData != null) {
                    viewModelDetailsLoadedGet = viewModelApplyLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                androidx.lifecycle.MutableLiveData<BigDecimal> viewModelLoanAmount = null;
                if (viewModel != null) {
                    viewModelLoanAmount = viewModel.loanAmount;
                }
                updateLiveDataRegistration(4, viewModelLoanAmount);
                if (viewModelLoanAmount != null) {
                    viewModelLoanAmountLiveDataGet = viewModelLoanAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
                androidx.lifecycle.MutableLiveData<String> textViewStatusName = null;
                if (viewModel != null) {
                    textViewStatusName = viewModel.loanStatus;
                }
                updateLiveDataRegistration(5, textViewStatusName);
                if (textViewStatusName != null) {
                    textViewStatusNameGetJavaLangString = textViewStatusName.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelVisibleLiveData = null;
                if (viewModel != null) {
                    viewModelVisibleLiveData = viewModel.detailsLoaded;
                }
                updateLiveDataRegistration(6, viewModelVisibleLiveData);
                if (viewModelVisibleLiveData != null) {
                    viewModelVisibleGet = viewModelVisibleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelApplicantNameLiveData = null;
                if (viewModel != null) {
                    viewModelApplicantNameLiveData = viewModel.applicantName;
                }
                updateLiveDataRegistration(7, viewModelApplicantNameLiveData);
                if (viewModelApplicantNameLiveData != null) {
                    viewModelApplicantNameGet = viewModelApplicantNameLiveData.getValue();
                }
        }
    }
    // Each apply block uses the same mask as the section that filled its local, so an unflagged
    // slot's null default is never written.
    if ((dirtyFlags & 0x340L) != 0) {
        // The Boolean is passed without unboxing, so a null detailsLoaded reaches setVisibleIfTrue
        // as null.
        VisibilityBindings.setVisibleIfTrue(this.rootLayout, viewModelVisibleGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        // This and the visibility call above both target rootLayout but run independently, each
        // gated by its own slot.
        LoadingOverlays.updateLoadingOverlay(this.rootLayout, viewModelDetailsLoadedGet, null);
    }
    if ((dirtyFlags & 0x380L) != 0) {
        TextViewBindings.setTextIfChanged(this.feeText, viewModelApplicantNameGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        // All three BigDecimal amounts go through setAmount with the same fixed "TL" string and a
        // null last argument; a null amount is passed on as null.
        AmountBindingAdapter.setAmount(this.balanceText, viewModelLoanAmountLiveDataGet, "TL", null);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        TextViewBindings.setTextIfChanged(this.dateText, viewModelLoadedGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        TextViewBindings.setTextIfChanged(this.statusText, textViewStatusNameGetJavaLangString);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        AmountBindingAdapter.setAmount(this.amountText, viewModelMonthlyPaymentLiveDataGet, "TL", null);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        AmountBindingAdapter.setAmount(this.totalText, viewModelFeeLiveDataGet, "TL", null);
    }
  }
}
