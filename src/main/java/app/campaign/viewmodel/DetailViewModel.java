package app.campaign.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import contact.form.EmailInput;

/**
 * The e-mail confirmation screen (DetailFragment): the e-mail, the text shown, whether the label
 * shows, and result/resultEvent as one LiveData.
 */
public final class DetailViewModel extends BaseViewModel2 {
    public MutableLiveData<EmailInput> item;
    public MutableLiveData<String> text;
    public MutableLiveData<Boolean> result;
    public MutableLiveData<Boolean> resultEvent;
    public MutableLiveData<Boolean> labelVisible;
    /** Picks the message of the result dialog (ResultTypeObserver kind 4). */
    public final MutableLiveData<Boolean> isMale = new MutableLiveData<>();
}
