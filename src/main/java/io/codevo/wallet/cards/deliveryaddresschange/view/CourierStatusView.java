/*
 * Shows a status row with an icon, a title and a date, inflated into this ConstraintLayout. The
 * icon and title can come from XML attributes read in the constructor and can be replaced later
 * through the setters; the date is set only from code.
 */
package io.codevo.wallet.cards.deliveryaddresschange.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.bootstrap.StyleableIds;

public class CourierStatusView extends ConstraintLayout {
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView dateText;
    public CourierStatusView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        final View view = LayoutInflater.from( context ).inflate( 2131493507, this );
        iconImage = (AppCompatImageView) AppConnectInternal.findViewById(view, 2131297671);
        titleText = (TextView) AppConnectInternal.findViewById(view, 2131298708);
        dateText = (TextView) AppConnectInternal.findViewById(view, 2131298715);

        // Index 0 is the image resource, with a default when the attribute is absent. Index 1 is
        // the title, null when absent. The TypedArray is recycled once both are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.imageStyleIds);
        setImageResource(typedArray.getResourceId(0, 2131165810));
        setText(typedArray.getString(1));
        typedArray.recycle();

    }

    /**
     * The Integer is unboxed, so a null argument throws.
     */
    public void setImageResource( Integer imageResource ){
        iconImage.setImageResource( imageResource );
    }

    public void setText( String title ){
        titleText.setText( title );
    }

    public void setDate( String date ){
        dateText.setText( date );
    }

}
