/*
 * Static entry point that holds the configuration and lazily created manager objects. It
 * initialises the wallet setup, the card mapper and the remote logger, checks NFC and HCE
 * eligibility and default-payment-service status, and resets each scheme's stored state.
 * activateTroyWallet fails with "TroyConfig is null." until init or setSelriVoConfig supplies a
 * configuration. resetMCWallet clears the Mastercard preferences and Singletons.initialized,
 * resetVisaWallet clears the Visa components and card store, and resetTroyWallet asks the HCE
 * library to delete its wallet. All state is static, so every caller shares it.
 */
package io.codevo.selrivo.manager;

import reporting.ErrorReporter;
import pools.DefaultCardStore;

import app.holder.SessionManager;
import app.holder.Singletons;
import locator.ServiceLocator;
import logging.WulLogger;
import app.logs.RemoteLogger;
import mcsdk.McSdkApi;
import wallet2.PreferenceStore;
import app.secure.AppUtils;
import selrivo.wallet.SelriVoCardMapper;
import selrivo.wallet.SelriVoWalletSetup;
import selrivo.wallet.WalletParamsBuilder;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.cardemulation.CardEmulation;
import android.util.Base64;

import com.lantefen.troyhce.DeleteHCEResult;
import com.lantefen.troyhce.ProMobileInterface;
import com.google.android.gms.internal.firebase_perf.f1_2;
import com.sylatix.mpsdk.implementation.G_2;
import com.pelvinex.mcbp.mpsdk.remotemanagement.json.session.VisaContainer;

import io.codevo.selrivo.config.SelriVoConfiguration;
import io.codevo.selrivo.config.SelriVoTroyConfig;
import io.codevo.selrivo.model.SelriVoEligibilityCheckResult;

public final class SelriVoContainer {
    public static SelriVoCardManager cardManager;
    public static SelriVoPaymentManager paymentManager;
    public static SelriVoActivationManager activationManager;
    public static SelriVoPushNotificationManager pushNotificationManager;
    /**
     * Set by init or setSelriVoConfig. While it is null, getTroyConfig returns null, log sends
     * nothing, and the resets skip their re-init and Troy deletion.
     */
    public static SelriVoConfiguration configuration;

    static {
        // Runs once, when the class is first used, and loads the native library only when the HCE
        // library's CPU check passes.
        if (ProMobileInterface.isCPUOK()) {
            System.loadLibrary("native-lib");
        }
    }

    /**
     * Checks in order. A null context gives UNKNOWN_ERROR, and a missing HCE feature or missing
     * NFC adapter gives NO_HCE. An adapter that is switched off gives NFC_IS_NOT_ENABLED, and only
     * an enabled adapter gives OK.
     */
    public static SelriVoEligibilityCheckResult eligibilityCheck(Context context) {
        if (context == null) {
            return SelriVoEligibilityCheckResult.UNKNOWN_ERROR;
        } else if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)) {
            return SelriVoEligibilityCheckResult.NO_HCE;
        } else {
            NfcManager nfcManager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
            NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
            if (nfcAdapter == null) {
                return SelriVoEligibilityCheckResult.NO_HCE;
            } else {
                return nfcAdapter.isEnabled() ? SelriVoEligibilityCheckResult.OK : SelriVoEligibilityCheckResult.NFC_IS_NOT_ENABLED;
            }
        }
    }

    /**
     * Created on the first call and reused afterwards, and the public field can also be replaced
     * directly; the other manager getters follow the same pattern.
     */
    public static SelriVoActivationManager getActivationManager() {
        if (activationManager == null) {
            activationManager = new SelriVoActivationManager();
        }
        return activationManager;
    }

    public static SelriVoCardManager getCardManager() {
        if (cardManager == null) {
            cardManager = new SelriVoCardManager();
        }
        return cardManager;
    }

    /**
     * Reads a static flag held by VisaContainer, which resetIsRedigitization clears.
     */
    public static boolean getIsRedigitization() {
        return VisaContainer.isRedigitization;
    }

    public static SelriVoPaymentManager getPaymentManager() {
        if (paymentManager == null) {
            paymentManager = new SelriVoPaymentManager();
        }
        return paymentManager;
    }

    public static SelriVoPushNotificationManager getPushNotificationManager() {
        if (pushNotificationManager == null) {
            pushNotificationManager = new SelriVoPushNotificationManager();
        }
        return pushNotificationManager;
    }

    public static SelriVoConfiguration getSelriVoConfig() {
        return configuration;
    }

    public static String getSelriVoVersion() {
        return "1.1.13";
    }

    public static SelriVoTroyConfig getTroyConfig() {

        return configuration != null ? configuration.getSelriVoTroyConfig() : null;
    }

    /**
     * The configuration is stored first, then wallet setup and the card mapper run, and the remote
     * logger is initialised last. A failure while decoding the key or initialising the logger is
     * swallowed. The following log line then goes through whatever RemoteLogger.getInstance
     * returns.
     */
    public static void init(Application application, SelriVoConfiguration configuration) {
        SelriVoContainer.configuration = configuration;
        SelriVoWalletSetup.initialize(application, configuration);
        SelriVoCardMapper.initialize(application, configuration);
        try {
            // Base64 text that is decoded and handed to RemoteLogger.init as raw bytes.
            String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4akZ8oF62rSz0zflrMGru/rZzbHgZ1U4ByopXbgk8OdK5TzTdUzTG/LmpSPPOv2buZUF9kQGS41ucg/NMtt7Z32kCVaIhTUH3FdOgBtBuud/uYyY5RSvWPV9PPLbTu6ceLtjfzd/ykKHJ8r02egfJ5KVDUy9bMdGOVcRB1MU0kC/SJaNQQoVDjum+0z8Dnb3XlZGbnar+kEsMP8YaZJ9aoWWfYvPYBTFOBIurzGIo8/sLDKXi5bTT9fCbcmCqo+r7Y4LikxNWNDDrJi45O9aTKh5HNTaNrI28SLqImTEJ4DO5DiyNHiaP9iG+VioQccU+CYce0b1qBX6q34ML4SYQwIDAQAB";
            byte[] decoded = Base64.decode(publicKey, Base64.DEFAULT);
            // Locking on the RemoteLogger class keeps concurrent init calls from overlapping
            // inside RemoteLogger.init.
            synchronized (RemoteLogger.class) {
                RemoteLogger.init(application, decoded, new AppUtils());
            }
        } catch (Exception e) {
        }
        RemoteLogger.getInstance().log("$INIT$");

    }

    /**
     * Returns false when serviceClass is null, the device has no NFC adapter, or the CardEmulation
     * lookup throws; an exception is logged, not rethrown.
     */
    public static boolean isDefaultAppForContactlessPayment(Context context, Class serviceClass) {
        SessionManager sessionHolder = Singletons.getSessionHolder();
        boolean isDefaultWallet = false;

        try {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
            if (serviceClass != null && nfcAdapter != null) {
                CardEmulation nfcCardEmulation = CardEmulation.getInstance(nfcAdapter);
                isDefaultWallet = nfcCardEmulation.isDefaultServiceForCategory(
                        new ComponentName(context, serviceClass),
                        CardEmulation.CATEGORY_PAYMENT);
            }
        } catch (Exception e) {
            WulLogger.logError(sessionHolder, "Failed to resolve isDefaultAppForContactlessPayment", e);
        }
        return isDefaultWallet;
    }

    /**
     * A device with NFC switched off still counts as eligible; only NO_HCE and UNKNOWN_ERROR give
     * false.
     */
    public static boolean isEligible(Context context) {
        SelriVoEligibilityCheckResult result = eligibilityCheck(context);
        return result == SelriVoEligibilityCheckResult.OK || result == SelriVoEligibilityCheckResult.NFC_IS_NOT_ENABLED;
    }

    /**
     * Needs both Singletons.initialized, which resetMCWallet clears, and the a_2.a flag, which
     * resetVisaWallet clears.
     */
    public static boolean isInitialized() {
        return Singletons.initialized && com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.a;
    }

    /**
     * Nothing is sent until a configuration has been set.
     */
    public static void log(String event) {
        if (configuration != null) {
            RemoteLogger.getInstance().log("$CST0$ " + event);
        }
    }

    /**
     * Resets Visa, then Mastercard, then Troy, each without its own re-init, and then drops the
     * stored default SDK and default card choice. With isInitAfterReset the whole init runs again
     * with the current configuration, which may be null.
     */
    public static void resetAll(Application application, boolean isInitAfterReset) {
        RemoteLogger.getInstance().log("$RST0$ " + isInitAfterReset);
        resetVisaWallet(application, false);
        resetMCWallet(application, false);
        resetTroyWallet(application);

        SharedPreferences prefs = application.getSharedPreferences("selrivo_prefs", Context.MODE_PRIVATE);
        // Each removal uses its own editor and is applied asynchronously.
        prefs.edit().remove("default_sdk").apply();
        prefs.edit().remove("default_card_id").apply();

        if (isInitAfterReset) {
            init(application, configuration);
        }
    }

    public static boolean resetIsRedigitization() {
        VisaContainer.isRedigitization = false;
        // Clears the flag and always returns false.
        return false;
    }

    /**
     * Each step is wrapped, so a failure is logged and later steps still run.
     * Singletons.initialized is cleared even if clearing the state failed. The re-init runs only
     * the card mapper, and only when asked and a configuration exists.
     */
    public static void resetMCWallet(Application context, boolean isInitAfterReset) {
        final String LOG_TAG = "Wul";

        WulLogger.log(LOG_TAG, "**** reset");
        try {
            try {
                ((G_2) (McSdkApi) ServiceLocator.getInstance().mcWrapper).b();
            } catch (Exception e) {
                WulLogger.logError(LOG_TAG, "Failed to reset", e);
            }
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            // With these references gone, later Mastercard calls such as activateWallet or
            // isMCActivated fail until the references are set again.
            serviceLocator.mcWrapper = null;
            serviceLocator.mcCallbackHandler = null;
            serviceLocator.mcDeviceData = null;
            serviceLocator.mcSession = null;
            serviceLocator.mcStorage = null;

            PreferenceStore prefs = PreferenceStore.instance;
            try {
                SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                // Every PreferenceStore key is removed, and commit writes synchronously, so the
                // stored ids are gone before the method returns.
                PreferenceStore.PreferenceKey[] keys = PreferenceStore.PreferenceKey.values();
                for (PreferenceStore.PreferenceKey key : keys) {
                    editor.remove(key.name());
                }
                editor.commit();
            } catch (Exception e) {
                WulLogger.logError(prefs, "Failed to reset", e);
            }
        } catch (Exception e) {
            WulLogger.logError(LOG_TAG, "Failed to reset", e);
        }
        Singletons.initialized = false;
        WulLogger.log(LOG_TAG, "#### reset");

        if (isInitAfterReset && configuration != null) {
            RemoteLogger.getInstance().log("$INT0$ resetMCWallet");
            SelriVoCardMapper.initialize(context, configuration);
        }
    }

    /**
     * Does nothing without a Troy configuration. The completion listener is empty, so the deletion
     * result never reaches the caller.
     */
    public static void resetTroyWallet(Context context) {
        if (configuration != null && configuration.getSelriVoTroyConfig() != null) {
            RemoteLogger.getInstance().log("$INT0$ resetTroyWallet");
            ProMobileInterface.DeleteHCE(WalletParamsBuilder.buildWalletParams(context, configuration.getSelriVoTroyConfig()),
                    new ProMobileInterface.DeleteHCEInterface() {

                        @Override
                        public void onDeleteHCEFinished(final DeleteHCEResult deleteHCEResult) {

                        }
                    }
            );
        }
    }

    /**
     * Visa counterpart of resetMCWallet. It tears down the component holder and clears every
     * DefaultCardStore key. It then clears the a_2.a flag even if those steps failed, and its
     * re-init uses SelriVoWalletSetup.
     */
    public static void resetVisaWallet(Application context, boolean isInitAfterReset) {

        final String LOG_TAG = "Utils";

        ErrorReporter.log(LOG_TAG);

        try {
            ((f1_2) G_2.a().a).a();
            G_2 visaComponents = G_2.a();
            // With these nulled, isVisaActivated returns false, and the Visa branch of
            // activateWallet cannot reach the SDK wrapper.
            visaComponents.a = null;
            visaComponents.b = null;
            visaComponents.c = null;
            visaComponents.d = null;
            visaComponents.e = null;

            DefaultCardStore store = DefaultCardStore.instance;
            try {
                SharedPreferences.Editor editor = DefaultCardStore.preferences.edit();
                DefaultCardStore.Key[] keys = DefaultCardStore.Key.values();
                for (DefaultCardStore.Key key : keys) {
                    editor.remove(key.name());
                }
                editor.commit();
            } catch (Exception e) {
                ErrorReporter.logError(store, "Failed to reset", e);
            }

        } catch (Exception e) {
            ErrorReporter.logError("Wul", "Failed to reset", e);
        }
        // After this, isInitialized reports false.
        com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.a_2.a = false;

        if (isInitAfterReset && configuration != null) {
            RemoteLogger.getInstance().log("$INT0$ resetVisaWallet");
            SelriVoWalletSetup.initialize(context, configuration);
        }

    }

    /**
     * Replaces the configuration without running init again.
     */
    public static void setSelriVoConfig(SelriVoConfiguration newConfiguration) {
        configuration = newConfiguration;
    }

    /**
     * Opens the system dialog for choosing the default payment service, using request code 1 for
     * the activity result. It does nothing when serviceClass is null and logs any launch failure.
     */
    public static void showDefaultAppForPaymentDialog(Activity context, Class serviceClass) {
        SessionManager sessionHolder = Singletons.getSessionHolder();
        if (serviceClass != null) {
            try {
                final Intent tapAndPayIntent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
                tapAndPayIntent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, new ComponentName(context, serviceClass));
                tapAndPayIntent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
                context.startActivityForResult(tapAndPayIntent, 1);
            } catch (Exception e) {
                WulLogger.logError(sessionHolder, "Failed to showDefaultAppForPaymentDialog", e);
            }
        }
    }
}
