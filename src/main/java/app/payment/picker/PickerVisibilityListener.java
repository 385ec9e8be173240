/*
 * Callback that copies the received flag into the picker view's querySuppressed field and returns
 * Unit; nothing else reads the value here.
 */
package app.payment.picker;

import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickerVisibilityListener implements Function1<Boolean, Unit> {
    
    public final PaymentMethodPickerView pickerView;

    public PickerVisibilityListener(PaymentMethodPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public final Unit invoke(Boolean skip) {
        this.pickerView.querySuppressed = skip;
        return Unit.INSTANCE;
    }
}
