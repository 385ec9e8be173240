/*
 * Two-way binds the ten LiveData sources of a LimitViewModel to an amount input, several text
 * views, validation layouts and a loading overlay. Each source is registered under a local field
 * id from 0 to 9, and a change to it sets dirty bit 1<<id; setAmountModel sets bit 1024 and
 * invalidateAll sets bit 2048. executeBindings snapshots and clears the bits, then re-reads and
 * re-registers only the sources whose mask matches and updates their views. In the other
 * direction, text watchers installed on the first pass fire the inverse listeners, which copy the
 * view's current text or amount back into the matching LiveData of the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.card.application.LimitViewModel;
import app.text3.TextBindingUtils;
import app.util2.CommonUtils;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.validation.ValidationView;

import java.math.BigDecimal;
import java.util.List;

public final class LimitSettingsBinding extends AmountFormBinding3 {

   public static final SparseIntArray sViewIdMap;
   /**
    * The initial all-ones value is replaced by exactly 2048 when the constructor calls
    * invalidateAll.
    */
   public long mDirtyFlags = -1L;
   public final WalletLabelLayout atmOptionsLayout;
   public final WalletLabelLayout limitPreferencesLayout;
   public final RelativeLayout mboundView0;
   public final WalletLabelLayout onlineOptionsLayout;
   public final WalletLabelLayout worldpointOptionsLayout;
   /**
    * Inverse listener for the amount input: it reads the BigDecimal value and writes it to
    * getLimitToSet. If no model is set or the LiveData is null, the input is dropped;
    * LiveData.setValue must run on the main thread, where text watchers fire.
    */
   public final InverseBindingListener amountListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
         BigDecimal value = amountInput.getValue();
         LimitViewModel viewModel = mAmountModel;
         if (viewModel != null) {
            MutableLiveData<BigDecimal> liveData = viewModel.getLimitToSet();
            if (liveData != null) {
               liveData.setValue(value);
            }
         }
      }
   };
   /**
    * Same pattern for currencyLabel: its text goes to getAtmAuthText, the same source that
    * executeBindings writes into this view under bit 64.
    */
   public final InverseBindingListener ints = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = TextViewBindings.getTextString(currencyLabel);
         LimitViewModel viewModel = mAmountModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getAtmAuthText();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * feeText pairs with getInternetAuthText, which executeBindings pushes back into the view under
    * bit 1.
    */
   public final InverseBindingListener footerListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = TextViewBindings.getTextString(feeText);
         LimitViewModel viewModel = mAmountModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getInternetAuthText();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * balanceText pairs with getLimitOptionsText, the source refreshed under bit 256.
    */
   public final InverseBindingListener headerListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = TextViewBindings.getTextString(balanceText);
         LimitViewModel viewModel = mAmountModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getLimitOptionsText();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * hintText pairs with getLimitPercentageSelectionText, the source refreshed under bit 512.
    */
   public final InverseBindingListener periodSpinnerItemSelected = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = TextViewBindings.getTextString(hintText);
         LimitViewModel viewModel = mAmountModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getLimitPercentageSelectionText();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * totalText pairs with getPointText, the source refreshed under bit 8.
    */
   public final InverseBindingListener periodSpinnerItemSelected1 = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = TextViewBindings.getTextString(totalText);
         LimitViewModel viewModel = mAmountModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getPointText();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };
   /**
    * textView13 and textView14 are one-way displays of the two BigDecimal limit sources; no
    * listener writes back from them.
    */
   public final TextView textView13;
   public final TextView textView14;


   static {
      // Four view IDs fill slots 15 to 18; slots 0 to 14 come from the layout's bound views, which
      // makes the 19 slots passed to mapBindings.
      SparseIntArray viewIds = new SparseIntArray();
      sViewIdMap = viewIds;
      viewIds.put(2131297795, 15);
      sViewIdMap.put(2131297866, 16);
      sViewIdMap.put(2131298197, 17);
      sViewIdMap.put(2131297090, 18);
   }

   public LimitSettingsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIdMap));
   }

   private LimitSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Eleven slot entries go to the base binding in its parameter order, among them the
      // AmountEditText in slot 12, the WalletButton in slot 18 and four WalletLabelLayouts.
      super(bindingComponent, root, (AmountEditText)bindings[12], (TextView)bindings[6], (WalletButton)bindings[18], (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[10], (WalletLabelLayout)bindings[9], (WalletLabelLayout)bindings[16], (WalletLabelLayout)bindings[11], (WalletLabelLayout)bindings[17], (TextView)bindings[4]);
      // the validation view is not handed to the base binding, only its type is checked
      ValidationView validationView = (ValidationView)bindings[15];
      // Binding tags are cleared after mapping; this class keeps the views in slots 0, 1, 3, 5, 7,
      // 13 and 14 as its own fields.
      this.amountInput.setTag(null);
      this.currencyLabel.setTag(null);
      this.feeText.setTag(null);
      this.balanceText.setTag(null);
      this.hintText.setTag(null);
      this.fromAccountLayout.setTag(null);
      this.feeLayout.setTag(null);
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.onlineOptionsLayout = (WalletLabelLayout)bindings[1];
      this.onlineOptionsLayout.setTag(null);
      this.textView13 = (TextView)bindings[13];
      this.textView13.setTag(null);
      this.textView14 = (TextView)bindings[14];
      this.textView14.setTag(null);
      this.worldpointOptionsLayout = (WalletLabelLayout)bindings[3];
      this.worldpointOptionsLayout.setTag(null);
      this.atmOptionsLayout = (WalletLabelLayout)bindings[5];
      this.atmOptionsLayout.setTag(null);
      this.limitPreferencesLayout = (WalletLabelLayout)bindings[7];
      this.limitPreferencesLayout.setTag(null);
      this.totalText.setTag(null);
      // Because invalidateAll sets bit 2048, the first rebind runs the one-time setup block and
      // every value block.
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Each onChange helper serves one local field: a fieldId of 0 ORs in that field's bit under the
    * lock and returns true so the base class schedules a rebind, and any other fieldId returns
    * false. This one serves field 6, getAtmAuthText.
    */
   public final boolean onChangeDailyLimitFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }
      return false;
   }

   /**
    * Serves field 2, limitPercentageAmount, which is shown in textView14.
    */
   public final boolean onChangeMinLimitFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Serves field 0, getInternetAuthText.
    */
   public final boolean onChangeAmountFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Serves field 8, getLimitOptionsText.
    */
   public final boolean onChangePeriodFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 256L;
            return true;
         }
      }
      return false;
   }

   /**
    * Serves field 4, getLimitToSet, which feeds the amount input.
    */
   public final boolean onChangeCurrencyFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   /**
    * Serves field 1, limitAmountSource, which is shown in textView13.
    */
   public final boolean onChangeMaxLimitFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Serves field 3, getPointText.
    */
   public final boolean onChangeLimitOptionFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Serves field 5, the loading flag.
    */
   public final boolean onChangeWorldpointFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   /**
    * Serves field 7, the validation error items from messageQueue.
    */
   public final boolean onChangeAtmFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and cleared under the lock, so a change arriving mid-pass sets fresh
         // bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // A null model makes every source below null, so each slot is registered against null and
      // every value written out is null.
      LimitViewModel viewModel = this.mAmountModel;
      String internetAuthText;
      BigDecimal maxLimit;
      BigDecimal minLimit;
      String pointText;
      BigDecimal limitToSet;
      Boolean loading;
      String atmAuthText;
      List<BindingItem> errors;
      String limitOptionsText;
      String limitPercentageText;
      // 0xfff is the union of all twelve bits; when none is set, every value stays null and none
      // of the guarded blocks below runs.
      if ((dirtyFlags & 0xfffL) != 0L) {
         // Each value mask is its own bit plus 0xc00, that is bit 1024 (model set) and bit 2048
         // (invalidate), so a model swap or full invalidation re-reads all ten sources. Example:
         // if only getPointText changed, dirty is 0x008; 0x008 & 0xc01 is 0 but 0x008 & 0xc08 is
         // 8, so only pointText is re-read and only totalText is updated.
         if ((dirtyFlags & 0xc01L) != 0L) {
            MutableLiveData<String> liveData = viewModel != null ? viewModel.getInternetAuthText() : null;
            // The registration index equals the local field id that onFieldChange later receives,
            // which ties a source change back to its bit.
            this.updateLiveDataRegistration(0, liveData);
            internetAuthText = liveData != null ? liveData.getValue() : null;
         } else {
            internetAuthText = null;
         }
         if ((dirtyFlags & 0xc02L) != 0L) {
            MutableLiveData<BigDecimal> liveData = viewModel != null ? viewModel.limitAmountSource : null;
            this.updateLiveDataRegistration(1, liveData);
            maxLimit = liveData != null ? liveData.getValue() : null;
         } else {
            maxLimit = null;
         }
         if ((dirtyFlags & 0xc04L) != 0L) {
            MutableLiveData<BigDecimal> liveData = viewModel != null ? viewModel.limitPercentageAmount : null;
            this.updateLiveDataRegistration(2, liveData);
            minLimit = liveData != null ? liveData.getValue() : null;
         } else {
            minLimit = null;
         }
         if ((dirtyFlags & 0xc08L) != 0L) {
            MutableLiveData<String> liveData = viewModel != null ? viewModel.getPointText() : null;
            this.updateLiveDataRegistration(3, liveData);
            pointText = liveData != null ? liveData.getValue() : null;
         } else {
            pointText = null;
         }
         if ((dirtyFlags & 0xc10L) != 0L) {
            MutableLiveData<BigDecimal> liveData = viewModel != null ? viewModel.getLimitToSet() : null;
            this.updateLiveDataRegistration(4, liveData);
            limitToSet = liveData != null ? liveData.getValue() : null;
         } else {
            limitToSet = null;
         }
         if ((dirtyFlags & 0xc20L) != 0L) {
            MutableLiveData<Boolean> liveData = viewModel != null ? viewModel.loading : null;
            this.updateLiveDataRegistration(5, liveData);
            loading = liveData != null ? liveData.getValue() : null;
         } else {
            loading = null;
         }
         if ((dirtyFlags & 0xc40L) != 0L) {
            MutableLiveData<String> liveData = viewModel != null ? viewModel.getAtmAuthText() : null;
            this.updateLiveDataRegistration(6, liveData);
            atmAuthText = liveData != null ? liveData.getValue() : null;
         } else {
            atmAuthText = null;
         }
         if ((dirtyFlags & 0xc80L) != 0L) {
            // The error list comes from the model's messageQueue under field 7 and bit 128.
            MutableLiveData<List<BindingItem>> liveData = viewModel != null ? viewModel.messageQueue.items : null;
            this.updateLiveDataRegistration(7, liveData);
            errors = liveData != null ? liveData.getValue() : null;
         } else {
            errors = null;
         }
         // 0xd00 and 0xe00 are bits 256 and 512 with the same 0xc00 pair.
         if ((dirtyFlags & 0xd00L) != 0L) {
            MutableLiveData<String> liveData = viewModel != null ? viewModel.getLimitOptionsText() : null;
            this.updateLiveDataRegistration(8, liveData);
            limitOptionsText = liveData != null ? liveData.getValue() : null;
         } else {
            limitOptionsText = null;
         }
         if ((dirtyFlags & 0xe00L) != 0L) {
            MutableLiveData<String> liveData = viewModel != null ? viewModel.getLimitPercentageSelectionText() : null;
            this.updateLiveDataRegistration(9, liveData);
            limitPercentageText = liveData != null ? liveData.getValue() : null;
         } else {
            limitPercentageText = null;
         }
      } else {
         limitPercentageText = null;
         internetAuthText = null;
         maxLimit = null;
         minLimit = null;
         pointText = null;
         limitToSet = null;
         loading = null;
         atmAuthText = null;
         errors = null;
         limitOptionsText = null;
      }
      // Within this class bit 2048 is set only by invalidateAll, so the watchers and validation
      // keys are installed on the first pass and after later full invalidations, not on every
      // value change.
      if ((dirtyFlags & 0x800L) != 0L) {
         TextBindingUtils.bindTextWatcher(this.amountInput, this.amountListener);
         CommonUtils.applyZeroMinimum(this.amountInput);
         TextViewBindings.setTextWatcher(this.currencyLabel, this.ints);
         TextViewBindings.setTextWatcher(this.feeText, this.footerListener);
         TextViewBindings.setTextWatcher(this.balanceText, this.headerListener);
         TextViewBindings.setTextWatcher(this.hintText, this.periodSpinnerItemSelected);
         // Six label layouts get fixed validation key strings here.
         ValidationBindings.setValidationKey(this.fromAccountLayout, "limitPercentagesIndex");
         ValidationBindings.setValidationKey(this.feeLayout, "selectedLimit");
         ValidationBindings.setValidationKey(this.onlineOptionsLayout, "onlineShoppingOptionsIndex");
         ValidationBindings.setValidationKey(this.worldpointOptionsLayout, "worldpointAuthOptionsIndex");
         ValidationBindings.setValidationKey(this.atmOptionsLayout, "atmAuthOptionsIndex");
         ValidationBindings.setValidationKey(this.limitPreferencesLayout, "limitPreferencesIndex");
         TextViewBindings.setTextWatcher(this.totalText, this.periodSpinnerItemSelected1);
      }
      if ((dirtyFlags & 0xc10L) != 0L) {
         // The amount input shows limitToSet, with null passed as the third argument.
         CommonUtils.setAmountAndCurrency(this.amountInput, limitToSet, null);
      }
      if ((dirtyFlags & 0xc40L) != 0L) {
         TextViewBindings.setTextIfChanged(this.currencyLabel, atmAuthText);
      }
      if ((dirtyFlags & 0xc01L) != 0L) {
         TextViewBindings.setTextIfChanged(this.feeText, internetAuthText);
      }
      if ((dirtyFlags & 0xd00L) != 0L) {
         TextViewBindings.setTextIfChanged(this.balanceText, limitOptionsText);
      }
      if ((dirtyFlags & 0xe00L) != 0L) {
         TextViewBindings.setTextIfChanged(this.hintText, limitPercentageText);
      }
      if ((dirtyFlags & 0xc80L) != 0L) {
         // The error display and the loading overlay both target the root RelativeLayout.
         ValidationBindings.showValidationErrors(this.mboundView0, errors);
      }
      if ((dirtyFlags & 0xc20L) != 0L) {
         LoadingOverlays.updateLoadingOverlay(this.mboundView0, loading, null);
      }
      if ((dirtyFlags & 0xc02L) != 0L) {
         // Both limit amounts are formatted with the literal currency string TL.
         AmountBindingAdapter.setAmountText(this.textView13, maxLimit, "TL", null);
      }
      if ((dirtyFlags & 0xc04L) != 0L) {
         AmountBindingAdapter.setAmountText(this.textView14, minLimit, "TL", null);
      }
      if ((dirtyFlags & 0xc08L) != 0L) {
         TextViewBindings.setTextIfChanged(this.totalText, pointText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The flags are assigned rather than OR-ed, so earlier bits are dropped; since 2048 is
         // part of every mask in executeBindings, no update is lost.
         this.mDirtyFlags = 2048L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The switch is on the registration index: fields 0 to 8 go to their helper, field 9 is
      // handled inline with bit 512, and unknown ids are declined.
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         return this.onChangeAmountFlag(fieldId);
      case 1:
         return this.onChangeMaxLimitFlag(fieldId);
      case 2:
         return this.onChangeMinLimitFlag(fieldId);
      case 3:
         return this.onChangeLimitOptionFlag(fieldId);
      case 4:
         return this.onChangeCurrencyFlag(fieldId);
      case 5:
         return this.onChangeWorldpointFlag(fieldId);
      case 6:
         return this.onChangeDailyLimitFlag(fieldId);
      case 7:
         return this.onChangeAtmFlag(fieldId);
      case 8:
         return this.onChangePeriodFlag(fieldId);
      case 9:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 512L;
               changed = true;
            }
         }
         return changed;
      default:
         return false;
      }
   }

   @Override
   public final void setAmountModel(LimitViewModel amountModel) {
      // The model is stored before bit 1024 is set, so the next pass reads from the new model;
      // 1024 is in all ten value masks, so each source is re-registered against it.
      this.mAmountModel = amountModel;
      synchronized(this) {
         this.mDirtyFlags |= 1024L;
      }
      this.notifyPropertyChanged(190);
      this.requestRebind();
   }
}
