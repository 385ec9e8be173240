/*
 * Push notification record with read access to its id, process id, message, server index, status,
 * expiry text and type. The message is the only field with a setter.
 */
package io.codevo.wallet.model.home;

import java.util.Date;
import model4.BaseInfoModel;

public final class PushNotification2 extends BaseInfoModel {
    private String guid;
    /**
     * Lowercase field names differ from the accessor names, so getProcessId returns processid and
     * getPushMessage returns pushmessage.
     */
    private String processid;
    private String pushmessage;
    private String pushcode;
    private String pushdeviceid;
    private String pushdummy;
    private Double pushid;
    private Date pushinsdate;
    private Date pushsenddate;
    private String pushSource;
    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int serverIndex;
    /**
     * Boxed, so it is null when absent, unlike serverIndex.
     */
    private Integer status;
    private String timeExp;
    private Integer type;

    public final String getGuid() {
        return this.guid;
    }

    public final String getProcessId() {
        return this.processid;
    }

    public final String getPushMessage() {
        return this.pushmessage;
    }

    public final int getServerIndex() {
        return this.serverIndex;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTimeExp() {
        return this.timeExp;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setPushMessage(String pushmessage) {
        this.pushmessage = pushmessage;
    }
}
