package app.campaign.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.billing.SameInfoFlags;
import app.viewmodel3.BaseViewModel2;

/**
 * The e-mail step of the supplementary card's contact info (ItemFragment): the card index, the text
 * and flag passed in, and three pairs of LiveData (result: the validation reply, status: proceed
 * to the next step, extra).
 */
public final class ItemViewModel extends BaseViewModel2 {
    public MutableLiveData<Integer> index;
    public MutableLiveData<String> text;
    public MutableLiveData<Boolean> visible;
    public MutableLiveData<SameInfoFlags> result;
    public MutableLiveData<SameInfoFlags> resultEvent;
    public MutableLiveData<Boolean> status;
    public MutableLiveData<Boolean> statusEvent;
    public MutableLiveData<Object> extra;
    public MutableLiveData<Object> extraEvent;

    /** The text passed in, as the status observer names it. */
    public MutableLiveData<String> getSelectedText() {
        return text;
    }

    /** The flag passed in, as the status observer names it. */
    public MutableLiveData<Boolean> getConfirmed() {
        return visible;
    }
}
