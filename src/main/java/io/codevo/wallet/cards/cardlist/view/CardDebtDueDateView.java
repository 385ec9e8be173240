/*
 * Shows a billing period as a progress bar with a due marker and three date labels.
 * setDateViewModel formats the start, statement and end dates. It turns the days elapsed since the
 * start into the bar's progress, and the end date into a line position, both as percentages of the
 * start-to-statement span. The line position is kept in linePositionPercentage, which onLayout
 * reads on each layout pass to center dueMarker over the line, clamp it to the edges and, when
 * clamped, place arrowImage under the line. No custom placement happens until a line position has
 * been accepted.
 */
package io.codevo.wallet.cards.cardlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cards5.CardSummaryViewModel;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.progressbar.ProgressBarWithLine;

import java.util.Date;

import app.state.AppUtils;

public class CardDebtDueDateView extends LinearLayout {
    public final ProgressBarWithLine progressBar;
    public final View dueMarker;
    public final TextView startDateText;
    public final TextView midDateText;
    public final TextView endDateText;
    public final ImageView arrowImage;
    /**
     * Null until a valid line position arrives; while it is null onLayout only does the default
     * layout.
     */
    public Integer linePositionPercentage;
    public CardDebtDueDateView(Context context, AttributeSet attrs) {
        super( context, attrs );
        final View view = LayoutInflater.from( context ).inflate( 2131492945, this );

        progressBar = (ProgressBarWithLine) AppConnectInternal.findViewById(view, 2131298304);
        dueMarker = AppConnectInternal.findViewById(view, 2131297303);
        startDateText = (TextView) AppConnectInternal.findViewById(view, 2131296938);
        midDateText = (TextView) AppConnectInternal.findViewById(view, 2131296939);
        endDateText = (TextView) AppConnectInternal.findViewById(view, 2131296936);
        arrowImage = (ImageView) AppConnectInternal.findViewById(view, 2131296937);
        arrowImage.setColorFilter( AppUtils.resolveThemeColor( 2130903292, getContext() ) );
    }

    /**
     * Values outside 0..100 are dropped, and accepted values are pulled into 3..97 so the line
     * never sits on an edge: 1 becomes 3 and 99 becomes 97.
     */
    private void setLinePositionPercentage( int newValue ) {
        //limit values
        if(newValue < 0 || newValue > 100) {
            return;
        }

        if(newValue<3) newValue = 3;
        if(newValue>97) newValue = 97;

        //don't set same value again
        if(linePositionPercentage != null && newValue == linePositionPercentage) {
            return;
        }

        this.linePositionPercentage = newValue;
        progressBar.setLinePositionPercentage( newValue );
        invalidate();
    }

    private void setProgress( int newValue ) {
        progressBar.setProgress( newValue );
    }

    @Override
    public final void onLayout( boolean changed, int l, int t, int r, int b ) {
        super.onLayout( changed, l, t, r, b );
        if(linePositionPercentage != null) {
            // the marker is centered on the line; when it has to be clamped to the edges, the arrow is shown under the line instead
            boolean isFirstLine = false;
            int left = 0;
            int arrowLeft = 0;
            int arrowRight = 0;
            // The line is placed as a share of the first child's measured width plus 5 pixels:
            // with a width of 400 at 50 percent, lineValue is 200 + 5 = 205.
            int leftWidth = ((ViewGroup) getChildAt( 0 )).getMeasuredWidth();
            int lineValue = Math.round( linePositionPercentage / 100f * leftWidth ) + 5;
            // With a 100-pixel marker, 205 gives desiredLeft 155. At 3 percent the line is at 17
            // and desiredLeft is -33, so the marker is pinned at 0 and the arrow is centered on
            // the line instead, held at 0 or more.
            int desiredLeft = lineValue-dueMarker.getMeasuredWidth()/2;
            if(desiredLeft<0){
                isFirstLine = true;
                arrowLeft = (lineValue-arrowImage.getMeasuredWidth()/2);
                if(arrowLeft<0){
                    arrowLeft = 0;
                }
                arrowRight = arrowLeft + arrowImage.getMeasuredWidth();
            }
            else {
                left = desiredLeft;
            }
            int desiredRight = left + dueMarker.getMeasuredWidth();
            int right;
            // When the marker would pass r, it is pinned so its right edge is r. The arrow's right
            // end is then measured back from the line and capped at the marker's width.
            if(desiredRight>r){
                isFirstLine = true;
                left = r - dueMarker.getMeasuredWidth();
                int arrowOffset = r - lineValue - arrowImage.getMeasuredWidth()/2;
                arrowRight = dueMarker.getMeasuredWidth() - arrowOffset;
                if(arrowRight > dueMarker.getMeasuredWidth()){
                    arrowRight = dueMarker.getMeasuredWidth();
                }
                arrowLeft = arrowRight - arrowImage.getMeasuredWidth();
                right = r;
            }
            else {
                right = desiredRight;
            }
            dueMarker.layout(left, dueMarker.getTop(), right, dueMarker.getTop()+dueMarker.getMeasuredHeight());
            // The arrow is laid out here only when the marker was clamped; otherwise it keeps the
            // place given by super.onLayout.
            if(isFirstLine){
                arrowImage.layout(arrowLeft, arrowImage.getTop(), arrowRight, arrowImage.getTop()+arrowImage.getMeasuredHeight());
            }
        }
    }

    public void setDateViewModel( CardSummaryViewModel.DateRange dateViewModel ) {
        String start = "-";
        String mid = "-";
        String end = "-";
        // A null range leaves all three labels at "-" and does not touch the bar or the line.
        if( dateViewModel != null ) {
            DateFormatType format = DateFormatType.ddMMyyyyDelimiterWithSlash;
            start = format.format( dateViewModel.startDate );
            mid = format.format( dateViewModel.statementDate );
            end = format.format( dateViewModel.endDate );

            if( dateViewModel.startDate != null && dateViewModel.statementDate != null ) {
                // Day counts use integer division of millisecond differences, so partial days are
                // dropped. A zero-day start-to-statement span is skipped because it would be the
                // divisor.
                long midDateDiffInDays = (dateViewModel.statementDate.getTime() - dateViewModel.startDate.getTime()) / (1000 * 60 * 60 * 24);
                if( midDateDiffInDays != 0 ) {
                    long startToCurrentDiffInDays = (new Date().getTime() - dateViewModel.startDate.getTime()) / (1000 * 60 * 60 * 24);
                    // Progress is elapsed days as a percent of the span: 15 days into a 30-day
                    // span gives 1500 / 30 = 50.
                    setProgress(Math.round( startToCurrentDiffInDays * 100 / midDateDiffInDays ));
                    if( dateViewModel.endDate != null ) {
                        long startToEndDiffInDays = (dateViewModel.endDate.getTime() - dateViewModel.startDate.getTime()) / (1000 * 60 * 60 * 24);
                        // The end date uses the same scale. An end 27 days after the start with a
                        // 30-day span gives 90; an end after the statement date gives more than
                        // 100, which setLinePositionPercentage drops.
                        setLinePositionPercentage( Math.round( startToEndDiffInDays * 100 / midDateDiffInDays ) );
                    }
                }
            }

        }
        startDateText.setText( start );
        midDateText.setText( mid );
        endDateText.setText( end );
    }
}
