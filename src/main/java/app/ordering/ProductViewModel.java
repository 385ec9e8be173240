/*
 * Holds product screen state written by the show, hide and list callbacks: the products, the
 * selected product whose status they flip, and the filters.
 */
package app.ordering;

import app.livedata.ListLiveData;
import app.livedata.SimpleLiveData;
import app.models.info.DefaultStatusMessage;
import app.models.info.StatusMessage;
import app.viewmodel3.BaseViewModel2;

public final class ProductViewModel extends BaseViewModel2 {
    public final ListLiveData<StatusMessage> productsLive = new ListLiveData();
    public final SimpleLiveData<StatusMessage> selectedProducts = new SimpleLiveData();
    public final ListLiveData<DefaultStatusMessage> productFilters = new ListLiveData();

}
