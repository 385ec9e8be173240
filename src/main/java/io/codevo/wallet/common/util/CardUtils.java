package io.codevo.wallet.common.util;

import com.google.gson.annotations.SerializedName;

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
        return CardType2.WORLD;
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
}
