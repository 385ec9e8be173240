/*
 * Binds a StatusMessage to two text views. The subtitle shows its description, and the title shows
 * one of two string resources chosen by its status flag. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and, if either
 * is set, rereads the model and writes both texts. No LiveData is observed, so the views change
 * only when one of those two methods runs.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.models.info.StatusMessage;

public final class DescriptionTextBinding extends TitleBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297714, 3);
    }

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate.
     */
    public long mDirtyFlags;

    public DescriptionTextBinding(Object _bindingComponent, View _root,
        AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, subtitleText, titleText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change report is ignored. Updates
        // arrive only through setViewModel or invalidateAll().
        return false;
    }

    @Override
    public final void setViewModel(@Nullable StatusMessage viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so both texts in this pass come from the same
        // model even if setViewModel runs during it.
        StatusMessage viewModel = mViewModel;
        Boolean statusValue = null;
        String messageValue = null;
        String titleTextValue;
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                statusValue = viewModel.getStatus();
                messageValue = viewModel.getDescription();
            } else {
                messageValue = null;
            }
            // safeUnbox turns a null status, or the null left by a null view model, into false.
            boolean statusBooleanValue = ViewDataBinding.safeUnbox(statusValue);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusBooleanValue) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the title text depends on whether the status is set
            Resources resources;
            int titleStringId;
            // Example: status true picks resource 2131822571, while status false or null picks
            // 2131822561. Both are resolved through the title view's Resources.
            if (statusBooleanValue) {
                resources = this.titleText.getResources();
                titleStringId = 2131822571;
            } else {
                resources = this.titleText.getResources();
                titleStringId = 2131822561;
            }
            titleTextValue = resources.getString(titleStringId);
        } else {
            titleTextValue = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, messageValue stays null, so the subtitle receives null while
            // the title still gets the false-branch string.
            TextViewBindings.setTextIfChanged(this.subtitleText, messageValue);
            TextViewBindings.setTextIfChanged(this.titleText, titleTextValue);
        }
    }
}
