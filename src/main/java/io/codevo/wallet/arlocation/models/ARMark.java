/*
 * Wraps one point of interest as a Sceneform marker. It is a mark node carrying a view renderable,
 * with an optional summary card, a distance-scaled dashed line, a fixed-length selected line, and
 * a target circle hung below the line. Callers set the mark renderable first, because that creates
 * markNode; they then place it with setPose and attach it with addMarkToScene or addMarkToNode.
 * addDashedLines also needs markNode, since it reads its world position. The lines and the circle
 * are built from futures, so their nodes appear only when those complete. Selection swaps which
 * line and summary are shown and notifies the delegate.
 */
package io.codevo.wallet.arlocation.models;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.bootstrap.CommonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.ar.sceneform.collision.Box;
import app.home.ui.MapMarkerView;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.Node;
import app.ar2.LineShapeUtil;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.DpToMetersViewSizer;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ViewRenderable;

import io.codevo.wallet.R;
import io.codevo.wallet.arlocation.fragments.ARLocationFragment;
import io.codevo.wallet.model.home.PointOfInterestLite;

@TargetApi(24)
public class ARMark {
    private final String TAG = "ARMark";

    /**
     * Optional. When it is null, render and toggleSelection skip the callbacks.
     */
    private ARMarkDelegate delegate;
    /**
     * Scales the dashed line and feeds the distance label, in whatever units the caller supplies.
     */
    private int distance;
    private boolean selected = false;
    private PointOfInterestLite location;
    private Node markNode;
    private Node summaryNode;
    private ViewRenderable markRenderable;
    private ViewRenderable summaryRenderable;
    /**
     * When false, addMarkToScene and addMarkToNode do nothing. Setting it does not detach a mark
     * that is already attached.
     */
    private boolean visible = true;
    /**
     * Shown while unselected. It is parented to markNode as soon as its material is ready.
     */
    private Node dashedLineNode;
    /**
     * Built without a parent; only setSelection(true) attaches it to markNode.
     */
    private Node selectedDashedLineNode;
    /**
     * Always parented to dashedLineNode, so it appears and disappears together with that line.
     */
    private Node targetCircleNode;

    /**
     * Used as the x size of every line shape.
     */
    private final float dashedLineWidth = 0.005f;
    private final float dashedLineSegmentLength = 0.04f;

    public ARMark(PointOfInterestLite location) {
        this.location = location;
    }

    /**
     * Both applyDashedLineNode and applyTargetCircleNode call this, so it joins the circle to the
     * line whichever future finishes last. It acts only when both nodes exist and the circle has
     * no parent yet. The line is centred half its length below the mark, so an offset of half the
     * box height plus 0.05 puts the circle 0.05 below the line's lower end. For example, a box 0.6
     * tall gives y = -0.35.
     */
    private void addTargetCircleNode() {
        if (this.targetCircleNode != null && this.dashedLineNode != null) {
            if (this.targetCircleNode.getParent() == null) {
                this.targetCircleNode.setParent(this.dashedLineNode);
                Box box = (Box) this.dashedLineNode.getCollisionShape();
                float dS = 0;
                if (box != null) {
                    dS = box.getSize().y / 2;
                }
                dS += 0.05f;
                this.targetCircleNode.setLocalPosition(new Vector3(0, -dS, 0));
            }
        }
    }

    /**
     * Builds a line as long as vec and parents it to markNode. Centring it at minus half that
     * length makes it run from the mark downward, offset 0.005 along -z. It then tries to attach
     * the target circle.
     */
    private void applyDashedLineNode(Vector3 vec, Material mat) {
        final float dashedLineTotalLen = vec.length();
        final Renderable dashedLineRenderable = LineShapeUtil.createLine(new Vector3(dashedLineWidth, dashedLineTotalLen, 0), new Vector3(), mat);
        dashedLineRenderable.setShadowCaster(false);
        dashedLineRenderable.setShadowReceiver(false);
        this.dashedLineNode = new Node();
        this.dashedLineNode.setParent(this.markNode);
        this.dashedLineNode.setRenderable(dashedLineRenderable);
        this.dashedLineNode.setLocalPosition(new Vector3(0, -dashedLineTotalLen / 2, -0.005f));

        this.addTargetCircleNode();
    }

    /** Called by the consumers of the line materials (MarkShowConsumer, MarkRenderConsumer). */
    public static void invokeSetDashedLineNode(ARMark mark, Vector3 vec, Material mat) {
        mark.applyDashedLineNode(vec, mat);
    }

    public static void invokeSetSelectedDashedLineNode(ARMark mark, Vector3 vec, Material mat) {
        mark.applySelectedDashedLineNode(vec, mat);
    }

    /**
     * Same geometry as applyDashedLineNode, but the node is left without a parent until
     * setSelection(true) attaches it.
     */
    private void applySelectedDashedLineNode(Vector3 vec, Material mat) {
        final float dashedLineTotalLen = vec.length();
        final Renderable dashedLineRenderable = LineShapeUtil.createLine(new Vector3(dashedLineWidth, dashedLineTotalLen, 0), new Vector3(), mat);
        dashedLineRenderable.setShadowCaster(false);
        dashedLineRenderable.setShadowReceiver(false);
        this.selectedDashedLineNode = new Node();
        this.selectedDashedLineNode.setRenderable(dashedLineRenderable);
        this.selectedDashedLineNode.setLocalPosition(new Vector3(0, -dashedLineTotalLen / 2, -0.005f));
    }

    /**
     * If the dashed line already exists, the circle is attached at once. Otherwise
     * applyDashedLineNode attaches it later.
     */
    private void applyTargetCircleNode(ViewRenderable renderable) {
        this.targetCircleNode = new Node();
        this.targetCircleNode.setRenderable(renderable);
        this.addTargetCircleNode();
    }

    // Rounds val up to the next multiple of place; 0 if either is 0.
    private int roundLastDigit(int val, int place) {
        if (val == 0 || place == 0) return 0;
        // For example, val 123 with place 10 gives mod 3 and returns 130, while 120 returns 120
        // unchanged.
        int mod = val % place;
        if (mod == 0) return val;
        return val + (place - mod);
    }

    /**
     * Builds a fresh node for the current markRenderable and installs the touch handler on its
     * view.
     */
    private void setMarkNode() {
        if (this.markRenderable == null) {
            return;
        }
        Node node = new Node();
        this.markRenderable.setShadowReceiver(false);
        this.markRenderable.setShadowCaster(false);
        node.setRenderable(this.markRenderable);
        this.markRenderable.getView().setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // detailsShown and arSessionActive are static, so they are shared by every
                        // mark. A touch on any mark first hides the details sheet and then toggles
                        // this mark.
                        if (ARLocationFragment.detailsShown) {
                            ARLocationFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                            ARLocationFragment.detailsShown = false;
                        }

                        // Clearing the flag here means only the first mark touched after it is set
                        // removes its summary in this branch.
                        if (ARLocationFragment.arSessionActive) {
                            removeSummaryNode();
                            ARLocationFragment.arSessionActive = false;
                        }

                        ARMark.this.toggleSelection();
                        // Returning false leaves the event unconsumed, so the view's own handling
                        // still runs.
                        return false;
                    }
                }
        );
        this.markNode = node;
    }


    /**
     * Does nothing until a summary renderable is set. The node stays unparented until the mark is
     * selected.
     */
    private void setSummaryNode() {
        if (this.summaryRenderable == null) {
            return;
        }
        this.summaryNode = new Node();
        this.summaryNode.setRenderable(this.summaryRenderable);
    }

    /**
     * Creates each missing decoration only once. Call this after markNode exists and is placed,
     * since the line setters read its world position.
     */
    public void addDashedLines(Context ctx) {
        if (this.dashedLineNode == null) {
            setDashedLineNode(ctx);
        }
        if (this.selectedDashedLineNode == null) {
            setSelectedDashedLineNode(ctx);
        }
        if (this.targetCircleNode == null) {
            setTargetCircleNode(ctx);
        }
    }

    /**
     * Attaches only when the mark is visible and markNode exists. setParent moves the node away
     * from any previous parent.
     */
    public void addMarkToNode(Node node) {
        if (this.visible) {
            if (this.markNode != null) {
                this.markNode.setParent(node);
            }
        }
    }

    public void addMarkToScene(Scene scene) {
        if (this.visible) {
            if (this.markNode != null) {
                this.markNode.setParent(scene);
            }
        }
    }

    public ARMarkDelegate getDelegate() {
        return delegate;
    }

    public int getDistance() {
        return distance;
    }

    public double getLatitude() {
        if (this.location == null) {
            return 0;
        }
        return this.location.getLocation().getLatitude().doubleValue();
    }

    public PointOfInterestLite getLocation() {
        return location;
    }

    public double getLongitude() {
        if (this.location == null) {
            return 0;
        }
        return this.location.getLocation().getLongitude().doubleValue();
    }

    public String getName() {
        if (this.location == null) {
            return "-";
        }
        return this.location.getName();
    }

    /**
     * Returns the origin until a mark renderable has created markNode.
     */
    public Vector3 getPositionVector() {
        if (this.markNode == null) {
            return new Vector3();
        }
        return this.markNode.getWorldPosition();
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * True only while markNode has a parent, whether that is a scene or another node.
     */
    public boolean markAdded() {
        if (this.markNode == null) {
            return false;
        }
        return this.markNode.getParent() != null;
    }

    public void removeMarker() {
        if (this.markNode == null) {
            return;
        }
        this.markNode.setParent(null);
    }

    public void removeSummaryNode() {
        if (this.summaryNode != null) {
            this.summaryNode.setParent(null);
        }
    }

    /**
     * The delegate runs first, then the label reads the current distance rounded up to a multiple
     * of 10. For example, 123 shows as 130 and 0 shows as 0. The label is written only when the
     * view is a MapMarkerView.
     */
    public void render(Context ctx) {
        if (this.delegate != null) {
            this.delegate.render(this);
        }
        View view = markRenderable.getView();
        if (view instanceof MapMarkerView) {
            int distanceMeters = roundLastDigit(this.getDistance(), 10);
            ((TextView) AppConnectInternal.findViewById(view, R.id.distanceText)).setText(ctx.getString(R.string.home_mark_distance_desc, distanceMeters));
        }
    }

    public void setDashedLineNode(Context ctx) {
        // The line grows 0.0012 per unit of distance, capped at 1.5. For example, 500 gives 0.6
        // and 2000 gives 1.5.
        final float dS = Math.min(0.0012f * this.distance, 1.5f);
        final Vector3 zero = this.markNode.getWorldPosition();
        // endVec works out to (0, dS, 0), so only its length matters downstream.
        final Vector3 endVec = Vector3.subtract(zero, new Vector3(zero.x, zero.y - dS, zero.z));
        MaterialFactory.makeOpaqueWithColor(ctx, new Color(255.0f, 255.0f, 255.0f))
                .thenAccept(
                        material -> applyDashedLineNode(endVec, material)
                );
    }

    public void setDelegate(ARMarkDelegate delegate) {
        this.delegate = delegate;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLocation(PointOfInterestLite loc) {
        this.location = loc;
    }

    /**
     * A non-null renderable rebuilds markNode; null keeps the old node.
     */
    public void setMarkRenderable(ViewRenderable markRenderable) {
        this.markRenderable = markRenderable;
        if (markRenderable != null) {
            setMarkNode();
        }
    }

    /**
     * Does nothing until markNode exists. ARCore gives the rotation as x, y, z, w, which matches
     * the argument order of the Quaternion constructor.
     */
    public void setPose(Pose pose) {
        if (this.markNode == null) {
            return;
        }
        this.markNode.setLocalPosition(CommonUtils.toVector(pose.getTranslation()));
        float[] rotation = pose.getRotationQuaternion();
        Quaternion rot = null;
        if (rotation.length == 4) {
            rot = new Quaternion(rotation[0], rotation[1], rotation[2], rotation[3]);
        }
        this.markNode.setLocalRotation(rot);
    }

    /**
     * Fixed length 0.3, so the selected line does not depend on distance.
     */
    public void setSelectedDashedLineNode(Context ctx) {
        final Vector3 zero = this.markNode.getWorldPosition();
        final Vector3 endVec = Vector3.subtract(zero, new Vector3(zero.x, zero.y - 0.3f, zero.z));
        MaterialFactory.makeOpaqueWithColor(ctx, new Color(255.0f, 255.0f, 255.0f))
                .thenAccept(
                        material -> applySelectedDashedLineNode(endVec, material)
                );
    }

    /**
     * Selecting detaches the distance-scaled line, taking the circle with it as a child, and
     * attaches the fixed line. It also hangs the summary 0.8 plus half the mark's box height below
     * the mark; a box 0.4 tall gives y = -1.0. Deselecting reverses all of this.
     */
    public void setSelection(boolean selection) {
        this.selected = selection;
        View view = markRenderable.getView();
        if (view instanceof MapMarkerView) {
            ((MapMarkerView) view).setSelectedMarker(selection);
        }
        if (selection) {
            if (this.dashedLineNode != null) {
                this.dashedLineNode.setParent(null);
            }
            if (this.selectedDashedLineNode != null) {
                this.selectedDashedLineNode.setParent(this.markNode);
            }
            if (this.markNode != null && this.summaryNode != null) {
                this.summaryNode.setParent(this.markNode);
                Box box = (Box) this.markNode.getCollisionShape();
                float dS = 0;
                if (box != null) {
                    dS = box.getSize().y / 2;
                }
                box = (Box) this.summaryNode.getCollisionShape();
                if (box != null) {
                    box.getSize();
                }
                dS += 0.6f + 0.2f;
                this.summaryNode.setLocalPosition(new Vector3(0, -dS, 0));
            }
        } else {
            if (this.markNode != null && this.dashedLineNode != null) {
                this.dashedLineNode.setParent(this.markNode);

                if (this.targetCircleNode != null) {
                    this.targetCircleNode.setParent(this.dashedLineNode);
                }
            }
            if (this.summaryNode != null) {
                this.summaryNode.setParent(null);
            }
            if (this.selectedDashedLineNode != null) {
                this.selectedDashedLineNode.setParent(null);
            }
        }
    }

    /**
     * Rebuilds summaryNode. If the mark is already selected, the new node stays detached until
     * setSelection runs again.
     */
    public void setSummaryRenderable(ViewRenderable summaryRenderable) {
        this.summaryRenderable = summaryRenderable;
        if (summaryRenderable != null) {
            setSummaryNode();
        }
    }

    /**
     * Uses 250 dp per meter. The circle node is created only when the build future completes.
     */
    public void setTargetCircleNode(Context ctx) {
        ViewRenderable.Builder builder = ViewRenderable.builder();
        builder.setSizer(new DpToMetersViewSizer(250));
        builder.setView(ctx, null);
        builder.build().thenAccept(renderable -> applyTargetCircleNode(renderable));
    }

    public void setVisible(boolean visibility) {
        this.visible = visibility;
    }

    /**
     * Local state flips first, so the delegate already sees the new isSelected value.
     */
    public void toggleSelection() {
        this.setSelection(!this.selected);
        if (this.delegate != null) {
            this.delegate.toggleSelection(this);
        }
    }
}
