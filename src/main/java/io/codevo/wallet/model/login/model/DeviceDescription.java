/*
 * Describes one registered device by name, vendor, model, creation and last login dates, and a
 * primary-device marker, and turns these into display text. getDeviceDisplayName joins vendor and
 * model, while toString puts the name in front and a formatted last-login line after.
 */
package io.codevo.wallet.model.login.model;

import builders.StringBuilders;
import model4.BaseInfoModel;
import app.util.EmptyChecker;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DeviceDescription extends BaseInfoModel {
    private Date createDate;
    private String deviceModelName;
    private String deviceVendor;
    private String isPrimaryDevice;
    private Date lastLoginDate;
    private String name;

    /**
     * Each non-empty part is appended, and a space goes in only when text already exists: vendor V
     * and model M1 give "V M1", model M1 alone gives "M1", and neither gives an empty string.
     */
    public final String getDeviceDisplayName() {
        String displayName = "";
        if (!EmptyChecker.isEmpty(this.deviceVendor)) {
            StringBuilder sb = new StringBuilder();
            sb.append(displayName);
            sb.append(this.deviceVendor);
            displayName = sb.toString();
        }
        if (!EmptyChecker.isEmpty(this.deviceModelName)) {
            StringBuilder builder = StringBuilders.create(displayName);
            builder.append("".equals(displayName) ? this.deviceModelName : " " + this.deviceModelName);
            displayName = builder.toString();
        }
        return displayName;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        String lastLoginLine = "";
        String description = "";
        if (!EmptyChecker.isEmpty(this.name)) {
            StringBuilder sb = new StringBuilder();
            sb.append(description);
            sb.append(this.name);
            description = sb.toString();
        }
        if (!EmptyChecker.isEmpty(this.deviceVendor)) {
            StringBuilder builder = StringBuilders.create(description);
            // The dash separator appears only after a name; with no name the vendor starts the
            // text, so name P, vendor V and model M1 give "P - V M1".
            builder.append("".equals(description) ? this.deviceVendor : " - " + this.deviceVendor);
            description = builder.toString();
        }
        if (!EmptyChecker.isEmpty(this.deviceModelName)) {
            StringBuilder builder2 = StringBuilders.create(description);
            builder2.append("".equals(description) ? this.deviceModelName : " " + this.deviceModelName);
            description = builder2.toString();
        }
        // The last login date goes on its own line below the device description
        if (this.lastLoginDate != null) {
            // The formatter is built on each call, so no formatter state is shared, and it uses
            // the default time zone and locale.
            lastLoginLine = System.getProperty("line.separator") + new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(this.lastLoginDate);
        }
        return !EmptyChecker.isEmpty(lastLoginLine) ? description.concat(lastLoginLine) : description;
    }
}
