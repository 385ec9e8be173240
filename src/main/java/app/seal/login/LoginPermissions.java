/*
 * Request body that carries a permission list and the user's phone info for login; both stay null
 * until set.
 */
package app.seal.login;

import java.util.ArrayList;
import java.util.List;

import io.codevo.wallet.model.login.model.ApplicationDeviceInfo;
import io.codevo.wallet.model.login.model.PermissionItem;
import model4.BaseRequest;

public final class LoginPermissions extends BaseRequest {
    private List<PermissionItem> permissionList;
    private ApplicationDeviceInfo userPhoneInfo;

    public final void setPermissionList(ArrayList<PermissionItem> permissionList) {
        // Stored by reference, not copied, so later changes the caller makes to the list show
        // here.
        this.permissionList = permissionList;
    }

    public final void setUserPhoneInfo(ApplicationDeviceInfo userPhoneInfo) {
        this.userPhoneInfo = userPhoneInfo;
    }
}
