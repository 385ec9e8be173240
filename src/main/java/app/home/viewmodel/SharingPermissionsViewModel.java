/*
 * Holds the data-sharing permissions PDF response as LiveData, set by SharingPermissionsCallback
 * when a request succeeds.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.common.datasharingpermissions.response.PdfFileResponse;

public final class SharingPermissionsViewModel extends BaseViewModel2 {

    public final androidx.lifecycle.MutableLiveData<PdfFileResponse> permissions = new androidx.lifecycle.MutableLiveData<>();

}
