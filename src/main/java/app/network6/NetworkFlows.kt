package app.network6

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Turns one back-end call into a flow of a single Result (success, or the error it threw). */
object NetworkFlows {
    fun <T> safeFlow(call: suspend () -> T): Flow<Result<T>> = flow {
        val result = try {
            Result.success(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        emit(result)
    }
}
