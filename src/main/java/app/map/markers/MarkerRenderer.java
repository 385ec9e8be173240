/*
 * Renders marker items and clusters on the map, choosing each marker's icon from two prebuilt icon
 * sets and dropping newly shown markers in with a fade. The constructor builds the icon sets once;
 * getMarkerIcon picks one by the item's point type and by whether any item in clusterManager is
 * selected, and MarkerClusterManager.updateMarkers calls it again after a selection changes.
 * Markers are created hidden and made visible in onClusterItemRendered after any drop animation
 * through PositionAnimatorListener has been started.
 */
package app.map.markers;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import app.tasks2.DimensionUtils;
import easing.EaseType;
import easing.EasingInterpolator;
import geo.AppContextHolder;
import app.state.AppUtils;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.BitmapUtils;
import io.codevo.wallet.model.home.CardType2;
import java.util.ArrayList;
import app.slot.PrimarySlotHolder;
import app.slot.SecondarySlotHolder;
import app.slot.SlotHolder;

public final class MarkerRenderer<T extends MapMarkerItem> extends DefaultClusterRenderer<T> {
    public final int markerSize;
    public final int clusterOffset;
    public final GoogleMap mapOptions;
    public final MarkerClusterManager<T> clusterManager;
    public final PrimarySlotHolder selectedStyle;
    public final SecondarySlotHolder normalStyle;

    public MarkerRenderer(Context context, GoogleMap map, MarkerClusterManager<T> manager) {
        super(context, map, manager);
        // Whatever int resolveThemeColor returns for this attribute is what getColor hands back
        // for every cluster, whatever its size.
        markerSize = AppUtils.resolveThemeColor(R.attr.mapMarkerSize, context);
        // 200 dp in pixels: the furthest a marker is dropped from, and the drop distance that maps
        // to the full 500 ms.
        clusterOffset = Math.round(DimensionUtils.dpToPx(context, 200F));
        mapOptions = map;
        clusterManager = manager;

        SecondarySlotHolder normalStyle = new SecondarySlotHolder();
        Drawable mapMarkerDrawable = ContextCompat
                .getDrawable(context, R.drawable.ic_scaled_map_primary);
        Bitmap normalStyleBitmap = BitmapUtils.toScaledBitmap(
                mapMarkerDrawable,
                1.0F);
        BitmapDescriptor normalStyleBDraw = BitmapDescriptorFactory.fromBitmap(normalStyleBitmap);
        Bitmap primaryNormalStyleBitmap = BitmapUtils.toScaledBitmap(
                mapMarkerDrawable,
                1.5F);
        BitmapDescriptor primaryNormalStyle = BitmapDescriptorFactory.fromBitmap(
                primaryNormalStyleBitmap);

        // primary and secondary share the 1.0 scale icon; tertiary holds the 1.5 scale icon used
        // for the selected marker.
        normalStyle.secondary = normalStyle.primary = normalStyleBDraw;
        normalStyle.tertiary = primaryNormalStyle;
        this.normalStyle = normalStyle;

        // This set is used for items whose point type is CardType2.AVM, not for selected items;
        // its slots follow the same 1.0, 1.0, 1.5 layout.
        PrimarySlotHolder selectedStyle = new PrimarySlotHolder();
        Drawable selectedMapMarkerDrawable = ContextCompat
                .getDrawable(context, R.drawable.ic_scaled_map);
        Bitmap selectedMarkerPrimaryBitmap = BitmapUtils.toScaledBitmap(
                selectedMapMarkerDrawable, 1.0F);
        BitmapDescriptor selectedMapMarkerPrimary = BitmapDescriptorFactory.fromBitmap(
                selectedMarkerPrimaryBitmap);
        Bitmap selectedMarkerSecondaryBitmap = BitmapUtils.toScaledBitmap(
                selectedMapMarkerDrawable, 1.5F);
        BitmapDescriptor selectedMapMarkerSecondary = BitmapDescriptorFactory.fromBitmap(
                selectedMarkerSecondaryBitmap);
        selectedStyle.secondary = selectedStyle.primary = selectedMapMarkerPrimary;
        selectedStyle.tertiary = selectedMapMarkerSecondary;
        this.selectedStyle = selectedStyle;
    }

    @Override
    public final int getColor(int size) {
        return markerSize;
    }

    @Override
    public final void onBeforeClusterItemRendered(T item, MarkerOptions optionsStyle) {
        BitmapDescriptor icon = getMarkerIcon(item);
        // Starts hidden; onClusterItemRendered makes it visible only after setting up any drop
        // animation.
        optionsStyle.visible(false);
        LatLng position = AppContextHolder.toLatLng(item.model);
        // A missing position aborts rendering with IllegalArgumentException instead of placing the
        // marker.
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        } else {
            optionsStyle.position(position);
            optionsStyle.zIndex(item.selected ? 1F : 0F);
            optionsStyle.icon(icon);
        }
    }

    @Override
    public final void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions optionsStyle) {
        super.onBeforeClusterRendered(cluster, optionsStyle);
        // Items drawn inside a cluster lose their pending drop, so when they later render on their
        // own they appear without the animation.
        for (T item : cluster.getItems()) {
            item.pendingAnimation = false;
        }
    }

    @Override
    public final void onClusterItemRendered(T clusterItem, Marker marker) {
        if (clusterItem.pendingAnimation) {
            // drop the marker in from up to clusterOffset pixels above its position
            LatLng initialPosition = marker.getPosition();
            Projection projection = mapOptions.getProjection();
            LatLng currentPosition = marker.getPosition();
            Point point = projection.toScreenLocation(currentPosition);
            int startY = point.y;
            long duration = 500;
            // Example with clusterOffset 600 px: startY 300 gives endY 0, fraction 0.5 and 250 ms;
            // startY 900 gives endY 300, fraction 1 and 500 ms. A marker at or above the top edge,
            // startY 0 or less, is shown without animation.
            if (startY > 0) {
                int endY = startY > clusterOffset ? startY - clusterOffset : 0;
                float distance = startY - endY;
                float fraction = distance / (float) clusterOffset;
                duration = Math.abs((long) (duration * fraction));
                point.y = endY;
                // The start point keeps the same x at endY on screen, turned back into a map
                // position.
                LatLng endPosition = projection.fromScreenLocation(point);
                EasingInterpolator interpolator = new EasingInterpolator(EaseType.EaseOutCubic);
                ValueAnimator valueAnimator = new ValueAnimator();
                valueAnimator.setTarget(marker);
                valueAnimator.setDuration(duration);
                valueAnimator.setIntValues(0, 1);
                valueAnimator.setInterpolator(interpolator);
                // The real position goes in as from and the raised one as to; the listener moves
                // from to toward from, so the marker falls onto its spot while fading in.
                valueAnimator.addUpdateListener(new PositionAnimatorListener(
                        initialPosition, endPosition, marker));
                valueAnimator.start();
            }
            // Cleared whether or not an animation ran, so later re-renders do not drop it again.
            clusterItem.pendingAnimation = false;
        }
        marker.setVisible(true);
    }

    public final BitmapDescriptor getMarkerIcon(T item) {
        SlotHolder holder;
        // Null items or models, and all point types other than AVM, use normalStyle.
        holder = (item != null && item.model != null
                && (item.model.getPoiType() == CardType2.AVM)) ? this.selectedStyle : normalStyle;
        if (clusterManager != null) {
            boolean isSelected = false;
            ArrayList<T> items = clusterManager.items;
            for (T marker : items) {
                if (marker.selected) {
                    isSelected = true;
                    break;
                }
            }

            // Example: with three items and the second selected, the first and third get secondary
            // at 1.0 scale and the second gets tertiary at 1.5 scale; with none selected all get
            // primary. A null item while a selection exists also gets tertiary.
            if (!isSelected) {
                return holder.primary;
            } else {
                if (item != null && !item.selected) {
                    return holder.secondary;
                } else {
                    return holder.tertiary;
                }
            }
        } else {
            return holder.primary;
        }
    }
}
