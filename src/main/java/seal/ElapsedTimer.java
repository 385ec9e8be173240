package seal;

public final class ElapsedTimer {
    public long accumulatedNanos;
    public long startNanos;
    public int state;

    /**
     * Returns null in state -1, the stored total in state 2, and the time since startNanos in
     * states 0 and 1. The result is never negative.
     */
    public final Long elapsedTime() {
        long nanoTime = System.nanoTime();
        int currentState = this.state;
        if (currentState == -1) {
            return null;
        }
        long elapsed = currentState == 2 ? this.accumulatedNanos : 0L;
        if (currentState == 0) {
            elapsed += nanoTime - this.startNanos;
        }
        if (currentState == 1) {
            elapsed = elapsed + (nanoTime - this.startNanos);
        }
        return Long.valueOf(Math.max(elapsed, 0L));
    }
}
