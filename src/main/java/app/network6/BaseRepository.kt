package app.network6

import api.services.ServiceManager2

/** Base of the coroutine repositories: holds the service manager and wraps calls into a Result. */
open class BaseRepository {
    lateinit var serviceManager: ServiceManager2

    /** Runs [call]; a thrown error (HTTP, network, parsing) becomes a failed Result. */
    suspend fun <T> safeCall(call: suspend () -> T): Result<T> =
        try {
            Result.success(call())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
