/*
 * Ties a fixed position to a click. Each click is reported to AppConnectInternal and then passed
 * to the PositionClickCallback as that position, so one callback can tell several views apart by
 * their positions.
 */
package app.ui.listeners;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public class ClickListener implements View.OnClickListener {
    public final int position;
    public final PositionClickCallback listener;

    public ClickListener(PositionClickCallback listener, int i) {
        this.listener = listener;
        this.position = i;
    }

    public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        this.listener.onPositionClicked(this.position);
    }

    public interface PositionClickCallback {
        void onPositionClicked(int i);
    }
}
