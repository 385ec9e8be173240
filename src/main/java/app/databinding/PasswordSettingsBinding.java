/*
 * Keeps a password and notification settings form in step with a NotificationSettingsViewModel in
 * both directions. Ten LiveData fields of the view model are observed in numbered slots 0–9. When
 * one changes, onFieldChange routes the slot to a handler that ORs that slot's bit into
 * dirtyFlags, and the next executeBindings pass re-reads only the flagged LiveData and pushes the
 * values into the views. In the other direction, four InverseBindingListener fields copy edited
 * text or the switch state back into the view model's LiveData, which feeds the same loop. Every
 * write to dirtyFlags is made under synchronized(this), and each pass takes and clears the flags
 * before it reads anything.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import switchbinding.SwitchBindingAdapters;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.settings.NotificationSettingsViewModel;
import app.binding2.BindingItem;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.List;

public final class PasswordSettingsBinding extends NameFormBinding {

  /**
   * Passed to mapBindings so the view with id header_preface_first_submit_button lands in slot 10
   * of the 11-slot bindings array; slots 0–9 are filled from the layout's binding tags instead.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.header_preface_first_submit_button, 10);
  }

  // Two-way binding: writes the edited frequency text back to the view model
  public final InverseBindingListener frequencyListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          NameFormBinding binding = PasswordSettingsBinding.this;
          // Reads messageText at the moment of the edit and stores it in frequencyLabel, the
          // LiveData that the 0xc04 section of executeBindings shows in the same messageText.
          String tvTextViewBindingsGetTextString = TextViewBindings.getTextString(binding.messageText);
          // The view model is read from the binding on each call rather than captured, so after
          // setViewModel this listener writes into the new model without being re-attached; with
          // no model set, the edit is dropped.
          NotificationSettingsViewModel value = binding.viewModel;
          if (value != null) {
              MutableLiveData passwordFrequencyLiveData = value.frequencyLabel;
              if (passwordFrequencyLiveData != null) {
                  passwordFrequencyLiveData.setValue(tvTextViewBindingsGetTextString);
              }
          }
      }
  };

  // Two-way binding: writes the switch state back to the view model
  public final InverseBindingListener switchListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          PasswordSettingsBinding binding = PasswordSettingsBinding.this;
          // The checked state goes to notifyOnChange, which slot 6 observes; executeBindings then
          // feeds it back to setChecked, where a null value shows as unchecked.
          Boolean isCheckedBoolean = SwitchBindingAdapters.isSwitchChecked(binding.switchView);
          NotificationSettingsViewModel value = binding.viewModel;
          if (value != null) {
              MutableLiveData notifyLiveData = value.notifyOnChange;
              if (notifyLiveData != null) {
                  notifyLiveData.setValue(isCheckedBoolean);
              }
          }
      }
  };

  // Two-way binding: writes the repeated new password back to the view model
  public final InverseBindingListener newPasswordAgainListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          NameFormBinding binding = PasswordSettingsBinding.this;
          // nameInput carries the repeated password: its text goes to getNewPasswordAgain(), the
          // LiveData observed in slot 9 and written back into nameInput by the 0xe00 section.
          String tvTextViewBindingsGetTextString = TextViewBindings.getTextString(binding.nameInput);
          NotificationSettingsViewModel value = binding.viewModel;
          if (value != null) {
              MutableLiveData passwordAgainLiveData = value.getNewPasswordAgain();
              if (passwordAgainLiveData != null) {
                  passwordAgainLiveData.setValue(tvTextViewBindingsGetTextString);
              }
          }
      }
  };

  // Two-way binding: writes the new password back to the view model
  public final InverseBindingListener newPasswordListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          NameFormBinding binding = PasswordSettingsBinding.this;
          // emailInput carries the new password: its text goes to getNewPassword(), observed in
          // slot 5 and written back into emailInput by the 0xc20 section.
          String tvTextViewBindingsGetTextString = TextViewBindings.getTextString(binding.emailInput);
          NotificationSettingsViewModel value = binding.viewModel;
          if (value != null) {
              MutableLiveData newPasswordLiveData = value.getNewPassword();
              if (newPasswordLiveData != null) {
                  newPasswordLiveData.setValue(tvTextViewBindingsGetTextString);
              }
          }
      }
  };

  /**
   * One bit per dirty source: 0x1 to 0x200 are LiveData slots 0–9 (1 << slot), 0x400 is a new view
   * model and 0x800 a full rebind. The all-ones start value is overwritten with 0x800 when the
   * constructor calls invalidateAll().
   */
  public long dirtyFlags = -1L;

  // views
  public final FrameLayout container;
  public final TextView hintText;
  public final TextView titleText;
  /**
   * Only receives the validation key "passwordFrequency" in the full-rebind block; no view model
   * value is written to it.
   */
  public final WalletLabelLayout frequencyLayout;
  /**
   * Bound from three slots: its text from slot 0, its visibility from slot 1 and its checked state
   * from slot 6, with switchListener reporting user toggles.
   */
  public final WalletSwitchView switchView;

  public PasswordSettingsBinding(final DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the 11 views into an array, which the private constructor unpacks by
    // index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  private PasswordSettingsBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
    // The parent receives slots 10, 8, 6, 5, 4 and 3 by index; slots 0, 1, 2, 7 and 9 are kept in
    // this class's own fields.
    super(bindingComponent, root, (WalletButton) bindings[10], (TextView) bindings[8], (EditText) bindings[6],
        (WalletLabelLayout) bindings[5], (EditText) bindings[4], (WalletLabelLayout) bindings[3]);
    // Each mapped view has its binding tag cleared, and setRootTag then ties the root view to this
    // binding.
    this.messageText.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.hintText = (TextView) bindings[1];
    this.hintText.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.frequencyLayout = (WalletLabelLayout) bindings[7];
    this.frequencyLayout.setTag(null);
    this.switchView = (WalletSwitchView) bindings[9];
    this.switchView.setTag(null);
    this.nameInput.setTag(null);
    this.nameLayout.setTag(null);
    this.emailInput.setTag(null);
    this.emailLayout.setTag(null);
    setRootTag(root);
    // Sets the 0x800 full-rebind bit and schedules the first pass, which attaches the watchers and
    // reads every LiveData slot.
    invalidateAll();
  }

  /**
   * Slot 3 handler (primaryInfo, shown in hintText). Only fieldId 0 marks the bit, 0x8 here; any
   * other id returns false, so no rebind is requested.
   */
  public final boolean onChangePasswordHint(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 8L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 5 handler (getNewPassword(), shown in emailInput): marks 0x20.
   */
  public final boolean onChangeNewPassword(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x20L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 4 handler (loading, passed to the container's loading overlay): marks 0x10.
   */
  public final boolean onChangeLoading(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x10L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 2 handler (frequencyLabel, shown in messageText): marks 0x4.
   */
  public final boolean onChangePasswordFrequency(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 4L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 6 handler (notifyOnChange, the switch's checked state): marks 0x40.
   */
  public final boolean onChangeNotify(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x40L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 0 handler (tertiaryInfo, the switch's text): marks 0x1.
   */
  public final boolean onChangeSwitchTitle(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 1L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 1 handler (isSaveEnabled, the switch's visibility): marks 0x2.
   */
  public final boolean onChangeSwitchVisible(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 2L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 8 handler (secondaryInfo, shown in titleText): marks 0x100.
   */
  public final boolean onChangePasswordTitle(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x100L;
            return true;
        }
    }
    return false;
  }

  /**
   * Slot 7 handler (messageQueue.items, the error list shown on the container): marks 0x80.
   */
  public final boolean onChangeFieldErrors(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x80L;
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while any bit is set, including the all-ones start value and any bits handlers have
    // added since the last pass cleared the flags.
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
        // 2048 is 0x800, the full-rebind bit. It is in every section mask, and it alone selects
        // the listener and validation-key block in f(). That block therefore runs on the first
        // pass and after each invalidateAll(), but not on setViewModel.
        dirtyFlags = 2048L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // Each case index must match the first argument passed to updateLiveDataRegistration() for the same LiveData in f().
    // Case 9 sets 0x200 inline, the bit the newPasswordAgain section tests.
    boolean status = false;
    switch(localFieldId) {
      case 0:
        return onChangeSwitchTitle(fieldId);
      case 1:
        return onChangeSwitchVisible(fieldId);
      case 2:
        return onChangePasswordFrequency(fieldId);
      case 3:
        return onChangePasswordHint(fieldId);
      case 4:
        return onChangeLoading(fieldId);
      case 5:
        return onChangeNewPassword(fieldId);
      case 6:
        return onChangeNotify(fieldId);
      case 7:
        return onChangeFieldErrors(fieldId);
      case 8:
        return onChangePasswordTitle(fieldId);
      case 9:
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
                status = true;
            }
        }
        return status;
      default:
        return false;
    }
  }

  @Override
  public final void setViewModel(NotificationSettingsViewModel variable) {
    this.viewModel = variable;
    synchronized(this) {
        // 0x400 is in every section mask, so the next pass re-registers all ten slots against the
        // new model and refreshes each view. With null, each slot is registered with null and the
        // views get null text, an unchecked switch and GONE.
        dirtyFlags |= 1024;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags inside one lock means a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Locals keep their defaults (null, false, 0) when their section is skipped. Each apply block
    // below tests the same mask as the section that fills its local, so a default is never written
    // for a slot that was not flagged.
    String viewModelTextFrequencyGet = null;
    int viewModelIsSaveEnabledViewVISIBLEViewGONE = 0;
    boolean viewModelNotifyToValueGet = false;
    String viewModelPasswordTitleTitleGet = null;
    String viewModelPasswordTitleLabelGet = null;
    String viewModelPasswordTitleNameGet = null;
    List<BindingItem> viewModelFieldsErrorsGet = null;
    Boolean viewModelSaveLiveDataGet = null;
    String viewModelPasswordAgainValueGet = null;
    String viewModelPasswordValueGet = null;
    NotificationSettingsViewModel viewModel = this.viewModel;

    // Skips the whole read phase when no bit from 0x1 to 0x800 is set.
    if ((dirtyFlags & 0xfffL) != 0) {
        // Each section mask is its slot bit plus 0x400 and 0x800. For example, 0xc01 = 0x800 |
        // 0x400 | 0x1, so tertiaryInfo is re-read when it changes, when the model is replaced or
        // on a full rebind.
        if ((dirtyFlags & 0xc01L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelSwitchTitle = null;
                if (viewModel != null) {
                    viewModelSwitchTitle = viewModel.tertiaryInfo;
                }
                // Registering under index 0 ties this LiveData to onFieldChange case 0. A
                // different object at the same index replaces the old observation, and null drops
                // it.
                updateLiveDataRegistration(0, viewModelSwitchTitle);
                if (viewModelSwitchTitle != null) {
                    viewModelPasswordTitleNameGet = viewModelSwitchTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelSwitchVisible = null;
                if (viewModel != null) {
                    viewModelSwitchVisible = viewModel.isSaveEnabled;
                }
                updateLiveDataRegistration(1, viewModelSwitchVisible);
                // safeUnbox turns a missing view model, a null LiveData or a null value into
                // false.
                boolean viewModelIsSaveEnabledLiveDataGetBoolean = ViewDataBinding.safeUnbox(viewModelSwitchVisible != null ? viewModelSwitchVisible.getValue() : null);
            if((dirtyFlags & 0xc02L) != 0) {
                if(viewModelIsSaveEnabledLiveDataGetBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Example: isSaveEnabled true gives VISIBLE; false or null gives GONE, which also
                // takes the switch out of the layout.
                viewModelIsSaveEnabledViewVISIBLEViewGONE = ((viewModelIsSaveEnabledLiveDataGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelPasswordFrequency = null;
                if (viewModel != null) {
                    viewModelPasswordFrequency = viewModel.frequencyLabel;
                }
                updateLiveDataRegistration(2, viewModelPasswordFrequency);
                if (viewModelPasswordFrequency != null) {
                    viewModelTextFrequencyGet = viewModelPasswordFrequency.getValue();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelPasswordHint = null;
                if (viewModel != null) {
                    viewModelPasswordHint = viewModel.primaryInfo;
                }
                updateLiveDataRegistration(3, viewModelPasswordHint);
                if (viewModelPasswordHint != null) {
                    viewModelPasswordTitleLabelGet = viewModelPasswordHint.getValue();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(4, viewModelLoading);
                if (viewModelLoading != null) {
                    // Kept as a Boolean, so a null loading value reaches the overlay as null
                    // rather than false.
                    viewModelSaveLiveDataGet = viewModelLoading.getValue();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelNewPassword = null;
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                updateLiveDataRegistration(5, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    viewModelPasswordValueGet = viewModelNewPassword.getValue();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelNotify = null;
                if (viewModel != null) {
                    viewModelNotify = viewModel.notifyOnChange;
                }
                updateLiveDataRegistration(6, viewModelNotify);
                // Unlike loading, this value is unboxed, so null yields an unchecked switch.
                viewModelNotifyToValueGet = ViewDataBinding.safeUnbox(viewModelNotify != null ? viewModelNotify.getValue() : null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> viewModelFieldsErrors = null;
                if (viewModel != null) {
                    viewModelFieldsErrors = viewModel.messageQueue.items;
                }
                // The list comes from messageQueue.items; each new value re-runs
                // showValidationErrors on the whole container.
                updateLiveDataRegistration(7, viewModelFieldsErrors);
                if (viewModelFieldsErrors != null) {
                    viewModelFieldsErrorsGet = viewModelFieldsErrors.getValue();
                }
        }
        // 0xd00 is 0x800 | 0x400 | 0x100, the slot 8 bit.
        if ((dirtyFlags & 0xd00L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelPasswordTitle = null;
                if (viewModel != null) {
                    viewModelPasswordTitle = viewModel.secondaryInfo;
                }
                updateLiveDataRegistration(8, viewModelPasswordTitle);
                if (viewModelPasswordTitle != null) {
                    viewModelPasswordTitleTitleGet = viewModelPasswordTitle.getValue();
                }
        }
        // 0xe00 is 0x800 | 0x400 | 0x200; the 0x200 bit is set only by onFieldChange case 9.
        if ((dirtyFlags & 0xe00L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelNewPasswordAgain = null;
                if (viewModel != null) {
                    viewModelNewPasswordAgain = viewModel.getNewPasswordAgain();
                }
                updateLiveDataRegistration(9, viewModelNewPasswordAgain);
                if (viewModelNewPasswordAgain != null) {
                    viewModelPasswordAgainValueGet = viewModelNewPasswordAgain.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xc04L) != 0) {
        TextViewBindings.setTextIfChanged(this.messageText, viewModelTextFrequencyGet);
    }
    if ((dirtyFlags & 0x800L) != 0) {
        // Each of the three text inputs gets the listener that writes to its own LiveData, and the
        // switch gets switchListener.
        TextViewBindings.setTextWatcher(this.messageText, frequencyListener);
        ValidationBindings.setValidationKey(this.frequencyLayout, "passwordFrequency");
        SwitchBindingAdapters.bindCheckedChangeListener(this.switchView, switchListener);
        TextViewBindings.setTextWatcher(this.nameInput, newPasswordAgainListener);
        ValidationBindings.setValidationKey(this.nameLayout, "newPasswordAgain");
        TextViewBindings.setTextWatcher(this.emailInput, newPasswordListener);
        ValidationBindings.setValidationKey(this.emailLayout, "newPassword");
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        // A null list, as with no view model, is passed through unchanged.
        ValidationBindings.showValidationErrors(this.container, viewModelFieldsErrorsGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        // The raw Boolean from slot 4 is passed with null as the third argument.
        LoadingOverlays.updateLoadingOverlay(this.container, viewModelSaveLiveDataGet, null);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        TextViewBindings.setTextIfChanged(this.hintText, viewModelPasswordTitleLabelGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
        TextViewBindings.setTextIfChanged(this.titleText, viewModelPasswordTitleTitleGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        // The switch's three properties are set separately, each only when its own slot, a new
        // model or a full rebind is flagged.
        this.switchView.setChecked(viewModelNotifyToValueGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
        this.switchView.setText(viewModelPasswordTitleNameGet);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
        this.switchView.setVisibility(viewModelIsSaveEnabledViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        TextViewBindings.setTextIfChanged(this.nameInput, viewModelPasswordAgainValueGet);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        TextViewBindings.setTextIfChanged(this.emailInput, viewModelPasswordValueGet);
    }
  }
}
