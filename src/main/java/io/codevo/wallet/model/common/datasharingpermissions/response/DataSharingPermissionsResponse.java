/*
 * Wraps a list of DocumentInfo entries; nothing in the class assigns the field, so the getter
 * returns whatever was filled in elsewhere, possibly null.
 */
package io.codevo.wallet.model.common.datasharingpermissions.response;

import io.codevo.wallet.model.home.DocumentInfo;

import java.util.List;

import model4.BaseRequest;

public final class DataSharingPermissionsResponse extends BaseRequest {

    List<DocumentInfo> dataSharingPermissionsList;

    public final List<DocumentInfo> getDataSharingPermissionsList() {
        return dataSharingPermissionsList;
    }

}
