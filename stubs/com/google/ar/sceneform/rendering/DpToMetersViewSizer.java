/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Sizes a view by how many dp make one metre in the scene.
 */
package com.google.ar.sceneform.rendering;

import android.view.View;

import com.google.ar.sceneform.math.Vector3;

public class DpToMetersViewSizer implements ViewSizer {
    private final int dpPerMeters;

    public DpToMetersViewSizer(int dpPerMeters) {
        if (dpPerMeters <= 0) {
            throw new IllegalArgumentException("dpPerMeters must be greater than zero.");
        }
        this.dpPerMeters = dpPerMeters;
    }

    public int getDpPerMeters() { return dpPerMeters; }

    @Override
    public Vector3 getSize(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        return new Vector3(view.getWidth() / density / dpPerMeters, view.getHeight() / density / dpPerMeters, 0f);
    }
}
