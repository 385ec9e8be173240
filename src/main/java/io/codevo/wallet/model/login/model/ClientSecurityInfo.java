/*
 * Plain holder of client security fields: device and platform identity, location as latitude and
 * longitude strings, malware, rooting and version status codes, a risk score and a last update
 * date.
 */
package io.codevo.wallet.model.login.model;

import java.util.Date;

public final class ClientSecurityInfo {
    private String clientId;
    private Integer configStatus;
    private String deviceLogicalName;
    private Date lastUpdateDate;
    private String latitude;
    private String longitude;
    private Boolean malwareDetected;
    private String malwareId;
    private Integer malwareStatus;
    private String platformType;
    private Integer riskScore;
    private Integer rootedHiders;
    private Integer rootedStatus;
    private String timeZone;
    private Integer versionStatus;
}
