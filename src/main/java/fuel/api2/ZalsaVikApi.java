/*
 * Declares Retrofit POST endpoints for point details, payment account details, transaction
 * confirmation, plate management and the agreement document list. Each method returns a Call that
 * sends nothing until the caller executes or enqueues it. Paths are relative to the Retrofit
 * instance's base URL.
 */
package fuel.api2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.points3.AgreementDocuments;
import app.points3.GetPointDetailsResponseDto;
import app.points3.PaymentAccountsState;
import app.points3.PaymentPollingState;
import app.points3.PlatePaymentState;
import app.points3.StatusHolder;

import fuel.request.AddPlateRequest;
import fuel.request.ChangePlateRequest;
import fuel.request.DetailRequest;
import fuel.request.PayRequest;
import fuel.request.PlateDeleteRequest;
import fuel.request.PaymentRequest2;

public interface ZalsaVikApi {
    @POST("zalsavik/#FLOW#/detail/getPointDetails.json")
    Call<GetPointDetailsResponseDto> getPointDetails(@Body PaymentRequest2 pointDetailRequest);

    @POST("zalsavik/#FLOW#/detail/getZalsaVikDetails.json")
    Call<PaymentAccountsState> getZalsaVikDetails(@Body DetailRequest detailRequest);

    @POST("zalsavik/#FLOW#/pay/confirmTransaction.json")
    Call<PaymentPollingState> confirmTransaction(@Body PayRequest payRequest);

    @POST("zalsavik/#FLOW#/removePlate.json")
    Call<StatusHolder> removePlate(@Body PlateDeleteRequest plateDeleteRequest);

    /**
     * Sends a POST with no request body; plates and waiting payments arrive together in one
     * PlatePaymentState.
     */
    @POST("zalsavik/#FLOW#/getPlatesAndWaitingPayments.json")
    Call<PlatePaymentState> getPlatesAndWaitingPayments();

    @POST("zalsavik/#FLOW#/addPlate.json")
    Call<StatusHolder> addPlate(@Body AddPlateRequest addPlateRequest);

    /**
     * Also sends no body; the result is a single AgreementDocuments object.
     */
    @POST("zalsavik/#FLOW#/getFoundationList.json")
    Call<AgreementDocuments> getFoundationList();

    @POST("zalsavik/#FLOW#/updatePlate.json")
    Call<StatusHolder> updatePlate(@Body ChangePlateRequest changePlateRequest);
}
