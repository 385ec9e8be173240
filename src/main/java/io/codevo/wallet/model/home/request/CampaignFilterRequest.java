/*
 * Collects campaign filter criteria as a BaseRequest: several string code lists, a campaign code
 * and type, a center location with a radius, and a filter flag. Setters take ArrayList while the
 * fields and getters use List, and getters exist only for the six code lists. Each setter replaces
 * its field with the caller's reference; nothing is copied, merged or validated.
 */
package io.codevo.wallet.model.home.request;

import java.util.ArrayList;
import java.util.List;
import location.GeoLocation;
import model4.BaseRequest;

public final class CampaignFilterRequest extends BaseRequest {
    private List<String> avmList;
    private List<String> brandList;
    private List<String> campaignCategoryList;
    private Long campaignCode;
    private List<String> campaignRewardTypeList;
    private String campaignType;
    private GeoLocation center;
    private List<String> clubCodeList;
    /**
     * Defaults to false when setFilterFlag is never called.
     */
    private boolean filterFlag;
    /**
     * Radius is a boxed Double, so it stays null rather than 0.0 until setRadius is called.
     */
    private Double radius;
    private List<String> sectorCodeList;

    /**
     * Returns the stored list itself, or null if never set, so a caller that modifies it changes
     * this request's contents.
     */
    public final List<String> getAvmList() {
        return this.avmList;
    }

    public final List<String> getBrandList() {
        return this.brandList;
    }

    public final List<String> getCampaignCategoryList() {
        return this.campaignCategoryList;
    }

    public final List<String> getCampaignRewardTypeList() {
        return this.campaignRewardTypeList;
    }

    public final List<String> getClubCodeList() {
        return this.clubCodeList;
    }

    public final List<String> getSectorCodeList() {
        return this.sectorCodeList;
    }

    /**
     * Stores a reference to the passed list; adding to or clearing that list afterwards also
     * changes what this request carries.
     */
    public final void setAvmList(ArrayList<String> avmList) {
        this.avmList = avmList;
    }

    public final void setBrandList(ArrayList<String> brandList) {
        this.brandList = brandList;
    }

    public final void setCampaignCategoryList(ArrayList<String> campaignCategoryList) {
        this.campaignCategoryList = campaignCategoryList;
    }

    public final void setCampaignRewardTypeList(ArrayList<String> campaignRewardTypeList) {
        this.campaignRewardTypeList = campaignRewardTypeList;
    }

    public final void setCenter(GeoLocation center) {
        this.center = center;
    }

    public final void setClubCodeList(ArrayList<String> clubCodeList) {
        this.clubCodeList = clubCodeList;
    }

    public final void setFilterFlag(boolean filterFlag) {
        this.filterFlag = filterFlag;
    }

    public final void setRadius(Double radius) {
        this.radius = radius;
    }

    public final void setSectorCodeList(ArrayList<String> sectorCodeList) {
        this.sectorCodeList = sectorCodeList;
    }

    public final void setCampaignCode(Long campaignCode) {
        this.campaignCode = campaignCode;
    }

    public final void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }
}
