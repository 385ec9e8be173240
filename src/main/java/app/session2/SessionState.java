/*
 * Carries the session state returned at login, such as pilot features, pivot card, authorization
 * ids, device restrictions, push and device info, user profile and mobile-card migration data.
 * Fields marked @Setter can be updated later by callers, while the rest are only read through
 * generated getters. The class is not final; SmsOtpInfo extends it and inherits every field and
 * setter.
 */
package app.session2;

import io.codevo.wallet.model.common.network.UrlResponseConfig;
import io.codevo.wallet.model.home.CampaignTabItem;
import io.codevo.wallet.model.home.ClubCard;
import io.codevo.wallet.model.home.PreferenceEntry;
import io.codevo.wallet.model.home.ProcessStatus;
import io.codevo.wallet.model.login.model.DeviceInfoList;
import io.codevo.wallet.model.login.model.PushDeviceStatus;
import io.codevo.wallet.pay.mobilepayment.models.model.MigrationMobileCardDTO;

import java.util.ArrayList;
import java.util.List;

import app.login.UserProfile;
import lombok.Getter;
import lombok.Setter;

@Getter
public class SessionState extends UrlResponseConfig {
    private ArrayList<String> availablePilotFeatures;
    private boolean isAppraterAvailable;
    @Setter
    private Boolean offerPushApproval;
    private ClubCard pivotCard;
    private String sealAuthorizationId;
    private String loginResponseType;
    @Setter
    private ArrayList<ProcessStatus> processDeviceRestrictionList;
    @Setter
    private Boolean newRememberedUserCreated;
    @Setter
    private String sealV3AuthorizationStatus;
    /**
     * The only field with an initial value, so it reads false rather than null until set.
     */
    @Setter
    private Boolean sealV3Pilot = false;
    @Setter
    private String sealV3ActivationToken;
    @Setter
    private boolean newWmService;
    @Setter
    private boolean newTrackingService;
    private List<PreferenceEntry> userPreferences;
    private List<CampaignTabItem> tabList;
    @Setter
    private UserProfile userInfo;
    @Setter
    private MigrationMobileCardDTO migrationMobileCard;
    @Setter
    private String hceLimit;
    private PushDeviceStatus pushDeviceInfo;
    @Setter
    private DeviceInfoList clientRememberedDeviceInfo;

    /**
     * Declared final so a subclass cannot change how these two primitive flags are read; both read
     * false until set.
     */
    public final boolean getNewTrackingService() {
        return newTrackingService;
    }

    public final boolean getNewWmService() {
        return newWmService;
    }
}
