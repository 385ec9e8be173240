/*
 * Binds a collapsing header layout to a model's loading LiveData, and drives a loading overlay on
 * the root layout from it. The constructor maps 18 views into the base class fields and schedules
 * a full bind. setModel, the LiveData change callback and invalidateAll each set a bit in
 * dirtyFlags and request a rebind. executeBindings then re-reads model.loading, keeps its observer
 * registered in slot 0 and passes the current value to LoadingOverlays.updateLoadingOverlay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.view.LoadingOverlays;
import app.viewmodel3.BaseViewModel2;
import fuel.payment.AddPlateViewModel;
import io.codevo.wallet.common.view.insidefence.InsideFenceView;
import io.codevo.wallet.common.view.scrollcounter.WalletScrollCounterView;

public final class CollapsingHeaderBinding2 extends CollapsingHeaderBinding {   
	  /**
	   * Maps view ids to binding slots, for views that mapBindings finds by id rather than by a
	   * binding tag; the slots run from 1 to 17, with the root in slot 0.
	   */
	  public static final SparseIntArray viewIds;
	  static {
	    viewIds = new SparseIntArray();
	    viewIds.put(2131296432, 1);
	    viewIds.put(2131297055, 2);
	    viewIds.put(2131298767, 3);
	    viewIds.put(2131298768, 4);
	    viewIds.put(2131298769, 5);
	    viewIds.put(2131298743, 6);
	    viewIds.put(2131297556, 7);
	    viewIds.put(2131297820, 8);
	    viewIds.put(2131298395, 9);
	    viewIds.put(2131298394, 10);
	    viewIds.put(2131298392, 11);
	    viewIds.put(2131297435, 12);
	    viewIds.put(2131298393, 13);
	    viewIds.put(2131298115, 14);
	    viewIds.put(2131298442, 15);
	    viewIds.put(2131296688, 16);
	    viewIds.put(2131296644, 17);
	  }
	  
	  public final RelativeLayout rootLayout;
	  
	  /**
	   * Pending-change bits: 0x1 model.loading, 0x2 model, 0x10 full refresh; -1 until the
	   * constructor's invalidateAll sets 0x10.
	   */
	  public long dirtyFlags = -1L;
	  
	  public CollapsingHeaderBinding2(DataBindingComponent bindingComponent, View root) {
	    // Requests 18 slots, matching indexes 0 to 17 used by the private constructor's casts.
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
	  }
	  
	  private CollapsingHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	    // Each slot is cast to the type the base class expects; a layout whose view types differ
	    // makes these casts throw.
	    super(bindingComponent, root, (AppBarLayout) bindings[1], (LottieAnimationView) bindings[17],
        (InsideFenceView) bindings[16], (CollapsingToolbarLayout) bindings[2], (TextView) bindings[12],
        (FrameLayout) bindings[7], (TextView) bindings[8], (ImageView) bindings[11], (ImageView) bindings[13],
        (ImageView) bindings[10], (WalletScrollCounterView) bindings[15], (TextView) bindings[6],
        (Toolbar) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[5]);
		    final LinearLayout buttonBar = (LinearLayout) bindings[14];
		    final RelativeLayout coordinatorLayout = (RelativeLayout) bindings[9];
		    // Slot 0 is the root RelativeLayout, and it is the view whose loading overlay
		    // executeBindings updates.
		    this.rootLayout = (RelativeLayout) bindings[0];
	    // Clearing the tag removes the binding marker that mapBindings used to find this view.
	    this.rootLayout.setTag(null);
	    setRootTag(root);
	    invalidateAll();
	  }
	  
	  @Override
	  public final void invalidateAll() {
	    synchronized(this) {
	            // A full refresh replaces any pending bits with 0x10, which falls inside the 0x13
	            // mask, so the loading value is re-read.
	            dirtyFlags = 0x10L;
	    }
	      super.requestRebind();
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
	  
	  @Override
	  public final void setModel(AddPlateViewModel model) {
	    this.model = model;
	    synchronized(this) {
	        // Bit 0x2 makes the next pass read loading from the new model and move the observer to
	        // its LiveData.
	        dirtyFlags |= 0x2L;
	    }
	    super.notifyPropertyChanged(90);
	    super.requestRebind();
	  }
	  
	  
	  @Override
	  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    switch (localFieldId) {
	        case 0 :
	            // Slot 0 is the one passed to updateLiveDataRegistration(0, ...) in executeBindings.
	            return onChangeModelLoading((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
	    }
	    return false;
	  }
	  private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<?> ModelLoading, int fieldId) {
	    // Only fieldId 0 counts as a change; any other id returns false and schedules nothing.
	    if (fieldId == 0) {
	        synchronized(this) {
	                dirtyFlags |= 0x1L;
	        }
	        return true;
	    }
	    return false;
	  }
	
	  
	  @Override
	  public final void executeBindings() {
	    long dirtyFlags = 0;
	    // Taking and clearing the flags under the lock means a change during binding sets fresh
	    // bits for another pass.
	    synchronized(this) {
	        dirtyFlags = this.dirtyFlags;
	        this.dirtyFlags = 0;
	    }
	    final BaseViewModel2 Model = model;
	    java.lang.Boolean modelLoadingGetValue = null;
	    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoading = null;
	
	    // 0x13 is 0x10|0x2|0x1, so a new model, a loading change or a full refresh all pass. For
	    // example, a loading change sets only 0x1, and 0x1 & 0x13 = 0x1.
	    if ((dirtyFlags & 0x13l) != 0) {
	      if (Model != null) {
	        // read model.loading
	        ModelLoading = Model.loading;
	      }
	      // Registering null when model is null removes the observer from slot 0.
	      updateLiveDataRegistration(0, ModelLoading);
	
	      if (ModelLoading != null) {
	        // read model.loading.getValue()
	        modelLoadingGetValue = ModelLoading.getValue();
	      }
	    }
	
	    if ((dirtyFlags & 0x13l) != 0) {
	      // The boxed value is passed as is and may be null, when there is no model or loading has
	      // no value yet.
	      LoadingOverlays.updateLoadingOverlay(this.rootLayout, modelLoadingGetValue, null);
	    }
	  }
	  /* flag mapping
	      flag 0 (0x1L): model.loading
	      flag 1 (0x2L): model
	      flag 4 (0x10L): null
	    flag mapping end*/
}
