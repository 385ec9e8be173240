/*
 * Draws one bar segment as a colored shape behind its text, with position choosing which ends are
 * rounded and a centered icon drawn when completed. ProgressBarView assigns paint and both rects
 * right after construction, then sets position, color and text. onDraw and setColor read those
 * fields without null checks.
 */
package progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.codevo.wallet.R;

public final class ProgressSegmentView extends AppCompatTextView {
    // 1 = first segment, 2 = last segment, 3 = single fully rounded segment, other = plain rectangle
    public int position;
    public boolean completed;
    public String campaignTransactionType;
    public Paint paint;
    public RectF roundRect;
    public RectF progressRect;

    public ProgressSegmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Fills roundRect and then a square progressRect with the same paint, so the square hides the
     * rounding on one side. For example, a 200x40 segment at position 1 gets a round rect from 0
     * to 200 with radius 20 and a square from 100 to 200, leaving only the left end round.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        float f = (float) 0;
        // Rebuilds the rects when the view size no longer matches them or the position has changed
        // (setPosition clears progressRect). Otherwise the rects from the previous draw are reused.
        if (((float) getWidth()) != this.roundRect.width() || progressRect.height() != ((float) getHeight())) {
            int width = getWidth();
            int height = getHeight();
            // Half the width; position 3 gets a zero-width progressRect at the center, so only the
            // fully round shape shows.
            float f2 = (float) (width / 2);
            switch (this.position) {
                case 1:
                    this.roundRect = new RectF(f, f, width, height);
                    this.progressRect = new RectF(f2, f, width, height);
                    break;
                case 2:
                    this.roundRect = new RectF(f, f, width, height);
                    this.progressRect = new RectF(f, f, f2, height);
                    break;
                case 3:
                    this.roundRect = new RectF(f, f, width, height);
                    this.progressRect = new RectF(f2, f, f2, height);
                    break;
                default:
                    this.progressRect = new RectF(f, f, width, height);
                    break;
            }
        }
        float height2 = (float) (getHeight() / 2);
        int position = this.position;
        Paint paint2 = this.paint;
        if (position == 1 || position == 2 || position == 3) {
            // Cleared so nothing is painted behind the rounded corners.
            setBackgroundColor(Color.TRANSPARENT);
            canvas.drawRoundRect(this.roundRect, height2, height2, paint2);
            canvas.drawRect(this.progressRect, paint2);
        } else {
            canvas.drawRect(this.progressRect, paint2);
        }
        // The icon is a square half the height, centered in the view: 200x40 gives center (100,
        // 20), radius 10 and bounds 90,10 to 110,30. The transaction type strings swap in other
        // drawables.
        if (this.completed) {
            int right = (getRight() - getLeft()) / 2;
            int bottom = (getBottom() - getTop()) / 2;
            int radius = bottom / 2;
            Drawable drawable = getResources().getDrawable(R.drawable.ic_finish_radio_button_flag);
            if ("WPAY".equals(this.campaignTransactionType)) {
                drawable = getResources().getDrawable(R.drawable.ic_digital_wallet);
            } else if ("CHPN".equals(this.campaignTransactionType)) {
                drawable = getResources().getDrawable(R.drawable.ic_cherry_pick);
            }
            int left = right - radius;
            int top = bottom - radius;
            drawable.setBounds(left, top, right + radius, bottom + radius);
            drawable.draw(canvas);
        }
        // Called last so the text is drawn over the shape and the icon.
        super.onDraw(canvas);
    }

    public void setCampaignTransactionType(String campaignTransactionType2) {
        this.campaignTransactionType = campaignTransactionType2;
    }

    /**
     * Affects both shapes, since one paint draws them.
     */
    public void setColor(int i) {
        this.paint.setColor(i);
        invalidate();
    }

    public void setCompleted(boolean completed2) {
        this.completed = completed2;
    }

    /**
     * An unchanged position returns early, keeping the cached rects and avoiding a redraw.
     */
    public void setPosition(int position2) {
        if (position2 != this.position) {
            this.position = position2;
            this.progressRect = new RectF();
            invalidate();
        }
    }
}
