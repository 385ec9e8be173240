/*
 * Pipeline step whose stop sets the SHOULD_RECALCULATE flag to true through the client.
 */
package io.codevo.sealmfa

@RetryLimit(2)
@StepName("POST-CPM")
class RecalculateStep(val client: CoreClient) : SealStep {

    override fun start() = Unit

    override fun stop() {
        client.writeBoolean(Settings.Key.SHOULD_RECALCULATE.key, true)
    }
}
