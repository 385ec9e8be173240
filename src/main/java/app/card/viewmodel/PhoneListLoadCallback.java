/*
 * Publishes a phone-list response to PhoneNumberViewModel twice: first the whole response, then
 * its list of selectable items.
 */
package app.card.viewmodel;

import app.masterpass.model.PhoneListResponse;
import app.viewmodel3.BaseViewModel2;
import model4.SelectionItem;

import java.util.ArrayList;

public final class PhoneListLoadCallback extends BaseViewModel2.BaseCallback {
    public final PhoneNumberViewModel viewModel;

    public PhoneListLoadCallback(PhoneNumberViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        PhoneListResponse data = (PhoneListResponse) any;
        // setValue notifies active observers before returning, so phoneListLiveData observers run
        // before phoneListUpdates changes.
        this.viewModel.phoneListLiveData.setValue(data);
        ArrayList<SelectionItem> items = data.getPhoneList();
        this.viewModel.phoneListUpdates.setValue(items);
    }
}
