package app.campaign.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import token.Address2;

/**
 * The address confirmation screen (AgreementFragment). Its factory sets the address (item), the
 * text shown, whether the label shows, and result/resultEvent as one LiveData that AgreementCallback
 * posts to once the confirmation succeeded.
 */
public final class AgreementViewModel extends BaseViewModel2 {
    public MutableLiveData<Address2> item;
    public MutableLiveData<String> text;
    public MutableLiveData<Boolean> result;
    public MutableLiveData<Boolean> resultEvent;
    public MutableLiveData<Boolean> labelVisible;
    /** Whether the last confirmation was approved; it picks the message of the result dialog. */
    public final MutableLiveData<Boolean> approved = new MutableLiveData<>();
}
