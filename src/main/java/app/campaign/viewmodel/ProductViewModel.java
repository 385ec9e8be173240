package app.campaign.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.billing.CustomerInfo;
import app.viewmodel3.BaseViewModel2;

/**
 * The supplementary card's contact info screen (ProductListFragment): the customer's e-mail,
 * address and phone, and the selected card index. ProductListFragment's factory fills both from
 * its arguments.
 */
public final class ProductViewModel extends BaseViewModel2 {
    public MutableLiveData<CustomerInfo> customerInfo;
    public MutableLiveData<Integer> selectedIndex;

    /** The name the click routers read the customer info under. */
    public MutableLiveData<CustomerInfo> getCustomerInfoLiveData() {
        return customerInfo;
    }

    /** The name the click routers read the selected card index under. */
    public MutableLiveData<Integer> getSelectedIndexLiveData() {
        return selectedIndex;
    }

    /** The selected card index, as the card-application click router names it. */
    public MutableLiveData<Integer> getSelectedProductId() {
        return selectedIndex;
    }
}
