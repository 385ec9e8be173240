/*
 * Button handler for ThreeDsFragment's result dialog: it records the click with
 * AppConnectInternal, then finishes the activity hosting the observer's fragment.
 */
package masterpass;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class CloseActivityListener implements View.OnClickListener {
    public final ThreeDsFragment.DialogObserver owner;

    public CloseActivityListener(ThreeDsFragment.DialogObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        this.owner.getFragment().getActivity().finish();
    }
}
