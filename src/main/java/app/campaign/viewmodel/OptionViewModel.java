package app.campaign.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.billing.SameInfoFlags;
import app.viewmodel3.BaseViewModel2;

import token.Address2;

/**
 * The address step of the supplementary card's contact info (OptionFragment): the card index, the
 * chosen address (selectedItem), the validation reply (result) and the status.
 */
public final class OptionViewModel extends BaseViewModel2 {
    public MutableLiveData<Integer> index;
    public MutableLiveData<Address2> selectedItem;
    public MutableLiveData<Address2> selectedItemEvent;
    public MutableLiveData<SameInfoFlags> result;
    public MutableLiveData<SameInfoFlags> resultEvent;
    public MutableLiveData<Object> status;
    public MutableLiveData<Object> statusEvent;
    public MutableLiveData<String> text;
    public MutableLiveData<Boolean> visible;

    /** The card index, as the submit click router names it. */
    public MutableLiveData<Integer> getSelectedCardIndex() {
        return index;
    }

    /** The chosen address, as the submit click router names it. */
    public MutableLiveData<Address2> getSelectedAddress() {
        return selectedItem;
    }
}
