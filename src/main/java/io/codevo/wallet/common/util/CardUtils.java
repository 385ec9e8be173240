package io.codevo.wallet.common.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import app.cards6.CardType2;

/**
 * Card helpers shared by the card, payment and theme screens.
 */
public final class CardUtils {

    private CardUtils() {
    }

    /**
     * The card family of a club code: the family whose serialized name (as the server writes it,
     * e.g. "adios_premium") equals the code, ignoring case. Any other code, the default "000"
     * and null give WORLD, the default family of the theme tables.
     */
    public static CardType2 getCardType(String clubCode) {
        CardType2 type = findCardType(clubCode);
        return type != null ? type : CardType2.WORLD;
    }

    /** The card family whose serialized name equals the code (ignoring case), or null. */
    public static CardType2 findCardType(String clubCode) {
        if (clubCode != null) {
            for (CardType2 type : CardType2.values()) {
                try {
                    SerializedName name = CardType2.class.getField(type.name()).getAnnotation(SerializedName.class);
                    if (name != null && name.value().equalsIgnoreCase(clubCode.trim())) {
                        return type;
                    }
                } catch (NoSuchFieldException e) {
                    // every constant is a field of the enum
                }
            }
        }
        return null;
    }

    /** The card number in groups of four, e.g. "5400 12** **** 1234"; null stays null. */
    public static String formatCardNumber(String cardNo) {
        if (cardNo == null) {
            return null;
        }
        String plain = cleanCardNo(cardNo);
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(plain.charAt(i));
        }
        return grouped.toString();
    }

    /** The card number without spaces; null stays null. */
    public static String cleanCardNo(String cardNo) {
        return cardNo == null ? null : cardNo.replaceAll("\\s", "");
    }

    /** A bare last-four suffix as a 16-character masked number: "1234" -> "************1234". */
    public static String maskLastFourDigits(String lastFour) {
        if (lastFour == null) {
            return null;
        }
        StringBuilder masked = new StringBuilder();
        for (int i = lastFour.length(); i < 16; i++) {
            masked.append('*');
        }
        return masked.append(lastFour).toString();
    }

    /**
     * The number with only its first six and last four digits shown; a number of four digits or
     * fewer is taken as the last four (see maskLastFourDigits). Null stays null.
     */
    public static String maskPan(String cardNo) {
        String plain = cleanCardNo(cardNo);
        if (plain == null || plain.length() <= 4) {
            return maskLastFourDigits(plain);
        }
        int shownHead = Math.min(6, Math.max(0, plain.length() - 4));
        StringBuilder masked = new StringBuilder(plain.substring(0, shownHead));
        for (int i = shownHead; i < plain.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(plain.substring(plain.length() - 4)).toString();
    }

    /** Currency codes of the statement pages of a card: page 0 TL, 1 USD, 2 EUR. */
    private static final String[] PAGE_CURRENCIES = {"TL", "USD", "EUR"};

    /** The currency code of a statement page (0 TL, 1 USD, 2 EUR); any other index is TL. */
    public static String getCurrencySymbol(int pageIndex) {
        return pageIndex >= 0 && pageIndex < PAGE_CURRENCIES.length ? PAGE_CURRENCIES[pageIndex] : PAGE_CURRENCIES[0];
    }

    /** A bare last-four suffix or a full number, masked (see maskPan) and put in groups of four. */
    public static String formatMaskedPan(String pan) {
        return formatCardNumber(maskPan(pan));
    }

    /** A name with each word capitalised in Turkish ("AHMET YILMAZ" -> "Ahmet Yılmaz"); null stays null. */
    public static String formatName(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder formatted = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (formatted.length() > 0) {
                formatted.append(' ');
            }
            formatted.append(word.substring(0, 1).toUpperCase(StringUtils.TURKISH_LOCALE))
                    .append(word.substring(1).toLowerCase(StringUtils.TURKISH_LOCALE));
        }
        return formatted.toString();
    }

    /** Server text that may hold HTML markup (application step subtitles), ready for a TextView. */
    public static CharSequence formatDisplayText(String text) {
        if (text == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(text);
    }

    /** The name of a card type code: M main, S supplementary, V virtual, D debit, P prepaid; others as given. */
    public static String getCardTypeName(Context context, String cardType) {
        if (cardType == null) {
            return null;
        }
        String name = "card_type_name_" + cardType.toLowerCase(Locale.ROOT);
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : cardType;
    }

    // ---- card art: drawables found by name (card_img_CODE_c, club_NAME_virtual), as the card screens do ----

    /**
     * The art name of a club code: "096" -> "adios" etc.; codes of no club and null give
     * "classic" (the plain bank card).
     */
    public static String getClubArtName(String clubCode) {
        if (clubCode == null) {
            return "classic";
        }
        switch (clubCode) {
            case "035":
                return "gold";
            case "084":
            case "065":
                return "play";
            case "096":
                return "adios";
            case "103":
            case "109":
                return "crystal";
            case "118":
            case "120":
            case "122":
                return "fenerbahce";
            case "134":
                return "adios_premium";
            case "140":
                return "taksitci";
            case "155":
                return "opet";
            case "183":
                return "eko";
            case "193":
                return "platinum";
            case "194":
                return "kocailem";
            case "368":
            case "369":
                return "hepsiburada";
            case "373":
                return "koctas_ustabilir";
            case "366":
            case "367":
                return "fenerclusive";
            default:
                return "classic";
        }
    }

    /** The drawable of that name, or null when the app has none. */
    private static Integer drawableByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? Integer.valueOf(id) : null;
    }

    /**
     * The card face of a card by its type: D and VD debit art, V virtual art of the club, Y and
     * VY the product (prepaid) art, every other type the club's card art.
     */
    public static Integer getCardImage(Context context, String cardType, String clubCode, String productCode, String cardBrand) {
        if ("D".equals(cardType) || "VD".equals(cardType)) {
            return getDebitCardImage(context, productCode, cardBrand, Boolean.FALSE);
        }
        if ("V".equals(cardType)) {
            return getVirtualCardImage(context, clubCode);
        }
        if ("Y".equals(cardType) || "VY".equals(cardType)) {
            return getProductCardImage(context, productCode);
        }
        return getCreditCardImage(context, clubCode, productCode, cardBrand);
    }

    /** The credit card art of the club (one face a club: product and brand keep the club's face). */
    public static Integer getCreditCardImage(Context context, String clubCode, String productCode, String cardBrand) {
        return getClubCardImage(context, clubCode);
    }

    /** The name of the card art drawable of a club or product code: "123" -> "card_img_123_c". */
    public static String getCardImageName(String code) {
        return "card_img_" + code + "_c";
    }

    /** The card art of a club code; a code without art of its own gives the default card ("000"). */
    public static Integer getClubCardImage(Context context, String clubCode) {
        Integer image = drawableByName(context, getCardImageName(clubCode));
        return image != null ? image : drawableByName(context, getCardImageName("000"));
    }

    /**
     * The art of a loyalty club's secondary card (BindingAdapters.setClubImage): the club's virtual
     * art for a virtual card, else the club's card art; the club is named by clubName, or by
     * imageUrl when no name is given.
     */
    public static Integer getSecondaryCardImage(Context context, String imageUrl, String clubName, Boolean virtualLoyaltyCard) {
        String club = clubName != null ? clubName : imageUrl;
        return Boolean.TRUE.equals(virtualLoyaltyCard) ? getVirtualCardImage(context, club) : getClubCardImage(context, club);
    }

    /** The card art of a club named by clubName (the club logo left off the card). */
    public static Integer getClubNameImage(Context context, String clubName) {
        return getClubCardImage(context, clubName);
    }

    /** The virtual card art of a club code. */
    public static Integer getVirtualCardImage(Context context, String clubCode) {
        return drawableByName(context, "club_" + getClubArtName(clubCode) + "_virtual");
    }

    /** The debit card art of the product code; a product without art of its own gives the default card. */
    public static Integer getDebitCardImage(Context context, String productCode, String cardBrand, Boolean selected) {
        return getClubCardImage(context, productCode);
    }

    /** The art of a prepaid product card; a product without art of its own gives the prepaid card. */
    public static Integer getProductCardImage(Context context, String productCode) {
        Integer image = drawableByName(context, getCardImageName(productCode));
        return image != null ? image : drawableByName(context, "card_prepaid");
    }

    /** The club's logo on the card face, or null for cards of no club (nothing to show). */
    public static Integer getClubIcon(Context context, String clubCode, String cardType) {
        String name = getClubArtName(clubCode);
        return "classic".equals(name) ? null : drawableByName(context, "club_logo_" + name);
    }

    /** The logo of a card brand (visa, mastercard, troy, discover; any case), or null. */
    public static Integer getBrandLogo(Context context, String cardBrand) {
        return cardBrand == null ? null : drawableByName(context, "brand_" + cardBrand.trim().toLowerCase(Locale.ROOT));
    }

    /** Shows the brand logo of the card; a card of no known brand hides the view. */
    public static void setBrandLogo(ImageView imageView, String cardBrand, String clubCode, String cardType) {
        Integer logo = getBrandLogo(imageView.getContext(), cardBrand);
        if (logo != null) {
            imageView.setImageResource(logo);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /** Shows the bank's logo on the card face. */
    public static void setClubBadge(ImageView imageView, String clubCode, String cardType) {
        Integer logo = drawableByName(imageView.getContext(), "bank_logo");
        if (logo != null) {
            imageView.setImageResource(logo);
        }
        imageView.setVisibility(logo != null ? View.VISIBLE : View.GONE);
    }

    /** The chip of a plastic card; virtual cards (V, VD, VP, VY) have none and hide the view. */
    public static void setChipImage(ImageView imageView, String clubCode, String cardType) {
        boolean virtual = cardType != null && cardType.startsWith("V");
        Integer chip = virtual ? null : drawableByName(imageView.getContext(), "card_chip");
        if (chip != null) {
            imageView.setImageResource(chip);
        }
        imageView.setVisibility(chip != null ? View.VISIBLE : View.GONE);
    }

    /** The text colour on the card face of the club: colour card_text_NAME, else card_text_default. */
    public static int getClubColor(Context context, String clubCode) {
        String packageName = context.getPackageName();
        int id = context.getResources().getIdentifier("card_text_" + getClubArtName(clubCode), "color", packageName);
        if (id == 0) {
            id = context.getResources().getIdentifier("card_text_default", "color", packageName);
        }
        return id != 0 ? ContextCompat.getColor(context, id) : 0xFFFFFFFF;
    }
}
