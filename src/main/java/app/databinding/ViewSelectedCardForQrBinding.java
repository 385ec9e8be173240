package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

/**
 * Binding of layout view_selected_card_for_qr: holds its views and the destination; a pass shows the destination card's club name and number.
 */
public final class ViewSelectedCardForQrBinding extends PaymentQrDestinationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ViewSelectedCardForQrBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, ImageView iconImage, TextView valueText, WalletLabelLayout firstRowLayout, WalletLabelLayout secondRowLayout, TextView secondValueText, TextView thirdValueText, WalletLabelLayout thirdRowLayout, TextView fourthValueText, WalletLabelLayout fourthRowLayout, TextView fifthValueText, WalletLabelLayout fifthRowLayout, TextView sixthValueText, WalletLabelLayout sixthRowLayout, TextView seventhValueText, WalletLabelLayout seventhRowLayout) {
        super(bindingComponent, root, titleText, subtitleText, iconImage, valueText, firstRowLayout, secondRowLayout, secondValueText, thirdValueText, thirdRowLayout, fourthValueText, fourthRowLayout, fifthValueText, fifthRowLayout, sixthValueText, sixthRowLayout, seventhValueText, seventhRowLayout);
    }

    @Override
    public final void setDestination(PaymentQRDestinationDTO value) {
        this.mDestination = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            titleText.setText(mDestination != null ? mDestination.getClubName() : null);
            subtitleText.setText(mDestination != null ? mDestination.getCardNo() : null);
        }
    }
}
