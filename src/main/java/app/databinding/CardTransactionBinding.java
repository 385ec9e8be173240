/*
 * Binds a layout's views to a WalletViewModel: thirteen of the model's LiveData fields, plus an
 * included status layout, drive the texts, the formatted amount and the visibility of the views.
 * Each LiveData change arrives through onFieldChange, which maps its observer slot to one bit in
 * mDirtyFlags. setViewModel and invalidateAll set broader bits instead. executeBindings takes and
 * clears the flags under the lock, re-reads and re-registers only the LiveData whose bits (or the
 * view-model or full-rebind bits) are set, writes only the matching views, and finally rebinds the
 * included status layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import wallet.hce.WalletViewModel;

import java.math.BigDecimal;

public final class CardTransactionBinding extends LabelledButtonBinding {
  /**
   * Seventeen binding slots in all. Slots 0 to 13 hold views this class casts and binds, slot 14
   * receives the included layout registered in the static block, and slots 15 and 16 hold the two
   * views listed in sViewsWithIds.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

  /**
   * Maps two view ids to slots 15 and 16, so mapBindings can place those views, found by id rather
   * than by binding tag, in those slots.
   */
  public static final SparseIntArray sViewsWithIds;

  // One bit per observed field, 0x4000 for the view model itself, 0x8000 for a full rebind.
  public long mDirtyFlags = -1L;

  /**
   * Text comes from the model's title LiveData, bit 0x2.
   */
  public final TextView mboundView1;

  /**
   * Visibility follows feeVisible: VISIBLE when true, GONE when false or null, so it takes no
   * layout space while hidden.
   */
  public final WalletLabelLayout mboundView10;

  /**
   * Text comes from feeText, bit 0x40.
   */
  public final TextView mboundView11;

  /**
   * Text comes from statusText, bit 0x1000, and is written through
   * TextViewBindings.setTextIfChanged rather than setText.
   */
  public final TextView mboundView12;

  /**
   * Visibility follows dateVisible, but a false or null value gives INVISIBLE, so the view keeps
   * its space in the layout.
   */
  public final WalletLabelLayout mboundView3;

  /**
   * Text comes from dateText, bit 0x800.
   */
  public final TextView mboundView5;

  /**
   * Visibility follows amountVisible, with GONE for false or null.
   */
  public final WalletLabelLayout mboundView6;

  /**
   * Shows the amount and currency together through AmountBindingAdapter.setAmount.
   */
  public final TextView mboundView7;

  /**
   * Visibility follows memoVisible, with GONE for false or null.
   */
  public final WalletLabelLayout mboundView8;

  /**
   * Text comes from memoText, bit 0x100, and is written through setTextIfChanged.
   */
  public final TextView mboundView9;

  static {
    // Registers one include at view index 2, the ConstraintLayout, so that mapBindings creates the
    // included layout's binding and stores it in slot 14.
    sIncludes.setIncludes(2, new String[]{"credit_card_hce_transaction"}, new int[]{14}, new int[]{2131492960});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297625, 15);
    sViewsWithIds.put(2131297624, 16);
  }

  public CardTransactionBinding(DataBindingComponent bindingComponent, View root) {
    // Collects all 17 slots from the inflated view tree, then hands the array to the private
    // constructor, which does the casting.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private CardTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 16, 15, 13, 14 and 4 go to the base class, which exposes at least the actionButton,
    // statusView and secondLabel fields used below.
    super(bindingComponent, root, (WalletLabelLayout) bindings[16], (ImageView) bindings[15],
        (WalletButton) bindings[13], (IconLabelBinding2) bindings[14], (WalletLabelLayout) bindings[4]);
    // Each setTag(null) clears the binding tag that mapBindings used to locate that view, leaving
    // the tag free once binding has started.
    this.actionButton.setTag(null);
    // Linking the included binding back to this one makes its rebind requests go through this
    // binding, so both bindings update in the same pass.
    ViewDataBinding containedBinding = this.statusView;
    if (containedBinding != null) {
      containedBinding.mContainingBinding = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (WalletLabelLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    this.mboundView3 = (WalletLabelLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (WalletLabelLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (WalletLabelLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.secondLabel.setTag(null);
    // Stores this binding on the root view, so the binding can later be found from the view.
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first pass. Until a model is set, that pass
    // writes null texts and the placeholder visibilities to the views.
    invalidateAll();
  }

  /**
   * Handles observer slot 3, the included status binding. Only fieldId 0 counts as a change: it
   * sets bit 0x8 and returns true so the framework schedules a rebind. Any other id returns false.
   */
  public final boolean onChangeStatusView(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 12, statusText. It sets 0x1000, which executeBindings tests with 0xd000 (bit,
   * model bit and full-rebind bit) to refresh mboundView12.
   */
  public final boolean onChangeViewModelStatusText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 7, amountVisible. Bit 0x80 is tested with 0xc080 and drives the visibility of
   * mboundView6.
   */
  public final boolean onChangeViewModelAmountVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 5, actionVisible. Bit 0x20 is tested with 0xc020 and drives the visibility of
   * actionButton.
   */
  public final boolean onChangeViewModelActionVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 2, dateVisible. Bit 0x4 is tested with 0xc004 and drives the visibility of
   * mboundView3.
   */
  public final boolean onChangeViewModelDateVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 8, memoText. Bit 0x100 is tested with 0xc100 and refreshes mboundView9.
   */
  public final boolean onChangeViewModelMemoText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 10, memoVisible. Bit 0x400 is tested with 0xc400 and drives the visibility of
   * mboundView8.
   */
  public final boolean onChangeViewModelMemoVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 11, dateText. Bit 0x800 is tested with 0xc800 and refreshes mboundView5.
   */
  public final boolean onChangeViewModelDateText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 4, detailsVisible. Bit 0x10 is tested with 0xc010 and drives the visibility of
   * secondLabel.
   */
  public final boolean onChangeViewModelDetailsVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 6, feeText. Bit 0x40 is tested with 0xc040 and refreshes mboundView11.
   */
  public final boolean onChangeViewModelFeeText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 9, feeVisible. Bit 0x200 is tested with 0xc200 and drives the visibility of
   * mboundView10.
   */
  public final boolean onChangeViewModelFeeVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 0, amount. Bit 0x1 shares mask 0xe001 with the currency bit 0x2000, so a change
   * in either re-reads both and updates mboundView7 once.
   */
  public final boolean onChangeViewModelAmount(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Handles slot 1, title. Bit 0x2 is tested with 0xc002 and refreshes mboundView1.
   */
  public final boolean onChangeViewModelTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Snapshots and clears the flags under the lock, so changes that arrive during the pass set
   * fresh bits for the next pass instead of being lost. Each value is then computed only if its
   * mask matches, and the view setters use the same masks. Example: after setViewModel on a clean
   * binding the flags are 0x4000; every value mask contains that bit, so all LiveData are
   * re-registered and every view is refreshed.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once into a local, so the whole pass works against one model reference.
    WalletViewModel viewModel = this.viewModel;
    BigDecimal viewModelAmountGetValue;
    String viewModelCurrencyGetValue;
    int viewModelDateVisibility;
    String viewModelFeeTextGetValue;
    int viewModelAmountVisibility;
    String viewModelMemoTextGetValue;
    String viewModelDateTextGetValue;
    String viewModelStatusTextGetValue;
    String viewModelTitleGetValue;
    int viewModelActionVisibility;
    int viewModelFeeVisibility;
    int viewModelMemoVisibility;
    int viewModelDetailsVisibility;

    // 0xfff7 is every bit below 0x10000 except 0x8. When only the status-view bit 0x8 is set, the
    // else branch runs, no view setter fires, and only the included binding is rebound at the end.
    if ((dirtyFlags & 0xfff7L) != 0L) {
      // Amount and currency are read as a pair because mboundView7 needs both values at once.
      if ((dirtyFlags & 0xe001L) != 0L) {
        MutableLiveData<BigDecimal> viewModelAmount;
        MutableLiveData<String> viewModelCurrency;
        // With no model, each LiveData reference is null. Its registration slot is then cleared
        // and the bound value becomes null.
        if (viewModel != null) {
          viewModelAmount = viewModel.amount;
          viewModelCurrency = viewModel.currency;
        } else {
          viewModelAmount = null;
          viewModelCurrency = null;
        }
        // Re-registering with the LiveData the current model holds replaces any observer left on
        // an earlier model's field, so an old model's updates stop reaching this binding.
        updateLiveDataRegistration(0, viewModelAmount);
        updateLiveDataRegistration(13, viewModelCurrency);
        viewModelAmountGetValue = viewModelAmount != null ? viewModelAmount.getValue() : null;
        if (viewModelCurrency != null) {
          viewModelCurrencyGetValue = viewModelCurrency.getValue();
        } else {
          viewModelCurrencyGetValue = null;
        }
      } else {
        viewModelAmountGetValue = null;
        viewModelCurrencyGetValue = null;
      }
      if ((dirtyFlags & 0xc002L) != 0L) {
        MutableLiveData<String> viewModelTitle;
        if (viewModel != null) {
          viewModelTitle = viewModel.title;
        } else {
          viewModelTitle = null;
        }
        updateLiveDataRegistration(1, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGetValue = viewModelTitle.getValue();
        } else {
          viewModelTitleGetValue = null;
        }
      } else {
        viewModelTitleGetValue = null;
      }
      long dateVisibleFlags = dirtyFlags & 0xc004L;
      if (dateVisibleFlags != 0L) {
        MutableLiveData<Boolean> viewModelDateVisible;
        if (viewModel != null) {
          viewModelDateVisible = viewModel.dateVisible;
        } else {
          viewModelDateVisible = null;
        }
        updateLiveDataRegistration(2, viewModelDateVisible);
        // safeUnbox turns a null Boolean into false, so a missing model or an unset value counts
        // as hidden.
        boolean dateVisible = ViewDataBinding.safeUnbox(viewModelDateVisible != null ? viewModelDateVisible.getValue() : null);
        if (dateVisibleFlags != 0L) {
          dirtyFlags |= dateVisible ? 0x80000L : 0x40000L;
        }
        // INVISIBLE here, and for the action button, keeps the view's space. The fee, amount, memo
        // and details views use GONE instead.
        if (!dateVisible) {
          viewModelDateVisibility = View.INVISIBLE;
        } else {
          viewModelDateVisibility = View.VISIBLE;
        }
      } else {
        // Zero equals View.VISIBLE, but it is only a placeholder: the matching setter further down
        // is guarded by the same mask, so this value is never applied. The same holds for the
        // other zero defaults.
        viewModelDateVisibility = 0;
      }
      long detailsVisibleFlags = dirtyFlags & 0xc010L;
      if (detailsVisibleFlags != 0L) {
        MutableLiveData<Boolean> viewModelDetailsVisible;
        if (viewModel != null) {
          viewModelDetailsVisible = viewModel.detailsVisible;
        } else {
          viewModelDetailsVisible = null;
        }
        updateLiveDataRegistration(4, viewModelDetailsVisible);
        boolean detailsVisible = ViewDataBinding.safeUnbox(viewModelDetailsVisible != null ? viewModelDetailsVisible.getValue() : null);
        if (detailsVisibleFlags != 0L) {
          dirtyFlags |= detailsVisible ? 0x200000L : 0x100000L;
        }
        // A false or null detailsVisible removes secondLabel from the layout with GONE.
        if (!detailsVisible) {
          viewModelDetailsVisibility = View.GONE;
        } else {
          viewModelDetailsVisibility = View.VISIBLE;
        }
      } else {
        viewModelDetailsVisibility = 0;
      }
      long actionVisibleFlags = dirtyFlags & 0xc020L;
      if (actionVisibleFlags != 0L) {
        MutableLiveData<Boolean> viewModelActionVisible;
        if (viewModel != null) {
          viewModelActionVisible = viewModel.actionVisible;
        } else {
          viewModelActionVisible = null;
        }
        updateLiveDataRegistration(5, viewModelActionVisible);
        boolean actionVisible = ViewDataBinding.safeUnbox(viewModelActionVisible != null ? viewModelActionVisible.getValue() : null);
        if (actionVisibleFlags != 0L) {
          dirtyFlags |= actionVisible ? 0x20000L : 0x10000L;
        }
        // A false or null actionVisible hides actionButton with INVISIBLE, so the button keeps its
        // space.
        if (!actionVisible) {
          viewModelActionVisibility = View.INVISIBLE;
        } else {
          viewModelActionVisibility = View.VISIBLE;
        }
      } else {
        viewModelActionVisibility = 0;
      }
      if ((dirtyFlags & 0xc040L) != 0L) {
        MutableLiveData<String> viewModelFeeText;
        if (viewModel != null) {
          viewModelFeeText = viewModel.feeText;
        } else {
          viewModelFeeText = null;
        }
        updateLiveDataRegistration(6, viewModelFeeText);
        if (viewModelFeeText != null) {
          viewModelFeeTextGetValue = viewModelFeeText.getValue();
        } else {
          viewModelFeeTextGetValue = null;
        }
      } else {
        viewModelFeeTextGetValue = null;
      }
      long amountVisibleFlags = dirtyFlags & 0xc080L;
      if (amountVisibleFlags != 0L) {
        MutableLiveData<Boolean> viewModelAmountVisible;
        if (viewModel != null) {
          viewModelAmountVisible = viewModel.amountVisible;
        } else {
          viewModelAmountVisible = null;
        }
        updateLiveDataRegistration(7, viewModelAmountVisible);
        boolean amountVisible = ViewDataBinding.safeUnbox(viewModelAmountVisible != null ? viewModelAmountVisible.getValue() : null);
        if (amountVisibleFlags != 0L) {
          dirtyFlags |= amountVisible ? 0x2000000L : 0x1000000L;
        }
        // A false or null amountVisible removes mboundView6 from the layout with GONE.
        if (!amountVisible) {
          viewModelAmountVisibility = View.GONE;
        } else {
          viewModelAmountVisibility = View.VISIBLE;
        }
      } else {
        viewModelAmountVisibility = 0;
      }
      if ((dirtyFlags & 0xc100L) != 0L) {
        MutableLiveData<String> viewModelMemoText;
        if (viewModel != null) {
          viewModelMemoText = viewModel.memoText;
        } else {
          viewModelMemoText = null;
        }
        updateLiveDataRegistration(8, viewModelMemoText);
        if (viewModelMemoText != null) {
          viewModelMemoTextGetValue = viewModelMemoText.getValue();
        } else {
          viewModelMemoTextGetValue = null;
        }
      } else {
        viewModelMemoTextGetValue = null;
      }
      long feeVisibleFlags = dirtyFlags & 0xc200L;
      if (feeVisibleFlags != 0L) {
        MutableLiveData<Boolean> viewModelFeeVisible;
        if (viewModel != null) {
          viewModelFeeVisible = viewModel.feeVisible;
        } else {
          viewModelFeeVisible = null;
        }
        updateLiveDataRegistration(9, viewModelFeeVisible);
        boolean feeVisible = ViewDataBinding.safeUnbox(viewModelFeeVisible != null ? viewModelFeeVisible.getValue() : null);
        if (feeVisibleFlags != 0L) {
          dirtyFlags |= feeVisible ? 0x8000000L : 0x4000000L;
        }
        // A false or null feeVisible removes mboundView10 from the layout with GONE.
        if (!feeVisible) {
          viewModelFeeVisibility = View.GONE;
        } else {
          viewModelFeeVisibility = View.VISIBLE;
        }
      } else {
        viewModelFeeVisibility = 0;
      }
      long memoVisibleFlags = dirtyFlags & 0xc400L;
      if (memoVisibleFlags != 0L) {
        MutableLiveData<Boolean> viewModelMemoVisible;
        if (viewModel != null) {
          viewModelMemoVisible = viewModel.memoVisible;
        } else {
          viewModelMemoVisible = null;
        }
        updateLiveDataRegistration(10, viewModelMemoVisible);
        boolean memoVisible = ViewDataBinding.safeUnbox(viewModelMemoVisible != null ? viewModelMemoVisible.getValue() : null);
        if (memoVisibleFlags != 0L) {
          dirtyFlags |= memoVisible ? 0x800000L : 0x400000L;
        }
        // The branch order is reversed from the other visibility flags, but the mapping is the
        // same: true gives VISIBLE, false or null gives GONE.
        if (memoVisible) {
          viewModelMemoVisibility = View.VISIBLE;
        } else {
          viewModelMemoVisibility = View.GONE;
        }
      } else {
        viewModelMemoVisibility = 0;
      }
      if ((dirtyFlags & 0xc800L) != 0L) {
        MutableLiveData<String> viewModelDateText;
        if (viewModel != null) {
          viewModelDateText = viewModel.dateText;
        } else {
          viewModelDateText = null;
        }
        updateLiveDataRegistration(11, viewModelDateText);
        if (viewModelDateText != null) {
          viewModelDateTextGetValue = viewModelDateText.getValue();
        } else {
          viewModelDateTextGetValue = null;
        }
      } else {
        viewModelDateTextGetValue = null;
      }
      // Mask 0xd000 combines bit 0x1000 with the model and full-rebind bits.
      if ((dirtyFlags & 0xd000L) != 0L) {
        MutableLiveData<String> viewModelStatusText;
        if (viewModel != null) {
          viewModelStatusText = viewModel.statusText;
        } else {
          viewModelStatusText = null;
        }
        updateLiveDataRegistration(12, viewModelStatusText);
        if (viewModelStatusText != null) {
          viewModelStatusTextGetValue = viewModelStatusText.getValue();
        } else {
          viewModelStatusTextGetValue = null;
        }
      } else {
        viewModelStatusTextGetValue = null;
      }
    } else {
      // In this branch no bit tested by the setters below is set, so none of these defaults reach
      // a view.
      viewModelStatusTextGetValue = null;
      viewModelDateTextGetValue = null;
      viewModelTitleGetValue = null;
      viewModelAmountGetValue = null;
      viewModelCurrencyGetValue = null;
      viewModelActionVisibility = 0;
      viewModelFeeVisibility = 0;
      viewModelDateVisibility = 0;
      viewModelMemoVisibility = 0;
      viewModelDetailsVisibility = 0;
      viewModelFeeTextGetValue = null;
      viewModelAmountVisibility = 0;
      viewModelMemoTextGetValue = null;
    }
    if ((dirtyFlags & 0xc020L) != 0L) {
      // Each setter is guarded by the mask that computed its value, so a view is written only when
      // its source changed, the model was replaced or a full rebind was requested.
      this.actionButton.setVisibility(viewModelActionVisibility);
    }
    if ((dirtyFlags & 0xc002L) != 0L) {
      this.mboundView1.setText(viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0xc200L) != 0L) {
      this.mboundView10.setVisibility(viewModelFeeVisibility);
    }
    if ((dirtyFlags & 0xc040L) != 0L) {
      this.mboundView11.setText(viewModelFeeTextGetValue);
    }
    if ((dirtyFlags & 0xd000L) != 0L) {
      TextViewBindings.setTextIfChanged(this.mboundView12, viewModelStatusTextGetValue);
    }
    if ((dirtyFlags & 0xc004L) != 0L) {
      this.mboundView3.setVisibility(viewModelDateVisibility);
    }
    if ((dirtyFlags & 0xc800L) != 0L) {
      this.mboundView5.setText(viewModelDateTextGetValue);
    }
    if ((dirtyFlags & 0xc080L) != 0L) {
      this.mboundView6.setVisibility(viewModelAmountVisibility);
    }
    if ((dirtyFlags & 0xe001L) != 0L) {
      // Receives both values from the shared 0xe001 block. When only the currency changed, the
      // amount was re-read too rather than left null.
      AmountBindingAdapter.setAmount(this.mboundView7, viewModelAmountGetValue, viewModelCurrencyGetValue, null);
    }
    if ((dirtyFlags & 0xc400L) != 0L) {
      this.mboundView8.setVisibility(viewModelMemoVisibility);
    }
    if ((dirtyFlags & 0xc100L) != 0L) {
      TextViewBindings.setTextIfChanged(this.mboundView9, viewModelMemoTextGetValue);
    }
    if ((dirtyFlags & 0xc010L) != 0L) {
      this.secondLabel.setVisibility(viewModelDetailsVisibility);
    }
    // Asks the included status binding to run its own pending bindings on every pass, whatever
    // this binding's flags say.
    executeBindingsOn(this.statusView);
  }

  /**
   * Also reports work when only the included status binding is dirty. That check runs outside this
   * binding's lock, so the lock is not held while calling into the other binding.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (statusView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Assigns rather than ORs 0x8000, because that bit is in every mask and any earlier bits add
   * nothing. It also invalidates the included status binding, so the next pass redraws that
   * binding too.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8000L;
    }
    this.statusView.invalidateAll();
    requestRebind();
  }

  /**
   * Dispatches by observer slot: the index given to updateLiveDataRegistration, or 3 for the
   * included binding. Slot 13, currency, is handled inline with bit 0x2000. An unknown slot
   * returns false, so no rebind is scheduled.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelAmount(fieldId);
      }
      case 1: {
        return onChangeViewModelTitle(fieldId);
      }
      case 2: {
        return onChangeViewModelDateVisible(fieldId);
      }
      case 3: {
        return onChangeStatusView(fieldId);
      }
      case 4: {
        return onChangeViewModelDetailsVisible(fieldId);
      }
      case 5: {
        return onChangeViewModelActionVisible(fieldId);
      }
      case 6: {
        return onChangeViewModelFeeText(fieldId);
      }
      case 7: {
        return onChangeViewModelAmountVisible(fieldId);
      }
      case 8: {
        return onChangeViewModelMemoText(fieldId);
      }
      case 9: {
        return onChangeViewModelFeeVisible(fieldId);
      }
      case 10: {
        return onChangeViewModelMemoVisible(fieldId);
      }
      case 11: {
        return onChangeViewModelDateText(fieldId);
      }
      case 12: {
        return onChangeViewModelStatusText(fieldId);
      }
      case 13: {
        boolean changed = false;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x2000L;
            changed = true;
          }
        }
        return changed;
      }
      default:
        return false;
    }
  }

  /**
   * Passes the owner on to the included binding as well, so that binding's LiveData observers
   * follow the same lifecycle as this binding's.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.statusView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Stores the model and sets bit 0x4000, which every value mask contains. It then notifies
   * listeners of property 123 and schedules a rebind. The new model's LiveData are registered
   * during that rebind, not here.
   */
  @Override
  public final void setViewModel(WalletViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(123);
    requestRebind();
  }
}
