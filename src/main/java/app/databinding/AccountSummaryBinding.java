/*
 * Binds one AccountInfo into an included three-value layout held in helperLayout, next to a
 * WalletCheckBox. setModel stores the account and sets 0x2; executeBindings copies the name,
 * number and type into the included binding and then always runs that binding's own pending work.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the included binding
 * so that both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.models.info.AccountInfo;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;

public final class AccountSummaryBinding extends CheckBoxBinding {
   /**
    * Declares one include under root slot 0: the layout view_account_summary goes into binding
    * slot 1, out of 3 slots in total.
    */
   public static final ViewDataBinding.IncludedLayouts includeBinding = new ViewDataBinding.IncludedLayouts(3);
   public static final SparseIntArray viewIndexes;
   /**
    * Bits: 0x1 for a change reported through onFieldChange, 0x2 for a new model, 0x4 for a full
    * rebind.
    */
   public long dirtyFlags;

   static {
      includeBinding.setIncludes(0, new String[]{"view_account_summary"}, new int[]{1}, new int[]{2131493486});
      viewIndexes = new SparseIntArray();
      viewIndexes.put(2131297719, 2);
   }

   public AccountSummaryBinding(Object component, View root, WalletCheckBox checkBox, ThreeTextBinding helperView) {
      super(component, root, checkBox, helperView);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlagsLocal;
      synchronized (this) {
         dirtyFlagsLocal = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AccountInfo accountLocal = this.model;
      // Mask 6 pushes values only for a new model or a full rebind; a null model pushes three
      // nulls.
      long accountFlags = dirtyFlagsLocal & 6L;
      String accountName;
      String accountNo;
      String accountType;
      if (accountFlags != 0L && accountLocal != null) {
         accountName = accountLocal.getAccountName();
         accountNo = accountLocal.getAccountNo();
         accountType = accountLocal.getAccountType();
      } else {
         accountName = null;
         accountNo = null;
         accountType = null;
      }

      if (accountFlags != 0L) {
         this.helperLayout.setValueB(accountName);
         this.helperLayout.setValueC(accountNo);
         this.helperLayout.setValueD(accountType);
      }

      // Runs even when no own bits were set, so changes pending in the included binding are
      // applied in the same pass.
      executeBindingsOn(this.helperLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Also reports pending work when only the included binding is dirty.
      if (this.helperLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      this.helperLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean rebind = false;
      if (localFieldId != 0) {
         return false;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            rebind = true;
         }
      }
      return rebind;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.helperLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setModel(AccountInfo account) {
      this.model = account;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }
}
