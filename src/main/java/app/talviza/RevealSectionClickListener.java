/*
 * Makes the description label visible on tap; the fragment hides that label again each time its
 * form is built.
 */
package app.talviza;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class RevealSectionClickListener implements View.OnClickListener {
    public final TalviZaManualAssessmentFragment fragment;

    public RevealSectionClickListener(TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        this.fragment.binding.labelDescription.setVisibility(View.VISIBLE);
    }
}
