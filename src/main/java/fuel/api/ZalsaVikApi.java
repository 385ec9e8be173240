package fuel.api;

import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.GetZalsaVikDocumentRequest;
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.GetPlatesAndWaitingPaymentsRequestDTO;
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.InCarPaymentAddPlateRequestDTO;
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.RemovePlateRequestDTO;
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.UpdatePlateRequestDTO;
import io.codevo.wallet.pay.fuelpaymentnew.data.models.responses.GetFoundationListResponseModel;
import io.codevo.wallet.pay.fuelpaymentnew.data.models.responses.GetZalsaVikDocumentResponse;
import io.codevo.wallet.pay.fuelpaymentnew.data.models.responses.InCarPaymentStatusResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetCommissionRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetCommissionResponseDTO;

import app.errors.ErrorMapping;

import fuel.request.DetailRequest;
import fuel.request.PayRequest;
import fuel.request.PaymentRequest2;

import app.points3.GetPointDetailsResponseDto;
import app.points3.PaymentAccountsState;
import app.points3.PaymentPollingState;
import app.points3.PlatePaymentState;
import app.points3.StatusHolder;

import model4.BaseRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * API interface for fuel payment operations.
 * 
 * This interface defines REST API endpoints for fuel payment features including:
 * - Plate management (add, remove, update plates)
 * - Payment processing
 * - Foundation list
 * - Payment status tracking
 * - Document retrieval
 */
public interface ZalsaVikApi {

  /**
   * Removes a plate from fuel payment service.
   * 
   * @param request Plate removal request
   * @return Call with StatusHolder response
   */
  @POST("zalsavik/#FLOW#/plate/remove.json")
  Call<StatusHolder> removePlate(
      @Body RemovePlateRequestDTO request
  );

  /**
   * Updates plate information.
   * 
   * @param request Plate update request
   * @return Call with StatusHolder response
   */
  @POST("zalsavik/#FLOW#/plate/update.json")
  Call<StatusHolder> updatePlate(
      @Body UpdatePlateRequestDTO request
  );

  /**
   * Gets list of registered plates.
   * 
   * @param request Request for plates and waiting payments
   * @return Call with PlatePaymentState response
   */
  @POST("zalsavik/#FLOW#/plate/list.json")
  Call<PlatePaymentState> getPlates(
      @Body GetPlatesAndWaitingPaymentsRequestDTO request
  );

  /**
   * Gets payment document for fuel transactions.
   * 
   * @param request Body with document request
   * @return Call with GetZalsaVikDocumentResponse response
   */
  @POST("zalsavik/#FLOW#/plate/document.json")
  Call<GetZalsaVikDocumentResponse> getPaymentDocument(
      @Body GetZalsaVikDocumentRequest request
  );

  /**
   * Gets list of foundations.
   * 
   * @param request Base request
   * @return Call with GetFoundationListResponseModel response
   */
  @POST("zalsavik/#FLOW#/plate/foundations.json")
  Call<GetFoundationListResponseModel> getFoundations(
      @Body BaseRequest request
  );

  /**
   * #FLOW# is literal text to Retrofit, not a {} path parameter, so Retrofit never substitutes it.
   * Adds a plate and replies with a StatusHolder, like remove and update. Note that the
   * selectAccount path below, unlike the rest, has no .json suffix.
   */
  @POST("zalsavik/#FLOW#/plate/add.json")
  Call<StatusHolder> addPlate(
      @Body InCarPaymentAddPlateRequestDTO request
  );

  /**
   * Selects the account for the payment.
   * 
   * @param request Commission request
   * @return Call with GetCommissionResponseDTO response
   */
  @POST("zalsavik/#FLOW#/payment/selectAccount")
  Call<GetCommissionResponseDTO> selectAccount(
      @Body GetCommissionRequestDTO request
  );

  /**
   * Requests fuel payment.
   * 
   * @param request Payment request
   * @return Call with PaymentPollingState response
   */
  @POST("zalsavik/#FLOW#/payment/pay.json")
  Call<PaymentPollingState> pay(
          @Body PayRequest request
  );

  /**
   * Gets point details for the payment.
   * 
   * @param request Points request
   * @return Call with GetPointDetailsResponseDto response
   */
  @POST("zalsavik/#FLOW#/payment/points.json")
  Call<GetPointDetailsResponseDto> getPoints(
          @Body PaymentRequest2 request
  );

  @POST("zalsavik/#FLOW#/payment/detail.json")
  Call<PaymentAccountsState> getPaymentDetail(
          @Body DetailRequest request
  );

  /**
   * Requests fuel payment status.
   * 
   * @param request Body with fuel payment status
   * @return Call with InCarPaymentStatusResponseDTO response
   */
  @ErrorMapping
  @POST("zalsavik/payment/status.json")
  Call<InCarPaymentStatusResponseDTO> getPaymentStatus(
      @Body BaseRequest request
  );

  /**
   * Requests fuel payment status through the non-secure endpoint.
   * 
   * @param request Body with fuel payment status
   * @return Call with InCarPaymentStatusResponseDTO response
   */
  @ErrorMapping
  @POST("zalsavik/nonsecure/payment/status.json")
  Call<InCarPaymentStatusResponseDTO> getNonSecurePaymentStatus(
      @Body BaseRequest request
  );
}
