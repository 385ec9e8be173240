/*
 * Form request with a customer's phone number and identity number, each in plain and encrypted
 * form, plus a country code index; only the encrypted values and the index have setters.
 */
package request;

import model4.BaseFormRequest;

public final class CustomerRequest extends BaseFormRequest {
    private int countryCodeIndex;
    private String customerGsmNo;
    private String encryptedCustomerGsmNo;
    private String encryptedTckno;
    private String tckno;

    public final void setEncryptedCustomerGsmNo(String encryptedCustomerGsmNo) {
        this.encryptedCustomerGsmNo = encryptedCustomerGsmNo;
    }

    public final void setEncryptedTckno(String encryptedTckno) {
        this.encryptedTckno = encryptedTckno;
    }

    public final void setCountryCodeIndex(int countryCodeIndex) {
        this.countryCodeIndex = countryCodeIndex;
    }
}
