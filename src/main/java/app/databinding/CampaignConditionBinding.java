/*
 * Abstract binding that only holds references to the views of a campaign condition layout:
 * buttons, text views, cards, three spinners, a label layout, an icon and a CampaignCondition
 * view. It declares no variables and no setters, and passes zero observable slots to
 * ViewDataBinding, so nothing here reacts to data changes. The fields simply expose the views, and
 * each one is final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.home.view.CampaignCondition;

public abstract class CampaignConditionBinding extends ViewDataBinding {

    /**
     * Assigned from the constructor's nextButton argument.
     */
    public final Button actionButton;
    /**
     * Assigned from the campaignCondition argument; like actionButton, its name differs from the
     * parameter that fills it.
     */
    public final CampaignCondition condition;
    public final TextView conditionText;
    public final LinearLayout contentLayout;
    public final TextView detailText;
    /**
     * Typed as a plain View, so any kind of view can serve as the divider.
     */
    public final View divider;
    public final CardView firstCard;
    public final TextView firstText;
    public final WalletLabelLayout labelLayout;
    public final TextView subtitleText;
    public final CardView secondCard;
    public final Button secondButton;
    public final TextView secondText;
    public final TextView valueText;

    /**
     * The three spinners arrive at separate constructor positions: spinnerA first, spinnerB after
     * infoText, and spinnerC after secondCard.
     */
    public final AppCompatSpinner spinnerA;
    public final AppCompatSpinner spinnerB;
    public final AppCompatSpinner spinnerC;

    public final TextView infoText;
    public final CardView thirdCard;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView titleText;
    public final ImageView iconImage;
    public final CardView iconCard;

    // constructor
    public CampaignConditionBinding(final Object component,
                                    final View view,
                                    final AppCompatSpinner spinnerA,
                                    final View divider,
                                    final Button nextButton,
                                    final TextView titleText,
                                    final TextView subtitleText,
                                    final TextView detailText,
                                    final TextView valueText,
                                    final LinearLayout contentLayout,
                                    final ImageView iconImage,
                                    final CardView iconCard,
                                    final CampaignCondition campaignCondition,
                                    final TextView conditionText,
                                    final WalletLabelLayout labelLayout,
                                    final TextView infoText,
                                    final AppCompatSpinner spinnerB,
                                    final Button secondButton,
                                    final CardView firstCard,
                                    final TextView firstText,
                                    final TextView secondText,
                                    final TextView thirdText,
                                    final CardView secondCard,
                                    final AppCompatSpinner spinnerC,
                                    final TextView fourthText,
                                    final CardView thirdCard) {
        // Zero local observable slots: this binding registers no LiveData or Observable fields.
        super(component, view, 0);

        // Fields are filled by name, not in declaration order, so callers must follow the
        // parameter order of this constructor. Swapping two arguments of the same type, such as
        // two TextViews or two CardViews, still compiles but wires the wrong view.
        this.spinnerA = spinnerA;
        this.divider = divider;
        actionButton = nextButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.iconCard = iconCard;
        condition = campaignCondition;
        this.conditionText = conditionText;
        this.labelLayout = labelLayout;
        this.infoText = infoText;
        this.spinnerB = spinnerB;
        this.secondButton = secondButton;
        this.firstCard = firstCard;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondCard = secondCard;
        this.spinnerC = spinnerC;
        this.fourthText = fourthText;
        this.thirdCard = thirdCard;
    }

}
