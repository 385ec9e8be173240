/*
 * Configures and starts the card SDK through SelriVoContainer and offers checks that run only once
 * the container is initialised. initSelriVo picks a CMS host from the provider checks, then fills
 * a configuration with the push token and wallet settings. It then initialises the container on
 * the application instance, logging and rethrowing any failure. checkDefaultCard and
 * replenishIfLow request new credentials when a card has three or fewer left. registerListeners
 * registers the two event receivers when the device is eligible and the SDK is initialised.
 */
package io.codevo.wallet.pay.mobilepayment.utilities;

import app.util2.CommonUtils;

import app.hce.receivers.ContactlessEventReceiver;
import app.hce.receivers.CardEventReceiver;

import android.content.Context;

import push.token.PushTokenProvider;

import app.log3.ErrorLogger;

import io.codevo.selrivo.config.SelriVoConfiguration;
import io.codevo.selrivo.config.SelriVoTroyConfig;
import io.codevo.selrivo.manager.SelriVoCardManager;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.wallet.WalletApplication;

import java.util.Objects;

/**
 * SelriVo Troy SDK yardımcısı sınıfı.
 */
public final class SelriVoHelper {

    /**
     * SelriVo SDK'yı başlatır.
     */
    public static void initSelriVo() throws Exception {
        try {
            boolean isLive = CommonUtils.isPlayServicesProvider(5);
            String cmsHost;

            // Checks run in order, so a build matching 5 takes the first host even if it also
            // matches 3; the last host is used when neither matches.
            if (CommonUtils.isPlayServicesProvider(5)) {
                cmsHost = "https://selrivo-cms.bank.example/cms";
            } else if (CommonUtils.isPlayServicesProvider(3)) {
                cmsHost = "https://tappayuat-cms.bank.example/cms";
            } else {
                cmsHost = "https://tappaytest.bank.example/cms";
            }

            SelriVoConfiguration selriVoConfiguration = new SelriVoConfiguration();
            selriVoConfiguration.setCmsDHostName(cmsHost);

            SelriVoTroyConfig troyConfig = new SelriVoTroyConfig();
            troyConfig.setWalletGCMID(PushTokenProvider.getFcmToken());
            troyConfig.setSoundActive(false);
            troyConfig.setWalletID("<WALLET_ID>");
            troyConfig.setWalletPhoneNumber("<WALLET_ID>");
            troyConfig.setWalletPhoneIP(" ");
            troyConfig.setWalletSecurityCheckValue("<SECURITY_CHECK_VALUE>");

            // The environment follows the same check as the first host, so LIVE pairs with the
            // first CMS host and TEST with either of the others.
            troyConfig.setWalletEnvironment(isLive ? SelriVoTroyConfig.Environment.LIVE : SelriVoTroyConfig.Environment.TEST);
            selriVoConfiguration.setSelriVoTroyConfig(troyConfig);

            // Initialised on the application instance rather than a caller context, as the resets
            // in HCEUtils also do.
            SelriVoContainer.init(WalletApplication.getInstance(), selriVoConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.reportIfEnabled(e);
            // Rethrown after logging, so callers such as HCEUtils.resetWallet see the failure.
            throw e;
        }
    }

    /**
     * Varsayılan SelriVo kartının kimlik bilgilerini gerektiğinde yeniler.
     *
     * @param context Geçerli Bağlam.
     */
    public static void checkDefaultCard(Context context) {
        // Nothing is checked until the container is initialised.
        if (!SelriVoContainer.isInitialized()) {
            return;
        }

        SelriVoCard defaultCard = SelriVoContainer.getCardManager().getDefaultCard(context);
        // A null default card reaches replenishIfLow, which then returns without doing anything.
        replenishIfLow(defaultCard);
    }

    /**
     * Verilen SelriVo kartının kimlik bilgileri azaldığında yenilerini ister.
     *
     * @param card SelriVo kartı.
     */
    public static void replenishIfLow(SelriVoCard card) {
        if (!SelriVoContainer.isInitialized() || (card == null)) {
            SelriVoContainer.isInitialized();
            Objects.toString(card);
            return;
        }

        SelriVoCardManager cardManager = SelriVoContainer.getCardManager();

        // The threshold is inclusive: with 3 credentials left a refill is requested, with 4 none
        // is.
        if (cardManager.getNumberOfCredentials(card) <= 3) {
            cardManager.replenishCredentials(card);
        }
    }

    /**
     * SDK olay alıcılarını kaydeder.
     *
     * @param context Geçerli Bağlam.
     */
    public static void registerListeners(Context context) {
        // Each call creates and registers new receiver instances.
        if (SelriVoContainer.isEligible(context) && SelriVoContainer.isInitialized()) {
            new ContactlessEventReceiver().register(context);
            new CardEventReceiver().register(context);
        }
    }
}
