package app.talviza;

import app.network2.Logger2;

/**
 * Runs one of the actions chosen by kind. target must have the type that kind casts to, or run
 * throws ClassCastException. Kinds 0 and 1 (library runnables that R8 merged in here) are in
 * IndexedRunnableInternals; the AR screen's mark refresh (kinds above 2) moved to the AR screen's
 * package (MarksRefreshRunnable).
 */
public final class IndexedRunnable implements Runnable
{
    public Object target;
    public final int kind;

    /**
     * Selects kind 2, which flushes a Logger2, but leaves target null. Assign target before run.
     */
    public IndexedRunnable() {
        this.kind = 2;
    }
    
    @Override
    public void run() {
        switch (this.kind) {
            case 2: {
                ((Logger2)this.target).flush();
                break;
            }
        }
    }

    public IndexedRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
