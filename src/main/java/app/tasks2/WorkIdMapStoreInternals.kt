package app.tasks2

import tasks.ActionListener
import app.deeplink.BaseAction
import app.deeplink.ReceiptAction
import app.telemetry.AppInfoPayload2
import app.telemetry.DeviceCheckupClient
import app.telemetry.TwoFieldJson
import app.workmodel.WorkId
import io.codevo.wallet.common.activity.BaseActivity
import io.codevo.wallet.home.activity.HomeActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Members of WorkIdMapStore that are copied library internals (the WorkManager start/stop token map
 * keyed by WorkId) and the device-checkup onSuccess that nothing constructs; moved here verbatim.
 * This file stays out of the build.
 * Every access to store goes through lock, so these calls can be made from several threads.
 */
class WorkIdMapStoreInternals(
    val store: Any = LinkedHashMap<WorkId, WorkToken>(),
    val lock: Any = Any()
) : ActionListener {

    fun isTracking(k: WorkId): Boolean {
        synchronized(lock) {
            return (store as LinkedHashMap<WorkId, WorkToken>).containsKey(k)
        }
    }

    fun removeTimer(id: WorkId): WorkToken? {
        synchronized(lock) {
            return (store as LinkedHashMap<WorkId, WorkToken>).remove(id)
        }
    }

    fun removeAllForWorkSpec(workSpecId: String): List<WorkToken> {
        val result: List<WorkToken>
        synchronized(lock) {
            // Keys are collected separately so the map isn't changed during iteration. The result
            // keeps insertion order and is empty when nothing matches.
            val removedTimers = mutableMapOf<WorkId, WorkToken>()
            val iterator = (store as LinkedHashMap<WorkId, WorkToken>).entries.iterator()
            while (iterator.hasNext()) {
                val (key, value) = iterator.next()
                if (key.workSpecId == workSpecId) {
                    removedTimers[key] = value
                }
            }

            // Matching entries are removed after the scan.
            for (key in removedTimers.keys) {
                (store as LinkedHashMap<WorkId, WorkToken>).remove(key)
            }
            result = removedTimers.values.toList()
        }
        return result
    }

    fun getOrCreate(k: WorkId): WorkToken {
        synchronized(lock) {
            // Repeated calls with the same id return the same token until it is removed.
            return (store as LinkedHashMap<WorkId, WorkToken>).getOrPut(k) { WorkToken(k) }
        }
    }

    override fun onSuccess(data: Any?) {
        val json = data as TwoFieldJson
        (store as DeviceCheckupClient).deviceIdentity.run {
            appInfo = lock as AppInfoPayload2
            submit(lock as AppInfoPayload2, json)
        }
    }
}
