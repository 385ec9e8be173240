package app.telemetry;

import auth.AuthCallback;
import auth.AuthRequest;
import auth.Credentials;
import auth.CredentialsProvider;
import app.cards.ui2.CallbackHandler;
import device.TrustedDevice;
import app.forgotpassword.ForgotPasswordPasswordFragment;

/**
 * authenticate casts the two fields to a fragment and a trusted device. The stored types must
 * match, otherwise the cast throws ClassCastException.
 */
public final class SealMfaHandler implements CredentialsProvider {

   public final Object token;
   public final Object session;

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
}
