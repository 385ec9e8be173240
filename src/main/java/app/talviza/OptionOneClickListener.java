/*
 * Checks optionOneButton in the fragment's binding whenever the attached view is clicked, after
 * reporting the click. It only ever checks the button and never unchecks it.
 */
package app.talviza;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class OptionOneClickListener implements View.OnClickListener
{
    public final TalviZaManualAssessmentFragment fragment;
    
    public OptionOneClickListener(final TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(final View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        this.fragment.binding.optionOneButton.setChecked(true);
    }
}
