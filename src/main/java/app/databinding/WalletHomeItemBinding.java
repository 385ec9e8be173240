package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.home.adapter.WalletContentTextView;
import io.codevo.wallet.model.home.Campaign;

/**
 * Abstract base for a campaign card item. A concrete subclass implements setItem and the binding.
 */
public abstract class WalletHomeItemBinding extends ViewDataBinding
{
    public Campaign item;
    public final ImageView arrow;
    public final WalletButton button;
    public final CardView card;
    public final WalletContentTextView content;
    public final LinearLayout container;
    public final ImageView icon;
    public final AppCompatTextView title;
    // CampaignListAdapter's names for the small campaign row: the image on the right (it loads the
    // campaign image into arrow and routes taps on rightIcon to the row), the badge block and the
    // owned/available badge.
    public final ImageView rightIcon;
    public final LinearLayout contentLayout;
    public final ImageView leftIcon;
    
    public WalletHomeItemBinding(final Object bindingComponent, final View view, final CardView card, final LinearLayout container, final ImageView icon, final WalletButton button, final ImageView arrow, final AppCompatTextView title, final WalletContentTextView content) {
        // Zero local observable slots, so nothing in this layout is observed for changes.
        super(bindingComponent, view, 0);
        this.card = card;
        this.container = container;
        this.icon = icon;
        this.button = button;
        this.arrow = arrow;
        this.title = title;
        this.content = content;
        this.rightIcon = arrow;
        this.contentLayout = container;
        this.leftIcon = icon;
    }
    
    /**
     * Supplies the Campaign to the subclass's binding. The item field is public, but this class
     * never writes it.
     */
    public abstract void setItem(final Campaign item);
}
