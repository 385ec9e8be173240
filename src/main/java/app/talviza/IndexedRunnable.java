package app.talviza;

import app.network2.Logger2;
import io.codevo.wallet.arlocation.fragments.ARLocationFragment;
import io.codevo.wallet.arlocation.models.LocationScene;

/**
 * Runs one of four actions chosen by kind. target must have the type that kind casts to, or run
 * throws ClassCastException. Kinds 0 and 1 (library runnables that R8 merged in here) are in
 * IndexedRunnableInternals.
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
            // Every kind above 2 treats target as an ARLocationFragment and does nothing while its
            // scene is null.
            default: {
                final LocationScene locationScene = ((ARLocationFragment)this.target).locationScene;
                if (locationScene != null) {
                    locationScene.refreshMarks();
                    break;
                }
                break;
            }
        }
    }

    public IndexedRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
