/*
 * Two-way binds an e-mail field to an EmailViewModel and shows its validation errors on the root
 * layout. Model LiveData values flow into emailInput, and user edits flow back through textWatcher
 * into the model's address LiveData. Observer callbacks and setModel set dirty bits.
 * executeBindings copies and clears them, re-registers the LiveData whose masks match, and then
 * updates the views. The validation key and the text watcher are installed only on a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.R;
import app.binding.text.TextViewBindings;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import viewmodel5.EmailViewModel;

import java.util.List;

public final class EmailFormBinding extends ActionButtonBinding3 {
  /**
   * Only the title view is found by id, at slot 3. Slots 0–2 come from layout tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleView, 3);
  }

  public final EditText emailInput;
  public final WalletLabelLayout emailLayout;
  public final LinearLayout rootLayout;

  // Two-way binding: pushes the typed text back into the model's e-mail address
  public final InverseBindingListener textWatcher = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // Runs on each edit of emailInput once setTextWatcher has installed it. A null model or
          // null address LiveData discards the typed text.
          String emailInputText = TextViewBindings.getTextString(emailInput);
          EmailViewModel model = EmailFormBinding.this.model;
          if (model != null) {
              MutableLiveData<String> modelEmailAddress = model.getEmailAddress();
              if (modelEmailAddress != null) {
                  // Slot 0 observes this LiveData, so the write sets 0x1 and schedules a pass that
                  // writes the value back into emailInput.
                  modelEmailAddress.setValue(emailInputText);
              }
          }
      }
  };
  /**
   * Bit layout: 0x1 is the address LiveData, 0x2 the error list, 0x4 a new model, and 0x8 a full
   * invalidation. The value stays -1 until the constructor's invalidateAll.
   */
  public long dirtyFlags = -1;

  public EmailFormBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root LinearLayout, 1 the label layout, 2 the input, and 3 the view from
    // sViewsWithIds.
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private EmailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is passed to the superclass as a WalletButton; the cast must match the layout's view.
    super(bindingComponent, root, (WalletButton) bindings[3]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.emailLayout = (WalletLabelLayout)bindings[1];
    this.emailLayout.setTag(null);
    this.emailInput = (EditText)bindings[2];
    this.emailInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 alone triggers everything. Both value masks, 0xd and 0xe, include it, and the
        // one-time setup runs only when it is set.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // localFieldId 0: e-mail address, 1: e-mail validation errors
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 1 sets 0x2 inline. Slot 0 goes to onEmailChanged for 0x1. Both act only on fieldId 0,
    // and any other slot returns false.
    if (localFieldId != 0) {
        boolean changed = false;
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                changed = true;
            }
        }
        return changed;
    }
    return onEmailChanged(fieldId);
  }
  public final boolean onEmailChanged(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setModel(EmailViewModel model) {
    this.model = model;
    synchronized(this) {
        // 0x4 lies in both 0xd and 0xe, so both LiveData are re-registered on the new model. The
        // watcher and validation key are not installed again, because 0x8 is absent.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are taken and cleared under the lock, so changes during this pass set fresh
        // bits and cause another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    EmailViewModel model = this.model;
    MutableLiveData<String> modelEmailAddress = null;
    String modelEmailAddressValue = null;
    MutableLiveData<List<BindingItem>> modelEmailErrors = null;
    List<BindingItem> modelEmailErrorsValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x8 | 0x4 | 0x1. Example: a new error list sets only 0x2. Since 0x2 & 0xd is 0,
        // the address is not re-read, while 0x2 & 0xe is non-zero, so the errors are.
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                modelEmailAddress = model.getEmailAddress();
            }
            updateLiveDataRegistration(0, modelEmailAddress);
            if (modelEmailAddress != null) {
                modelEmailAddressValue = modelEmailAddress.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (model != null) {
                // The errors come from model.messageQueue.items and are observed in slot 1.
                modelEmailErrors = model.messageQueue.items;
            }
            updateLiveDataRegistration(1, modelEmailErrors);
            if (modelEmailErrors != null) {
                modelEmailErrorsValue = modelEmailErrors.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        ValidationBindings.showValidationErrors(this.rootLayout, modelEmailErrorsValue);
    }
    // Runs only after invalidateAll. It ties emailLayout to the "emailAddress" validation key and
    // attaches textWatcher once, so edits reach the model.
    if ((dirtyFlags & 0x8L) != 0) {
        ValidationBindings.setValidationKey(this.emailLayout, "emailAddress");
        TextViewBindings.setTextWatcher(this.emailInput, this.textWatcher);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindings.setTextIfChanged(this.emailInput, modelEmailAddressValue);
    }
  }
}
