/*
 * Forwards a switch's checked changes. Each change is first reported to AppConnectInternal, then
 * passed as a Boolean to the onToggle function of the host, which must be a
 * ValidationSwitchBinding.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.databinding.ValidationSwitchBinding;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeHost host;

    public CheckedChangeListener(CheckedChangeHost host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
        // The cast throws ClassCastException for any other CheckedChangeHost; a null onToggle
        // leaves the report as the only effect.
        Function1<Boolean, Unit> onToggle = ((ValidationSwitchBinding) this.host).onToggle;
        if (onToggle != null) {
            onToggle.invoke(Boolean.valueOf(isChecked));
        }
    }

    public interface CheckedChangeHost
    {

    }
}
