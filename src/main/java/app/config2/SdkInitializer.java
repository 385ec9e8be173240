package app.config2;

import sdk.SdkDefaults;

/**
 * Loading this class runs the static block, which forces SdkDefaults to initialise first.
 */
public abstract class SdkInitializer {

    static {
        // Touches SdkDefaults so that its static state is initialised first.
        Object defaults = SdkDefaults.INSTANCE;
    }

    public interface FinishCallback {
        void onFinish();
    }
}
