/*
 * Abstract binding for a detail panel that shows one PointTransaction. It keeps references to a
 * root RelativeLayout, an included DateBinding, a LinearLayout panel and four text views, and
 * leaves setTransaction to a concrete subclass. The base constructor is given one observable local
 * field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.points2.PointTransaction;

public abstract class DetailPanelBinding extends ViewDataBinding {

    public PointTransaction transaction;
    public final RelativeLayout rootLayout;
    /**
     * includedLayout is a nested binding for an included layout, not a plain view.
     */
    public final DateBinding includedLayout;
    public final TextView actionText;
    public final LinearLayout detailPanel;
    public final TextView footerText;
    public final TextView dateText;
    public final TextView descriptionText;

    public DetailPanelBinding(
            Object bindingComponent,
            View root,
            RelativeLayout rootLayout,
            DateBinding includedLayout,
            TextView actionText,
            LinearLayout detailPanel,
            TextView footerText,
            TextView dateText,
            TextView descriptionText
    ) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        this.actionText = actionText;
        this.detailPanel = detailPanel;
        this.footerText = footerText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
    }

    public abstract void setTransaction(PointTransaction transaction);

}
