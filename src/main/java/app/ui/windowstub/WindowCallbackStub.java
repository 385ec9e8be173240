/*
 * Implements the Window.Callback methods declared here as final overrides whose bodies all run
 * throw null. Any call therefore raises a NullPointerException instead of returning a value or
 * changing state.
 */
package app.ui.windowstub;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * Because every override is final, a subclass cannot replace these bodies. It can only add
 * members, so an instance still fails on the first callback it receives.
 */
public class WindowCallbackStub implements Window.Callback {

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        // throw null throws NullPointerException because the thrown expression is null, so the
        // declared return type is never satisfied by an actual value.
        throw null;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        throw null;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        throw null;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        throw null;
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        // Action mode lifecycle notifications throw too, so code delivering them must catch the
        // exception or avoid this callback.
        throw null;
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        throw null;
    }

    @Override
    public final boolean onCreatePanelMenu(int menuFlags, Menu menu) {
        throw null;
    }

    @Override
    public final View onCreatePanelView(int menuFlags) {
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        throw null;
    }

    @Override
    public final boolean onMenuItemSelected(int menuFlags, MenuItem item) {
        throw null;
    }

    @Override
    public final boolean onMenuOpened(int menuFlags, Menu menu) {
        throw null;
    }

    @Override
    public final void onPanelClosed(int menuFlags, Menu menu) {
        throw null;
    }

    /**
     * onPointerCaptureChanged and onProvideKeyboardShortcuts have default bodies in
     * Window.Callback; overriding them here makes them throw like the rest.
     */
    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        throw null;
    }

    @Override
    public final boolean onPreparePanel(int menuFlags, View view, Menu menu) {
        throw null;
    }

    @Override
    public final void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        throw null;
    }

    @Override
    public final boolean onSearchRequested() {
        throw null;
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        throw null;
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        throw null;
    }

    /**
     * The SearchEvent overload also throws, so neither onSearchRequested variant offers a working
     * fallback for the other.
     */
    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        throw null;
    }

    /**
     * Both onWindowStartingActionMode overloads throw, so no ActionMode is produced through this
     * callback.
     */
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        throw null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        throw null;
    }

    @Override
    public final void onContentChanged() {
        throw null;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Focus changes throw as well. A caller wrapping this stub must catch NullPointerException
        // or never invoke it.
        throw null;
    }
}
