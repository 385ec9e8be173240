/*
 * Binds a PointOfInterestLite, held in the inherited start field, to a card: its name goes to
 * titleView, and its image URL plus an icon go to imageView. setHomeItem sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock before
 * doing any work, so a change that arrives during a bind schedules another pass.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.bootstrap.CommonUtils;
import app.binding.text.TextViewBindings;
import androidx.core.content.ContextCompat;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.model.home.CardType2;
import io.codevo.wallet.model.home.PointOfInterestLite;

public final class HomeCardBinding extends HomeItemBinding2 {

    /**
     * Maps three ids to slots 3, 4 and 5 of the six-slot result; slot 5 is handed to the
     * superclass as its WalletButton.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.offerText, 3);
        viewIds.put(R.id.readMore, 4);
        viewIds.put(R.id.buttonStyle, 5);
    }

    public final AppCompatTextView titleView;
    public long dirtyFlags = -1L;

    public HomeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private HomeCardBinding(DataBindingComponent bindingComponent, View root, Object[] result) {
        super(
                bindingComponent,
                root,
                (WalletButton) result[5],
                (ImageView) result[1]
        );
        ((ConstraintLayout) result[0]).setTag(null);
        titleView = (AppCompatTextView) result[2];
        titleView.setTag(null);
        imageView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first bind fills the views even before any item is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        PointOfInterestLite item = this.start;
        String title = null;
        CardType2 poiType = null;
        long changed = dirty & 0x3L;
        String textValue;
        Drawable iconDrawable;
        if (changed != 0L) {
            if (item != null) {
                textValue = item.getImageUrl();
                poiType = item.getPoiType();
                title = item.getName();
            } else {
                textValue = null;
                title = null;
            }
            // A null item leaves poiType null, so it counts as not AVM and gets the second icon;
            // only CardType2.AVM selects the first icon.
            boolean isAvm = poiType == CardType2.AVM;
            if (changed != 0L) {
                dirty |= isAvm ? 8L : 4L;
            }
            Context context;
            int drawableId;
            if (isAvm) {
                context = imageView.getContext();
                drawableId = 2131165795;
            } else {
                context = imageView.getContext();
                drawableId = 2131165405;
            }
            // Both branches resolve the drawable through the image view's context; only the
            // resource id differs.
            iconDrawable = ContextCompat.getDrawable(context, drawableId);
        } else {
            iconDrawable = null;
            textValue = null;
        }

        if ((dirty & 0x3L) != 0L) {
            TextViewBindings.setTextIfChanged(titleView, title);
            // The chosen icon is set on the view first and is then passed with the URL to
            // CommonUtils.loadImageInto, so the view shows the icon before the loader runs.
            imageView.setImageDrawable(iconDrawable);
            CommonUtils.loadImageInto(imageView, textValue, iconDrawable);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        return false;
    }

    @Override
    public final void setHomeItem(PointOfInterestLite variable) {
        this.start = variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Bit 0x1 is enough, since executeBindings masks with 0x3 and rebuilds everything when
        // either bit is set.
        notifyPropertyChanged(147);
        requestRebind();
    }
}
