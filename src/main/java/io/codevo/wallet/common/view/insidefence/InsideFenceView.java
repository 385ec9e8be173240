/*
 * Banner layout shown inside a geofence. It inflates its content into itself and shows the fence
 * name. A tap anywhere on the layout runs FenceExpandListener, and a tap on the close button runs
 * FenceCloseListener. Both listeners cast the listener field, so setListener must receive an
 * InsideFenceCallback before the user taps.
 */
package io.codevo.wallet.common.view.insidefence;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.codevo.wallet.R;

import app.bootstrap.StyleableIds;

public class InsideFenceView extends LinearLayout {
    /**
     * Kept so FenceExpandListener can build its expanded text from the same name.
     */
    public String fenceName;
    public final LinearLayout fenceLayout;
    public final TextView fenceNameView;
    public final ImageView closeButton;
    public FenceListener listener;
    public InsideFenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fenceLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(2131493319, this, true);
        closeButton = fenceLayout.findViewById(R.id.inside_fence_close_button);
        fenceNameView = fenceLayout.findViewById(R.id.text_inside_fence);

        // When user press animation click listener
        fenceLayout.setOnClickListener(new FenceExpandListener(this));
        closeButton.setOnClickListener(new FenceCloseListener(this));

        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.progressStyleIds, 0, 0);

        // Attribute index 0 sets the initial text only when it is present; otherwise the inflated
        // text stays.
        if (a.hasValue(0))
        {
            fenceNameView.setText(a.getString(0));
        }
        a.recycle();
    }

    /**
     * Set name of fence
     *
     * @param name type: String.
     *             Name of the fence triggered.
     */
    public void setFenceName(String name)
    {
        // Stores the raw name and shows it formatted through a string resource.
        this.fenceName = name;
        fenceNameView.setText(getResources().getString(2131820721,name));
    }

    /**
     * Callback interface for fence clicks.
     */
    public interface FenceListener {

    }

    public void setListener(FenceListener listener) {
        this.listener = listener;
    }

}
