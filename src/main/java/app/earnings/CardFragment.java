/*
 * Renders one card. When the arguments hold a CardDetails, it fills the balance_card layout with
 * artwork, masked number, brand and club logos, holder name, and a text colour chosen from club,
 * type and product codes. With no card it shows the add-card layout instead. onCreate must run
 * first, since it reads the card and the first-page flag that onCreateView depends on.
 */
package app.earnings;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.bumptech.glide.Glide;

import app.card.CardDetails;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.GsonUtils;

public class CardFragment extends Fragment {

    public CardDetails card;
    public boolean firstFragment = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments() is dereferenced without a check, so this fragment must be created with
        // arguments. A missing flag reads as false.
        firstFragment = getArguments().getBoolean("isFirstFragment");
        // The card is read through GsonUtils under the CardDetails class name as key. A null
        // result selects the add-card layout.
        card = GsonUtils.getFromBundle(getArguments(), CardDetails.class.getName(), CardDetails.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view;
        if (card != null) {
            view = inflater.inflate(R.layout.balance_card, container, false);

            ImageView cardArtworkImage = (ImageView) AppConnectInternal.findViewById(view, R.id.cardArtworkImage);
            TextView cardMaskedNumber = (TextView) AppConnectInternal.findViewById(view, R.id.cardMaskedNumber);
            ImageView cardFlagImage = (ImageView) AppConnectInternal.findViewById(view, R.id.cardFlagImage);
            ImageView cardLogoImage = (ImageView) AppConnectInternal.findViewById(view, R.id.cardLogoImage);
            TextView cardholderName = (TextView) AppConnectInternal.findViewById(view, R.id.cardholderName);
            TextView tvTakipsiz = (TextView) AppConnectInternal.findViewById(view, R.id.tvTakipsiz);
            ImageView cardSubLogoImage = (ImageView) AppConnectInternal.findViewById(view, R.id.cardSubLogoImage);


            // Artwork is chosen from card type, club, product and brand, and the placeholder shows
            // until Glide finishes loading.
            Integer drawableId = CardUtils.getCardImage(cardArtworkImage.getContext(), card.getCardType(), card.getClubCode(), card.getProductCode(), card.getCardBrand());
            Glide.with(cardArtworkImage).load(drawableId).placeholder(R.drawable.placeholder_card_black).into(cardArtworkImage);
            // These type checks ignore case. For V and VP the number view keeps the layout's own
            // text.
            if (!"V".equalsIgnoreCase(card.getCardType()) && !"VP".equalsIgnoreCase(card.getCardType())) {
                cardMaskedNumber.setText(CardUtils.formatCardNumber(card.getMaskedCardNo()));
            }
            CardUtils.setBrandLogo(cardFlagImage, card.getCardBrand(), card.getClubCode(), card.getCardType());
            cardholderName.setText(card.getEmbossName());

            Context context = cardArtworkImage.getContext();
            String cardType = card.getCardType();
            // Unlike the other checks, this comparison is case-sensitive and null-safe. Only an
            // exact "S" shows the takipsiz string, and any other type clears the text.
            tvTakipsiz.setText(cardType != null && cardType.equals("S") ? context.getString(R.string.takipsiz) : "");

            Integer logoId = CardUtils.getClubIcon(cardArtworkImage.getContext(), card.getClubCode(), card.getCardType());

            if (logoId == null) {
                Glide.with(cardLogoImage).load(logoId).into(cardLogoImage);
            } else {
                Glide.with(cardLogoImage).load(logoId).placeholder(R.drawable.ic_placeholder_brand_logo).into(cardLogoImage);
            }

            // Visibility is set on every call and then hidden only for VD, so VD is the only type
            // with no number row.
            cardMaskedNumber.setVisibility(View.VISIBLE);

            if ("VD".equalsIgnoreCase(card.getCardType()))
                cardMaskedNumber.setVisibility(View.GONE);


            CardUtils.setClubBadge(cardSubLogoImage, card.getClubCode(), card.getCardType());
            // The club colour is the default, and types VP and P override it below.
            int color = CardUtils.getClubColor(tvTakipsiz.getContext(), card.getClubCode());


            // For example, type P with product code 261 or no product code takes the colour
            // resource. Type VP with code 300 takes the fixed hex colour.
            if ("VP".equalsIgnoreCase(card.getCardType()) || "P".equalsIgnoreCase(card.getCardType())) {
                Context ctx = tvTakipsiz.getContext();
                String productCode = card.getProductCode();
                if (productCode == null) {
                    color = ContextCompat.getColor(ctx, 2131034416);
                } else {
                    switch (productCode) {
                        case "252":
                        case "261":
                        case "263":
                        case "266":
                        case "268":
                        case "277":
                        case "278":
                        case "279":
                        case "280":
                            color = ContextCompat.getColor(ctx, 2131034416);
                            break;
                        default:
                            color = Color.parseColor("#823B86");
                            break;
                    }
                }
            }

            // The same colour goes to the number, the takipsiz text and the holder name.
            cardMaskedNumber.setTextColor(color);
            tvTakipsiz.setTextColor(color);
            cardholderName.setTextColor(color);

            // Only the first page is raised to elevation 8. Any exception from that call is
            // ignored, so it never stops the view from being returned.
            if (firstFragment) {
                try {

                    ViewCompat.setElevation(view, 8f);

                } catch (Exception e) {

                }

            }

        } else {
            view = inflater.inflate(R.layout.balance_card_add_card, container, false);

        }
        return view;
    }

}
