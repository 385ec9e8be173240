/*
 * Drives remote-management key setup and push handling. buildRegistrationRequest creates and keeps
 * a registration key, derives a SignedKey from it and the caller's bytes, and wraps that in a
 * request; submitRemoteKeys later uses the same kept key to unwrap three encrypted keys from a
 * keys request and hands them with a URL to the key store. handlePushNotification, locked on the
 * shared session manager, parses a notification, creates or refreshes the session for its host,
 * then requests provisioning, reports a PIN reset or starts the session.
 */
package app.remote.session2;

import cryptodata.DataBlob;
import cryptodata.EncryptedBlob;
import cryptodata.SignedKey;

import codec.KeyCodec;

import com.sylatix.mpsdk.componentinterface.remotemanagement.RemoteManagementException;
import com.sylatix.mpsdk.implementation.c_2;
import com.sylatix.mpsdk.implementation.x_2;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDPushNotification;
import com.sylatix.mpsdk.remotemanagement.api.json.CmsDSessionData;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;

import io.codevo.selrivo.manager.SelriVoRgkKeysRequest;
import io.codevo.selrivo.model.SelriVoRgkEncryptedMobileKeys;

import remote.management.RemoteSessionManager;
import remote.management.SessionState;

import remotesession.RemoteSession;

import operation.RemoteOperation;

import provision.ProvisionInput;

import util.HexUtils;

import app.registry.InstanceRegistry2;

import java.security.GeneralSecurityException;

public final class RemoteManagementHandler {
   /**
    * buildRegistrationRequest and submitRemoteKeys read cryptoEngine and keyStore from it, and the
    * constructor leaves it null, so it must be assigned first.
    */
   public SdkComponents components;
   /**
    * Shared manager whose monitor serialises handlePushNotification; submitRemoteKeys notifies it
    * once new keys are stored.
    */
   public RemoteSessionManager remoteSession;
   /**
    * Set by buildRegistrationRequest and read by submitRemoteKeys, so registration must happen
    * first; a later registration replaces it.
    */
   public DataBlob registrationKey;

   public RemoteManagementHandler() {
      InstanceRegistry2.getInstance("REMOTE MANAGEMENT |");
   }

   public final c_2 buildRegistrationRequest(byte[] input) throws GeneralSecurityException {
      try {
         // The new key is stored in the field before the SignedKey is derived, so it stays kept
         // even if that next step throws.
         DataBlob generatedKey = this.registrationKey = ((NativeCryptoEngine)this.components.cryptoEngine).h();
         SignedKey signedKey = ((NativeCryptoEngine)this.components.cryptoEngine).a(generatedKey, input);
         c_2 request = new c_2(8);
         request.b = signedKey;
         return request;
      } catch (GeneralSecurityException e) {
         // Any crypto failure is rethrown with the SDK_CRYPTOGRAPHY_ERROR code embedded in the
         // message and the original exception as cause.
         throw new GeneralSecurityException("Failed to get registration request parameters.SDK_CRYPTOGRAPHY_ERROR", e);
      }
   }

   public final void handlePushNotification(String notificationData) throws RemoteManagementException {
      RemoteSessionManager manager = this.remoteSession;
      // Holding the manager's lock keeps concurrent notifications from interleaving their session
      // lookups, creations and state changes.
      synchronized (manager) {
         // The stored URL is the default host and the base URL; a null or empty value rejects the
         // notification before any parsing.
         String host = manager.components.keyStore.b();
         if (host == null || host.isEmpty()) {
            throw new RemoteManagementException("Invalid Remote Management URL", "INVALID_INPUT");
         }
         manager.setBaseUrl(host);
         x_2 notification;
         // Parse failures surface as RemoteManagementException with SDK_CRYPTOGRAPHY_ERROR,
         // appending the cause's message.
         try {
            notification = manager.notificationParser.parse(notificationData);
         } catch (GeneralSecurityException e) {
            throw new RemoteManagementException("Unable to parse push notification data." + e.getMessage(),
                  "SDK_CRYPTOGRAPHY_ERROR");
         }
         CmsDPushNotification pushNotification = (CmsDPushNotification)notification.b;
         pushNotification.getResponseHost();
         pushNotification.getMobileKeysetId();
         CmsDSessionData sessionData = (CmsDSessionData)notification.c;
         String pendingAction = sessionData.getPendingAction();
         // PROVISION and RESET_MOBILE_PIN act on a token or the wallet, a null pending action
         // starts a session, and any other value is rejected as INVALID_INPUT.
         if (pendingAction != null) {
            if (pendingAction.equals("PROVISION")) {
               String tokenUniqueReference = sessionData.getTokenUniqueReference();
               // A non-empty response host in the notification overrides the stored URL for the
               // rest of this notification; the base URL was already set from the stored value
               // above.
               if (pushNotification.getResponseHost() != null && !pushNotification.getResponseHost().isEmpty()) {
                  host = pushNotification.getResponseHost();
               }
               // Records the chosen host against the token reference.
               manager.tokenHosts.put(tokenUniqueReference, host);
               // An existing session for the host is reused and updated only when its session code
               // differs; the hex strings are compared ignoring case, so equal codes leave the
               // session untouched.
               RemoteSession session = manager.findSession(host);
               if (session == null) {
                  manager.createSession(host, manager, sessionData);
               } else {
                  String sessionCode = HexUtils.toHex(sessionData.getSessionCode());
                  if (!HexUtils.toHex(session.sessionData.getSessionCode()).equalsIgnoreCase(sessionCode)) {
                     session.updateSessionData(sessionData);
                  }
               }
               ProvisionInput provisionInput = new ProvisionInput(tokenUniqueReference);
               // Redigitization requests RE_PROVISION, otherwise PROVISION, both with the token
               // reference as input.
               if (sessionData.getIsRedigitization()) {
                  manager.requestOperation(RemoteOperation.RE_PROVISION, provisionInput);
               } else {
                  manager.requestOperation(RemoteOperation.PROVISION, provisionInput);
               }
            } else if (pendingAction.equals("RESET_MOBILE_PIN")) {
               if (pushNotification.getResponseHost() != null && !pushNotification.getResponseHost().isEmpty()) {
                  host = pushNotification.getResponseHost();
               }
               RemoteSession session = manager.findSession(host);
               if (session == null) {
                  manager.createSession(host, manager, sessionData);
               } else {
                  String sessionCode = HexUtils.toHex(sessionData.getSessionCode());
                  if (!HexUtils.toHex(session.sessionData.getSessionCode()).equalsIgnoreCase(sessionCode)) {
                     session.updateSessionData(sessionData);
                  }
               }
               // With a token reference the PIN reset is token-scoped and its host is recorded;
               // without one the wallet-level reset listener fires instead.
               if (sessionData.getTokenUniqueReference() != null) {
                  sessionData.getTokenUniqueReference();
                  manager.tokenHosts.put(sessionData.getTokenUniqueReference(), host);
                  manager.components.eventListener.onTokenPinReset(sessionData.getTokenUniqueReference());
               } else {
                  manager.components.eventListener.onWalletPinReset();
               }
            } else {
               throw new RemoteManagementException("Unable to parse pending action in notification data.",
                     "INVALID_INPUT");
            }
         } else {
            if (pushNotification.getResponseHost() != null && !pushNotification.getResponseHost().isEmpty()) {
               host = pushNotification.getResponseHost();
            }
            RemoteSession session = manager.findSession(host);
            if (session == null) {
               manager.createSession(host, manager, sessionData);
            } else {
               String sessionCode = HexUtils.toHex(sessionData.getSessionCode());
               if (!HexUtils.toHex(session.sessionData.getSessionCode()).equalsIgnoreCase(sessionCode)) {
                  session.updateSessionData(sessionData);
               }
            }
            // Only this branch assigns manager.state directly, before starting the session on the
            // chosen host.
            manager.state = SessionState.SESSION_DATA_AVAILABLE;
            manager.startSession(host);
         }
      }
   }

   public final void submitRemoteKeys(SelriVoRgkKeysRequest request, String url) throws GeneralSecurityException {
      SelriVoRgkEncryptedMobileKeys encryptedKeys = request.encryptedMobileKeys;
      String id = request.id;
      // Needs the key kept by buildRegistrationRequest; if it or its bytes are missing, the method
      // throws "Unable to retrieve rgk".
      EncryptedBlob currentKey = this.registrationKey;
      if (currentKey != null) {
         byte[] rgk = currentKey.value;
         if (rgk != null) {
            try {
               // Each of the three keys goes through the same steps: decode the encoded string,
               // exchange it with the rgk bytes through the native engine, and wrap the result in
               // a DataBlob.
               byte[] encryptedDataKey = KeyCodec.decode(encryptedKeys.getDataEncryptionKey());
               HexUtils.toHex(rgk);
               HexUtils.toHex(encryptedDataKey);
               byte[] dataKeyBytes;
               DataBlob dataEncryptionKey = new DataBlob(
                     dataKeyBytes = NativeCryptoEngine.exchange_rgk_for_remote_kek(rgk, encryptedDataKey));
               HexUtils.toHex(dataKeyBytes);

               EncryptedBlob macSource = this.registrationKey;
               byte[] encryptedMacKey = KeyCodec.decode(encryptedKeys.getMacKey());
               HexUtils.toHex(macSource.value);
               HexUtils.toHex(encryptedMacKey);
               byte[] macKeyBytes;
               DataBlob macKey = new DataBlob(
                     macKeyBytes = NativeCryptoEngine.exchange_rgk_for_remote_kek(macSource.value, encryptedMacKey));
               HexUtils.toHex(macKeyBytes);

               EncryptedBlob transportSource = this.registrationKey;
               byte[] encryptedTransportKey = KeyCodec.decode(encryptedKeys.getTransportKey());
               HexUtils.toHex(transportSource.value);
               HexUtils.toHex(encryptedTransportKey);
               byte[] transportKeyBytes;
               DataBlob transportKey = new DataBlob(transportKeyBytes = NativeCryptoEngine
                     .exchange_rgk_for_remote_kek(transportSource.value, encryptedTransportKey));
               HexUtils.toHex(transportKeyBytes);

               // The marker constructor leaves the fields unset; they then receive the request id
               // and the three exchanged keys, with the data encryption key in hostByToken, the
               // MAC key in sessionsBySlot and the transport key in callbacks.
               SessionStores keys = new SessionStores(0);
               keys.pendingTokens = id;
               keys.sessionsBySlot = macKey;
               keys.callbacks = transportKey;
               keys.hostByToken = dataEncryptionKey;
               // The URL is checked only after all three exchanges; its exception is thrown inside
               // the try, so callers receive it as the cause of the SDK_CRYPTOGRAPHY_ERROR
               // wrapper.
               if (url == null || url.isEmpty()) {
                  throw new GeneralSecurityException("Invalid Remote Management URLINVALID_INPUT");
               }
               this.components.keyStore.d(keys, url);
               this.remoteSession.notifyKeysUpdated();
               return;
            } catch (GeneralSecurityException e) {
               throw new GeneralSecurityException("Failed to get registration request parameters.SDK_CRYPTOGRAPHY_ERROR",
                     e);
            }
         }
      }
      throw new GeneralSecurityException("Unable to retrieve rgk.SDK_CRYPTOGRAPHY_ERROR");
   }
}
