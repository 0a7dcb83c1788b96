/*
 * Stub back end: a small working stand-in for the app's own server, which can't be had. It serves
 * the API that the app's network layer calls (accounts and tokens, pay cards, reload and payment
 * pages, rewards, inbox, home feed and promotions, stores, mobile order, app settings), keeps its
 * state in memory, seeded from stubs/backend/seed.json, and answers in the app's envelope
 * {"response": {"returnCode", "message", "serverTime", "data"}}. The token endpoint answers in the
 * OAuth form that TokenResult reads; a missing, unknown or expired token gets HTTP 401, which
 * TokenRefresher reacts to. An operation is named by the last segment of the path (<group>/<operation>:
 * card/getCardList, order/submit ...); parameters come from the query, a form or a JSON body. Mail
 * (verification tokens, temporary passwords, e-receipts) is logged and kept for lastMail.
 * Start: StubBackend.start(port) / stop() from a test, or
 * java -cp ... stubs.backend.StubBackend [port] (default: system property stub.backend.port, 8089). System properties
 * stub.backend.seed, stub.backend.tokenSeconds and stub.backend.prepareSeconds override the seed file and its settings.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StubBackend {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, Op> OPS = new HashMap<>();
    private static final List<String> PROFILE_FIELDS = List.of("firstName", "lastName", "firstNameAlternate", "lastNameAlternate", "gender",
            "salutation", "dobDay", "dobMonth", "phone", "phonePrefix", "address1", "address2", "address3", "address4", "city", "state", "province",
            "zipCode", "favoriteBeverage", "ageRange", "anniversaryDate", "knowMSR", "receiveCommunication", "eReceipt", "optOut", "displayPopup");

    private static HttpServer server;
    private static JsonObject seed;
    private static JsonObject settings;
    private static ZoneId zone;
    private static int counter;
    // account by e-mail; internal keys of stored objects start with "_" and are never sent
    private static final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private static final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private static final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private static final Map<String, JsonObject> payments = new HashMap<>();
    // token -> {email, expires, refresh}
    private static final Map<String, JsonObject> tokens = new HashMap<>();
    // refresh token -> {email, access}
    private static final Map<String, JsonObject> refreshTokens = new HashMap<>();
    private static final Map<String, String> emailTokens = new HashMap<>();
    private static final Map<String, List<String>> mails = new HashMap<>();

    interface Op {
        Object run(Req r) throws Exception;
    }

    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    static final class Req {
        JsonObject p = new JsonObject();
        JsonObject account;
        String token;
        String base;

        String s(String... keys) {
            for (String key : keys) {
                JsonElement e = p.get(key);
                if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString().trim();
            }
            return null;
        }

        String need(String what, String... keys) {
            String v = s(keys);
            if (v == null) throw new Fail(1, what + " is required.");
            return v;
        }

        double d(String key, double def) {
            String v = s(key);
            try {
                return v == null ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(1, key + " is not a number.");
            }
        }

        boolean b(String... keys) {
            String v = s(keys);
            return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("Y"));
        }

        JsonObject acct() {
            if (account == null) throw new Fail(401, "Invalid or expired token.");
            return account;
        }

        JsonObject member() {
            return acct().getAsJsonObject("member");
        }
    }

    private StubBackend() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.backend.port", 8089));
        System.out.println("[stub-backend] listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with fresh state; returns the port. */
    public static int start(int port) throws IOException {
        stop();
        synchronized (StubBackend.class) {
            load(Path.of(System.getProperty("stub.backend.seed", "stubs/backend/seed.json")));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StubBackend::handle);
            server.start();
            return server.getAddress().getPort();
        }
    }

    public static synchronized boolean running() {
        return server != null;
    }

    /** Stops the server; outside the state lock, so that a request in hand can finish first. */
    public static void stop() {
        HttpServer running;
        synchronized (StubBackend.class) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** The last mail sent to an address (verification or reset token), or null. */
    public static synchronized String lastMail(String email) {
        List<String> list = mails.get(email.toLowerCase());
        return list == null ? null : list.get(list.size() - 1);
    }

    /** The last order placed, as kept here (pickup time, mode and info among its fields), or null. */
    public static synchronized JsonObject lastOrder() {
        JsonObject last = null;
        for (JsonObject order : orders.values()) last = order;
        return last == null ? null : last.deepCopy();
    }

    // ---- state ----

    private static void load(Path file) throws IOException {
        seed = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        zone = ZoneId.of(settings.get("timeZone").getAsString());
        for (Map<?, ?> m : List.of(accounts, cards, orders, payments, tokens, refreshTokens, emailTokens, mails)) m.clear();
        for (JsonElement e : seed.getAsJsonArray("cards")) addCard(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject account = newAccount(a.get("email").getAsString(), a.get("password").getAsString(), a.getAsJsonObject("member"));
            account.addProperty("_stars", a.get("stars").getAsDouble());
            account.addProperty("_rewardStars", a.get("stars").getAsDouble() % settings.get("starsPerReward").getAsDouble());
            for (JsonElement c : a.getAsJsonArray("cards")) {
                JsonObject card = addCard(c.getAsJsonObject().deepCopy());
                link(account, card);
            }
            for (JsonElement p : a.getAsJsonArray("purchases")) inStorePurchase(account, p.getAsJsonObject());
        }
    }

    private static JsonObject addCard(JsonObject c) {
        String number = c.get("cardNumber").getAsString();
        c.add("_cardCode", c.remove("cardCode"));
        c.addProperty("currency", settings.get("currency").getAsString());
        c.addProperty("cardStatus", "Active");
        c.addProperty("cardType", "Physical");
        for (String k : new String[] {"isActivate", "isValid", "allowReload", "allowTransfer", "allowReportLost"}) c.addProperty(k, true);
        c.addProperty("isAutoReload", false);
        c.addProperty("hasBinding", false);
        c.addProperty("nickname", "Card " + number.substring(number.length() - 4));
        c.add("_autoReload", o("cardNumber", number, "triggerBalance", 100, "reloadAmount", 500, "hasBinding", false, "isMonthlyReload", false));
        cards.put(number, c);
        return c;
    }

    private static JsonObject newAccount(String email, String password, JsonObject fields) {
        JsonObject member = o("email", email, "customerId", "C" + (1000 + accounts.size() + 1), "joinDate", now().toLocalDate().toString(),
                "displayPopup", true, "eReceipt", true, "receiveCommunication", false, "showReminder", true, "optOut", false);
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) member.add(f.getKey(), f.getValue());
        JsonObject account = o("_password", password, "_stars", 0, "_rewardStars", 0, "_passcode", null, "member", member,
                "cards", new JsonArray(), "creditCards", new JsonArray(), "rewards", new JsonArray(), "inbox", new JsonArray(),
                "transactions", new JsonArray(), "joined", new JsonObject(), "orders", new JsonArray());
        for (JsonElement m : seed.getAsJsonArray("inbox")) {
            JsonObject msg = m.getAsJsonObject().deepCopy();
            msg.addProperty("readStatus", "N");
            msg.addProperty("msgDate", epoch(str(msg, "msgDate")));
            account.getAsJsonArray("inbox").add(msg);
        }
        accounts.put(email.toLowerCase(), account);
        issueReward(account, seed.getAsJsonArray("benefits").get(0).getAsJsonObject(), "Welcome");
        return account;
    }

    private static void link(JsonObject account, JsonObject card) {
        card.addProperty("_owner", account.getAsJsonObject("member").get("email").getAsString());
        JsonArray list = account.getAsJsonArray("cards");
        list.add(card.get("cardNumber"));
        if (list.size() == 1) account.add("_defaultCard", card.get("cardNumber"));
    }

    // ---- http ----

    private static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        try {
            Req r = new Req();
            r.base = "http://" + x.getRequestHeaders().getFirst("Host");
            query(x.getRequestURI().getRawQuery(), r.p);
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) r.p.add(e.getKey(), e.getValue());
            } else {
                query(body, r.p);
            }
            String auth = x.getRequestHeaders().getFirst("Authorization");
            synchronized (StubBackend.class) {
                // A Basic header is passed over and never checked, so the stub's token endpoint
                // serves any client. The OAuth standard instead has the server authenticate a
                // confidential client at that endpoint before it issues a token.
                if (auth != null && !auth.startsWith("Basic")) {
                    r.token = auth.substring(auth.lastIndexOf(' ') + 1);
                    JsonObject t = tokens.get(r.token);
                    if (t != null && t.get("expires").getAsLong() > System.currentTimeMillis()) {
                        r.account = accounts.get(t.get("email").getAsString());
                    }
                }
                if (path.contains("/pay/")) {
                    page(x, r, path);
                    return;
                }
                String name = path.substring(path.lastIndexOf('/') + 1);
                Op op = OPS.get(name);
                if (name.equals("token")) {
                    token(x, r);
                } else if (op == null) {
                    send(x, 404, envelope(404, "Unknown endpoint " + path, null));
                } else {
                    Object data = op.run(r);
                    send(x, 200, envelope(0, "Success", data));
                }
            }
        } catch (Fail f) {
            // An expired or unknown token gets HTTP 401 here with only the JSON envelope. The
            // OAuth bearer-token standard also asks the server to send a WWW-Authenticate header
            // naming the error, and this stub sets no such header.
            send(x, f.code == 401 ? 401 : 200, envelope(f.code, f.getMessage(), f.data));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, envelope(500, String.valueOf(e), null));
        }
    }

    private static void query(String q, JsonObject into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.addProperty(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static JsonObject envelope(int code, String message, Object data) {
        // "status" is read by the delete-account reply, which has no returnCode of its own.
        JsonObject response = o("returnCode", code, "status", code, "message", message, "serverTime", stamp(now()));
        if (data != null) response.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o("response", response);
    }

    private static void send(HttpExchange x, int status, JsonObject body) throws IOException {
        send(x, status, "application/json", body.toString());
    }

    private static void send(HttpExchange x, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        x.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- helpers ----

    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            obj.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return obj;
    }

    /** A copy without the internal "_" keys. */
    static JsonObject pub(JsonObject in) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue());
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static LocalDateTime now() {
        return LocalDateTime.now(zone);
    }

    /** A number from the seed's settings; a system property stub.backend.<key> overrides it. */
    static long setting(String key) {
        return Long.getLong("stub.backend." + key, settings.get(key).getAsLong());
    }

    static String stamp(LocalDateTime t) {
        return t.format(TIME);
    }

    /** A seed date (yyyy-MM-dd or yyyy-MM-dd HH:mm:ss) as epoch seconds, the form AppUtils.formatTimestamp reads. */
    static String epoch(String date) {
        LocalDateTime t = date.length() == 10 ? LocalDate.parse(date).atStartOfDay() : LocalDateTime.parse(date, TIME);
        return String.valueOf(t.atZone(zone).toEpochSecond());
    }

    static String next(String prefix) {
        return prefix + (100000 + ++counter);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static void mail(String email, String text) {
        System.out.println("[stub-backend] mail to " + email + ": " + text);
        mails.computeIfAbsent(email.toLowerCase(), k -> new ArrayList<>()).add(text);
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static void on(Op op, String... names) {
        for (String n : names) OPS.put(n, op);
    }

    // ---- accounts ----

    private static JsonObject issueToken(String email) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        long seconds = setting("tokenSeconds");
        tokens.put(access, o("email", email.toLowerCase(), "expires", System.currentTimeMillis() + seconds * 1000, "refresh", refresh));
        refreshTokens.put(refresh, o("email", email.toLowerCase(), "access", access));
        // The lifetime goes out as a string of seconds. The OAuth standard sends expires_in, like
        // its other numeric values, as a JSON number.
        return o("access_token", access, "token_type", "Bearer", "expires_in", String.valueOf(seconds), "refresh_token", refresh,
                "device_id", UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString());
    }

    private static String signIn(Req r) {
        // A client_credentials request gets a token bound to the empty email, with no client check
        // at all. In the OAuth standard, only a confidential client that has authenticated may use
        // this grant.
        if ("client_credentials".equals(r.s("grant_type"))) return "";
        // A refresh_token with any grant_type other than password is taken as a refresh, and that
        // includes a request with no grant_type. A request with an unknown grant_type and no
        // refresh token falls through to the password check. The OAuth standard requires
        // grant_type, and it answers unsupported_grant_type for a value it does not support.
        if (r.s("refresh_token") != null && !"password".equals(r.s("grant_type"))) {
            JsonObject t = refreshTokens.remove(r.s("refresh_token"));
            if (t == null || !accounts.containsKey(str(t, "email"))) throw new Fail(400, "The session has ended. Please sign in again.");
            tokens.remove(str(t, "access"));
            return str(t, "email");
        }
        String email = r.need("Email", "username", "email").toLowerCase();
        JsonObject account = accounts.get(email);
        // the app takes an address that no account holds to pre-registration by this code
        if (account == null) throw new Fail(400, "This email is not registered yet. Code=RPH001");
        if (!str(account, "_password").equals(r.need("Password", "password"))) {
            throw new Fail(400, "The email or password is incorrect.");
        }
        return email;
    }

    /** The OAuth token endpoint: grant_type password (username, password) or refresh_token. */
    private static void token(HttpExchange x, Req r) throws IOException {
        try {
            send(x, 200, issueToken(signIn(r)));
        } catch (Fail f) {
            // Each failure, a bad refresh included, goes out as HTTP 400 with the human message in
            // both "error" and "error_description". In the OAuth standard, "error" holds one of a
            // fixed set of codes, such as invalid_grant or invalid_request, and only
            // "error_description" carries free text.
            send(x, 400, o("error", f.getMessage(), "error_description", f.getMessage()));
        }
    }

    private static void endSessions(String email) {
        tokens.values().removeIf(t -> email.equals(str(t, "email")));
        refreshTokens.values().removeIf(t -> email.equals(str(t, "email")));
    }

    private static void checkPassword(String password) {
        if (password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            throw new Fail(1, "The password needs at least 8 characters with letters and numbers.");
        }
    }

    private static String checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) throw new Fail(1, "The email address is not valid.");
        return email.toLowerCase();
    }

    private static JsonObject cardOf(Req r, boolean own) {
        String number = r.need("Card number", "cardNumber", "cardNo", "card_number", "fromCardNumber");
        JsonObject card = cards.get(number.replace(" ", ""));
        if (card == null) throw new Fail(2, "The card was not found.");
        if (own && !r.member().get("email").getAsString().equals(str(card, "_owner"))) throw new Fail(2, "The card is not on this account.");
        return card;
    }

    private static JsonObject cardView(JsonObject account, JsonObject card) {
        JsonObject v = pub(card);
        JsonObject auto = card.getAsJsonObject("_autoReload");
        v.addProperty("isDefault", card.get("cardNumber").equals(account.get("_defaultCard")));
        v.addProperty("isAutoReload", auto.get("hasBinding").getAsBoolean());
        v.addProperty("hasBinding", auto.get("hasBinding").getAsBoolean());
        v.addProperty("isShowUserName", true);
        v.addProperty("serverTime", stamp(now()));
        return v;
    }

    private static JsonObject credit(Req r) {
        JsonObject credit = find(r.acct().getAsJsonArray("creditCards"), "id", r.need("Credit card", "bindingId", "creditCardId", "id"));
        if (credit == null) throw new Fail(2, "The credit card was not found.");
        return credit;
    }

    /** Turns auto reload off on the account's cards bound to a credit card (to any, if the id is null). */
    private static void unbind(JsonObject account, String creditId) {
        for (JsonElement n : account.getAsJsonArray("cards")) {
            JsonObject auto = cards.get(n.getAsString()).getAsJsonObject("_autoReload");
            if (creditId == null || creditId.equals(str(auto, "bindingId"))) auto.addProperty("hasBinding", false);
        }
    }

    private static JsonObject balance(JsonObject card) {
        return o("currency", str(card, "currency"), "balance", round(card.get("balance").getAsDouble()));
    }

    private static JsonObject memberView(JsonObject account) {
        JsonObject m = account.getAsJsonObject("member").deepCopy();
        double stars = account.get("_stars").getAsDouble();
        JsonArray levels = seed.getAsJsonArray("levels");
        int level = 0;
        for (int i = 0; i < levels.size(); i++) if (stars >= levels.get(i).getAsJsonObject().get("stars").getAsDouble()) level = i;
        JsonObject cur = levels.get(level).getAsJsonObject();
        JsonObject nxt = levels.get(Math.min(level + 1, levels.size() - 1)).getAsJsonObject();
        double perReward = settings.get("starsPerReward").getAsDouble();
        m.addProperty("loyaltyPoints", stars);
        m.addProperty("loyaltyLevel", str(cur, "name"));
        m.addProperty("nextLoyaltyLevel", str(nxt, "name"));
        m.addProperty("loyaltyPointsForCurrentLevel", cur.get("stars").getAsDouble());
        m.addProperty("loyaltyPointsForNextLevel", nxt.get("stars").getAsDouble());
        m.addProperty("loyaltyPointsForNextReward", perReward);
        m.addProperty("remainLoyaltyPointsForNextReward", perReward - account.get("_rewardStars").getAsDouble());
        m.addProperty("goodUntilDate", now().toLocalDate().plusYears(1).toString());
        m.addProperty("membershipExpiryDate", now().toLocalDate().plusYears(1).toString());
        return m;
    }

    static String level(JsonObject account) {
        return str(memberView(account), "loyaltyLevel");
    }

    private static JsonObject issueReward(JsonObject account, JsonObject from, String reference) {
        JsonObject reward = o("customerBenefitID", next("CB"), "benefitId", str(from, "benefitId"), "campaignId", reference,
                "title", str(from, "title"), "subtitle", str(from, "subtitle"), "description", str(from, "description"),
                "image", "", "thumbnail", "", "earnedDate", stamp(now()), "referenceDate", stamp(now()),
                "expiryDate", now().toLocalDate().plusDays(30).toString(), "status", "Active", "statusKey", "Active",
                "showReminder", true, "isExpanded", false);
        account.getAsJsonArray("rewards").add(reward);
        return reward;
    }

    /** Stars for a paid amount; each full starsPerReward earns a reward. */
    private static double earnStars(JsonObject account, double amount) {
        double stars = Math.floor(amount / settings.get("spendPerStar").getAsDouble());
        double perReward = settings.get("starsPerReward").getAsDouble();
        double toward = account.get("_rewardStars").getAsDouble() + stars;
        while (toward >= perReward) {
            toward -= perReward;
            issueReward(account, seed.getAsJsonObject("reward"), "Stars");
        }
        account.addProperty("_rewardStars", toward);
        account.addProperty("_stars", account.get("_stars").getAsDouble() + stars);
        return stars;
    }

    private static JsonObject transaction(JsonObject account, int type, String name, JsonObject card, double amount) {
        JsonObject t = o("id", next("T"), "txnType", type, "txnTypeName", name, "txnDateRaw", stamp(now()), "dateTime", stamp(now()),
                "cardNumber", str(card, "cardNumber"), "cardNickname", str(card, "nickname"), "amount", round(amount),
                "starEarned", 0, "bonusStar", 0, "redeemed", 0, "thumbnail", "", "cardName", str(card, "nickname"), "sentDate", stamp(now()),
                "currency", settings.get("currency").getAsString(), "status", name);
        account.getAsJsonArray("transactions").add(t);
        return t;
    }

    /** A past purchase at a store's till, paid by the account's first card: priced from the menu, with its receipt. */
    private static void inStorePurchase(JsonObject account, JsonObject p) {
        JsonArray items = new JsonArray();
        double total = 0;
        int qty = 0;
        for (JsonElement e : p.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject detail = itemDetail(item(str(line, "id")), null);
            int q = line.get("qty").getAsInt();
            double unit = detail.get("unitPrice").getAsDouble();
            items.add(o("itemName", str(detail, "name"), "qty", q, "unitPrice", unit, "amount", round(unit * q), "discountedAmount", 0));
            total += unit * q;
            qty += q;
        }
        JsonObject card = cards.get(str(account, "_defaultCard"));
        JsonObject store = store(str(p, "branchCode"));
        double stars = Math.floor(total / settings.get("spendPerStar").getAsDouble());
        JsonObject t = transaction(account, 1, "In-Store Purchase", card, total);
        t.addProperty("txnDateRaw", str(p, "date"));
        t.addProperty("dateTime", str(p, "date"));
        t.addProperty("starEarned", stars);
        t.add("detail", o("orderNumber", next("POS"), "dateTime", str(p, "date"), "store", o("id", str(store, "id"), "name", str(store, "name"), "address", str(store, "address")),
                "items", items, "totalQty", qty, "totalAmount", round(total), "taxtotal", 0, "earnedForStar", stars));
        t.add("payment", o("name", str(card, "nickname"), "amount", round(total)));
    }

    /** Takes an amount off a card; a card with auto reload on is topped up from its credit card. */
    private static void charge(JsonObject account, JsonObject card, double amount) {
        double balance = card.get("balance").getAsDouble();
        if (!card.get("isValid").getAsBoolean()) throw new Fail(3, "This card can't be used.");
        if (balance < amount) throw new Fail(3, "The card balance is not enough.");
        card.addProperty("balance", round(balance - amount));
        JsonObject auto = card.getAsJsonObject("_autoReload");
        if (auto.get("hasBinding").getAsBoolean() && card.get("balance").getAsDouble() < auto.get("triggerBalance").getAsDouble()) {
            double reload = auto.get("reloadAmount").getAsDouble();
            card.addProperty("balance", round(card.get("balance").getAsDouble() + reload));
            transaction(account, 4, "Auto Reload", card, reload);
        }
    }

    // ---- payment pages ----

    private static JsonObject newPayment(Req r, String kind, Object... fields) {
        JsonObject pay = o("ref", next("PAY"), "kind", kind, "email", r.member().get("email").getAsString(), "status", "PENDING");
        JsonObject extra = o(fields);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) pay.add(e.getKey(), e.getValue());
        payments.put(str(pay, "ref"), pay);
        pay.addProperty("url", r.base + "/pay/" + str(pay, "ref"));
        return pay;
    }

    private static JsonObject payment(Req r) {
        JsonObject pay = payments.get(r.need("Transaction", "transactionId", "transactionID", "transactionReference"));
        if (pay == null || !str(pay, "email").equals(str(r.member(), "email"))) throw new Fail(2, "The payment was not found.");
        return pay;
    }

    static boolean luhn(String number) {
        if (!number.matches("[0-9]{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    /** GET /pay/{ref}: the card form; POST: does the payment and redirects to /pay/{ref}/done?success=... */
    private static void page(HttpExchange x, Req r, String path) throws IOException {
        String[] seg = path.substring(path.indexOf("/pay/") + 5).split("/");
        JsonObject pay = payments.get(seg[0]);
        JsonObject account = pay == null ? null : accounts.get(str(pay, "email"));
        if (pay == null) {
            send(x, 404, "text/html", "<html><body><h1>Payment not found</h1></body></html>");
        } else if (seg.length > 1) {
            send(x, 200, "text/html", "<html><body><h1>" + String.valueOf(r.s("message")).replace("<", "&lt;") + "</h1></body></html>");
        } else if (x.getRequestMethod().equals("GET")) {
            String what = pay.has("amount") ? settings.get("currency").getAsString() + " " + pay.get("amount").getAsString() : "Add a credit card";
            send(x, 200, "text/html", "<html><body><h1>" + what + "</h1><form method='post' action='/pay/" + seg[0] + "'>"
                    + "<input name='number' placeholder='Card number'><input name='expiry' placeholder='MM/YY'>"
                    + "<input name='cvv' placeholder='CVV'><button type='submit'>Pay</button></form></body></html>");
        } else {
            String message;
            boolean ok = false;
            String number = r.s("number") == null ? "" : r.s("number").replace(" ", "");
            String expiry = r.s("expiry") == null ? "" : r.s("expiry");
            if (!"PENDING".equals(str(pay, "status")) || account == null) {
                message = "This payment is closed.";
            } else if (!luhn(number)) {
                message = "The card number is not valid.";
            } else if (!expiry.matches("(0[1-9]|1[0-2])/[0-9]{2}")
                    || LocalDate.of(2000 + Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2)), 1)
                    .plusMonths(1).isBefore(now().toLocalDate())) {
                message = "The expiry date is not valid.";
            } else {
                ok = true;
                message = complete(account, pay, creditCard(pay, number));
            }
            if (ok) pay.addProperty("status", "SUCCESS");
            String q = "success=" + (ok ? 1 : 0) + "&returnCode=" + (ok ? 0 : 1) + "&returnStatus=" + (ok ? "SUCCESS" : "FAILED")
                    + "&message=" + URLEncoder.encode(message, StandardCharsets.UTF_8) + "&serverTime=" + URLEncoder.encode(stamp(now()), StandardCharsets.UTF_8)
                    + "&transactionReference=" + seg[0] + "&orderNo=" + (pay.has("orderNo") ? str(pay, "orderNo") : "");
            x.getResponseHeaders().set("Location", "/pay/" + seg[0] + "/done?" + q);
            x.sendResponseHeaders(302, -1);
            x.close();
        }
    }

    private static JsonObject creditCard(JsonObject pay, String number) {
        String scheme = number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : number.startsWith("3") ? "AMEX" : "CARD";
        String last4 = number.substring(number.length() - 4);
        return o("id", next("CC"), "nickname", str(pay, "nickname") != null ? str(pay, "nickname") : scheme + " " + last4,
                "isValid", true, "isForeign", false, "isOverLimit", false, "isFullyVerify", true, "scheme", scheme, "last4", last4);
    }

    /** The work of a paid payment: a credit card saved, a card reloaded or an order placed. */
    private static String complete(JsonObject account, JsonObject pay, JsonObject credit) {
        switch (str(pay, "kind")) {
            case "creditCard":
                account.getAsJsonArray("creditCards").add(credit);
                return "The credit card was added.";
            case "reload": {
                JsonObject card = cards.get(str(pay, "cardNumber"));
                card.addProperty("balance", round(card.get("balance").getAsDouble() + pay.get("amount").getAsDouble()));
                transaction(account, 3, "Online Reload", card, pay.get("amount").getAsDouble());
                return "The card was reloaded.";
            }
            default: {
                JsonObject order = orders.get(str(pay, "orderNo"));
                order.addProperty("payment", str(credit, "nickname"));
                place(account, order);
                return "The order was paid.";
            }
        }
    }

    // ---- stores and menu ----

    /** Store hours are read at the back end's time of day; a system property stub.backend.timeOfDay (HH:mm) sets it. */
    private static boolean open(JsonObject store) {
        if (store.has("is24Hours") && store.get("is24Hours").getAsBoolean()) return true;
        String timeOfDay = System.getProperty("stub.backend.timeOfDay");
        LocalTime t = timeOfDay == null ? now().toLocalTime() : LocalTime.parse(timeOfDay);
        return !t.isBefore(LocalTime.parse(str(store, "open"))) && t.isBefore(LocalTime.parse(str(store, "close")));
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject store(String branchCode) {
        JsonObject s = find(seed.getAsJsonArray("stores"), "branchCode", branchCode);
        if (s == null) s = find(seed.getAsJsonArray("stores"), "id", branchCode);
        if (s == null) throw new Fail(2, "The store was not found.");
        return s;
    }

    private static int activeOrders(String branchCode) {
        int n = 0;
        for (JsonObject order : orders.values()) {
            if (branchCode.equals(str(order, "branchCode")) && order.get("paid").getAsBoolean() && !"Completed".equals(status(order))) n++;
        }
        return n;
    }

    private static JsonObject storeView(JsonObject s) {
        JsonObject v = pub(s);
        for (String k : new String[] {"open", "close", "soldOut"}) v.remove(k);
        boolean mop = s.has("enableMOP") && s.get("enableMOP").getAsBoolean();
        v.addProperty("isOpen", open(s));
        v.addProperty("enableMOPPurchase", mop && open(s));
        v.addProperty("enableInstoreDisplay", mop);
        for (String k : new String[] {"Outdoor", "Curbside", "DriveThru"}) {
            boolean has = s.has("has" + k) && s.get("has" + k).getAsBoolean();
            v.addProperty("enable" + k + "Display", mop && has);
            v.addProperty("enable" + k + "Purchase", mop && has && open(s));
        }
        boolean allDay = s.has("is24Hours") && s.get("is24Hours").getAsBoolean();
        v.add("openHours", GSON.toJsonTree(List.of(o("title", "Mon - Sun", "description", allDay ? "Open 24 hours" : str(s, "open") + " - " + str(s, "close")))));
        int busy = activeOrders(str(s, "branchCode"));
        v.addProperty("pickupMin", settings.get("pickupMin").getAsInt() + 2 * busy);
        v.addProperty("pickupMax", settings.get("pickupMax").getAsInt() + 2 * busy);
        return v;
    }

    private static JsonArray stores(Req r) {
        List<JsonObject> list = new ArrayList<>();
        String keyword = r.s("keyword", "search", "keyWord");
        String only = r.s("branchCode", "storeId");
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (only != null && !only.equals(str(s, "branchCode")) && !only.equals(str(s, "id"))) continue;
            if (keyword != null && !(str(s, "name") + " " + str(s, "address")).toLowerCase().contains(keyword.toLowerCase())) continue;
            if (r.b("enableMOP", "isMOP") && !s.get("enableMOP").getAsBoolean()) continue;
            JsonObject v = storeView(s);
            if (r.s("latitude", "lat") != null && r.s("longitude", "lng", "lon") != null) {
                double km = distance(Double.parseDouble(r.s("latitude", "lat")), Double.parseDouble(r.s("longitude", "lng", "lon")),
                        s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
                v.addProperty("_km", km);
                v.addProperty("distances", String.format(java.util.Locale.ROOT, "%.1f km", km));
            }
            list.add(v);
        }
        list.sort((a, b) -> Double.compare(a.has("_km") ? a.get("_km").getAsDouble() : 0, b.has("_km") ? b.get("_km").getAsDouble() : 0));
        JsonArray out = new JsonArray();
        for (JsonObject v : list) out.add(pub(v));
        return out;
    }

    /** Every menu item with its group and category, in menu order. */
    private static List<JsonObject[]> items() {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonElement g : seed.getAsJsonArray("menu")) {
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("cats")) {
                for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                    out.add(new JsonObject[] {g.getAsJsonObject(), c.getAsJsonObject(), i.getAsJsonObject()});
                }
            }
        }
        return out;
    }

    private static JsonObject[] item(String id) {
        for (JsonObject[] row : items()) if (str(row[2], "id").equals(id)) return row;
        return null;
    }

    private static int status(JsonObject item, String branchCode) {
        if (branchCode == null) return 1;
        for (JsonElement e : store(branchCode).getAsJsonArray("soldOut")) if (e.getAsString().equals(str(item, "id"))) return 0;
        return 1;
    }

    private static JsonObject itemSummary(JsonObject[] row, int order, String branchCode) {
        JsonObject i = row[2];
        return o("id", str(i, "id"), "name", str(i, "name"), "thumbnail", "", "order", order, "status", status(i, branchCode),
                "type", str(row[0], "type"), "region", 0, "isHK", false, "temperature", str(i, "temperature"));
    }

    private static JsonObject itemDetail(JsonObject[] row, String branchCode) {
        JsonObject i = row[2].deepCopy();
        JsonObject d = o("id", str(i, "id"), "name", str(i, "name"), "description", str(i, "description"), "thumbnail", "", "image", "",
                "status", status(row[2], branchCode), "itemCode", str(i, "id"), "unit", "pc", "isBottle", false, "displayPrice", true,
                "isHeatable", i.has("heatable"), "isHeatableDefault", false, "hasCutlery", "food".equals(str(row[0], "type")),
                "isCutleryDefault", false, "isPackaged", false, "isMixSelectedCondiment", false, "type", str(row[0], "type"),
                "temperature", str(i, "temperature"));
        JsonArray sizes = i.getAsJsonArray("sizeList");
        for (JsonElement s : sizes) {
            JsonObject size = s.getAsJsonObject();
            size.addProperty("itemCode", str(i, "id") + "-" + str(size, "sizeType"));
            size.addProperty("displayPrice", true);
            if (!size.has("isDefault")) size.addProperty("isDefault", false);
            if (size.get("isDefault").getAsBoolean()) d.add("unitPrice", size.get("unitPrice"));
        }
        if (!d.has("unitPrice")) d.add("unitPrice", sizes.get(0).getAsJsonObject().get("unitPrice"));
        d.add("sizeList", sizes);
        d.add("paidCondiments", i.has("paidCondiments") ? i.get("paidCondiments") : new JsonArray());
        d.add("condiments", d.get("paidCondiments"));
        d.add("drinkCondiments", i.has("drinkCondiments") ? i.get("drinkCondiments") : new JsonArray());
        d.add("freeCustomizations", new JsonArray());
        d.add("paidCustomizations", new JsonArray());
        d.add("tempOptions", i.get("tempOptions"));
        return d;
    }

    private static JsonObject menuCategory(String branchCode, boolean withItems) {
        JsonObject out = o("drinks", new JsonArray(), "foods", new JsonArray());
        for (JsonElement ge : seed.getAsJsonArray("menu")) {
            JsonObject g = ge.getAsJsonObject();
            JsonArray cats = new JsonArray();
            for (JsonElement ce : g.getAsJsonArray("cats")) {
                JsonObject c = ce.getAsJsonObject();
                JsonArray list = new JsonArray();
                int n = 0;
                for (JsonElement ie : c.getAsJsonArray("items")) list.add(itemSummary(new JsonObject[] {g, c, ie.getAsJsonObject()}, ++n, branchCode));
                cats.add(o("id", str(c, "id"), "catId", str(c, "id"), "order", c.get("order"), "name", str(c, "name"), "Items", withItems ? list : null));
            }
            out.getAsJsonArray("drink".equals(str(g, "type")) ? "drinks" : "foods")
                    .add(o("groupId", str(g, "groupId"), "name", str(g, "name"), "thumbnail", "", "order", g.get("order"), "Cats", cats));
        }
        return out;
    }

    // ---- orders ----

    /** Prices the cart from the menu as the app does: each line's size price times quantity, plus a food's chosen paid condiments once. */
    private static JsonObject calculate(Req r) {
        String branchCode = r.need("Store", "branchCode");
        JsonObject store = store(branchCode);
        JsonArray lines = new JsonArray();
        JsonArray invalid = new JsonArray();
        double total = 0;
        JsonElement itemsElement = r.p.has("orderItems") ? r.p.get("orderItems") : r.p.get("items");
        if (itemsElement == null || !itemsElement.isJsonArray() || itemsElement.getAsJsonArray().size() == 0) throw new Fail(1, "The cart is empty.");
        for (JsonElement e : itemsElement.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject[] row = line.has("productCode") ? item(str(line, "productCode")) : null;
            for (String id : values(line, "id")) if (row == null) row = item(id);
            if (row == null) throw new Fail(2, "An item in the cart is not on the menu.");
            JsonObject menuItem = row[2];
            if (status(menuItem, branchCode) == 0) {
                invalid.add(o("id", str(menuItem, "id"), "type", str(row[0], "type"), "temperature", str(menuItem, "temperature"), "status", 0, "availableStock", 0));
                continue;
            }
            JsonObject size = null;
            String[] chosenSize = {line.has("sizeCode") ? str(line, "sizeCode") : str(line, "sizeType")};
            // as the app: once the size is edited on the item's page, the size chosen there, else the default
            if (chosenSize[0] == null && values(line, "isSizeEdited").contains("true")) {
                walk(line, s -> {
                    if (s.has("sizeType") && s.has("isCustomSelected") && s.get("isCustomSelected").getAsBoolean()) chosenSize[0] = str(s, "sizeType");
                });
            }
            String sizeCode = chosenSize[0];
            for (JsonElement s : menuItem.getAsJsonArray("sizeList")) {
                JsonObject so = s.getAsJsonObject();
                String type = str(so, "sizeType");
                boolean match = sizeCode == null ? so.has("isDefault") : type.equals(sizeCode) || (str(menuItem, "id") + "-" + type).equals(sizeCode);
                if (size == null && match) size = so;
            }
            if (size == null) throw new Fail(1, str(menuItem, "name") + " has no such size.");
            double unit = size.get("unitPrice").getAsDouble();
            double condimentsPrice = 0;
            JsonArray condiments = new JsonArray();
            // as OrderUtil.calculateTotalPrice: a drink by its size and customizations (this menu has none, and a
            // drink's condiments are free), a food by its unit price, with each chosen paid condiment once a line
            if ("food".equals(str(row[0], "type")) && menuItem.has("paidCondiments")) {
                for (JsonElement ce : menuItem.getAsJsonArray("paidCondiments")) {
                    JsonObject c = ce.getAsJsonObject();
                    if (chosen(line, str(c, "id")) > 0) {
                        condimentsPrice += c.get("unitPrice").getAsDouble();
                        condiments.add(o("id", str(c, "id"), "name", str(c, "name"), "unitPrice", c.get("unitPrice"), "quantity", 1));
                    }
                }
            }
            int quantity = Math.max(1, line.has("quantity") ? line.get("quantity").getAsInt() : line.has("qty") ? line.get("qty").getAsInt() : 1);
            double amount = round(unit * quantity + condimentsPrice);
            total += amount;
            lines.add(o("id", str(menuItem, "id"), "name", str(menuItem, "name"), "type", str(row[0], "type"), "temperature", str(menuItem, "temperature"),
                    "sizeType", str(size, "sizeType"), "sizeName", str(size, "sizeName"), "quantity", quantity, "unitPrice", round(unit),
                    "amount", amount, "discountedAmount", 0, "paidCondiments", condiments, "sizeList", GSON.toJsonTree(List.of(size)), "thumbnail", ""));
        }
        double discount = 0;
        JsonArray used = new JsonArray();
        if (r.account != null && r.p.has("rewards") && r.p.get("rewards").isJsonArray()) {
            for (JsonElement re : r.p.getAsJsonArray("rewards")) {
                for (String id : re.isJsonPrimitive() ? List.of(re.getAsString()) : values(re.getAsJsonObject(), "customerBenefitID")) {
                    JsonObject reward = find(r.account.getAsJsonArray("rewards"), "customerBenefitID", id);
                    if (reward == null || !"Active".equals(str(reward, "status")) || values(used, "customerBenefitID").contains(id)) {
                        throw new Fail(3, "The reward can't be used.");
                    }
                    // a reward pays for one unit of the dearest drink not yet discounted
                    JsonObject best = null;
                    for (JsonElement e : lines) {
                        JsonObject l = e.getAsJsonObject();
                        if (!"drink".equals(str(l, "type")) || l.get("discountedAmount").getAsDouble() > 0) continue;
                        if (best == null || l.get("unitPrice").getAsDouble() > best.get("unitPrice").getAsDouble()) best = l;
                    }
                    if (best == null) throw new Fail(3, "The reward needs a drink in the cart.");
                    best.addProperty("discountedAmount", best.get("unitPrice").getAsDouble());
                    best.addProperty("discountName", str(reward, "title"));
                    discount += best.get("unitPrice").getAsDouble();
                    used.add(o("customerBenefitID", id, "title", str(reward, "title"), "thumbnail", "", "expiryDate", str(reward, "expiryDate"),
                            "isAvailable", true, "isSelect", true));
                }
            }
        }
        if (invalid.size() > 0) throw new Fail(4, "Some items are not available at " + str(store, "name") + ".", o("invalidList", invalid));
        return o("branchCode", branchCode, "items", lines, "cartTotal", round(total), "discount", o("amount", round(discount)),
                "totalAmount", round(total - discount), "status", 1, "txnId", next("TX"), "invalidList", invalid, "rewards", used,
                "pickupMin", storeView(store).get("pickupMin"), "pickupMax", storeView(store).get("pickupMax"));
    }

    /** Every string value under a key anywhere in a JSON tree. */
    static List<String> values(JsonElement tree, String key) {
        List<String> out = new ArrayList<>();
        if (tree.isJsonArray()) for (JsonElement e : tree.getAsJsonArray()) out.addAll(values(e, key));
        if (!tree.isJsonObject()) return out;
        for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (!e.getKey().equals(key)) out.addAll(values(v, key));
            else if (v.isJsonPrimitive()) out.add(v.getAsString());
            else if (v.isJsonArray()) for (JsonElement item : v.getAsJsonArray()) if (item.isJsonPrimitive()) out.add(item.getAsString());
        }
        return out;
    }

    /** The chosen quantity of a condiment in a cart line: selected ones count their quantity (at least 1). */
    static int chosen(JsonElement tree, String id) {
        int[] qty = {0};
        walk(tree, obj -> {
            if (!id.equals(str(obj, "id"))) return;
            int q = 0;
            for (String k : new String[] {"quantity", "qty", "currentDataRnage"}) {
                if (obj.has(k) && obj.get(k).isJsonPrimitive()) q = Math.max(q, obj.get(k).getAsInt());
            }
            for (String k : new String[] {"isSelected", "isCustomSelected"}) {
                if (obj.has(k) && obj.get(k).getAsBoolean()) q = Math.max(q, 1);
            }
            qty[0] = Math.max(qty[0], q);
        });
        return qty[0];
    }

    static void walk(JsonElement tree, java.util.function.Consumer<JsonObject> visit) {
        if (tree.isJsonArray()) for (JsonElement e : tree.getAsJsonArray()) walk(e, visit);
        if (!tree.isJsonObject()) return;
        visit.accept(tree.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) walk(e.getValue(), visit);
    }

    /** An order priced from the request, kept unpaid until it is paid. */
    private static JsonObject newOrder(Req r) {
        JsonObject account = r.acct();
        JsonObject calc = calculate(r);
        JsonObject store = store(str(calc, "branchCode"));
        if (!store.get("enableMOP").getAsBoolean() || !open(store)) throw new Fail(3, str(store, "name") + " is not taking orders now.");
        String method = r.s("pickUpMethod", "pickUpType", "pickupMethod", "selectedPickUpMethod");
        JsonObject order = o("orderNo", next("MOP"), "email", str(account.getAsJsonObject("member"), "email"), "branchCode", str(calc, "branchCode"),
                "items", calc.get("items"), "amount", calc.get("totalAmount"), "rewards", calc.get("rewards"), "created", System.currentTimeMillis(),
                "orderDate", stamp(now()), "pickupMin", calc.get("pickupMin"), "pickupMax", calc.get("pickupMax"),
                "pickupMethod", method == null ? "InStore" : method, "pickupPointId", r.s("outdoorPickUpPointId", "pickUpPointId", "pickupPointId"),
                "pickupTime", r.s("pickUpTime"), "orderMode", r.s("orderMode"), "pickupInfo", r.s("pickUpInfo"), "remark", r.s("remark"), "paid", false);
        orders.put(str(order, "orderNo"), order);
        return order;
    }

    /** Pays a new order from a pay card, or from a saved credit card. */
    private static JsonObject submit(Req r) {
        JsonObject order = newOrder(r);
        JsonObject credit = find(r.account.getAsJsonArray("creditCards"), "id", r.s("creditCardId"));
        if (credit != null) {
            order.addProperty("payment", str(credit, "nickname"));
        } else {
            JsonObject card = cardOf(r, true);
            order.addProperty("cardNo", str(card, "cardNumber"));
            order.addProperty("payment", str(card, "nickname"));
            charge(r.account, card, order.get("amount").getAsDouble());
        }
        place(r.account, order);
        return progress(order);
    }

    /** A paid order: rewards are redeemed, stars earned, joined promotions counted, and an e-receipt kept. */
    private static void place(JsonObject account, JsonObject order) {
        order.addProperty("paid", true);
        order.addProperty("created", System.currentTimeMillis());
        for (JsonElement id : order.getAsJsonArray("rewards")) {
            JsonObject reward = find(account.getAsJsonArray("rewards"), "customerBenefitID", str(id.getAsJsonObject(), "customerBenefitID"));
            reward.addProperty("status", "Redeemed");
            reward.addProperty("statusKey", "Redeemed");
            reward.addProperty("redeemedDate", stamp(now()));
        }
        double stars = earnStars(account, order.get("amount").getAsDouble());
        order.addProperty("starEarned", stars);
        JsonObject joined = account.getAsJsonObject("joined");
        for (Map.Entry<String, JsonElement> e : joined.entrySet()) {
            JsonObject promo = find(seed.getAsJsonArray("promotions"), "id", e.getKey());
            int needed = promo.get("purchasesNeeded").getAsInt();
            if (needed == 0) continue;
            int count = e.getValue().getAsInt() + 1;
            if (count >= needed) {
                issueReward(account, seed.getAsJsonObject("reward"), e.getKey());
                count = 0;
            }
            joined.addProperty(e.getKey(), count);
        }
        account.getAsJsonArray("orders").add(str(order, "orderNo"));
        JsonObject card = order.has("cardNo") ? cards.get(str(order, "cardNo")) : o("cardNumber", null, "nickname", str(order, "payment"));
        JsonObject t = transaction(account, 7, "Mobile Order", card, order.get("amount").getAsDouble());
        t.addProperty("orderNumber", str(order, "orderNo"));
        t.addProperty("starEarned", stars);
        t.add("store", storeView(store(str(order, "branchCode"))));
        t.add("items", order.get("items"));
        t.addProperty("totalAmount", order.get("amount").getAsDouble());
        t.addProperty("totalQty", order.getAsJsonArray("items").size());
        mail(str(order, "email"), "E-receipt for order " + str(order, "orderNo") + ": " + order.get("amount"));
    }

    /** The order's state by the time since it was paid. */
    private static String status(JsonObject order) {
        if (!order.get("paid").getAsBoolean()) return "Pending";
        long seconds = (System.currentTimeMillis() - order.get("created").getAsLong()) / 1000;
        long prepare = setting("prepareSeconds");
        return seconds < 30 ? "Received" : seconds < prepare ? "Preparing" : seconds < prepare * 12 ? "Ready" : "Completed";
    }

    private static JsonObject progress(JsonObject order) {
        long left = Math.max(0, order.get("pickupMax").getAsInt() * 60L - (System.currentTimeMillis() - order.get("created").getAsLong()) / 1000);
        List<String> names = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("items")) names.add(str(e.getAsJsonObject(), "name"));
        String status = status(order);
        return o("orderNo", str(order, "orderNo"), "pickupMin", order.get("pickupMin"), "pickupMax", order.get("pickupMax"),
                "pickupMinSecond", Math.max(0, left - (order.get("pickupMax").getAsInt() - order.get("pickupMin").getAsInt()) * 60L),
                "pickupMaxSecond", left, "displayOrderSecond", left, "IsIn", !"Completed".equals(status), "items", names,
                "store", storeView(store(str(order, "branchCode"))), "displayOrderStatus", status,
                "displayPickupTime", stamp(LocalDateTime.now(zone).plusSeconds(left)), "invalidList", new JsonArray(),
                "lastestMOPOrderSelectedPickUpMethod", o("selectedPickUpMethod", str(order, "pickupMethod"), "mopOrderSelectedPickUpMethodId", str(order, "pickupMethod"),
                        "orderPrepareStatus", status, "orderPickUpStatus", null,
                        "selectedPickUpMethodTime", str(order, "orderDate"), "storePickUpPoint", pickupPoint(order)));
    }

    private static JsonElement pickupPoint(JsonObject order) {
        JsonObject s = store(str(order, "branchCode"));
        if (!s.has("outdoorPickUpPoints") || str(order, "pickupPointId") == null) return JsonNull.INSTANCE;
        JsonObject p = find(s.getAsJsonArray("outdoorPickUpPoints"), "storeRevampOutdoorPickUpPointId", str(order, "pickupPointId"));
        return p == null ? JsonNull.INSTANCE : p;
    }

    private static JsonObject ownOrder(Req r) {
        JsonObject order = orders.get(r.need("Order number", "orderNo", "orderId", "orderNumber", "id"));
        if (order == null || !str(order, "email").equals(str(r.member(), "email"))) throw new Fail(2, "The order was not found.");
        return order;
    }

    private static JsonObject history(JsonObject account, JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) list.add(e);
        double quantity = 0;
        for (JsonElement e : list) quantity += e.getAsJsonObject().get("quantity").getAsDouble();
        long days = java.time.Duration.between(LocalDateTime.parse(str(order, "orderDate"), TIME), now()).toDays();
        JsonObject m = account.getAsJsonObject("member");
        return o("orderNo", str(order, "orderNo"), "orderDate", str(order, "orderDate"), "amount", order.get("amount"), "cardNo", str(order, "cardNo"),
                "cardName", str(order, "payment"), "itemList", list, "starEarned", order.has("starEarned") ? order.get("starEarned") : 0, "bonusStar", 0,
                "daysAgo", days, "gst", 0, "totalQuantity", quantity,
                "paymentList", GSON.toJsonTree(List.of(o("name", str(order, "payment"), "amount", order.get("amount")))),
                "store", storeView(store(str(order, "branchCode"))), "memberName", str(m, "firstName") + " " + str(m, "lastName"), "showWifi", false);
    }

    // ---- home ----

    private static JsonArray rewards(JsonObject account, boolean all) {
        JsonArray out = new JsonArray();
        LocalDate today = now().toLocalDate();
        for (JsonElement e : account.getAsJsonArray("rewards")) {
            JsonObject reward = e.getAsJsonObject();
            if ("Active".equals(str(reward, "status")) && LocalDate.parse(str(reward, "expiryDate")).isBefore(today)) {
                reward.addProperty("status", "Expired");
                reward.addProperty("statusKey", "Expired");
            }
            if (all || "Active".equals(str(reward, "status"))) out.add(reward);
        }
        return out;
    }

    private static JsonObject promotionCard(JsonObject account, JsonObject promo) {
        boolean joined = account != null && account.getAsJsonObject("joined").has(str(promo, "id"));
        JsonObject detail = o("promotionID", str(promo, "id"), "title", str(promo, "title"), "summary", str(promo, "summary"),
                "details", str(promo, "details"), "image", "", "displayStyle", promo.get("displayStyle"), "startDate", epoch(str(promo, "startDate")), "endDate", epoch(str(promo, "endDate")),
                "reference", str(promo, "id"), "buttonName", str(promo, "buttonName"), "isJoined", joined, "termsConditions", str(promo, "termsConditions"),
                "redirectType", 1);
        return o("promotionID", str(promo, "id"), "title", str(promo, "title"), "subtitle", str(promo, "summary"), "description", str(promo, "details"),
                "promotionDate", epoch(str(promo, "endDate")), "image", "", "redirectType", 4, "reference", str(promo, "id"), "cardType", 2,
                "order", 2, "buttonStyle", 1, "buttonName", str(promo, "buttonName"), "detail", detail);
    }

    private static List<JsonObject> activePromotions(JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        String today = now().toLocalDate().toString();
        String level = account == null ? null : level(account);
        for (JsonElement e : seed.getAsJsonArray("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (today.compareTo(str(p, "startDate")) >= 0 && today.compareTo(str(p, "endDate")) <= 0
                    && (level == null || List.of(str(p, "tiers").split(",")).contains(level))) out.add(p);
        }
        return out;
    }

    private static int unread(JsonObject account) {
        int n = 0;
        for (JsonElement e : account.getAsJsonArray("inbox")) if ("N".equals(str(e.getAsJsonObject(), "readStatus"))) n++;
        return n;
    }

    private static JsonObject homeFeed(Req r) {
        JsonObject account = r.account;
        int hour = now().getHour();
        String greeting = hour < 12 ? "Good morning" : hour < 18 ? "Good afternoon" : "Good evening";
        JsonArray feed = new JsonArray();
        JsonObject m = account == null ? null : memberView(account);
        if (m != null) {
            feed.add(o("cardType", 1, "order", 1, "title", str(m, "loyaltyLevel") + " level", "loyaltyLevel", str(m, "loyaltyLevel"),
                    "nextLoyaltyLevel", str(m, "nextLoyaltyLevel"), "loyaltyPoints", m.get("loyaltyPoints"), "loyaltyPointsForNextLevel", m.get("loyaltyPointsForNextLevel"),
                    "remainLoyaltyPointsForNextReward", m.get("remainLoyaltyPointsForNextReward"), "rewardEarned", rewards(account, false).size(),
                    "goodUntilDate", str(m, "goodUntilDate"), "rewards", new JsonArray()));
        }
        for (JsonObject p : activePromotions(account)) feed.add(promotionCard(account, p));
        JsonArray first = new JsonArray();
        JsonArray promotions = new JsonArray();
        for (JsonElement e : feed) (e.getAsJsonObject().get("cardType").getAsInt() == 1 ? first : promotions).add(e);
        // the fields of both HomeFeedCardResult (feedCards) and HomeFeedCardDashBoardResult (the rest)
        return o("messageType", m == null ? 0 : 1, "message", greeting + (m == null ? "" : ", " + str(m, "firstName")),
                "unreadMsgCount", account == null ? 0 : unread(account), "feedCards", feed,
                "rewardInfo", m == null ? null : o("loyaltyPoints", m.get("loyaltyPoints"), "loyaltyPointsForNextReward", m.get("loyaltyPointsForNextReward"),
                        "remainLoyaltyPointsForNextReward", m.get("remainLoyaltyPointsForNextReward"), "rewardEarned", rewards(account, false).size()),
                "myReward", account == null ? new JsonArray() : rewards(account, false),
                "feedCardsLayout1", first, "feedCardsLayout2", promotions);
    }

    // ---- operations ----

    static {
        on(r -> {
            JsonObject data = seed.getAsJsonObject("registerOptions").deepCopy();
            walk(data, obj -> {
                if (obj.has("name") && !obj.has("nameAlt")) obj.add("nameAlt", obj.get("name"));
            });
            return data;
        }, "getRegisterOption");
        on(r -> o("isRegistered", accounts.containsKey(checkEmail(r.need("Email", "email")))), "validateEmail");
        on(r -> {
            String email = checkEmail(r.need("Email", "email"));
            if (accounts.containsKey(email)) throw new Fail(3, "This email is already registered.");
            String token = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            emailTokens.put(token, email);
            mail(email, "Your verification token: " + token);
            return o("email", email);
        }, "preRegister");
        on(r -> {
            String email = emailTokens.get(r.need("Token", "token", "emailToken"));
            if (email == null) throw new Fail(1, "The verification link is not valid.");
            return o("email", email, "isRegistered", accounts.containsKey(email));
        }, "verifyEmail");
        on(r -> {
            String email = checkEmail(r.need("Email", "email"));
            if (accounts.containsKey(email)) throw new Fail(3, "This email is already registered.");
            if (!email.equals(emailTokens.get(r.need("Email verification", "emailToken", "token")))) throw new Fail(1, "The email address is not verified.");
            String password = r.need("Password", "password");
            checkPassword(password);
            JsonObject fields = o("firstName", r.need("First name", "firstName"), "lastName", r.need("Last name", "lastName"),
                    "dobMonth", r.s("birthMonthId", "dobMonth"), "dobDay", r.s("birthDay", "dobDay"), "salutation", r.s("salutationId", "salutation"),
                    "gender", r.s("genderId", "gender"), "phone", r.s("phone", "mobile"), "receiveCommunication", r.b("receivePromotions", "receiveCommunication"));
            JsonObject card = null;
            if (r.s("cardNumber") != null) {
                card = cards.get(r.s("cardNumber"));
                if (card == null || card.has("_owner") || !str(card, "_cardCode").equals(r.s("cardCode", "pin"))) throw new Fail(2, "The card number or code is not valid.");
            }
            JsonObject account = newAccount(email, password, fields);
            if (card != null) link(account, card);
            emailTokens.values().remove(email);
            JsonObject data = issueToken(email);
            data.addProperty("email", email);
            return data;
        }, "signUp");
        on(r -> {
            JsonObject t = r.token == null ? null : tokens.remove(r.token);
            if (t == null || (!str(t, "email").isEmpty() && !accounts.containsKey(str(t, "email")))) throw new Fail(2, "The session has ended. Please sign in again.");
            refreshTokens.remove(str(t, "refresh"));
            return issueToken(str(t, "email"));
        }, "refreshToken");
        on(r -> {
            String email = checkEmail(r.need("Email", "email"));
            if (!accounts.containsKey(email)) throw new Fail(2, "This email is not registered.");
            String password = "Tmp" + UUID.randomUUID().toString().replace("-", "").substring(0, 9);
            accounts.get(email).addProperty("_password", password);
            endSessions(email);
            mail(email, "Your temporary password: " + password);
            return o("email", email);
        }, "resetPassword");
        on(r -> {
            JsonObject account = r.acct();
            String current = r.need("Current password", "currentPassword", "oldPassword", "password");
            if (!str(account, "_password").equals(current)) throw new Fail(1, "The current password is incorrect.");
            String password = r.need("New password", "newPassword");
            checkPassword(password);
            account.addProperty("_password", password);
            return null;
        }, "changePassword");
        on(r -> memberView(r.acct()), "getCustomerInfo");
        on(r -> {
            JsonObject m = r.member();
            if (r.s("mobile") != null) m.addProperty("phone", r.s("mobile"));
            for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
                if (PROFILE_FIELDS.contains(e.getKey()) && e.getValue().isJsonPrimitive()) m.add(e.getKey(), e.getValue());
            }
            return memberView(r.acct());
        }, "updateProfile");
        on(r -> {
            // A member keeps the setting on the account; the app's own token (signed out) keeps it for the device.
            JsonObject holder = r.account != null ? r.member() : tokens.get(r.token);
            if (holder == null) throw new Fail(401, "Invalid or expired token.");
            holder.addProperty("pushNotification", r.b("enabled"));
            return o("pushNotification", r.b("enabled"));
        }, "updateNotification");
        on(r -> {
            JsonObject account = r.acct();
            if (r.s("password") != null && !str(account, "_password").equals(r.s("password"))) throw new Fail(1, "The password is incorrect.");
            String email = str(r.member(), "email");
            for (JsonElement c : account.getAsJsonArray("cards")) cards.get(c.getAsString()).remove("_owner");
            accounts.remove(email);
            endSessions(email);
            return null;
        }, "deleteAccount");
        on(r -> {
            r.acct();
            JsonObject t = tokens.remove(r.token);
            if (t != null) refreshTokens.remove(str(t, "refresh"));
            return null;
        }, "signOut");

        on(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement n : r.acct().getAsJsonArray("cards")) out.add(cardView(r.account, cards.get(n.getAsString())));
            return out;
        }, "getCardList");
        on(r -> balance(cardOf(r, true)), "getCardBalance");
        on(r -> {
            JsonObject card = cards.get(str(r.acct(), "_defaultCard"));
            return card == null ? null : o("cardNumber", str(card, "cardNumber"), "balance", card.get("balance"));
        }, "getCardInfo");
        on(r -> {
            JsonObject account = r.acct();
            JsonObject card = cardOf(r, false);
            if (card.has("_owner")) throw new Fail(3, "The card is already registered.");
            if (!str(card, "_cardCode").equals(r.need("Card code", "cardCode", "pin", "securityCode"))) throw new Fail(1, "The card code is incorrect.");
            link(account, card);
            if (r.s("nickname", "nickName") != null) card.addProperty("nickname", r.s("nickname", "nickName"));
            return balance(card);
        }, "addCard");
        on(r -> {
            JsonObject card = cardOf(r, true);
            JsonArray list = r.account.getAsJsonArray("cards");
            list.remove(card.get("cardNumber"));
            card.remove("_owner");
            if (card.get("cardNumber").equals(r.account.get("_defaultCard"))) r.account.add("_defaultCard", list.size() > 0 ? list.get(0) : JsonNull.INSTANCE);
            return null;
        }, "removeCard");
        on(r -> {
            JsonObject card = cardOf(r, true);
            String name = r.need("Nickname", "nickname", "nickName", "cardNickname");
            if (name.length() > 20) throw new Fail(1, "The nickname is too long.");
            card.addProperty("nickname", name);
            return null;
        }, "editNickname");
        on(r -> {
            JsonObject from = cardOf(r, true);
            JsonObject to = cards.get(r.need("Target card", "toCardNumber", "targetCardNumber", "targetcardNumber", "toCardNo"));
            if (to == null || !str(r.member(), "email").equals(str(to, "_owner"))) throw new Fail(2, "The target card is not on this account.");
            if (from == to) throw new Fail(1, "Choose two different cards.");
            if (!from.get("allowTransfer").getAsBoolean() || !to.get("isValid").getAsBoolean()) throw new Fail(3, "This card can't transfer.");
            double amount = r.d("amount", from.get("balance").getAsDouble());
            if (amount <= 0) throw new Fail(1, "The amount must be more than zero.");
            charge(r.account, from, amount);
            to.addProperty("balance", round(to.get("balance").getAsDouble() + amount));
            JsonObject t = transaction(r.account, 5, "Fund Transfer", from, amount);
            t.addProperty("targetcardNumber", str(to, "cardNumber"));
            t.addProperty("targetcardNickname", str(to, "nickname"));
            return o("from", balance(from), "to", balance(to));
        }, "transfer");
        on(r -> {
            JsonObject card = cardOf(r, true);
            double amount = r.d("amount", 0);
            if (amount < 100 || amount > 10000) throw new Fail(1, "The reload amount must be between 100 and 10,000.");
            if (!card.get("allowReload").getAsBoolean()) throw new Fail(3, "This card can't be reloaded.");
            JsonObject pay = newPayment(r, "reload", "cardNumber", str(card, "cardNumber"), "amount", amount);
            return o("transactionID", str(pay, "ref"), "bindingId", r.s("creditCard", "creditCardId"));
        }, "cardPaymentInit");
        on(r -> {
            JsonObject pay = payment(r);
            JsonObject credit = find(r.account.getAsJsonArray("creditCards"), "id", r.need("Credit card", "paymentMethodId", "paymentId"));
            if (credit == null) throw new Fail(2, "The credit card was not found.");
            if (!"PENDING".equals(str(pay, "status"))) throw new Fail(3, "This payment is closed.");
            complete(r.account, pay, credit);
            pay.addProperty("status", "SUCCESS");
            return o("success", true, "needAuth", false, "transactionReference", str(pay, "ref"), "htmlBodyContent", "", "paymentUrl", "");
        }, "cardPayment");
        on(r -> o("paymentUrl", str(payment(r), "url"), "redirect_url", str(payment(r), "url")), "cardPaymentUrl");
        on(r -> {
            JsonObject pay = payment(r);
            pay.addProperty("gateway", r.s("paymentId"));
            return o("paymentUrl", str(pay, "url"), "payment_url", str(pay, "url"));
        }, "eWalletPayment");
        on(r -> o("paymentStatus", str(payment(r), "status"), "orderNo", str(payment(r), "orderNo")), "getPaymentStatus");
        on(r -> cardOf(r, true).getAsJsonObject("_autoReload"), "getAutoReload");
        on(r -> {
            JsonObject card = cardOf(r, true);
            JsonObject auto = card.getAsJsonObject("_autoReload");
            boolean on = r.s("enable", "isAutoReload", "status", "isOn") == null || r.b("enable", "isAutoReload", "status", "isOn");
            if (on) {
                JsonObject credit = credit(r);
                double trigger = r.d(r.s("thresholdAmount") != null ? "thresholdAmount" : "triggerBalance", auto.get("triggerBalance").getAsDouble());
                double amount = r.d("reloadAmount", r.d("amount", auto.get("reloadAmount").getAsDouble()));
                if (trigger < 0 || amount < 100) throw new Fail(1, "The reload amount must be at least 100.");
                auto.addProperty("bindingId", str(credit, "id"));
                auto.addProperty("bindingName", str(credit, "nickname"));
                auto.addProperty("triggerBalance", trigger);
                auto.addProperty("reloadAmount", amount);
                auto.addProperty("isMonthlyReload", r.b("isMonthlyReload", "monthly"));
            }
            auto.addProperty("hasBinding", on);
            return auto;
        }, "setAutoReload");
        on(r -> {
            JsonObject auto = cardOf(r, true).getAsJsonObject("_autoReload");
            auto.addProperty("hasBinding", false);
            return auto;
        }, "turnOffAutoReload");
        on(r -> {
            JsonObject account = r.acct();
            String code = r.need("Passcode", "passcode", "passCode", "newPasscode");
            if (!code.matches("[0-9]{4,6}")) throw new Fail(1, "The passcode must be 4 to 6 digits.");
            boolean known = str(account, "_passcode") == null || str(account, "_passcode").equals(r.s("oldPasscode", "oldPassCode"))
                    || str(account, "_password").equals(r.s("password"));
            if (!known) throw new Fail(1, "The current passcode or the password is incorrect.");
            account.addProperty("_passcode", code);
            return null;
        }, "setPasscode");
        on(r -> {
            JsonObject account = r.acct();
            if (str(account, "_passcode") == null) throw new Fail(2, "No passcode is set.");
            if (!str(account, "_passcode").equals(r.need("Passcode", "passcode", "passCode"))) throw new Fail(1, "The passcode is incorrect.");
            return null;
        }, "verifyPasscode");
        on(r -> o("creditCards", r.acct().getAsJsonArray("creditCards")), "getCreditCardList");
        on(r -> {
            JsonObject pay = newPayment(r, "creditCard", "nickname", r.s("nickname", "nickName", "cardNickname"));
            return o("url", str(pay, "url"), "paymentUrl", str(pay, "url"), "transactionReference", str(pay, "ref"));
        }, "addCreditCard");
        on(r -> {
            JsonObject credit = credit(r);
            r.account.getAsJsonArray("creditCards").remove(credit);
            unbind(r.account, str(credit, "id"));
            return null;
        }, "removeCreditCard");
        on(r -> {
            credit(r).addProperty("nickname", r.need("Nickname", "nickname", "nickName"));
            return null;
        }, "updateCreditCard");
        on(r -> {
            JsonArray out = new JsonArray();
            String number = r.s("cardNumber", "cardNo");
            JsonArray list = r.acct().getAsJsonArray("transactions");
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject t = list.get(i).getAsJsonObject();
                if (number == null || number.equals(str(t, "cardNumber")) || number.equals(str(t, "targetcardNumber"))) out.add(t);
            }
            return out;
        }, "getTransactionHistory");
        on(r -> {
            String id = r.need("Transaction", "id", "txnId", "orderNo", "orderNumber");
            JsonObject t = find(r.acct().getAsJsonArray("transactions"), "id", id);
            if (t == null) t = find(r.account.getAsJsonArray("transactions"), "orderNumber", id);
            if (t == null) throw new Fail(2, "The transaction was not found.");
            return t;
        }, "getTransactionDetail");

        on(r -> rewards(r.acct(), false), "getMyRewards");
        on(r -> seed.getAsJsonArray("benefits"), "getRewardAll");
        on(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : rewards(r.acct(), true)) {
                JsonObject w = e.getAsJsonObject();
                out.add(o("customerBenefitID", str(w, "customerBenefitID"), "name", str(w, "title"), "description", str(w, "description"),
                        "redeemedDate", str(w, "redeemedDate"), "referenceDate", str(w, "referenceDate"), "expiryDate", str(w, "expiryDate"), "statusKey", str(w, "statusKey")));
            }
            return out;
        }, "getRewardHistory");
        on(r -> {
            JsonObject m = memberView(r.acct());
            double perReward = settings.get("starsPerReward").getAsDouble();
            double gold = seed.getAsJsonArray("levels").get(seed.getAsJsonArray("levels").size() - 1).getAsJsonObject().get("stars").getAsDouble();
            return o("purchasesNeeded", (int) (perReward - r.account.get("_rewardStars").getAsDouble()), "currentPurchases", r.account.get("_rewardStars").getAsInt(),
                    "purchasesPerFreeDrink", (int) perReward, "starsToKeepGold", (int) Math.max(0, gold - m.get("loyaltyPoints").getAsDouble()),
                    "freeDrinkEarned", rewards(r.account, false).size(), "expiryDate", str(m, "goodUntilDate"));
        }, "getRewardStatus");
        on(r -> {
            for (JsonElement e : r.acct().getAsJsonArray("rewards")) e.getAsJsonObject().addProperty("showReminder", false);
            r.member().addProperty("showReminder", false);
            return new JsonObject();
        }, "rewardReminder");
        on(r -> {
            List<String> ids = values(r.p, "benefitIds");
            for (JsonElement e : rewards(r.acct(), true)) {
                JsonObject w = e.getAsJsonObject();
                if ("Expired".equals(str(w, "status")) && (ids.contains(str(w, "customerBenefitID")) || ids.contains(str(w, "benefitId")))) {
                    w.addProperty("showReminder", false);
                }
            }
            return null;
        }, "confirmExpireRewards");

        on(r -> {
            JsonArray list = r.acct().getAsJsonArray("inbox");
            JsonArray page = new JsonArray();
            int from = 0;
            String startId = r.s("startId");
            for (int i = 0; i < list.size(); i++) if (str(list.get(i).getAsJsonObject(), "msgID").equals(startId)) from = i + 1;
            for (int i = from; i < Math.min(list.size(), from + (int) r.d("pageSize", 20)); i++) page.add(list.get(i));
            return o("startId", page.size() == 0 ? startId : str(page.get(page.size() - 1).getAsJsonObject(), "msgID"), "list", page);
        }, "getInboxList");
        on(r -> {
            JsonObject msg = find(r.acct().getAsJsonArray("inbox"), "msgID", r.need("Message", "msgId", "msgID"));
            if (msg == null) throw new Fail(2, "The message was not found.");
            if (!"N".equals(r.s("readFlag"))) msg.addProperty("readStatus", "Y");
            return msg;
        }, "getInboxDetails");

        on(r -> {
            JsonArray list = r.acct().getAsJsonArray("inbox");
            List<String> ids = new ArrayList<>(r.p.keySet());
            for (String key : r.p.keySet()) ids.addAll(values(r.p, key));
            for (int i = list.size() - 1; i >= 0; i--) if (ids.contains(str(list.get(i).getAsJsonObject(), "msgID"))) list.remove(i);
            return null;
        }, "removeInbox");
        on(StubBackend::homeFeed, "getHomeFeed");
        on(r -> {
            for (JsonObject p : activePromotions(r.account)) {
                if (!p.get("popup").getAsBoolean() || (r.account != null && r.account.getAsJsonObject("joined").has(str(p, "id")))) continue;
                return o("promotionPopupId", str(p, "id"), "refID", str(p, "id"), "title", str(p, "title"), "image", "", "details", str(p, "details"),
                        "startDate", epoch(str(p, "startDate")), "endDate", epoch(str(p, "endDate")), "tiers", str(p, "tiers"), "promotionType", "Promotion",
                        "detail", promotionCard(r.account, p).get("detail"));
            }
            return JsonNull.INSTANCE;
        }, "getPopUpBanner");
        on(r -> {
            JsonObject p = find(seed.getAsJsonArray("promotions"), "id", r.need("Promotion", "promotionId", "promotionID", "id"));
            if (p == null) throw new Fail(2, "The promotion was not found.");
            JsonObject joined = r.account == null ? new JsonObject() : r.account.getAsJsonObject("joined");
            int current = joined.has(str(p, "id")) ? joined.get(str(p, "id")).getAsInt() : 0;
            JsonArray goals = new JsonArray();
            // one goal a stamp, matched to its stamp by its level as the app's stamp grid reads it
            for (int i = 0; i < p.get("purchasesNeeded").getAsInt(); i++) {
                goals.add(o("currentPurchases", i + 1, "purchasesNeeded", i + 1, "lightOnStarImage", "", "lightOffStarImage", ""));
            }
            return o("id", str(p, "id"), "title", str(p, "title"), "summary", str(p, "summary"), "details", str(p, "details"), "image", "", "thumbnail", "",
                    "startDate", epoch(str(p, "startDate")), "endDate", epoch(str(p, "endDate")), "termsConditions", str(p, "termsConditions"), "reference", str(p, "id"),
                    "buttonName", joined.has(str(p, "id")) ? "Joined" : str(p, "buttonName"), "currentPurchases", current,
                    "purchasesNeeded", Math.max(0, p.get("purchasesNeeded").getAsInt() - current), "destinationPurchases", p.get("purchasesNeeded"),
                    "displayStyle", p.get("displayStyle"), "goals", goals,
                    "isJoined", joined.has(str(p, "id")));
        }, "getPromotionDetail");
        on(r -> {
            JsonObject p = find(seed.getAsJsonArray("promotions"), "id", r.need("Promotion", "promotionId", "promotionID", "id"));
            if (p == null || !activePromotions(r.acct()).contains(p)) throw new Fail(2, "The promotion is not open to this account.");
            JsonObject joined = r.account.getAsJsonObject("joined");
            if (joined.has(str(p, "id"))) throw new Fail(3, "You have already joined this promotion.");
            joined.addProperty(str(p, "id"), 0);
            return null;
        }, "joinPromotion");

        on(StubBackend::stores, "getStoreList");
        on(r -> {
            double km = distance(r.d("originLat", 0), r.d("originLng", 0), r.d("destLat", 0), r.d("destLng", 0));
            double kmPerHour = "walking".equalsIgnoreCase(r.s("mode")) ? 5 : 30;
            long seconds = Math.round(km / kmPerHour * 3600);
            return o("duration", o("text", Math.max(1, seconds / 60) + " mins", "value", seconds));
        }, "getDirections");
        on(r -> {
            JsonObject store = storeView(store(r.need("Store", "branchCode")));
            return o("branchCode", str(store, "branchCode"), "pickupMin", store.get("pickupMin"), "pickupMax", store.get("pickupMax"));
        }, "getPickupTime");
        on(r -> menuCategory(r.s("branchCode"), true), "getMenuCategory");
        on(r -> menuCategory(r.s("branchCode"), true), "getMenu");
        on(r -> {
            JsonObject[] row = item(r.need("Item", "itemId", "id"));
            if (row == null) throw new Fail(2, "The item was not found.");
            JsonObject detail = itemDetail(row, r.s("branchCode"));
            if (r.s("temperature") != null && values(detail, "tempOptions").contains(r.s("temperature"))) detail.addProperty("temperature", r.s("temperature"));
            return detail;
        }, "getDrinkDetail", "getFoodDetail");
        on(r -> {
            String branchCode = r.need("Store", "branchCode");
            JsonArray list = new JsonArray();
            for (JsonObject[] row : items()) {
                JsonObject d = itemDetail(row, branchCode);
                list.add(o("id", str(d, "id"), "type", str(d, "type"), "temperature", str(d, "temperature"), "status", d.get("status"),
                        "unitPrice", d.get("unitPrice"), "displayPrice", true, "sizeList", d.get("sizeList"), "paidCondiments", d.get("paidCondiments"),
                        "condiments", d.get("condiments"), "drinkCondiments", d.get("drinkCondiments")));
            }
            return o("branchCode", branchCode, "items", list);
        }, "checkMenuStatus");
        on(StubBackend::calculate, "calculate");
        on(r -> {
            JsonObject calc = calculate(r);
            boolean drink = values(calc.get("items"), "type").contains("drink");
            List<String> chosen = values(calc.get("rewards"), "customerBenefitID");
            JsonArray list = new JsonArray();
            for (JsonElement e : rewards(r.acct(), false)) {
                JsonObject w = e.getAsJsonObject();
                list.add(o("customerBenefitID", str(w, "customerBenefitID"), "title", str(w, "title"), "thumbnail", "", "expiryDate", str(w, "expiryDate"),
                        "isAvailable", drink, "isSelect", chosen.contains(str(w, "customerBenefitID"))));
            }
            return o("displaySelection", list.size() > 0, "rewards", list, "invalidList", new JsonArray());
        }, "validate");
        on(StubBackend::submit, "submit");
        on(r -> {
            JsonObject order = newOrder(r);
            order.addProperty("payment", r.s("paymentId") == null ? "E-Wallet" : r.s("paymentId"));
            JsonObject pay = newPayment(r, "order", "orderNo", str(order, "orderNo"), "amount", order.get("amount"));
            return o("orderNo", str(order, "orderNo"), "paymentUrl", str(pay, "url"), "payment_url", str(pay, "url"), "transactionID", str(pay, "ref"));
        }, "submitEWallet");
        on(r -> progress(ownOrder(r)), "getOrder");
        on(r -> {
            JsonObject account = r.acct();
            JsonArray active = new JsonArray();
            for (JsonElement n : account.getAsJsonArray("orders")) {
                JsonObject order = orders.get(n.getAsString());
                if (!"Completed".equals(status(order))) active.add(progress(order));
            }
            return o("latestOrderList", active, "latestOrder", active.size() > 0 ? active.get(active.size() - 1) : JsonNull.INSTANCE,
                    "status", active.size() > 0 ? 1 : 0, "title", active.size() > 0 ? "Your order is on its way" : "Order ahead",
                    "subtitle", active.size() > 0 ? active.size() + " active order(s)" : "Order now and pick up at the store", "image", "", "video", "");
        }, "getOrderIntro");
        on(r -> {
            JsonArray list = new JsonArray();
            JsonArray nos = r.acct().getAsJsonArray("orders");
            int start = nos.size() - 1;
            while (r.s("lastOrderNo") != null && start >= 0 && !nos.get(start--).getAsString().equals(r.s("lastOrderNo"))) {
                continue;
            }
            int size = (int) r.d("pageSize", 20);
            for (int i = start; i >= 0 && list.size() < size; i--) list.add(history(r.account, orders.get(nos.get(i).getAsString())));
            return o("histories", list);
        }, "getOrderHistory");
        on(r -> history(r.acct(), ownOrder(r)), "getOrderDetail");
        on(r -> {
            JsonObject order = ownOrder(r);
            String method = r.need("Pickup method", "selectedPickUpMethod", "pickupMethod", "mopOrderSelectedPickUpMethodId");
            if ("Completed".equals(status(order))) throw new Fail(3, "The order is already completed.");
            order.addProperty("pickupMethod", method);
            order.addProperty("pickupPointId", r.s("storeRevampOutdoorPickUpPointId", "pickupPointId"));
            return progress(order);
        }, "changePickupMethod");

        on(r -> {
            JsonObject data = o("mopRadius", str(settings, "mopRadius"), "mobileApplicationVersion", str(settings, "mobileApplicationVersionAndroid"),
                    "mobileApplicationVersionAndroid", str(settings, "mobileApplicationVersionAndroid"), "compulsoryForceUpdate", settings.get("compulsoryForceUpdateAndroid"),
                    "compulsoryForceUpdateAndroid", settings.get("compulsoryForceUpdateAndroid"), "condimentMaximumCount", settings.get("condimentMaximumCount"),
                    "eWalletChannelList", settings.get("eWalletChannelList"), "hasFeaturedPromotion", !activePromotions(r.account).isEmpty(),
                    "sbCardCount", "0", "paymentMethodCount", "0");
            if (r.account != null) {
                data.addProperty("sbCardCount", String.valueOf(r.account.getAsJsonArray("cards").size()));
                data.addProperty("paymentMethodCount", String.valueOf(r.account.getAsJsonArray("creditCards").size()));
            }
            return data;
        }, "getUpdateData");
    }
}
