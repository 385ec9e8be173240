/*
 * Gathers a contact-form submission as a BaseRequest: who is writing and how to reach them, the
 * message with its subject and subject type, a captcha answer and a site id. Values pass straight
 * from setters into fields without trimming or checks, so empty strings are kept as given.
 */
package io.codevo.wallet.model.home.request;

import model4.BaseRequest;

public final class ContactFormRequest extends BaseRequest {
    private String accNo;
    private String address;
    private String captchaText;
    private String companyTitle;
    private String creditCardLast4;
    private String customerNo;
    private String email;
    private String fax;
    private boolean hasChanged;
    /**
     * Written through setCustomer despite the field name; defaults to false.
     */
    private boolean isCustomer;
    /**
     * Starts false and is only switched on by markSecure; the same instance offers no way to clear
     * it.
     */
    private boolean isSecure;
    private String message;
    private String name;
    private String phone;
    private String siteId;
    private String subject;
    private String subjectType;
    private String tcNo;

    public final void setCreditCardLast4(String creditCardLast4) {
        this.creditCardLast4 = creditCardLast4;
    }

    public final void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setCustomer(boolean isCustomer) {
        this.isCustomer = isCustomer;
    }

    public final void markSecure() {
        this.isSecure = true;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public final void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
