/*
 * Binds a loan personal-information form page to a TaxFormViewModel. Twenty-six view-model
 * LiveData values set the text and visibility of labelled rows, a salary amount field, a
 * validation-error display and a loading overlay on the root container. Each LiveData has a
 * numbered slot. When one changes, onFieldChange routes the slot number to a small handler that
 * sets the matching bit in mDirtyFlags, and the rebind it schedules runs executeBindings, which
 * re-reads only the flagged values and writes only their views. Four InverseBindingListeners carry
 * user edits the other way, into view-model LiveData, while setFormViewModel and invalidateAll set
 * high bits that force every value to be re-read and re-registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.binding2.BindingItem;
import app.card2.TaxFormViewModel;
import app.text3.TextBindingUtils;
import app.util2.CommonUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.List;

/**
 * Inherits formViewModel and the row layouts fieldOne to fieldTen from FormPageBinding. The
 * constructor hands those layouts and a button to the superclass and keeps the remaining views as
 * final fields here, so views reached through this.fieldN are owned by the superclass.
 */
public final class LoanPersonalInfoBinding extends FormPageBinding {
   // Views that have an id but no binding expression
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Copies edits in workTitleEdit into the view model's work-title LiveData, which
    * executeBindings watches in slot 15. It is attached as a text watcher only in the full-rebind
    * block of executeBindings, so it has no effect before the first pass. If no view model is set
    * yet, or the getter returns null, the typed text is dropped and not stored anywhere.
    */
   public final InverseBindingListener workTitleEditandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public final void onChange() {
         // Reads the view's current content as a String through TextViewBindings at the moment of
         // the change, not a cached value.
         String text = TextViewBindings.getTextString(LoanPersonalInfoBinding.this.workTitleEdit);
         TaxFormViewModel viewModel = LoanPersonalInfoBinding.this.formViewModel;
         if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<String> data = viewModel.getWorkTitleText();
            if (data != null) {
               data.setValue(text);
            }
         }
      }
   };
   /**
    * Copies the parsed BigDecimal from salaryEdit, not its raw text, into getMonthlySalaryText(),
    * the LiveData registered in slot 21. Storing it notifies that slot, so bit 0x200000 is set and
    * the next executeBindings hands the stored amount back to setAmountAndCurrency on the same
    * view.
    */
   public final InverseBindingListener salaryEditandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public final void onChange() {
         // getValue on AmountEditText supplies the amount. Whatever it returns, including null, is
         // stored unchanged.
         BigDecimal value = LoanPersonalInfoBinding.this.salaryEdit.getValue();
         TaxFormViewModel viewModel = LoanPersonalInfoBinding.this.formViewModel;
         if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<BigDecimal> data = viewModel.getMonthlySalaryText();
            if (data != null) {
               data.setValue(value);
            }
         }
      }
   };
   /**
    * Copies edits in taxOfficeValue into viewModel.employerText, the same LiveData read in slot 12
    * to fill that view. The write therefore marks bit 0x1000 for the next pass. A null view model
    * or a null field drops the edit.
    */
   public final InverseBindingListener taxOfficeValueandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = TextViewBindings.getTextString(LoanPersonalInfoBinding.this.taxOfficeValue);
         TaxFormViewModel viewModel = LoanPersonalInfoBinding.this.formViewModel;
         if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<String> data = viewModel.employerText;
            if (data != null) {
               data.setValue(text);
            }
         }
      }
   };
   /**
    * Copies edits in workValue into viewModel.workplaceText, the LiveData read in slot 24 to fill
    * that same view. The write marks bit 0x1000000 for the next pass. A null view model or a null
    * field drops the edit.
    */
   public final InverseBindingListener workValueandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = TextViewBindings.getTextString(LoanPersonalInfoBinding.this.workValue);
         TaxFormViewModel viewModel = LoanPersonalInfoBinding.this.formViewModel;
         if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<String> data = viewModel.workplaceText;
            if (data != null) {
               data.setValue(text);
            }
         }
      }
   };
   /**
    * Bit n for n from 0 to 25 means the LiveData in slot n changed, bit 26 (0x4000000) means a new
    * view model was set, and bit 27 (0x8000000) means a full rebind. The starting -1L marks
    * everything dirty until the constructor's invalidateAll replaces it with bit 27 alone.
    */
   public long mDirtyFlags = -1L;
   /**
    * Root view from bindings index 0. It hosts both the validation-error display fed by slot 25
    * and the loading overlay fed by slot 9.
    */
   public final FrameLayout frameContainer;
   /**
    * Two-way field: it shows the slot 15 text, and its watcher writes edits back to the same
    * LiveData.
    */
   public final EditText workTitleEdit;
   public final TextView addressValue;
   public final TextView employmentPeriodValue;
   /**
    * Row around salaryEdit. It gets the validation key monthlySalaryText once per full rebind, and
    * its visibility follows the Boolean read in slot 6.
    */
   public final WalletLabelLayout salaryLayout;
   /**
    * Two-way amount field: slot 21 supplies its BigDecimal, and salaryEditandroidTextAttrChanged
    * writes user edits back.
    */
   public final AmountEditText salaryEdit;
   public final TextView taxOfficeCountyValue;
   public final TextView educationValue;
   public final TextView taxOfficeNameValue;
   /**
    * Row whose visibility follows the Boolean read in slot 0.
    */
   public final WalletLabelLayout taxOfficeLayout;
   /**
    * Two-way text field: slot 12 supplies its text, and its watcher writes edits back to
    * employerText.
    */
   public final EditText taxOfficeValue;
   /**
    * Row whose visibility follows the Boolean read in slot 11.
    */
   public final WalletLabelLayout workLayout;
   /**
    * Two-way text field: slot 24 supplies its text, and its watcher writes edits back to
    * workplaceText.
    */
   public final EditText workValue;
   public final TextView houseOwnershipValue;
   public final TextView workAreaValue;
   public final TextView institutionValue;
   public final TextView professionValue;

   static {
      // The value 27 is the index in the 28-entry bindings array where mapBindings stores the view
      // found under this key.
      sViewsWithIds.put(2131296882, 27);
   }

   /**
    * Public entry point. mapBindings walks the view tree under root and returns a 28-entry array,
    * indexes 0 to 27, which the private constructor unpacks into typed fields. Every index used
    * below must stay below that count of 28.
    */
   public LoanPersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
   }

   /**
    * Assigns every view field before calling invalidateAll, because the first executeBindings pass
    * reads all of them.
    */
   private LoanPersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The eleven views passed up are indexes 11, 27, 1, 13, 25, 5, 7, 17, 19, 3 and 9. The
      // superclass parameter order decides which field each one fills, so these casts must change
      // together with that constructor's signature.
      super(bindingComponent, root, (WalletLabelLayout) bindings[11], (WalletButton) bindings[27], (WalletLabelLayout) bindings[1],
            (WalletLabelLayout) bindings[13], (WalletLabelLayout) bindings[25], (WalletLabelLayout) bindings[5],
            (WalletLabelLayout) bindings[7], (WalletLabelLayout) bindings[17], (WalletLabelLayout) bindings[19],
            (WalletLabelLayout) bindings[3], (WalletLabelLayout) bindings[9]);
      // mapBindings finds views through their tags, so each tag is reset to null once the view is
      // held in a field.
      this.fieldOne.setTag(null);
      this.fieldTwo.setTag(null);
      this.fieldThree.setTag(null);
      this.fieldFour.setTag(null);
      this.fieldFive.setTag(null);
      this.fieldSix.setTag(null);
      this.fieldSeven.setTag(null);
      this.fieldEight.setTag(null);
      this.fieldNine.setTag(null);
      this.fieldTen.setTag(null);
      // Each remaining index is cast to the exact view type it must have. A layout whose view at
      // that index has another type fails here with ClassCastException.
      this.frameContainer = (FrameLayout) bindings[0];
      this.frameContainer.setTag(null);
      this.workTitleEdit = (EditText) bindings[10];
      this.workTitleEdit.setTag(null);
      this.addressValue = (TextView) bindings[12];
      this.addressValue.setTag(null);
      this.employmentPeriodValue = (TextView) bindings[14];
      this.employmentPeriodValue.setTag(null);
      this.salaryLayout = (WalletLabelLayout) bindings[15];
      this.salaryLayout.setTag(null);
      this.salaryEdit = (AmountEditText) bindings[16];
      this.salaryEdit.setTag(null);
      this.taxOfficeCountyValue = (TextView) bindings[18];
      this.taxOfficeCountyValue.setTag(null);
      this.educationValue = (TextView) bindings[2];
      this.educationValue.setTag(null);
      this.taxOfficeNameValue = (TextView) bindings[20];
      this.taxOfficeNameValue.setTag(null);
      this.taxOfficeLayout = (WalletLabelLayout) bindings[21];
      this.taxOfficeLayout.setTag(null);
      this.taxOfficeValue = (EditText) bindings[22];
      this.taxOfficeValue.setTag(null);
      this.workLayout = (WalletLabelLayout) bindings[23];
      this.workLayout.setTag(null);
      this.workValue = (EditText) bindings[24];
      this.workValue.setTag(null);
      this.houseOwnershipValue = (TextView) bindings[26];
      this.houseOwnershipValue.setTag(null);
      this.workAreaValue = (TextView) bindings[4];
      this.workAreaValue.setTag(null);
      this.institutionValue = (TextView) bindings[6];
      this.institutionValue.setTag(null);
      this.professionValue = (TextView) bindings[8];
      this.professionValue.setTag(null);
      // Attaches this binding to the root view so the binding can later be looked up from that
      // view.
      this.setRootTag(root);
      // Sets bit 27 and schedules the first pass. That pass installs the text watchers and
      // validation keys and registers all twenty-six LiveData slots.
      this.invalidateAll();
   }

   /**
    * Handler for slot 19. Only field id 0 sets the bit, 0x80000 (bit 19), and returns true so a
    * rebind is scheduled. Any other id returns false and leaves the flags alone. The bit makes
    * executeBindings re-read the address visibility and apply it to fieldOne.
    */
   public final boolean onChangeViewModelAddressVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 22: field id 0 sets bit 0x400000, which re-reads the employment-period visibility and
    * applies it to fieldThree.
    */
   public final boolean onChangeViewModelEmploymentPeriodVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x400000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 11: field id 0 sets bit 0x800, which re-reads the Boolean that drives workLayout's
    * visibility.
    */
   public final boolean onChangeViewModelWorkVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x800L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 24: field id 0 sets bit 0x1000000, which re-reads workplaceText and rewrites workValue.
    * Its mask 0xd000000 is bits 27, 26 and 24.
    */
   public final boolean onChangeViewModelWorkText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x1000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 14: field id 0 sets bit 0x4000, which re-reads the house-ownership visibility and
    * applies it to fieldFour.
    */
   public final boolean onChangeViewModelHouseOwnershipVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 17: field id 0 sets bit 0x20000, which recomputes the int visibility of fieldFive.
    */
   public final boolean onChangeViewModelInstitutionVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 6: field id 0 sets bit 0x40, which re-reads the Boolean that drives salaryLayout's
    * visibility.
    */
   public final boolean onChangeViewModelMonthlySalaryVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 21: field id 0 sets bit 0x200000, which re-reads the salary BigDecimal and passes it to
    * setAmountAndCurrency. An edit typed into salaryEdit also ends up here through its listener.
    */
   public final boolean onChangeViewModelMonthlySalaryText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x200000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 10: field id 0 sets bit 0x400, which recomputes the int visibility of fieldSix.
    */
   public final boolean onChangeViewModelProfessionVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x400L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 9: field id 0 sets bit 0x200, which re-reads the loading Boolean and updates the overlay
    * on frameContainer.
    */
   public final boolean onChangeViewModelLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 0: field id 0 sets bit 1L, the lowest bit, which re-reads the Boolean that drives
    * taxOfficeLayout's visibility.
    */
   public final boolean onChangeViewModelTaxOfficeVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 12: field id 0 sets bit 0x1000, which re-reads employerText and rewrites taxOfficeValue.
    */
   public final boolean onChangeViewModelTaxOfficeText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 18: field id 0 sets bit 0x40000, which rewrites addressValue.
    */
   public final boolean onChangeViewModelSelectedAddressText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 2: field id 0 sets bit 4L, which rewrites educationValue.
    */
   public final boolean onChangeViewModelSelectedEducationText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 13: field id 0 sets bit 0x2000, which rewrites employmentPeriodValue.
    */
   public final boolean onChangeViewModelSelectedEmploymentPeriodText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 8: field id 0 sets bit 0x100, which rewrites houseOwnershipValue.
    */
   public final boolean onChangeViewModelSelectedHouseOwnershipText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 3: field id 0 sets bit 8L, which rewrites institutionValue.
    */
   public final boolean onChangeViewModelSelectedInstitutionText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 20: field id 0 sets bit 0x100000, which rewrites professionValue.
    */
   public final boolean onChangeViewModelSelectedProfessionText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x100000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 5: field id 0 sets bit 0x20, which rewrites taxOfficeCountyValue.
    */
   public final boolean onChangeViewModelSelectedTaxOfficeCountyText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 7: field id 0 sets bit 0x80, which rewrites taxOfficeNameValue.
    */
   public final boolean onChangeViewModelSelectedTaxOfficeNameText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 16: field id 0 sets bit 0x10000, which rewrites workAreaValue.
    */
   public final boolean onChangeViewModelSelectedWorkAreaText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 4: field id 0 sets bit 0x10, which re-reads the county visibility and applies it to
    * fieldSeven.
    */
   public final boolean onChangeViewModelTaxOfficeCountyVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 23: field id 0 sets bit 0x800000, which re-reads the tax-office-name visibility and
    * applies it to fieldEight.
    */
   public final boolean onChangeViewModelTaxOfficeNameVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x800000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 1: field id 0 sets bit 2L, which recomputes the int visibility of fieldTen.
    */
   public final boolean onChangeViewModelWorkTitleVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 15: field id 0 sets bit 0x8000, which rewrites workTitleEdit. The OR happens under the
    * same lock that executeBindings uses to take and clear the flags, so a change cannot be wiped
    * between that read and that reset.
    */
   public final boolean onChangeViewModelWorkTitleText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Runs in three phases: take and clear the dirty bits, read each flagged LiveData into a local
    * while re-registering its observer, then write only the views whose masks match. Every mask
    * includes bits 26 and 27, so a new view model or a full rebind refreshes them all. Example:
    * only the salary changed, so dirtyFlags is 0x200000. Only the slot 21 mask 0xc200000 matches,
    * so only setAmountAndCurrency runs.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Takes the flags and zeroes them in one locked step. A change that arrives during this pass
      // sets fresh bits and causes another pass, rather than being cleared by this one.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Read once, so every block in this pass uses the same view model even if setFormViewModel
      // runs meanwhile. That call sets bit 26 and forces a later pass.
      TaxFormViewModel viewModel = this.formViewModel;
      String taxOfficeText;
      Boolean addressVisible;
      String selectedInstitutionText;
      Boolean taxOfficeCountyVisible;
      String selectedHouseOwnershipText;
      Boolean houseOwnershipVisible;
      Boolean taxOfficeVisible;
      int workTitleVisibility;
      String selectedTaxOfficeNameText;
      Boolean loading;
      int professionVisibility;
      Boolean workVisible;
      BigDecimal monthlySalary;
      List items;
      String workText;
      String workTitleText;
      String selectedProfessionText;
      String selectedEducationText;
      Boolean monthlySalaryVisible;
      int institutionVisibility;
      String selectedWorkAreaText;
      Boolean taxOfficeNameVisible;
      String selectedTaxOfficeCountyText;
      Boolean employmentPeriodVisible;
      String selectedEmploymentPeriodText;
      String selectedAddressText;
      // 0xfffffff covers bits 0 to 27. When none of them is set, the else branch nulls every
      // local, and since each view write below is guarded by a mask inside these bits, nothing is
      // written.
      if ((0xfffffffL & dirtyFlags) != 0L) {
         // Each block follows one pattern. Its mask is bits 27 and 26 plus the slot's own bit:
         // here 0x8000000 | 0x4000000 | 0x1 = 0xc000001. A null view model yields a null LiveData
         // and a null value.
         if ((dirtyFlags & 0xc000001L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.houseOwnershipVisible;
            } else {
               liveData = null;
            }
            // The slot number passed here must match the bit tested in the mask and the case in
            // onFieldChange, or a change would mark another view dirty. Passing null drops any
            // observer previously held in the slot.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
               taxOfficeVisible = liveData.getValue();
            } else {
               taxOfficeVisible = null;
            }
         } else {
            taxOfficeVisible = null;
         }
         // fieldTen's visibility is turned into an int rather than passed on as a Boolean.
         long workTitleFlags = dirtyFlags & 0xc000002L;
         if (workTitleFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.workTitleVisible;
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(1, liveData);
            // safeUnbox turns a null Boolean into false, so a missing LiveData, a missing value or
            // a missing view model all end at View.GONE.
            boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            if (workTitleFlags != 0L) {
               dirtyFlags |= visible ? 536870912L : 268435456L;
            }
            // Example: false or null gives View.GONE and removes the row from layout, while true
            // gives View.VISIBLE.
            if (!visible) {
               workTitleVisibility = View.GONE;
            } else {
               workTitleVisibility = View.VISIBLE;
            }
         } else {
            // This 0 is never applied, because setVisibility on fieldTen is guarded by the same
            // 0xc000002 mask that would have computed a real value.
            workTitleVisibility = 0;
         }
         if ((dirtyFlags & 0xc000004L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getSelectedEducationText();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
               selectedEducationText = liveData.getValue();
            } else {
               selectedEducationText = null;
            }
         } else {
            selectedEducationText = null;
         }
         if ((dirtyFlags & 0xc000008L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getSelectedInstitutionText();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(3, liveData);
            if (liveData != null) {
               selectedInstitutionText = liveData.getValue();
            } else {
               selectedInstitutionText = null;
            }
         } else {
            selectedInstitutionText = null;
         }
         if ((dirtyFlags & 0xc000010L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.getTaxOfficeCountySelectionVisible();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(4, liveData);
            if (liveData != null) {
               taxOfficeCountyVisible = liveData.getValue();
            } else {
               taxOfficeCountyVisible = null;
            }
         } else {
            taxOfficeCountyVisible = null;
         }
         if ((dirtyFlags & 0xc000020L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getSelectedTaxOfficeCountyText();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(5, liveData);
            if (liveData != null) {
               selectedTaxOfficeCountyText = liveData.getValue();
            } else {
               selectedTaxOfficeCountyText = null;
            }
         } else {
            selectedTaxOfficeCountyText = null;
         }
         if ((dirtyFlags & 0xc000040L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.monthlySalaryVisible;
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(6, liveData);
            if (liveData != null) {
               monthlySalaryVisible = liveData.getValue();
            } else {
               monthlySalaryVisible = null;
            }
         } else {
            monthlySalaryVisible = null;
         }
         if ((dirtyFlags & 0xc000080L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getSelectedTaxOfficeNameText();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(7, liveData);
            if (liveData != null) {
               selectedTaxOfficeNameText = liveData.getValue();
            } else {
               selectedTaxOfficeNameText = null;
            }
         } else {
            selectedTaxOfficeNameText = null;
         }
         if ((dirtyFlags & 0xc000100L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getSelectedHouseOwnershipText();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(8, liveData);
            if (liveData != null) {
               selectedHouseOwnershipText = liveData.getValue();
            } else {
               selectedHouseOwnershipText = null;
            }
         } else {
            selectedHouseOwnershipText = null;
         }
         if ((dirtyFlags & 0xc000200L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.loading;
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(9, liveData);
            if (liveData != null) {
               loading = liveData.getValue();
            } else {
               loading = null;
            }
         } else {
            loading = null;
         }
         // Same int conversion for fieldSix under mask 0xc000400. A null or false value hides that
         // row with View.GONE.
         long professionFlags = dirtyFlags & 0xc000400L;
         if (professionFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.institutionRequired;
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(10, liveData);
            // The Boolean that decides fieldSix's visibility comes from the view model's
            // institutionRequired LiveData, read in slot 10.
            boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            if (professionFlags != 0L) {
               dirtyFlags |= visible ? 2147483648L : 1073741824L;
            }
            if (!visible) {
               professionVisibility = View.GONE;
            } else {
               professionVisibility = View.VISIBLE;
            }
         } else {
            professionVisibility = 0;
         }
         if ((dirtyFlags & 0xc000800L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.spouseIncomeVisible;
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(11, liveData);
            if (liveData != null) {
               workVisible = liveData.getValue();
            } else {
               workVisible = null;
            }
         } else {
            workVisible = null;
         }
         if ((dirtyFlags & 0xc001000L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.employerText;
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(12, liveData);
            if (liveData != null) {
               taxOfficeText = liveData.getValue();
            } else {
               taxOfficeText = null;
            }
         } else {
            taxOfficeText = null;
         }
         if ((dirtyFlags & 0xc002000L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getSelectedEmploymentPeriodText();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(13, liveData);
            if (liveData != null) {
               selectedEmploymentPeriodText = liveData.getValue();
            } else {
               selectedEmploymentPeriodText = null;
            }
         } else {
            selectedEmploymentPeriodText = null;
         }
         if ((dirtyFlags & 0xc004000L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.getHouseOwnershipSelectionVisible();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(14, liveData);
            if (liveData != null) {
               houseOwnershipVisible = liveData.getValue();
            } else {
               houseOwnershipVisible = null;
            }
         } else {
            houseOwnershipVisible = null;
         }
         if ((dirtyFlags & 0xc008000L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getWorkTitleText();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(15, liveData);
            if (liveData != null) {
               workTitleText = liveData.getValue();
            } else {
               workTitleText = null;
            }
         } else {
            workTitleText = null;
         }
         if ((dirtyFlags & 0xc010000L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getSelectedWorkAreaText();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(16, liveData);
            if (liveData != null) {
               selectedWorkAreaText = liveData.getValue();
            } else {
               selectedWorkAreaText = null;
            }
         } else {
            selectedWorkAreaText = null;
         }
         // Same int conversion for fieldFive under mask 0xc020000, with null treated as false
         // through safeUnbox.
         long institutionFlags = dirtyFlags & 0xc020000L;
         if (institutionFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.getInstitutionSelectionVisible();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(17, liveData);
            boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            if (institutionFlags != 0L) {
               dirtyFlags |= visible ? 8589934592L : 4294967296L;
            }
            if (!visible) {
               institutionVisibility = View.GONE;
            } else {
               institutionVisibility = View.VISIBLE;
            }
         } else {
            institutionVisibility = 0;
         }
         if ((dirtyFlags & 0xc040000L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getSelectedAddressText();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(18, liveData);
            if (liveData != null) {
               selectedAddressText = liveData.getValue();
            } else {
               selectedAddressText = null;
            }
         } else {
            selectedAddressText = null;
         }
         if ((dirtyFlags & 0xc080000L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.getAddressSelectionVisible();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(19, liveData);
            if (liveData != null) {
               addressVisible = liveData.getValue();
            } else {
               addressVisible = null;
            }
         } else {
            addressVisible = null;
         }
         if ((dirtyFlags & 0xc100000L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getSelectedProfessionText();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(20, liveData);
            if (liveData != null) {
               selectedProfessionText = liveData.getValue();
            } else {
               selectedProfessionText = null;
            }
         } else {
            selectedProfessionText = null;
         }
         // The only non-String, non-Boolean value read here is the salary. The BigDecimal goes
         // unchanged to setAmountAndCurrency and is never formatted in this class.
         if ((dirtyFlags & 0xc200000L) != 0L) {
            androidx.lifecycle.MutableLiveData<BigDecimal> liveData;
            if (viewModel != null) {
               liveData = viewModel.getMonthlySalaryText();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(21, liveData);
            if (liveData != null) {
               monthlySalary = liveData.getValue();
            } else {
               monthlySalary = null;
            }
         } else {
            monthlySalary = null;
         }
         if ((dirtyFlags & 0xc400000L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.getEmploymentPeriodSelectionVisible();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(22, liveData);
            if (liveData != null) {
               employmentPeriodVisible = liveData.getValue();
            } else {
               employmentPeriodVisible = null;
            }
         } else {
            employmentPeriodVisible = null;
         }
         if ((dirtyFlags & 0xc800000L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.getTaxOfficeNameSelectionVisible();
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(23, liveData);
            if (liveData != null) {
               taxOfficeNameVisible = liveData.getValue();
            } else {
               taxOfficeNameVisible = null;
            }
         } else {
            taxOfficeNameVisible = null;
         }
         // The mask is written 0xd000000 because bit 24 falls in the same hex digit as bits 26 and
         // 27: 0xc000000 | 0x1000000 = 0xd000000.
         if ((dirtyFlags & 0xd000000L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.workplaceText;
            } else {
               liveData = null;
            }
            updateLiveDataRegistration(24, liveData);
            if (liveData != null) {
               workText = liveData.getValue();
            } else {
               workText = null;
            }
         } else {
            workText = null;
         }
         // Mask 0xe000000 is bits 27, 26 and 25. The list is reached through the view model's
         // messageQueue rather than through a getter on the model itself.
         if ((dirtyFlags & 0xe000000L) != 0L) {
            androidx.lifecycle.MutableLiveData<List<BindingItem>> personalInfoItems;
            if (viewModel != null) {
               personalInfoItems = viewModel.messageQueue.items;
            } else {
               personalInfoItems = null;
            }
            // Slot 25 is the highest slot. Its changes are handled inline in onFieldChange rather
            // than by a named handler.
            updateLiveDataRegistration(25, personalInfoItems);
            if (personalInfoItems != null) {
               items = personalInfoItems.getValue();
            } else {
               items = null;
            }
         } else {
            items = null;
         }
      } else {
         selectedAddressText = null;
         workTitleText = null;
         selectedEmploymentPeriodText = null;
         items = null;
         addressVisible = null;
         loading = null;
         taxOfficeNameVisible = null;
         taxOfficeCountyVisible = null;
         houseOwnershipVisible = null;
         employmentPeriodVisible = null;
         institutionVisibility = 0;
         professionVisibility = 0;
         workTitleVisibility = 0;
         selectedProfessionText = null;
         selectedWorkAreaText = null;
         workText = null;
         workVisible = null;
         taxOfficeText = null;
         taxOfficeVisible = null;
         selectedTaxOfficeNameText = null;
         selectedEducationText = null;
         selectedTaxOfficeCountyText = null;
         monthlySalary = null;
         monthlySalaryVisible = null;
         selectedInstitutionText = null;
         selectedHouseOwnershipText = null;
      }
      // Bit 27 alone, which only invalidateAll sets. Validation keys, the four text watchers and
      // the salary minimum are installed once per full rebind, not on a value change or a
      // view-model swap, which sets only bit 26.
      if ((dirtyFlags & 0x8000000L) != 0L) {
         // Each key string is attached to its row layout. fieldOne through fieldTen receive them
         // in the order written here.
         ValidationBindings.setValidationKey(this.fieldOne, "selectedAddressText");
         ValidationBindings.setValidationKey(this.fieldTwo, "selectedEducationText");
         ValidationBindings.setValidationKey(this.fieldThree, "selectedEmploymentPeriodText");
         ValidationBindings.setValidationKey(this.fieldFour, "selectedHouseOwnershipText");
         ValidationBindings.setValidationKey(this.fieldFive, "selectedInstitutionText");
         ValidationBindings.setValidationKey(this.fieldSix, "selectedProfessionText");
         ValidationBindings.setValidationKey(this.fieldSeven, "selectedTaxOfficeCountyText");
         ValidationBindings.setValidationKey(this.fieldEight, "selectedTaxOfficeNameText");
         ValidationBindings.setValidationKey(this.fieldNine, "selectedWorkAreaText");
         ValidationBindings.setValidationKey(this.fieldTen, "workTitleText");
         // Attaches the work-title listener. Until this runs, edits to workTitleEdit do not reach
         // the view model.
         TextViewBindings.setTextWatcher(this.workTitleEdit, this.workTitleEditandroidTextAttrChanged);
         ValidationBindings.setValidationKey(this.salaryLayout, "monthlySalaryText");
         // The salary field gets its watcher through TextBindingUtils, unlike the three EditTexts,
         // which use TextViewBindings.setTextWatcher.
         TextBindingUtils.bindTextWatcher(this.salaryEdit, this.salaryEditandroidTextAttrChanged);
         CommonUtils.applyZeroMinimum(this.salaryEdit);
         TextViewBindings.setTextWatcher(this.taxOfficeValue, this.taxOfficeValueandroidTextAttrChanged);
         TextViewBindings.setTextWatcher(this.workValue, this.workValueandroidTextAttrChanged);
      }
      // Rows with a Boolean value go through setVisibleIfTrue. fieldFive, fieldSix and fieldTen
      // instead take the precomputed int from their blocks above.
      if ((dirtyFlags & 0xc080000L) != 0L) {
         VisibilityBindings.setVisibleIfTrue(this.fieldOne, addressVisible);
      }
      if ((dirtyFlags & 0xc400000L) != 0L) {
         VisibilityBindings.setVisibleIfTrue(this.fieldThree, employmentPeriodVisible);
      }
      if ((dirtyFlags & 0xc004000L) != 0L) {
         VisibilityBindings.setVisibleIfTrue(this.fieldFour, houseOwnershipVisible);
      }
      if ((dirtyFlags & 0xc020000L) != 0L) {
         // Takes View.VISIBLE or View.GONE as computed in the slot 17 block.
         this.fieldFive.setVisibility(institutionVisibility);
      }
      if ((dirtyFlags & 0xc000400L) != 0L) {
         this.fieldSix.setVisibility(professionVisibility);
      }
      if ((dirtyFlags & 0xc000010L) != 0L) {
         VisibilityBindings.setVisibleIfTrue(this.fieldSeven, taxOfficeCountyVisible);
      }
      if ((0xc800000L & dirtyFlags) != 0L) {
         VisibilityBindings.setVisibleIfTrue(this.fieldEight, taxOfficeNameVisible);
      }
      if ((dirtyFlags & 0xc000002L) != 0L) {
         this.fieldTen.setVisibility(workTitleVisibility);
      }
      // Hands the current BindingItem list, possibly null, to the root container each time slot 25
      // or a high bit is dirty.
      if ((0xe000000L & dirtyFlags) != 0L) {
         ValidationBindings.showValidationErrors(this.frameContainer, items);
      }
      // Shows or hides the overlay on frameContainer from the loading Boolean. A null Boolean is
      // passed through as is, together with a null third argument.
      if ((dirtyFlags & 0xc000200L) != 0L) {
         LoadingOverlays.updateLoadingOverlay(this.frameContainer, loading, null);
      }
      // Each text write is guarded by its own slot's mask, so a change in one LiveData rewrites
      // only its own view and leaves the text of every other view as it is.
      if ((dirtyFlags & 0xc008000L) != 0L) {
         TextViewBindings.setTextIfChanged(this.workTitleEdit, workTitleText);
      }
      if ((dirtyFlags & 0xc040000L) != 0L) {
         TextViewBindings.setTextIfChanged(this.addressValue, selectedAddressText);
      }
      if ((dirtyFlags & 0xc002000L) != 0L) {
         TextViewBindings.setTextIfChanged(this.employmentPeriodValue, selectedEmploymentPeriodText);
      }
      if ((dirtyFlags & 0xc000040L) != 0L) {
         VisibilityBindings.setVisibleIfTrue(this.salaryLayout, monthlySalaryVisible);
      }
      // Pushes the stored salary into the amount field with a null third argument.
      if ((dirtyFlags & 0xc200000L) != 0L) {
         CommonUtils.setAmountAndCurrency(this.salaryEdit, monthlySalary, null);
      }
      if ((dirtyFlags & 0xc000020L) != 0L) {
         TextViewBindings.setTextIfChanged(this.taxOfficeCountyValue, selectedTaxOfficeCountyText);
      }
      if ((dirtyFlags & 0xc000004L) != 0L) {
         TextViewBindings.setTextIfChanged(this.educationValue, selectedEducationText);
      }
      if ((dirtyFlags & 0xc000080L) != 0L) {
         TextViewBindings.setTextIfChanged(this.taxOfficeNameValue, selectedTaxOfficeNameText);
      }
      if ((dirtyFlags & 0xc000001L) != 0L) {
         VisibilityBindings.setVisibleIfTrue(this.taxOfficeLayout, taxOfficeVisible);
      }
      if ((dirtyFlags & 0xc001000L) != 0L) {
         TextViewBindings.setTextIfChanged(this.taxOfficeValue, taxOfficeText);
      }
      if ((dirtyFlags & 0xc000800L) != 0L) {
         VisibilityBindings.setVisibleIfTrue(this.workLayout, workVisible);
      }
      // Uses the same 0xd000000 mask as the slot 24 read, so workValue is rewritten exactly when
      // workText was freshly read.
      if ((0xd000000L & dirtyFlags) != 0L) {
         TextViewBindings.setTextIfChanged(this.workValue, workText);
      }
      if ((dirtyFlags & 0xc000100L) != 0L) {
         TextViewBindings.setTextIfChanged(this.houseOwnershipValue, selectedHouseOwnershipText);
      }
      if ((dirtyFlags & 0xc010000L) != 0L) {
         TextViewBindings.setTextIfChanged(this.workAreaValue, selectedWorkAreaText);
      }
      if ((dirtyFlags & 0xc000008L) != 0L) {
         TextViewBindings.setTextIfChanged(this.institutionValue, selectedInstitutionText);
      }
      if ((dirtyFlags & 0xc100000L) != 0L) {
         TextViewBindings.setTextIfChanged(this.professionValue, selectedProfessionText);
      }
   }

   /**
    * Reports true while any bit is set, including the high bits left by invalidateAll or
    * setFormViewModel before their pass has run.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Replaces the flags rather than OR-ing into them, then schedules a pass.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 134217728 is 1 << 27, or 0x8000000. Every mask in executeBindings contains this bit, so
         // this single bit makes every block read and write, including the one-time watcher block.
         this.mDirtyFlags = 134217728L;
      }
      // Schedules executeBindings; it does not run it synchronously here.
      this.requestRebind();
   }

   /**
    * Dispatches on localFieldId, the slot number given to updateLiveDataRegistration, to the
    * handler that owns that slot's bit. Unknown slots return false and schedule nothing.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Used only by the slot 25 branch. Every other case returns its handler's result directly.
      boolean changed = false;
      switch (localFieldId) {
      case 0:
         return this.onChangeViewModelTaxOfficeVisible(fieldId);
      case 1:
         return this.onChangeViewModelWorkTitleVisible(fieldId);
      case 2:
         return this.onChangeViewModelSelectedEducationText(fieldId);
      case 3:
         return this.onChangeViewModelSelectedInstitutionText(fieldId);
      case 4:
         return this.onChangeViewModelTaxOfficeCountyVisible(fieldId);
      case 5:
         return this.onChangeViewModelSelectedTaxOfficeCountyText(fieldId);
      case 6:
         return this.onChangeViewModelMonthlySalaryVisible(fieldId);
      case 7:
         return this.onChangeViewModelSelectedTaxOfficeNameText(fieldId);
      case 8:
         return this.onChangeViewModelSelectedHouseOwnershipText(fieldId);
      case 9:
         return this.onChangeViewModelLoading(fieldId);
      case 10:
         return this.onChangeViewModelProfessionVisible(fieldId);
      case 11:
         return this.onChangeViewModelWorkVisible(fieldId);
      case 12:
         return this.onChangeViewModelTaxOfficeText(fieldId);
      case 13:
         return this.onChangeViewModelSelectedEmploymentPeriodText(fieldId);
      case 14:
         return this.onChangeViewModelHouseOwnershipVisible(fieldId);
      case 15:
         return this.onChangeViewModelWorkTitleText(fieldId);
      case 16:
         return this.onChangeViewModelSelectedWorkAreaText(fieldId);
      case 17:
         return this.onChangeViewModelInstitutionVisible(fieldId);
      case 18:
         return this.onChangeViewModelSelectedAddressText(fieldId);
      case 19:
         return this.onChangeViewModelAddressVisible(fieldId);
      case 20:
         return this.onChangeViewModelSelectedProfessionText(fieldId);
      case 21:
         return this.onChangeViewModelMonthlySalaryText(fieldId);
      case 22:
         return this.onChangeViewModelEmploymentPeriodVisible(fieldId);
      case 23:
         return this.onChangeViewModelTaxOfficeNameVisible(fieldId);
      case 24:
         return this.onChangeViewModelWorkText(fieldId);
      // Same rule as the named handlers: only field id 0 sets bit 0x2000000, which refreshes the
      // validation-error display.
      case 25:
         // personal info items
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x2000000L;
               changed = true;
            }
         }
         return changed;
      default:
         return false;
      }
   }

   /**
    * Stores the model and then sets bit 26. That bit lies in every read mask, so the next pass
    * re-reads and re-registers all twenty-six LiveData against the new model. The watcher block
    * needs bit 27 and is not repeated.
    */
   @Override
   public final void setFormViewModel(TaxFormViewModel viewModel) {
      // Assigned before the flag is set, so the pass scheduled below reads the new model when it
      // takes its own snapshot.
      this.formViewModel = viewModel;
      synchronized (this) {
         // 0x4000000 is 1 << 26, the bit shared by every read mask but absent from the one-time
         // 0x8000000 block.
         this.mDirtyFlags |= 0x4000000L;
      }
      this.notifyPropertyChanged(190);
      // Requests the pass that applies the new model's values to every view.
      this.requestRebind();
   }
}
