/*
 * Checks that category and brand pages, an appliance added after an invoice upload, and the live
 * coupon list come back correctly through the app's DeviceApi and CustomerApi clients, paging
 * sources, callbacks and view models. deviceApi builds the DeviceApi the way the app does, and
 * load runs one suspend PagingSource.load on a worker thread while the test thread keeps idling
 * Robolectric's main looper, where Retrofit posts its callbacks. View-model results are read from
 * their LiveData through TestServer.await. The appliance test depends on its order of steps:
 * upload the invoice, pick real category and brand ids from the paging sources, add the appliance,
 * then list the user's appliances.
 */
package com.misabex.app.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import androidx.paging.PagingSource;
import app.api.AuthInterceptor;
import app.api.CustomerApi;
import app.api.DeviceApi;
import app.constants.ApiConstants;
import app.datasource.BrandsPagingSource;
import app.datasource.CategoriesPagingSource;
import app.network.MainModule_ProvideAuthRepositoryFactory;
import app.prefs.SharedPrefs;
import app.resource.ResourceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.misabex.app.TestServer;
import com.misabex.app.appliances.AppliancesViewModel;
import com.misabex.app.model.ApiResult;
import com.misabex.app.model.Appliance;
import com.misabex.app.model.ApplianceDocsUploadResponse;
import com.misabex.app.model.Brand;
import com.misabex.app.model.Category;
import com.misabex.app.model.Coupon;
import com.misabex.app.model.CouponPayload;
import com.misabex.app.model.GetApplianceListResponse;
import com.misabex.app.model.User;
import com.misabex.app.model.local.AddAppliancePayload;
import common.AddApplianceCallback;
import common.UploadFileCallback;
import java.util.List;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The catalogue, appliances and coupons through the app's paging sources, view models and callbacks
 *  against the stand-in server: categories and brands page as the pickers read them; an uploaded
 *  invoice and an added appliance come back in the appliance list; the live coupons list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogueAndApplianceRulesTest {
    @BeforeClass
    public static void startServer() {
        // Called once before any test in the class. Unlike the other test classes, this one does
        // not keep the returned server, because it never needs to read OTPs.
        TestServer.get();
    }

    /** The device API as the app's DI graph builds it (SingletonComponentImpl, provider 7). */
    static DeviceApi deviceApi(SharedPrefs prefs) {
        // The client uses ApiConstants.BASE_URL, Gson, and an AuthInterceptor built over the
        // caller's prefs, so a test that logs in with the same prefs makes these calls under that
        // session. Callbacks are posted to the main looper, so they run only when that looper is
        // idled.
        return new Retrofit.Builder().baseUrl(ApiConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(prefs)).build())
                .build().create(DeviceApi.class);
    }

    /** One suspend load, run off the main thread while the main looper delivers Retrofit's callback. */
    static <T> PagingSource.LoadResult.Page<Integer, T> load(PagingSource<Integer, T> source, Integer key) throws Exception {
        // A null key asks for the first page as a Refresh, and any other key as an Append of that
        // page, both with a load size of 10 and no placeholders. For example, load(source, 2)
        // fetches page 2.
        PagingSource.LoadParams<Integer> params = key == null ? new PagingSource.LoadParams.Refresh<>(null, 10, false)
                : new PagingSource.LoadParams.Append<>(key, 10, false);
        // The suspend load waits for a Retrofit callback that is posted to the main looper, so it
        // runs in runBlocking on its own thread. Running it on the test thread would block the
        // very looper it waits on.
        FutureTask<PagingSource.LoadResult<Integer, T>> f = new FutureTask<>(
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.load(params, c)));
        new Thread(f).start();
        // The loop runs at most 200 rounds of 25 ms, about 5 s, and idles the main looper each
        // round so the posted callback can resume the load. If the load is still not done after
        // that, f.get() keeps waiting with no time limit.
        for (int i = 0; i < 200 && !f.isDone(); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Any exception thrown by the load comes back here wrapped in an ExecutionException.
        PagingSource.LoadResult<Integer, T> r = f.get();
        // A LoadResult.Error or Invalid fails the test, with the result's text as the message.
        assertTrue(String.valueOf(r), r instanceof PagingSource.LoadResult.Page);
        return (PagingSource.LoadResult.Page<Integer, T>) r;
    }

    @Test
    public void categoriesAndBrandsPage() throws Exception {
        DeviceApi api = deviceApi(new SharedPrefs(RuntimeEnvironment.getApplication()));
        // The first page holds 5 categories and points to page 2. Page 2's null next key shows
        // that paging stops after two pages.
        PagingSource.LoadResult.Page<Integer, Category> cats = load(new CategoriesPagingSource(api, null), null);
        assertEquals(5, cats.getData().size());
        Category ac = cats.getData().get(0);
        assertEquals("Air Conditioner", ac.getName());
        assertEquals("https://img.example/cat/ac.png", ac.getLogo());
        assertEquals("Split AC", ac.getSubCategories().get(0).getName());
        assertEquals(Integer.valueOf(2), cats.getNextKey());
        assertNull(load(new CategoriesPagingSource(api, null), 2).getNextKey());

        // Brands are loaded for the first category's id, Air Conditioner. Index 2 is Voltas, the
        // brand the appliance test picks.
        PagingSource.LoadResult.Page<Integer, Brand> brands = load(new BrandsPagingSource(ac.getId(), api, null), null);
        assertEquals(List.of("LG", "Samsung", "Voltas", "Daikin", "Blue Star"), brands.getData().stream().map(Brand::getName).toList());
        assertEquals("https://img.example/brand/voltas.png", brands.getData().get(2).getLogo());
    }

    @Test
    public void uploadedInvoiceAndAddedApplianceAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs prefs = new SharedPrefs(app);
        // The CustomerApi comes from the app's own provider, with an AuthInterceptor over the same
        // prefs the DeviceApi below uses.
        CustomerApi customerApi = MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(new AuthInterceptor(prefs));
        User user = AccountDataRulesTest.signUpAndLogIn(customerApi, prefs, "Ravi", "9876502101", "");
        DeviceApi api = deviceApi(prefs);
        AppliancesViewModel vm = new AppliancesViewModel(api, customerApi, new ResourceProvider(app));

        // As AddApplianceDocumentsFragment uploads a picked file, then adds the appliance (date as its picker writes it).
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "invoice.pdf", RequestBody.create(new byte[] {1, 2, 3}, null));
        // UploadFileCallback writes its outcome into vm.docsUploadResult, which await then reads.
        // The file part is named invoice.pdf, holds three bytes and has no media type.
        api.uploadDocuments(part, "appliance").enqueue(new UploadFileCallback(vm));
        ApiResult<ApplianceDocsUploadResponse> up = TestServer.await(vm.docsUploadResult);
        assertTrue(String.valueOf(up), up instanceof ApiResult.Success);
        // The upload's payload is a URL string, which becomes the appliance's invoice field below.
        String invoice = ((ApiResult.Success<ApplianceDocsUploadResponse>) up).getData().getPayload();
        assertTrue(invoice, invoice.startsWith("http"));

        // Categories and brands are fetched again so the appliance carries real ids: the category
        // at index 0 (Air Conditioner) and the brand at index 2 (Voltas).
        Category ac = load(new CategoriesPagingSource(api, null), null).getData().get(0);
        Brand brand = load(new BrandsPagingSource(ac.getId(), api, null), null).getData().get(2);
        // The user, brand, category and subcategory go in as whole objects serialised by Gson.
        // Optional fields are sent as empty strings.
        JsonObject data = new JsonObject();
        data.add("user", new Gson().toJsonTree(user));
        data.add("brand", new Gson().toJsonTree(brand));
        data.add("category", new Gson().toJsonTree(ac));
        data.add("subCategory", new Gson().toJsonTree(ac.getSubCategories().get(0)));
        data.addProperty("purchasedDate", "5-3-2024");
        data.addProperty("modelNo", "");
        data.addProperty("serialNo", "");
        data.addProperty("warrantyCard", "");
        data.addProperty("invoice", invoice);
        customerApi.addAppliance(data).enqueue(new AddApplianceCallback(vm));
        ApiResult<AddAppliancePayload> added = TestServer.await(vm.addApplianceResult);
        assertTrue(String.valueOf(added), added instanceof ApiResult.Success);
        // The server echoes the brand as an id, which must match the Voltas brand sent in.
        assertEquals(brand.getId(), ((ApiResult.Success<AddAppliancePayload>) added).getData().getBrandId());

        // The expected count of one holds only while no other test adds an appliance for this
        // user.
        vm.fetchAppliances(user.getId());
        ApiResult<GetApplianceListResponse> listed = TestServer.await(vm.applianceListResult);
        assertTrue(String.valueOf(listed), listed instanceof ApiResult.Success);
        List<Appliance> items = ((ApiResult.Success<GetApplianceListResponse>) listed).getData().getPayload().getItems();
        assertEquals(1, items.size());
        Appliance a = items.get(0);
        // The list returns nested brand, category and subcategory objects, and keeps the date, the
        // invoice URL and the empty warranty card exactly as they were sent.
        assertEquals("Voltas", a.getBrand().getName());
        assertEquals("Split AC", a.getSubCategory().getName());
        assertEquals("Air Conditioner", a.getCategory().getName());
        assertEquals("https://img.example/cat/ac.png", a.getCategory().getLogo());
        assertEquals("5-3-2024", a.getPurchasedDate());
        assertEquals(invoice, a.getInvoice());
        assertEquals("", a.getWarrantyCard());
    }

    @Test
    public void liveCouponsAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs prefs = new SharedPrefs(app);
        CouponsAndOffersViewModel offers = new CouponsAndOffersViewModel(deviceApi(prefs),
                MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(new AuthInterceptor(prefs)), new ResourceProvider(app));
        // The expected order is WELCOME100, SAVE10, BLR15, so index 2 is BLR15.
        offers.fetchCoupons(30);
        ApiResult<CouponPayload> result = TestServer.await(offers.couponsResult);
        assertTrue(String.valueOf(result), result instanceof ApiResult.Success);
        List<Coupon> items = ((ApiResult.Success<CouponPayload>) result).getData().getItems();
        assertEquals(List.of("WELCOME100", "SAVE10", "BLR15"), items.stream().map(Coupon::getOfferCode).toList());
        Coupon blr = items.get(2);
        assertEquals("15% off in Bengaluru", blr.getFullName());
        assertEquals(2, blr.getOfferType());
        assertEquals(15, blr.getOfferAmount());
        // Pincodes come grouped by city, each group holding its own list. 560001 is the pincode
        // OfferAndSessionRulesTest sends with SAVE10.
        assertEquals("Bengaluru", blr.getPincodes().get(0).getCityName());
        assertTrue(blr.getPincodes().get(0).getPincodes().contains("560001"));
    }
}
