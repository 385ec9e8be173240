/*
 * Stand-in for Sceneform (com.google.ar.sceneform), the AR renderer, which no registry here serves.
 * Only the members the AR location screen calls; nothing is drawn.
 */
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;

/** The AR camera view. No camera runs on this host, so there is never a frame. */
public class ArSceneView extends SurfaceView {
    private final Scene scene = new Scene();
    private Session session;

    public ArSceneView(Context context) { super(context); }

    public ArSceneView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setupSession(Session session) { this.session = session; }

    public Session getSession() { return session; }

    public Scene getScene() { return scene; }

    public Frame getArFrame() { return null; }

    public void resume() throws CameraNotAvailableException { }

    public void pause() {
        if (session != null) {
            session.pause();
        }
    }

    public void destroy() {
        if (session != null) {
            session.close();
        }
    }
}
