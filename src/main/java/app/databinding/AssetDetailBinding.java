/*
 * Binds twelve LiveData values from a CardInfoViewModel to twelve TextViews of a detail layout,
 * and hands the views located by id to the superclass. Each LiveData has a numbered observer slot.
 * When one changes, onFieldChange sets that slot's dirty bit; setModel and invalidateAll set
 * broader bits. A scheduled executeBindings then takes and clears the bits under the lock. It
 * re-reads and re-registers only the LiveData whose masks match, then writes strings through
 * TextViewBindings and BigDecimal amounts through AmountBindingAdapter. The dirty flags, guarded
 * by synchronized(this), carry state between the observer callbacks and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.R;
import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelIconLayout;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import viewmodel2.CardInfoViewModel;

import java.math.BigDecimal;

public final class AssetDetailBinding extends ItemListBinding3 {
  /**
   * Maps view ids to slots 13–22 of the array that mapBindings builds. The constructor reads slots
   * 0–12 from layout tags, and clears those tags afterwards.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Keyed by a raw id literal rather than an R.id reference. It lands in slot 13, which the
    // constructor passes to the superclass as a LinearLayout.
    sViewsWithIds.put(2131298284, 13);
    sViewsWithIds.put(R.id.topLabelsLayout, 14);
    sViewsWithIds.put(R.id.winningLayout, 15);
    sViewsWithIds.put(R.id.depositLayout, 16);
    sViewsWithIds.put(R.id.roundNumberLayout, 17);
    sViewsWithIds.put(R.id.winningHeader, 18);
    sViewsWithIds.put(R.id.winningSubHeader, 19);
    sViewsWithIds.put(R.id.roundFilterLayout, 20);
    sViewsWithIds.put(R.id.filterDropDown, 21);
    sViewsWithIds.put(R.id.transactionsHeader, 22);
  }

  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView amountValueText;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final TextView feeText;
  @NonNull
  public final TextView fiatValueText;
  @NonNull
  public final TextView memoText;
  @NonNull
  public final TextView networkText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView tokenValueText;
  @NonNull
  public final TextView totalText;

  /**
   * Bit layout: 0x1–0x800 mark LiveData slots 0–11, 0x1000 marks a new model, and 0x2000 marks a
   * full invalidation. The field starts at -1 with every bit set, until the constructor's
   * invalidateAll replaces it with 0x2000.
   */
  public long dirtyFlags = -1;

  /**
   * mapBindings walks root once and fills 23 entries, indices 0–22. The count must cover the
   * largest slot used in sViewsWithIds.
   */
  public AssetDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private AssetDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor's parameters. Each cast must match
    // the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, (WalletButton) bindings[22], (WalletLabelIconLayout) bindings[19],
        (WalletLabelLayout) bindings[17], (WalletLabelIconLayout) bindings[18], (LinearLayout) bindings[13],
        (WalletLabelLayout) bindings[21], (WalletLabelLayout) bindings[20], (WalletLabelLayout) bindings[15],
        (WalletLabelLayout) bindings[14], (View) bindings[16]);
    this.addressText = (TextView)bindings[2];
    // Each captured view has its tag cleared, the same way for all twelve text views and the root.
    this.addressText.setTag(null);
    this.amountText = (TextView)bindings[4];
    this.amountText.setTag(null);
    this.amountValueText = (TextView)bindings[9];
    this.amountValueText.setTag(null);
    this.balanceText = (TextView)bindings[1];
    this.balanceText.setTag(null);
    this.feeText = (TextView)bindings[12];
    this.feeText.setTag(null);
    this.fiatValueText = (TextView)bindings[11];
    this.fiatValueText.setTag(null);
    this.memoText = (TextView)bindings[3];
    this.memoText.setTag(null);
    this.networkText = (TextView)bindings[5];
    this.networkText.setTag(null);
    this.timeText = (TextView)bindings[6];
    this.timeText.setTag(null);
    this.titleText = (TextView)bindings[10];
    this.titleText.setTag(null);
    this.tokenValueText = (TextView)bindings[8];
    this.tokenValueText.setTag(null);
    this.totalText = (TextView)bindings[7];
    this.totalText.setTag(null);
    ((FrameLayout)bindings[0]).setTag(null);
    // setRootTag attaches this binding to root. invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2000 alone is enough, because every view's mask in
        // executeBindings includes it, so all twelve views are refreshed.
        dirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work, even 0x1000 alone from setModel.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Each localFieldId is one observed LiveData of the model; its flag bit marks it dirty
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0–10 delegate to handlers that set bit 1 << slot; slot 11 applies the same rule inline
    // with 0x800. Only fieldId 0 marks a change. Other field ids and unknown slots return false,
    // so no rebind is requested.
    boolean changed = false;
    switch(localFieldId) {
        case 0:
            return onTitle(fieldId);
        case 1:
            return onAmount(fieldId);
        case 2:
            return onAmountValue(fieldId);
        case 3:
            return onTotal(fieldId);
        case 4:
            return onAddress(fieldId);
        case 5:
            return onTime(fieldId);
        case 6:
            return onFee(fieldId);
        case 7:
            return onNetwork(fieldId);
        case 8:
            return onTokenValue(fieldId);
        case 9:
            return onFiatValue(fieldId);
        case 10:
            return onBalance(fieldId);
        case 11:
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                    changed = true;
                }
            }
            return changed;
        default:
            return false;
    }
  }
  /**
   * Slot 0 observes model.maskedNumber. Setting 0x1 makes the next pass refresh only titleText.
   */
  public final boolean onTitle(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }
    return false;
  }
  /**
   * Slot 1 observes model.amount and feeds amountText through bit 0x2.
   */
  public final boolean onAmount(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x2L;
            return true;
        }
    }
    return false;
  }
  /**
   * Slot 2 observes model.limit and feeds amountValueText through bit 0x4.
   */
  public final boolean onAmountValue(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x4L;
            return true;
        }
    }
    return false;
  }
  public final boolean onTotal(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x8L;
            return true;
        }
    }
    return false;
  }
  public final boolean onAddress(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x10L;
            return true;
        }
    }
    return false;
  }
  public final boolean onTime(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x20L;
            return true;
        }
    }
    return false;
  }
  public final boolean onFee(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x40L;
            return true;
        }
    }
    return false;
  }
  public final boolean onNetwork(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x80L;
            return true;
        }
    }
    return false;
  }
  public final boolean onTokenValue(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x100L;
            return true;
        }
    }
    return false;
  }
  public final boolean onFiatValue(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x200L;
            return true;
        }
    }
    return false;
  }
  public final boolean onBalance(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x400L;
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setModel(CardInfoViewModel model) {
    // The model is stored before the flag is set. 0x1000 appears in every view's mask, so all
    // observed LiveData are re-read and re-registered against the new model.
    this.model = model;
    synchronized(this) {
        dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(190);
    // requestRebind schedules executeBindings rather than running it here, so several changes
    // before the next frame can share one pass.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A LiveData change that arrives while views
    // are being set lands in the fresh flags and causes another pass, instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    CardInfoViewModel model = this.model;
    String title = null;
    String amount = null;
    BigDecimal amountValue = null;
    BigDecimal total = null;
    String address = null;
    String time = null;
    BigDecimal fee = null;
    String network = null;
    BigDecimal tokenValue = null;
    BigDecimal fiatValue = null;
    String balance = null;
    String memo = null;

    // 0x3fff is the union of all fourteen bits. With no bits set, nothing is read or registered.
    if ((dirtyFlags & 0x3fffL) != 0) {
        // Each block tests its own bit plus 0x3000 (new model or full invalidation). Example: a
        // new value in model.limit sets 0x4. Since 0x3004 & 0x4 is non-zero, that block runs and
        // amountValueText updates. Since 0x3001 & 0x4 is zero, title is not re-read.
        if ((dirtyFlags & 0x3001L) != 0) {
            MutableLiveData<String> modelTitle = null;
            if (model != null) {
                modelTitle = model.maskedNumber;
            }
            // Registration runs even with a null model. Passing null drops the observer on the old
            // model's LiveData, so its later changes stop marking this binding dirty.
            updateLiveDataRegistration(0, modelTitle);
            if (modelTitle != null) {
                // A null model or null LiveData leaves title null, and titleText is then set from
                // null.
                title = modelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            MutableLiveData<String> modelAmount = null;
            if (model != null) {
                modelAmount = model.amount;
            }
            updateLiveDataRegistration(1, modelAmount);
            if (modelAmount != null) {
                amount = modelAmount.getValue();
            }
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            MutableLiveData<BigDecimal> modelAmountValue = null;
            if (model != null) {
                // The local and view names do not follow the model fields: model.limit ends up in
                // amountValueText.
                modelAmountValue = model.limit;
            }
            updateLiveDataRegistration(2, modelAmountValue);
            if (modelAmountValue != null) {
                amountValue = modelAmountValue.getValue();
            }
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            MutableLiveData<BigDecimal> modelTotal = null;
            if (model != null) {
                // model.interest fills totalText through slot 3 and bit 0x8.
                modelTotal = model.interest;
            }
            updateLiveDataRegistration(3, modelTotal);
            if (modelTotal != null) {
                total = modelTotal.getValue();
            }
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            MutableLiveData<String> modelAddress = null;
            if (model != null) {
                modelAddress = model.holderName;
            }
            updateLiveDataRegistration(4, modelAddress);
            if (modelAddress != null) {
                address = modelAddress.getValue();
            }
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            MutableLiveData<String> modelTime = null;
            if (model != null) {
                modelTime = model.expiryDate;
            }
            updateLiveDataRegistration(5, modelTime);
            if (modelTime != null) {
                time = modelTime.getValue();
            }
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            MutableLiveData<BigDecimal> modelFee = null;
            if (model != null) {
                modelFee = model.fee;
            }
            updateLiveDataRegistration(6, modelFee);
            if (modelFee != null) {
                fee = modelFee.getValue();
            }
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            MutableLiveData<String> modelNetwork = null;
            if (model != null) {
                modelNetwork = model.issueDate;
            }
            updateLiveDataRegistration(7, modelNetwork);
            if (modelNetwork != null) {
                network = modelNetwork.getValue();
            }
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            MutableLiveData<BigDecimal> modelTokenValue = null;
            if (model != null) {
                modelTokenValue = model.penalty;
            }
            updateLiveDataRegistration(8, modelTokenValue);
            if (modelTokenValue != null) {
                tokenValue = modelTokenValue.getValue();
            }
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            MutableLiveData<BigDecimal> modelFiatValue = null;
            if (model != null) {
                modelFiatValue = model.balance;
            }
            updateLiveDataRegistration(9, modelFiatValue);
            if (modelFiatValue != null) {
                fiatValue = modelFiatValue.getValue();
            }
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            MutableLiveData<String> modelBalance = null;
            if (model != null) {
                modelBalance = model.openDate;
            }
            updateLiveDataRegistration(10, modelBalance);
            if (modelBalance != null) {
                balance = modelBalance.getValue();
            }
        }
        // Slot 11 reads model.closeDate into memoText. Its bit 0x800 is set directly in
        // onFieldChange.
        if ((dirtyFlags & 0x3800L) != 0) {
            MutableLiveData<String> modelMemo = null;
            if (model != null) {
                modelMemo = model.closeDate;
            }
            updateLiveDataRegistration(11, modelMemo);
            if (modelMemo != null) {
                memo = modelMemo.getValue();
            }
        }
    }
    // Views are written only after all values are read. Each write uses the same mask as its read,
    // so a view is touched only when its source may have changed.
    if ((dirtyFlags & 0x3400L) != 0) {
        TextViewBindings.setTextIfChanged(this.balanceText, balance);
    }
    if ((dirtyFlags & 0x3001L) != 0) {
        TextViewBindings.setTextIfChanged(this.titleText, title);
    }
    if ((dirtyFlags & 0x3200L) != 0) {
        // BigDecimal values go through AmountBindingAdapter.setAmount with both extra arguments
        // null. String values use setTextIfChanged.
        AmountBindingAdapter.setAmount(this.fiatValueText, fiatValue, null, null);
    }
    if ((dirtyFlags & 0x3040L) != 0) {
        AmountBindingAdapter.setAmount(this.feeText, fee, null, null);
    }
    if ((dirtyFlags & 0x3010L) != 0) {
        TextViewBindings.setTextIfChanged(this.addressText, address);
    }
    if ((dirtyFlags & 0x3800L) != 0) {
        TextViewBindings.setTextIfChanged(this.memoText, memo);
    }
    if ((dirtyFlags & 0x3002L) != 0) {
        TextViewBindings.setTextIfChanged(this.amountText, amount);
    }
    if ((dirtyFlags & 0x3080L) != 0) {
        TextViewBindings.setTextIfChanged(this.networkText, network);
    }
    if ((dirtyFlags & 0x3020L) != 0) {
        TextViewBindings.setTextIfChanged(this.timeText, time);
    }
    if ((dirtyFlags & 0x3008L) != 0) {
        AmountBindingAdapter.setAmount(this.totalText, total, null, null);
    }
    if ((dirtyFlags & 0x3100L) != 0) {
        AmountBindingAdapter.setAmount(this.tokenValueText, tokenValue, null, null);
    }
    if ((dirtyFlags & 0x3004L) != 0) {
        AmountBindingAdapter.setAmount(this.amountValueText, amountValue, null, null);
    }
  }
}
