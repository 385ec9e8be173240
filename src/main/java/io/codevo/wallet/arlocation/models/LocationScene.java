/*
 * Anchors a set of geographic marks in a Sceneform scene around the device's camera. One root node
 * is placed at the camera with a rotation taken from the rotation-vector azimuth. Each mark hangs
 * under that root, with a pose built from its distance and bearing to the last known location.
 * processFrame must be fed each AR frame: the first call places the root, and later calls move it
 * with the camera and, when the refresh flag is set, recompute every mark. The flag is set every
 * five seconds by a self-rescheduling handler task or by refreshMarks, and pause, resume and
 * destroy stop and start the location and sensor listeners.
 */
package io.codevo.wallet.arlocation.models;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.view.WindowManager;

import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ShapeFactory;

import app.bootstrap.CommonUtils;
import app.location.LocationTracker;
import app.location.OrientationSensor;
import app.util5.CommonUtilities;

import com.google.ar.sceneform.Node;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

@TargetApi(Build.VERSION_CODES.N)

public class LocationScene {


    private String TAG = "LocationScene";
    private Node rootNode;
    /**
     * Marks are refreshed in list order on each pass, and each is attached to the root node on its
     * first refresh that does not remove it.
     */
    public ArrayList<ARMark> mLocationMarkers = new ArrayList<>();

    public LocationTracker deviceLocation;
    public OrientationSensor deviceOrientation;
    public Activity context;

    private Session mSession;
    public ArSceneView mArSceneView;
    public ARMark nearestATMNode;
    public ARMark nearestBranchNode;

    /**
     * Tells whether rootNode is currently attached to the scene; clearMarkers resets it so the
     * next frame reattaches the same node with a fresh pose.
     */
    private boolean rootNodeAdded = false;


    private final int markerRefreshInterval = 5 * 1000; // Recalculate distances every 5 seconds

    /**
     * Starts true so the first frame after the root is placed computes every mark; the refresh
     * task sets it again and refreshMarksIfRequired clears it.
     */
    private boolean markersNeedRefresh = true;
    private boolean minimalRefreshing = false;
    private boolean refreshMarkersAsLocationChanges = false;
    public String testLabelText = "";

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds this
     * object; building it on a thread with no looper throws.
     */
    private Handler mHandler = new Handler();

    public LocationScene(Activity context, ArSceneView mArSceneView, LocationTracker deviceLocation) {
        this.context = context;
        mSession = mArSceneView.getSession();
        this.mArSceneView = mArSceneView;
        // Runs the refresh task at once, which also posts its next run five seconds later;
        // markerRefreshTask is a field initializer, so it already exists when the constructor body
        // runs.
        startCalculationTask();
        this.deviceLocation = deviceLocation;
        deviceOrientation = new OrientationSensor();
        // Until the first sensor reading arrives, a root placed now gets a zero-angle turn.
        deviceOrientation.azimuth = 0;

        deviceOrientation.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        deviceOrientation.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        deviceOrientation.sensorManager.registerListener(
                deviceOrientation,
                deviceOrientation.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_NORMAL);

    }



    /**
     * Flags the marks for a refresh and schedules itself again after markerRefreshInterval milliseconds.
     */
    Runnable markerRefreshTask = new Runnable() {
        @Override
        public void run() {
            markersNeedRefresh = true;
            // Removing the pending callback, as stopCalculationTask and destroy do, is what ends
            // this cycle.
            mHandler.postDelayed(markerRefreshTask, markerRefreshInterval);
        }
    };


    /**
     * Places the root node if it is not added yet; otherwise moves it to the camera position
     * and refreshes the marks when a refresh was requested.
     * @param frame the current AR frame
     */
    public void processFrame(Frame frame) {
        // After clearMarkers, rootNodeAdded is false, so the existing node is reattached with a
        // new pose rather than just moved.
        if (rootNode == null || !rootNodeAdded) {
            addRootNode(frame);
        } else {
            updateRootNode(frame);
            // Marks are refreshed only on frames after the root is attached, so this path never
            // adds them to a detached root.
            refreshMarksIfRequired(frame);
        }
    }


    /**
     * Both listeners are touched only while both objects exist, so once destroy has nulled them,
     * pause and resume do nothing.
     */
    public void pause() {
        if (deviceLocation != null && deviceOrientation != null) {
            deviceLocation.stop();
            deviceOrientation.sensorManager.unregisterListener(deviceOrientation);
        }
    }


    public void resume() {
        if (deviceLocation != null && deviceOrientation != null) {
            deviceLocation.start();
            deviceOrientation.sensorManager.registerListener(
                    deviceOrientation,
                    deviceOrientation.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }


    /**
     * Clears the flag and cancels the pending task before releasing the listeners; the nulled
     * deviceLocation makes any later refresh pass return without touching marks.
     */
    public void destroy() {
        markersNeedRefresh = false;
        mHandler.removeCallbacks(markerRefreshTask);

        if (deviceLocation != null && deviceOrientation != null) {
            deviceLocation.stop();
            deviceLocation = null;
            deviceOrientation.sensorManager.unregisterListener(deviceOrientation);
            deviceOrientation = null;
        }
    }


    public void refreshMarks() {
        markersNeedRefresh = true;
    }
    /**
     * Refreshes one mark now, without waiting for the flag or checking for a location;
     * refreshMarker catches and prints any exception, including one from a missing location.
     */
    public void refreshSelectedMark(Frame frame, ARMark m) {
        refreshMarker(frame, m);
    }

    public void setMinimalRefreshing(boolean minimalRefreshing) {
        this.minimalRefreshing = minimalRefreshing;
    }

    public boolean minimalRefreshing() {
        return minimalRefreshing;
    }


    private void addRootNode(Frame frame) {
        float azimuth = deviceOrientation.azimuth;

        // The pose for zero distance and zero bearing is composed onto the camera's
        // display-oriented pose to get the root's position.
        Pose mbase = CommonUtils.computeCameraPose(0F, 0F, false);
        Quaternion q = Quaternion.axisAngle(azimuth, Vector3.up());

        Pose sceneRoot = frame.getCamera().getDisplayOrientedPose().compose(mbase);

        if (rootNode == null) {
            rootNode = new Node();
        }

        rootNode.setParent(mArSceneView.getScene());
        // Only the translation of the composed pose is used; the rotation comes solely from the
        // azimuth quaternion.
        rootNode.setLocalPosition(CommonUtils.toVector(sceneRoot.getTranslation()));
        rootNode.setLocalRotation(q);

        rootNodeAdded = true;
    }

    /**
     * Detaching the root hides every mark under it at once while keeping them as its children, so
     * the next processFrame brings them all back.
     */
    public void clearMarkers(){
        if (rootNode != null && rootNodeAdded) {
            rootNode.setParent(null);
            rootNodeAdded = false;
        }
    }

    /**
     * Builds three thin cylinders at the scene origin, each with its own opaque colour and as long
     * as its endpoint difference, 2 units here. Materials are created asynchronously, so each
     * cylinder is added when its future completes, in whatever order they finish.
     */
    private void addCoordinates() {
        Vector3 x1 = new Vector3(1F, 0, 0);
        Vector3 x2 = new Vector3(-1F, 0, 0);
        Vector3 s = Vector3.subtract(x1, x2);
        Quaternion q = Quaternion.lookRotation(s.normalized(), Vector3.up());

        CompletableFuture<Material> asf1 =
                MaterialFactory.makeOpaqueWithColor(context, new Color(255F, 0F, 0F));

        asf1.thenAccept(result -> PlaceXAxis(this, s, q, result));


        Vector3 y1 = new Vector3(0, 1F, 0);
        Vector3 y2 = new Vector3(0, -1F, 0);
        Vector3 s1 = Vector3.subtract(y1, y2);
        Quaternion q1 = Quaternion.lookRotation(s.normalized(), Vector3.up());

        CompletableFuture<Material> asf2 =
                MaterialFactory.makeOpaqueWithColor(context, new Color(0F, 255F, 0F));

        asf2.thenAccept(result -> PlaceYAxis(this, s1, q1, result));


        Vector3 z1 = new Vector3(0, 0, 1F);
        Vector3 z2 = new Vector3(0, 0, -1F);
        Vector3 s2 = Vector3.subtract(z1, z2);
        Quaternion q2 = Quaternion.lookRotation(s.normalized(), Vector3.up());

        CompletableFuture<Material> asf3 =
                MaterialFactory.makeOpaqueWithColor(context, new Color(0F, 0F, 255F));

        asf3.thenAccept(result -> PlaceZAxis(this, s2, q2, result));


    }

     /**
      * Fixes the cylinder radius at 0.001 and forwards the rest; PlaceYAxis and PlaceZAxis do the
      * same for their axes.
      */
     public static void PlaceXAxis(LocationScene locationScene, Vector3 s, Quaternion q, Material result)
    {
        locationScene.createXAxis(0.001F, s, q, result);
    }

    private void createXAxis(float lenght, Vector3 forwardVector, Quaternion upQuaternion, Material result) {
        // makeCylinder takes the radius first and then the height, so the height is the vector
        // length, 2 for the vectors built in addCoordinates.
        ModelRenderable p = ShapeFactory.makeCylinder(lenght, forwardVector.length(), new Vector3(), result);
        Node coord = new Node();
        coord.setRenderable(p);
        coord.setParent(mArSceneView.getScene());
        coord.setLocalPosition(new Vector3(0, 0, 0));

        Quaternion q = new Quaternion();
        float angleDegrees = 90;
        float x = 1;
        float y = 0;
        float z = 0;
        // Convert the rotation angle to radians and divide by 2
        double halfRadians = Math.toRadians(angleDegrees) / 2;
        // Calculate the quaternion values
        q.x = (float) (x * Math.sin(halfRadians));
        q.y = (float) (y * Math.sin(halfRadians));
        q.z = (float) (z * Math.sin(halfRadians));
        // For 90 degrees halfRadians is pi/4, so x and w are both about 0.7071 and y and z are 0,
        // already a unit quaternion.
        q.w  = (float) Math.cos(halfRadians);
        //Normalize
        q.normalize();

        // multiply(a, b) rotates by b and then by a, so the quarter turn is applied before the
        // passed rotation.
        coord.setLocalRotation(Quaternion.multiply(upQuaternion, q));

    }

    public static void PlaceYAxis(LocationScene locationScene, Vector3 s, Quaternion q, Material result)
    {
        locationScene.createYAxis(0.001F, s, q, result);
    }

    private void createYAxis(float lenght, Vector3 forwardVector, Quaternion upQuaternion, Material result) {
        ModelRenderable p = ShapeFactory.makeCylinder(lenght, forwardVector.length(), new Vector3(), result);
        Node coord = new Node();
        coord.setRenderable(p);
        coord.setParent(mArSceneView.getScene());
        coord.setLocalPosition(new Vector3(0, 0, 0));

        Quaternion q = new Quaternion();
        float angleDegrees = 90;
        float x = 0;
        float y = 1;
        float z = 0;
        // Convert the rotation angle to radians and divide by 2
        double halfRadians = Math.toRadians(angleDegrees) / 2;
        // Calculate the quaternion values
        q.x = (float) (x * Math.sin(halfRadians));
        // The same construction about y puts about 0.7071 in y and w.
        q.y = (float) (y * Math.sin(halfRadians));
        q.z = (float) (z * Math.sin(halfRadians));
        q.w  = (float) Math.cos(halfRadians);
        //Normalize
        q.normalize();

        coord.setLocalRotation(Quaternion.multiply(upQuaternion, q));
    }

    public static void PlaceZAxis(LocationScene locationScene, Vector3 s, Quaternion q, Material result)
    {
        locationScene.createZAxis(0.001F, s, q, result);
    }

    private void createZAxis(float lenght, Vector3 forwardVector, Quaternion upQuaternion, Material result) {
        ModelRenderable p = ShapeFactory.makeCylinder(lenght, forwardVector.length(), new Vector3(), result);
        Node coord = new Node();
        coord.setRenderable(p);
        coord.setParent(mArSceneView.getScene());
        coord.setLocalPosition(new Vector3(0, 0, 0));

        Quaternion q = new Quaternion();
        float angleDegrees = 90;
        float x = 0;
        float y = 0;
        float z = 1;

        // Convert the rotation angle to radians and divide by 2
        double halfRadians = Math.toRadians(angleDegrees) / 2;
        // Calculate the quaternion values
        q.x = (float) (x * Math.sin(halfRadians));
        q.y = (float) (y * Math.sin(halfRadians));
        q.z = (float) (z * Math.sin(halfRadians));
        q.w  = (float) Math.cos(halfRadians);
        //Normalize
        q.normalize();

        coord.setLocalRotation(Quaternion.multiply(upQuaternion, q));
    }


    private void refreshMarksIfRequired(Frame frame) {
        if (markersNeedRefresh) {

            // The flag is cleared before the location check, so a request made without a fix is
            // dropped until the next task run or refreshMarks call.
            markersNeedRefresh = false;

            if (deviceLocation == null || deviceLocation.lastLocation == null) {
                return;
            }

            // refreshMarker catches its own exceptions, so one failing mark does not stop the rest
            // of the pass.
            for (int i = 0; i < mLocationMarkers.size(); i++) {
                ARMark lm = mLocationMarkers.get(i);
                refreshMarker(frame, lm);
            }
           System.gc();
        }
    }

    private void refreshMarker(Frame frame, ARMark lm) {

        String name = lm.getName();
        boolean isSelected = lm.isSelected();
        boolean isVisible = lm.isVisible();

        try
        {
            // Only a mark that is both hidden and already attached is removed; a hidden mark not
            // yet attached goes on through the normal path.
            if(!lm.isVisible() && lm.markAdded()){
                lm.removeMarker();
                return;
            }

            // Rounded to the nearest whole number (12.5 becomes 13) and stored on the mark before
            // the pose is built.
            int distance = (int) Math.round(CommonUtilities.haversineDistance(lm.getLatitude(), deviceLocation.lastLocation.getLatitude(), lm.getLongitude(), deviceLocation.lastLocation.getLongitude()));
            lm.setDistance(distance);

            // Initial bearing from the device to the mark, in degrees within [0, 360)
            double lat1 = Math.toRadians(deviceLocation.lastLocation.getLatitude());
            // Longitudes stay in degrees and only their difference is converted, while latitudes
            // are converted at once.
            double long1 = deviceLocation.lastLocation.getLongitude();
            double lat2 = Math.toRadians(lm.getLatitude());
            double long2 = lm.getLongitude();

            double dLon = Math.toRadians(long2 - long1);
            double y = Math.sin(dLon) * Math.cos(lat2);
            double x = Math.cos(lat1) * Math.sin(lat2) - Math.cos(dLon) * (Math.cos(lat2) * Math.sin(lat1));

            // Example: a device at 0,0 and a mark at 0,1 give y about 0.01745 and x equal to 0, so
            // atan2 yields 90 and the bearing is 90; an atan2 result of -90 becomes (-90 + 360) %
            // 360 = 270.
            float brng = (float) ((Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0);

            String label = lm.getName();
            // The mark's position comes from the pose for its distance and bearing, which also
            // depends on whether the mark is selected.
            Pose mbase = CommonUtils.computeCameraPose(distance, brng, lm.isSelected());

            Quaternion q = Quaternion.axisAngle(-brng, Vector3.up()); //Rotate the pose
            float[] arr = new float[]{q.x, q.y, q.z, q.w};

            // A pure translation composed with a pure rotation keeps the translation unchanged and
            // takes the rotation as its orientation.
            Pose sceneRoot = Pose.makeTranslation(mbase.getTranslation()).compose(Pose.makeRotation(arr));

            // A mark is attached only once; later refreshes update its pose, dashed lines and
            // rendering.
            if (!lm.markAdded()) {
                lm.addMarkToNode(rootNode);
            }
            lm.setPose(sceneRoot);
            lm.addDashedLines(context);
            lm.render(context);

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void updateRootNode(Frame frame) {
        if (rootNode == null) {
            addRootNode(frame);
        } else {
            // Only the camera translation is copied, so the root keeps the rotation it got when
            // placed; marks follow the device's position but not its later heading.
            Pose p = frame.getCamera().getDisplayOrientedPose();
            Vector3 cam = CommonUtils.toVector(p.getTranslation());
            rootNode.setLocalPosition(cam);
        }
    }



    /**
     * With location-driven refreshing on, the periodic task is cancelled; otherwise it is
     * restarted, which runs it at once. In both cases refreshMarks sets the flag so the next frame
     * recomputes every mark.
     */
    public void setRefreshMarkersAsLocationChanges(boolean refreshMarkersAsLocationChanges) {
        if (refreshMarkersAsLocationChanges) {
            stopCalculationTask();
        } else {
            startCalculationTask();
        }
        refreshMarks();
        this.refreshMarkersAsLocationChanges = refreshMarkersAsLocationChanges;
    }

    public boolean refreshMarkersAsLocationChanges() {
        return refreshMarkersAsLocationChanges;
    }


    public void startCalculationTask() {
        // Calls run directly rather than posting it, so the flag is set now and the next run is
        // five seconds away.
        markerRefreshTask.run();
    }

    public void stopCalculationTask() {
        // Removing the pending post stops the cycle, because only run posts the next one.
        mHandler.removeCallbacks(markerRefreshTask);
    }

    /**
     * This flag and removeOverlapping are only stored and returned here; this class does not act
     * on either one.
     */
    private boolean offsetOverlapping = false;

    public void setOffsetOverlapping(boolean offsetOverlapping) {
        this.offsetOverlapping = offsetOverlapping;
    }
    public boolean shouldOffsetOverlapping() {
        return offsetOverlapping;
    }


    private boolean removeOverlapping = false;

    public void setRemoveOverlapping(boolean removeOverlapping) {
        this.removeOverlapping = removeOverlapping;
    }
    public boolean shouldRemoveOverlapping() {
        return removeOverlapping;
    }
}
