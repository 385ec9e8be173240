/*
 * Abstract base for an action bar controller. The concrete methods give no-op defaults (false,
 * nothing, or null) that subclasses may override, and the abstract ones cover showing, display
 * options, titles and key shortcuts. ActionBarLayoutParams adds a gravity field to margin layout
 * params for children laid out in the bar.
 */
package appcompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;

public abstract class BarController {

    public interface ActionBarListener {
        void onAction();
    }

    public boolean canCollapseActionView() {
        return false;
    }

    public boolean hasExpandedActionView() {
        return false;
    }

    public void onMenuClosed() {
    }

    public boolean onMenuKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean handleBack() {
        return false;
    }

    /**
     * Returns null by default, meaning no action mode is started unless a subclass overrides this.
     */
    public ActionMode startSupportActionMode(ChronometerTickListener.Callback callback) {
        return null;
    }

    public abstract boolean isShowing();

    public abstract void setDisplayHomeAsUp(boolean enabled);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract void refresh();

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent keyEvent);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void setShowTitle(boolean enabled);

    public abstract void setSubtitle(String subtitle);

    public abstract void setWindowTitle(CharSequence title);

    public static class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        /**
         * Copies the margins through the MarginLayoutParams constructor, then carries over the
         * source's gravity.
         */
        public ActionBarLayoutParams(ActionBarLayoutParams actionBarLayoutParams) {
            super((ViewGroup.MarginLayoutParams) actionBarLayoutParams);
            this.gravity = 0;
            this.gravity = actionBarLayoutParams.gravity;
        }

        /**
         * Plain layout params carry no gravity, so it starts at 0; the int and attribute
         * constructors below also leave it at Java's default of 0.
         */
        public ActionBarLayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            this.gravity = 0;
        }

        public ActionBarLayoutParams(int width, int height) {
            super(width, height);
        }

        public ActionBarLayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }
    }
}
