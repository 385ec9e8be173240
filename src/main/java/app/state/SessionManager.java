package app.state;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.DataSource;
import app.event.ImportantEvent;
import app.flow.LoginState;
import app.login.UserProfile;
import app.session2.AppSession;
import app.telemetry.CollectionUtils;
import app.util.EmptyChecker;

import io.codevo.selrivo.model.SelriVoWalletScheme;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.model.home.CampaignTabItem;
import io.codevo.wallet.model.home.ProcessStatus;
import io.codevo.wallet.model.login.model.DeviceInfoList;
import io.codevo.wallet.model.login.model.LoginDates;
import io.codevo.wallet.model.login.model.PushDeviceStatus;
import io.codevo.wallet.pay.mobilepayment.models.model.HCEProgressCardModel;
import io.codevo.wallet.pay.mobilepayment.models.model.MigrationMobileCardDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import builders.StringBuilders;

import model4.CampaignSettingsHolder;

/**
 * Process-wide session state: login LiveData, user profiles, card caches and cached preference
 * reads. reset() drops the instance and restores the static defaults.
 */
public final class SessionManager {

    public static SessionManager instance;
    public final Context appContext;
    public final HashMap itemCache;
    public final ArrayList cardCache;
    public static final MutableLiveData<LoginState> loginStateLiveData =
            new MutableLiveData<>();
    public static final MutableLiveData<Boolean> loggedInLiveData =
            new MutableLiveData<>();
    public static final MutableLiveData<Boolean> secureLiveData =
            new MutableLiveData<>();
    public static final MutableLiveData<Boolean> selectedCardLiveData =
            new MutableLiveData<>();
    public static String selectedCardState = "NONE";
    public static int selectedIndex = -1;
    public static boolean sessionFlag = false;
    /** A forced update is pending: RememberMeLoginFragment shows the store dialog once and clears it. */
    public static boolean forceUpdate = false;
    /** The KVKK and consent texts (HTML) that KvkkFragment shows for its types 2 and other; null shows nothing. */
    public static String kvkkHtml;
    public static String consentHtml;
    public String userName;
    public String displayName;
    public String userEmail;
    public List<ImportantEvent> cardItems = null;
    public Map<Integer, ProcessStatus> itemMap = null;
    public DeviceInfoList loginModel = null;
    /** The end-page dialog (an AlertDialogFragment) that HomeActivity shows once. */
    public Fragment fragmentState = null;
    public HashMap<String, String> extraParams = null;
    public String refreshToken = null;
    public String accessToken = null;
    public static String cachedToken = null;
    public static String cachedUserId = null;
    public boolean hceReady;
    public MigrationMobileCardDTO migrationCard;
    public static List<DataSource> pendingItems;
    public List<String> whitelist;
    public String deviceId;
    public AppSession cardProvider = null;
    public UserProfile paymentConfig = null;
    public ArrayList<CampaignTabItem> cardList = null;
    public boolean skipHce = false;
    public PushDeviceStatus loginInfo = null;
    public LoginDates loginConfig = null;
    public boolean campaignsLoaded = false;
    public CampaignSettingsHolder walletScheme = null;
    public Boolean hceEnabled = false;
    public boolean dashboardRefreshed = false;
    public boolean isSecure;
    public boolean isActive;
    public Boolean walletEnabled = false;
    public Boolean pushEnabled = false;
    public Boolean contactlessEnabled = false;
    public Boolean biometricEnabled = false;
    public Boolean nfcAvailable = false;
    public Boolean offlineMode = false;
    /** Show the cinema item of the entertainment screen; nothing sets it, so it stays hidden. */
    public Boolean sinemaEnabled = false;
    /** The fan game's non-secure button (the remembered-user reply's showNonSecureRenneFenButton, set by the splash). */
    public Boolean gameEnabled = false;
    /** A game campaign runs (the reply's showNonSecureRalnoZoButton): the walkthrough then offers the games entry too. */
    public boolean gameCampaignEnabled;
    public final AtomicLong requestCounter = new AtomicLong();
    public Location lastLocation;
    public boolean locationRequested = false;
    public Boolean promotionShown = false;
    public boolean migrationChecked = false;
    /** Set once the brand/sector choice has been offered in this session. */
    public boolean brandSectorShown;
    /** Set once adding a push device has been offered in this session. */
    public boolean addPushDeviceOffered;
    /** Whether the login reply asks to offer push approval; null when it did not say. */
    public Boolean offerPushApproval = null;
    /** When set, BaseActivity.onResume skips the 615-second session age check. */
    public boolean timeoutCheckDisabled;
    /** The point transfer the confirm screen sends (CalneZoFragment fills it; CalneZoActivity clears it). */
    public point.form.CalneZoState pendingCalneZo;
    /** When set, the toolbar's CLOSE button leaves to the splash screen (NavigableFragment clears it). */
    public boolean boolV;
    /** Set while the game flow runs from the splash screen (RalnoZoSplashActivity); cleared when the launch goes on to login. */
    public Boolean ralnoZoActive = false;
    /** Remember-me login form flags: RememberMeLoginFragment enables the form when either is set. */
    /** Set when the HCE card screen found no stored authorization (AuthResultObserver). */
    public boolean flagD;
    /** When set, LastLoginDateView leaves the last-login line hidden. */
    public boolean lastLoginSuppressed;
    /** Cleared when a campaign detail opens (CampaignDetailActivity). */
    public boolean campaignListFlag;
    public boolean campaignDetailFlag;
    public boolean formEnabled;
    public boolean formEnabledFallback;
    /** Set when the user picks QR payment before the login or card authorization it needs (QrPayPromptObserver, the WorldPay choice). */
    public boolean qrPaymentPending;

    public SessionManager(Context context) {
        appContext = context;

        itemCache = new HashMap();

        cardCache = new ArrayList();

        // Seeded from milliseconds since boot rather than zero. Uptime keeps running across
        // reset() within the same boot.
        requestCounter.set(SystemClock.uptimeMillis());
    }
    /**
     * Static fields outlive the instance, so each is restored by hand. The next getInstance call
     * builds a fresh SessionManager.
     */
    public static void reset() {
        instance = null;
        // The LiveData objects are kept rather than replaced, so existing observers stay attached
        // across reset().
        loginStateLiveData.setValue(LoginState.NOT_LOGGED_IN);
        loggedInLiveData.setValue(Boolean.FALSE);
        selectedCardState = "NONE";
        selectedIndex = -1;
        selectedCardLiveData.setValue(null);
        sessionFlag = false;
    }
    public static SessionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    // Holds the application context so the singleton does not pin an Activity.
                    instance = new SessionManager(
                            context.getApplicationContext()
                    );
                }
            }
        }
        return instance;
    }
    /**
     * Matches with isEquivalent rather than equals and stops at the first hit.
     */
    public final boolean containsCard(HCEProgressCardModel target) {

        ArrayList<HCEProgressCardModel> source = cardCache;

        if (source != null) {
            for (HCEProgressCardModel item : source) {
                if (item.isEquivalent(target)) {
                    return true;
                }
            }
        }

        return false;
    }
    /**
     * paymentConfig wins whenever present, even if its name is null. cardProvider is used only
     * when its name is non-null.
     */
    public final String getAccountName() {
        if (paymentConfig != null) {
            return paymentConfig.getName();
        }
        if (cardProvider != null && cardProvider.getName() != null) {
            return cardProvider.getName();
        } else {
            return null;
        }
    }
    /**
     * Same precedence as getAccountName. The cardProvider form joins name and surname with a
     * single space.
     */
    public final String getDisplayName() {
        if (paymentConfig != null) {
            return paymentConfig.getFullName();
        }
        if (cardProvider != null) {
            return cardProvider.getName() + " " + cardProvider.getSurname();
        }
        return null;
    }
    /**
     * Reads preferences only while the cached token is null or empty. Once a non-empty token is
     * found, later calls are served from memory.
     */
    public final String getDeviceToken() {
        Locale locale = StringUtils.TURKISH_LOCALE;
        if (EmptyChecker.isNullOrEmpty(deviceToken)) {
            Context context;
            context = appContext;
            deviceToken = PreferenceManager.getDefaultSharedPreferences(context).getString("deviceToken", null);
        }
        return deviceToken;
    }
    public String deviceToken;
    public final String getLanguage() {
        // Falls back to "tr" when no language has been saved.
        return PreferenceManager.getDefaultSharedPreferences(appContext).getString("PK_USER_LANGUAGE", "tr");
    }
    /**
     * Chooses by login state: LOGGED_IN appends paymentConfig's non-sensitive user id, SEMI_SECURE
     * appends cardProvider's, and any other state returns suffix unchanged.
     */
    public final String appendUserSuffix(String suffix) {
        LiveData<LoginState> ld = loginStateLiveData;
        if (ld.getValue() == LoginState.LOGGED_IN) {
            return StringBuilders.create(suffix).append(
                    SessionManager
                            .getInstance(appContext)
                            .paymentConfig
                            .getNotSensibleUserId())
                    .toString();
        } else if (ld.getValue() == LoginState.SEMI_SECURE) {
            return StringBuilders.create(suffix).append(
                    SessionManager
                            .getInstance(appContext)
                            .cardProvider
                            .getNotSensibleUserId())
                    .toString();
        } else {
            return suffix;
        }
    }
    public final String getGameUserId() {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getString("VADAA_GAME_USER_ID", null);
    }
    public final boolean isWhitelisted(String value) {
        return whitelist != null && whitelist.contains(value);
    }
    /**
     * Stores true under key with apply, which writes to disk in the background. Without a context
     * nothing is stored.
     */
    public final void setFlag(String key) {
        SharedPreferences.Editor finalEdit;
        Context context = appContext;
        if (context == null) {
            finalEdit = null;
        } else {
            finalEdit = PreferenceManager
                    .getDefaultSharedPreferences(context).edit();
        }
        if (finalEdit == null) {
            return;
        }
        finalEdit.putBoolean(key, true);
        finalEdit.apply();
    }
    /**
     * Removes only the first equivalent card, so any further equivalent entries stay in the cache.
     */
    public final void removeCard(HCEProgressCardModel target) {

        ArrayList<HCEProgressCardModel> source = cardCache;

        if (source != null) {

            Iterator<HCEProgressCardModel> iterator = source.iterator();
            HCEProgressCardModel match = null;
            while (iterator.hasNext()) {
                HCEProgressCardModel candidate = iterator.next();
                if (candidate.isEquivalent(target)) {
                    match = candidate;
                    break;
                }
            }

            if (match != null) {

                cardCache.remove(match);
            }
        }
    }
    public final void removeCardsByScheme(SelriVoWalletScheme scheme) {

        ArrayList<HCEProgressCardModel> source = cardCache;

        if (source != null) {

            // Iterates over a copy so removing from cardCache inside the loop cannot break
            // iteration. Schemes are compared by identity.
            ArrayList<HCEProgressCardModel> toRemove = new ArrayList<>(source);

            for (HCEProgressCardModel item : toRemove) {

                if (scheme == item.getScheme()) {

                    cardCache.remove(item);
                }
            }
        }
    }
    /**
     * Always replaces cardList with a new list, never null, holding only non-null items with a tab
     * type. A source rejected by isNotEmpty yields an empty list.
     */
    public final void setCards(List<CampaignTabItem> source) {

        ArrayList<CampaignTabItem> filtered = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(source)) {

            for (CampaignTabItem item : source) {

                if (item != null && item.getTabType() != null) {

                    filtered.add(item);
                }
            }
        }

        cardList = filtered;
    }
    /**
     * Writes the key that getGameUserId reads, using a background apply. Without a context the id
     * is not saved.
     */
    public final void setGameUserId(String userId) {

        SharedPreferences preferences;

        Context context = appContext;
        if (context == null) {
            preferences = null;
        } else {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        SharedPreferences.Editor editor = preferences == null
                ? null
                : preferences.edit();

        if (editor != null) {
            editor.putString("VADAA_GAME_USER_ID", userId).apply();
        }
    }

    /** The logged-in user's profile (null before login). */
    public final UserProfile getPaymentConfig() {
        return paymentConfig;
    }
}
