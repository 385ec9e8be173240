package model4;

/** Base of the request bodies of the form screens. */
public class BaseFormRequest extends BaseRequest {
    /** The app language; the form requests send it (setLanguage, inherited by CustomerRequest and VerifyGamerInformationRequestModel). */
    private String language;

    public final void setLanguage(String language) {
        this.language = language;
    }
}
