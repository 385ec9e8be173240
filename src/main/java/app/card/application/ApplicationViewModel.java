package app.card.application;

import androidx.lifecycle.t_2;

import java.math.BigDecimal;
import java.util.Date;

import app.card.CreditCardStatement;

import app.viewmodel3.SmsViewModel;

/**
 * One observable field per application value. None is created here, so every field is null until
 * assigned; rawResult is raw-typed and accepts any value.
 */
public final class ApplicationViewModel extends SmsViewModel {

    public t_2<String> branchName;
    public t_2<String> cardBrand;
    public t_2<String> cardStatus;
    public t_2<String> accountNumber;
    public t_2<Boolean> isApproved;
    public t_2<String> statementDate;
    public t_2<BigDecimal> amount;
    public t_2<String> cardType;
    public t_2<String> accountType;
    public t_2<String> currency;
    public t_2<BigDecimal> interestRate;
    public t_2<BigDecimal> monthlyPayment;
    public t_2<BigDecimal> totalPayment;
    public t_2<CreditCardStatement> productOptions;
    public t_2<String> referenceCode;
    public t_2<String> income;
    public t_2<String> employer;
    public t_2<String> occupation;
    public t_2<String> district;
    public t_2<String> city;
    public t_2<String> address;
    public t_2<String> firstName;
    public t_2<String> lastName;
    public t_2<String> email;
    public t_2<Date> birthDate;
    public t_2<String> postalCode;
    public t_2<BigDecimal> limitAmount;
    public t_2<String> phoneNumber;
    public t_2 rawResult;
}
