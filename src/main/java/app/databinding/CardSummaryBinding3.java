/*
 * Binds a CreditCardStatement into a card summary row made of a title, a subtitle, a status line
 * and an icon. setViewModel and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock, reads six getters from the
 * statement and hands the values to the text and image adapters. Nothing inside the statement is
 * observed, so its later changes show only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.view.BindingAdapters;
import app.card.CreditCardStatement;
import app.binding.text.TextViewBindings;

public final class CardSummaryBinding3 extends TitleStatusBinding {

    /**
     * Bit 0x1 means a new view model and bit 0x2 a full refresh; the initial -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CardSummaryBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the tagged views, with no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CardSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(root
                ,(ImageView) objects[1]
                ,(TextView) objects[3]
                ,(TextView) objects[4]
                ,(TextView) objects[2]
                , bindingComponent);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);

        setRootTag(root);

        // Makes the first executeBindings apply every value, even before any view model is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int indexOrigin, Object objOrigin, int indexHere) {
        return false;
    }

    @Override
    public final void setViewModel(CreditCardStatement ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditCardStatement ViewModel = this.mViewModel;

        String ViewModelResult = null;
        String ViewModelGetCardBrand = null;
        String ViewModelGetProductCode = null;
        String ViewModelResult2 = null;
        String ViewModelGetClubName = null;
        String ViewModelResult3 = null;

        // Either bit (0x1 or 0x2) triggers the read; with a null statement every value stays null
        // and the adapters receive nulls.
        if ((dirtyFlags2 & 0x3L) != 0) {

                if (ViewModel != null) {
                    ViewModelResult = ViewModel.getMaskedCardNo();
                    ViewModelGetCardBrand = ViewModel.getCardBrand();
                    ViewModelGetProductCode = ViewModel.getProductCode();
                    ViewModelResult2 = ViewModel.getClubCode();
                    ViewModelGetClubName = ViewModel.getClubName();
                    ViewModelResult3 = ViewModel.getCardType();
                }
        }

        if ((dirtyFlags2 & 0x3L) != 0) {
            BindingAdapters.setLocalizedText(this.titleText, ViewModelResult);
            TextViewBindings.setTextIfChanged(this.subtitleText, ViewModelResult3);
            TextViewBindings.setTextIfChanged(this.statusText, ViewModelGetClubName);
            // The icon depends on club code, product code and card brand together; the two Boolean
            // options are fixed to false and two other arguments to null.
            BindingAdapters.setClubImage(this.iconImage, ViewModelResult2, null, ViewModelGetProductCode, Boolean.FALSE, null, ViewModelGetCardBrand, Boolean.FALSE);
        }
    }
}
