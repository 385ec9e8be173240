package app.campaign.model;

import java.io.Serializable;

import app.campaign.FilterType;

/**
 * One selectable entry of the campaign screens: a brand, sector, club card, reward type, shopping
 * mall or fence shown in the filter, search, favourite and recommendation lists. Only the members
 * the screens read and write; selected marks the entry as picked in its list.
 */
public class CampaignItem implements Serializable {

    private String id;
    private String code;
    private String name;
    private String title;
    private String value;
    private String description;
    private String searchKey;
    private String type;
    private String icon;
    private String background;
    private int index;
    private boolean selected;
    private boolean favorite;
    private FilterType filterType;

    public CampaignItem() {
    }

    /** An entry shown with its icon and background drawable names and its title. */
    public CampaignItem(String icon, String title, String background) {
        this.icon = icon;
        this.title = title;
        this.background = background;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The text a row shows: the title when one was given, else the name. */
    public String getTitle() {
        return title != null ? title : name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getImageName() {
        return background;
    }

    public String getThumbImageName() {
        return icon;
    }

    /** The sector card's logo (FavoriteCardAdapter): the background its makers set, as getImageName. */
    public String getLogo() {
        return background;
    }

    /** The sector card's brand icon: the icon its makers set, as getThumbImageName. */
    public String getBrandIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }
}
