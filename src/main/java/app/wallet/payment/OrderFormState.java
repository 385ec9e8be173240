/*
 * Holds order form state on top of SmsViewModel. Its fields are public and non-final, and they
 * start as null because nothing here creates them.
 */
package app.wallet.payment;

import androidx.lifecycle.MutableLiveData;

import app.checkout.model.DigitalSlipStatus;
import model4.ValueSelectionItem;
import app.viewmodel3.SmsViewModel;

public final class OrderFormState extends SmsViewModel {

    public MutableLiveData<ValueSelectionItem> cardDetails;
    public MutableLiveData<String> errorMessage;
    public String orderId;
    public MutableLiveData<DigitalSlipStatus> orderResult;
}
