/*
 * Data model extending BaseInfoModel with a name, id, token status, image URL and status; only the
 * name, image URL and token status can be read here.
 */
package norvemex;

import model4.BaseInfoModel;

public final class NorveMex extends BaseInfoModel {

    private String norveMexName;
    private String norveMexId;
    private Boolean tokenStatus;
    private String norveMexImageUrl;
    private String status;

    public final String getNorveMexImageUrl() {
        return norveMexImageUrl;
    }

    public final String getNorveMexName() {
        return norveMexName;
    }

    public final Boolean getTokenStatus() {
        return tokenStatus;
    }
}
