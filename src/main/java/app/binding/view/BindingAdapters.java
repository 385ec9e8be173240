/*
 * Picks which image a card ImageView shows and loads it with Glide, passing a fixed integer as the
 * placeholder. setClubImage chooses in priority order: a secondary card image, then a club-name
 * image when the logo is removed, then for virtual cards either an image from the URL or a
 * drawable looked up by club code, and otherwise a credit-card or club-card image from CardUtils.
 * setLocalizedText formats the given string as a card number.
 */
package app.binding.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.codevo.wallet.common.util.CardUtils;

public final class BindingAdapters {
    public static void setLocalizedText(TextView textView, String key) {
        // No lookup by key happens here; the string shown is whatever CardUtils.formatCardNumber
        // returns for key.
        textView.setText(CardUtils.formatCardNumber(key));
    }

    public static void setClubImage(ImageView imageView, String imageUrl, String clubCode, String clubName, Boolean secondaryLoyaltyCard, Boolean removeClubLogo, String clubId, Boolean virtualLoyaltyCard) {
        // With both imageUrl and clubCode null nothing is loaded and the view keeps what it showed
        // before, so in every branch below where imageUrl is null, clubCode is non-null.
        if (imageUrl != null || clubCode != null) {
            Integer num = Integer.valueOf(2131165504);

            // Boolean.TRUE.equals treats a null flag as false, so a null secondaryLoyaltyCard,
            // removeClubLogo or virtualLoyaltyCard falls through to the next case.
            boolean equals = Boolean.TRUE.equals(secondaryLoyaltyCard);

            if (equals) {
                Glide.with(imageView).load(CardUtils.getSecondaryCardImage(imageView.getContext(), imageUrl, clubName, virtualLoyaltyCard)).placeholder(num).into(imageView);
            } else if (Boolean.TRUE.equals(removeClubLogo)) {
                Glide.with(imageView).load(CardUtils.getClubNameImage(imageView.getContext(), clubName)).placeholder(num).into(imageView);
            } else {
                int h;
                if (Boolean.TRUE.equals(virtualLoyaltyCard)) {
                    if (imageUrl != null) {
                        h = CardUtils.getVirtualCardImage(imageView.getContext(), imageUrl);
                    } else {
                        // Here imageUrl is null, so the guard above proves clubCode non-null and
                        // the string switch cannot throw on it.
                        Context context = imageView.getContext();
                        String cardName = "crystal";
                        // Maps the club code to the name of its virtual card drawable.
                        switch (clubCode) {
                            case "035":
                                cardName = "gold";
                                break;
                            case "084":
                            case "065":
                                cardName = "play";
                                break;
                            case "096":
                                cardName = "adios";
                                break;
                            case "103":
                            case "109":
                                cardName = "crystal";
                                break;
                            case "118":
                            case "122":
                            case "120":
                                cardName = "fenerbahce";
                                break;
                            case "134":
                                cardName = "adios_premium";
                                break;
                            case "140":
                                cardName = "taksitci";
                                break;
                            case "155":
                                cardName = "opet";
                                break;
                            case "183":
                                cardName = "eko";
                                break;
                            case "193":
                                cardName = "platinum";
                                break;
                            case "194":
                                cardName = "kocailem";
                                break;
                            case "369":
                            case "368":
                                cardName = "hepsiburada";
                                break;
                            case "373":
                                cardName = "koctas_ustabilir";
                                break;
                            case "366":
                            case "367":
                                cardName = "fenerclusive";
                                break;
                            default:
                                cardName = "classic";
                                break;
                        }
                        // For example clubCode "084" gives "club_play_virtual", and an unlisted
                        // code such as "001" gives "club_classic_virtual"; getIdentifier returns 0
                        // when no drawable of that name exists.
                        String e2 = "club_" + cardName + "_virtual";
                        h = context.getResources().getIdentifier(e2, "drawable", context.getPackageName());
                    }
                } else if (imageUrl != null) {
                    // Non-virtual cards with a URL take the credit-card image, which also receives
                    // clubCode and clubId; without a URL the image is chosen from clubCode alone.
                    h = CardUtils.getCreditCardImage(imageView.getContext(), imageUrl, clubCode, clubId).intValue();
                } else {
                    h = CardUtils.getClubCardImage(imageView.getContext(), clubCode).intValue();
                }
                Glide.with(imageView).load(h).placeholder(num).into(imageView);
            }
        }
    }
}
