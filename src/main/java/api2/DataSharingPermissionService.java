/*
 * Declares the data sharing permission calls: one posts a permission selection and gets the
 * permissions PDF back, the other fetches the permission list.
 */
package api2;

import io.codevo.wallet.model.common.datasharingpermissions.request.PermissionSelectionRequest;
import io.codevo.wallet.model.common.datasharingpermissions.response.DataSharingPermissionsResponse;
import io.codevo.wallet.model.common.datasharingpermissions.response.PdfFileResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DataSharingPermissionService {
    @POST("datasharingpermissions/getDataSharingPermissionsPdf")
    Call<PdfFileResponse> getDataSharingPermissionsPdf(@Body PermissionSelectionRequest permissionSelectionRequest);

    /**
     * The body has the same type as the reply, so a permissions response object is serialized out
     * and a new one is parsed back in.
     */
    @POST("datasharingpermissions/getDataSharingPermissionsList")
    Call<DataSharingPermissionsResponse> getDataSharingPermissionsList(@Body DataSharingPermissionsResponse dataSharingPermissionsResponse);
}
