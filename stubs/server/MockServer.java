// Stand-in for the app's backend, written for local runs and tests: the HTTP API that the app's
// Retrofit interfaces call (api/v1/...), with in-memory state over the seed catalogue in seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's backend for local runs and tests. Every call of CustomerApi and DeviceApi is served
 * from in-memory state: users signed up with an OTP, tokens that expire and are refreshed,
 * per-user addresses, orders and their statuses, payments, feedback, appliances, uploads,
 * devices and reward coins, over a seed catalogue of categories, brands, packages and offers.
 * The OTP that a real backend sends by SMS is printed to System.out.
 */
public final class MockServer {

    static final long TOKEN_TTL = 60 * 60_000L;
    static final long REFRESH_TTL = 30L * 24 * 60 * 60_000L;
    static final long OTP_TTL = 5 * 60_000L;
    static final long DAY = 24 * 60 * 60_000L;
    static final int OTP_DIGITS = 4;
    static final int OTP_MAX_TRIES = 5;
    static final int MAX_UPLOAD = 10 << 20;
    static final Set<String> UPLOAD_TYPES = Set.of("appliance", "device", "avatar");
    static final Set<String> FINAL_STATUSES = Set.of("order_resolved", "sc_order_resolved", "sc_rejected", "order_cancelled_by_customer");
    /** Order statuses (the ones BookingViewModel draws) and the state text shown for each. */
    static final Map<String, String> STATES = new LinkedHashMap<>();
    static {
        String[] s = {"add_to_cart", "Added to cart", "order_placed", "Order Placed", "technician_accepted", "Technician Accepted",
            "technician_assigned", "Technician Assigned", "technician_on_location", "Technician On Location",
            "parts_approval_pending", "Parts Approval Pending", "parts_approved", "Parts Approved", "technician_working", "Technician Working",
            "technician_work_completed", "Work Completed", "sc_order_resolved", "Resolved", "order_resolved", "Resolved",
            "sc_rejected", "Rejected", "order_cancelled_by_customer", "Cancelled"};
        for (int i = 0; i < s.length; i += 2) STATES.put(s[i], s[i + 1]);
    }
    /** A reward row's transactionType and sign-up rewardType, as the refer-and-earn list reads them
     *  (ReferralItemBindingImpl: "Cr" earned, "Dr" spent; "sign-up" shows the refer-and-earn label). */
    private static final String CREDIT = "Cr", DEBIT = "Dr", SIGN_UP = "sign-up";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** A 4xx answer: the body is {message}. */
    static final class Http extends RuntimeException {
        final int code;
        Http(int code, String message) { super(message); this.code = code; }
    }

    interface Handler { JsonElement handle(Req r); }

    record Route(String method, Pattern path, boolean auth, Handler handler) {}

    record Session(String userId, long expiresAt) {}

    record Upload(String contentType, byte[] bytes) {}

    static final class Otp {
        final String code;
        final long expiresAt;
        int tries;
        Otp(String code, long expiresAt) { this.code = code; this.expiresAt = expiresAt; }
    }

    /** One request: path groups, query, body, and the signed-in user once authenticated. */
    static final class Req {
        final HttpExchange ex;
        final Matcher m;
        final byte[] raw;
        final Map<String, String> query = new HashMap<>();
        JsonObject body, user;
        String token, uid;

        Req(HttpExchange ex, Matcher m, byte[] raw) {
            this.ex = ex;
            this.m = m;
            this.raw = raw;
            String q = ex.getRequestURI().getRawQuery();
            for (String pair : q == null ? new String[0] : q.split("&")) {
                int i = pair.indexOf('=');
                if (!pair.isEmpty()) query.put(dec(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : dec(pair.substring(i + 1)));
            }
        }

        String p(int i) { return dec(m.group(i)); }

        String q(String k) { return query.get(k); }

        String header(String k) { return ex.getRequestHeaders().getFirst(k); }

        int intQ(String k, int def) {
            String v = q(k);
            try {
                return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Http(400, k + " must be a whole number");
            }
        }

        JsonObject body() {
            if (body == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    body = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Http(400, "The body must be a JSON object");
                }
            }
            return body;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private long clockOffset;
    private int orderSeq;

    // Catalogue, from seed.json.
    private final Map<String, List<String>> cityPincodes = new LinkedHashMap<>();
    private final Map<String, JsonObject> categories = new LinkedHashMap<>(), subCategories = new LinkedHashMap<>(),
        brands = new LinkedHashMap<>(), packages = new LinkedHashMap<>(), offers = new LinkedHashMap<>();
    private final Map<String, String> subParent = new HashMap<>();
    private final List<JsonObject> referralOffers = new ArrayList<>();

    // State. Records owned by a user carry "userId", or "user" as a User object.
    private final Map<String, JsonObject> users = new LinkedHashMap<>(), addresses = new LinkedHashMap<>(),
        orders = new LinkedHashMap<>(), orderTransactions = new LinkedHashMap<>(), feedbacks = new LinkedHashMap<>(),
        appliances = new LinkedHashMap<>(), devices = new LinkedHashMap<>(), rewards = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>(), lastOtps = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();

    private MockServer(int port) throws IOException {
        loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        // Sign-up, login, tokens.
        route("POST", "otp-verifications", false, this::generateOtp);
        route("POST", "customers", false, this::signUp);
        route("POST", "customers/login", false, this::login);
        route("POST", "customers/refresh", false, this::refresh);
        route("GET", "customers/([^/]+)", true, this::getUser);
        route("POST", "users/forget-password", false, this::forgotPassword);
        route("POST", "customer-login-otp/sent", false, this::sendLoginOtp);
        route("POST", "customer-login-otp/confirm", false, this::confirmLoginOtp);
        // Addresses.
        route("GET", "addresses", true, this::listAddresses);
        route("POST", "addresses", true, this::addAddress);
        route("PUT", "addresses/([^/]+)", true, this::updateAddress);
        route("DELETE", "addresses/([^/]+)", true, this::deleteAddress);
        // Catalogue.
        route("GET", "categories", false, r -> env(page(sortedByLevel(categories.values()), r, 10), "Categories"));
        route("GET", "categories/search", false, r -> env(toArray(filter(sortedByLevel(categories.values()), c -> matches(c, r.q("q"))
            || c.getAsJsonArray("subCategories").asList().stream().anyMatch(s -> matches(s.getAsJsonObject(), r.q("q"))))), "Categories"));
        route("GET", "brands", false, this::listBrands);
        route("GET", "brands/search", false, r -> env(toArray(filter(brands.values(), b -> matches(b, r.q("q")))), "Brands"));
        route("GET", "packages", false, this::listPackages);
        route("GET", "packages/([^/]+)", false, r -> env(packageView(find(packages, r.p(1), "Package")), "Package"));
        // Offers and reward coins.
        route("GET", "offers", false, r -> env(page(filter(offers.values(), this::active), r, 10), "Offers"));
        route("POST", "offers/check", false, this::checkOffer);
        route("GET", "referral-rewards/lived", false, r -> env(liveOffer(), "Live referral offer"));
        route("GET", "referral-rewards-transactions", true, this::referralTransactions);
        route("POST", "referral-rewards-transactions/check", true, this::checkRewardCoins);
        route("DELETE", "referral-rewards-transactions/([^/]+)", true, this::deleteRewardTransaction);
        // Orders.
        route("POST", "orders", true, this::placeOrder);
        route("GET", "orders", true, r -> {
            List<JsonObject> list = mine(orders, owner(r, "user"));
            Collections.reverse(list);
            return env(page(list, r, 10), "Orders");
        });
        route("GET", "orders/([^/]+)", true, r -> env(order(r, r.p(1)), "Order"));
        route("POST", "order-statuses", true, this::updateOrderStatus);
        route("POST", "order-transactions", true, this::createOrderTransaction);
        route("GET", "order-transactions/order/([^/]+)", true, r -> env(found(orderTransactions.get(str(order(r, r.p(1)), "_id")), "Payment"), "Order transaction"));
        route("POST", "feedbacks", true, this::submitFeedback);
        // Appliances, uploads, devices.
        route("POST", "appliance", true, this::addAppliance);
        route("GET", "appliance", true, r -> env(page(mine(appliances, owner(r, "user")), r, Math.max(1, appliances.size())), "Appliances"));
        route("POST", "upload", true, this::upload);
        route("GET", "devices", true, r -> env(toArray(mine(devices, owner(r, "userId")).stream().map(this::userDeviceView).toList()), "Devices"));
        route("GET", "devices/([^/]+)", true, r -> env(owned(devices, r.p(1), r.uid, "Device"), "Device"));
        route("PUT", "devices/([^/]+)", true, this::updateDevice);
        route("DELETE", "devices/([^/]+)", true, r -> {
            devices.remove(str(owned(devices, r.p(1), r.uid, "Device"), "_id"));
            return env(null, "Device deleted");
        });
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static MockServer start(int port) {
        try {
            MockServer s = new MockServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Can't start the server on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP issued for this mobile number (sign-up or login), or null. */
    public synchronized String lastOtp(String mobile) {
        return lastOtps.get(normalizeMobile(mobile));
    }

    /** Moves the server's clock forward, so tokens, OTPs, reward coins and offers can be seen to expire. */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** Sets an order's status (by orderId or _id) as the service centre would; false if there is no such order. */
    public synchronized boolean advanceOrder(String orderId, String status) {
        if (!STATES.containsKey(status)) throw new IllegalArgumentException("Unknown status " + status);
        JsonObject o = first(orders.values(), x -> orderId.equals(str(x, "_id")) || orderId.equals(str(x, "orderId")));
        if (o != null) setStatus(o, str(o.getAsJsonObject("orderStatus"), "currentStatus"), status, STATES.get(status), "service_center", new JsonArray(), "service_center");
        return o != null;
    }

    /** Puts a category with its sub-categories ({_id, name, logo, subCategories[]}) into the catalogue, as
     *  the catalogue's admin would; it is listed after the ones there. */
    public synchronized void addCategory(JsonObject category) {
        JsonObject c = category.deepCopy();
        if (!c.has("level")) c.addProperty("level", categories.size() + 1);
        JsonObject holder = obj("categories", toArray(List.of(c)));
        for (JsonObject added : seeded(holder, "categories", categories)) {
            for (JsonObject s : seeded(added, "subCategories", subCategories)) subParent.put(str(s, "_id"), str(added, "_id"));
        }
    }

    /** Puts a brand ({_id, name, logo, categories[ids]}) into the catalogue; its categories must be there. */
    public synchronized void addBrand(JsonObject brand) {
        for (JsonElement id : brand.getAsJsonArray("categories")) find(categories, id.getAsString(), "Category");
        seeded(obj("brands", toArray(List.of(brand.deepCopy()))), "brands", brands);
    }

    /** Takes categories (with their sub-categories) and brands out of the catalogue again. */
    public synchronized void removeFromCatalogue(String... ids) {
        for (String id : ids) {
            JsonObject c = categories.remove(id);
            if (c != null) c.getAsJsonArray("subCategories").forEach(s -> subParent.remove(str(s.getAsJsonObject(), "_id")));
            if (c != null) c.getAsJsonArray("subCategories").forEach(s -> subCategories.remove(str(s.getAsJsonObject(), "_id")));
            brands.remove(id);
        }
    }

    /** The rating given to an order (by orderId or _id), as the service centre reads it; null if none. */
    public synchronized JsonObject feedbackOf(String orderId) {
        JsonObject o = first(orders.values(), x -> orderId.equals(str(x, "_id")) || orderId.equals(str(x, "orderId")));
        JsonObject f = o == null ? null : first(feedbacks.values(), x -> str(o, "_id").equals(str(x, "orderId")));
        return f == null ? null : f.deepCopy();
    }

    public static void main(String[] a) {
        MockServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("[server] listening at " + s.baseUrl() + " (API under api/v1/)");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile("/api/v1/" + path + "/?"), auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/uploads/") && ex.getRequestMethod().equals("GET")) {
                Upload file;
                synchronized (this) {
                    file = uploads.get(path.substring("/uploads/".length()));
                }
                if (file == null) throw new Http(404, "No such file");
                type = file.contentType();
                out = file.bytes();
            } else {
                Route route = null;
                Matcher m = null;
                boolean pathKnown = false;
                for (Route r : routes) {
                    Matcher rm = r.path().matcher(path);
                    pathKnown |= rm.matches();
                    if (rm.matches() && r.method().equals(ex.getRequestMethod())) {
                        route = r;
                        m = rm;
                        break;
                    }
                }
                if (route == null) throw new Http(pathKnown ? 405 : 404, "No " + ex.getRequestMethod() + " " + path);
                Req req = new Req(ex, m, raw);
                JsonElement res;
                synchronized (this) {
                    if (route.auth()) authenticate(req);
                    res = route.handler().handle(req);
                }
                out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Http e) {
            code = e.code;
            out = gson.toJson(obj("message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = gson.toJson(obj("message", "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The Authorization header holds the raw token (no "Bearer"). */
    private void authenticate(Req r) {
        String t = orEmpty(r.header("Authorization")).trim();
        if (t.isEmpty()) throw new Http(401, "Authorization token is missing");
        Session s = sessions.get(t);
        if (s == null || !users.containsKey(s.userId())) throw new Http(401, "Invalid token");
        if (s.expiresAt() <= now()) {
            sessions.remove(t);
            throw new Http(401, "Token expired");
        }
        r.token = t;
        r.uid = s.userId();
        r.user = users.get(r.uid);
    }

    // ---------------------------------------------------------------- sign-up, login, tokens

    private JsonElement generateOtp(Req r) {
        String mobile = checkNewUser(r.body());
        issueOtp("signup", mobile);
        return env(new JsonPrimitive("OTP sent to " + mobile), "OTP sent successfully");
    }

    /** Checks the OTP and the referral code; the new user and the referrer get the live offer's coins. */
    private JsonElement signUp(Req r) {
        JsonObject b = r.body();
        String mobile = checkNewUser(b);
        String otp = need(b, "otp");
        String code = orEmpty(str(b, "parentReferralCode")).trim();
        JsonObject parent = code.isEmpty() ? null : first(users.values(), u -> code.equalsIgnoreCase(str(u, "selfReferralCode")));
        if (!code.isEmpty() && parent == null) throw new Http(400, "Invalid referral code");
        useOtp("signup", mobile, otp);
        String id = newId();
        String firstName = need(b, "firstName").trim();
        String lastName = orEmpty(str(b, "lastName")).trim();
        JsonObject u = stamp(obj("_id", id, "firstName", firstName, "lastName", lastName, "userName", (firstName + " " + lastName).trim(),
            "email", orEmpty(email(b)), "mobile", mobile, "avatar", orEmpty(str(b, "avatar")), "selfReferralCode", newReferralCode(firstName)), id);
        users.put(id, u);
        passwords.put(id, need(b, "password"));
        JsonObject offer = parent == null ? null : first(referralOffers, o -> num(o, "status") == 1);
        if (offer != null) {
            addReward(id, num(offer, "referralRewardAmount"), CREDIT, SIGN_UP, false);
            addReward(str(parent, "_id"), num(offer, "signupRewardAmount"), CREDIT, SIGN_UP, true);
        }
        JsonObject t = login(u);
        System.out.println("[server] signed up " + mobile + " as " + id);
        return env(obj("tokenReturnObj", obj("expiryTime", t.get("expiryTime"), "userName", t.get("userName"), "token", t.get("token"),
            "refreshToken", t.get("refreshToken")), "createdUser", u), "Signed up successfully");
    }

    /** The sign-up fields are valid and neither the mobile nor the email is taken; gives the mobile. */
    private String checkNewUser(JsonObject b) {
        need(b, "firstName");
        need(b, "password");
        String mobile = mobile(need(b, "mobile"));
        String email = email(b);
        if (userByMobile(mobile) != null) throw new Http(409, "Mobile number is already registered");
        if (email != null && first(users.values(), u -> email.equalsIgnoreCase(str(u, "email"))) != null) {
            throw new Http(409, "Email is already registered");
        }
        return mobile;
    }

    /** "email" holds the email or the mobile number. Wrong credentials are answered as the app
     *  reads them: a reply with status false and the reason (the app shows a missing body only as
     *  its own invalid-credentials text). */
    private JsonElement login(Req r) {
        JsonObject b = r.body();
        JsonObject u = userByLogin(need(b, "email"));
        if (u == null || !need(b, "password").equals(passwords.get(str(u, "_id")))) {
            return put(env(null, "Invalid mobile number, email or password"), "status", false);
        }
        return env(login(u), "Logged in successfully");
    }

    /** A new access token for the refresh token in the rtoken header. */
    private JsonElement refresh(Req r) {
        String t = orEmpty(r.header("rtoken")).trim();
        if (t.isEmpty()) throw new Http(401, "Refresh token is missing");
        Session s = refreshTokens.get(t);
        if (s == null || !users.containsKey(s.userId())) throw new Http(401, "Invalid refresh token");
        if (s.expiresAt() <= now()) {
            refreshTokens.remove(t);
            throw new Http(401, "Refresh token expired, please log in again");
        }
        String token = newToken();
        long expiry = now() + TOKEN_TTL;
        sessions.put(token, new Session(s.userId(), expiry));
        return env(obj("expiryTime", expiry, "userName", str(users.get(s.userId()), "userName"), "userId", s.userId(), "token", token), "Token refreshed");
    }

    private JsonElement getUser(Req r) {
        if (!r.p(1).equals(r.uid)) throw new Http(403, "You can only read your own profile");
        return put(env(r.user, "User"), "success", true);
    }

    /** Sets a new temporary password and "sends" it (prints it to the log). */
    private JsonElement forgotPassword(Req r) {
        String login = need(r.body(), "email");
        JsonObject u = userByLogin(login);
        if (u == null) throw new Http(404, "No account found for " + login);
        StringBuilder pw = new StringBuilder();
        for (int i = 0; i < 8; i++) pw.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        passwords.put(str(u, "_id"), pw.toString());
        String to = str(u, "email").isEmpty() ? str(u, "mobile") : str(u, "email");
        System.out.println("[server] new password for " + to + ": " + pw);
        return env(new JsonPrimitive("A new password has been sent to " + to), "Password reset");
    }

    private JsonElement sendLoginOtp(Req r) {
        String mobile = mobile(need(r.body(), "mobile"));
        if (userByMobile(mobile) == null) throw new Http(404, "No account with this mobile number, please sign up");
        issueOtp("login", mobile);
        return env(new JsonPrimitive("OTP sent to " + mobile), "OTP sent successfully");
    }

    private JsonElement confirmLoginOtp(Req r) {
        String mobile = mobile(need(r.body(), "mobile"));
        JsonObject u = userByMobile(mobile);
        if (u == null) throw new Http(404, "No account with this mobile number, please sign up");
        useOtp("login", mobile, need(r.body(), "otp"));
        return env(login(u), "Logged in successfully");
    }

    /** New access and refresh tokens for u, as a LoginPayload. */
    private JsonObject login(JsonObject u) {
        String id = str(u, "_id");
        String token = newToken();
        String refresh = newToken();
        long expiry = now() + TOKEN_TTL;
        sessions.put(token, new Session(id, expiry));
        refreshTokens.put(refresh, new Session(id, now() + REFRESH_TTL));
        return obj("userName", str(u, "userName"), "userId", id, "token", token, "refreshToken", refresh, "expiryTime", expiry);
    }

    private void issueOtp(String purpose, String mobile) {
        String code = String.format("%0" + OTP_DIGITS + "d", random.nextInt((int) Math.pow(10, OTP_DIGITS)));
        otps.put(purpose + ":" + mobile, new Otp(code, now() + OTP_TTL));
        lastOtps.put(mobile, code);
        System.out.println("[server] " + purpose + " OTP for " + mobile + ": " + code + " (valid " + OTP_TTL / 60_000 + " minutes)");
    }

    /** The code must be the last one issued for this purpose and mobile, unexpired, within OTP_MAX_TRIES tries; it is used up. */
    private void useOtp(String purpose, String mobile, String code) {
        String key = purpose + ":" + mobile;
        Otp o = otps.get(key);
        if (o == null) throw new Http(400, "No OTP was requested for this mobile number");
        if (o.expiresAt <= now()) {
            otps.remove(key);
            throw new Http(400, "OTP has expired, please request a new one");
        }
        if (!o.code.equals(code.trim())) {
            if (++o.tries < OTP_MAX_TRIES) throw new Http(400, "Invalid OTP");
            otps.remove(key);
            throw new Http(400, "Too many wrong attempts, please request a new OTP");
        }
        otps.remove(key);
    }

    private JsonObject userByMobile(String mobile) {
        return first(users.values(), u -> mobile.equals(str(u, "mobile")));
    }

    private JsonObject userByLogin(String login) {
        String s = login.trim();
        JsonObject u = first(users.values(), x -> !s.isEmpty() && s.equalsIgnoreCase(str(x, "email")));
        return u != null ? u : userByMobile(normalizeMobile(s));
    }

    private String newReferralCode(String firstName) {
        String prefix = (firstName.replaceAll("[^A-Za-z]", "").toUpperCase() + "MSX").substring(0, 3);
        while (true) {
            String code = prefix + (1000 + random.nextInt(9000));
            if (first(users.values(), u -> code.equals(str(u, "selfReferralCode"))) == null) return code;
        }
    }

    // ---------------------------------------------------------------- addresses

    /** The user's addresses, the default one first. */
    private JsonElement listAddresses(Req r) {
        List<JsonObject> list = mine(addresses, owner(r, "user"));
        list.sort((a, b) -> Boolean.compare(bool(b, "default"), bool(a, "default")));
        return env(page(list, r, 10), "Addresses");
    }

    /** The first address, or one sent with default true, becomes the default. */
    private JsonElement addAddress(Req r) {
        JsonObject b = r.body();
        checkUser(r, b.get("user"));
        JsonObject a = setAddressFields(obj("_id", newId(), "user", r.user), b, true);
        boolean isDefault = mine(addresses, r.uid).isEmpty() || bool(b, "default") || bool(b, "makeDefault");
        if (isDefault) mine(addresses, r.uid).forEach(x -> x.addProperty("default", false));
        addresses.put(str(a, "_id"), stamp(put(a, "default", isDefault), r.uid));
        return obj("success", a, "message", "Address added", "status", true);
    }

    private JsonElement updateAddress(Req r) {
        JsonObject a = owned(addresses, r.p(1), r.uid, "Address");
        JsonObject b = r.body();
        checkUser(r, b.get("user"));
        setAddressFields(a, b, false);
        if (bool(b, "default") || bool(b, "makeDefault")) {
            mine(addresses, r.uid).forEach(x -> x.addProperty("default", false));
            a.addProperty("default", true);
        }
        return env(put(a, "modifiedAt", iso(now())), "Address updated");
    }

    /** Deleting the default address makes the next one the default. */
    private JsonElement deleteAddress(Req r) {
        JsonObject a = addresses.remove(str(owned(addresses, r.p(1), r.uid, "Address"), "_id"));
        List<JsonObject> rest = mine(addresses, r.uid);
        if (bool(a, "default") && !rest.isEmpty()) rest.get(0).addProperty("default", true);
        return env(null, "Address deleted");
    }

    /** Name, address, pincode (6 digits), city and state are required on create; the rest are optional. */
    private JsonObject setAddressFields(JsonObject a, JsonObject b, boolean create) {
        for (String k : List.of("name", "address", "pincode", "city", "state")) {
            String v = str(b, k);
            if (v != null && !v.isBlank()) a.addProperty(k, v.trim());
            else if (create || v != null) throw new Http(400, k + " is required");
        }
        if (!str(a, "pincode").matches("\\d{6}")) throw new Http(400, "Invalid pincode");
        String type = str(b, "addressType");
        String landmark = str(b, "landmark");
        String phone = str(b, "mobileNumber") != null ? str(b, "mobileNumber") : str(b, "alternatePhone");
        if (type != null || create) a.addProperty("addressType", type == null || type.isBlank() ? "home" : type.trim());
        if (landmark != null || create) a.addProperty("landmark", orEmpty(landmark).trim());
        if (phone != null || create) a.addProperty("mobileNumber", phone == null || phone.isBlank() ? "" : mobile(phone));
        return a;
    }

    // ---------------------------------------------------------------- catalogue

    private JsonElement listBrands(Req r) {
        String cat = orEmpty(r.q("category"));
        if (!cat.isBlank()) find(categories, cat, "Category");
        return env(page(filter(brands.values(), b -> cat.isBlank() || servesCategory(b, cat)), r, 10), "Brands");
    }

    /** The packages of a category (and sub-category) that serve the pincode. */
    private JsonElement listPackages(Req r) {
        String cat = orEmpty(r.q("categoryId"));
        String sub = orEmpty(r.q("subCategoryId"));
        String pin = orEmpty(r.q("pincode")).trim();
        if (cat.isBlank()) throw new Http(400, "categoryId is required");
        find(categories, cat, "Category");
        if (!sub.isBlank() && !cat.equals(subParent.get(sub))) throw new Http(404, "Sub-category not found in this category");
        if (!pin.isEmpty() && !pin.matches("\\d{6}")) throw new Http(400, "Invalid pincode");
        List<JsonObject> list = filter(packages.values(), p -> cat.equals(str(p, "categoryId"))
            && (sub.isBlank() || sub.equals(str(p, "subCategoryId"))) && (pin.isEmpty() || serves(p, pin)));
        return env(toArray(list.stream().map(this::packageView).toList()), list.isEmpty() ? "No packages for this area" : "Packages");
    }

    /** A package with its category, sub-category and brand filled in. */
    private JsonObject packageView(JsonObject p) {
        return put(put(put(p.deepCopy(), "categoriesDetails", categories.get(str(p, "categoryId"))),
            "subcategoriesDetails", subCategories.get(str(p, "subCategoryId"))), "brandsDetails", brands.get(str(p, "brandId")));
    }

    private boolean servesCategory(JsonObject brand, String categoryId) {
        return brand.getAsJsonArray("categories").contains(new JsonPrimitive(categoryId));
    }

    /** A record with no pincodes serves everywhere; else the pincode must be listed. */
    private boolean serves(JsonObject rec, String pincode) {
        JsonArray list = rec.getAsJsonArray("pincodes");
        return list.isEmpty() || list.asList().stream().anyMatch(c -> c.getAsJsonObject().getAsJsonArray("pincodes").contains(new JsonPrimitive(orEmpty(pincode).trim())));
    }

    // ---------------------------------------------------------------- offers and reward coins

    private boolean active(JsonObject offer) {
        String now = iso(now());
        return num(offer, "status") == 1 && str(offer, "offerStartDateTime").compareTo(now) <= 0 && str(offer, "offerEndDateTime").compareTo(now) >= 0;
    }

    /** OfferType 1 takes offerAmount rupees off, offerType 2 offerAmount percent; from minOrderValue up, in the offer's pincodes.
     *  An applied coupon's envelope message is "success": the app takes only that as applied. */
    private JsonElement checkOffer(Req r) {
        String code = orEmpty(r.q("offerCode")).trim();
        if (code.isEmpty() || r.q("amount") == null) throw new Http(400, "offerCode and amount are required");
        int amount = r.intQ("amount", 0);
        if (amount <= 0) throw new Http(400, "amount must be above 0");
        JsonObject o = first(offers.values(), x -> code.equalsIgnoreCase(str(x, "offerCode")));
        if (o == null) throw new Http(404, "Invalid coupon code");
        if (!active(o)) throw new Http(400, "This coupon has expired");
        if (amount < num(o, "minOrderValue")) throw new Http(400, "This coupon needs an order of at least " + money(num(o, "minOrderValue")));
        if (!serves(o, r.q("pincode"))) throw new Http(400, "This coupon is not valid at pincode " + orEmpty(r.q("pincode")));
        double off = num(o, "offerAmount");
        double discount = num(o, "offerType") == 2 ? Math.round(amount * off) / 100.0 : Math.min(off, amount);
        return put(env(obj("message", "Coupon " + str(o, "offerCode") + " applied: " + money(discount) + " off", "amount", String.valueOf(amount),
            "discountAmount", money(discount), "afterDiscountAmount", amount - discount), "success"), "success", true);
    }

    private JsonObject liveOffer() {
        return found(first(referralOffers, x -> num(x, "status") == 1), "Live referral offer");
    }

    /**
     * {check:true,userId}: the coins available; {amount,userId}: coins applied to an order, up to the
     * live offer's availPercentage of the amount and its orderMaxAmount, held until deleted.
     */
    private JsonElement checkRewardCoins(Req r) {
        JsonObject b = r.body();
        checkUser(r, b.get("userId"));
        JsonObject offer = liveOffer();
        double available = balance(r.uid);
        String percent = money(num(offer, "availPercentage"));
        if (bool(b, "check")) return env(obj("totalAvailable", available, "discountAmountInPercentage", percent), "Reward coins");
        double amount = b.has("amount") ? num(b, "amount") : 0;
        if (amount <= 0) throw new Http(400, "amount is required");
        if (available <= 0) throw new Http(400, "You have no reward coins");
        double coins = Math.floor(Math.min(available, Math.min(amount * num(offer, "availPercentage") / 100, num(offer, "orderMaxAmount"))));
        if (coins <= 0) throw new Http(400, "This order is too small to use reward coins");
        return env(obj("offerType", "reward_coins", "amount", amount, "referralRewardsTrans", addReward(r.uid, coins, DEBIT, "order", false),
            "afterDiscountAmount", amount - coins, "discountAmountInPercentage", percent), money(coins) + " reward coins applied");
    }

    private JsonElement deleteRewardTransaction(Req r) {
        JsonObject t = rewards.get(r.p(1));
        if (t == null || !r.uid.equals(str(t, "userId"))) throw new Http(404, "Reward transaction not found");
        if (!DEBIT.equals(str(t, "transactionType"))) throw new Http(400, "Only applied coins can be given back");
        rewards.remove(r.p(1));
        return env(null, "Reward coins given back");
    }

    /** The user's reward transactions, newest first, with the coins available and used. */
    private JsonElement referralTransactions(Req r) {
        String uid = owner(r, "userId");
        List<JsonObject> list = mine(rewards, uid);
        Collections.reverse(list);
        double used = list.stream().filter(t -> DEBIT.equals(str(t, "transactionType"))).mapToDouble(t -> num(t, "rewardCoins")).sum();
        return env(obj("totalAvailable", balance(uid), "usedAvailable", used, "item", toArray(list)), "Referral transactions");
    }

    /** Unexpired credits less debits. */
    private double balance(String uid) {
        String now = iso(now());
        double sum = 0;
        for (JsonObject t : mine(rewards, uid)) {
            if (DEBIT.equals(str(t, "transactionType"))) sum -= num(t, "rewardCoins");
            else if (str(t, "expiryDate").compareTo(now) > 0) sum += num(t, "rewardCoins");
        }
        return Math.max(0, sum);
    }

    /** Coins last the live offer's validity in days. */
    private JsonObject addReward(String uid, double coins, String type, String rewardType, boolean isParent) {
        long days = Long.parseLong(str(liveOffer(), "validity"));
        JsonObject t = stamp(obj("_id", newId(), "userId", uid, "transactionType", type, "rewardCoins", coins, "isParent", isParent,
            "rewardType", rewardType, "expiryDate", iso(now() + days * DAY)), uid);
        rewards.put(str(t, "_id"), t);
        return t;
    }

    // ---------------------------------------------------------------- orders

    /**
     * The address must be the user's, the sub-category in the category, the brand serviced in it,
     * the package for the sub-category and available at the address's pincode. The order starts in
     * the cart and registers the device being serviced.
     */
    private JsonElement placeOrder(Req r) {
        JsonObject b = r.body();
        checkUser(r, b.get("user"));
        JsonObject address = addresses.get(orEmpty(idOf(b.get("address"))));
        if (address == null || !r.uid.equals(userIdOf(address))) throw new Http(400, "Choose one of your addresses");
        JsonObject cat = find(categories, idOf(b.get("category")), "Category");
        JsonObject sub = find(subCategories, idOf(b.get("subCategory")), "Sub-category");
        JsonObject brand = find(brands, idOf(b.get("brand")), "Brand");
        JsonObject pkg = find(packages, idOf(b.get("package")), "Package");
        String catId = str(cat, "_id");
        String subId = str(sub, "_id");
        checkModel(cat, sub, brand);
        if (!catId.equals(str(pkg, "categoryId")) || !subId.equals(str(pkg, "subCategoryId"))) throw new Http(400, "The package is not for this sub-category");
        if (!serves(pkg, str(address, "pincode"))) throw new Http(400, "This service is not available at pincode " + str(address, "pincode"));
        double price = b.has("servicePrice") ? num(b, "servicePrice") : -1;
        if (price < 0) throw new Http(400, "servicePrice is required");
        JsonObject issue = packageView(pkg);
        JsonElement chosen = b.get("package").isJsonObject() ? b.getAsJsonObject("package").get("subIssue") : null;
        if (chosen != null && chosen.isJsonArray()) {
            // Only the package's own sub-issues are kept from the ones the customer picked.
            List<String> names = pkg.getAsJsonArray("subIssue").asList().stream().map(x -> str(x.getAsJsonObject(), "name")).toList();
            JsonArray keep = new JsonArray();
            chosen.getAsJsonArray().asList().stream().filter(s -> s.isJsonObject() && names.contains(str(s.getAsJsonObject(), "name"))).forEach(keep::add);
            issue.add("subIssue", keep);
        }
        String id = newId();
        JsonObject o = stamp(obj("_id", id, "orderId", String.format("MSX%06d", ++orderSeq), "userId", r.uid, "addressId", str(address, "_id"),
            "categoryId", catId, "subCategoryId", subId, "brandId", str(brand, "_id"), "issueId", str(pkg, "_id"), "subIssueId", "",
            "serviceCenterId", "", "serviceDateTime", need(b, "serviceDateTime"), "servicePrice", money(price),
            "serviceComment", orEmpty(str(b, "serviceComment")), "paymentMode", need(b, "paymentMode"), "source", b.has("source") ? num(b, "source") : 1,
            "warranty", b.get("warranty") instanceof JsonObject w ? w : null, "user", r.user, "address", address.deepCopy(),
            "category", cat, "subCategory", sub, "brand", brand, "package", issue), r.uid); // the bookings screens read the package as "package" (Booking)
        setStatus(o, "", "add_to_cart", STATES.get("add_to_cart"), "customer", new JsonArray(), r.uid);
        orders.put(id, o);
        registerDevice(o);
        return env(o, "Order created");
    }

    /** Lookup by _id or orderId, only among the user's own orders. */
    private JsonObject order(Req r, String id) {
        return found(first(orders.values(), x -> (id.equals(str(x, "_id")) || id.equals(str(x, "orderId"))) && r.uid.equals(str(x, "userId"))), "Order");
    }

    /** The order a body refers to: {_id, orderId} or an id. */
    private JsonObject order(Req r, JsonElement ref) {
        String id = ref instanceof JsonObject o && str(o, "orderId") != null ? str(o, "orderId") : idOf(ref);
        if (id == null) throw new Http(400, "order is required");
        return order(r, id);
    }

    /** LastStatus must be the order's status; a customer places an order from the cart, or cancels one still open. */
    private JsonElement updateOrderStatus(Req r) {
        JsonObject b = r.body();
        JsonObject o = order(r, b.get("order"));
        String last = need(b, "lastStatus");
        String next = need(b, "currentStatus");
        if (!STATES.containsKey(next)) throw new Http(400, "Unknown status " + next);
        String current = str(o.getAsJsonObject("orderStatus"), "currentStatus");
        if (!last.equals(current)) throw new Http(409, "The order is " + current + ", not " + last);
        if (!(current.equals("add_to_cart") && next.equals("order_placed") || next.equals("order_cancelled_by_customer") && !FINAL_STATUSES.contains(current))) {
            throw new Http(403, "A customer can't move an order from " + current + " to " + next);
        }
        String state = orEmpty(str(b, "state"));
        return env(setStatus(o, current, next, state.isBlank() ? STATES.get(next) : state, "customer",
            b.has("comment") ? b.get("comment") : new JsonArray(), r.uid), "Order status updated");
    }

    private JsonObject setStatus(JsonObject o, String last, String next, String state, String from, JsonElement comments, String by) {
        JsonObject s = stamp(obj("_id", newId(), "lastStatus", last, "currentStatus", next, "state", state, "changeFrom", from, "comment", comments,
            "order", obj("orderId", str(o, "orderId"), "_id", str(o, "_id"))), by);
        o.add("orderStatus", s);
        o.addProperty("modifiedAt", str(s, "createdAt"));
        return s;
    }

    /** One payment record per order. */
    private JsonElement createOrderTransaction(Req r) {
        JsonObject b = r.body();
        checkUser(r, b.get("user"));
        JsonObject o = order(r, b.get("order"));
        if (orderTransactions.containsKey(str(o, "_id"))) throw new Http(409, "The payment for this order is already recorded");
        double amount = b.has("amount") ? num(b, "amount") : -1;
        if (amount < 0) throw new Http(400, "amount is required");
        JsonObject t = stamp(obj("_id", newId(), "user", r.user, "order", obj("orderId", str(o, "orderId"), "_id", str(o, "_id")),
            "amount", amount, "paymentMode", need(b, "paymentMode"), "razorPayRequest", unlessEmpty(b.get("razorPayRequest")),
            "razorPayResponce", unlessEmpty(b.get("razorPayResponce")), "usedCoupon", b.get("usedCoupon"), "usedCouponAmount", b.get("usedCouponAmount")), r.uid);
        orderTransactions.put(str(o, "_id"), t);
        return env(t, "Payment recorded");
    }

    /** An empty object is not stored (as a document store drops empty sub-documents): a payment
     *  never made leaves no Razorpay request or response on the record. */
    private static JsonElement unlessEmpty(JsonElement e) {
        return e instanceof JsonObject o && o.size() == 0 ? null : e;
    }

    /** A rating from 1 to 5; an order is rated once. */
    private JsonElement submitFeedback(Req r) {
        JsonObject b = r.body();
        checkUser(r, b.get("user"));
        double rating = b.has("rating") ? num(b, "rating") : 0;
        if (rating < 1 || rating > 5) throw new Http(400, "rating must be from 1 to 5");
        String orderId = orEmpty(str(b, "orderId"));
        if (!orderId.isBlank()) {
            String oid = str(order(r, orderId), "_id");
            if (first(feedbacks.values(), f -> oid.equals(str(f, "orderId"))) != null) throw new Http(409, "This order is already rated");
            orderId = oid;
        }
        JsonObject f = stamp(obj("_id", newId(), "userId", r.uid, "rating", rating, "comment", orEmpty(str(b, "comment")),
            "type", orEmpty(str(b, "type")), "orderId", orderId), r.uid);
        feedbacks.put(str(f, "_id"), f);
        return env(f, "Thank you for your feedback");
    }

    // ---------------------------------------------------------------- appliances, uploads, devices

    private void checkModel(JsonObject cat, JsonObject sub, JsonObject brand) {
        if (!str(cat, "_id").equals(subParent.get(str(sub, "_id")))) throw new Http(400, "The sub-category is not in this category");
        if (!servesCategory(brand, str(cat, "_id"))) throw new Http(400, "This brand is not serviced in this category");
    }

    private JsonElement addAppliance(Req r) {
        JsonObject b = r.body();
        checkUser(r, b.get("user"));
        JsonObject cat = find(categories, idOf(b.get("category")), "Category");
        JsonObject sub = find(subCategories, idOf(b.get("subCategory")), "Sub-category");
        JsonObject brand = find(brands, idOf(b.get("brand")), "Brand");
        checkModel(cat, sub, brand);
        JsonObject a = stamp(obj("_id", newId(), "userId", r.uid, "categoryId", str(cat, "_id"), "subCategoryId", str(sub, "_id"),
            "brandId", str(brand, "_id"), "user", r.user, "category", cat, "subCategory", sub, "brand", brand,
            "purchasedDate", need(b, "purchasedDate"), "modelNo", orEmpty(str(b, "modelNo")), "serialNo", orEmpty(str(b, "serialNo")),
            "warrantyCard", orEmpty(str(b, "warrantyCard")), "invoice", orEmpty(str(b, "invoice"))), r.uid);
        appliances.put(str(a, "_id"), a);
        return env(a, "Appliance added");
    }

    /** Multipart with a part named "file"; the answer is the URL this server then serves it at. */
    private JsonElement upload(Req r) {
        String type = r.q("type");
        if (type == null || !UPLOAD_TYPES.contains(type)) throw new Http(400, "type must be one of " + UPLOAD_TYPES);
        String ct = orEmpty(r.header("Content-Type"));
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!ct.startsWith("multipart/") || !bm.find()) throw new Http(400, "Send the file as multipart/form-data");
        byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.raw;
        // Parts start after "--boundary\r\n"; the first boundary has no leading CRLF.
        for (int at = indexOf(raw, Arrays.copyOfRange(delim, 2, delim.length), 0); at >= 0; ) {
            int headStart = at + delim.length;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(raw, delim, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.matches("(?is).*content-disposition:[^\r\n]*\\bname=\"file\".*")) {
                if (next - headEnd - 4 > MAX_UPLOAD) throw new Http(413, "The file is larger than " + (MAX_UPLOAD >> 20) + " MB");
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher pt = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(head);
                String name = (fn.find() ? fn.group(1) : "").replaceAll("[^A-Za-z0-9._-]", "_");
                String key = type + "/" + newId() + "/" + (name.isEmpty() ? "file" : name);
                uploads.put(key, new Upload(pt.find() ? pt.group(1).trim() : "application/octet-stream", Arrays.copyOfRange(raw, headEnd + 4, next)));
                return env(new JsonPrimitive(baseUrl() + "uploads/" + key), "File uploaded");
            }
            at = next + 2;
        }
        throw new Http(400, "The part \"file\" is missing");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** An order registers the serviced device, one per user, category, sub-category and brand; the warranty's model number is kept. */
    private void registerDevice(JsonObject order) {
        List<String> keys = List.of("userId", "categoryId", "subCategoryId", "brandId");
        JsonObject d = first(devices.values(), x -> keys.stream().allMatch(k -> str(order, k).equals(str(x, k))));
        if (d == null) {
            JsonObject w = order.getAsJsonObject("warranty");
            d = stamp(obj("_id", newId(), "userId", str(order, "userId"), "categoryId", str(order, "categoryId"), "subCategoryId", str(order, "subCategoryId"),
                "brandId", str(order, "brandId"), "modelNo", w == null ? "" : orEmpty(str(w, "modelNumber")), "serialNo", "",
                "name", str(subCategories.get(str(order, "subCategoryId")), "name"), "logo", str(brands.get(str(order, "brandId")), "logo")), str(order, "userId"));
            devices.put(str(d, "_id"), d);
        }
        d.addProperty("addressId", str(order, "addressId"));
    }

    private JsonElement updateDevice(Req r) {
        JsonObject d = owned(devices, r.p(1), r.uid, "Device");
        JsonObject b = r.body();
        if (!b.has("modelNo") && !b.has("serialNo")) throw new Http(400, "modelNo or serialNo is required");
        for (String k : List.of("modelNo", "serialNo")) {
            String v = str(b, k);
            if (v != null && v.trim().length() > 40) throw new Http(400, k + " is too long");
            if (v != null) d.addProperty(k, v.trim());
        }
        return env(put(d, "modifiedAt", iso(now())), "Device updated");
    }

    /** The UserDevice shape: the device with its owner, address, category and brand spelled out. */
    private JsonObject userDeviceView(JsonObject d) {
        JsonObject u = users.get(str(d, "userId"));
        JsonObject a = addresses.getOrDefault(str(d, "addressId"), new JsonObject());
        JsonObject c = categories.get(str(d, "categoryId"));
        JsonObject b = brands.get(str(d, "brandId"));
        return obj("_id", str(d, "_id"), "customerId", str(u, "_id"), "customerFirstName", str(u, "firstName"), "customerUserName", str(u, "userName"),
            "customerMobile", str(u, "mobile"), "customerEmailAddress", str(u, "email"), "customerAddressId", str(d, "addressId"),
            "customerAddress", orEmpty(str(a, "address")), "customerCity", orEmpty(str(a, "city")), "customerState", orEmpty(str(a, "state")),
            "customerPinCode", orEmpty(str(a, "pincode")), "categoryId", str(c, "_id"), "categoryName", str(c, "name"), "categoryType", str(c, "type"),
            "subCategoryId", str(d, "subCategoryId"), "subCategoryName", str(subCategories.get(str(d, "subCategoryId")), "name"),
            "brandId", str(b, "_id"), "brandName", str(b, "name"), "brandLogo", str(b, "logo"));
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() throws IOException {
        JsonObject seed;
        try (InputStream in = MockServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IOException("/server/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            cityPincodes.put(str(e.getAsJsonObject(), "cityName"), e.getAsJsonObject().getAsJsonArray("pincodes").asList().stream().map(JsonElement::getAsString).toList());
        }
        for (JsonObject c : seeded(seed, "categories", categories)) {
            for (JsonObject s : seeded(c, "subCategories", subCategories)) subParent.put(str(s, "_id"), str(c, "_id"));
        }
        seeded(seed, "brands", brands);
        for (JsonObject p : seeded(seed, "packages", packages)) {
            withPincodes(p);
            for (String k : List.of("brandId", "offerStartDateTime", "offerEndDateTime")) if (!p.has(k)) p.addProperty(k, "");
            if (!p.has("productId")) p.add("productId", new JsonArray());
            if (!p.has("logo")) p.addProperty("logo", str(subCategories.get(str(p, "subCategoryId")), "logo"));
        }
        for (JsonObject o : seeded(seed, "offers", offers)) {
            o.add("city", o.get("cities").deepCopy());
            withPincodes(o);
            for (String k : List.of("categoryId", "subCategoryId", "brandId")) if (!o.has(k)) o.add(k, new JsonArray());
        }
        referralOffers.addAll(seeded(seed, "referralOffers", new LinkedHashMap<>()));
    }

    /** The records of parent[key], with the common fields filled in, put in map by _id. */
    private List<JsonObject> seeded(JsonObject parent, String key, Map<String, JsonObject> map) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : parent.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            JsonObject defaults = obj("createdAt", "2024-01-01T00:00:00.000Z", "modifiedAt", "2024-01-01T00:00:00.000Z",
                "createdBy", "admin", "__v", 0, "status", 1, "level", list.size() + 1);
            defaults.keySet().forEach(k -> { if (!o.has(k)) o.add(k, defaults.get(k)); });
            map.put(str(o, "_id"), o);
            list.add(o);
        }
        return list;
    }

    /** "cities": [names] becomes "pincodes": [{cityName, pincodes}]. */
    private void withPincodes(JsonObject o) {
        JsonArray list = new JsonArray();
        for (JsonElement c : o.getAsJsonArray("cities")) {
            List<String> pins = cityPincodes.get(c.getAsString());
            if (pins == null) throw new IllegalStateException("Unknown city " + c + " in seed.json");
            list.add(obj("cityName", c.getAsString(), "pincodes", gson.toJsonTree(pins)));
        }
        o.remove("cities");
        o.add("pincodes", list);
    }

    // ---------------------------------------------------------------- helpers

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    /** A 24-hex id, like a MongoDB ObjectId: seconds, then random. */
    private String newId() {
        // The first eight hex digits are the server clock's seconds, as in a MongoDB ObjectId.
        // After them come sixteen random hex digits. A real ObjectId instead ends in a counter
        // that rises with each id, so ids made here within the same second do not sort in the
        // order they were made.
        StringBuilder s = new StringBuilder(String.format("%08x", now() / 1000));
        while (s.length() < 24) s.append(Integer.toHexString(random.nextInt(16)));
        return s.toString();
    }

    private String newToken() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 48; i++) s.append(Integer.toHexString(random.nextInt(16)));
        return s.toString();
    }

    private JsonObject stamp(JsonObject o, String by) {
        String t = iso(now());
        return obj2(o, "status", 1, "level", 1, "createdAt", t, "modifiedAt", t, "createdBy", by, "__v", 0);
    }

    /** A JSON object from key, value pairs; null values are left out. */
    private static JsonObject obj(Object... kv) {
        return obj2(new JsonObject(), kv);
    }

    private static JsonObject obj2(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else if (v != null) o.addProperty(k, v.toString());
        return o;
    }

    /** {payload, message, status:true}; a null payload is left out. */
    private static JsonObject env(JsonElement payload, String message) {
        return obj("payload", payload, "message", message, "status", true);
    }

    /** One page: {currentPage, totalPages, totalCount, hasNextPage, items}; page counts from 1, and page 0
     *  (what the home screen asks for its first categories) is the first page too. */
    private static JsonObject page(List<JsonObject> all, Req r, int defaultLimit) {
        int page = r.intQ("page", 1) == 0 ? 1 : r.intQ("page", 1);
        int limit = r.intQ("limit", defaultLimit);
        if (page < 1 || limit < 1) throw new Http(400, "page and limit must be at least 1");
        int pages = (all.size() + limit - 1) / limit;
        long from = (long) (page - 1) * limit;
        List<JsonObject> items = from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + limit));
        return obj("currentPage", page, "totalPages", pages, "totalCount", all.size(), "hasNextPage", page < pages, "items", toArray(items));
    }

    /** A list query's user key may be left out, or be the caller's id; anyone else's is refused. */
    private static String owner(Req r, String key) {
        String v = r.q(key);
        if (v == null || v.isBlank() || v.equals(r.uid)) return r.uid;
        throw new Http(403, "You can only see your own records");
    }

    /** A body's user (an id or a User object) must be the caller. */
    private static void checkUser(Req r, JsonElement user) {
        String id = idOf(user);
        if (id != null && !id.isBlank() && !id.equals(r.uid)) throw new Http(403, "You can only act for yourself");
    }

    private static String userIdOf(JsonObject rec) {
        return rec.has("userId") ? str(rec, "userId") : str(rec.getAsJsonObject("user"), "_id");
    }

    private static List<JsonObject> mine(Map<String, JsonObject> map, String uid) {
        return filter(map.values(), x -> uid.equals(userIdOf(x)));
    }

    private static JsonObject owned(Map<String, JsonObject> map, String id, String uid, String what) {
        JsonObject o = map.get(id);
        return found(o == null || !uid.equals(userIdOf(o)) ? null : o, what);
    }

    private static JsonObject find(Map<String, JsonObject> map, String id, String what) {
        if (id == null || id.isBlank()) throw new Http(400, what + " is required");
        return found(map.get(id), what);
    }

    private static JsonObject found(JsonObject o, String what) {
        if (o == null) throw new Http(404, what + " not found");
        return o;
    }

    private static List<JsonObject> filter(Iterable<JsonObject> all, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (p.test(o)) out.add(o);
        return out;
    }

    private static JsonObject first(Iterable<JsonObject> all, Predicate<JsonObject> p) {
        for (JsonObject o : all) if (p.test(o)) return o;
        return null;
    }

    private static List<JsonObject> sortedByLevel(Iterable<JsonObject> all) {
        List<JsonObject> list = filter(all, o -> num(o, "status") == 1);
        list.sort((a, b) -> Double.compare(num(a, "level"), num(b, "level")));
        return list;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** Search: the name contains q, ignoring case; a blank q matches nothing. */
    private static boolean matches(JsonObject o, String q) {
        return q != null && !q.isBlank() && str(o, "name").toLowerCase().contains(q.trim().toLowerCase());
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            return o.get(k).getAsDouble();
        } catch (RuntimeException e) {
            throw new Http(400, k + " must be a number");
        }
    }

    private static boolean bool(JsonObject o, String k) {
        return o.get(k) instanceof JsonPrimitive p && (p.isBoolean() ? p.getAsBoolean() : "true".equalsIgnoreCase(p.getAsString()));
    }

    private static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.isBlank()) throw new Http(400, k + " is required");
        return v;
    }

    /** An id as a string, or a record's "_id". */
    private static String idOf(JsonElement e) {
        return e instanceof JsonPrimitive p ? p.getAsString() : e instanceof JsonObject o ? str(o, "_id") : null;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String money(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
    }

    private static String normalizeMobile(String s) {
        return orEmpty(s).replaceAll("[\\s()-]", "");
    }

    private static String mobile(String s) {
        String m = normalizeMobile(s);
        if (!m.matches("\\+?\\d{10,13}")) throw new Http(400, "Invalid mobile number");
        return m;
    }

    /** The optional email, checked when given. */
    private static String email(JsonObject b) {
        String e = orEmpty(str(b, "email")).trim();
        if (e.isEmpty()) return null;
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Http(400, "Invalid email");
        return e;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
