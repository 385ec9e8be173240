package app.payment.picker;

import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;

import app.util.codec.AbstractStructuredDecoder;

/**
 * Copies the suppression flag into pickerView.querySuppressed and keeps no state of its own.
 */
public final class PickerVisibilityListener extends AbstractStructuredDecoder {
    
    public final PaymentMethodPickerView pickerView;

    public PickerVisibilityListener(PaymentMethodPickerView pickerView) {
        super(0);
        this.pickerView = pickerView;
    }

    @Override
    public final void setSkipping(boolean skip) {
        this.pickerView.querySuppressed = skip;
    }
}
