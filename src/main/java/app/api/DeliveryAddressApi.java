package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.card.address.AddressChangeInfo;
import app.card.address.CardAddressInfo;
import app.selection.AddressSelection;
import app.selection.CardSelection;

public interface DeliveryAddressApi {

    /**
     * Returns the same CardAddressInfo as getAddressInfo, but without a card selection body.
     */
    @POST("card/deliveryAddressChange/wallet/banner/getPushParameters")
    Call<CardAddressInfo> getPushParameters();

    @POST("card/deliveryAddressChange/wallet/getAddressInfo")
    Call<CardAddressInfo> getAddressInfo(@Body CardSelection cardSelection);

    /**
     * Only confirmTransaction has #FLOW# in its path.
     */
    @POST("card/deliveryAddressChange/wallet/#FLOW#/confirmTransaction")
    Call<AddressChangeInfo> confirmTransaction(@Body AddressSelection addressSelection);
}
