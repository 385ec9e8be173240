/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Only the members the AR location screen calls; nothing is drawn.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
    private MaterialFactory() { }

    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        return CompletableFuture.completedFuture(new Material(color));
    }
}
