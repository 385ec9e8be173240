/*
 * Represents one stored card for the SDK and serves its payment operations. The constructor wires
 * the card profile, crypto engine and callbacks into an MChipEngine that answers contactless
 * APDUs, and the engine is only used while the card state read from the CardDatabase is active.
 * Single-use keys live in the same database under per-card tokens, where methods count them, reset
 * used ones, report their states in a replenish request and decode the current one. That current
 * key can be cached in field i by a background thread and released again, and the shared lock h
 * guards the cache against the reader g().
 */
package com.sylatix.mpsdk.implementation;

import android.os.HandlerThread;
import android.os.Process;

import app.date.DateUtils;
import app.date.Preconditions;
import app.date.ShortDate;
import app.hex.HexBytes;
import app.logging2.LogConfig;
import app.logging2.ResultCallback;
import app.request.CryptoEngine;
import app.request.RequestProvider;
import app.remote.session2.RemoteManagementHandler;
import bytes.ByteArray;
import com.sylatix.mchipengine.MChipEngine;
import com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidInputException;
import com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions.InvalidProfileException;
import com.sylatix.mpsdk.componentinterface.ContactlessPaymentNotSupportedException;
import com.sylatix.mpsdk.componentinterface.SingleUseKeyStatus;
import com.sylatix.mpsdk.componentinterface.database.exception.InvalidInput;
import com.sylatix.mpsdk.remotemanagement.api.a.onTransactionProcessingFinished;
import common.ActivityRouteBuilder;
import common.CipherState;
import cvm.CommandApduRequest;
import database.CardDatabase;
import dol.CdolEntry;
import errors.ErrorType;
import keys.IccDecryptionParameters;
import mapping.StatusMapper;
import profile.CardConfig;
import profile.CardProfile;
import profile.CardholderInterface;
import profile.CardholderValidator;
import profile.ErrorHandler;
import profile.KeyStatusCodes;
import profile.ProcessingStatus;
import card.ProfileState;
import profile.RecordData;
import requests.RequestType;
import storage.StorageInterface;
import wallet.EngineCallback;
import selrivo.callback.SessionFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class processQrcTransaction implements z_2 {

    /**
     * Lock shared by all instances. It guards each card's cache i and the token writes in m().
     */
    public static final Object h = new Object();
    /**
     * One cached value per card. It is filled by the thread started from j() and cleared by k().
     */
    public CardConfig i;
    /**
     * Card identifier used as the key for every database read and write, and returned by b().
     */
    public final String a;
    public final ErrorHandler e;
    public final StorageInterface c;
    public final CardProfile b;
    public final RemoteManagementHandler f;
    public final ResultCallback d;
    /**
     * Stays null when the profile is rejected by the engine constructor, which makes a() and l()
     * return false and i() refuse every APDU.
     */
    public MChipEngine g = null;

    public processQrcTransaction(final String cardId, final ErrorHandler errHandler, StorageInterface storage, CardProfile cardProfile, CryptoEngine cryptoEngine, RemoteManagementHandler rManager, ResultCallback cbk, LogConfig logConfig, SessionFactory walletSessionFactory, EngineCallback walletEngineCallback, List<CdolEntry> pdolListFromMdes, List<CdolEntry> cdolListFromMdes, RequestProvider wrapper, CipherState cipherState, t_2 digitizationConfig, boolean hasToGenerateNpaAmount) {
        ActivityRouteBuilder.setTag(processQrcTransaction.class, "SDK | ");

        this.a = cardId;
        this.b = cardProfile;
        this.c = storage;
        this.e = errHandler;
        this.f = rManager;
        this.d = cbk;

        // The key manager gets this card, so the engine's key requests are served against this
        // card's stored data.
        k_2 mchipKeyManager = new k_2(this, cryptoEngine, wrapper, digitizationConfig);

        o_2 adapter = new o_2();
        ActivityRouteBuilder.setTag(o_2.class, "SDK | ");
        adapter.a_6 = cardProfile;
        adapter.b = cipherState;
        adapter.c = hasToGenerateNpaAmount;

        IccDecryptionParameters iccDecryptionParameters = null;
        // Profiles without contactless data pass null decryption parameters to the cryptogram
        // session.
        if (cardProfile.getContactlessPaymentData() != null) {
            iccDecryptionParameters = cardProfile.getContactlessPaymentData().getIccPrivateKeyCrtComponents();
        }
        v_2 cryptogramSession = new v_2();
        ActivityRouteBuilder.setTag(v_2.class, "SDK | ");
        cryptogramSession.a_6 = cryptoEngine;
        cryptogramSession.b = mchipKeyManager;
        cryptogramSession.c = iccDecryptionParameters;

        u_2 walletActionResponseHandler = new u_2();
        ActivityRouteBuilder.setTag(u_2.class, "SDK | ");
        walletActionResponseHandler.b = this;
        walletActionResponseHandler.a_6 = cbk;

        try {
            // The data object lists are first merged with the built-in defaults by r() and s(), so
            // the engine sees the version-adjusted lists.
            g = new MChipEngine(adapter, cryptogramSession, mchipKeyManager, walletEngineCallback, new g_2(logConfig, this), walletActionResponseHandler, walletSessionFactory, null, r(pdolListFromMdes), s(cdolListFromMdes), new com.sylatix.mpsdk.implementation.a_2(0));
        } catch (InvalidProfileException e) {
            g = null;
        }
    }


    @Override
    public final String b() {
        return this.a;
    }

    @Override
    public final boolean p() {
        ShortDate expiryDate;

        // DSRP expiry data takes priority, and the contactless records are searched only when it
        // is absent.
        if (b.getDsrpData() != null && b.getDsrpData().getExpiryDate() != null) {
            expiryDate = new ShortDate(ByteArray.fromDate(b.getDsrpData().getExpiryDate()).toHexString());
        } else {

            String expiryDateString = null;

            if (b.getContactlessPaymentData() != null) {

                List<RecordData> records = b.getContactlessPaymentData().getRecords();
                ArrayList<LinkedHashMap<ByteArray, CommandApduRequest>> recordsData = new ArrayList<>();

                findExpiryDate:
                {
                    //get clear record for each of the cached records
                    for (RecordData record : records) {
                        try {
                            // Each record value is parsed as one TLV whose payload is then split
                            // into a tag-to-TLV map, so nested tags such as the expiry date become
                            // direct keys.
                            recordsData.add(CommandApduRequest.build(CommandApduRequest.parse(0, record.getRecordValue()).payload));
                        } catch (com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidTagException | InvalidInputException | com.pelvinex.mpsdk.mcbp.mchipengine.emvtags.exceptions.InvalidLengthException ignore) {
                            //a record that cannot be parsed ends the search for the expiry date
                            break findExpiryDate;
                        }
                    }
                    //look up the first expiry date tag in the parsed records
                    for (LinkedHashMap<ByteArray, CommandApduRequest> lhm : recordsData) {
                        Iterator i = lhm.entrySet().iterator();

                        while (i.hasNext()) {
                            Map.Entry me = (Map.Entry) i.next();
                            String tag = ((ByteArray) me.getKey()).toHexString();

                            if (tag.equals("5F24")) {
                                CommandApduRequest tlvObject = (CommandApduRequest) me.getValue();
                                expiryDateString = HexBytes.fromBytes(tlvObject.payload.bytes).toHexString();
                                break findExpiryDate;
                            }
                        }
                    }
                }
            }
            expiryDate = new ShortDate(ByteArray.fromHexString(expiryDateString).toHexString());
        }

        // Only year, month and day are copied, so the comparison below ignores the time of day.
        Calendar todayCalendar = Calendar.getInstance();
        int year = todayCalendar.get(Calendar.YEAR);
        int month = todayCalendar.get(Calendar.MONTH);
        int day = todayCalendar.get(Calendar.DAY_OF_MONTH);

        // Clear and reinitialize Calendar (in case previous hour, minute and second are not zero)
        todayCalendar = Calendar.getInstance();
        todayCalendar.clear();
        todayCalendar.set(year, month, day);

        Calendar expiryCalendar = Calendar.getInstance();
        expiryCalendar.clear();

        // Add 2000 to produce the full year (i.e. turn "23" into "2023").
        expiryCalendar.set(2000 + expiryDate.year, expiryDate.month - 1, expiryDate.day);
        // Strictly less than today's midnight, so a card whose expiry day is today still counts as
        // not expired. Example: expiry year 25, month 12, day 31 becomes set(2025, 11, 31),
        // because Calendar months start at zero, and it is only expired from 1 January 2026.
        return expiryCalendar.getTimeInMillis() < todayCalendar.getTimeInMillis();

    }

    @Override
    public final boolean a() {
        // Contactless use needs both a built engine and contactless data in the profile.
        return this.g != null && b.getContactlessPaymentData() != null;
    }

    @Override
    public final byte[] i(byte[] apdu) throws ContactlessPaymentNotSupportedException {

        // state 2 is the active card state returned by c()
        if (c() == 2) {
            if (a()) {
                Preconditions.checkNotNull(apdu);
                byte[] response = this.g.processApdu(apdu);
                Preconditions.checkNotNull(response);
                return response;
            } else {
                ContactlessPaymentNotSupportedException exception = new ContactlessPaymentNotSupportedException("Card not active");
                d.onFailureWithResponse(this, ErrorType.CARD_ERROR, exception);
                throw exception;
            }
        } else {
            ContactlessPaymentNotSupportedException exception = new ContactlessPaymentNotSupportedException("Card not active");
            d.onFailureWithResponse(this, ErrorType.CARD_ERROR, exception);
            throw exception;
        }
    }

    @Override
    public final void j() {
        // Returns at once. The thread fills this card's cache i from g() in the background.
        a_2 statusThread = new a_2();
        // A new thread is started on each call, and each one overwrites i when it runs.
        statusThread.start();
    }

    @Override
    public final void m(int timeoutTypeEntry, int timeoutInHours) {

        // The current time is formatted before taking the lock, so the lock covers only the
        // database write.
        String now = DateUtils.format(new Date(System.currentTimeMillis()));

        synchronized (h) {
            ((CardDatabase) c).storeToken(timeoutTypeEntry, a, StatusMapper.toCode(timeoutInHours), now);
        }
    }

    @Override
    public final void n(f_2 record) throws InvalidInput {

        // Records belonging to another card are rejected before anything is written.
        if (!a.equals(record.a_6)) {
            throw new InvalidInput("Card Id does not match Card Id of TransactionLog");
        }

        byte[] transactionHash = record.d;
        Preconditions.checkNotNull(transactionHash);
        HexBytes transactionHashString = HexBytes.fromBytes(transactionHash);

        // The stored timestamp is the time of this call, not a time taken from the record.
        String txTimestamp = Long.toString(System.currentTimeMillis());

        CardDatabase database = (CardDatabase) c;
        // Session writes lock on the database object, not on h, so they serialize with other
        // blocks that also lock the database.
        synchronized (database) {
            database.sessionTable.storeSession(a, transactionHashString != null ? transactionHashString.toHexString() : null, txTimestamp, f_2.a(record));
        }
    }

    @Override
    public final int c() {

        CardDatabase database = (CardDatabase) c;
        int status;
        synchronized (database) {
            // The raw code is read under the database lock, and the mapping below runs after it is
            // released.
            status = database.cardTable.checkStatus(this.a);
        }

        // translate the stored state code into the reported card state
        switch (status) {
            // Stored codes 0 to 3 map to states 1 to 4, and any other code maps to 5. Stored code
            // 1 therefore becomes state 2, the only state in which i() forwards APDUs.
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final int e() {
        CardDatabase database = (CardDatabase) c;
        // Every token of this card is checked, and only keys whose mapped status is 4 are counted,
        // so the result is zero when the card has no tokens.
        ArrayList<String> availableKeyTokens = database.listTokens(a);
        int count = 0;

        for (String key : availableKeyTokens) {
            try {
                if (KeyStatusCodes.statusCode(database.countRecords(a, key)) == 4) {
                    count++;
                }
            } catch (IllegalArgumentException e) {
                // keys with an invalid status code are not counted
            }
        }
        return count;
    }

    @Override
    public final void f() {
        // Casts the error handler to s_2 and asks its member f about this card. The replenish
        // request from q() is sent only when that check returns true, and its returned string is
        // dropped.
        if (((s_2) e).f.b(this)) {
            q();
        }
    }

    @Override
    public final CardholderValidator getCardholderValidator() {
        return b.getWalletData().getCardholderValidator();
    }

    @Override
    public final void k() {
        // Holding h keeps a background fill from a_2 from interleaving with the release, so after
        // this the next g() reads the database again.
        synchronized (h) {
            if (i != null) {
                i.release();
            }
            i = null;
        }
    }

    @Override
    public final String d() {


        // Takes the first 19 hex characters of the digitized card id, removes every F, and keeps
        // the last four characters. Example: "5412345678901234FFF" becomes "5412345678901234", so
        // the result is "1234". Fewer than 19 hex characters, or fewer than four left after
        // removal, makes substring throw.
        String fullPai = HexBytes.fromBytes(b.getDigitizedCardId()).toHexString().substring(0, 19).replaceAll("F", "");

        int pailen = fullPai.length();

        return fullPai.substring(pailen - 4);
    }


    @Override
    public final ProcessingStatus o(CardholderInterface mode) {

        // V1 profiles answer CDCVM_ALWAYS for every mode before the mode is looked at.
        if (b.getVersion() == ProfileState.V1) {
            return ProcessingStatus.CDCVM_ALWAYS;
        }

        if (mode == CardholderInterface.CONTACTLESS && b.getContactlessPaymentData() != null) {
            return b.getContactlessPaymentData().getCvmModel();
        } else if (mode == CardholderInterface.DSRP && b.getDsrpData() != null) {
            return b.getDsrpData().getCvmModel();
        } else if (mode == CardholderInterface.QRC && g != null && b.getContactlessPaymentData() != null) {
            return ProcessingStatus.CDCVM_ALWAYS;
        } else {
            return ProcessingStatus.UNKNOWN;
        }

    }

    @Override
    public final CardConfig g() {

        l_2 singleUseKey;
        synchronized (h) {
            // A cached key is returned as is. Otherwise the key is decoded from the database on
            // every call and not stored in i, because only the a_2 thread fills the cache.
            if (i != null) {
                return i;
            }
            CardDatabase database = (CardDatabase) c;
            String token = database.readToken(this.a);
            // No token stored for this card means no current key, and null is returned.
            if (token == null) {
                return null;
            }
            singleUseKey = l_2.k(database.readEncryptedBytes(this.a, token));
        }

        return singleUseKey;
    }

    @Override
    public final void h() {

        CardDatabase database = (CardDatabase) c;
        ArrayList<String> availableKeyTokens = database.listTokens(this.a);
        l_2 singleUseKey;

        for (String key : availableKeyTokens) {
            int status;
            try {
                status = KeyStatusCodes.statusCode(database.countRecords(this.a, key));
            } catch (IllegalArgumentException e) {
                //skip keys with an invalid status code
                continue;
            }

            // The key data is read for every valid key, though it is only decoded for status 4.
            byte[] singleUseKeyData = database.readEncryptedBytes(this.a, key);

            if (status == 4) {
                singleUseKey = l_2.k(singleUseKeyData);

                String now = DateUtils.format(new Date(System.currentTimeMillis()));

                //keys in status 4 are stored again with status 0
                database.storeToken(singleUseKey.j, a, 0, now);
            }
        }
    }

    @Override
    public final boolean l() {

        return g != null && b.getDsrpData() != null;
    }

    @Override
    public final String q() {

        CardDatabase database = (CardDatabase) c;
        ArrayList<String> availableKeyTokens = database.listTokens(this.a);
        ArrayList<SingleUseKeyStatus> keyStatusList = new ArrayList<>();
        l_2 singleUseKey;

        //Collect the status of each stored key for the replenish request.
        for (String key : availableKeyTokens) {
            // The stored timestamp is read before the status check, so even keys skipped below
            // cost one query.
            final String timestamp = database.queryValue(this.a, key);
            final int status;

            try {
                // The mapped statusCode() is compared with 4, as in e() and h().
                status = KeyStatusCodes.statusCode(database.countRecords(this.a, key));

                if (status == 4) {
                    continue;
                }

            } catch (IllegalArgumentException e) {
                //skip keys with an invalid status code
                continue;
            }

            byte[] singleUseKeyData = database.readEncryptedBytes(this.a, key);

            // Keys without stored data are left out of the report rather than failing the whole
            // request.
            if (singleUseKeyData == null) {
                continue;
            }

            singleUseKey = l_2.k(singleUseKeyData);

            // A final copy is needed because the anonymous status object below captures it, while
            // singleUseKey changes on each loop pass.
            final l_2 sk = singleUseKey;


            keyStatusList.add(new SingleUseKeyStatus() {
                @Override
                public final int getAtc() {
                    return sk.getAtc();
                }

                @Override
                public final String getStatus() {
                    // Named from the status code mapped while the list was built.
                    return KeyStatusCodes.statusName(status);
                }

                @Override
                public final String getTimestamp() {

                    // Unused active keys, and keys with no stored time, report the time of each
                    // call instead of a stored value, so repeated calls can return different
                    // strings.
                    if (this.getStatus().equals("UNUSED_ACTIVE") || timestamp == null) {
                        return DateUtils.format(new Date(System.currentTimeMillis()));
                    }
                    return timestamp;
                }
            });
        }
        SingleUseKeyStatus[] keys = keyStatusList.toArray(new SingleUseKeyStatus[keyStatusList.size()]);

        onTransactionProcessingFinished finished = new onTransactionProcessingFinished(this.a, keys);
        // Returns whatever the remote request handler gives back for the REPLENISH request.
        return f.requestHandler.sendRequest(RequestType.REPLENISH, finished);
    }

    public final List<CdolEntry> s(List<CdolEntry> cdolFromMdes) {

        // V2 profiles use the supplied list unchanged, including a null list.
        if (b.getVersion() == ProfileState.V2) {
            return cdolFromMdes;
        }

        ArrayList<CdolEntry> allCdol = new ArrayList<>();
        // Default entry for other versions: tag 9F33 with length 3.
        allCdol.add(new CdolEntry(ByteArray.fromHexString("9F33").bytes, (byte) 3));

        if (cdolFromMdes != null && !cdolFromMdes.isEmpty()) {

            Iterator<CdolEntry> iter = allCdol.iterator();

            CdolEntry item;
            while (iter.hasNext()) {
                item = iter.next();

                // A default is dropped when an equal entry is supplied, so it is not listed twice.
                // Example: input [9F02/6] gives [9F33/3, 9F02/6], while input [9F33/3] gives
                // [9F33/3] only. Defaults always come before supplied entries.
                if (cdolFromMdes.contains(item)) {
                    iter.remove();
                }
            }

            // A null or empty input keeps only the default.
            allCdol.addAll(cdolFromMdes);
        }

        return allCdol;
    }

    public final List<CdolEntry> r(List<CdolEntry> pdolFromMdes) {

        if (b.getVersion() == ProfileState.V2) {
            return pdolFromMdes;
        }

        ArrayList<CdolEntry> allPdol = new ArrayList<>();

        // The same merge as s(), with two defaults: tag 9F1D length 8 and tag 9F7E length 1.
        allPdol.add(new CdolEntry(ByteArray.fromHexString("9F1D").bytes, (byte) 8));
        allPdol.add(new CdolEntry(ByteArray.fromHexString("9F7E").bytes, (byte) 1));

        if (pdolFromMdes != null && !pdolFromMdes.isEmpty()) {

            Iterator<CdolEntry> iter = allPdol.iterator();

            CdolEntry item;
            while (iter.hasNext()) {
                item = iter.next();

                if (pdolFromMdes.contains(item)) {
                    iter.remove();
                }
            }

            allPdol.addAll(pdolFromMdes);
        }

        return allPdol;
    }

    /**
     * Short-lived background thread whose only job is to fill the card's cache i once.
     */
    public final class a_2 extends HandlerThread {

        public a_2() {
            // Background priority keeps the database read off the foreground's scheduling share.
            super(a_2.class.getSimpleName(), Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public final void onLooperPrepared() {

            Thread.yield();
            synchronized (processQrcTransaction.h) {
                // g() locks h again inside this block, which Java allows because monitors are
                // re-entrant. The whole check-and-fill runs as one step against k().
                processQrcTransaction.this.i = processQrcTransaction.this.g();
            }
            // Quitting once the cache is filled ends the looper, so the thread does not stay
            // alive.
            quitSafely();
        }
    }
}
