/*
 * Drives a card-management screen from two sources: a CardDetailViewModel that supplies the
 * selected card and a loading state, and an HceViewModel presenter that supplies message, switch,
 * list and visibility LiveData. Setters and LiveData changes each OR a bit into mDirtyFlags.
 * executeBindings then snapshots and clears the flags, reads only the LiveData whose bits are set,
 * re-registers each under its local field id and updates only the views those bits cover. Two
 * inverse listeners carry switch toggles back into the presenter, which closes a loop through
 * onFieldChange. An included card-section binding is kept in step by forwarding invalidation, the
 * lifecycle owner, pending checks and the selected card to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import switchbinding.SwitchBindingAdapters;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;
import ui.CardDetailViewModel;
import wallet.hce.HceViewModel;

import java.util.List;

import me.crosswall.lib.coverflow.core.PagerContainer;

public final class PaymentCardsBinding extends PagerBindingBase {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   // Writes the first switch's checked state back to the presenter
   public final InverseBindingListener primarySwitchListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
         // Runs when firstSwitch is toggled; writing activationInProgress fires local field 5, so
         // the next rebind sets the switch to the same value again.
         Boolean checked = SwitchBindingAdapters.isSwitchChecked(PaymentCardsBinding.this.firstSwitch);
         HceViewModel presenter = PaymentCardsBinding.this.presenter;
         // With no presenter or no LiveData the toggle goes nowhere and the switch keeps its own
         // state.
         if (presenter != null) {
            MutableLiveData activationInProgress = presenter.activationInProgress;
            if (activationInProgress != null) {
               activationInProgress.setValue(checked);
            }
         }
      }
   };
   // Writes the second switch's checked state back to the presenter
   public final InverseBindingListener secondarySwitchListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
         // Same loop for secondSwitch through presenter.cardAdded, which local field 4 observes.
         Boolean checked = SwitchBindingAdapters.isSwitchChecked(PaymentCardsBinding.this.secondSwitch);
         HceViewModel presenter = PaymentCardsBinding.this.presenter;
         if (presenter != null) {
            MutableLiveData cardAdded = presenter.cardAdded;
            if (cardAdded != null) {
               cardAdded.setValue(checked);
            }
         }
      }
   };
   public final FrameLayout rootLayout;
   public final CoordinatorLayout coordinatorLayout;
   public final PaymentCardBinding2 includedCard;
   public final TextView titleView;
   public final RelativeLayout contentLayout;
   /**
    * Starts at -1 so everything reads as pending during construction; invalidateAll then replaces
    * it with 4096.
    */
   public long mDirtyFlags = -1L;

   static {
      // 19 binding slots: 0 to 8 are tagged views plus the include at 8, and 9 to 18 are the
      // id-mapped views.
      sIncludes = new ViewDataBinding.IncludedLayouts(19);
      // The include sits inside slot 2, the card-section LinearLayout, and its binding lands in
      // slot 8.
      sIncludes.setIncludes(2, new String[]{"view_yapikredipay_card_section"}, new int[]{8}, new int[]{2131493563});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131296429, 9);
      sViewsWithIds.put(2131297052, 10);
      sViewsWithIds.put(2131298117, 11);
      sViewsWithIds.put(2131297949, 12);
      sViewsWithIds.put(2131298767, 13);
      sViewsWithIds.put(2131297632, 14);
      sViewsWithIds.put(2131297951, 15);
      sViewsWithIds.put(2131297952, 16);
      sViewsWithIds.put(2131297953, 17);
      sViewsWithIds.put(2131297954, 18);
   }

   public PaymentCardsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
   }

   private PaymentCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Tagged views at slots 3 to 5 go to the base together with the id-mapped ones, and their
      // tags are cleared next.
      super(bindingComponent, root, (AppBarLayout) bindings[9], (WalletLabelLayout) bindings[14], (TextView) bindings[4], (WalletSwitchView) bindings[3], (WalletSwitchView) bindings[5], (ViewPager) bindings[12], (WalletLabelLayout) bindings[15], (TextView) bindings[16], (WalletLabelLayout) bindings[17], (TextView) bindings[18], (PagerContainer) bindings[11], (Toolbar) bindings[13]);
      this.headerText.setTag((Object) null);
      this.firstSwitch.setTag((Object) null);
      this.secondSwitch.setTag((Object) null);
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag((Object) null);
      this.coordinatorLayout = (CoordinatorLayout) bindings[1];
      this.coordinatorLayout.setTag((Object) null);
      LinearLayout cardSection = (LinearLayout) bindings[2];
      cardSection.setTag((Object) null);
      this.includedCard = (PaymentCardBinding2) bindings[8];
      // Linking back to this binding routes the included binding's rebind requests through this
      // one.
      if (this.includedCard != null) {
         this.includedCard.mContainingBinding = this;
      }

      this.titleView = (TextView) bindings[6];
      this.titleView.setTag((Object) null);
      this.contentLayout = (RelativeLayout) bindings[7];
      this.contentLayout.setTag((Object) null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setPresenter(HceViewModel presenter) {
      // Bit 1024 marks a new presenter and is part of every presenter mask below, so all presenter
      // LiveData are re-read and re-registered.
      this.presenter = presenter;
      synchronized (this) {
         this.mDirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(124);
      this.requestRebind();
   }

   /**
    * LiveData observers report fieldId 0, so that is the only value accepted; each helper sets the
    * bit that executeBindings tests for its field.
    */
   public final boolean onChangeCardDto(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            // Bit 4: viewModel.selectedCard, local field 2.
            this.mDirtyFlags |= 4L;

            return true;
         }
      }
   }

   public final boolean onChangeCardSelected(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            // Bit 8: viewModel.loading, local field 3.
            this.mDirtyFlags |= 8L;

            return true;
         }
      }
   }

   public final boolean onChangeCardAlias(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            // Bit 64: presenter.activationMessage, local field 6.
            this.mDirtyFlags |= 64L;

            return true;
         }
      }
   }

   public final boolean onChangeSwitchEnabled(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            // Bit 1: presenter.hasCards, local field 0.
            this.mDirtyFlags |= 1L;

            return true;
         }
      }
   }

   public final boolean onChangeSaveEnabled(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            // Bit 128: presenter.loading, local field 7.
            this.mDirtyFlags |= 128L;

            return true;
         }
      }
   }

   public final boolean onChangeAutoPay(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            // Bit 32: presenter.activationInProgress, local field 5.
            this.mDirtyFlags |= 32L;

            return true;
         }
      }
   }

   public final boolean onChangeMainSwitch(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            // Bit 16: presenter.cardAdded, local field 4.
            this.mDirtyFlags |= 16L;

            return true;
         }
      }
   }

   public final boolean onChangeCardList(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            // Bit 2: presenter.messageQueue.items, local field 1.
            this.mDirtyFlags |= 2L;

            return true;
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The flags are snapshotted and cleared under the lock, so changes that arrive during the
         // rebind set fresh bits for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CardDetailViewModel viewModel = this.viewModel;
      HceViewModel presenter = this.presenter;
      PaymentBaseCardDTO card;
      boolean cardVisible;
      // 5772 is 4096 + 1024 + 512 + 128 + 8 + 4, which covers any change that needs a view-model
      // value.
      if ((dirtyFlags & 5772L) != 0L) {
         // 4612 is 4096 + 512 + 4: a full rebind, a new view model or a new selected card.
         if ((dirtyFlags & 4612L) != 0L) {
            androidx.lifecycle.MutableLiveData<PaymentBaseCardDTO> cardLive;
            if (viewModel != null) {
               cardLive = viewModel.selectedCard;
            } else {
               cardLive = null;
            }

            // Registering under id 2 moves the observer to the current LiveData, or drops it when
            // null, so later changes arrive through onFieldChange case 2.
            this.updateLiveDataRegistration(2, cardLive);
            if (cardLive != null) {
               card = cardLive.getValue();
            } else {
               card = null;
            }
         } else {
            card = null;
         }

         // 5768 includes the presenter bits 1024 and 128 because the loading overlay also depends
         // on presenter.loading.
         if ((dirtyFlags & 5768L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> cardVisibleLive;
            if (viewModel != null) {
               cardVisibleLive = viewModel.loading;
            } else {
               cardVisibleLive = null;
            }

            this.updateLiveDataRegistration(3, cardVisibleLive);
            // safeUnbox turns a null value into false.
            cardVisible = ViewDataBinding.safeUnbox(cardVisibleLive != null ? cardVisibleLive.getValue() : null);
            // Bits 16384 and 8192 record which branch was taken; only 8192 is tested later.
            if (cardVisible) {
               dirtyFlags |= 16384L;
            } else {
               dirtyFlags |= 8192L;
            }
         } else {
            cardVisible = false;
         }
      } else {
         cardVisible = false;
         card = null;
      }

      int coordinatorVisibility;
      int contentVisibility;
      List<BindingItem> items;
      boolean cardAdded;
      boolean activationInProgress;
      String activationMessage;
      String addCardMessage;
      // 5491 is 4096 + 1024 plus the presenter field bits 1, 2, 16, 32, 64 and 256;
      // presenter.loading (128) is handled after this block.
      if ((dirtyFlags & 5491L) != 0L) {
         if ((dirtyFlags & 5121L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> buttonEnabledLive;
            if (presenter != null) {
               buttonEnabledLive = presenter.hasCards;
            } else {
               buttonEnabledLive = null;
            }

            this.updateLiveDataRegistration(0, buttonEnabledLive);
            boolean buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledLive != null ? buttonEnabledLive.getValue() : null);
            if (buttonEnabled) {
               dirtyFlags |= 327680L;
            } else {
               dirtyFlags |= 163840L;
            }

            // When hasCards is true, the coordinator is shown and the content layout hidden; false
            // or null does the reverse.
            contentVisibility = buttonEnabled ? View.GONE : View.VISIBLE;
            coordinatorVisibility = buttonEnabled ? View.VISIBLE : View.GONE;
         } else {
            // 0 equals View.VISIBLE, but it is never applied, because the views are set only when
            // mask 5121 held.
            coordinatorVisibility = 0;
            contentVisibility = 0;
         }

         if ((dirtyFlags & 5122L) != 0L) {
            androidx.lifecycle.MutableLiveData<List<BindingItem>> itemsLive;
            if (presenter != null) {
               itemsLive = presenter.messageQueue.items;
            } else {
               itemsLive = null;
            }

            this.updateLiveDataRegistration(1, itemsLive);
            if (itemsLive != null) {
               items = itemsLive.getValue();
            } else {
               items = null;
            }
         } else {
            items = null;
         }

         if ((dirtyFlags & 5136L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> cardAddedLive;
            if (presenter != null) {
               cardAddedLive = presenter.cardAdded;
            } else {
               cardAddedLive = null;
            }

            this.updateLiveDataRegistration(4, cardAddedLive);
            cardAdded = ViewDataBinding.safeUnbox(cardAddedLive != null ? cardAddedLive.getValue() : null);
         } else {
            cardAdded = false;
         }

         if ((dirtyFlags & 5152L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> activationInProgressLive;
            if (presenter != null) {
               activationInProgressLive = presenter.activationInProgress;
            } else {
               activationInProgressLive = null;
            }

            this.updateLiveDataRegistration(5, activationInProgressLive);
            activationInProgress = ViewDataBinding.safeUnbox(activationInProgressLive != null ? activationInProgressLive.getValue() : null);
         } else {
            activationInProgress = false;
         }

         if ((dirtyFlags & 5184L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> activationMessageLive;
            if (presenter != null) {
               activationMessageLive = presenter.activationMessage;
            } else {
               activationMessageLive = null;
            }

            this.updateLiveDataRegistration(6, activationMessageLive);
            if (activationMessageLive != null) {
               activationMessage = activationMessageLive.getValue();
            } else {
               activationMessage = null;
            }
         } else {
            activationMessage = null;
         }

         if ((dirtyFlags & 5376L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> addCardMessageLive;
            if (presenter != null) {
               addCardMessageLive = presenter.addCardMessage;
            } else {
               addCardMessageLive = null;
            }

            this.updateLiveDataRegistration(8, addCardMessageLive);
            if (addCardMessageLive != null) {
               addCardMessage = addCardMessageLive.getValue();
            } else {
               addCardMessage = null;
            }
         } else {
            addCardMessage = null;
         }
      } else {
         // With no presenter-related bit set, each presenter value keeps a default that the
         // guarded view updates below never use.
         cardAdded = false;
         activationMessage = null;
         addCardMessage = null;
         activationInProgress = false;
         contentVisibility = 0;
         coordinatorVisibility = 0;
         items = null;
      }

      // Progress state is only read when the card is not visible
      boolean progressVisible;
      if ((dirtyFlags & 8192L) != 0L) {
         androidx.lifecycle.MutableLiveData<Boolean> progressVisibleLive;
         if (presenter != null) {
            progressVisibleLive = presenter.loading;
         } else {
            progressVisibleLive = null;
         }

         this.updateLiveDataRegistration(7, progressVisibleLive);
         progressVisible = ViewDataBinding.safeUnbox(progressVisibleLive != null ? progressVisibleLive.getValue() : null);
      } else {
         progressVisible = false;
      }

      long loadingFlags = dirtyFlags & 5768L;
      // If viewModel.loading is true, the result is true without reading the presenter. If it is
      // false and presenter.loading is true, the result is also true. If both are false or their
      // LiveData is null, the result is false.
      boolean showLoading = loadingFlags != 0L ? (cardVisible ? true : progressVisible) : false;

      if ((dirtyFlags & 5184L) != 0L) {
         this.headerText.setText(activationMessage);
      }

      if ((dirtyFlags & 5152L) != 0L) {
         this.firstSwitch.setChecked(activationInProgress);
      }

      // The listeners are attached only on a full rebind (bit 4096), so they are bound once per
      // invalidation.
      if ((dirtyFlags & 4096L) != 0L) {
         SwitchBindingAdapters.bindCheckedChangeListener(this.firstSwitch, this.primarySwitchListener);
         SwitchBindingAdapters.bindCheckedChangeListener(this.secondSwitch, this.secondarySwitchListener);
      }

      if ((dirtyFlags & 5136L) != 0L) {
         this.secondSwitch.setChecked(cardAdded);
      }

      // The overlay on rootLayout follows showLoading whenever either loading source or either
      // model changed.
      if (loadingFlags != 0L) {
         LoadingOverlays.updateLoadingOverlay(this.rootLayout, showLoading, null);
      }

      if ((dirtyFlags & 5122L) != 0L) {
         // The presenter's item list goes to showValidationErrors on the coordinator; a null list
         // is passed through unchanged.
         ValidationBindings.showValidationErrors(this.coordinatorLayout, items);
      }

      if ((dirtyFlags & 5121L) != 0L) {
         this.coordinatorLayout.setVisibility(coordinatorVisibility);
         this.contentLayout.setVisibility(contentVisibility);
      }

      if ((dirtyFlags & 4612L) != 0L) {
         // Pushes the selected card, or null, into the included binding.
         this.includedCard.setCard(card);
      }

      if ((dirtyFlags & 5376L) != 0L) {
         this.titleView.setText(addCardMessage);
      }

      // Runs the included binding's pending work now, so the card section updates in the same pass
      // as this layout.
      this.includedCard.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding counts as pending here too.
      return this.includedCard.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces all flags with the full-rebind bit 4096, which every field mask above
         // contains, so each LiveData is re-read and each view updated.
         this.mDirtyFlags = 4096L;
      }

      this.includedCard.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field ids match the ids passed to updateLiveDataRegistration; returning true tells
      // ViewDataBinding to schedule a rebind.
      switch (localFieldId) {
         case 0:
            return this.onChangeSwitchEnabled(fieldId);
         case 1:
            return this.onChangeCardList(fieldId);
         case 2:
            return this.onChangeCardDto(fieldId);
         case 3:
            return this.onChangeCardSelected(fieldId);
         case 4:
            return this.onChangeMainSwitch(fieldId);
         case 5:
            return this.onChangeAutoPay(fieldId);
         case 6:
            return this.onChangeCardAlias(fieldId);
         case 7:
            return this.onChangeSaveEnabled(fieldId);
         case 8:
            // Field 8, presenter.addCardMessage, is handled inline with bit 256.
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 256L;
               }

               changed = true;
            }

            return changed;
         default:
            return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included binding needs the same owner for its LiveData observers to become active.
      this.includedCard.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setViewModel(CardDetailViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 512 marks a new view model and is part of masks 4612 and 5768, so selectedCard and
         // loading are re-read.
         this.mDirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(47);
      this.requestRebind();
   }
}
