/*
 * Info model carrying a description, a communication value and a separate ForInsert variant of
 * that value, each returned as stored by a plain getter.
 */
package app.models.info;

import model4.BaseInfoModel;

public final class CommunicationItem extends BaseInfoModel {
    private String description;

    private String communicationInformation;

    private String communicationInformationForInsert;

    public String getCommunicationInformation() {
        return this.communicationInformation;
    }

    public String getCommunicationInformationForInsert() {
        return this.communicationInformationForInsert;
    }

    public String getDescription() {
        return this.description;
    }
}
