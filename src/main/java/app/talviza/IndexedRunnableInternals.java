package app.talviza;

import app.scheduler.TaskScheduler;

/**
 * Kinds 0 and 1 of the runnable that R8 merged into IndexedRunnable: an SDK component refresh and a
 * task scheduler flush, types that are in no file of the tree (moved verbatim; stays out of the
 * build).
 */
public final class IndexedRunnableInternals implements Runnable
{
    public Object target;
    public final int kind;

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ((SdkComponent)this.target).refresh();
                break;
            }
            case 1: {
                ((TaskScheduler)this.target).runPending();
                break;
            }
        }
    }

    public IndexedRunnableInternals(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
