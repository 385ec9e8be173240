/*
 * Static helpers that turn card-application data into display and request values: choosing a card
 * number by card type, masking text, building step-view buttons from StepInfo lists, copying a
 * CardApplication into a CardApplicationRequest and reformatting a timestamp. The methods share no
 * state and can be called in any order. Card type "D" selects the debit card in getCardNumber and
 * mapCardInfo, while other codes go to the credit card. ButtonStyle groups a fixed set of icon,
 * title and description resources.
 */
package card.ui;

import io.codevo.wallet.R;

import card.application.ApplicationStep;
import card.application.CardApplication;
import card.application.CardApplicationRequest;
import card.application.StepInfo;

import app.ixdalia.CryptoStringHelper;
import builders.StringBuilders;
import app.util.EmptyChecker;

import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stepview.ButtonPosition;
import stepview.StepData;

public final class CardInfoUtils {

    /**
     * Returns null when the application or its card type is null. Otherwise "D" reads the debit
     * card's number and any other code reads the credit card's number, so that card object must be
     * non-null.
     */
    public static String getCardNumber(CardApplication cardApplication) {
        String cardNumber = null;
        if (!(cardApplication == null || cardApplication.getCardType() == null)) {
            if ("D".equals(cardApplication.getCardType())) {
                cardNumber = cardApplication.getDebitCard().getCardNumber();
            } else {
                cardNumber = cardApplication.getCreditCard().getCardNumber();
            }
        }
        return cardNumber;
    }

    /**
     * Keeps the first two and last two characters and passes every other position to
     * CryptoStringHelper.concat with "*". For "12345678", positions 2 to 5 are masked. Text of
     * four characters or fewer has no middle positions, so every character is kept. A null
     * argument throws at text.length().
     */
    public static String maskNumber(String text) {
        String result = "";
        for (int i = 0; i < text.length(); i++) {
            if (i < 2 || i >= text.length() - 2) {
                StringBuilder sb = StringBuilders.create(result).append(text.charAt(i));
                result = sb.toString();
            } else {
                result = CryptoStringHelper.concat(result, "*");
            }
        }
        return result;
    }

    public static ArrayList<StepData> mapButtons(List<StepInfo> stepInfos) {
        ArrayList<StepData> buttons = new ArrayList<>();
        if (stepInfos != null) {
            for (int i = 0; i < stepInfos.size(); i++) {
                StepData buttonData = new StepData();
                StepInfo step = stepInfos.get(i);
                buttonData.title = step.getName();
                buttonData.useDefaultIcon = step.getIsCompleted();
                // The step type code is compared with five ApplicationStep values to choose an
                // icon name. A type that matches none of them leaves iconName unset.
                if (step.getType().intValue() == ApplicationStep.REVIEW.getValue()) {
                    buttonData.iconName = "ic_review";
                } else if (step.getType().intValue() == ApplicationStep.COURIER.getValue()) {
                    buttonData.iconName = "ic_courier";
                } else if (step.getType().intValue() == ApplicationStep.CARD_PASSWORD.getValue()) {
                    buttonData.iconName = "ic_password";
                } else if (step.getType().intValue() == ApplicationStep.MOBILE_PASSWORD.getValue()) {
                    buttonData.iconName = "ic_key";
                } else if (step.getType().intValue() == ApplicationStep.CARD_SETTINGS.getValue()) {
                    buttonData.iconName = "ic_settings";
                }
                // Position depends only on the index. Three steps give LEFTMOST, MIDDLE,
                // RIGHTMOST, and a single step is LEFTMOST because the first-index test runs
                // before the last-index test.
                if (i == 0) {
                    buttonData.state = ButtonPosition.LEFTMOST;
                } else if (i == stepInfos.size() - 1) {
                    buttonData.state = ButtonPosition.RIGHTMOST;
                } else {
                    buttonData.state = ButtonPosition.MIDDLE;
                }
                buttons.add(buttonData);
            }
        }
        return buttons;
    }

    /**
     * Returns a request with no fields set when the application or its card type is null.
     * Otherwise the common fields are copied first, then one branch fills the card-specific
     * fields.
     */
    public static CardApplicationRequest mapCardInfo(CardApplication cardApplication) {
        CardApplicationRequest request = new CardApplicationRequest();
        if (!(cardApplication == null || cardApplication.getCardType() == null)) {
            request.setCardTypeCode(cardApplication.getCardType());
            request.setCardName(cardApplication.getCardName());
            request.setApplicationChannel(cardApplication.getChannel());
            if (cardApplication.getApplicationDate() != null) {
                request.setApplicationDate(DateFormatType.ddMMyyyyDelimiterWithSlash.format(cardApplication.getApplicationDate()));
            }
            // Type "D" with a debit card uses this branch, where the product code fills both club
            // code and product code and the limit is null. A "D" application without a debit card
            // falls through to the credit branch if a credit card exists.
            if ("D".equals(cardApplication.getCardType()) && cardApplication.getDebitCard() != null) {
                request.setClubCode(cardApplication.getDebitCard().getProductCode());
                request.setProductCode(cardApplication.getDebitCard().getProductCode());
                request.setMaskedCardNo(CardUtils.maskPan(cardApplication.getDebitCard().getCardNo()));
                request.setEmbossName(cardApplication.getDebitCard().getEmbossName());
                request.setCardLimit(null);
                request.setApplicationReason(cardApplication.getDebitCard().getApplicationReason());
                request.setCardType("Banka Kartı");
            } else if (cardApplication.getCreditCard() != null) {
                request.setClubCode(cardApplication.getCreditCard().getClubCode());
                request.setCardProductId(cardApplication.getCreditCard().getCardProductId());
                request.setClubName(cardApplication.getCreditCard().getClubName());
                request.setMaskedCardNo(CardUtils.maskPan(cardApplication.getCreditCard().getCardNo()));
                request.setEmbossName(cardApplication.getCreditCard().getEmbossName());
                request.setCardLimit(cardApplication.getCreditCard().getCardLimit());
                request.setApplicationReason(cardApplication.getCreditCard().getApplicationReason());
                // Only codes "V" and "S" get a card-type label. Any other credit code leaves it
                // unset.
                if ("V".equals(cardApplication.getCardType())) {
                    request.setCardType("Dijital");
                } else if ("S".equals(cardApplication.getCardType())) {
                    request.setCardType("Ek Kart");
                }
            }
        }
        return request;
    }

    /**
     * Parses dd/MM/yyyy HH:mm:ss and prints the same moment as dd/MM/yyyy HH:mm, which drops the
     * seconds. Null, empty or unparsable input yields null.
     */
    public static String formatDate(String date) {
        String formattedDateString = null;
        Locale locale = StringUtils.TURKISH_LOCALE;
        if (!EmptyChecker.isNullOrEmpty(date)) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm"
            );
            try {
                formattedDateString = outputFormat.format(inputFormat.parse(date));
            } catch (ParseException e) {
                formattedDateString = null;
            }
        }
        return formattedDateString;
    }

    /**
     * Each constant passes its drawable, title string and description string in that order. The
     * constructor assigns them to iconRes, titleRes and descRes.
     */
    public enum ButtonStyle {
        onePassword(
                R.drawable.ic_password,
                R.string.one_password_setup_title,
                R.string.one_password_setup_desc
        ),
        cardPin(R.drawable.ic_key,
                R.string.card_pin_setup_title,
                R.string.card_pin_setup_desc
        ),
        cardApplyTrace(R.drawable.ic_trace,
                R.string.card_apply_trace_title,
                R.string.card_apply_trace_desc
        );

        public final int descRes;
        public final int iconRes;
        public final int titleRes;

        ButtonStyle(final int outer, final int wrapped, final int delegate) {
            this.iconRes = outer;
            this.titleRes = wrapped;
            this.descRes = delegate;
        }
    }
}
