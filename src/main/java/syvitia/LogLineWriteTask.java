package syvitia;

/**
 * The app's own runnable; kind picks what it runs. Kind 3
 * (SyviTia.log): the log line, written on the log writer thread through its file manager. The
 * other makers' kinds (a Play services task listener, the card SDK's listeners) are library and SDK
 * internals and are not written.
 */
public final class LogLineWriteTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;
    public final boolean flag;

    public LogLineWriteTask(Object target, Object payload, int kind, boolean flag) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 3) {
            try {
                ((LogWriterThread<?>) target).fileManager.consume(payload);
            } catch (Exception e) {
                // LogWriterThread drops a task that fails, as it does any other.
                throw new IllegalStateException(e);
            }
        }
    }
}
