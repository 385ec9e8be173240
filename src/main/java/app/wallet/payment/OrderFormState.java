package app.wallet.payment;

import androidx.lifecycle.t_2;

import app.checkout.model.DigitalSlipStatus;
import model4.ValueSelectionItem;
import app.viewmodel3.SmsViewModel;

/**
 * No field is created here, so each stays null until assigned elsewhere.
 */
public final class OrderFormState extends SmsViewModel {

    public t_2<ValueSelectionItem> cardDetails;
    public t_2<String> errorMessage;
    public String orderId;
    public t_2<DigitalSlipStatus> orderResult;
}
