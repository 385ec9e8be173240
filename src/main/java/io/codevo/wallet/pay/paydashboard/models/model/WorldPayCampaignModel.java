/*
 * Holds one campaign with its texts, image links, button settings and end date. The end date can
 * come as a timestamp or as text. getEndDate first tries to parse the text as UTC and uses the
 * stored timestamp when there is no text or parsing fails. As a categorized item it gives that end
 * date as its date and always reports the same category string.
 */
package io.codevo.wallet.pay.paydashboard.models.model;

import io.codevo.wallet.model.home.CategorizedItem;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import model4.BaseInfoModel;

public class WorldPayCampaignModel extends BaseInfoModel implements CategorizedItem {
    private String title;
    private String subTitle;
    private String campaignType;
    private String imageUrl;
    private String campaignConditions;
    private String buttonText;
    /**
     * Read only when endDateText is null or cannot be parsed; see getEndDate.
     */
    private Timestamp endDate;
    private String thumbnailUrl;
    /**
     * When present, this takes priority over endDate.
     */
    private String endDateText;
    private Integer buttonType;
    private String endDateValue;
    private Boolean buttonVisibility;
    private Long campaignCode;


    public String getButtonText() {
        return buttonText;
    }

    public Integer getButtonType() {
        return buttonType;
    }

    public Boolean getButtonVisibility() {
        return buttonVisibility;
    }

    public Long getCampaignCode() {
        return campaignCode;
    }

    public String getCampaignConditions() {
        return campaignConditions;
    }

    public String getCampaignType() {
        return campaignType;
    }

    /**
     * The result depends on endDateText first, so setting endDate alone has no effect while text
     * is present.
     */
    public Timestamp getEndDate() {
        if (endDateText != null) {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // The 'Z' is matched as a literal character and the formatter's time zone is set to
            // UTC, so the text is read as UTC.
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Timestamp timestamp = null;
            try {
                // The text must match the pattern up to the literal Z. Text with fractional
                // seconds fails, because '.' is not Z. The formatter is lenient by default, so a
                // month of 13 rolls into the next year instead of failing.
                Date parsedDate = dateFormat.parse(endDateText);
                timestamp = new java.sql.Timestamp(parsedDate.getTime());
                return timestamp;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return endDate;
    }

    public String getEndDateText() {
        return endDateText;
    }

    public String getEndDateValue() {
        return endDateValue;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonType(Integer buttonType) {
        this.buttonType = buttonType;
    }

    public void setButtonVisibility(Boolean buttonVisibility) {
        this.buttonVisibility = buttonVisibility;
    }

    public void setCampaignCode(Long campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setCampaignConditions(String campaignConditions) {
        this.campaignConditions = campaignConditions;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public void setEndDate(Timestamp endDate) {
        this.endDate = endDate;
    }

    public void setEndDateText(String endDateText) {
        this.endDateText = endDateText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Timestamp getDate() {
        // Gives the CategorizedItem contract the same result as getEndDate, with the text-first
        // rule.
        return getEndDate();
    }

    @Override
    public String getCategory() {
        // Every campaign reports this same value, whatever its campaignType holds.
        return "WORLD_MOBILE_OZEL";
    }
}
