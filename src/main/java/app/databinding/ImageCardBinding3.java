/*
 * Binds a card row to a DetailedItem: it shows the item's name in titleView and loads its image
 * URL into imageView, with a drawable resource passed as the fallback. setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2, and executeBindings acts on either one (mask 0x3). No LiveData
 * is observed, so values are read straight from the model and a new pass needs a new setViewModel
 * or invalidateAll call.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.bootstrap.CommonUtils;

import androidx.core.content.ContextCompat;

import model4.DetailedItem;

public final class ImageCardBinding3 extends BaseBinding2 {

    /**
     * Maps card_view and container to slots 3 and 4 of the five mapped views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ImageView imageView;
    public final AppCompatTextView titleView;
    /**
     * Starts at -1, so a pass is pending before any model is set.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.card_view, 3);
        VIEW_IDS.put(R.id.container, 4);
    }

    public ImageCardBinding3(
            final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ImageCardBinding3(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] views) {
        // Zero observable slots, because the model is read directly rather than observed.
        super(bindingComponent, root, 0);
        final CardView cardView = (CardView) views[3];
        final RelativeLayout container = (RelativeLayout) views[4];
        final ConstraintLayout containerArabic = (ConstraintLayout) views[0];
        // Slot 0 is the root ConstraintLayout; its tag is cleared like those of the image and
        // title views.
        containerArabic.setTag(null);
        this.imageView = (ImageView) views[1];
        this.imageView.setTag(null);
        this.titleView = (AppCompatTextView) views[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so a full rebind re-reads the model and redraws
            // both views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int type, final Object source, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String nameGetName = null;
        String imageUrlGetImageUrl = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DetailedItem viewModelGetName = this.mViewModel;
        // With a null model both strings stay null and are still passed to the image loader and
        // the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModelGetName != null) {
                imageUrlGetImageUrl = viewModelGetName.getImageUrl();
                nameGetName = viewModelGetName.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The fallback drawable is fetched from the image view's context on every pass that
            // runs.
            Drawable drawableImageView = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_baseline_account_balance_24);
            CommonUtils.loadImageInto(this.imageView, imageUrlGetImageUrl, drawableImageView);
            app.binding.text.TextViewBindings.setTextIfChanged(this.titleView, nameGetName);
        }
    }

    @Override
    public final void setViewModel(DetailedItem viewModel) {
        // Bit 0x1 marks a new model; the rebind request schedules executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
}
