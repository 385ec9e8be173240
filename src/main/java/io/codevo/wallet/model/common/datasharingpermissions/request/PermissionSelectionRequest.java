/*
 * Request that carries one selected index, fixed by the constructor; the class exposes no getter
 * for it.
 */
package io.codevo.wallet.model.common.datasharingpermissions.request;

import model4.BaseRequest;

public final class PermissionSelectionRequest extends BaseRequest {

    int selectedIndex;

    public PermissionSelectionRequest(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
