package io.codevo.wallet.home.view;

import expandable.ExpandIconClickListener;
import expandable.ExpandTextClickListener;
import expandable.UrlSpanClickListener;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;

import app.state.AppUtils;

/**
 * Custom view for campaign conditions using WalletExpandableTextView for expand/collapse.
 */
public class CampaignCondition extends LinearLayout 
{
    public final TextView headerTitle;
    public final WalletExpandableTextView conditionDetails;
    public final ImageView arrowIcon;
    public final TextView conditionText;
    public final TextView toggleLabel;

    /**
     * ConditionExpandListener casts this to CampaignDetailCallback, so any listener set here must
     * implement that type.
     */
    public ConditionStateListener stateListener;
    public UrlSpanClickListener urlSpanClickListener;
    /**
     * Stays 0 or 180. Each arrow animation starts from this angle.
     */
    public int rotationAngle = 0;

    /**
     * Creates a new CampaignCondition view.
     *
     * @param context The context
     * @param attrs The attribute set
     */
    public CampaignCondition(Context context, AttributeSet attrs) 
    {
        super(context, attrs);

        // Passing this as root attaches the layout's children directly to this view.
        final View rootView = LayoutInflater.from(context).inflate(2131492922, this);

        conditionDetails = (WalletExpandableTextView) AppConnectInternal.findViewById(rootView, R.id.condition_details);
        arrowIcon = (ImageView) AppConnectInternal.findViewById(rootView, R.id.arrow_icon);
        conditionText = (TextView) AppConnectInternal.findViewById(rootView, R.id.expandable_text);
        toggleLabel = (TextView) AppConnectInternal.findViewById(rootView, R.id.devamini_gor);
        headerTitle = (TextView) AppConnectInternal.findViewById(rootView, R.id.condition_header);

        // tint the arrow with a colour resolved from a theme attribute
        arrowIcon.setColorFilter(AppUtils.resolveThemeColor(2130903291, getContext()));

        // expand or collapse the layout when arrow is clicked
        arrowIcon.setOnClickListener(new ExpandIconClickListener(this));

        // Receives measure and animation-end callbacks from the details view and updates the
        // toggle label and arrow.
        conditionDetails.setOnStateChangeListener(new ConditionExpandListener(this));

        conditionText.setClickable(false);
        conditionText.setEllipsize(TextUtils.TruncateAt.END);

        toggleLabel.setOnClickListener(new ExpandTextClickListener(this));
    }

    /**
     * Animates the arrow icon rotation.
     *
     * @param arrow The CampaignCondition view containing the arrow
     */
    public static void animateArrow(final CampaignCondition arrow) {
        final ImageView arrowImage = arrow.arrowIcon;
        final int currentRotation = arrow.rotationAngle;
        final ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(
                arrowImage,
                "rotation",
                currentRotation,
                currentRotation + 180
        );
        rotationAnimator.setDuration(250L);
        rotationAnimator.start();
        arrow.rotationAngle = (arrow.rotationAngle + 180) % 360;
    }

    /**
     * Gets the WalletExpandableTextView for condition details.
     *
     * @return The WalletExpandableTextView
     */
    public WalletExpandableTextView getConditionDetails() {
        return conditionDetails;
    }

    /**
     * Gets the URL span click listener.
     *
     * @return The UrlSpanClickListener
     */
    public UrlSpanClickListener getWalletUrlSpanClickListener() {
        return urlSpanClickListener;
    }

    /**
     * Sets the header title text.
     *
     * @param text The title text
     */
    public void setHeaderTitle(final String text) {
        headerTitle.setText(text);
    }

    /**
     * Sets the state change listener.
     *
     * @param listener The state listener
     */
    public void setOnStateChangeListener(ConditionStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Sets the URL span click listener.
     *
     * @param listener The URL click listener
     */
    public void setWalletUrlSpanClickListener(UrlSpanClickListener listener) {
        // The listener is kept here for the getter and forwarded to the details view, whose text
        // movement handler dispatches link taps.
        this.urlSpanClickListener = listener;
        if (conditionDetails != null) {
            conditionDetails.setUrlClickListener(listener);
        }
    }

    /**
     * Interface for condition expand state change events.
     */
    public interface ConditionStateListener {
        /** isOpen is true once the condition text is expanded. */
        void onStateChanged(boolean isOpen);
    }
}
