/*
 * Getter-only holder for push settings: the device's push status, separate reminder group lists
 * for email and for SMS, and a push menu list. No code here assigns the fields, so each getter
 * returns null unless they are filled by reflection.
 */
package app.payment.model;

import app.models.info.ReminderGroup;
import app.models.info.StatusMessage;

import io.codevo.wallet.model.login.model.PushDeviceStatus;

import java.util.List;

public final class PushDeviceModel {

    /**
     * The device status is one PushDeviceStatus object, while the other three fields are lists.
     */
    private PushDeviceStatus pushDeviceInfo;
    private List<ReminderGroup> reminderEmailGroupList;
    private List<ReminderGroup> reminderSmsGroupList;
    private List<StatusMessage> pushMenuList;

    @SuppressWarnings("unused")
    public final PushDeviceStatus getPushDeviceInfo() {
        return this.pushDeviceInfo;
    }

    @SuppressWarnings("unused")
    public final List<ReminderGroup> getReminderEmailGroupList() {
        return this.reminderEmailGroupList;
    }

    @SuppressWarnings("unused")
    public final List<ReminderGroup> getReminderSmsGroupList() {
        return this.reminderSmsGroupList;
    }

    @SuppressWarnings("unused")
    public final List<StatusMessage> getPushMenuList() {
        return this.pushMenuList;
    }
}
