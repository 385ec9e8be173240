package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import randombase.PlatformRandom

/**
 * Each read returns the calling thread's generator, so the value belongs to that thread and is not
 * to be passed to others.
 */
class ThreadLocalRandomProvider : PlatformRandom() {
    /**
     * Returns the [ThreadLocalRandom] of the current thread.
     *
     * @return [ThreadLocalRandom]
     * @see PlatformRandom.random
     */
    override val random: Random
        get() = ThreadLocalRandom.current()
}
