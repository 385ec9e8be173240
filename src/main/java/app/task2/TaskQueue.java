package app.task2;

/**
 * The pause gate of DeviceVerificationTask: lock (a ReentrantLock), its condition, and whether the
 * process is paused. The queue members R8 merged into this class are in TaskQueueInternals.
 */
public final class TaskQueue {
    public Object lock;
    public Object condition;
    public boolean paused;
}
