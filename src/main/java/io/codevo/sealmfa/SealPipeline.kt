/*
 * Runs an ordered list of authentication steps asynchronously, where each step hands control to a
 * channel and continues from that channel's callback into the next index. A primary or fallback
 * step ends the run as soon as its outcome carries an authorization result. An NFC step records a
 * token and card data and then always moves on. The token and extraData fields are shared across
 * steps and copied into every reported result, and a semaphore permit is released before each
 * channel runs.
 */
package io.codevo.sealmfa

import authorization.AuthorizationResult
import card.CardType2
import io.codevo.ykb.sealmfa.exception.SealAuthorizationException
import java.util.concurrent.Semaphore

/**
 * Nothing resets token or extraData, so one instance carries its values across repeated process
 * calls.
 */
internal class SealPipeline(
    private val primaryChannel:  PrompterHolder,
    private val fallbackChannel: PrompterHolder?,
    private val secondaryChannel: PrompterHolder?,
    private val semaphore:        Semaphore,
    private val requestId:        String,
    private val accountId:        String,
    private val headers:          Map<String, String>,
) {
    // Set by the NFC step unless it was skipped.
    var token:     String?    = null
    /**
     * Filled from the NFC outcome's nfcRequestType, while token takes its cardData.
     */
    var extraData: CardType2? = null

    /**
     * Runs the enabled steps in list order.
     */
    fun process(
        enabledSteps: List<DigitCode>,
        callback: PrompterWrapper2.ResultCallback,
    ) {
        Logger4.log("\$PRW0\$")
        // Starts at index 0; an empty list reports at once with a null authorization result.
        processFrom(enabledSteps, 0, callback)
    }

    /**
     * Runs the step at [fromIndex]; once past the last step, reports the collected token and card data.
     */
    private fun processFrom(
        enabledSteps: List<DigitCode>,
        fromIndex:        Int,
        callback:         PrompterWrapper2.ResultCallback,
    ) {
        // For example, with [ZeroCode, TwoCode], index 2 is reached only after the primary step
        // returned no result and the NFC step finished.
        if (fromIndex >= enabledSteps.size) {
            Logger4.log("\$PRW10\$")
            callback.onResult(
                PrompterWrapperResult(
                    authorizationResult = null,
                    token               = token,
                    cardData            = extraData,
                )
            )
            return
        }

        when (enabledSteps[fromIndex]) {
            DigitCode.ZeroCode -> {
                // ── Primary ──────────────────────────────────────────────────────
                releasePermit()

                // releasePermit runs first, raising the permit count from zero to one if it was
                // empty.
                primaryChannel.actions.execute(
                    SealOutcome { outcome ->
                        Logger4.log("\$PRW2\$")

                        val result = outcome.authorizationResult

                        // A non-null result ends the run, and the remaining steps are skipped.
                        if (result != null) {
                            callback.onResult(
                                PrompterWrapperResult(
                                    authorizationResult = result,
                                    token               = token,
                                    cardData            = extraData
                                )
                            )
                        } else {
                            // The next step starts from inside this callback, so each chained step
                            // nests one call deeper when callbacks run synchronously.
                            processFrom(enabledSteps, fromIndex + 1, callback)
                        }
                    }
                )
            }

            DigitCode.OneCode -> {
                // ── Fallback ─────────────────────────────────────────────────────
                if (fallbackChannel == null) {
                    // A missing fallback channel ends the run with error code "2004", and no later
                    // step runs.
                    Logger4.log("\$PRW5\$")
                    callback.onResult(
                        PrompterWrapperResult(
                            authorizationResult = AuthorizationResult(
                                requestID   = requestId,
                                exposedError = SealAuthorizationException("2004"),
                                headers     = headers,
                                accountID   = accountId,
                            ),
                            token    = token,
                            cardData = extraData,
                        )
                    )
                    return
                }

                releasePermit()

                fallbackChannel.actions.execute(
                    SealOutcome { outcome ->
                        Logger4.log("\$PRW4\$")

                        val result = outcome.authorizationResult

                        if (result != null) {
                            callback.onResult(
                                PrompterWrapperResult(
                                    authorizationResult = result,
                                    token               = token,
                                    cardData            = extraData,
                                )
                            )
                        } else {
                            // An empty outcome moves on to the next step, as in the primary
                            // branch.
                            processFrom(enabledSteps, fromIndex + 1, callback)
                        }
                    },
                )
            }

            DigitCode.TwoCode -> {
                // ── Secondary (NFC) ───────────────────────────────────────────────
                if (secondaryChannel == null) {
                    // A missing NFC channel ends the run with the same "2004" error result as the
                    // fallback branch.
                    Logger4.log("\$PRW9\$")
                    callback.onResult(
                        PrompterWrapperResult(
                            authorizationResult = AuthorizationResult(
                                requestID   = requestId,
                                exposedError = SealAuthorizationException("2004"),
                                headers     = headers,
                                accountID   = accountId,
                            ),
                            token    = token,
                            cardData = extraData,
                        )
                    )
                    return
                }

                releasePermit()

                secondaryChannel.actions.execute(
                    SealOutcome { outcome ->
                        Logger4.log("\$PRW7\$")

                        // Any outcome that is not AuthorizationMethod.Nfc throws
                        // ClassCastException inside this callback.
                        val nfc = outcome as AuthorizationMethod.Nfc

                        // A skipped scan keeps the token and card data from any earlier NFC step.
                        if (!nfc.isSkipped) {
                            token     = nfc.cardData
                            extraData = nfc.nfcRequestType
                        }
                        // This step never ends the run itself, whether or not the scan was
                        // skipped.
                        processFrom(enabledSteps, fromIndex + 1, callback)
                    }
                )
            }
        }
    }

    private fun releasePermit() {
        // A release happens only at zero permits, so this moves the count from 0 to 1 and does
        // nothing at 1 or more.
        if (semaphore.availablePermits() == 0) {
            semaphore.release()
        }
    }
}
