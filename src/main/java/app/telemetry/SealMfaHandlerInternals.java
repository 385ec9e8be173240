package app.telemetry;

import io.codevo.sealmfa.ResultCallback;
import io.codevo.sealmfa.SealMfaPushManager;
import io.codevo.sealmfa.TransactionResult;

/**
 * The Seal MFA SDK's push-token completion that was merged into SealMfaHandler: no app caller builds
 * it. Moved here verbatim; this file stays out of the build (SealMfaPushManager hides its strings).
 */
public final class SealMfaHandlerInternals implements ResultCallback {

   public final Object token;
   public final Object session;

   public SealMfaHandlerInternals(SealMfaPushManager session, String token) {
      this.session = session;
      this.token = token;
   }

   @Override
   public final void onComplete(boolean success, Object o, Object sealMfaRequestMessage) {
      TransactionResult sealMfaResponseMessage = (TransactionResult)sealMfaRequestMessage;
      // The Object argument is cast to Void, so only null can pass.
      SealMfaPushManager.forwardPushToken((SealMfaPushManager)session, (String) token, success, (Void) o, sealMfaResponseMessage);
   }
}
