/*
 * Click listener that only reports the clicked view to the analytics SDK.
 */
package billday;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ButtonClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
    }
}
