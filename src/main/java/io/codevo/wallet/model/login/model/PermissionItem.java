/*
 * Pairs a permission name with its value, both set at construction.
 */
package io.codevo.wallet.model.login.model;

import model4.BaseInfoModel;

public final class PermissionItem extends BaseInfoModel {
    private String permissionName;
    private String permissionValue;

    public PermissionItem(String permissionName, String permissionValue) {
        this.permissionName = permissionName;
        this.permissionValue = permissionValue;
    }

    public final String getPermissionName() {
        return this.permissionName;
    }

    public final String getPermissionValue() {
        return this.permissionValue;
    }

    /**
     * Replaces whatever name was passed to the constructor with a fixed literal and leaves the
     * value untouched.
     */
    public final void setFineLocationPermissionName() {
        this.permissionName = "ACCESS_FINE_LOCATION_WM";
    }
}
