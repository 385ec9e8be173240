/*
 * Draws one card's face from a CardDetails: artwork, masked number, brand, club and chip images,
 * embossed name and a status label. CardUtils picks each of these from the card's type, club,
 * product and brand codes. The views are looked up once in the constructor, and each call to
 * setCreditCardView fills them again, so the same view can be refilled for another card.
 */
package io.codevo.wallet.cards.cardlist.view;

import app.card.CardDetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.bumptech.glide.Glide;

import io.codevo.wallet.common.util.CardUtils;

public class CreditCardView extends LinearLayout {
    public final ImageView cardImage;
    public final TextView numberText;
    public final ImageView brandImage;
    public final ImageView clubImage;
    public final ImageView chipImage;
    public final TextView embossNameText;
    public final TextView statusText;
    public CreditCardView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        final View view = LayoutInflater.from( context ).inflate(2131492957, this);

        cardImage = (ImageView) AppConnectInternal.findViewById(view, 2131297102);
        numberText = (TextView) AppConnectInternal.findViewById(view, 2131297112);
        brandImage = (ImageView) AppConnectInternal.findViewById(view, 2131297103);
        clubImage = (ImageView) AppConnectInternal.findViewById(view, 2131297104);
        chipImage = (ImageView) AppConnectInternal.findViewById(view, 2131296816);
        embossNameText = (TextView) AppConnectInternal.findViewById(view, 2131297106);
        statusText = (TextView) AppConnectInternal.findViewById(view, 2131297121);
    }

    /**
     * A null card type counts as not "V".
     */
    public void setCreditCardView(CardDetails card) {

        // card must be non-null. Glide loads the artwork asynchronously and shows the placeholder
        // until it arrives.
        Integer resId = CardUtils.getCardImage(cardImage.getContext(), card.getCardType(), card.getClubCode(), card.getProductCode(), card.getCardBrand());
        Glide.with(cardImage).load(resId).placeholder(2131165504).into(cardImage);

        boolean isDigitalCard = "V".equalsIgnoreCase(card.getCardType());

        // For a "V" card the number is not written, so the text view keeps whatever it already
        // showed.
        if (!isDigitalCard) {
            numberText.setText( CardUtils.formatCardNumber( card.getMaskedCardNo() ) );
        }

        String embossName = card.getEmbossName();

        CardUtils.setBrandLogo( brandImage, card.getCardBrand(), card.getClubCode(), card.getCardType());
        embossNameText.setText( embossName );

        // Only card type "S" shows the status string; every other type, null included, clears the
        // label.
        statusText.setText( card.getCardType() != null && card.getCardType().equals("S") ? cardImage.getContext().getString(2131821205) : "" );

        Integer resourceId = CardUtils.getClubIcon( cardImage.getContext(), card.getClubCode(), card.getCardType() );
        // A null club icon is loaded without a placeholder; a found icon gets one.
        if( resourceId == null ) {
            Glide.with(clubImage).load(resourceId).into(clubImage);
        } else {
            Glide.with(clubImage).load(resourceId).placeholder(2131165412).into(clubImage);
        }

        CardUtils.setChipImage(chipImage, card.getClubCode(), card.getCardType());

        // One club color is applied to the number, status and name text alike.
        int textColor = CardUtils.getClubColor( statusText.getContext(), card.getClubCode() );
        numberText.setTextColor( textColor );
        statusText.setTextColor( textColor );
        embossNameText.setTextColor( textColor );
    }
}
