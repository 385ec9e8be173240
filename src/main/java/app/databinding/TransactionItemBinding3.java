/*
 * Binds a statement list row: title, description and amount come from an ArticleModel, and a date
 * is handed to an included date layout. setModel, setUpdatedAt, changes reported by the included
 * header binding and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * updates the model texts or the header date only when their bits are set, and runs the header
 * binding's own pending work on every pass. The header also shares the invalidation, pending-work
 * check and lifecycle owner of this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.statement.ArticleModel;

import java.util.Date;

public final class TransactionItemBinding3 extends ArticleBinding {
	  /**
	   * Nine binding slots; the date include sits inside the view in slot 1, and its binding is
	   * stored in slot 5.
	   */
	  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
	  /**
	   * Views found by id rather than by binding tag fill slots 6, 7 and 8.
	   */
	  public static final SparseIntArray viewsWithIds;
	  public final TextView titleText;
	  
	  /**
	   * Pending-change bits: 0x1 header, 0x2 model, 0x4 updatedAt, 0x8 full refresh; -1 until the
	   * constructor's invalidateAll sets 0x8.
	   */
	  public long dirtyFlags = -1L;

	  static {
	    includes.setIncludes(1, new String[]{"transaction_date_view"}, new int[]{5}, new int[]{2131493480});
	    viewsWithIds = new SparseIntArray();
	    viewsWithIds.put(2131298721, 6);
	    viewsWithIds.put(2131298722, 7);
	    viewsWithIds.put(2131298482, 8);
	  }
	  
	  public TransactionItemBinding3(DataBindingComponent bindingComponent, View root) {
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
	  }
	  
	  private TransactionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
	    // Slot 8 is passed as the ImageView, slot 5 as the DateBinding header, and slots 3 and 4
	    // as TextViews; a layout with other view types makes these casts throw.
	    super(bindingComponent, root, (ImageView) bindings[8], (DateBinding) bindings[5], (TextView) bindings[3],
        (TextView) bindings[4]);
		    final LinearLayout book = (LinearLayout) bindings[6];
		    final TextView commandText = (TextView) bindings[7];
		    ((LinearLayout) bindings[0]).setTag(null);
	    ((LinearLayout) bindings[1]).setTag(null);
	    // Slot 2 holds the title, set from model.title in executeBindings.
	    this.titleText = (TextView) bindings[2];
	    this.titleText.setTag(null);
	    if (this.header != null) {
	        // Makes the library forward the header's rebind requests to this binding, so the row
	        // and its date update in one pass.
	        this.header.mContainingBinding = this;
	    }
	    this.nameText.setTag(null);
	    this.dateText.setTag(null);
	    setRootTag(root);
	    invalidateAll();
	  }
	  
	  @Override
	  public final void invalidateAll() {
	    synchronized(this) {
	        // 8 is 0x8, the full-refresh bit; it falls inside both masks 0xa and 0xc.
	        dirtyFlags = 8;
	    }
	    // The header is invalidated too, so its whole state is rebuilt along with the row.
	    header.invalidateAll();
	    requestRebind();
	  }
	  
	  @Override
	  public final boolean hasPendingBindings() {
	    synchronized(this) {
	        if (dirtyFlags != 0) {
	            return true;
	        }
	    }
	    // Work pending in the header counts as pending for the row.
	    if (header.hasPendingBindings()) {
	        return true;
	    }
	    return false;
	  }
	  
	  @Override
	  public final void setModel(ArticleModel model) {
	    this.model = model;
	    synchronized(this) {
	        // Bit 0x2 matches only the 0xa mask, so a new model rewrites the texts but does not
	        // reset the header date.
	        dirtyFlags |= 0x2L;
	    }
	    notifyPropertyChanged(190);
	    super.requestRebind();
	  }
	  
	  @Override
	  public final void setUpdatedAt(Date updatedAt) {
	    this.updatedAt = updatedAt;
	    synchronized(this) {
	        // Bit 0x4 matches only the 0xc mask, so a new date updates just the header.
	        dirtyFlags |= 0x4L;
	    }
	    notifyPropertyChanged(80);
	    super.requestRebind();
	  }
	  
	  @Override
	  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
	    super.setLifecycleOwner(lifecycleOwner);
	    header.setLifecycleOwner(lifecycleOwner);
	  }
	  
	  @Override
	  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    switch (localFieldId) {
	        // Slot 0 is handled as the header binding; other slots return false.
	        case 0 :
	            return onChangeHeader((DateBinding) object, fieldId);
	    }
	    return false;
	  }
	  private boolean onChangeHeader(DateBinding Header, int fieldId) {
	    // Only fieldId 0 sets the header bit; other ids are ignored.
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
	    // Flags are taken and cleared under the lock, so setters called during binding schedule
	    // another pass.
	    synchronized(this) {
	        dirtyFlags = this.dirtyFlags;
	        this.dirtyFlags = 0;
	    }
	    final ArticleModel Model = model;
	    java.lang.String titleJavaLangStringModelTitle = null;
	    java.util.Date Date = updatedAt;
	    java.math.BigDecimal amountDate = null;
	    java.lang.String modelTransactionDescription = null;
	
	    // 0xa is 0x8|0x2. For example, setModel sets 0x2, and 0x2 & 0xa = 0x2, so title,
	    // description and amount are re-read; with a null model all three become null.
	    if ((dirtyFlags & 0xal) != 0) {
	      if (Model != null) {
	        // read model.title
	        titleJavaLangStringModelTitle = Model.getTitle();
	        // read model.transactionDescription
	        modelTransactionDescription = Model.getTransactionDescription();
	        // read model.amount
	        amountDate = Model.getAmount();
	      }
	    }
	  
	    if ((dirtyFlags & 0xal) != 0) {
	      // Title goes to titleText, and transactionDescription goes to nameText.
	      TextViewBindings.setTextIfChanged(this.titleText, titleJavaLangStringModelTitle);
	      TextViewBindings.setTextIfChanged(this.nameText, modelTransactionDescription);
	      // dateText receives the model's amount, formatted through AmountBindingAdapter with a
	      // null currency label.
	      AmountBindingAdapter.setAmount(this.dateText, amountDate, null, null);
	    }
	    // 0xc is 0x8|0x4: only setUpdatedAt or a full refresh pushes the date, possibly null, into
	    // the header.
	    if ((dirtyFlags & 0xcl) != 0) {
	      header.setDate(Date);
	    }
	    // Runs on every pass. A pass started only by a header change (0x1) matches neither mask,
	    // and reaches the header only here.
	    executeBindingsOn(header);
	  }
	  /* flag mapping
	      flag 0 (0x1L): header
	      flag 1 (0x2L): model
	      flag 2 (0x4L): updatedAt
	      flag 3 (0x8L): null
	    flag mapping end*/
	}
