/*
 * Stores the loaded back placement on the fragment, then starts image setup once every input is
 * present.
 */
package app.quabenex;

import android.os.AsyncTask;

import app.ar.NodeTransformData;
import app.source.ResultSource;

public final class ReadyNotifier implements ResultSource.ResultListener {
    public final ArBoostCardFragment arBoostCardFragment;
    public ReadyNotifier(ArBoostCardFragment arBoostCardFragment) {
        this.arBoostCardFragment = arBoostCardFragment;
    }

    @Override
    public final void onResultLoaded(NodeTransformData quad) {
        arBoostCardFragment.backPlacement = quad;
        // Whichever of the three inputs arrives last triggers setup. Until then, this only records
        // the value.
        if (arBoostCardFragment.frontPlacement == null || arBoostCardFragment.cardImage == null) {
            return;
        }
        // Runs the setup off the calling thread on AsyncTask's default executor.
        AsyncTask.execute(new AugmentedImageSetup(arBoostCardFragment));
    }
}
