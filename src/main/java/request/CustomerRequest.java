package request;

import model4.BaseFormRequest;

/**
 * Only the encrypted values and the country index have setters. tckno and customerGsmNo stay null.
 */
public final class CustomerRequest extends BaseFormRequest {
    private int countryCodeIndex;
    private String customerGsmNo;
    private String encryptedCustomerGsmNo;
    private String encryptedTckno;
    private String tckno;

    public final void setEncryptedCustomerGsmNo(String str) {
        this.encryptedCustomerGsmNo = str;
    }

    public final void setEncryptedTckno(String str) {
        this.encryptedTckno = str;
    }

    public final void setCountryCodeIndex(int i) {
        this.countryCodeIndex = i;
    }
}
