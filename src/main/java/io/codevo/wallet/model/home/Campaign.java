/*
 * Holds one campaign's display, join, share and tracking data, mostly as read-only getters. It
 * implements CategorizedItem by returning campaignCategory as the category and the resolved end
 * date as the date. getEndDate first tries to parse endDateText as a UTC timestamp and falls back
 * to the stored endDate, so any date-based handling sees the text value when it parses. A few
 * setters adjust the join button, title, sub type, muted and confirmed flags, and the tracking
 * data after the object is built.
 */
package io.codevo.wallet.model.home;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import model4.BaseInfoModel;

/**
 * Boxed Boolean and Integer fields stay null when never set, so callers must check for null before
 * unboxing; primitive boolean fields default to false.
 */
public final class Campaign extends BaseInfoModel implements CategorizedItem {
    private Integer animationNumber;
    private boolean bannerForCashTrxInstallment;
    private BannerParameters bannerParameterDTO;
    private String bannerTextAlignment;
    private String campaignAgreementUrl;
    private String campaignCategory;
    private Long campaignCode;
    private String campaignType;
    private Integer campaignSubType;
    private Boolean campaignTagVisible;
    private String campaignTransactionKey;
    private List<String> contentCampaignImgURLs;
    private List<String> contentCampaignTexts;
    private String contentCode;
    private String endDateInformation;
    private String endDateValue;
    private String imageInfo;
    private String joinButtonText;
    private Integer joinButtonType;
    private Boolean joinButtonVisible;
    private String joinCondition;
    private String mainImageUrl;
    private Boolean mapAvailable;
    private Boolean mutable;
    private Boolean mutedCampaign;
    private String offerTagText;
    private Long originalCampaignCode;
    private String redirectionTitle;
    private String redirectionUrl;
    /** Participation texts of the campaign detail's result sheet. */
    private String participationInfo;
    private String participationDetail;
    /** Customer segment the campaign is for, e.g. "HORECA". */
    private String segment;
    private String relatedCampaignCode;
    private String ribbonType;
    private String scratchImageUrl;
    private ShareLocation shareLocationDTO;
    private Boolean shareable;
    private String smallImageUrl;
    private String text;
    private String title;
    private boolean trackable;
    /**
     * The instance that getTrackingData returns is the same object held here, so changes made on
     * it, such as markHorecaCampaign, are visible through this campaign.
     */
    private CampaignTrackingData trackingData;
    private String value;
    /**
     * When non-null, this text takes precedence over endDate in getEndDate, as long as it parses.
     */
    private String endDateText;
    /**
     * Fallback end date, returned when endDateText is null or cannot be parsed.
     */
    private Timestamp endDate;
    private Boolean hasRelatedCampaigns;
    private boolean androidConfirmed;
    private boolean confirmed;
    private boolean iosConfirmed;

    public final String getRedirectionUrl() {
        return this.redirectionUrl;
    }

    public final String getRelatedCampaignCode() {
        return this.relatedCampaignCode;
    }

    public final String getRibbonType() {
        return this.ribbonType;
    }

    public final String getScratchImageUrl() {
        return this.scratchImageUrl;
    }

    public final ShareLocation getShareLocationDTO() {
        return this.shareLocationDTO;
    }

    public final Boolean getShareable() {
        return this.shareable;
    }

    public final String getSmallImageUrl() {
        return this.smallImageUrl;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Primitive flag, so an absent value reads as false rather than null.
     */
    public final boolean isTrackable() {
        return this.trackable;
    }

    public final CampaignTrackingData getTrackingData() {
        return this.trackingData;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isBannerForCashTrxInstallment() {
        return this.bannerForCashTrxInstallment;
    }

    public final boolean isConfirmed() {
        return this.confirmed;
    }

    public final void setCampaignSubType(Integer campaignSubType) {
        this.campaignSubType = campaignSubType;
    }

    public final void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public final void setJoinButtonText(String joinButtonText) {
        this.joinButtonText = joinButtonText;
    }

    public final void setJoinButtonType(Integer joinButtonType) {
        this.joinButtonType = joinButtonType;
    }

    public final void setJoinButtonVisible(Boolean joinButtonVisible) {
        this.joinButtonVisible = joinButtonVisible;
    }

    public final void setMutedCampaign(Boolean mutedCampaign) {
        this.mutedCampaign = mutedCampaign;
    }

    /**
     * Replaces the whole tracking object; the old instance is not changed.
     */
    public final void setTrackingData(CampaignTrackingData trackingData) {
        this.trackingData = trackingData;
    }

    public final Integer getAnimationNumber() {
        return this.animationNumber;
    }

    public final BannerParameters getBannerParameterDTO() {
        return this.bannerParameterDTO;
    }

    public final String getBannerTextAlignment() {
        return this.bannerTextAlignment;
    }

    public final String getCampaignAgreementUrl() {
        return this.campaignAgreementUrl;
    }

    public final String getCampaignCategory() {
        return this.campaignCategory;
    }

    public final Long getCampaignCode() {
        return this.campaignCode;
    }

    public final String getCampaignType() {
        return this.campaignType;
    }

    /**
     * Returns the same field as getCampaignCategory, so both accessors always agree.
     */
    @Override
    public final String getCategory() {
        return this.campaignCategory;
    }

    /**
     * Delegates to getEndDate, so the CategorizedItem date follows the same text-first,
     * field-second rule.
     */
    @Override
    public final Timestamp getDate() {
        return this.getEndDate();
    }

    /**
     * Resolves the end date, re-parsing the text on every call and returning a new Timestamp each
     * time the parse succeeds. The pattern expects seconds followed directly by the letter Z, so
     * text with fractional seconds such as "...:30.500Z" fails at the dot and falls back to
     * endDate. Lenient parsing is the default, so an out-of-range field such as month 13 rolls
     * into the next year instead of failing.
     */
    public final Timestamp getEndDate() {
        if (this.endDateText != null) {
            // Built per call because SimpleDateFormat is not thread-safe. The quoted 'Z' matches
            // only the letter, so the time zone is set to UTC explicitly.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = simpleDateFormat.parse(this.endDateText);
                // Converts the parsed epoch milliseconds into a Timestamp.
                return new Timestamp(date.getTime());
            } catch (ParseException parseException) {
                // A parse failure is only printed; control continues to the endDate fallback
                // below.
                parseException.printStackTrace();
            }
        }
        // Reached when endDateText is null or unparsable, and may be null if endDate was never
        // set.
        return this.endDate;
    }

    public final String getEndDateValue() {
        return this.endDateValue;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getCampaignSubType() {
        return this.campaignSubType;
    }

    public final Boolean getCampaignTagVisible() {
        return this.campaignTagVisible;
    }

    public final String getCampaignTransactionKey() {
        return this.campaignTransactionKey;
    }

    /**
     * Returns the stored list itself, so edits made by a caller change this campaign's list, and
     * the result is null if the field was never set.
     */
    public final List<String> getContentCampaignImgURLs() {
        return this.contentCampaignImgURLs;
    }

    public final List<String> getContentCampaignTexts() {
        return this.contentCampaignTexts;
    }

    public final String getContentCode() {
        return this.contentCode;
    }

    public final Boolean getHasRelatedCampaigns() {
        return this.hasRelatedCampaigns;
    }

    public final String getImageInfo() {
        return this.imageInfo;
    }

    public final String getJoinButtonText() {
        return this.joinButtonText;
    }

    public final Integer getJoinButtonType() {
        return this.joinButtonType;
    }

    public final Boolean getJoinButtonVisible() {
        return this.joinButtonVisible;
    }

    public final String getJoinCondition() {
        return this.joinCondition;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getMainImageUrl() {
        return this.mainImageUrl;
    }

    public final Boolean getMapAvailable() {
        return this.mapAvailable;
    }

    public final Boolean getMutable() {
        return this.mutable;
    }

    public final Boolean getMutedCampaign() {
        return this.mutedCampaign;
    }

    public final String getOfferTagText() {
        return this.offerTagText;
    }

    public final Long getOriginalCampaignCode() {
        return this.originalCampaignCode;
    }

    public final String getRedirectionTitle() {
        return this.redirectionTitle;
    }

    public final String getParticipationInfo() {
        return this.participationInfo;
    }

    public final String getParticipationDetail() {
        return this.participationDetail;
    }

    public final String getSegment() {
        return this.segment;
    }
}
