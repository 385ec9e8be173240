package app.talviza;

import android.view.View;

import app.ralnozo.HowToPlayFragment;
import app.ralnozo.MenuFragment;
import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Click listener whose action on owner is chosen by kind. Kind 1 is the game menu's first entry
 * (MenuFragment.firstLabel): it opens the how-to-play page over the menu, the way the menu's FAQ
 * entry opens FaqFragment.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        ((MenuFragment) owner).navigateTo(new HowToPlayFragment(), 2);
    }
}
