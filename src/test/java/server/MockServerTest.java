package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Tests of stubs/server/MockServer, the stand-in for the app's backend (local runs and tests): its rules, through HTTP. */
public class MockServerTest {

    private final HttpClient client = HttpClient.newHttpClient();
    private MockServer server;

    @Before
    public void start() {
        server = MockServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Calls api/v1/path, checks the status code and gives the JSON reply. */
    private JsonObject call(int expected, String method, String path, String token, String body, String... headers) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/v1/" + path))
            .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", token);
        if (headers.length > 0) b.headers(headers);
        HttpResponse<String> res = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(path + " " + res.body(), expected, res.statusCode());
        return JsonParser.parseString(res.body()).getAsJsonObject();
    }

    @Test
    public void signUpWithOtpThenLoginAndRefresh() throws Exception {
        String user = "\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"email\":\"asha@example.com\",\"avatar\":\"\",\"mobile\":\"9876500001\",\"password\":\"pw1\"";
        assertTrue(call(200, "POST", "otp-verifications", null, "{" + user + "}").get("status").getAsBoolean());
        String otp = server.lastOtp("9876500001");
        String wrong = otp.equals("0000") ? "1111" : "0000";
        assertEquals("Invalid OTP", call(400, "POST", "customers", null, "{" + user + ",\"otp\":\"" + wrong + "\"}").get("message").getAsString());
        JsonObject signUp = call(200, "POST", "customers", null, "{" + user + ",\"otp\":\"" + otp + "\",\"parentReferralCode\":\"\"}").getAsJsonObject("payload");
        String userId = signUp.getAsJsonObject("createdUser").get("_id").getAsString();
        assertEquals("Asha Rao", signUp.getAsJsonObject("tokenReturnObj").get("userName").getAsString());
        call(409, "POST", "otp-verifications", null, "{" + user + "}");

        call(400, "POST", "customers/login", null, "{\"email\":\"9876500001\",\"password\":\"nope\"}");
        JsonObject login = call(200, "POST", "customers/login", null, "{\"email\":\"9876500001\",\"password\":\"pw1\"}").getAsJsonObject("payload");
        assertEquals(userId, login.get("userId").getAsString());

        call(200, "POST", "customer-login-otp/sent", null, "{\"mobile\":\"9876500001\"}");
        JsonObject otpLogin = call(200, "POST", "customer-login-otp/confirm", null,
            "{\"mobile\":\"9876500001\",\"otp\":\"" + server.lastOtp("9876500001") + "\"}").getAsJsonObject("payload");
        String token = otpLogin.get("token").getAsString();
        assertEquals("9876500001", call(200, "GET", "customers/" + userId, token, null).getAsJsonObject("payload").get("mobile").getAsString());

        call(401, "GET", "customers/" + userId, null, null);
        call(401, "GET", "addresses?user=" + userId + "&page=1&limit=10", "not-a-token", null);
        server.advanceClock(MockServer.TOKEN_TTL + 1);
        assertEquals("Token expired", call(401, "GET", "customers/" + userId, token, null).get("message").getAsString());
        JsonObject refreshed = call(200, "POST", "customers/refresh", null, null, "rtoken", otpLogin.get("refreshToken").getAsString()).getAsJsonObject("payload");
        assertNotEquals(token, refreshed.get("token").getAsString());
        call(200, "GET", "customers/" + userId, refreshed.get("token").getAsString(), null);
    }

    @Test
    public void couponAmountsAndPaging() throws Exception {
        JsonObject page2 = call(200, "GET", "categories?page=2&limit=2", null, null).getAsJsonObject("payload");
        assertEquals(5, page2.get("totalCount").getAsInt());
        assertEquals(3, page2.get("totalPages").getAsInt());
        assertTrue(page2.get("hasNextPage").getAsBoolean());
        assertEquals("Washing Machine", page2.getAsJsonArray("items").get(0).getAsJsonObject().get("name").getAsString());
        JsonObject page3 = call(200, "GET", "categories?page=3&limit=2", null, null).getAsJsonObject("payload");
        assertEquals(1, page3.getAsJsonArray("items").size());
        assertFalse(page3.get("hasNextPage").getAsBoolean());

        JsonObject save10 = call(200, "POST", "offers/check?offerCode=SAVE10&amount=650&pincode=560001", null, null).getAsJsonObject("payload");
        assertEquals("65", save10.get("discountAmount").getAsString());
        assertEquals(585.0, save10.get("afterDiscountAmount").getAsDouble(), 0);
        assertEquals(400.0, call(200, "POST", "offers/check?offerCode=WELCOME100&amount=500&pincode=400001", null, null)
            .getAsJsonObject("payload").get("afterDiscountAmount").getAsDouble(), 0);
        call(400, "POST", "offers/check?offerCode=WELCOME100&amount=450&pincode=560001", null, null);
        call(400, "POST", "offers/check?offerCode=BLR15&amount=900&pincode=400001", null, null);
        call(400, "POST", "offers/check?offerCode=SUMMER200&amount=1500&pincode=560001", null, null);
    }
}
