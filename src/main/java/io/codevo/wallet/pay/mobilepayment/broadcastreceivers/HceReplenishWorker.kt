/*
 * Background WorkManager job that logs the call, then passes the application context to
 * SelriVoHelper.checkDefaultCard.
 */
package io.codevo.wallet.pay.mobilepayment.broadcastreceivers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.codevo.selrivo.manager.SelriVoContainer
import io.codevo.wallet.pay.mobilepayment.utilities.SelriVoHelper

class HceReplenishWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): ListenableWorker.Result {
        SelriVoContainer.log("replenishIfNeeded called from worker")
        SelriVoHelper.checkDefaultCard(applicationContext)
        // Success is returned once the check returns, with no outcome inspected, so WorkManager
        // never schedules a retry from here.
        return ListenableWorker.Result.Success()
    }
}
