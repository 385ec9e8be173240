// Stand-in for the HMS Push Kit message (Huawei's repository is not reachable here): holds the
// data map, message id and notification title/body that a push carries; only the members the app calls.
package com.huawei.hms.push;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage implements Parcelable {
    private final Map<String, String> data;
    private final String messageId;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, String messageId, Notification notification) {
        this.data = data;
        this.messageId = messageId;
        this.notification = notification;
    }

    /** A copy, as the real kit parses the data anew on each call. */
    public Map<String, String> getDataOfMap() {
        return data == null ? new HashMap<>() : new HashMap<>(data);
    }

    public String getMessageId() {
        return messageId;
    }

    public Notification getNotification() {
        return notification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(data);
        dest.writeString(messageId);
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
