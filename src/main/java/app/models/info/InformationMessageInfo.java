/*
 * Info model describing a message: a description, a list of message strings and five Boolean flags
 * saying whether it contains email, SMS, amount, period or product content. All are exposed
 * through getters, with no setters.
 */
package app.models.info;

import java.util.List;

import model4.BaseInfoModel;

public final class InformationMessageInfo extends BaseInfoModel {
    private String description;

    private Boolean containsEmail;

    private Boolean containsSms;

    private List<String> informationMessageList;

    private Boolean containsAmount;

    private Boolean containsPeriod;

    private Boolean containsProduct;

    /**
     * Every flag starts false instead of null, so a freshly built instance reports false for each
     * one rather than returning null.
     */
    public InformationMessageInfo() {
        this.containsEmail = false;
        this.containsSms = false;
        this.containsAmount = false;
        this.containsPeriod = false;
        this.containsProduct = false;
    }

    public Boolean getContainsAmount() {
        return this.containsAmount;
    }

    public Boolean getContainsEmail() {
        return this.containsEmail;
    }

    public Boolean getContainsPeriod() {
        return this.containsPeriod;
    }

    public Boolean getContainsProduct() {
        return this.containsProduct;
    }

    public Boolean getContainsSms() {
        return this.containsSms;
    }

    public String getDescription() {
        return this.description;
    }

    public List<String> getInformationMessageList() {
        return this.informationMessageList;
    }
}
