/*
 * Declares the device, catalogue, coupon and package endpoints as a Retrofit interface. Most
 * methods return a Call that the caller enqueues. getBrands and getCategoriesPaged are Kotlin
 * suspend functions that return the whole retrofit Response, so paging code can check the status
 * code and error body as well as the parsed model. Values marked Path are substituted into the
 * URL, and values marked Query go into the query string.
 */
package app.api;

import com.misabex.app.model.ApplianceDocsUploadResponse;
import com.misabex.app.model.AppliedCouponResponse;
import com.misabex.app.model.BrandsResponse;
import com.misabex.app.model.CategoriesResponse;
import com.misabex.app.model.CouponsListResponse;
import com.misabex.app.model.DeleteDeviceResponse;
import com.misabex.app.model.GetDeviceResponse;
import com.misabex.app.model.GetUserDeviceListResponse;
import com.misabex.app.model.IssuePackageResponse;
import com.misabex.app.model.ReferralLiveOfferResponse;
import com.misabex.app.model.SearchBrandResponse;
import com.misabex.app.model.SearchCategoryResponse;
import com.misabex.app.model.SingleIssuePackageResponse;
import com.misabex.app.model.UpdateUserDeviceResponse;

import retrofit2.Response;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;

public interface DeviceApi {

    /**
     * A POST with no body: the offer code, the order amount and the pincode all travel in the
     * query string, and amount is a whole number.
     */
    @POST("api/v1/offers/check")
    Call<AppliedCouponResponse> applyCoupon(@Query("offerCode") String offerCode, @Query("amount") int amount, @Query("pincode") String pinCode);
    // Brands api
    @GET("api/v1/brands")
    Object getBrands(@Query("category") String query, @Query("page") int pageNo, @Query("limit") int limit, Continuation<? super Response<BrandsResponse>> continuation);

    /**
     * Unpaged search: each query string is one request, and the reply is parsed into a single
     * SearchBrandResponse.
     */
    @GET("api/v1/brands/search")
    Call<SearchBrandResponse> searchBrands(@Query("q") String query);

    //Categories
    @GET("api/v1/categories")
    Object getCategoriesPaged(@Query("page") int pageNo, @Query("limit") int limit, Continuation<? super Response<CategoriesResponse>> continuation);

    /**
     * Uses the same endpoint as getCategoriesPaged, but as a Call whose body is unwrapped to a
     * CategoriesResponse.
     */
    @GET("api/v1/categories")
    Call<CategoriesResponse> getCategories(@Query("page") int pageNo, @Query("limit") int limit);

    @GET("api/v1/categories/search")
    Call<SearchCategoryResponse> searchCategories(@Query("q") String query);

    /**
     * Multipart upload of a single file part. The type query value is sent in the URL, outside the
     * multipart body.
     */
    @POST("api/v1/upload")
    @Multipart
    Call<ApplianceDocsUploadResponse> uploadDocuments(@Part MultipartBody.Part file, @Query("type") String source);

    @GET("api/v1/offers")
    Call<CouponsListResponse> getCoupons(@Query("page") int pageNo, @Query("limit") int limit);

    @PUT("api/v1/devices/{deviceId}")
    Call<UpdateUserDeviceResponse> updateDevice(@Path("deviceId") String deviceId, @Body JsonObject req);

    @GET("api/v1/devices")
    Call<GetUserDeviceListResponse> getUserDevices(@Query("userId") String userId);

    @GET("api/v1/devices/{deviceId}")
    Call<GetDeviceResponse> getDevice(@Path("deviceId") String deviceId);

    @DELETE("api/v1/devices/{deviceId}")
    Call<DeleteDeviceResponse> deleteDevice(@Path("deviceId") String deviceId);

    /**
     * Filters packages by category, sub-category and pincode together. Retrofit leaves out any
     * query parameter whose value is null.
     */
    @GET("api/v1/packages")
    Call<IssuePackageResponse> getPackages(@Query("categoryId") String categoryId, @Query("subCategoryId") String subCategoryId, @Query("pincode") String pinCode);

    @GET("api/v1/packages/{id}")
    Call<SingleIssuePackageResponse> getPackage(@Path("id") String id);

    /**
     * Takes no arguments and fetches the referral offer from the lived endpoint.
     */
    @GET("api/v1/referral-rewards/lived")
    Call<ReferralLiveOfferResponse> getLivedReferralOffer();
}
