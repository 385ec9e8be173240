/*
 * Named group of reminders, each a CommunicationItem; the name and the list are returned as
 * stored, with no copy or null check.
 */
package app.models.info;

import java.util.List;

import model4.BaseInfoModel;

public final class ReminderGroup extends BaseInfoModel {
    private String groupName;

    private List<CommunicationItem> reminderList;

    public String getGroupName() {
        return this.groupName;
    }

    public List<CommunicationItem> getReminderList() {
        return this.reminderList;
    }
}
