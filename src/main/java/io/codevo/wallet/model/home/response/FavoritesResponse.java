/*
 * Serializable response grouping favorite brands and sectors, the full sector list, and the brands
 * and sectors ranked top by campaign preference. Brand lists hold detailed items while sector
 * lists hold sector code items, so the two kinds cannot be mixed. Every getter returns the stored
 * list reference without copying, so changes made through it alter this object.
 */
package io.codevo.wallet.model.home.response;

import io.codevo.wallet.model.home.SectorCodeItem;
import model4.DetailedItem;

import java.io.Serializable;
import java.util.List;

public final class FavoritesResponse implements Serializable {
    private List<DetailedItem> favoriteBrandList;
    private List<SectorCodeItem> favoriteSectorList;
    private List<SectorCodeItem> sectorList;
    private List<DetailedItem> topPreferencedCampaignBrands;
    private List<SectorCodeItem> topPreferencedCampaignSectors;

    public final List<DetailedItem> getFavoriteBrandList() {
        return this.favoriteBrandList;
    }

    public final List<SectorCodeItem> getFavoriteSectorList() {
        return this.favoriteSectorList;
    }

    public final List<SectorCodeItem> getSectorList() {
        return this.sectorList;
    }

    public final List<DetailedItem> getTopPreferencedCampaignBrands() {
        return this.topPreferencedCampaignBrands;
    }

    public final List<SectorCodeItem> getTopPreferencedCampaignSectors() {
        return this.topPreferencedCampaignSectors;
    }
}
