/*
 * Declares two calls for mobile document signing: fetching a document's info and fetching the
 * signed document.
 */
package api2;

import app.document.model.DocumentInfoRequestModel;
import app.document.model.SignedDocumentRequestModel;
import signing.model.SealSignResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DocumentSigningService {
    @POST("mobileDocumentSigning/getDocumentInfo.json")
    Call<SealSignResponse> getDocumentInfo(@Body DocumentInfoRequestModel documentInfoRequestModel);

    /**
     * The reply is typed as Object, so its shape is left to the configured converter.
     */
    @POST("mobileDocumentSigning/getSignedDocument.json")
    Call<Object> getSignedDocument(@Body SignedDocumentRequestModel signedDocumentRequestModel);
}
