/*
 * Requests a new batch of transaction credentials from CMS-D and converts them into CardConfig
 * entries. execute posts the encrypted, signed request from buildRequest, then decrypts and parses
 * the reply. It passes the credential array to exchangeCredentials, which re-wraps each key set
 * and encrypts the IDN under the local DEK from the SDK crypto session. The nested
 * CredentialKeyExchange re-wraps keys into three output fields, and TransactionCredentialData2
 * holds one converted credential. Results and errors go to the listener as TagSetCallback objects,
 * with errors carrying the inherited retryDelayMs.
 */
package app.welvirex;

import card.CardConfig;

import operations.RemoteOperation;

import net.HttpMethod;

import keys.CardDataValue;
import keys.DataBlob;
import keys.EncryptedBlob;

import app.date.Preconditions;

import app.remote.ItemRemoteRequest;
import app.remote.TagSetCallback;

import app.remote.session.ListenerHolder;
import app.remote.session.RemoteManagementListener;
import app.remote.session.RemoteSession;

import app.remote.session2.SdkComponents;

import com.sylatix.mpsdk.componentinterface.http.HttpException;
import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.remotemanagement.api.a.onTransactionProcessingFinished;
import com.sylatix.mpsdk.remotemanagement.api.a.processDsrp;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDApiRequest;
import com.sylatix.mpsdk.remotemanagement.api.json.ReplenishRequestEncrypted;
import com.sylatix.mpsdk.remotemanagement.api.json.ReplenishResponseEncrypted;
import com.sylatix.mpsdk.remotemanagement.api.json.TransactionCredential;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;

import http.BaseConnection;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class ReplenishTask
extends RemoteManagementTask {

    @Override
    public final void execute() {
        RemoteOperation remoteOperation = RemoteOperation.REPLENISH;
        // Get the ID and listener to pass on if errors occur
        ListenerHolder listenerHolder = this.listener;
        String string = this.requestId;
        // Cast the generic request to the replenish request
        processDsrp processDsrp = (onTransactionProcessingFinished)this.dsrpRequest;
        try {
            // Build the CMS-D API request
            CmsDApiRequest cmsDApiRequest = this.buildRequest();
            remoteOperation.toString();
            String string2 = this.baseUrl;
            BaseConnection.Response2 response = this.context.keyStore.execute(HttpMethod.POST, string2, cmsDApiRequest.buildAsJson(), this.headers);
            if (!RemoteManagementTask.isSuccessful(response)) {
                // Not expected to return for an unsuccessful response
                this.handleErrorResponse(response);
                throw null;
            }
            // Only a non-empty body is decrypted; an empty one goes to the SDK_COMMUNICATION_ERROR
            // branch at the end.
            if (!RemoteManagementTask.isEmptyBody(response)) {
                // Decrypt the CMS-D response
                byte[] arrby = this.decryptResponse(response.body);
                // Fail if the decrypted response is null
                Preconditions.checkNotNull(arrby);
                // The decrypted bytes are parsed as a replenish reply, and its success flag
                // decides between the credential path and a RemoteManagementException.
                ReplenishResponseEncrypted replenishResponseEncrypted = ReplenishResponseEncrypted.valueOf(arrby);
                if (replenishResponseEncrypted.isSuccess()) {
                    ArrayList<CardConfig> exchangedKeysList;
                    // A null array and an empty one both count as no credentials and take the
                    // MISSING_TRANSACTION_CREDENTIALS branch, so exchangeCredentials never
                    // receives a zero-length array from here.
                    if (replenishResponseEncrypted.getTransactionCredentials() != null && replenishResponseEncrypted.getTransactionCredentials().length > 0) {
                        // This inner try keeps re-wrap failures away from the outer
                        // GeneralSecurityException handler, which would report them with the
                        // request-encryption message instead.
                        try {
                            // Re-wrap the received keys with the local DEK
                            exchangedKeysList = this.exchangeCredentials(replenishResponseEncrypted.getTransactionCredentials());
                        } catch (GeneralSecurityException generalSecurityException) {
                            // The keys could not be re-wrapped - report the cause as the error message
                            String errorMessage = generalSecurityException.getMessage();
                            // Unlike the outer handlers, this one attaches no exception to the
                            // callback's handler field, and the message is null if the exception
                            // has none.
                            ItemRemoteRequest itemRemoteRequest = new ItemRemoteRequest(processDsrp.a(), string, "SDK_CRYPTOGRAPHY_ERROR", errorMessage);
                            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, itemRemoteRequest);
                            ((RemoteManagementListener)listenerHolder).onError(tagSetCallback, this.retryDelayMs);
                            return;
                        }
                        // Wrap the data in an object to send to the listener
                        ItemRemoteRequest itemRemoteRequest = new ItemRemoteRequest(processDsrp.a(), string);
                        // The converted list keeps the order of the credentials in the reply.
                        itemRemoteRequest.items = exchangedKeysList;

                        TagSetCallback result = new TagSetCallback(remoteOperation, itemRemoteRequest);
                        ((RemoteManagementListener)listenerHolder).onSuccess(result);
                    } else {
                        // An error has occurred - format it as a remote request
                        String errorMessage = "No transaction credentials received from CMS-D.";
                        // A successful reply without credentials is still an error for the
                        // listener, and it gets its own code.
                        ItemRemoteRequest itemRemoteRequest = new ItemRemoteRequest(processDsrp.a(), string, "MISSING_TRANSACTION_CREDENTIALS", errorMessage);
                        TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, itemRemoteRequest);
                        // Pass the operation, error and retry delay to the listener
                        ((RemoteManagementListener)listenerHolder).onError(tagSetCallback, this.retryDelayMs);
                    }

                } else {
                    // Throw an error if CMS-D has returned one
                    throw new RemoteManagementException(replenishResponseEncrypted.getErrorDescription(), replenishResponseEncrypted.getErrorCode());
                }

            } else {
                // An error has occurred - format it as a remote request
                String errorMessage = "CMS-D response data is empty.";
                // An empty body on a successful HTTP status is reported as a communication error,
                // not as success.
                ItemRemoteRequest itemRemoteRequest = new ItemRemoteRequest(processDsrp.a(), string, "SDK_COMMUNICATION_ERROR", errorMessage);
                TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, itemRemoteRequest);
                // Pass the operation, error and retry delay to the listener
                ((RemoteManagementListener)listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            }
            return;
        } catch (GeneralSecurityException generalSecurityException) {
            // Reached by a GeneralSecurityException from anywhere in the try outside the inner
            // re-wrap block, such as buildRequest, and always reported under this message.
            String errorMessage = "Failed to encrypt request for CMS-D.";
            ItemRemoteRequest itemRemoteRequest = new ItemRemoteRequest(processDsrp.a(), string, "SDK_CRYPTOGRAPHY_ERROR", errorMessage);
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, itemRemoteRequest);
            tagSetCallback.handler = generalSecurityException;
            ((RemoteManagementListener)listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            return;
        } catch (HttpException httpException) {
            // An error has occurred - format it as a remote request
            String errorMessage = "Failed to execute HTTP request.";
            ItemRemoteRequest itemRemoteRequest = new ItemRemoteRequest(processDsrp.a(), string, "SDK_COMMUNICATION_ERROR", errorMessage);
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, itemRemoteRequest);
            tagSetCallback.handler = httpException;
            ((RemoteManagementListener)listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            return;

        } catch (RemoteManagementException remoteManagementException) {
            // Pass any errors thrown from CMS-D to the listener
            ItemRemoteRequest itemRemoteRequest = new ItemRemoteRequest(processDsrp.a(), string, remoteManagementException.a, remoteManagementException.b);
            // The exception's a and b fields fill the two error slots that the other branches fill
            // with a code and a message.
            TagSetCallback tagSetCallback = new TagSetCallback(remoteOperation, itemRemoteRequest);
            tagSetCallback.handler = remoteManagementException;
            ((RemoteManagementListener)listenerHolder).onError(tagSetCallback, this.retryDelayMs);
            return;
        } catch (Throwable throwable) {
            // Exceptions not caught above propagate unchanged to the caller.
            throw throwable;
        }
    }

    /**
     * Converts each received credential into a TransactionCredentialData2. It re-wraps the six
     * contactless and DSRP keys, encrypts the IDN under the local DEK and copies the ATC. Any
     * GeneralSecurityException aborts the whole batch, so the caller gets either every credential
     * converted or none. For example, three credentials in give a list of three entries in the
     * same order.
     */
    public final ArrayList<CardConfig> exchangeCredentials(TransactionCredential[] transactionCredentials) throws GeneralSecurityException {
        // Sized to the input count, since exactly one entry is added per credential.
        ArrayList<CardConfig> arrayList = new ArrayList<CardConfig>(transactionCredentials.length);
        SdkComponents sdkComponents = this.context;
        // The local DEK re-wraps the transaction keys and the IDN
        EncryptedBlob localDek = (EncryptedBlob) sdkComponents.sdkCryptoSession.getKeys().localDek;
        // One exchanger is reused for every credential and for both key groups. Each exchangeKeys
        // call overwrites its three output fields, so they must be read before the next call.
        CredentialKeyExchange credentialKeyExchange = new CredentialKeyExchange();
        credentialKeyExchange.owner = this;
        credentialKeyExchange.localDek = localDek;

            for(TransactionCredential transactionCredential : transactionCredentials) {
                // Re-wrap the contactless keys with the local DEK
                credentialKeyExchange.exchangeKeys(
                        transactionCredential.getContactlessMdSessionKey(),
                        transactionCredential.getContactlessUmdSingleUseKey(),
                        transactionCredential.getContactlessUmdSessionKey());

                // Read the contactless results now, before the DSRP exchange replaces them; a null
                // result becomes an empty array, so the stored entry holds no null key.
                byte[] contactlessMdSessionKey = credentialKeyExchange.mdSessionKey;
                if (contactlessMdSessionKey == null) {
                    contactlessMdSessionKey = new byte[0];
                }
                byte[] contactlessUmdSingleUseKey = credentialKeyExchange.umdSingleUseKey;
                if (contactlessUmdSingleUseKey == null) {
                    contactlessUmdSingleUseKey = new byte[0];
                }
                byte[] contactlessUmdSessionKey = credentialKeyExchange.umdSessionKey;
                if (contactlessUmdSessionKey == null) {
                    contactlessUmdSessionKey = new byte[0];
                }
                // Re-wrap the DSRP keys with the local DEK
                credentialKeyExchange.exchangeKeys(
                    transactionCredential.getDsrpMdSessionKey(),
                    transactionCredential.getDsrpUmdSingleUseKey(),
                    transactionCredential.getDsrpUmdSessionKey());

                // The same fields now hold the DSRP results, which are defaulted to empty arrays
                // in the same way.
                byte[] dsrpMdSessionKey = credentialKeyExchange.mdSessionKey;
                if (dsrpMdSessionKey == null) {
                    dsrpMdSessionKey = new byte[0];
                }
                byte[] dsrpUmdSingleUseKey = credentialKeyExchange.umdSingleUseKey;
                if (dsrpUmdSingleUseKey == null) {
                    dsrpUmdSingleUseKey = new byte[0];
                }
                byte[] dsrpUmdSessionKey = credentialKeyExchange.umdSessionKey;
                if (dsrpUmdSessionKey == null) {
                    dsrpUmdSessionKey = new byte[0];
                }
                byte[] encryptedIdn;
                // Any GeneralSecurityException from the IDN step is replaced by one with a fixed
                // message, which execute then reports as the error message.
                try {
                    // Encrypt the IDN with the local DEK
                    byte[] idn = transactionCredential.getIdn();
                    ((NativeCryptoEngine)sdkComponents.cryptoEngine).b.getClass();
                    // Both the local DEK data and the IDN must be non-null before the native call.
                    Preconditions.checkNotNull(localDek.data);
                    Preconditions.checkNotNull(idn);
                    encryptedIdn = NativeCryptoEngine.get_local_dek_encrypted_idn(localDek.data, idn);
                    Preconditions.checkNotNull(encryptedIdn);
                } catch (GeneralSecurityException generalSecurityException) {
                    throw new GeneralSecurityException("Failed to exchange transaction credential encryption. Invalid IDN");
                }
                // The ATC is copied unchanged from the reply.
                int n = transactionCredential.getAtc();
                TransactionCredentialData2 transactionCredentialData = new TransactionCredentialData2();
                transactionCredentialData.contactlessUmdSingleUseKey = contactlessUmdSingleUseKey;
                transactionCredentialData.dsrpUmdSingleUseKey = dsrpUmdSingleUseKey;
                transactionCredentialData.contactlessMdSessionKey = contactlessMdSessionKey;
                transactionCredentialData.dsrpMdSessionKey = dsrpMdSessionKey;
                transactionCredentialData.contactlessUmdSessionKey = contactlessUmdSessionKey;
                transactionCredentialData.dsrpUmdSessionKey = dsrpUmdSessionKey;
                transactionCredentialData.encryptedIdn = encryptedIdn;
                transactionCredentialData.atc = n;
                arrayList.add(transactionCredentialData);
            }
            return arrayList;
    }

    public final CmsDApiRequest buildRequest() throws GeneralSecurityException {
        // Sends the request id together with the a() and b() values of the request object.
        onTransactionProcessingFinished finished = (onTransactionProcessingFinished)this.dsrpRequest;
        // Build a signed request around an encrypted remote command request object
        return this.buildSignedRequest(this.encryptRequest(new ReplenishRequestEncrypted(requestId, finished.a(), finished.b()).buildAsJson()));
    }

    public ReplenishTask(SdkComponents sdkComponents, RemoteSession remoteSession, String string, processDsrp dsrpRequest, ListenerHolder listener) {
        super(sdkComponents, remoteSession, string, dsrpRequest, listener);
    }

    /**
     * Re-wraps one group of three keys at a time from the CMS-D DEK to the local DEK and leaves
     * the results in mdSessionKey, umdSingleUseKey and umdSessionKey until the next call. localDek
     * and owner must be set before exchangeKeys runs, because it reads the DEK data and the
     * owner's crypto engine.
     */
    public static final class CredentialKeyExchange {
        public byte[] mdSessionKey;
        public byte[] umdSingleUseKey;
        public byte[] umdSessionKey;

        public EncryptedBlob localDek;
        public ReplenishTask owner;

        /**
         * Each argument is handled on its own: null gives an empty array, and anything else goes
         * with the local DEK data to the native exchange. If one key fails, the fields written
         * earlier in this call are already updated, and the later ones still hold the previous
         * call's values.
         */
        public final void exchangeKeys(byte[] sourceMDKeys, byte[] sourceUMDSingleUseKeys, byte[] sourceUMDSessionKeys) throws GeneralSecurityException {
            DataBlob localDekBlob = this.localDek;
            RemoteManagementTask remoteManagementTask = this.owner;

            if (sourceMDKeys == null) {
                // No key received: store an empty array
                this.mdSessionKey = new byte[0];
            } else {
                // Re-wrap the key from the CMS-D DEK to the local DEK
                ((NativeCryptoEngine)remoteManagementTask.context.cryptoEngine).b.getClass();
                Preconditions.checkNotNull(sourceMDKeys);
                Preconditions.checkNotNull(localDekBlob.data);
                // The native call takes the source key first and the local DEK data second.
                byte data[] = NativeCryptoEngine.exchange_dek_for_local_dek(sourceMDKeys, localDekBlob.data);
                DataBlob exchanged = new CardDataValue(data);
                // The result is checked for null only after it is wrapped in CardDataValue, and it
                // is then read back through that wrapper's data field.
                Preconditions.checkNotNull(data);
                this.mdSessionKey = exchanged.data;
            }

            // A null single-use key follows the same rule and becomes an empty array.
            if (sourceUMDSingleUseKeys == null) {
                this.umdSingleUseKey = new byte[0];
            } else {
                ((NativeCryptoEngine)remoteManagementTask.context.cryptoEngine).b.getClass();
                Preconditions.checkNotNull(sourceUMDSingleUseKeys);
                Preconditions.checkNotNull(localDekBlob.data);
                byte data[] = NativeCryptoEngine.exchange_dek_for_local_dek(sourceUMDSingleUseKeys, localDekBlob.data);
                DataBlob exchanged = new CardDataValue(data);
                Preconditions.checkNotNull(data);
                this.umdSingleUseKey = exchanged.data;
            }

            // The third key ends the method with an early return for null, which has the same
            // effect as the if-else used for the first two keys.
            if (sourceUMDSessionKeys == null) {
                this.umdSessionKey = new byte[0];
                return;
            }
            ((NativeCryptoEngine)remoteManagementTask.context.cryptoEngine).b.getClass();
            Preconditions.checkNotNull(sourceUMDSessionKeys);
            Preconditions.checkNotNull(localDekBlob.data);
            byte data[] = NativeCryptoEngine.exchange_dek_for_local_dek(sourceUMDSessionKeys, localDekBlob.data);
            DataBlob exchanged = new CardDataValue(data);
            Preconditions.checkNotNull(data);
            this.umdSessionKey = exchanged.data;
        }
    }

    /**
     * Holds one converted credential as a CardConfig, filled field by field by
     * exchangeCredentials. When built there, none of its six keys is null, because empty arrays
     * replace missing ones.
     */
    public static final class TransactionCredentialData2
    implements CardConfig {
        public byte[] contactlessUmdSingleUseKey;
        public byte[] dsrpUmdSingleUseKey;
        public byte[] contactlessMdSessionKey;
        public byte[] dsrpMdSessionKey;
        public byte[] contactlessUmdSessionKey;
        public byte[] dsrpUmdSessionKey;

        public byte[] encryptedIdn;
        public int atc;

        @Override
        public final byte[] getContactlessMdSessionKey() {
            return this.contactlessMdSessionKey;
        }

        @Override
        public final byte[] getContactlessUmdSessionKey() {
            return this.contactlessUmdSessionKey;
        }

        @Override
        public final byte[] getContactlessUmdSingleUseKey() {
            return this.contactlessUmdSingleUseKey;
        }

        @Override
        public final byte[] getDsrpMdSessionKey() {
            return this.dsrpMdSessionKey;
        }

        @Override
        public final byte[] getDsrpUmdSessionKey() {
            return this.dsrpUmdSessionKey;
        }

        @Override
        public final byte[] getDsrpUmdSingleUseKey() {
            return this.dsrpUmdSingleUseKey;
        }

        @Override
        public final byte[] getEncryptedIdn() {
            return this.encryptedIdn;
        }

        /**
         * For entries built here, the two reserved values and the id are always null, and reset
         * changes nothing.
         */
        @Override
        public final byte[] getReservedA() {
            return null;
        }

        @Override
        public final byte[] getReservedB() {
            return null;
        }

        @Override
        public final int getAtc() {
            return this.atc;
        }

        @Override
        public final void reset() {
        }

        @Override
        public final String getId() {
            return null;
        }
    }

}
