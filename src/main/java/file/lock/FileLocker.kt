package file.lock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * This class can be used to guard sections of code or any resource by an exclusive lock
 * scoped to a specific [java.io.File] in the device file system.
 *
 * <p>The protected resource is marked by a companion 'lock' file. The caller controls whether
 * that file is created and locked when acquiring.</p>
 *
 * <p>Valid usage goes like the following:</p>
 * <pre><code>
 * val locker = FileLocker(directory, name, shared)
 * try {
 *   locker.acquire(true)
 *   // execute very important tasks
 * } finally {
 *   locker.release()
 * }
 * </code></pre>
 *
 * Instances pointing at the same lock file share one in-process [Lock].
 *
 * @constructor creates a file locker instance, scoped to a companion file
 * under the given path directory
 * @param path parent folder of the lock file
 * @param name lock file name, without the ".lck" suffix
 * @param shared flag kept on the instance
 * @see <code>java.util.concurrent.locks.Lock</code>
 */
class FileLocker(path: File, name: String, shared: Boolean) {
    val lock: Lock
    val shared: Boolean
    val lockFile: File
    var channel: FileChannel? = null

    /**
     * Acquires the in-process lock and, if [create] is set, the lock on the lock file.
     *
     * @param create whether to persist lock file on disk
     */
    fun acquire(create: Boolean) {
        // Threads of this process wait here, so only the holder goes on to the file lock.
        lock.lock()
        if (create) try {
            lockFile.parentFile?.mkdirs()
            val fileChannel = FileOutputStream(lockFile).channel
            // Blocks until no other process holds a lock on this file. On IOException the
            // in-process lock stays held and channel is null, so release() must still be called.
            try {
                fileChannel.lock()
            } catch (e: IOException) {
                fileChannel.close()
                throw e
            }
            channel = fileChannel
        } catch (e: IOException) {
            // Swallow exception
            channel = null
        }
    }

    /**
     * Closes the lock file channel, if any, and releases the in-process lock.
     */
    fun release() {
        try {
            // Closing the channel also drops its file lock. The in-process lock is unlocked even
            // when the close fails.
            if (channel != null) channel!!.close()
        } catch (e: IOException) {
            // Swallow exception
        }
        lock.unlock()
    }

    companion object {
        val lockRegistry: MutableMap<String, Lock> = HashMap()
    }

    init {
        // Lock file path is "<path>/<name>.lck"; for example, name "db" gives "db.lck".
        lockFile = File(path, "$name.lck")
        val key = lockFile.absolutePath
        // The registry is a plain HashMap, so lookup and insert run under its monitor. Every
        // instance for the same absolute path then shares one ReentrantLock, and the same thread
        // can nest acquire calls.
        lock = synchronized(lockRegistry) { lockRegistry.getOrPut(key) { ReentrantLock() } }
        this.shared = shared
    }
}
