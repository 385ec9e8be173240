/*
 * Holds the data of a card application: the applicant's work, education, occupation and income,
 * the current and requested limits, and flags for a supplementary card and given consents.
 */
package app.limit;

import java.math.BigDecimal;

import lombok.AccessLevel;
import lombok.Getter;
import model4.BaseModel;

@Getter
public final class CardApplicationInfo extends BaseModel {

    /**
     * Club code, club name and masked card number get no generated getter, unlike every other
     * field.
     */
    @Getter(AccessLevel.NONE)
    private String clubCode;
    @Getter(AccessLevel.NONE)
    private String clubName;
    private String fieldOfWork;
    private String education;
    private String occupation;
    private BigDecimal currentLimit;
    private Boolean hasSuppCard;
    private Boolean limitIncreaseConsentTaken;
    private Boolean personalInfo;
    @Getter(AccessLevel.NONE)
    private String cardNumberMasked;
    private BigDecimal income;
    private BigDecimal requestedLimit;
}
