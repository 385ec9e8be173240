/*
 * Binds a card entry's name, info text and Base64 image, plus two visibility toggles, onto views
 * inherited from ToggleBinding. Each setter (applySelected, setViewModel, applyEnabled) stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears the flags under the object lock, then updates only the views whose bits are set. Bit 1
 * drives the arrow visibility, bit 2 the card texts and image, and bit 4 the first icon's
 * visibility. Bit 8, set by invalidateAll, is in all three masks and so refreshes every view.
 */
package app.databinding;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.cardinfo2.CardInfo;

public final class AvatarItemBinding extends ToggleBinding {

    public long mDirtyFlags = -1L;

    public AvatarItemBinding(@NonNull DataBindingComponent btnObj, @NonNull View refView) {
        // mapBindings runs once, with six slots and no include or id tables. Its array goes to the
        // private constructor so that the super call can take its views from it.
        this(btnObj, refView, ViewDataBinding.mapBindings(btnObj, refView, 6, null, null));
    }

    // Receives the views mapped once by mapBindings
    private AvatarItemBinding(DataBindingComponent btnObj, View refView, Object[] bindings) {
        // Array slots are 5 first icon, 1 second icon, 3 label text, 2 detail text, 4 arrow icon
        // and 0 the root ConstraintLayout. Tags are cleared after mapping, and the root then
        // receives the binding tag through setRootTag.
        super(btnObj, refView, (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2], (ImageView) bindings[4]);
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        labelText.setTag(null);
        detailText.setTag(null);
        arrowIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(refView);
        // invalidateAll sets bit 8, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void applySelected() {
        // This method only ever stores TRUE, then marks bit 1 so that the arrow visibility is
        // recomputed.
        this.isSelected = Boolean.TRUE;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean localTrigger = this.isSelected;
        CardInfo parseTrigger = this.viewModel;
        Boolean enableTag = this.isEnabled;

        String labelDetail = null;
        String titleText = null;
        String labelStrBase64 = null;
        long downFlags = flags & 9L;

        int isLabe = 0;
        int balIcon = 0;

        if (downFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset state leaves balIcon at 0
            // (View.VISIBLE). TRUE gives 8 (View.GONE), which hides the arrow.
            boolean status = ViewDataBinding.safeUnbox(localTrigger);
            if ((flags & 9L) != 0L) {
                flags |= status ? 32L : 16L;
            }
            if (status) {
                balIcon = 8;
            }
        }
        // With a null view model the three strings stay null. Both texts are then set with null,
        // and the image keeps its last bitmap because decoding is skipped.
        if ((flags & 10) != 0L) {
            if (parseTrigger != null) {
                titleText = parseTrigger.getCardName();
                labelDetail = parseTrigger.getCardInfoText();
                labelStrBase64 = parseTrigger.getImageArr();
            }
        }
        if ((flags & 12) != 0) {
            // This works the same way as the arrow: null or false keeps the first icon visible,
            // and TRUE hides it.
            boolean flag = ViewDataBinding.safeUnbox(enableTag);
            if ((flags & 12) != 0L) {
                flags |= flag ? 128L : 64L;
            }
            if (flag) {
                isLabe = 8;
            }
        }

        if ((flags & 12) != 0) {
            firstIcon.setVisibility(isLabe);
        }
        if ((flags & 10) != 0L) {
            if (labelStrBase64 != null) {
                // Flag 0 is Base64.DEFAULT. decodeByteArray returns null for bytes it cannot
                // decode, in which case the image is set to null.
                byte[] bytesData = Base64.decode(labelStrBase64, 0);
                secondIcon.setImageBitmap(BitmapFactory.decodeByteArray(bytesData, 0, bytesData.length));
            }
            // The info text goes to labelText and the card name goes to detailText.
            TextViewBindings.setTextIfChanged(labelText, labelDetail);
            TextViewBindings.setTextIfChanged(detailText, titleText);

        }
        if ((flags & 9L) != 0) {
            arrowIcon.setVisibility(balIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it replaces pending bits with 8, which still
            // covers every view group.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bitwiseFlag, Object obj, int flags) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void applyEnabled() {
        // Like applySelected, this only stores TRUE, here marking bit 4 for the first icon's
        // visibility.
        this.isEnabled = Boolean.TRUE;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable CardInfo viewModel) {
        // Bit 2 refreshes both texts and the image on the next executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
}
