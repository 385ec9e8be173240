/*
 * Handles callbacks for marks shown by the AR location fragment. Rendering a mark runs the
 * fragment's resume task. Toggling a selection refreshes the chosen mark against the current AR
 * frame. It also deselects and refreshes every other mark that was selected.
 */
package io.codevo.wallet.arlocation.fragments;

import com.google.ar.core.Frame;

import io.codevo.wallet.arlocation.models.ARMark;
import io.codevo.wallet.arlocation.models.ARMarkDelegate;

class ARMarkSelectionDelegate implements ARMarkDelegate {

    final ARLocationFragment fragment;

    public ARMarkSelectionDelegate(ARLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void render(ARMark renderMark) {
        fragment.resumeSessionTask.run();
    }

    @Override
    public void toggleSelection(ARMark selectMark) {
        // Selection changes are ignored until the location scene exists.
        if (fragment.locationScene == null) {
            return;
        }

        // Refresh the chosen mark and deselect any other mark that was selected
        for(ARMark mark : fragment.locationScene.mLocationMarkers){
            // The chosen mark's selection flag is not changed here; it is only refreshed.
            if(mark.equals(selectMark)){
                Frame frame = fragment.arSceneView.getArFrame();
                fragment.locationScene.refreshSelectedMark(frame,mark);
            }else{
                // Marks that are already unselected are neither changed nor refreshed.
                if(mark.isSelected()){
                    mark.setSelection(false);
                    Frame frame = fragment.arSceneView.getArFrame();
                    fragment.locationScene.refreshSelectedMark(frame,mark);
                }
            }
        }
    }
}
