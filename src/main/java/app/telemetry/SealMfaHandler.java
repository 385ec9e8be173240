package app.telemetry;

import auth.AuthChain;
import auth.AuthHandler;
import auth.AuthInput;
import auth.AuthRequest;
import app.cards.ui2.CallbackHandler;
import device.TrustedDevice;
import app.forgotpassword.ForgotPasswordPasswordFragment;

/**
 * authenticate casts the two fields to a fragment and a trusted device. The stored types must
 * match, otherwise the cast throws ClassCastException.
 */
public final class SealMfaHandler implements AuthHandler {

   public final Object token;
   public final Object session;

   public SealMfaHandler(Object token, Object session) {
      this.token = token;
      this.session = session;
   }

   @Override
   public final void sendRequest(AuthRequest request, AuthChain authCallback) {
      ForgotPasswordPasswordFragment passwordFragment = (ForgotPasswordPasswordFragment)token;
      AuthInput credential = new AuthInput();
      TrustedDevice trustedDevice = (TrustedDevice) session;
      // The secret is handed over as a char array, with the salt alongside.
      char[] secret = trustedDevice.getSecret().toCharArray();
      credential.setChars(secret);
      credential.setSalt(trustedDevice.getSalt());
      CallbackHandler handler = new CallbackHandler(passwordFragment);
      authCallback.proceed(credential, handler);
   }
}
