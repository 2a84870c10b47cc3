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

import fd.y_2;

import hd.a_2;
import hd.b_2;
import hd.f_2;
import hd.l_2;
import hd.o_2;
import hd.p_2;
import hd.q_2;
import hd.s_2;
import hd.t_2;

import qc.u_2;

import app.coroutines.context.d_2;

public interface DeviceApi {

    /**
     * The amount goes out as a whole int, and the pincode as its own query value, so the check
     * depends on all three values, not on the code alone.
     */
    @o_2("api/v1/offers/check")
    fd.b_2<AppliedCouponResponse> applyCoupon(@t_2("offerCode") String offerCode, @t_2("amount") int amount, @t_2("pincode") String pinCode);
    // Brands api
    @f_2("api/v1/brands")
    Object getBrands(@t_2("category") String query, @t_2("page") int pageNo, @t_2("limit") int limit, d_2<? super y_2<BrandsResponse>> continuation);

    /**
     * Sends only the search text under "q"; it takes no page or limit, unlike getBrands.
     */
    @f_2("api/v1/brands/search")
    fd.b_2<SearchBrandResponse> searchBrands(@t_2("q") String query);

    //Categories
    @f_2("api/v1/categories")
    Object getCategoriesPaged(@t_2("page") int pageNo, @t_2("limit") int limit, d_2<? super y_2<CategoriesResponse>> continuation);

    /**
     * Uses the same path and query names as getCategoriesPaged; this form returns fd.b_2 instead
     * of taking a continuation.
     */
    @f_2("api/v1/categories")
    fd.b_2<CategoriesResponse> getCategories(@t_2("page") int pageNo, @t_2("limit") int limit);

    @f_2("api/v1/categories/search")
    fd.b_2<SearchCategoryResponse> searchCategories(@t_2("q") String query);

    /**
     * The source argument is sent under the query key "type"; file is the only other parameter.
     */
    @o_2("api/v1/upload")
    @l_2
    fd.b_2<ApplianceDocsUploadResponse> uploadDocuments(@q_2 u_2.c_2 file, @t_2("type") String source);

    @f_2("api/v1/offers")
    fd.b_2<CouponsListResponse> getCoupons(@t_2("page") int pageNo, @t_2("limit") int limit);

    @p_2("api/v1/devices/{deviceId}")
    fd.b_2<UpdateUserDeviceResponse> updateDevice(@s_2("deviceId") String deviceId, @a_2 h9.o_2 req);

    @f_2("api/v1/devices")
    fd.b_2<GetUserDeviceListResponse> getUserDevices(@t_2("userId") String userId);

    @f_2("api/v1/devices/{deviceId}")
    fd.b_2<GetDeviceResponse> getDevice(@s_2("deviceId") String deviceId);

    @b_2("api/v1/devices/{deviceId}")
    fd.b_2<DeleteDeviceResponse> deleteDevice(@s_2("deviceId") String deviceId);

    /**
     * All three values are query keys; pinCode is sent under the lowercase key "pincode".
     */
    @f_2("api/v1/packages")
    fd.b_2<IssuePackageResponse> getPackages(@t_2("categoryId") String categoryId, @t_2("subCategoryId") String subCategoryId, @t_2("pincode") String pinCode);

    @f_2("api/v1/packages/{id}")
    fd.b_2<SingleIssuePackageResponse> getPackage(@s_2("id") String id);

    /**
     * The path segment "lived" is used as written, and the call takes no parameters.
     */
    @f_2("api/v1/referral-rewards/lived")
    fd.b_2<ReferralLiveOfferResponse> getLivedReferralOffer();
}
