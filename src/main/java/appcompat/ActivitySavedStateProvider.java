/*
 * Saved-state provider tied to an AppCompatActivity: when the registry asks for state, saveState
 * calls the activity's getDelegate and returns a new Bundle with no entries.
 */
package appcompat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

public final class ActivitySavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity activity;

    public ActivitySavedStateProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        this.activity.getDelegate();
        return bundle;
    }
}
