/*
 * Binds an income form layout to a ProfileViewModel through Android data binding. The constructor
 * collects the layout's views. Each observed LiveData, the click listener and the view model set a
 * bit in dirtyFlags, and executeBindings later reads only the marked values and pushes them into
 * the views. onFieldChange receives the registration id given to updateLiveDataRegistration in
 * executeBindings and turns it into a bit. The amount input is two-way: amountChangeListener
 * writes the typed amount into the view model's income LiveData, whose change marks a bit so the
 * amount is bound back. After construction, dirtyFlags is changed only under the binding's own
 * lock.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.binding2.BindingItem;
import app.text3.LinkTextUtils;
import androidx.core.content.ContextCompat;
import app.loan.ProfileViewModel;
import app.text3.TextBindingUtils;
import app.util2.CommonUtils;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.List;

/**
 * The superclass holds the views passed to its constructor plus mViewModel and mClickListener,
 * which the two setters at the end assign and executeBindings reads.
 */
public final class IncomeFormBinding extends ProfileMenuBinding {
  /**
   * Passed to mapBindings so the views it finds by id land in slots 15 to 22 of the 23-slot array
   * the constructor reads.
   */
  public static final SparseIntArray VIEW_ID_INDEX_MAP;

  // View ids without a binding expression, mapped to their index in the bindings array
  static {
    VIEW_ID_INDEX_MAP = new SparseIntArray();
    VIEW_ID_INDEX_MAP.put(2131296436, 15);
    VIEW_ID_INDEX_MAP.put(2131296553, 16);
    VIEW_ID_INDEX_MAP.put(2131298732, 17);
    VIEW_ID_INDEX_MAP.put(2131297675, 18);
    VIEW_ID_INDEX_MAP.put(2131297710, 19);
    VIEW_ID_INDEX_MAP.put(2131297608, 20);
    VIEW_ID_INDEX_MAP.put(2131297753, 21);
    VIEW_ID_INDEX_MAP.put(2131298095, 22);
  }

  // Writes the amount typed by the user back into the view model
  public final InverseBindingListener amountChangeListener = new InverseBindingListener() {
    @Override
    public final void onChange()
    {
      // If no view model is bound, or its income LiveData is null, the typed amount stays only in
      // the input and is not stored.
      BigDecimal incomeAmount = amountInput.getValue();
      ProfileViewModel viewModel = IncomeFormBinding.this.mViewModel;
      if (viewModel != null)
      { MutableLiveData data = viewModel.getIncomeInfoValue();
        if (data != null)
        {
          // Setting the LiveData notifies registration 15, which marks bit 0x8000, so the next
          // pass writes the amount back to the input through CommonUtils.setAmountAndCurrency.
          data.setValue(incomeAmount);
        } }
    }
  };
  
  /**
   * Pending-work bits: 0x1 to 0x8000 are LiveData registrations 0 to 15, 0x10000 is the click
   * listener, 0x20000 the view model and 0x40000 a full invalidation. Higher bits are only ORed
   * into executeBindings' local copy. The starting value of -1 is replaced by the constructor's
   * invalidateAll with 0x40000.
   */
  public long dirtyFlags = -1L;

  public IncomeFormBinding(DataBindingComponent bindingComponent, View root)
  {
    // mapBindings fills a 23-slot array: tagged views go to their tag index, here 0 to 14, and the
    // views listed in VIEW_ID_INDEX_MAP go to 15 to 22.
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_ID_INDEX_MAP));
  }

  private IncomeFormBinding(DataBindingComponent bindingComponent, View root, Object[] objs)
  {
    // Each slot is cast to the type the layout declares, so moving or retyping a view in the
    // layout makes these casts throw ClassCastException.
    super(bindingComponent, root, 
      (LinearLayout)objs[15],
      (AppCompatImageView)objs[18],
      (WalletButton)objs[22],
      (WalletLabelLayout)objs[5],
      (WalletLabelLayout)objs[11],
      (WalletLabelLayout)objs[9],
      (WalletLabelLayout)objs[7],
      (TextView)objs[17]);

    LinearLayout layout1 = (LinearLayout)objs[16];

    WalletLabelLayout layout2 = (WalletLabelLayout)objs[20];

    LinearLayout layout4 = (LinearLayout)objs[19];

    WalletLabelLayout layout5 = (WalletLabelLayout)objs[21];

    // Clearing the tag removes the binding tag that mapBindings used to locate the view.
    rootLayout2 = (RelativeLayout)objs[0];
    rootLayout2.setTag(null);


    incomeLayout = (RelativeLayout)objs[1];
    incomeLayout.setTag(null);

    incomeLabelText = (TextView)objs[10];
    incomeLabelText.setTag(null);

    amountInput = (AmountEditText)objs[12];
    amountInput.setTag(null);

    errorText = (TextView)objs[13];
    errorText.setTag(null);

    occupationLayout = (LinearLayout)objs[14];
    occupationLayout.setTag(null);

    infoIcon = (ImageView)objs[2];
    infoIcon.setTag(null);

    infoText = (TextView)objs[3];
    infoText.setTag(null);

    workAreaLayout = (RelativeLayout)objs[4];
    workAreaLayout.setTag(null);

    selectedOptionText = (TextView)objs[6];
    selectedOptionText.setTag(null);

    selectedOptionHint = (TextView)objs[8];
    selectedOptionHint.setTag(null);

    firstItem.setTag(null);
    secondItem.setTag(null);
    thirdItem.setTag(null);
    fourthItem.setTag(null);

    // setRootTag links this binding to the root view, and invalidateAll schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // True while any bit is set, including the 0x40000 left by the constructor until the first
    // executeBindings.
    synchronized (this)
    {
      return (dirtyFlags != 0L);
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Plain assignment drops any earlier bits, because 0x40000 alone matches every mask applied
      // to the stored bits in executeBindings.
      dirtyFlags = 262144L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object sender, int state) {
    // Go by the registrations in executeBindings, not the handler names: id 0 is the selected
    // work-area text, 3 is loaded3, 9 is requestFailed, 14 is phoneError and 15 is the income
    // amount.
    switch (fieldId) {
    case 0: 
      return onChangeEnabledField(state);
    case 1:
      return onChangeAmountField(state);
    case 2:
      return onChangeIncomeAmountField(state);
    case 3:
      return onChangeStatusField(state);
    case 4:
      return onChangeTitleField(state);
    case 5:
      return onChangeInfoVisibleField(state);
    case 6:
      return onChangeOccupationField(state);
    case 7:
      return onChangeIconField(state);
    case 8:
      return onChangeWorkAreaField(state);
    case 9:
      return onChangeOptionField(state);
    case 10:
      return onChangeHintField(state);
    case 11:
      return onChangeErrorField(state);
    case 12:
      return onChangeSelectionField(state);
    case 13:
      return onChangeTaxField(state);
    case 14:
      return onChangeLoadingField(state);
    case 15: {
      boolean changed = false;
      // Registration 15, the income amount: only state 0 marks 0x8000; any other state returns
      // false and requests no rebind.
      if (state == 0) {
        synchronized (this) {
          dirtyFlags |= 32768L;
          changed = true;
        }
      }
      return changed;
    }
    }
    
    return false;
  }

  /**
   * Registration 0, the selected work-area text. State 0 sets bit 0x1 and returns true so the base
   * binding rebinds; other states are ignored. The handlers below work the same way.
   */
  public final boolean onChangeEnabledField(int changeType) {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 1, evaluationFound: bit 0x2, which is part of the icon mask 0x60202.
   */
  public final boolean onChangeAmountField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 2, dataReady: bit 0x4, which drives occupationLayout's visibility.
   */
  public final boolean onChangeIncomeAmountField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 4L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 3, loaded3: bit 0x8, which is part of the work-area mask 0x64008.
   */
  public final boolean onChangeStatusField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 8L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 4, the selected education status text: bit 0x10.
   */
  public final boolean onChangeTitleField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 16L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 5, educationStatusVisible: bit 0x20.
   */
  public final boolean onChangeInfoVisibleField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 32L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 6, errorMessage: bit 0x40, which sets infoText.
   */
  public final boolean onChangeOccupationField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 64L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 7, workAreaVisible: bit 0x80.
   */
  public final boolean onChangeIconField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 128L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 8, incomeInfoVisible: bit 0x100.
   */
  public final boolean onChangeWorkAreaField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 256L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 9, requestFailed: bit 0x200.
   */
  public final boolean onChangeOptionField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 512L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 10, the selected occupation text: bit 0x400.
   */
  public final boolean onChangeHintField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 1024L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 11, loading: bit 0x800.
   */
  public final boolean onChangeErrorField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 2048L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 12, messageQueue.items: bit 0x1000.
   */
  public final boolean onChangeSelectionField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 4096L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 13, occupationVisible: bit 0x2000.
   */
  public final boolean onChangeTaxField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 8192L;
        
        return true;
      }
    }
    return false;
  }
  
  /**
   * Registration 14, phoneError: bit 0x4000.
   */
  public final boolean onChangeLoadingField(int changeType)
  {
    if (changeType == 0) {
      synchronized (this) {
        dirtyFlags |= 16384L;
        
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    // The pending bits are taken and cleared under the lock, then the pass works on the copy, so
    // changes that arrive during the pass set fresh bits for the next pass.
    long dirtyFlags2 = 0L;

    synchronized (this) {
      dirtyFlags2 = dirtyFlags;
      dirtyFlags = 0L;
    }
    // From here dirtyFlags is the local copy, so bits ORed in below affect only this pass.
    long dirtyFlags = dirtyFlags2;
    View.OnClickListener clickListener = this.mClickListener;
    ProfileViewModel viewModel = this.mViewModel;

    boolean isIconHighlighted;
    Boolean occupationVisible;
    Boolean loading;
    Boolean detailsVisible;
    boolean isFormShown;
    Boolean bannerVisible;
    BigDecimal incomeAmount;
    List<BindingItem> occupations;
    Boolean workAreaVisible;
    String infoContent;
    String occupationText;
    Boolean incomeVisible;
    String educationText;
    Boolean educationVisible;
    String workAreaText;

    // Only the values whose dirty bits are set are read from the view model
    if ((0x6ffffL & dirtyFlags) != 0L) {
      // Each mask is one LiveData bit plus 0x20000 and 0x40000, so a new view model or a full
      // invalidation re-reads and re-registers every value. With no view model the LiveData is
      // null, the registration for that id is dropped and the value becomes null.
      if ((dirtyFlags & 0x60001L) != 0L) {
        MutableLiveData<String> workArea = viewModel != null ? viewModel.getSelectedWorkAreaText() : null;
        updateLiveDataRegistration(0, workArea);
        workAreaText = workArea != null ? workArea.getValue() : null;
      } else {
        workAreaText = null;
      }

      if ((dirtyFlags & 0x60004L) != 0L) {
        MutableLiveData<Boolean> details = viewModel != null ? viewModel.dataReady : null;
        updateLiveDataRegistration(2, details);
        detailsVisible = details != null ? details.getValue() : null;
      } else {
        detailsVisible = null;
      }

      if ((dirtyFlags & 0x60010L) != 0L) {
        MutableLiveData<String> title = viewModel != null ? viewModel.getSelectedEducationStatusText() : null;
        updateLiveDataRegistration(4, title);
        educationText = title != null ? title.getValue() : null;
      } else {
        educationText = null;
      }

      if ((dirtyFlags & 0x60020L) != 0L) {
        MutableLiveData<Boolean> infoVisible = viewModel != null ? viewModel.educationStatusVisible : null;
        updateLiveDataRegistration(5, infoVisible);
        educationVisible = infoVisible != null ? infoVisible.getValue() : null;
      } else {
        educationVisible = null;
      }

      if ((dirtyFlags & 0x60040L) != 0L) {
        MutableLiveData<String> infoField = viewModel != null ? viewModel.errorMessage : null;
        updateLiveDataRegistration(6, infoField);
        infoContent = infoField != null ? infoField.getValue() : null;
      } else {
        infoContent = null;
      }

      if ((dirtyFlags & 0x60080L) != 0L) {
        MutableLiveData<Boolean> optionField = viewModel != null ? viewModel.workAreaVisible : null;
        updateLiveDataRegistration(7, optionField);
        workAreaVisible = optionField != null ? optionField.getValue() : null;
      } else {
        workAreaVisible = null;
      }

      if ((dirtyFlags & 0x60100L) != 0L) {
        MutableLiveData<Boolean> field = viewModel != null ? viewModel.incomeInfoVisible : null;
        updateLiveDataRegistration(8, field);
        incomeVisible = field != null ? field.getValue() : null;
      } else {
        incomeVisible = null;
      }

      // requestFailed is also re-read when evaluationFound (0x2) changes, because the two together
      // pick the icon. safeUnbox turns null into false. True sets 0x100000; false sets 0x80000,
      // which allows the evaluationFound read below.
      long iconFlags = dirtyFlags & 0x60202L;
      if (iconFlags != 0L) {
        MutableLiveData<Boolean> hintField = viewModel != null ? viewModel.requestFailed : null;
        updateLiveDataRegistration(9, hintField);
        isIconHighlighted = ViewDataBinding.safeUnbox(hintField != null ? hintField.getValue() : null);
        if (iconFlags != 0L) {
          if (isIconHighlighted) {
            dirtyFlags |= 1048576L;
          } else {
            dirtyFlags |= 524288L;
          }
        }
      } else {
        isIconHighlighted = false;
      }

      if ((dirtyFlags & 0x60400L) != 0L) {
        MutableLiveData<String> progressField = viewModel != null ? viewModel.getSelectedOccupationText() : null;
        updateLiveDataRegistration(10, progressField);
        occupationText = progressField != null ? progressField.getValue() : null;
      } else {
        occupationText = null;
      }

      if ((dirtyFlags & 0x60800L) != 0L) {
        MutableLiveData<Boolean> loadingField = viewModel != null ? viewModel.loading : null;
        updateLiveDataRegistration(11, loadingField);
        loading = loadingField != null ? loadingField.getValue() : null;
      } else {
        loading = null;
      }

      if ((dirtyFlags & 0x61000L) != 0L) {
        MutableLiveData<List<BindingItem>> childParser = viewModel != null ? viewModel.messageQueue.items : null;
        updateLiveDataRegistration(12, childParser);
        occupations = childParser != null ? childParser.getValue() : null;
      } else {
        occupations = null;
      }

      if ((dirtyFlags & 0x62000L) != 0L) {
        MutableLiveData<Boolean> info = viewModel != null ? viewModel.occupationVisible : null;
        updateLiveDataRegistration(13, info);
        occupationVisible = info != null ? info.getValue() : null;
      } else {
        occupationVisible = null;
      }

      // phoneError is also re-read when loaded3 (0x8) changes. isFormShown is true when phoneError
      // is false or null, and then bit 0x400000 allows loaded3 to be read.
      long formFlags = dirtyFlags & 0x64008L;
      if (formFlags != 0L) {
        MutableLiveData<Boolean> infoContainer = viewModel != null ? viewModel.phoneError : null;
        updateLiveDataRegistration(14, infoContainer);
        bannerVisible = infoContainer != null ? infoContainer.getValue() : null;
        isFormShown = !ViewDataBinding.safeUnbox(bannerVisible);
        if (formFlags != 0L) {
          if (isFormShown) {
            dirtyFlags |= 4194304L;
          } else {
            dirtyFlags |= 2097152L;
          }
        }
      } else {
        bannerVisible = null;
        isFormShown = false;
      }

      if ((dirtyFlags & 0x68000L) != 0L) {
        MutableLiveData<BigDecimal> infoValue = viewModel != null ? viewModel.getIncomeInfoValue() : null;
        updateLiveDataRegistration(15, infoValue);
        incomeAmount = infoValue != null ? infoValue.getValue() : null;
      } else {
        incomeAmount = null;
      }
    } else {
      incomeAmount = null;
      bannerVisible = null;
      occupations = null;
      isFormShown = false;
      occupationText = null;
      workAreaText = null;
      detailsVisible = null;
      infoContent = null;
      educationText = null;
      educationVisible = null;
      loading = null;
      isIconHighlighted = false;
      workAreaVisible = null;
      occupationVisible = null;
      incomeVisible = null;
    }

    // Bit 0x80000 is set only when requestFailed was read as false. Example: requestFailed false
    // and evaluationFound true gives drawable 2131165962; evaluationFound false or null gives
    // 2131166171.
    long fallbackFlags = dirtyFlags & 0x80000L;
    Drawable errorContentStatusDrawable;
    if (fallbackFlags != 0L) {
      MutableLiveData<Boolean> viewModelField = viewModel != null ? viewModel.evaluationFound : null;
      updateLiveDataRegistration(1, viewModelField);
      boolean isChecked = ViewDataBinding.safeUnbox(viewModelField != null ? viewModelField.getValue() : null);
      if (fallbackFlags != 0L) {
        dirtyFlags |= isChecked ? 16777216L : 8388608L;
      }
      Context context;
      int drawableRes;
      if (isChecked) {
        context = infoIcon.getContext();
        drawableRes = 2131165962;
      } else {
        context = infoIcon.getContext();
        drawableRes = 2131166171;
      }
      errorContentStatusDrawable = ContextCompat.getDrawable(context, drawableRes);
    } else {
      errorContentStatusDrawable = null;
    }

    boolean isWorkAreaVisible;
    // Reached only when phoneError was not true. The work area is then visible when loaded3 is
    // false or null.
    if ((dirtyFlags & 0x400000L) != 0L) {
      MutableLiveData<Boolean> viewModelField = viewModel != null ? viewModel.loaded3 : null;
      updateLiveDataRegistration(3, viewModelField);
      isWorkAreaVisible = !ViewDataBinding.safeUnbox(viewModelField != null ? viewModelField.getValue() : null);
    } else {
      isWorkAreaVisible = false;
    }

    // Same mask as the requestFailed read. When requestFailed is true the icon gets drawable
    // 2131165962 whatever evaluationFound holds; otherwise the drawable chosen from
    // evaluationFound stays.
    long drawableFlags = dirtyFlags & 0x60202L;
    if (drawableFlags != 0L) {
      if (isIconHighlighted) {
        errorContentStatusDrawable = ContextCompat.getDrawable(infoIcon.getContext(), 2131165962);
      }
    } else {
      errorContentStatusDrawable = null;
    }

    long workAreaFlags = dirtyFlags & 0x64008L;
    // Forces false when phoneError was not re-read this pass or was true. Example: phoneError null
    // and loaded3 false gives a visible work area; phoneError true hides it whatever loaded3
    // holds.
    if (workAreaFlags == 0L || !isFormShown) {
      isWorkAreaVisible = false;
    }

    // The messageQueue items list goes to showValidationErrors on the root layout whenever that
    // list changes.
    if ((dirtyFlags & 0x61000L) != 0L) {
      ValidationBindings.showValidationErrors(rootLayout2, occupations);
    }
    if ((dirtyFlags & 0x60800L) != 0L) {
      LoadingOverlays.updateLoadingOverlay(rootLayout2, loading, null);
    }
    // incomeLayout shows only while phoneError is true, the opposite of the work-area rule.
    if ((0x64000L & dirtyFlags) != 0L) {
      VisibilityBindings.setVisibleIfTrue(incomeLayout, bannerVisible);
    }
    if ((dirtyFlags & 0x60400L) != 0L) {
      TextViewBindings.setTextIfChanged(incomeLabelText, occupationText);
    }
    // Done only on a full invalidation: hand amountChangeListener to the amount input's text
    // watcher, make infoIcon and infoText visible, and give each of the four items its validation
    // key.
    if ((0x40000L & dirtyFlags) != 0L) {
      TextBindingUtils.bindTextWatcher(amountInput, amountChangeListener);
      
      infoIcon.setVisibility(View.VISIBLE);
      
      infoText.setVisibility(View.VISIBLE);
      
      ValidationBindings.setValidationKey(firstItem, "selectedEducationStatusText");
      
      ValidationBindings.setValidationKey(secondItem, "incomeInfoValue");
      
      ValidationBindings.setValidationKey(thirdItem, "selectedOccupationText");
      
      ValidationBindings.setValidationKey(fourthItem, "selectedWorkAreaText");
    }
    // Runs when the income LiveData changes, including after amountChangeListener's own write.
    if ((0x68000L & dirtyFlags) != 0L) {
      CommonUtils.setAmountAndCurrency(amountInput, incomeAmount, null);
    }
    // Mask 0x50000: rebuilt only when the click listener is set or on a full invalidation, from
    // string resource 2131822260 and the current clickListener.
    if ((0x50000L & dirtyFlags) != 0L) {
      TextView contentErrorTextView = errorText;
      LinkTextUtils.setLinkText(contentErrorTextView, contentErrorTextView.getResources().getString(2131822260), clickListener);
    }
    if ((dirtyFlags & 0x60004L) != 0L) {
      VisibilityBindings.setVisibleIfTrue(occupationLayout, detailsVisible);
    }
    // Uses drawableFlags, so the icon is replaced only in passes where requestFailed or
    // evaluationFound was rebound.
    if (drawableFlags != 0L) {
      infoIcon.setImageDrawable(errorContentStatusDrawable);
    }
    if ((dirtyFlags & 0x60040L) != 0L) {
      TextViewBindings.setTextIfChanged(infoText, infoContent);
    }
    // The work-area mask includes phoneError and loaded3, so a change to either re-applies the
    // combined rule.
    if (workAreaFlags != 0L) {
      VisibilityBindings.setVisibleIfTrue(workAreaLayout, isWorkAreaVisible);
    }
    if ((dirtyFlags & 0x60010L) != 0L) {
      TextViewBindings.setTextIfChanged(selectedOptionText, educationText);
    }
    if ((dirtyFlags & 0x60001L) != 0L) {
      TextViewBindings.setTextIfChanged(selectedOptionHint, workAreaText);
    }
    // Each of the four items follows its own visibility LiveData: education status, income info,
    // occupation and work area.
    if ((dirtyFlags & 0x60020L) != 0L) {
      VisibilityBindings.setVisibleIfTrue(firstItem, educationVisible);
    }
    if ((dirtyFlags & 0x60100L) != 0L) {
      VisibilityBindings.setVisibleIfTrue(secondItem, incomeVisible);
    }
    if ((0x62000L & dirtyFlags) != 0L) {
      VisibilityBindings.setVisibleIfTrue(thirdItem, occupationVisible);
    }
    if ((dirtyFlags & 0x60080L) != 0L) {
      VisibilityBindings.setVisibleIfTrue(fourthItem, workAreaVisible);
    }
  }
  
  @Override
  public final void setClickListener(View.OnClickListener clickListener)
  {
    // Only the link text uses bit 0x10000, so a new listener rebuilds just that text on the next
    // pass.
    this.mClickListener = clickListener;
    synchronized (this)
    {
      dirtyFlags |= 65536L;
    }
    super.notifyPropertyChanged(112);
    requestRebind();
  }
  
  @Override
  public final void setViewModel(ProfileViewModel viewModel)
  {
    // Bit 0x20000 is in the fourteen direct LiveData masks, so the next pass reads those values
    // from the new model. evaluationFound and loaded3 follow only when their gating bits are set.
    this.mViewModel = viewModel;
    synchronized (this)
    {
      dirtyFlags |= 131072L;
    }
    super.notifyPropertyChanged(190);
    requestRebind();
  }
  
  /**
   * Views this class binds itself, taken from tagged slots of the mapped array in the constructor.
   */
  public final RelativeLayout rootLayout2;
  
  public final RelativeLayout incomeLayout;
  public final TextView incomeLabelText;
  public final AmountEditText amountInput;
  public final TextView errorText;
  public final LinearLayout occupationLayout;
  public final ImageView infoIcon;
  public final TextView infoText;
  public final RelativeLayout workAreaLayout;
  public final TextView selectedOptionText;
  public final TextView selectedOptionHint;
}
