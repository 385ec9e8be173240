/*
 * Holds the same place fields as PointOfInterest, with identical getters and setters that store
 * and return references unchanged. No method converts between the two classes.
 */
package io.codevo.wallet.model.home;

import location.GeoLocation;
import java.util.List;
import model4.BaseInfoModel;
import model4.DetailedItem;
import model4.SectorType;

public final class PointOfInterestLite extends BaseInfoModel {

    private String address;
    private List<DetailedItem> brandList;
    /**
     * Primitive, so it defaults to false until setHasCampaigns is called.
     */
    private boolean hasCampaigns;
    private String imageUrl;
    /**
     * Stored by reference; later changes to the GeoLocation object show through getLocation.
     */
    private GeoLocation location;
    private String name;
    private String poiId;
    /**
     * Typed as CardType2 and passed through unchanged.
     */
    private CardType2 poiType;
    private SectorType sector;

    public final String getAddress() {
        return this.address;
    }

    /**
     * Returns the stored list reference, so caller edits change this object's list.
     */
    public final List<DetailedItem> getBrandList() {
        return this.brandList;
    }

    public final GeoLocation getLocation() {
        return this.location;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final CardType2 getPoiType() {
        return this.poiType;
    }

    public final SectorType getSector() {
        return this.sector;
    }

    /**
     * Keeps the field's "has" prefix in the getter name.
     */
    public final boolean isHasCampaigns() {
        return this.hasCampaigns;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setBrandList(List<DetailedItem> brandList) {
        this.brandList = brandList;
    }

    public final void setHasCampaigns(boolean hasCampaigns) {
        this.hasCampaigns = hasCampaigns;
    }

    public final void setLocation(GeoLocation location) {
        this.location = location;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public final void setPoiType(CardType2 poiType) {
        this.poiType = poiType;
    }

    public final void setSector(SectorType sector) {
        this.sector = sector;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
