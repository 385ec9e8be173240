/*
 * Merges contactless-payment start events from Mastercard, Visa and Troy, plus one internal event,
 * into two abstract callbacks that a subclass must implement. Each adapter finds the card
 * involved. Mastercard maps its MaskedValue, and Troy passes its card through. Visa's callback
 * names no card, so the adapter asks the container's card manager for the default card. The
 * internal adapter reports its special event as no default card found. register and unregister
 * attach and detach all four adapters with one Context.
 */
package io.codevo.selrivo.receiver;

import android.content.Context;

import com.sylatix.mpsdk.walletusabilitylayer.receiver.WalletContactlessTransactionEventReceiver;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.receiver.VisaWalletContactlessTransactionEventReceiver;

import app.logs.RemoteLogger;
import app.masking.MaskedValue;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.selrivo.receiver.internal.InternalContactlessTransactionEventReceiver;
import io.codevo.selrivo.receiver.troy.TroyContactlessTransactionEventReceiver;
import selrivo.wallet.SelriVoCardMapper;

public abstract class SelriVoContactlessTransactionEventReceiver {
    public final MastercardContactlessReceiver mastercardReceiver = new MastercardContactlessReceiver();
    public final InternalContactlessReceiver internalReceiver = new InternalContactlessReceiver();
    public final TroyContactlessReceiver troyReceiver = new TroyContactlessReceiver();
    public final VisaContactlessReceiver visaReceiver = new VisaContactlessReceiver();

    /**
     * Sends no card and writes no log line. Its only event maps to onDefaultCardNotFound.
     */
    public final class InternalContactlessReceiver extends InternalContactlessTransactionEventReceiver {
        @Override
        public final void onSpecialEvent() {
            SelriVoContactlessTransactionEventReceiver.this.onDefaultCardNotFound();
        }
    }

    public final class MastercardContactlessReceiver extends WalletContactlessTransactionEventReceiver {
        @Override
        public final void onContactlessTransactionStarted(MaskedValue maskedValue) {
            RemoteLogger.getInstance().log("$CTS0$ onContactlessTransactionStarted MC");
            SelriVoContactlessTransactionEventReceiver.this.onContactlessTransactionStarted(selrivo.wallet.SelriVoCardMapper.toSelriVoCard(getContext(), maskedValue));
        }
    }

    public final class TroyContactlessReceiver extends TroyContactlessTransactionEventReceiver {
        @Override
        public final void onDefaultCardEvent(SelriVoCard selriVoCard) {
            RemoteLogger.getInstance().log("$CTS0$ onContactlessTransactionStarted Troy");
            SelriVoContactlessTransactionEventReceiver.this.onContactlessTransactionStarted(selriVoCard);
        }
    }

    public final class VisaContactlessReceiver extends VisaWalletContactlessTransactionEventReceiver {
        @Override
        public final void onContactlessTransactionStarted() {
            RemoteLogger.getInstance().log("$CTS0$ onContactlessTransactionStarted Visa");
            // The Visa callback has no arguments, so the card passed on is the current default
            // card, looked up with this adapter's Context.
            SelriVoCard defaultCard = SelriVoContainer.getCardManager().getDefaultCard(getContext());
            SelriVoContactlessTransactionEventReceiver.this.onContactlessTransactionStarted(defaultCard);
        }
    }

    /**
     * Receives the mapped Mastercard card, the Troy event's card, or the default card found for
     * Visa, as returned by the lookup.
     */
    public abstract void onContactlessTransactionStarted(SelriVoCard selriVoCard);

    public abstract void onDefaultCardNotFound();

    /**
     * Checks Mastercard, Visa and Troy in turn and falls back to the internal adapter's Context,
     * which may be null when none has one.
     */
    public Context getContext() {
        MastercardContactlessReceiver mastercardContactlessReceiver = this.mastercardReceiver;
        if (mastercardContactlessReceiver.getContext() != null) {
            return mastercardContactlessReceiver.getContext();
        }
        VisaContactlessReceiver visaContactlessReceiver = this.visaReceiver;
        if (visaContactlessReceiver.getContext() != null) {
            return visaContactlessReceiver.getContext();
        }
        TroyContactlessReceiver troyContactlessReceiver = this.troyReceiver;
        if (troyContactlessReceiver.getContext() != null) {
            return troyContactlessReceiver.getContext();
        }
        return this.internalReceiver.getContext();
    }

    /**
     * All four adapters register with one Context. Pass the matching Context to unregister to
     * detach the same four.
     */
    public final void register(Context context) {
        this.mastercardReceiver.register(context);
        this.visaReceiver.register(context);
        this.troyReceiver.register(context);
        this.internalReceiver.register(context);
    }

    public final void unregister(Context context) {
        this.mastercardReceiver.unregister(context);
        this.visaReceiver.unregister(context);
        this.troyReceiver.unregister(context);
        this.internalReceiver.unregister(context);
    }
}
