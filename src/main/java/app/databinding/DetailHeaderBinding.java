/*
 * Declares a header layout's icon and three text views plus seven string variables, each with an
 * abstract setter for a subclass to implement. Zero observable slots are reserved, so none of the
 * strings is observed for change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView amountText;
    /**
     * None of these strings is assigned in this class; the matching abstract setters are the
     * declared way to change them.
     */
    public String subtitle;
    public String amount;
    public String date;
    public String status;
    public String note;
    public String label;
    public String title;

    public DetailHeaderBinding(View root, ImageView icon,
                               TextView primaryText, TextView secondaryText,
                               TextView amountText, Object bindingComponent) {
        // The binding component arrives last in this constructor's parameters and is handed to the
        // base constructor first.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.amountText = amountText;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setAmount(String amount);

    public abstract void setDate(String date);

    public abstract void setStatus(String status);

    public abstract void setNote(String note);

    public abstract void setLabel(String label);

    public abstract void setTitle(String title);
}
