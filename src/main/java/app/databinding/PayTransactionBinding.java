/*
 * Abstract binding for one transaction row. It holds seven views, a transaction field and an
 * abstract setter that subclasses implement to bind a WorldPayTransaction to those views. It
 * passes zero local field slots, so it observes no LiveData on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.pay.paydashboard.models.WorldPayTransaction;
import io.codevo.wallet.pay.paydashboard.view.PayTransactionUsedPointBadge;

public abstract class PayTransactionBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns this field. It is public and not final, so subclasses can
     * store the transaction here.
     */
    public WorldPayTransaction mTransaction;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final PayTransactionUsedPointBadge usedPointBadge;

    /**
     * The parameter order matches the assignment order below, from the date text first to the
     * used-point badge last.
     */
    public PayTransactionBinding(Object _bindingComponent, View _root
        , TextView dateText, ImageView iconView, TextView amountText, TextView pointsText
        , TextView labelText, ImageView badgeIcon, PayTransactionUsedPointBadge usedPointBadge
    ) {
        super(_bindingComponent, _root, 0);
        this.dateText = dateText;
        this.iconView = iconView;
        this.amountText = amountText;
        this.pointsText = pointsText;
        this.labelText = labelText;
        this.badgeIcon = badgeIcon;
        this.usedPointBadge = usedPointBadge;
    }

    public abstract void setTransaction(@Nullable WorldPayTransaction transaction);
}
