/*
 * Describes a search query as a BaseRequest: free text, filter code lists, an order type, a
 * position, tab and content indexes, and paging. Callers fill it through setters and flag methods,
 * and read back the code lists, tab index and content-list flag through getters. Each list setter
 * stores the caller's ArrayList reference as the List field, so the request and the caller share
 * the same list.
 */
package io.codevo.wallet.model.home.request;

import java.util.ArrayList;
import java.util.List;
import model4.BaseRequest;

public final class HomeSearchRequest extends BaseRequest {
    private List<String> avmList;
    private List<String> brandList;
    private List<String> cardCodes;
    private List<String> categoryList;
    private String contentCode;
    private Integer contentIndex;
    private boolean filterFlag;
    private boolean forceFetch;
    /**
     * Latitude and longitude are boxed and set independently, so either can be null while the
     * other holds a value.
     */
    private Double latitude;
    private Double longitude;
    private String orderType;
    /**
     * Stays null until resetRadius is called.
     */
    private Double radius;
    private List<String> rewardTypeList;
    private String searchText;
    private List<String> sectorCodeList;
    private int tabIndex;
    private boolean withContentList;
    /**
     * Paging starts at pageId 0 with pageSize 20 unless the setters override them; the other int
     * field, tabIndex, defaults to 0.
     */
    private int pageSize = 20;
    private int pageId = 0;

    /**
     * Returns the stored list itself, or null, not a copy.
     */
    public final List<String> getAvmList() {
        return this.avmList;
    }

    public final List<String> getBrandList() {
        return this.brandList;
    }

    public final List<String> getCardCodes() {
        return this.cardCodes;
    }

    public final List<String> getCategoryList() {
        return this.categoryList;
    }

    public final List<String> getRewardTypeList() {
        return this.rewardTypeList;
    }

    public final List<String> getSectorCodeList() {
        return this.sectorCodeList;
    }

    public final int getTabIndex() {
        return this.tabIndex;
    }

    public final boolean isWithContentList() {
        return this.withContentList;
    }

    public final void setAvmList(ArrayList<String> avmList) {
        this.avmList = avmList;
    }

    public final void setBrandList(ArrayList<String> brandList) {
        this.brandList = brandList;
    }

    public final void setCardCodes(ArrayList<String> cardCodes) {
        this.cardCodes = cardCodes;
    }

    public final void setCategoryList(ArrayList<String> categoryList) {
        this.categoryList = categoryList;
    }

    public final void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    /**
     * contentIndex is boxed, so null stays distinct from index 0, unlike the int tabIndex.
     */
    public final void setContentIndex(Integer contentIndex) {
        this.contentIndex = contentIndex;
    }

    public final void setFilterFlag(boolean filterFlag) {
        this.filterFlag = filterFlag;
    }

    /**
     * Only switches forceFetch on; it starts false and nothing here switches it off.
     */
    public final void enableForceFetch() {
        this.forceFetch = true;
    }

    public final void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public final void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    // The argument is ignored; the radius is always reset to 1.0.
    public final void resetRadius(Double radius) {
        this.radius = 1.0;
    }

    public final void setRewardTypeList(ArrayList<String> rewardTypeList) {
        this.rewardTypeList = rewardTypeList;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public final void setSectorCodeList(ArrayList<String> sectorCodeList) {
        this.sectorCodeList = sectorCodeList;
    }

    public final void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public final void setWithContentList(boolean withContentList) {
        this.withContentList = withContentList;
    }
}
