/*
 * Binds a QuoteViewModel to a quote-inquiry layout: loadingVisible toggles a header and footer in
 * opposite directions, quoteReady toggles an icon, and quoteError sets the title text. Each
 * LiveData owns one dirty bit (1 loadingVisible, 2 quoteError, 4 quoteReady), while bit 8 marks a
 * new model and bit 16 a full invalidate. Change callbacks and setModel set bits, and setModel and
 * invalidateAll request a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads and re-registers only the affected LiveData, then updates their views.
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

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.text.TextViewBindings;
import app.binding.view.VisibilityBindings;
import app.loan.QuoteViewModel;

public final class FragmentTalvizaApplicationInquiryBinding extends AnimationBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 so all bits read as pending until the constructor's invalidateAll sets it to
     * 16.
     */
    public long mDirtyFlags = -1;
    
    public final LinearLayout footerLayout;
    public final ImageView iconView;
    
    public final LinearLayout headerLayout;
    public final TextView titleView;

    static {
        // Slots 5 and 6 are found by id and handed to the superclass; slots 0 to 4 are the tagged
        // views handled in the constructor.
        VIEW_IDS.put(R.id.frameLayout, 5);
        VIEW_IDS.put(R.id.loadingContent, 6);
    }

    public FragmentTalvizaApplicationInquiryBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, for indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // bindings holds the views of the layout, indexed as in VIEW_IDS and the tagged views
    private FragmentTalvizaApplicationInquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LottieAnimationView) bindings[5], (TextView) bindings[6]);
        
        ((RelativeLayout) bindings[0]).setTag(null);
        headerLayout = (LinearLayout) bindings[1];
        headerLayout.setTag(null);
        footerLayout = (LinearLayout) bindings[2];
        footerLayout.setTag(null);
        iconView = (ImageView) bindings[3];
        iconView.setTag(null);
        titleView = (TextView) bindings[4];
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is part of every group mask (25, 26, 28), so all four bound views are updated on
            // the next pass.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    public final boolean onFieldChangedBit0(int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    public final boolean onLocalFieldChanged(int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Slot numbers match updateLiveDataRegistration below: 0 loadingVisible, 1 quoteError, 2
        // quoteReady. Only fieldId 0 marks a change; any other returns false.
        switch (localFieldId) {
            case 0 :
                return onFieldChangedBit0(fieldId);
            case 1 :
                return onLocalFieldChanged(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setModel(QuoteViewModel model) {
        // Bit 8 is in every group mask, so the next pass reads all three LiveData from the new
        // model and re-registers on them.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; changes arriving during the pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> localFieldModelLoadingVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> localFieldModelQuoteReady = null;
        QuoteViewModel model = this.model;
        java.lang.Boolean localFieldModelLoadingVisibleJavaLangBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> localFieldModelQuoteError = null;
        java.lang.String localFieldModelQuoteErrorGetValue = null;
        java.lang.Boolean localFieldModelQuoteReadyGetValue = null;
        boolean localFieldModelLoadingVisibleBoolean = false;

        if ((dirtyFlags & 31) != 0) {

            // 25 is 16|8|1. safeUnbox turns a null value, from a missing model or LiveData, into
            // false, so the negation gives true. For example, with no model, headerLayout receives
            // true while footerLayout receives null.
            if ((dirtyFlags & 25) != 0) {

                    if (model != null) {
                        // read model.loadingVisible
                        localFieldModelLoadingVisible = model.loadingVisible;
                    }
                    updateLiveDataRegistration(0, localFieldModelLoadingVisible);


                    if (localFieldModelLoadingVisible != null) {
                        // read model.loadingVisible.getValue()
                        localFieldModelLoadingVisibleJavaLangBooleanFalse = localFieldModelLoadingVisible.getValue();
                    }


                    // read !model.loadingVisible.getValue()
                    localFieldModelLoadingVisibleBoolean = !ViewDataBinding.safeUnbox(localFieldModelLoadingVisibleJavaLangBooleanFalse);
            }
            // 26 is 16|8|2: this group runs on a full invalidate, a new model or a quoteError
            // change.
            if ((dirtyFlags & 26) != 0) {

                    if (model != null) {
                        // read model.quoteError
                        localFieldModelQuoteError = model.quoteError;
                    }
                    updateLiveDataRegistration(1, localFieldModelQuoteError);


                    if (localFieldModelQuoteError != null) {
                        // read model.quoteError.getValue()
                        localFieldModelQuoteErrorGetValue = localFieldModelQuoteError.getValue();
                    }
            }
            // 28 is 16|8|4, the quoteReady group.
            if ((dirtyFlags & 28) != 0) {

                    if (model != null) {
                        // read model.quoteReady
                        localFieldModelQuoteReady = model.quoteReady;
                    }
                    updateLiveDataRegistration(2, localFieldModelQuoteReady);


                    if (localFieldModelQuoteReady != null) {
                        // read model.quoteReady.getValue()
                        localFieldModelQuoteReadyGetValue = localFieldModelQuoteReady.getValue();
                    }
            }
        }
        if ((dirtyFlags & 25) != 0) {

            // The header gets the negated, unboxed value while the footer gets the raw Boolean, so
            // for a non-null value exactly one of them is passed true.
            VisibilityBindings.setVisibleIfTrue(this.headerLayout, localFieldModelLoadingVisibleBoolean);
            VisibilityBindings.setVisibleIfTrue(this.footerLayout, localFieldModelLoadingVisibleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 28) != 0) {

            VisibilityBindings.setVisibleIfTrue(this.iconView, localFieldModelQuoteReadyGetValue);
        }
        if ((dirtyFlags & 26) != 0) {

            // The title shows the quoteError string, which is null when there is no model or no
            // quoteError LiveData.
            TextViewBindings.setTextIfChanged(this.titleView, localFieldModelQuoteErrorGetValue);
        }
    }
}
