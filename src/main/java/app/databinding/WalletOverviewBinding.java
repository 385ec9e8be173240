/*
 * Binds a ResultViewModel to a button, an icon, a status text and the root layout. The model's
 * four LiveData values (visible, messageQueue.items, errorMessage and loading) are each observed
 * in their own slot, 0 to 3. onFieldChange turns a change in one of these slots into dirty bit 1,
 * 2, 4 or 8. setViewModel sets bit 16 and invalidateAll sets bit 32. executeBindings then rereads
 * and reapplies only the values whose own bit, or bit 16 or 32, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.card.application.ResultViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

import java.util.List;

public final class WalletOverviewBinding extends ImageButtonBinding {
   /**
    * Maps one view ID to slot 4, for a view found by ID instead of by tag.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Every bit starts set; the constructor's call to invalidateAll() then replaces the value with 32.
    */
   public long dirtyFlags = -1L;
   /**
    * This RelativeLayout comes from slot 0; validation errors and the loading overlay are applied
    * to it.
    */
   public final RelativeLayout root;
   /**
    * Shows the current errorMessage value.
    */
   public final TextView statusText;

   static {
      viewIds.put(2131297136, 4);
   }

   public WalletOverviewBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
   }

   private WalletOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Five slots, read below as indexes 0 to 4.
      // The casts come before super() because the superclass takes the button and the image;
      // nothing before this call may use this.
      super(bindingComponent, root, (WalletButton)bindings[3], (ImageView)bindings[1]);
      // Clears the tags that mapBindings used to find these views.
      this.button.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.root = (RelativeLayout)bindings[0];
      this.root.setTag((Object)null);
      this.statusText = (TextView)bindings[2];
      this.statusText.setTag((Object)null);
      this.setRootTag(root);
      // invalidateAll() sets the full-rebind bit, so the first pass of f() reads every value.
      this.invalidateAll();
   }

   /**
    * Handles slot 2 (errorMessage): field id 0 sets bit 4 and reports a change, and any other id
    * is ignored.
    */
   public final boolean onChangeTextFlag(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles slot 0 (visible) and sets bit 1.
    */
   public final boolean onChangeVisibleFlag(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles slot 1 (the message queue's items) and sets bit 2.
    */
   public final boolean onChangeItemsFlag(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Dirty bits: 1 visible, 2 items, 4 message, 8 loading, 16 view model, 32 full rebind.
      ResultViewModel viewModel = this.mViewModel;
      int visibility = 0;
      List items;
      String message;
      Boolean loading;
      // 0x3f matches any of the six bits.
      if((0x3fL & dirty) != 0L) {
         // 0x31 is bits 1, 16 and 32.
         long visibleDirty = dirty & 0x31L;
         if(visibleDirty != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> visibleData;
            if(viewModel != null) {
               visibleData = viewModel.visible;
            } else {
               visibleData = null;
            }
            // Points slot 0 at the current model's LiveData, or clears it when there is no model,
            // so an old model's changes stop marking this binding.
            this.updateLiveDataRegistration(0, visibleData);
            // A missing model or an unset value unboxes to false, which hides both views.
            boolean visible = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
            if(visibleDirty != 0L) {
               // Bits 128 and 64 record which way the visibility went.
               dirty |= visible ? 128L : 64L;
            }
            if(!visible) {
               visibility = 8;
            }
         }
         // 0x32 is bits 2, 16 and 32.
         if((dirty & 0x32L) != 0L) {
            androidx.lifecycle.MutableLiveData<List<BindingItem>> itemsData;
            if(viewModel != null) {
               // Requires messageQueue to be non-null whenever a view model is set.
               itemsData = viewModel.messageQueue.items;
            } else {
               itemsData = null;
            }
            this.updateLiveDataRegistration(1, itemsData);
            if(itemsData != null) {
               items = itemsData.getValue();
            } else {
               items = null;
            }
         } else {
            items = null;
         }
         // 0x34 is bits 4, 16 and 32.
         if((dirty & 0x34L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> messageData;
            if(viewModel != null) {
               messageData = viewModel.errorMessage;
            } else {
               messageData = null;
            }
            this.updateLiveDataRegistration(2, messageData);
            if(messageData != null) {
               message = messageData.getValue();
            } else {
               message = null;
            }
         } else {
            message = null;
         }
         // 0x38 is bits 8, 16 and 32.
         if((dirty & 0x38L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> loadingData;
            if(viewModel != null) {
               loadingData = viewModel.loading;
            } else {
               loadingData = null;
            }
            this.updateLiveDataRegistration(3, loadingData);
            if(loadingData != null) {
               loading = loadingData.getValue();
            } else {
               loading = null;
            }
         } else {
            loading = null;
         }
      } else {
         loading = null;
         items = null;
         message = null;
      }
      // The button and the icon always share one visibility.
      if((dirty & 0x31L) != 0L) {
         this.button.setVisibility(visibility);
         this.iconView.setVisibility(visibility);
      }
      if((dirty & 0x32L) != 0L) {
         // items may be null when there is no model or no value yet.
         ValidationBindings.showValidationErrors(this.root, items);
      }
      if((0x38L & dirty) != 0L) {
         // loading is passed as a Boolean and can be null.
         LoadingOverlays.updateLoadingOverlay(this.root, loading, null);
      }
      // Example: errorMessage posts a value, onFieldChange(2, data, 0) sets bit 4, and the next
      // pass skips the visible, items and loading reads and updates only this text.
      if((dirty & 0x34L) != 0L) {
         TextViewBindings.setTextIfChanged(this.statusText, message);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces every pending bit with the full-rebind bit, which every mask above includes.
         this.dirtyFlags = 32L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slots 0 to 3 go to visible, items, errorMessage and loading; any other slot returns false.
      if(localFieldId != 0) {
         boolean changed = true;
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               if(localFieldId != 3) {
                  return false;
               }
               // Slot 3 (loading) is handled inline and sets bit 8 for field id 0.
               androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
               if(fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 8L;
                  }
               } else {
                  changed = false;
               }
               return changed;
            }
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
            return this.onChangeTextFlag(fieldId);
         }
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         return this.onChangeItemsFlag(fieldId);
      }
      androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
      return this.onChangeVisibleFlag(fieldId);
   }

   @Override
   public final void setViewModel(ResultViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 16 makes every LiveData be reread and re-registered against the new model.
         this.dirtyFlags |= 0x10L;
      }
      // Property id 190 is announced before the rebind is queued.
      this.notifyPropertyChanged(190);
      this.requestRebind();
   }
}
