/*
 * Abstract window delegate that hosts forward their content, menu, title, toolbar and lifecycle
 * calls to. A static set of weak references tracks delegates and is guarded by
 * activeDelegatesLock. removeDelegate prunes that set, and the weak references let collected
 * delegates drop out without being kept alive.
 */
package appcompat;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class WindowDelegate {
    /**
     * Weak references, so that membership here never keeps a delegate reachable; cleared entries
     * linger until removeDelegate sweeps them.
     */
    public static final ArraySet<WeakReference<WindowDelegate>> activeDelegates = new ArraySet<>();
    public static final Object activeDelegatesLock = new Object();

    // Drops the given delegate and any cleared references
    public static void removeDelegate(WindowDelegate delegate) {
        synchronized (activeDelegatesLock) {
            Iterator<WeakReference<WindowDelegate>> iterator = activeDelegates.iterator();
            while (iterator.hasNext()) {
                WindowDelegate current = iterator.next().get();
                // One pass removes both the target and any cleared reference. For example, with
                // refs to A, B and one cleared, removeDelegate(A) leaves only B, and
                // removeDelegate(null) removes only the cleared ones.
                if (current == delegate || current == null) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The default passes the context through unchanged.
     */
    public Context attachBaseContext(Context context) {
        return context;
    }

    public int getLocalNightMode() {
        return -100;
    }

    public abstract void addContentViewWithParams(View view, ViewGroup.LayoutParams layoutParams);

    public abstract <T extends View> T findViewByIdCompat(int id);

    public abstract MenuInflater getMenuInflater();

    public abstract BarController getSupportActionBar();

    public abstract void installViewFactory();

    public abstract void invalidateOptionsMenu();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onCreateDelegate();

    public abstract void onDestroy();

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int featureId);

    public abstract void setContentViewRes(int layoutResId);

    public abstract void setContentViewView(View view);

    public abstract void setContentViewWithParams(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setToolbar(Toolbar toolbar);

    public abstract void setTitleText(CharSequence title);
}
