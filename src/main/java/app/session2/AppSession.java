/*
 * Holds the state gathered at login: user identity, ids and tokens, application, analytics and
 * pilot-feature settings, remembered-login data, service switches and feature time windows. Only
 * the constructor writes the application settings, and only the generated setters write name and
 * surname; no other field has a setter here. Most fields are read through Lombok getters, but a
 * few get none, such as the tracking flag, tab list, current channel, remembered login type and
 * firm name.
 */
package app.session2;

import io.codevo.wallet.model.common.network.UrlResponseConfig;
import io.codevo.wallet.model.home.CampaignTabItem;
import io.codevo.wallet.model.home.PreferenceEntry;
import io.codevo.wallet.model.home.ClubCard;
import io.codevo.wallet.model.login.model.LoginConfig;
import io.codevo.wallet.model.login.model.LoginDates;
import io.codevo.wallet.model.login.model.OctopusConfig;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import model4.CampaignSettingsHolder;
import app.event.ImportantEvent;

@Getter
public final class AppSession extends UrlResponseConfig {
    private DataroidSettings analyticsToolsSettingsModel;
    private Boolean newRenneFenService;
    @Getter(AccessLevel.NONE)
    private boolean newTrackingService;
    @Getter(AccessLevel.NONE)
    private Boolean newWmService;
    private List<PreferenceEntry> userPreferences;
    @Getter(AccessLevel.NONE)
    private List<CampaignTabItem> tabList;
    @Getter(AccessLevel.NONE)
    private List<String> channelsWithRememberedUser;
    @Getter(AccessLevel.NONE)
    private String currentChannel;
    /**
     * Name and surname are the only fields that can change after construction through this class.
     */
    @Setter
    private String name;
    @Setter
    private String surname;
    private String notSensibleUserId;
    private String notSensibleUserUniqueId;
    private String loginSecurityToken;
    private String loginTokenId;
    private String sealAuthorizationId;
    private LoginConfig applicationSettings;
    private List<ImportantEvent> importantEvents;
    private Boolean hasRememberedLoginInfo;
    @Getter(AccessLevel.NONE)
    private String rememberedLoginType;
    private String rememberedLoginInfo;
    private Boolean lastYearDate;
    /**
     * As a boxed Boolean, Lombok gives it the getter getIsProfilePictureDocumentIdValid, so that
     * getter and hasProfilePicture return the same value.
     */
    private Boolean isProfilePictureDocumentIdValid;
    private String rememberMeMessage1;
    private String rememberMeMessage2;
    private String rememberMeType;
    private ClubCard pivotCard;
    private OctopusConfig octopusSettings;
    private LoginDates loginHistoryInformation;
    @Getter(AccessLevel.NONE)
    private String firmName;
    private String ralnoZoEndTime;
    private Boolean ralnoZoAvailable;
    private Boolean gameAvailableAtWeekend;
    private Boolean showNonSecureRenneFenButton;
    private Boolean showNonSecureRalnoZoButton;
    private String ralnoZoStartTime;
    private ArrayList<String> availablePilotFeatures;
    private CampaignSettingsHolder worldMobileSettings;

    /**
     * The settings passed in are stored as given; null leaves getApplicationSettings returning
     * null.
     */
    public AppSession(LoginConfig applicationSettings) {
        this.applicationSettings = applicationSettings;
    }

    /** Whether the user has a profile picture (its document id is valid); null when the login told nothing. */
    public Boolean hasProfilePicture() {
        return isProfilePictureDocumentIdValid;
    }
}
