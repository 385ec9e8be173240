/*
 * Two-way binds a contact form to a ContactFormViewModel whose fields are MutableLiveData. Each
 * LiveData is observed under its own local field id, and a change sets one bit in mDirtyFlags;
 * executeBindings later snapshots those bits and pushes only the affected values into views. The
 * reverse path runs through the InverseBindingListener fields, which read an edited view and write
 * its value into the matching LiveData of the current model. Bit 14 (setModel) and bit 15
 * (invalidateAll) are in every value mask, so a new model or a full rebind refreshes all views;
 * bit 15 alone also installs validation keys and listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.flow.LoginState;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.input.CreditCardNumberInputView;
import io.codevo.wallet.common.view.input.DataBindingTextListener;
import io.codevo.wallet.common.view.input.TextBinding;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.model.home.Subject;
import app.binding2.BindingItem;
import switchbinding.SwitchBindingAdapters;
import app.binding.text.TextViewBindings;
import app.util5.CommonUtilities;
import app.home.viewmodel.ContactFormViewModel;

import java.util.List;

public final class ContactFormBinding extends CardFormBinding {

  /**
   * Only slots 25, 26 and 27 of the 28-slot bindings array are located through this table;
   * mapBindings fills the other slots from view tags.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(2131299074, 25);
    viewsWithIds.put(2131299076, 26);
    viewsWithIds.put(2131299083, 27);
  }

  /**
   * Views below are kept by this subclass only, from bindings slots that are not passed to
   * CardFormBinding; each gets a validation key, a visibility or a text in executeBindings.
   */
  public final TextView titleText;

  public final WalletLabelLayout selectReasonLayout;

  public final WalletLabelLayout nameSurnameLayout;

  public final WalletLabelLayout nameSurnameHintLayout;

  public final WalletLabelLayout tcknLayout;

  public final WalletLabelLayout emailLayout;

  public final WalletLabelLayout messageLayout;

  public final WalletLabelLayout messageHintLayout;

  public final WalletSwitchView switchView;

  public final WalletLabelLayout telephoneLayout;

  public final WalletLabelLayout tcknHintLayout;

  public final WalletLabelLayout captchaLayout;

  public final WalletLabelLayout selectSubjectLayout;

  public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
    // 28 is the length of the bindings array, so 27 is the highest index the private constructor
    // may read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewsWithIds));
  }

  private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of arguments fixes which slot feeds which inherited view; a layout with a
    // different view type in a slot fails here with ClassCastException.
    super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[25], (EditText) bindings[24],
        (ImageView) bindings[26], (CreditCardNumberInputView) bindings[6], (WalletLabelLayout) bindings[5],
        (EditText) bindings[18], (EditText) bindings[8], (EditText) bindings[12], (TextView) bindings[2],
        (WalletButton) bindings[27], (TextView) bindings[4], (EditText) bindings[16], (TextView) bindings[14],
        (PhoneNumberEditText) bindings[21]);
    // Each view's tag, which mapBindings used to find it, is cleared once the view is held in a
    // field.
    this.rootLayout.setTag(null);
    this.selectReasonLayout = (WalletLabelLayout) bindings[1];
    this.selectReasonLayout.setTag(null);
    this.titleText = (TextView) bindings[10];
    this.titleText.setTag(null);
    this.nameSurnameLayout = (WalletLabelLayout) bindings[11];
    this.nameSurnameLayout.setTag(null);
    this.nameSurnameHintLayout = (WalletLabelLayout) bindings[13];
    this.nameSurnameHintLayout.setTag(null);
    this.tcknLayout = (WalletLabelLayout) bindings[15];
    this.tcknLayout.setTag(null);
    this.emailLayout = (WalletLabelLayout) bindings[17];
    this.emailLayout.setTag(null);
    this.messageLayout = (WalletLabelLayout) bindings[7];
    this.messageLayout.setTag(null);
    this.messageHintLayout = (WalletLabelLayout) bindings[9];
    this.messageHintLayout.setTag(null);
    this.switchView = (WalletSwitchView) bindings[19];
    this.switchView.setTag(null);
    this.telephoneLayout = (WalletLabelLayout) bindings[20];
    this.telephoneLayout.setTag(null);
    this.tcknHintLayout = (WalletLabelLayout) bindings[22];
    this.tcknHintLayout.setTag(null);
    this.captchaLayout = (WalletLabelLayout) bindings[23];
    this.captchaLayout.setTag(null);
    this.selectSubjectLayout = (WalletLabelLayout) bindings[3];
    this.selectSubjectLayout.setTag(null);
    this.cardNumberEdit.setTag(null);
    this.cardInput.setTag(null);
    this.expiryLayout.setTag(null);
    this.nameEdit.setTag(null);
    this.cvvEdit.setTag(null);
    this.postalEdit.setTag(null);
    this.errorText.setTag(null);
    this.hintText.setTag(null);
    this.emailEdit.setTag(null);
    this.countryText.setTag(null);
    this.phoneEdit.setTag(null);
    // Stores this binding as the root view's tag so it can be looked up from that view later.
    setRootTag(root);
    // Replaces the -1 initial value with bit 15 alone; that bit is in every mask, so the first
    // executeBindings both runs the one-time setup and fills every view. The listener fields are
    // initialised before this body runs, so they already exist by then.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment is enough because bit 15 already matches every value mask, so earlier pending
        // bits would add nothing.
        mDirtyFlags = 0x8000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setModel(ContactFormViewModel Model) {
    this.model = Model;
    synchronized(this) {
        // Bit 14 is in every value mask, so the next executeBindings re-reads all fourteen
        // LiveData fields of the new model and moves each observer onto them.
        mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateLiveDataRegistration in executeBindings; ids 0 to 13
    // map in order onto bits 0x1 to 0x2000, as the flag mapping lists.
    switch (localFieldId) {
      case 0 :
        return onChangeModelMessage(fieldId);
      case 1 :
        return onChangeModelLoginState(fieldId);
      case 2 :
        return onChangeModelNameSurname(fieldId);
      case 3 :
        return onChangeModelEmail(fieldId);
      case 4 :
        return onChangeModelSubjectDescription(fieldId);
      case 5 :
        return onChangeModelCardLastDigits(fieldId);
      case 6 :
        return onChangeModelSubjectChoice(fieldId);
      case 7 :
        return onChangeModelTelephoneNumber(fieldId);
      case 8 :
        return onChangeModelCaptcha(fieldId);
      case 9 :
        return onChangeModelLoading(fieldId);
      case 10 :
        return onChangeModelTckn(fieldId);
      case 11 :
        return onChangeModelTelephoneChecked(fieldId);
      case 12 :
        return onChangeModelReasonLabel(fieldId);
      // The message queue list has no helper method but follows the same rule, setting bit 13.
      case 13 : {
        boolean changed = false;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2000L;
              changed = true;
          }
        }
        return changed;
      }
      default :
        // An unknown id reports no change, so no rebind is scheduled.
        return false;
    }
  }
  /**
   * Only fieldId 0 sets the bit; returning true is what makes the binding schedule a rebind, and
   * false leaves the views as they are. The helpers below follow the same pattern, each with its
   * own bit.
   */
  public final boolean onChangeModelMessage(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelLoginState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelNameSurname(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelEmail(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelSubjectDescription(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelCardLastDigits(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelSubjectChoice(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelTelephoneNumber(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelCaptcha(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelTckn(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelTelephoneChecked(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
          return true;
      }
    }
    return false;
  }
  public final boolean onChangeModelReasonLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under one lock, so a change arriving while views are being updated sets
      // a fresh bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    ContactFormViewModel model = this.model;
    String modelEmailD;
    List<BindingItem> modelMessageQueueItemsD;
    String modelNameSurnameD;
    int modelLoginStateLOGGEDINViewGONEViewVISIBLE;
    String modelCardLastDigitsD;
    Subject modelSubjectChoiceD;
    String modelMessageD;
    Boolean modelLoadingD;
    String modelSubjectDescriptionD;
    int modelLoginStateLOGGEDINViewVISIBLEViewGONE;
    String captchaD;
    boolean modelSubjectChoiceJavaLangObjectNull;
    String modelTelephoneNumberD;
    int modelTelephoneCheckedViewVISIBLEViewGONE;
    boolean modelTelephoneCheckedD;
    String reasonLabel;
    String tcknD;

    // 0xffff covers bits 0 to 15. When none of them is set, the else branch gives every value a
    // default, and every later block, all masked by these bits, is skipped.
    if ((dirtyFlags & 0xffffL) != 0) {
        // Each mask joins one field's bit with 0x4000 and 0x8000; for example 0xc001 = 0x1 |
        // 0x4000 | 0x8000, so the message is re-read when it changes, when a new model is set, or
        // on a full rebind.
        if ((dirtyFlags & 0xc001L) != 0) {
            MutableLiveData<String> modelMessage = model != null ? model.getMessage() : null;
            // Re-registering under id 0 moves the observer onto whatever LiveData the current
            // model returns, and a null drops it; later changes come back through onFieldChange
            // case 0.
            updateLiveDataRegistration(0, modelMessage);
            modelMessageD = modelMessage != null ? modelMessage.getValue() : null;
        } else {
            modelMessageD = null;
        }
        long loginStateFlags = dirtyFlags & 0xc002L;
        if (loginStateFlags != 0) {
            MutableLiveData<LoginState> modelLoginState = model != null ? model.loginState : null;
            updateLiveDataRegistration(1, modelLoginState);
            // A null model, null LiveData or null value all count as not logged in.
            boolean loggedIn = (modelLoginState != null ? modelLoginState.getValue() : null) == LoginState.LOGGED_IN;
            if (loginStateFlags != 0) {
                dirtyFlags |= loggedIn ? 34078720L : 17039360L;
            }
            // The two values are always opposite: logged in gives GONE for the first and VISIBLE
            // for the second, and logged out gives the reverse.
            modelLoginStateLOGGEDINViewGONEViewVISIBLE = loggedIn ? View.GONE : View.VISIBLE;
            modelLoginStateLOGGEDINViewVISIBLEViewGONE = loggedIn ? View.VISIBLE : View.GONE;
        } else {
            modelLoginStateLOGGEDINViewGONEViewVISIBLE = 0;
            modelLoginStateLOGGEDINViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            MutableLiveData<String> modelNameSurname = model != null ? model.getNameSurname() : null;
            updateLiveDataRegistration(2, modelNameSurname);
            modelNameSurnameD = modelNameSurname != null ? modelNameSurname.getValue() : null;
        } else {
            modelNameSurnameD = null;
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            MutableLiveData<String> modelEmail = model != null ? model.getEmail() : null;
            updateLiveDataRegistration(3, modelEmail);
            modelEmailD = modelEmail != null ? modelEmail.getValue() : null;
        } else {
            modelEmailD = null;
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            MutableLiveData<String> modelSubjectDescription = model != null ? model.subjectDescription : null;
            updateLiveDataRegistration(4, modelSubjectDescription);
            modelSubjectDescriptionD = modelSubjectDescription != null ? modelSubjectDescription.getValue() : null;
        } else {
            modelSubjectDescriptionD = null;
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            MutableLiveData<String> modelCardLastDigits = model != null ? model.getCardLastDigits() : null;
            updateLiveDataRegistration(5, modelCardLastDigits);
            modelCardLastDigitsD = modelCardLastDigits != null ? modelCardLastDigits.getValue() : null;
        } else {
            modelCardLastDigitsD = null;
        }
        long subjectChoiceFlags = dirtyFlags & 0xc040L;
        if (subjectChoiceFlags != 0) {
            MutableLiveData<Subject> modelSubjectChoice = model != null ? model.subjectChoice : null;
            updateLiveDataRegistration(6, modelSubjectChoice);
            modelSubjectChoiceD = modelSubjectChoice != null ? modelSubjectChoice.getValue() : null;
            // True only when a subject value exists; it chooses between bit 0x20000 (value
            // present) and 0x10000 (value null) on the local copy only, as the flag mapping lists.
            modelSubjectChoiceJavaLangObjectNull = modelSubjectChoiceD != null;
            if (subjectChoiceFlags != 0) {
                if (modelSubjectChoiceJavaLangObjectNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            modelSubjectChoiceD = null;
            modelSubjectChoiceJavaLangObjectNull = false;
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            MutableLiveData<String> modelTelephoneNumber = model != null ? model.getTelephoneNumber() : null;
            updateLiveDataRegistration(7, modelTelephoneNumber);
            modelTelephoneNumberD = modelTelephoneNumber != null ? modelTelephoneNumber.getValue() : null;
        } else {
            modelTelephoneNumberD = null;
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            MutableLiveData<String> modelCaptcha = model != null ? model.getCaptcha() : null;
            updateLiveDataRegistration(8, modelCaptcha);
            captchaD = modelCaptcha != null ? modelCaptcha.getValue() : null;
        } else {
            captchaD = null;
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            MutableLiveData<Boolean> modelLoading = model != null ? model.loading : null;
            updateLiveDataRegistration(9, modelLoading);
            modelLoadingD = modelLoading != null ? modelLoading.getValue() : null;
        } else {
            modelLoadingD = null;
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            MutableLiveData<String> modelTckn = model != null ? model.getTckn() : null;
            updateLiveDataRegistration(10, modelTckn);
            tcknD = modelTckn != null ? modelTckn.getValue() : null;
        } else {
            tcknD = null;
        }
        long telephoneCheckedFlags = dirtyFlags & 0xc800L;
        if (telephoneCheckedFlags != 0) {
            MutableLiveData<Boolean> modelTelephoneChecked = model != null ? model.getTelephoneChecked() : null;
            updateLiveDataRegistration(11, modelTelephoneChecked);
            // safeUnbox turns a null Boolean into false, so a missing value leaves the switch
            // unchecked and telephoneLayout GONE.
            modelTelephoneCheckedD = ViewDataBinding.safeUnbox(modelTelephoneChecked != null ? modelTelephoneChecked.getValue() : null);
            if (telephoneCheckedFlags != 0) {
                dirtyFlags |= modelTelephoneCheckedD ? 2097152L : 1048576L;
            }
            modelTelephoneCheckedViewVISIBLEViewGONE = modelTelephoneCheckedD ? View.VISIBLE : View.GONE;
        } else {
            modelTelephoneCheckedD = false;
            modelTelephoneCheckedViewVISIBLEViewGONE = 0;
        }
        // 0xd000 is 0x1000 | 0x4000 | 0x8000, the reason label bit plus the model and full-rebind
        // bits.
        if ((dirtyFlags & 0xd000L) != 0) {
            MutableLiveData<String> modelReasonLabel = model != null ? model.reasonLabel : null;
            updateLiveDataRegistration(12, modelReasonLabel);
            reasonLabel = modelReasonLabel != null ? modelReasonLabel.getValue() : null;
        } else {
            reasonLabel = null;
        }
        // 0xe000 is 0x2000 | 0x4000 | 0x8000; the list read here feeds showValidationErrors
        // further down.
        if ((dirtyFlags & 0xe000L) != 0) {
            MutableLiveData<List<BindingItem>> modelMessageQueueItems = model != null ? model.messageQueue.items : null;
            updateLiveDataRegistration(13, modelMessageQueueItems);
            modelMessageQueueItemsD = modelMessageQueueItems != null ? modelMessageQueueItems.getValue() : null;
        } else {
            modelMessageQueueItemsD = null;
        }
    } else {
        modelMessageQueueItemsD = null;
        modelLoadingD = null;
        modelTelephoneCheckedD = false;
        reasonLabel = null;
        modelCardLastDigitsD = null;
        modelTelephoneCheckedViewVISIBLEViewGONE = 0;
        captchaD = null;
        modelMessageD = null;
        modelLoginStateLOGGEDINViewGONEViewVISIBLE = 0;
        modelEmailD = null;
        modelLoginStateLOGGEDINViewVISIBLEViewGONE = 0;
        modelSubjectChoiceD = null;
        modelNameSurnameD = null;
        modelTelephoneNumberD = null;
        tcknD = null;
        modelSubjectDescriptionD = null;
        modelSubjectChoiceJavaLangObjectNull = false;
    }

    // The card digits input is shown only for a chosen subject whose index is not 6.
    boolean showCardLastDigits;
    // Bit 0x20000 is set only on the local copy inside the subject block above, so it can be on
    // only in a pass that also re-read subjectChoice. For example, index 3 gives true and a
    // VISIBLE expiryLayout, while index 6 gives false and GONE.
    if ((dirtyFlags & 0x20000L) != 0) {
        int index = modelSubjectChoiceD != null ? modelSubjectChoiceD.getIndex() : 0;
        showCardLastDigits = index != 6;
    } else {
        showCardLastDigits = false;
    }
    long cardLastDigitsFlags = dirtyFlags & 0xc040L;
    int cardLastDigitsVisibility;
    if (cardLastDigitsFlags != 0) {
        // For a null subject the result stays false, so expiryLayout ends up GONE.
        if (!modelSubjectChoiceJavaLangObjectNull) {
            showCardLastDigits = false;
        }
        if (cardLastDigitsFlags != 0) {
            dirtyFlags |= showCardLastDigits ? 8388608L : 4194304L;
        }
        cardLastDigitsVisibility = showCardLastDigits ? View.VISIBLE : View.GONE;
    } else {
        cardLastDigitsVisibility = 0;
    }
    // Runs on bit 13, 14 or 15 and may pass a null list when the model or its queue LiveData
    // yields none.
    if ((dirtyFlags & 0xe000L) != 0) {
        ValidationBindings.showValidationErrors(this.rootLayout, modelMessageQueueItemsD);
    }
    if ((dirtyFlags & 0xc200L) != 0) {
        // The loading value can be null here and is passed on as is.
        LoadingOverlays.updateLoadingOverlay(this.rootLayout, modelLoadingD, null);
    }
    // This one-time setup runs only after invalidateAll, because setModel sets just bit 14. The
    // listeners read ContactFormBinding.this.model each time they fire, so they follow a later
    // model without being installed again.
    if ((dirtyFlags & 0x8000L) != 0) {
        // Validation keys are set only in this block, so each layout gets its key once per full
        // rebind.
        ValidationBindings.setValidationKey(this.selectReasonLayout, "selectReason");
        ValidationBindings.setValidationKey(this.nameSurnameLayout, "nameSurnameInput");
        ValidationBindings.setValidationKey(this.tcknLayout, "tcknInput");
        ValidationBindings.setValidationKey(this.emailLayout, "emailInput");
        SwitchBindingAdapters.bindCheckedChangeListener(this.switchView, switchViewandroidCheckedAttrChanged);
        ValidationBindings.setValidationKey(this.telephoneLayout, "telephoneInput");
        ValidationBindings.setValidationKey(this.captchaLayout, "captchaInput");
        ValidationBindings.setValidationKey(this.selectSubjectLayout, "selectSubject");
        ValidationBindings.setValidationKey(this.messageLayout, "messageInput");
        TextViewBindings.setTextWatcher(this.cardNumberEdit, firstTextListener);
        CommonUtilities.applyLastFourMasked(this.cardInput, Boolean.TRUE);
        // cardInput reports edits through its own text-changed listener, which wraps the inverse
        // listener, instead of through setTextWatcher like the EditTexts.
        this.cardInput.setOnTextChangedListener(new DataBindingTextListener(cardInputandroidTextAttrChanged));
        // The cardLastDigits key goes on expiryLayout, the same layout whose visibility the
        // subject choice controls below.
        ValidationBindings.setValidationKey(this.expiryLayout, "cardLastDigitsInput");
        TextViewBindings.setTextWatcher(this.nameEdit, secondTextListener);
        TextViewBindings.setTextWatcher(this.cvvEdit, thirdTextListener);
        TextViewBindings.setTextWatcher(this.postalEdit, fourthTextListener);
        TextViewBindings.setTextWatcher(this.errorText, fifthTextListener);
        TextViewBindings.setTextWatcher(this.hintText, sixthTextListener);
        TextViewBindings.setTextWatcher(this.emailEdit, seventhTextListener);
        TextViewBindings.setTextWatcher(this.phoneEdit, lastDigitsListener);
    }
    if ((dirtyFlags & 0xc004L) != 0) {
        // The nameSurname value fills both titleText and postalEdit; edits in postalEdit flow back
        // through fourthTextListener.
        TextViewBindings.setTextIfChanged(this.titleText, modelNameSurnameD);
        TextViewBindings.setTextIfChanged(this.postalEdit, modelNameSurnameD);
    }
    if ((dirtyFlags & 0xc002L) != 0) {
        // Logged in, nameSurnameHintLayout and messageHintLayout show while nameSurnameLayout,
        // tcknLayout, tcknHintLayout and captchaLayout hide; logged out, the reverse.
        this.nameSurnameLayout.setVisibility(modelLoginStateLOGGEDINViewGONEViewVISIBLE);
        this.nameSurnameHintLayout.setVisibility(modelLoginStateLOGGEDINViewVISIBLEViewGONE);
        this.tcknLayout.setVisibility(modelLoginStateLOGGEDINViewGONEViewVISIBLE);
        this.tcknHintLayout.setVisibility(modelLoginStateLOGGEDINViewGONEViewVISIBLE);
        this.captchaLayout.setVisibility(modelLoginStateLOGGEDINViewGONEViewVISIBLE);
        this.messageHintLayout.setVisibility(modelLoginStateLOGGEDINViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc800L) != 0) {
        // The switch and telephoneLayout follow one value: checked shows the telephone field, and
        // unchecked or null hides it.
        this.switchView.setChecked(modelTelephoneCheckedD);
        this.telephoneLayout.setVisibility(modelTelephoneCheckedViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc100L) != 0) {
        // The captcha value is shown in cardNumberEdit, whose edits firstTextListener writes back
        // into captcha.
        TextViewBindings.setTextIfChanged(this.cardNumberEdit, captchaD);
    }
    if ((dirtyFlags & 0xc020L) != 0) {
        // cardInput takes its text through TextBinding, not TextViewBindings, matching its
        // separate listener set up in the one-time block.
        TextBinding.setTextIfChanged(this.cardInput, modelCardLastDigitsD);
    }
    if ((dirtyFlags & 0xc040L) != 0) {
        // Runs with the subject bit, so the visibility computed from the subject choice reaches
        // expiryLayout in the same pass.
        this.expiryLayout.setVisibility(cardLastDigitsVisibility);
    }
    if ((dirtyFlags & 0xc008L) != 0) {
        TextViewBindings.setTextIfChanged(this.nameEdit, modelEmailD);
    }
    if ((dirtyFlags & 0xc001L) != 0) {
        TextViewBindings.setTextIfChanged(this.cvvEdit, modelMessageD);
    }
    if ((dirtyFlags & 0xd000L) != 0) {
        // The reason label value fills errorText, and fifthTextListener writes errorText edits
        // back into reasonLabel.
        TextViewBindings.setTextIfChanged(this.errorText, reasonLabel);
    }
    if ((dirtyFlags & 0xc010L) != 0) {
        TextViewBindings.setTextIfChanged(this.hintText, modelSubjectDescriptionD);
    }
    if ((dirtyFlags & 0xc400L) != 0) {
        // tckn fills both emailEdit and countryText, but only emailEdit has a listener that writes
        // edits back.
        TextViewBindings.setTextIfChanged(this.emailEdit, tcknD);
        TextViewBindings.setTextIfChanged(this.countryText, tcknD);
    }
    if ((dirtyFlags & 0xc080L) != 0) {
        TextViewBindings.setTextIfChanged(this.phoneEdit, modelTelephoneNumberD);
    }
  }
  // Listener Stub Implementations
  public final InverseBindingListener switchViewandroidCheckedAttrChanged = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // Writes the switch state into telephoneChecked of the current model; a null model or
          // null LiveData drops the change.
          Boolean newValue = SwitchBindingAdapters.isSwitchChecked(switchView);
          ContactFormViewModel Model = ContactFormBinding.this.model;
          if (Model != null) {
              MutableLiveData<Boolean> modelTelephoneChecked = Model.getTelephoneChecked();
              if (modelTelephoneChecked != null) {
                  modelTelephoneChecked.setValue(newValue);
              }
          }
      }
  };
  public final InverseBindingListener cardInputandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // Sends cardInput text into cardLastDigits, which the 0xc020 block above pushes back
          // into cardInput.
          String newValue = cardInput.getText().toString();
          ContactFormViewModel Model = ContactFormBinding.this.model;
          if (Model != null) {
              MutableLiveData<String> modelCardLastDigits = Model.getCardLastDigits();
              if (modelCardLastDigits != null) {
                  modelCardLastDigits.setValue(newValue);
              }
          }
      }
  };
  public final InverseBindingListener firstTextListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // cardNumberEdit edits go to captcha, the same LiveData the 0xc100 block reads into this
          // view.
          String newValue = TextViewBindings.getTextString(cardNumberEdit);
          ContactFormViewModel Model = ContactFormBinding.this.model;
          if (Model != null) {
              MutableLiveData<String> modelCaptcha = Model.getCaptcha();
              if (modelCaptcha != null) {
                  modelCaptcha.setValue(newValue);
              }
          }
      }
  };
  public final InverseBindingListener secondTextListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // nameEdit edits go to email, which the 0xc008 block shows in nameEdit.
          String newValue = TextViewBindings.getTextString(nameEdit);
          ContactFormViewModel Model = ContactFormBinding.this.model;
          if (Model != null) {
              MutableLiveData<String> modelEmail = Model.getEmail();
              if (modelEmail != null) {
                  modelEmail.setValue(newValue);
              }
          }
      }
  };
  public final InverseBindingListener thirdTextListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // cvvEdit edits go to message, the value the 0xc001 block writes into cvvEdit.
          String newValue = TextViewBindings.getTextString(cvvEdit);
          ContactFormViewModel Model = ContactFormBinding.this.model;
          if (Model != null) {
              MutableLiveData<String> modelMessage = Model.getMessage();
              if (modelMessage != null) {
                  modelMessage.setValue(newValue);
              }
          }
      }
  };
  public final InverseBindingListener fourthTextListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // postalEdit edits go to nameSurname, which also drives titleText, so typing here can
          // change the title on the next pass.
          String newValue = TextViewBindings.getTextString(postalEdit);
          ContactFormViewModel Model = ContactFormBinding.this.model;
          if (Model != null) {
              MutableLiveData<String> modelNameSurname = Model.getNameSurname();
              if (modelNameSurname != null) {
                  modelNameSurname.setValue(newValue);
              }
          }
      }
  };
  public final InverseBindingListener fifthTextListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // errorText edits go to reasonLabel of the current model.
          String newValue = TextViewBindings.getTextString(errorText);
          ContactFormViewModel Model = ContactFormBinding.this.model;
          if (Model != null) {
              MutableLiveData<String> modelReasonLabel = Model.reasonLabel;
              if (modelReasonLabel != null) {
                  modelReasonLabel.setValue(newValue);
              }
          }
      }
  };
  public final InverseBindingListener sixthTextListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // hintText edits go to subjectDescription, read back by the 0xc010 block.
          String newValue = TextViewBindings.getTextString(hintText);
          ContactFormViewModel Model = ContactFormBinding.this.model;
          if (Model != null) {
              MutableLiveData<String> modelSubjectDescription = Model.subjectDescription;
              if (modelSubjectDescription != null) {
                  modelSubjectDescription.setValue(newValue);
              }
          }
      }
  };
  public final InverseBindingListener seventhTextListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // emailEdit edits go to tckn, which also refreshes countryText on the next pass.
          String newValue = TextViewBindings.getTextString(emailEdit);
          ContactFormViewModel Model = ContactFormBinding.this.model;
          if (Model != null) {
              MutableLiveData<String> modelTckn = Model.getTckn();
              if (modelTckn != null) {
                  modelTckn.setValue(newValue);
              }
          }
      }
  };
  public final InverseBindingListener lastDigitsListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // phoneEdit edits go to telephoneNumber, shown again by the 0xc080 block.
          String newValue = TextViewBindings.getTextString(phoneEdit);
          ContactFormViewModel Model = ContactFormBinding.this.model;
          if (Model != null) {
              MutableLiveData<String> modelTelephoneNumber = Model.getTelephoneNumber();
              if (modelTelephoneNumber != null) {
                  modelTelephoneNumber.setValue(newValue);
              }
          }
      }
  };
  // dirty flag
  public long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): model.message
      flag 1 (0x2L): model.loginState
      flag 2 (0x4L): model.nameSurname
      flag 3 (0x8L): model.email
      flag 4 (0x10L): model.subjectDescription
      flag 5 (0x20L): model.cardLastDigits
      flag 6 (0x40L): model.subjectChoice
      flag 7 (0x80L): model.telephoneNumber
      flag 8 (0x100L): model.captcha
      flag 9 (0x200L): model.loading
      flag 10 (0x400L): model.tckn
      flag 11 (0x800L): model.telephoneChecked
      flag 12 (0x1000L): model.reasonLabel
      flag 13 (0x2000L): model.messageQueue.items
      flag 14 (0x4000L): model
      flag 15 (0x8000L): initial bind
      flag 16 (0x10000L): model.subjectChoice value is null
      flag 17 (0x20000L): model.subjectChoice value is not null
    flag mapping end*/
}
