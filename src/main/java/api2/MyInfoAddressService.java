/*
 * Declares the address lookup calls of the personal info screens: address types, cities, districts
 * by city and postal codes by address filter, each in a plain and a Secondary variant, plus
 * address validation. Each Secondary method takes the same body type as its plain twin, and only
 * the path differs.
 */
package api2;

import app.address.model.AddressTypeList;
import app.address.model.CityList;
import app.address.model.DistrictList;
import app.address.model.PostalCodeList;
import app.model.filter.AddressFilter;
import app.model.filter.AddressTypeFilter;
import app.model.filter.CityFilter;
import token.Address2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MyInfoAddressService {
    @POST("myinfo/address/getAddressTypeList")
    Call<AddressTypeList> getAddressTypeList(@Body AddressTypeFilter addressTypeFilter);

    @POST("myinfo/address/getPostalCodeListSecondary")
    Call<PostalCodeList> getPostalCodeListSecondary(@Body AddressFilter addressFilter);

    @POST("myinfo/address/getCityList")
    Call<CityList> getCityList();

    @POST("myinfo/address/getDistrictListSecondary")
    Call<DistrictList> getDistrictListSecondary(@Body CityFilter cityFilter);

    @POST("myinfo/address/getCityListSecondary")
    Call<CityList> getCityListSecondary();

    @POST("myinfo/address/getPostalCodeList")
    Call<PostalCodeList> getPostalCodeList(@Body AddressFilter addressFilter);

    @POST("myinfo/address/getDistrictList")
    Call<DistrictList> getDistrictList(@Body CityFilter cityFilter);

    @POST("myinfo/address/getAddressTypeListSecondary")
    Call<AddressTypeList> getAddressTypeListSecondary(@Body AddressTypeFilter addressTypeFilter);

    /**
     * Validation answers with a raw ResponseBody, so any result must be read from the body by the
     * caller.
     */
    @POST("myinfo/address/validate")
    Call<ResponseBody> validateAddress(@Body Address2 address);
}
