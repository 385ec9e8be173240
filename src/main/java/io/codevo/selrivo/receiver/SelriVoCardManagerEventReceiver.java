/*
 * Bridges card-lifecycle callbacks from Mastercard, Visa and Troy into one set of scheme-neutral
 * hooks. Each inner adapter writes a tagged remote log line, turns its scheme-specific card data
 * into a SelriVoCard or card id, and calls the matching outer hook. The outer hooks here only
 * return false, so a subclass overrides the ones it needs. The Mastercard and Visa adapters pass
 * the hook's result back to their SDK callbacks, while Troy callbacks are void and drop it.
 * register and unregister attach and detach all three adapters together with one Context.
 */
package io.codevo.selrivo.receiver;

import android.content.Context;

import com.sylatix.mpsdk.walletusabilitylayer.receiver.WalletCardManagerEventReceiver;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.receiver.VisaWalletCardManagerEventReceiver;

import app.holder.CardManager;
import app.holder.Singletons;
import app.logs.RemoteLogger;
import app.masking.MaskedValue;
import app.wallet.model.CardNumberHolder;
import mcbplog.McbpLogger;
import pools.DefaultCardStore;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.model.SelriVoWalletScheme;
import io.codevo.selrivo.receiver.troy.TroyCardManagerEventReceiver;
import selrivo.wallet.SelriVoCardMapper;
import selrivo.wallet.SelriVoWalletSetup;

import java.util.Date;

public class SelriVoCardManagerEventReceiver {
    /**
     * The adapters are inner classes so they can reach this instance's hooks. Each is created once
     * per instance and shared by register, unregister and getContext.
     */
    public final MastercardEventReceiver mastercardReceiver = new MastercardEventReceiver();
    public final TroyEventReceiver troyReceiver = new TroyEventReceiver();
    public final VisaEventReceiver visaReceiver = new VisaEventReceiver();

    /**
     * Turns MaskedValue inputs into SelriVoCard through SelriVoCardMapper, using the adapter's own
     * Context. Failure logs keep the error code and message.
     */
    public final class MastercardEventReceiver extends WalletCardManagerEventReceiver {
        @Override
        public final boolean onDeleteCardFailed(MaskedValue maskedValue, String errorCode, String errorMessage, Exception exception) {
            RemoteLogger.getInstance().log("$ODF0$ MC : " + errorCode + " - " + errorMessage);
            return SelriVoCardManagerEventReceiver.this.onDeleteCardFailed(selrivo.wallet.SelriVoCardMapper.toSelriVoCard(getContext(), maskedValue), errorCode, errorMessage, exception);
        }

        @Override
        public final boolean onDeleteCardSucceeded(String cardId) {
            RemoteLogger.getInstance().log("$ODS0$ MC");
            return SelriVoCardManagerEventReceiver.this.onDeleteCardSucceeded(SelriVoWalletScheme.MASTERCARD, cardId);
        }

        @Override
        public final boolean onProvisionFailed(String errorCode, String errorMessage, Exception exception) {
            RemoteLogger.getInstance().log("$OPF0$ MC : " + errorCode + " - " + errorMessage);
            // This callback supplies no card id, so null is passed and the scheme alone marks the
            // source.
            return SelriVoCardManagerEventReceiver.this.onProvisionFailed(SelriVoWalletScheme.MASTERCARD, null, errorCode, errorMessage, exception);
        }

        @Override
        public final boolean onProvisionSucceeded(MaskedValue maskedValue) {
            RemoteLogger.getInstance().log("$OPS0$ MC");
            return SelriVoCardManagerEventReceiver.this.onProvisionSucceeded(selrivo.wallet.SelriVoCardMapper.toSelriVoCard(getContext(), maskedValue));
        }

        @Override
        public final boolean onReProvisionFailed(String cardId, String errorCode, String errorMessage, Exception exception) {
            // The re-provision tags end in 0, 1 and 2 for started, succeeded and failed, so the
            // stages can be told apart in the remote log.
            RemoteLogger.getInstance().log("$ORPS2$ MC " + cardId + " errorCode: " + errorCode + " errorMessage: " + errorMessage);
            return SelriVoCardManagerEventReceiver.this.onReProvisionFailed(cardId, errorCode, errorMessage, exception);
        }

        @Override
        public final boolean onReProvisionStarted(String cardId) {
            RemoteLogger.getInstance().log("$ORPS0$ MC " + cardId);
            return SelriVoCardManagerEventReceiver.this.onReProvisionStarted(cardId);
        }

        @Override
        public final boolean onReProvisionSucceeded(MaskedValue maskedValue) {
            RemoteLogger remoteLogger = RemoteLogger.getInstance();
            remoteLogger.log("$ORPS1$ MC");
            CardManager cardManager = Singletons.getCardManager();
            McbpLogger.debug(cardManager, "**** replenishCredentials");
            // Credentials are replenished before the hook runs. An exception here is only logged,
            // so the hook still receives the card when replenishment fails.
            try {
                maskedValue.secret.replenishCredentials();
            } catch (Exception e) {
                McbpLogger.error(cardManager, "replenishCredentials failed", e);
            }
            return SelriVoCardManagerEventReceiver.this.onReProvisionSucceeded(selrivo.wallet.SelriVoCardMapper.toSelriVoCard(getContext(), maskedValue));
        }

        @Override
        public final boolean onReplenishFailed(MaskedValue maskedValue, String errorCode, String errorMessage, Exception exception) {
            RemoteLogger.getInstance().log("$RPF0$ MC : " + errorCode + " - " + errorMessage);
            return SelriVoCardManagerEventReceiver.this.onReplenishFailed(selrivo.wallet.SelriVoCardMapper.toSelriVoCard(getContext(), maskedValue), errorCode, errorMessage, exception);
        }

        @Override
        public final boolean onReplenishSucceeded(MaskedValue maskedValue, int credentialsCount) {
            RemoteLogger.getInstance().log("$RPS0$ MC");
            return SelriVoCardManagerEventReceiver.this.onReplenishSucceeded(selrivo.wallet.SelriVoCardMapper.toSelriVoCard(getContext(), maskedValue), credentialsCount);
        }

        @Override
        public final boolean onRequestSessionFailed(String errorCode, String errorMessage, Exception exception) {
            // Session failure and success share the $ORS0$ tag; only the appended error text tells
            // them apart.
            RemoteLogger.getInstance().log("$ORS0$ MC : " + errorCode + " - " + errorMessage);
            return SelriVoCardManagerEventReceiver.this.onRequestSessionFailed(SelriVoWalletScheme.MASTERCARD, errorCode, errorMessage, exception);
        }

        @Override
        public final boolean onRequestSessionSucceeded() {
            RemoteLogger.getInstance().log("$ORS0$ MC");
            return SelriVoCardManagerEventReceiver.this.onRequestSessionSucceeded(SelriVoWalletScheme.MASTERCARD);
        }
    }

    /**
     * Troy events already carry a SelriVoCard or a card id, so no mapping is needed. The hook
     * results are discarded because these callbacks return void.
     */
    public final class TroyEventReceiver extends TroyCardManagerEventReceiver {
        @Override
        public final void onCardFailed(SelriVoCard selriVoCard, String errorCode, String errorMessage) {
            RemoteLogger.getInstance().log("$ODF0$ Troy : " + errorCode + " - " + errorMessage);
            SelriVoCardManagerEventReceiver.this.onDeleteCardFailed(selriVoCard, errorCode, errorMessage, null);
        }

        @Override
        public final void onCardOperationFailed(String cardId, String errorCode, String errorMessage) {
            RemoteLogger remoteLogger = RemoteLogger.getInstance();
            remoteLogger.log("$OPF0$ Troy : " + cardId + " - " + errorCode + " - " + errorMessage);
            SelriVoCardManagerEventReceiver.this.onProvisionFailed(SelriVoWalletScheme.TROY, cardId, errorCode, errorMessage, null);
        }

        @Override
        public final void onCardRemoved(String cardId) {
            RemoteLogger.getInstance().log("$ODS0$ Troy");
            SelriVoCardManagerEventReceiver.this.onDeleteCardSucceeded(SelriVoWalletScheme.TROY, cardId);
        }

        /**
         * An updated Troy card goes to the provision-success hook, so subclasses handle new and
         * changed Troy cards in the same place.
         */
        @Override
        public final void onCardUpdated(SelriVoCard selriVoCard) {
            RemoteLogger.getInstance().log("$OPS0$ Troy");
            SelriVoCardManagerEventReceiver.this.onProvisionSucceeded(selriVoCard);
        }
    }

    /**
     * Visa holders are mapped through SelriVoWalletSetup. The bare ids in delete and replenish
     * failures are resolved to cards by the container's card manager before the hook runs.
     */
    public final class VisaEventReceiver extends VisaWalletCardManagerEventReceiver {
        @Override
        public final boolean onCardProvisionCompleted(CardNumberHolder cardNumberHolder) {
            RemoteLogger.getInstance().log("$OPS0$ Visa");
            return SelriVoCardManagerEventReceiver.this.onProvisionSucceeded(SelriVoWalletSetup.toSelriVoCard(getContext(), cardNumberHolder));
        }

        @Override
        public final boolean onCardProvisionFailure(String cardId, String errorCode, String errorMessage, Exception exception) {
            RemoteLogger.getInstance().log("$OPF0$ Visa : " + errorCode + " - " + errorMessage);
            return SelriVoCardManagerEventReceiver.this.onProvisionFailed(SelriVoWalletScheme.VISA, cardId, errorCode, errorMessage, exception);
        }

        @Override
        public final boolean onDeleteCardCompleted(String cardId) {
            RemoteLogger.getInstance().log("$ODS0$ Visa");
            return SelriVoCardManagerEventReceiver.this.onDeleteCardSucceeded(SelriVoWalletScheme.VISA, cardId);
        }

        @Override
        public final boolean onDeleteCardFailed(String cardId, String errorCode, String errorMessage, Exception exception) {
            RemoteLogger.getInstance().log("$ODF0$ Visa : " + errorCode + " - " + errorMessage);
            return SelriVoCardManagerEventReceiver.this.onDeleteCardFailed(SelriVoContainer.getCardManager().findCardById(getContext(), cardId), errorCode, errorMessage, exception);
        }

        /**
         * A failed token-provision notification is handled the same way as a provision failure,
         * with the same arguments.
         */
        @Override
        public final boolean onNotifyTokenProvisionResultFailure(String cardId, String errorCode, String errorMessage, Exception exception) {
            RemoteLogger.getInstance().log("$ONF0$ Visa : " + errorCode + " - " + errorMessage);
            return SelriVoCardManagerEventReceiver.this.onProvisionFailed(SelriVoWalletScheme.VISA, cardId, errorCode, errorMessage, exception);
        }

        @Override
        public final boolean onReplenishCompleted(CardNumberHolder cardNumberHolder, int credentialsCount) {
            RemoteLogger.getInstance().log("$PPS0$ Visa");
            return SelriVoCardManagerEventReceiver.this.onReplenishSucceeded(SelriVoWalletSetup.toSelriVoCard(getContext(), cardNumberHolder), credentialsCount);
        }

        @Override
        public final boolean onReplenishFailed(String cardId, String errorCode, String errorMessage, Exception exception) {
            RemoteLogger.getInstance().log("$ORF0$ Visa : " + errorCode + " - " + errorMessage);
            return SelriVoCardManagerEventReceiver.this.onReplenishFailed(SelriVoContainer.getCardManager().findCardById(getContext(), cardId), errorCode, errorMessage, exception);
        }

        @Override
        public final boolean onRequestSessionCompleted() {
            RemoteLogger.getInstance().log("$ORS0$ Visa");
            // Stores a pending-session expiry 60000 ms after completion: a completion at time 5000
            // ms stores 65000. It is written before the hook runs, so the hook can already read
            // it.
            DefaultCardStore.instance.putLong(DefaultCardStore.Key.PENDING_SESSION_EXPIRY_TIME, new Date().getTime() + 60000);
            return SelriVoCardManagerEventReceiver.this.onRequestSessionSucceeded(SelriVoWalletScheme.VISA);
        }

        @Override
        public final boolean onRequestSessionFailed(String errorCode, String errorMessage, Exception exception) {
            RemoteLogger.getInstance().log("$ORS0$ Visa : " + errorCode + " - " + errorMessage);
            return SelriVoCardManagerEventReceiver.this.onRequestSessionFailed(SelriVoWalletScheme.VISA, errorCode, errorMessage, exception);
        }
    }

    /**
     * Returns the first non-null Context in the order Mastercard, Visa, Troy. The Troy value is
     * returned even when it is null, so the result is null until some adapter has a Context.
     */
    public Context getContext() {
        MastercardEventReceiver mastercardEventReceiver = this.mastercardReceiver;
        if (mastercardEventReceiver.getContext() != null) {
            return mastercardEventReceiver.getContext();
        }
        VisaEventReceiver visaEventReceiver = this.visaReceiver;
        if (visaEventReceiver.getContext() != null) {
            return visaEventReceiver.getContext();
        }
        return this.troyReceiver.getContext();
    }

    /**
     * All three adapters share the same Context. Call unregister with a matching Context to detach
     * the same set in the same order.
     */
    public final void register(Context context) {
        this.mastercardReceiver.register(context);
        this.visaReceiver.register(context);
        this.troyReceiver.register(context);
    }

    public final void unregister(Context context) {
        this.mastercardReceiver.unregister(context);
        this.visaReceiver.unregister(context);
        this.troyReceiver.unregister(context);
    }

    /**
     * This and the hooks below do nothing and return false; override them to act on an event. The
     * returned boolean goes back to the Mastercard and Visa SDK callbacks.
     */
    public boolean onReProvisionStarted(String cardId) {
        return false;
    }

    public boolean onReProvisionSucceeded(SelriVoCard selriVoCard) {
        return false;
    }

    public boolean onReProvisionFailed(String cardId, String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onProvisionSucceeded(SelriVoCard selriVoCard) {
        return false;
    }

    /**
     * cardId is null for Mastercard provision failures and is set for Visa and Troy. exception is
     * always null for Troy.
     */
    public boolean onProvisionFailed(SelriVoWalletScheme selriVoWalletScheme, String cardId, String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onReplenishFailed(SelriVoCard selriVoCard, String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onReplenishSucceeded(SelriVoCard selriVoCard, int credentialsCount) {
        return false;
    }

    public boolean onDeleteCardSucceeded(SelriVoWalletScheme selriVoWalletScheme, String cardId) {
        return false;
    }

    /**
     * For Visa, selriVoCard is whatever the card manager lookup returns for the id. For Troy, it
     * comes straight from the event.
     */
    public boolean onDeleteCardFailed(SelriVoCard selriVoCard, String errorCode, String errorMessage, Exception exception) {
        return false;
    }

    public boolean onRequestSessionSucceeded(SelriVoWalletScheme selriVoWalletScheme) {
        return false;
    }

    public boolean onRequestSessionFailed(SelriVoWalletScheme selriVoWalletScheme, String errorCode, String errorMessage, Exception exception) {
        return false;
    }
}
