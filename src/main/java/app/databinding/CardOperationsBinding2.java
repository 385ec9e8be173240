/*
 * Binds a card detail view model to a layout that holds a loading spinner and an included card
 * image layout. The view model's loadingLive and detailLive LiveData values are observed; their
 * change callbacks, setOption and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings then takes those bits, reads only the values they cover, shows or hides the
 * spinner, and passes the card profile to the included binding. The included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.cards2.CardDetailViewModel;
import cardinfo.CardProfile;

public final class CardOperationsBinding2 extends OptionSpinnerBinding {
	  /**
	   * Holds four binding slots; the include registered below sits inside the view in slot 1, and
	   * its binding is stored in slot 3.
	   */
	  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
	  public final ProductItemBinding cardImageBinding;

	  /**
	   * Pending-change bits: 0x1 loadingLive, 0x2 detailLive, 0x4 option, 0x8 full refresh. It
	   * starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
	   * 0x8.
	   */
	  public long dirtyFlags = -1L;

	  static {
	    includes.setIncludes(1, new String[]{"view_cards_operations_cardimage"}, new int[]{3}, new int[]{2131493506});
	  }
	  
	  public CardOperationsBinding2(DataBindingComponent bindingComponent, View root) {
	    // mapBindings walks the inflated tree and returns four objects indexed by slot, which the
	    // private constructor casts by position.
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, null));
	  }
	  
	  private CardOperationsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	    // Slot 1 must be a LinearLayout and slot 2 an AppCompatSpinner, or these casts throw.
	    super(bindingComponent, root, (LinearLayout) bindings[1], (AppCompatSpinner) bindings[2]);
		    this.root.setTag(null);
	    this.spinner.setTag(null);
	    ((ConstraintLayout) bindings[0]).setTag(null);
	    // Slot 3 holds the binding of the included image layout, created by mapBindings from the
	    // include registered in the static block.
	    this.cardImageBinding = (ProductItemBinding) bindings[3];
	    if (this.cardImageBinding != null) {
	        // With this binding set as its container, the library forwards the included binding's
	        // rebind requests here, so both update in one pass.
	        this.cardImageBinding.mContainingBinding = this;
	    }
	    // Stores this binding as the root view's tag, so it can be looked up from the view later.
	    setRootTag(root);
	    // Schedules the first full bind; until it runs, no view reflects the view model.
	    invalidateAll();
	  }
	  
	  @Override
	  public final void invalidateAll() {
	    synchronized(this) {
	        // Assigned rather than OR-ed, because a full refresh replaces any partial bits: 0x8
	        // falls inside both masks in executeBindings, so every value is re-read.
	        dirtyFlags = 0x8L;
	    }
	    // The included binding is invalidated too, so its whole state is rebuilt in the same pass.
	    cardImageBinding.invalidateAll();
	    requestRebind();
	  }
	  
	  @Override
	  public final boolean hasPendingBindings() {
	    synchronized(this) {
	        if (dirtyFlags != 0) {
	            return true;
	        }
	    }
	    // Work still pending in the include counts as pending here, so callers that wait for
	    // bindings also wait for the card image.
	    if (cardImageBinding.hasPendingBindings()) {
	            return true;
	    }
	    return false;
	  }
	  
	  @Override
	  public final void setOption(CardDetailViewModel option) {
	    this.option = option;
	    synchronized(this) {
	        // Bit 0x4 falls inside both masks 0xd and 0xe, so a new option re-reads and
	        // re-registers both its loading and detail LiveData.
	        dirtyFlags |= 0x4L;
	    }
	    notifyPropertyChanged(37);
	    super.requestRebind();
	  }
	  
	  
	  @Override
	  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
	    super.setLifecycleOwner(lifecycleOwner);
	    cardImageBinding.setLifecycleOwner(lifecycleOwner);
	  }
	  
	  @Override
	  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    switch (localFieldId) {
	        // The slot numbers match updateLiveDataRegistration(0, ...) for loadingLive and updateLiveDataRegistration(1, ...) for detailLive.
	        case 0 :
	            androidx.lifecycle.MutableLiveData<?> OptionLoadingLive = (androidx.lifecycle.MutableLiveData<?>) object;
	            return onChangeOptionLoadingLive(fieldId);
	        case 1 :
	            return onChangeOptionDetailLive((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
	    }
	    return false;
	  }
	  public final boolean onChangeOptionLoadingLive(int fieldId) {
	    // Only fieldId 0 marks loadingLive dirty; any other id returns false and leaves the flags
	    // alone.
	    if (fieldId == 0) {
	        synchronized(this) {
	                dirtyFlags |= 0x1L;
	                return true;
	        }
	    }
	    return false;
	  }
	private boolean onChangeOptionDetailLive(androidx.lifecycle.MutableLiveData<?> OptionDetailLive, int fieldId) {
	    // Same rule as for loadingLive: fieldId 0 sets bit 0x2, and any other id is ignored.
	    if (fieldId == 0) {
	        synchronized(this) {
	                dirtyFlags |= 0x2L;
	        }
	        return true;
	    }
	    return false;
	}
	
	  
	  @Override
	  public final void executeBindings() {
	    long dirtyFlags = 0;
	    // Flags are copied and cleared under the lock, so a change that arrives during this pass
	    // sets fresh bits and triggers another pass instead of being lost.
	    synchronized(this) {
	        dirtyFlags = this.dirtyFlags;
	        this.dirtyFlags = 0;
	    }
	    final CardDetailViewModel Option = option;
	    CardProfile optionDetailLiveCardProfile = null;
	    boolean optionLoadingBoolean = false;
	    androidx.lifecycle.MutableLiveData<java.lang.Boolean> optionLoadingLive = null;
	    int optionLoadingVISIBLEGONE = 0;
	    java.lang.Boolean optionLoadingGetValue = null;
	    androidx.lifecycle.MutableLiveData<CardProfile> optionDetailLive = null;
	
	    if ((dirtyFlags & 0xfl) != 0) {
	      // 0xd is 0x8|0x4|0x1. A loadingLive change sets only 0x1, which passes here but fails
	      // 0xe, so only the spinner updates and the card image is left alone.
	      if ((dirtyFlags & 0xdl) != 0) {
	        if (Option != null) {
	          // read option.loadingLive
	          optionLoadingLive = Option.loadingLive;
	        }
	        // Registering a different LiveData in slot 0 moves the observer to it; passing null
	        // when option is null drops the observer.
	        updateLiveDataRegistration(0, optionLoadingLive);

	        if (optionLoadingLive != null) {
	          // read option.loadingLive.getValue()
	          optionLoadingGetValue = optionLoadingLive.getValue();
	        }

	        // safeUnbox turns a null value into false, so a missing option or an unset LiveData
	        // hides the spinner (GONE).
	        optionLoadingBoolean = safeUnbox(optionLoadingGetValue);
	        if ((dirtyFlags & 0xdl) != 0) {
	          if(optionLoadingBoolean) {
	                  dirtyFlags |= 0x20l;
	          }
	          else {
	                  dirtyFlags |= 0x10l;
	          }
	        }
	          // read option.loadingLive.getValue() ? View.VISIBLE : View.GONE
	          optionLoadingVISIBLEGONE = (optionLoadingBoolean) ? (View.VISIBLE):(View.GONE);
	      }
	      // 0xe is 0x8|0x4|0x2. A detailLive change (0x2) reaches only this branch.
	      if ((dirtyFlags & 0xel) != 0) {
	        if (Option != null) {
	          // read option.detailLive
	          optionDetailLive = Option.detailLive;
	        }
	        updateLiveDataRegistration(1, optionDetailLive);

	        if (optionDetailLive != null) {
	          // read option.detailLive.getValue()
	          optionDetailLiveCardProfile = optionDetailLive.getValue();
	        }
	      }
	    }
	
	    if ((dirtyFlags & 0xdl) != 0) {
	      this.spinner.setVisibility(optionLoadingVISIBLEGONE);
	    }
	    if ((dirtyFlags & 0xel) != 0) {
	      // Receives null when option or its detailLive value is null, and the included layout
	      // then binds with no profile.
	      this.cardImageBinding.setItem(optionDetailLiveCardProfile);
	    }
	    // Runs the included binding's pending work right after its item is set, in the same frame.
	    executeBindingsOn(cardImageBinding);
	  }
	  /* flag mapping
	      flag 0 (0x1L): option.loadingLive
	      flag 1 (0x2L): option.detailLive
	      flag 2 (0x4L): option
	      flag 3 (0x8L): null
	    flag mapping end*/
}
