/*
 * Runs the appcompat delegate's setup once the activity's context is available: the view factory
 * is installed first, the registry entry under "androidx:appcompat" is consumed, then the
 * delegate's create step runs.
 */
package appcompat;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final AppCompatActivity activity;

    public ContextAvailableListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AppCompatActivity activity = this.activity;
        WindowDelegate delegate = activity.getDelegate();
        delegate.installViewFactory();
        // Consuming removes the entry from the registry; the returned Bundle is discarded.
        activity.savedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat");
        delegate.onCreateDelegate();
    }
}
