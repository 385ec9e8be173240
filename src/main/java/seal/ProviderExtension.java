/*
 * Extension that supplies a chronometer tick listener; the container calls createHandler during
 * setup.
 */
package seal;

import android.widget.Chronometer;

public abstract class ProviderExtension extends SealExtension
{
	public abstract Chronometer.OnChronometerTickListener createHandler();
}
