/*
 * Interface, marked with Keep2, for five operations. Each takes SealContextData and a SealListener
 * typed to its result, and returns a Cancellable handle.
 */
package io.codevo.sealmfa;

import context.SealContextData;
import requests.CardRequest;
import requests.KeyRequest;
import requests.TransactionRequest;
import results.AuthResult;
import results.ChallengeResult;
import results.SignResult;

@Keep2
public interface SealOperations {
   /**
    * Result types differ by call: authorization and checkStatus report ChallengeResult,
    * sealRequest reports AuthResult, and queryStatus and sealConfirm report SignResult.
    */
   Cancellable sealAuthorization(final CardRequest request,
      final SealContextData contextData,
      final SealListener<ChallengeResult> listener);

   Cancellable sealRequest(final TransactionRequest request,
      final SealContextData contextData,
      final SealListener<AuthResult> listener);

   Cancellable queryStatus(final SealContextData contextData,
      final SealListener<SignResult> listener);

   Cancellable checkStatus(final SealContextData contextData,
       final SealListener<ChallengeResult> listener);

   Cancellable sealConfirm(final KeyRequest request,
      final SealContextData contextData,
      final SealListener<SignResult> listener);
}
