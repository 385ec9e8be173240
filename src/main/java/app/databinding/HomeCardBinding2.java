/*
 * Concrete binding that shows a PointOfInterestLite as a card: name and address go into two text
 * views, and an icon chosen by POI type is set on the image view and then handed, with the image
 * URL, to an image loader. Setting the view model marks dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings does work only when either is present (mask 3). No observable fields are
 * registered, so changes inside the model show only after setViewModel or invalidateAll is called
 * again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bootstrap.CommonUtils;
import app.binding.text.TextViewBindings;
import androidx.core.content.ContextCompat;
import io.codevo.wallet.model.home.CardType2;
import io.codevo.wallet.model.home.PointOfInterestLite;

public final class HomeCardBinding2 extends IconBinding2 {
    public static final android.util.SparseIntArray viewIdToIndex;
    /**
     * Pending-change bits: 1 for a new view model, 2 for a full invalidation; it starts with every
     * bit set and the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str3;
        String address;
        Drawable drawable;
        // Flags are copied and cleared under the lock, so a setViewModel call during binding sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PointOfInterestLite pointOfInterestLite = this.viewModel;
        CardType2 poiType = null;
        if ((j & 3) != 0) {
            // With a null model the name, address, URL and type all stay null, so isAvm is false,
            // the texts are cleared and the non-AVM icon is used.
            if (pointOfInterestLite == null) {
                address = null;
                str = null;
                str3 = null;
            } else {
                address = pointOfInterestLite.getAddress();
                str = pointOfInterestLite.getImageUrl();
                poiType = pointOfInterestLite.getPoiType();
                str3 = pointOfInterestLite.getName();
            }
            boolean isAvm = poiType == CardType2.AVM;
            if ((j & 3) != 0) {
                j |= isAvm ? 8 : 4;
            }
            // AVM points use a different icon than other points
            if (isAvm) {
                drawable = ContextCompat.getDrawable(this.iconView.getContext(), 2131165795);
            } else {
                drawable = ContextCompat.getDrawable(this.iconView.getContext(), 2131165405);
            }
        } else {
            address = null;
            str = null;
            str3 = null;
            drawable = null;
        }
        // Mask 3 means bit 1 or 2; with neither set, for example after a pass that already
        // consumed them, the views are left as they are.
        if ((j & 3) != 0) {
            TextViewBindings.setTextIfChanged(primaryText, str3);
            TextViewBindings.setTextIfChanged(secondaryText, address);
            // The type icon is applied directly first, then loadImageInto receives the URL
            // together with that same drawable.
            this.iconView.setImageDrawable(drawable);
            CommonUtils.loadImageInto(this.iconView, str, drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit remains; only this binding's own flags are checked.
        synchronized (this) {
            long j = this.dirtyFlags;
            if (j != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // This binding registers no observable fields, so no field change can mark it dirty and
        // false is always returned.
        return false;
    }

    @Override
    public final void setViewModel(PointOfInterestLite pointOfInterestLite) {
        this.viewModel = pointOfInterestLite;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change listeners with this variable's property id before scheduling
        // the rebind.
        notifyPropertyChanged(147);
        requestRebind();
    }

    static {
        // Two view ids are mapped to slots 4 and 5 so mapBindings captures those views by id even
        // without a binding tag.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131298262, 4);
        sparseIntArray.put(2131298263, 5);
    }

    public HomeCardBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The array has six slots: 0 the root, 1 the icon, 2 and 3 the texts, 4 and 5 the views
        // found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdToIndex));
    }

    private HomeCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[1] is the ImageView handed to the base class, which exposes it as iconView.
        super(dataBindingComponent, view, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Binding tags are needed only while mapBindings runs, so each captured view's tag is
        // cleared; setRootTag then links the root view to this binding.
        this.primaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.secondaryText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(view);
        // invalidateAll sets bit 2 and requests a rebind, so the first pass fills the card, or
        // clears it if no model has been set yet.
        invalidateAll();
    }
}
