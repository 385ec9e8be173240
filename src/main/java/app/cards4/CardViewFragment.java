/*
 * Shows the face of one card from a CardDetails object in the fragment arguments, or one of two
 * fallback layouts when there is no card. onCreate must run before onCreateView, because it reads
 * the two layout flags and the card data that onCreateView uses. The card view combines a card
 * image loaded through Glide, an optional masked number, brand and club logos, the emboss name and
 * a label shown only for type S. One text color covers all of them and comes from the club code,
 * or for types VP and P from the product code.
 */
package app.cards4;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.bumptech.glide.Glide;

import app.card.CardDetails;

import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.GsonUtils;

public class CardViewFragment extends Fragment
{
    /**
     * When null, onCreateView inflates a fallback layout in place of the card.
     */
    public CardDetails cardData;
    /**
     * When true, the card view is raised with elevation.
     */
    public boolean firstFragment;
    /**
     * Used only when there is no card, to pick between the two fallback layouts.
     */
    public boolean cardApplyFragment;

    public CardViewFragment() 
    {
        this.firstFragment = false;
        this.cardApplyFragment = false;
    }

    @Override
    public final void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        // getArguments() must be non-null; a fragment created without arguments throws
        // NullPointerException here.
        this.firstFragment = this.getArguments().getBoolean("isFirstFragment");
        this.cardApplyFragment = this.getArguments().getBoolean("isCardApplyFragment");
        // The card is read from JSON stored under CardDetails's class name.
        this.cardData = GsonUtils.getFromBundle(this.getArguments(), CardDetails.class.getName(), CardDetails.class);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle)
    {
        View view = null;
        if(this.cardData != null)
        {
            view = layoutInflater.inflate(2131492957, viewGroup, false);
            final ImageView imageView = (ImageView)AppConnectInternal.findViewById(view, 2131297102);
            final TextView textView = (TextView)AppConnectInternal.findViewById(view, 2131297112);
            final ImageView imageView2 = (ImageView)AppConnectInternal.findViewById(view, 2131297103);
            final ImageView imageView3 = (ImageView)AppConnectInternal.findViewById(view, 2131297104);
            final ImageView imageView4 = (ImageView)AppConnectInternal.findViewById(view, 2131296816);
            final TextView textView2 = (TextView)AppConnectInternal.findViewById(view, 2131297106);
            final TextView textView3 = (TextView)AppConnectInternal.findViewById(view, 2131297121);
            // CardUtils picks the image from type, club, product and brand. The placeholder
            // drawable shows while Glide loads.
            Glide.with(imageView).load(CardUtils.getCardImage(imageView.getContext(), this.cardData.getCardType(), this.cardData.getClubCode(), this.cardData.getProductCode(), this.cardData.getCardBrand())).placeholder(2131165504).into(imageView);
            // Types V, VD and VP (any case) leave the number text unset. All other types, null
            // included, show the masked number.
            if(!"V".equalsIgnoreCase(this.cardData.getCardType()) && !"VD".equalsIgnoreCase(this.cardData.getCardType()) && !"VP".equalsIgnoreCase(this.cardData.getCardType()))
                textView.setText(CardUtils.formatCardNumber(this.cardData.getMaskedCardNo()));
            CardUtils.setBrandLogo(imageView2, this.cardData.getCardBrand(), this.cardData.getClubCode(), this.cardData.getCardType());
            textView2.setText(this.cardData.getEmbossName());
            final Context context = imageView.getContext();
            final String cardType = this.cardData.getCardType();
            String string;
            // Only an exact, case-sensitive S gets the label. Every other type, null included,
            // sets empty text.
            if(cardType != null && cardType.equals("S"))
                string = context.getString(2131821205);
            else
                string = "";
            textView3.setText(string);
            final Integer clubIcon = CardUtils.getClubIcon(imageView.getContext(), this.cardData.getClubCode(), this.cardData.getCardType());
            // The placeholder is left out only when there is no club icon.
            if(clubIcon == null)
                Glide.with(imageView3).load(clubIcon).into(imageView3);
            else
                Glide.with(imageView3).load(clubIcon).placeholder(2131165412).into(imageView3);
            CardUtils.setClubBadge(imageView4, this.cardData.getClubCode(), this.cardData.getCardType());
            // The club color is the default for all three texts; types VP and P replace it below.
            int clubColor = CardUtils.getClubColor(textView3.getContext(), this.cardData.getClubCode());
            // The match ignores case. Example: type vp with product code 266 gets the color
            // resource. With product code 999 it gets #823B86. With no product code it also gets
            // the color resource.
            if("VP".equalsIgnoreCase(this.cardData.getCardType()) || "P".equalsIgnoreCase(this.cardData.getCardType()))
            {
                final Context context2 = textView3.getContext();
                final String productCode = this.cardData.getProductCode();
                if(productCode == null)
                    clubColor = ContextCompat.getColor(context2, 2131034416);
                else
                {
                    // Listed product codes keep the default text color, any other uses purple.
                    byte b = -1;
                    // The string switch maps each listed code to an index from 0 to 8 and any
                    // other code to -1. The second switch then treats indexes 0 to 8 alike.
                    switch(productCode)
                    {
                        case "266":
                            b = 3;
                            break;
                        case "263":
                            b = 2;
                            break;
                        case "261":
                            b = 1;
                            break;
                        case "252":
                            b = 0;
                            break;
                        case "277":
                            b = 5;
                            break;
                        case "278":
                            b = 6;
                            break;
                        case "279":
                            b = 7;
                            break;
                        case "268":
                            b = 4;
                            break;
                        case "280":
                            b = 8;
                            break;
                    }
                    switch(b)
                    {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            clubColor = ContextCompat.getColor(context2, 2131034416);
                            break;
                        default:
                            clubColor = Color.parseColor("#823B86");
                            break;
                    }
                }
            }
            // The number, the label and the emboss name share one color.
            textView.setTextColor(clubColor);
            textView3.setTextColor(clubColor);
            textView2.setTextColor(clubColor);
            // A null flag counts as false. Only true dims the card image to half opacity.
            if(Boolean.TRUE.equals(this.cardData.getIsZeroLimitCard()))
                imageView.setAlpha(0.5f);
            // Any exception from setElevation is swallowed, and the card is then shown without
            // elevation.
            if(this.firstFragment)
                try
                {
                    ViewCompat.setElevation(view, 8.0f);
                }
                catch(Exception ex)
                {}
        }else
            if(this.cardApplyFragment)
                view = layoutInflater.inflate(2131492959, viewGroup, false);
            else
                view = layoutInflater.inflate(2131492948, viewGroup, false);
        // Holds whichever of the three layouts was inflated above.
        return view;
    }
}
