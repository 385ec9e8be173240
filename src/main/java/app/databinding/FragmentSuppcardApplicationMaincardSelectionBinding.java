/*
 * Binds an OptionsViewModel to a fragment layout: the model's loading and items LiveData drive a
 * loading overlay and validation errors on a frame layout, and its title LiveData sets a title
 * text view. Each source owns one dirty bit (1 loading, 2 items, 4 title), while bit 8 marks a new
 * model and bit 16 a full invalidate. Field-change callbacks and setModel set bits, and setModel
 * and invalidateAll request a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads and re-registers only the affected LiveData, then pushes their values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.card.application.OptionsViewModel;

import java.util.List;

public final class FragmentSuppcardApplicationMaincardSelectionBinding extends ListBinding4 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 so every bit reads as pending; the constructor's invalidateAll then narrows it
     * to 16.
     */
    public long mDirtyFlags = -1;
    
    public final FrameLayout frameLayout;
    
    public final TextView titleView;

    static {
        // Only the list view is located by id, at slot 2; slots 0 and 1 hold the frame layout and
        // title view, found through their tags.
        VIEW_IDS.put(R.id.listView, 2);
    }

    public FragmentSuppcardApplicationMaincardSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are needed, matching indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // bindings holds the views of the layout, indexed as in VIEW_IDS and the tagged views
    private FragmentSuppcardApplicationMaincardSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ListView) bindings[2]);
        
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all three views even before a model is
        // set.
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
            // Bit 16 is contained in all three group masks (25, 26, 28), so every view is rebound.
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

    public final boolean onFieldChangedBit1(int fieldId) {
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
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 items, 2 title. Only fieldId 0 counts as a change; anything else returns
        // false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onFieldChangedBit0(fieldId);
            case 1 :
                return onFieldChangedBit1(fieldId);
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
    public final void setModel(OptionsViewModel model) {
        // Bit 8 appears in every group mask, so the next pass re-reads all three LiveData from the
        // new model and moves the registrations to them.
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
        // Snapshot and reset under the lock, so a change that arrives during this pass sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<List<BindingItem>> localFieldModelFieldsModelItems = null;
        java.lang.Boolean localFieldModelLoadingGetValue = null;
        List<BindingItem> localFieldModelFieldsModelItemsGetValue = null;
        java.lang.String localFieldModelTitleGetValue = null;
        OptionsViewModel model = this.model;
        androidx.lifecycle.MutableLiveData<java.lang.String> localFieldModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> localFieldModelLoading = null;

        if ((dirtyFlags & 31) != 0) {

            // 25 is 16|8|1: the loading group runs on a full invalidate, a new model or a loading
            // change. Example: if only the title changed, dirtyFlags is 4, so only the 28 group
            // runs.
            if ((dirtyFlags & 25) != 0) {

                    if (model != null) {
                        // read model.loading
                        localFieldModelLoading = model.loading;
                    }
                    // Slot 0 ties this LiveData to onFieldChange with localFieldId 0; with no
                    // model, null is passed here.
                    updateLiveDataRegistration(0, localFieldModelLoading);


                    if (localFieldModelLoading != null) {
                        // read model.loading.getValue()
                        localFieldModelLoadingGetValue = localFieldModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 26) != 0) {

                    if (model != null) {
                        // read model.fieldsModel.items
                        localFieldModelFieldsModelItems = model.messageQueue.items;
                    }
                    updateLiveDataRegistration(1, localFieldModelFieldsModelItems);


                    if (localFieldModelFieldsModelItems != null) {
                        // read model.fieldsModel.items.getValue()
                        localFieldModelFieldsModelItemsGetValue = localFieldModelFieldsModelItems.getValue();
                    }
            }
            if ((dirtyFlags & 28) != 0) {

                    if (model != null) {
                        // read model.title
                        localFieldModelTitle = model.title;
                    }
                    updateLiveDataRegistration(2, localFieldModelTitle);


                    if (localFieldModelTitle != null) {
                        // read model.title.getValue()
                        localFieldModelTitleGetValue = localFieldModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 26) != 0) {

            // The items value is null when there is no model or no items LiveData.
            ValidationBindings.showValidationErrors(this.frameLayout, localFieldModelFieldsModelItemsGetValue);
        }
        if ((dirtyFlags & 25) != 0) {

            LoadingOverlays.updateLoadingOverlay(this.frameLayout, localFieldModelLoadingGetValue, null);
        }
        if ((dirtyFlags & 28) != 0) {

            TextViewBindings.setTextIfChanged(this.titleView, localFieldModelTitleGetValue);
        }
    }
}
