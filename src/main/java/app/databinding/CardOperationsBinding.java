/*
 * Shows a card image through an included ProductItemBinding and an available limit in a text view,
 * both read from a CardLimitState. Setting the view model or invalidating sets dirty bits.
 * executeBindings reads the model once, passes the card profile to the included binding and the
 * limit to AmountBindingAdapter, then runs the included binding's own bindings. Pending state,
 * invalidation and the lifecycle owner are forwarded to the child so both bindings refresh
 * together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.amount.AmountBindingAdapter;
import cardinfo.CardProfile;
import app.card3.CardLimitState;

import java.math.BigDecimal;

public final class CardOperationsBinding extends ItemDataBinding {

    /**
     * Declares one included layout under root slot 0, placed into binding slot 2 of a 3-slot
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Child binding for the card image; the constructor points its mContainingBinding back at this
     * binding.
     */
    public final ProductItemBinding cardImageBinding;

    public final TextView mboundView1;
    /**
     * Bit 1 means the view model changed and bit 2 means invalidateAll ran; mask 3 in
     * executeBindings covers both.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);

        sIncludes.setIncludes(0, new String[] {"view_cards_operations_cardimage"}, new int[] {2}, new int[] {2131493506});
    }

    public CardOperationsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: 0 is the root LinearLayout, 1 the limit text view and 2 the
        // included image binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private CardOperationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // invalidateAll below overwrites this at once with bit 2.
        mDirtyFlags = -1L;
        this.cardImageBinding = (ProductItemBinding) bindings[2];
        if ((this.cardImageBinding != null))
            this.cardImageBinding.mContainingBinding = this;

        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        // Stores this binding on the root so it can be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BigDecimal viewModelAvailableLimit = null;
        CardProfile viewModelCardViewDTO = null;

        CardLimitState viewModel = this.viewModel;

        // With no view model, both values stay null and null is pushed to the card image and the
        // limit text.
        if ((dirtyFlags & 3L) != 0) {

            if (viewModel != null) {

                viewModelAvailableLimit = viewModel.getAvailableLimit();
                viewModelCardViewDTO = viewModel.getCardViewDTO();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            this.cardImageBinding.setItem(viewModelCardViewDTO);
            AmountBindingAdapter.setAmount(this.mboundView1, viewModelAvailableLimit, null, null);
        }
        // Runs after setItem has marked the child dirty, so the card image updates in the same
        // pass.
        executeBindingsOn(cardImageBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child also keeps this binding pending.
        if (cardImageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 2;
        }
        // Also invalidates the child, so a full rebind redraws the card image too.
        cardImageBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child's LiveData observers follow the same lifecycle.
        cardImageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(CardLimitState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is inside mask 3, so the next executeBindings re-reads the limit and the card
            // profile.
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of this binding that its view model property changed.
        this.notifyPropertyChanged(46);
        this.requestRebind();
    }
}
