/*
 * Checks whether the daily heartbeat is due for a caller's tag and for one shared global key, and
 * records the time for each key that is due. The store field must be set first, as
 * HeartBeatRegistrar does.
 */
package app.heartbeat;

public final class GlobalHeartBeatInfo implements HeartBeatChecker {
    public HeartBeatStore store;

    // 4: tag and global heartbeat both due, 3: only global, 2: only the tag, 1: neither.
    @Override // app.heartbeat.HeartBeatChecker
    public final int getHeartBeatCode(String heartBeatTag) {
        long systemTimeMillis = System.currentTimeMillis();
        // A due key gets this timestamp saved, so a repeat call within 86,400,000 ms reports it as
        // not due.
        boolean tagRecorded = this.store.recordHeartBeat(systemTimeMillis, heartBeatTag);
        HeartBeatStore heartBeatStore = this.store;
        boolean globalRecorded;
        synchronized (heartBeatStore) {
            globalRecorded = heartBeatStore.recordHeartBeat(systemTimeMillis, "fire-global");
        }
        if (tagRecorded && globalRecorded) {
            return 4;
        }
        if (globalRecorded) {
            return 3;
        }
        return tagRecorded ? 2 : 1;
    }
}
