/*
 * Holds the values of an application and its result as observable fields: identity, contact and
 * address details, employment and income, account and card data, and payment figures. None of the
 * fields is created here, so each one stays null until something assigns it.
 * ProfileResponseCallback calls markLoaded on this model once a result body has been parsed.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.Date;

import app.card.CreditCardStatement;

import app.viewmodel3.SmsViewModel;

public final class ApplicationViewModel extends SmsViewModel {

    public MutableLiveData<String> branchName;
    public MutableLiveData<String> cardBrand;
    public MutableLiveData<String> cardStatus;
    public MutableLiveData<String> accountNumber;
    public MutableLiveData<Boolean> isApproved;
    public MutableLiveData<String> statementDate;
    public MutableLiveData<BigDecimal> amount;
    public MutableLiveData<String> cardType;
    public MutableLiveData<String> accountType;
    public MutableLiveData<String> currency;
    public MutableLiveData<BigDecimal> interestRate;
    public MutableLiveData<BigDecimal> monthlyPayment;
    public MutableLiveData<BigDecimal> totalPayment;
    public MutableLiveData<CreditCardStatement> productOptions;
    public MutableLiveData<String> referenceCode;
    public MutableLiveData<String> income;
    public MutableLiveData<String> employer;
    public MutableLiveData<String> occupation;
    public MutableLiveData<String> district;
    public MutableLiveData<String> city;
    public MutableLiveData<String> address;
    public MutableLiveData<String> firstName;
    public MutableLiveData<String> lastName;
    public MutableLiveData<String> email;
    public MutableLiveData<Date> birthDate;
    public MutableLiveData<String> postalCode;
    public MutableLiveData<BigDecimal> limitAmount;
    public MutableLiveData<String> phoneNumber;
    /**
     * This field has a raw type, so it accepts values of any type without a compile-time check.
     */
    public MutableLiveData rawResult;
}
