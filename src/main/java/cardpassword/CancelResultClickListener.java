/*
 * Button handler on the DialogChangeObserver alert that ends the password flow with result code
 * 20004.
 */
package cardpassword;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class CancelResultClickListener implements View.OnClickListener {
    public final DialogChangeObserver owner;

    public CancelResultClickListener(DialogChangeObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        DialogChangeObserver observer = this.owner;
        // Same result code and close step as CancelResultListener, so pressing OK and dismissing
        // the alert end the flow alike.
        observer.owner.fragment.getActivity().setResult(20004);
        observer.owner.fragment.finishWithTransition();
    }
}
