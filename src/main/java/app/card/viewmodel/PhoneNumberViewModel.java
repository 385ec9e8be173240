package app.card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.R;
import app.livedata.ListLiveData;
import app.masterpass.model.PhoneListResponse;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;
import model4.SelectionItem;
import validation4.NotNull;

/**
 * Holds the phone list and the chosen number.
 */
public final class PhoneNumberViewModel extends SmsViewModel {

    public final MutableLiveData<PhoneListResponse> phoneListLiveData = new MutableLiveData();
    public final ListLiveData<SelectionItem> phoneListUpdates = new ListLiveData();

    /**
     * Validation fails with err_empty_phone while no phone is chosen.
     */
    @ValueAnnotation("phoneNoModel")
    @NotNull(messageResId = R.string.err_empty_phone)
    private MutableLiveData<SelectionItem> selectedPhoneNo = new MutableLiveData();

    public PhoneNumberViewModel() {
    }

    public final MutableLiveData<SelectionItem> getSelectedPhoneNo() {
        return this.selectedPhoneNo;
    }

    /**
     * Stores the choice in the validated field.
     */
    public final void selectPhoneNo(SelectionItem item) {
        this.selectedPhoneNo.setValue(item);
    }

    /** Set to TRUE once the chosen number is submitted; the 3-D Secure step follows. */
    public final MutableLiveData<Boolean> submitted = new MutableLiveData<>();

    /**
     * Submits the chosen number: the next screen confirms the transaction with its index.
     */
    public final void submit() {
        this.submitted.setValue(Boolean.TRUE);
    }
}
