package routes;

import app.R;

/**
 * Titles of the smart-assistant SMS/e-mail reminder summary (SmsEmailReminderFragment) by the
 * type its openers pass: 4 after adding a reminder, 2 after updating one; the other types (1, 3:
 * a send-type result or a reminder's detail) show the reminder screen's title. Type 0 is handled by
 * the caller (change_reminder).
 */
public final class ActivityRouteBuilder {
    private ActivityRouteBuilder() {
    }

    public static int getTitleRes(int reminderType) {
        switch (reminderType) {
            case 4:
                return R.string.add_sms_email_reminder_title;
            case 2:
                return R.string.update_sms_email_reminder_title;
            default:
                return R.string.reminder_notification;
        }
    }
}
