/*
 * Serializable banner settings that expose only the club code and the process id, both through
 * getters, with no setters.
 */
package io.codevo.wallet.model.home;

import java.io.Serializable;

public final class BannerParameters implements Serializable {
    private String cardNo;
    private String clubCode;
    private String processId;
    private String targetLimit;

    public final String getClubCode() {
        return this.clubCode;
    }

    public final String getProcessId() {
        return this.processId;
    }
}
