/*
 * Binds a form view model to a root layout, an image and a text, tracking what needs redrawing in
 * a bitmask of dirty flags. The model setter and the change callbacks from the model's LiveData
 * fields set bits under the object lock and ask for a rebind. executeBindings then takes and
 * clears the bits and refreshes only the views whose bits are set. Five LiveData slots are
 * observed, numbered 0 to 4: submitting, icon, loading, error text and isFormLoading. The
 * constructor ends with invalidateAll so the first pass binds every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.card.application.EnlightenmentFormViewModel;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import androidx.core.content.ContextCompat;

public final class ImageTextBinding4 extends ContainerBinding4  {

    /**
     * Maps one layout view id to binding slot 3, which the constructor hands to the superclass as
     * its LinearLayout; slots 0 to 2 are found through their binding tags.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297136, 3);
    }
    // views
    public final RelativeLayout rootLayout;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Bit layout is 0x1 submitting, 0x2 icon, 0x4 loading, 0x8 error text, 0x10 isFormLoading,
     * 0x20 model variable and 0x40 full invalidate. Higher bits are only ever set on the local
     * copy inside executeBindings. The initial all-ones value lasts until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ImageTextBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views, and the private constructor casts each slot to its view
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private ImageTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);

        setRootTag(root);
        // Sets only 0x40, which every mask tested in executeBindings includes, so the first pass
        // reads all values and writes all four outputs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the model and invalidate bits, until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Only fieldId 0 marks a
        // bit; any other field id returns false and leaves the flags unchanged. Slot 4 is the
        // isFormLoading LiveData and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerModelSubmittingState(fieldId);
            case 1 :
                return onChangeContainerModelIconState(fieldId);
            case 2 :
                return onChangeContainerModelLoadingState(fieldId);
            case 3 :
                return onChangeContainerModelTextState(fieldId);
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeContainerModelSubmittingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContainerModelLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContainerModelTextState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the isSubmitSuccessful LiveData, which executeBindings re-registers only on passes
     * where isFormLoading reads false.
     */
    public final boolean onChangeContainerModelIconState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setContainerModel(EnlightenmentFormViewModel ContainerModel) {
        // Stores the model before marking 0x20. Every group mask includes 0x20, so the rebind that
        // follows re-reads all values from the new model.
        this.mContainerModel = ContainerModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners under this variable's id, then schedules executeBindings.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being set marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnlightenmentFormViewModel containerModel = this.mContainerModel;
        int containerModelSubmittingStateVisibility = 0;
        Boolean containerModelLoadingStateValue = null;
        String containerModelTextStateValue = null;
        boolean containerModelEnabledStateBoolean = false;
        Drawable containerModelIconDrawable = null;

        // 0x7f covers every tracked bit. Inside it, each group re-reads its LiveData from the
        // current model and re-registers it, so the observer follows a replaced model or a null
        // one.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.MutableLiveData<Boolean> containerModelSubmittingState = null;

                    if (containerModel != null) {
                        // read containerModel.submittingState
                        containerModelSubmittingState = containerModel.isSubmitting;
                    }
                    // Registering null drops the slot 0 observer, so a null model gets no further
                    // submitting callbacks.
                    updateLiveDataRegistration(0, containerModelSubmittingState);

                    // safeUnbox turns a missing LiveData or a null value into false, so with a
                    // null model the visibility below becomes GONE.
                    boolean containerModelSubmittingStateBoolean = ViewDataBinding.safeUnbox(containerModelSubmittingState != null ? containerModelSubmittingState.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(containerModelSubmittingStateBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // the image is shown only while submitting
                containerModelSubmittingStateVisibility = (containerModelSubmittingStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.MutableLiveData<Boolean> containerModelLoadingState = null;

                    if (containerModel != null) {
                        // read containerModel.loading
                        containerModelLoadingState = containerModel.loading;
                    }
                    updateLiveDataRegistration(2, containerModelLoadingState);

                    if (containerModelLoadingState != null) {
                        // read containerModel.loading.getValue()
                        containerModelLoadingStateValue = containerModelLoadingState.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.MutableLiveData<String> containerModelTextState = null;

                    if (containerModel != null) {
                        // read containerModel.textState
                        containerModelTextState = containerModel.errorText;
                    }
                    updateLiveDataRegistration(3, containerModelTextState);

                    if (containerModelTextState != null) {
                        // read containerModel.textState.getValue()
                        containerModelTextStateValue = containerModelTextState.getValue();
                    }
            }
            if ((dirtyFlags & 0x72L) != 0) {
                    androidx.lifecycle.MutableLiveData<Boolean> containerModelEnabledState = null;

                    if (containerModel != null) {
                        // read containerModel.enabledState
                        containerModelEnabledState = containerModel.isFormLoading;
                    }
                    updateLiveDataRegistration(4, containerModelEnabledState);

                    // isFormLoading decides how the icon is picked. True sets 0x400, and the block
                    // after the icon read uses the first drawable. False sets 0x200, which makes
                    // the next block read isSubmitSuccessful.
                    containerModelEnabledStateBoolean = ViewDataBinding.safeUnbox(containerModelEnabledState != null ? containerModelEnabledState.getValue() : null);
                if((dirtyFlags & 0x72L) != 0) {
                    if(containerModelEnabledStateBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // Runs only when isFormLoading read false in this pass. For example, isSubmitSuccessful
        // true gives the first drawable, while false or null gives the second; a null model
        // therefore ends with the second drawable.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> containerModelIconState = null;

            if (containerModel != null) {
                // read containerModel.iconState
                containerModelIconState = containerModel.isSubmitSuccessful;
            }
            updateLiveDataRegistration(1, containerModelIconState);

            boolean containerModelIconStateBoolean = ViewDataBinding.safeUnbox(containerModelIconState != null ? containerModelIconState.getValue() : null);
            if((dirtyFlags & 0x200L) != 0) {
                if(containerModelIconStateBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            containerModelIconDrawable = containerModelIconStateBoolean ? ContextCompat.getDrawable(this.imageView.getContext(), 2131165962) : ContextCompat.getDrawable(this.imageView.getContext(), 2131166171);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // an enabled model always shows the first icon
            if (containerModelEnabledStateBoolean) {
                containerModelIconDrawable = ContextCompat.getDrawable(this.imageView.getContext(), 2131165962);
            }
        }
        else {
            // Outside the 0x72 group the drawable is cleared here. setImageDrawable below is
            // skipped in that case, so the image keeps its current drawable.
            containerModelIconDrawable = null;
        }
        // Outputs are written only after all reads. Each write is gated by the same mask as its
        // read group, so a group that did not change leaves its view untouched.
        if ((dirtyFlags & 0x64L) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, containerModelLoadingStateValue, null);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            this.imageView.setImageDrawable(containerModelIconDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.imageView.setVisibility(containerModelSubmittingStateVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindings.setTextIfChanged(this.textView, containerModelTextStateValue);
        }
    }
}
