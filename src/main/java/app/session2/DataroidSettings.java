/*
 * Holds the base URL, app key and two enable flags for an analytics service, each exposed by a
 * generated getter.
 */
package app.session2;

import lombok.Getter;
import model4.VersionedModel;

@Getter
public final class DataroidSettings extends VersionedModel {
    private String dataroidBaseUrl;
    private String dataroidAppKey;
    private Boolean dataroidEnabled;
    private Boolean dataroidEnabledFullUsers;
}
