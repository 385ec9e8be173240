/*
 * Holds the reply to a campaign join call on top of VersionedModel: a response code and message
 * plus the text and type of a button, each stored and returned as set.
 */
package io.codevo.wallet.pay.paydashboard.models.response.campaigns;

import model4.VersionedModel;

public class WorldPayCampaignJoinResponseModel extends VersionedModel {

    private String buttonText;
    /**
     * This is a boxed Integer, so it reads null until set; callers must check for null before
     * unboxing it to int.
     */
    private Integer buttonType;
    private String responseCode;
    private String responseMessage;

    public String getButtonText() {
        return buttonText;
    }

    public Integer getButtonType() {
        return buttonType;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonType(Integer buttonType) {
        this.buttonType = buttonType;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
