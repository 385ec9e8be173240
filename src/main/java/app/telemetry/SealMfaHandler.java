package app.telemetry;

import auth.AuthCallback;
import auth.AuthRequest;
import auth.Credentials;
import auth.CredentialsProvider;
import app.cards.ui2.CallbackHandler;
import device.TrustedDevice;
import app.forgotpassword.ForgotPasswordPasswordFragment;
import io.codevo.sealmfa.ResultCallback;
import io.codevo.sealmfa.SealMfaPushManager;
import io.codevo.sealmfa.TransactionResult;

/**
 * The two fields serve two roles: authenticate casts them to a fragment and a trusted device,
 * onComplete to a push manager and a token string. The stored types must match the role used,
 * otherwise the cast throws ClassCastException.
 */
public final class SealMfaHandler implements ResultCallback, CredentialsProvider {

   public final Object token;
   public final Object session;

   public SealMfaHandler(SealMfaPushManager session, String token) {
      this.session = session;
      this.token = token;
   }

   public SealMfaHandler(Object token, Object session) {
      this.token = token;
      this.session = session;
   }

   @Override
   public final void authenticate(AuthRequest request, AuthCallback authCallback) {
      ForgotPasswordPasswordFragment passwordFragment = (ForgotPasswordPasswordFragment)token;
      Credentials credential = new Credentials();
      TrustedDevice trustedDevice = (TrustedDevice) session;
      // The secret is handed over as a char array, with the salt alongside.
      char[] secret = trustedDevice.getSecret().toCharArray();
      credential.setSecret(secret);
      credential.setSalt(trustedDevice.getSalt());
      CallbackHandler handler = new CallbackHandler(passwordFragment);
      authCallback.onCredentials(credential, handler);
   }

   @Override
   public final void onComplete(boolean success, Object o, Object sealMfaRequestMessage) {
      TransactionResult sealMfaResponseMessage = (TransactionResult)sealMfaRequestMessage;
      // The Object argument is cast to Void, so only null can pass.
      SealMfaPushManager.forwardPushToken((SealMfaPushManager)session, (String) token, success, (Void) o, sealMfaResponseMessage);
   }
}
