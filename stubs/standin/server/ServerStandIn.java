// Stands in for the app's server (accounts, dials, courses, app/OTA config, weather; HttpInterface's endpoints): a small working replacement on loopback.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server behind HttpInterface, on a free loopback port. State (accounts, tokens, verification codes, goals,
 * watch bindings, dial downloads, feedback) lives in memory; catalogue data (products, dials, carousels, banners,
 * courses, app version, firmware, weather) comes from data.json in the data folder, and files/ holds the files it
 * serves. Every answer is the envelope {code, msg, err, result}. The url_old service (dial market, OTA info) is
 * served under /old/. allowWatch, the licence check on a watch, always refuses.
 * <p>
 * Use: {@code ServerStandIn s = ServerStandIn.start(); s.setAsAppServer(); ... s.close();}
 */
public final class ServerStandIn implements Closeable {

    public static final int OK = 200, BAD_REQUEST = 400, NO_TOKEN = 401, TOKEN_INVALID = 402, NO_USER = 1001,
            BAD_PASSWORD = 1002, USER_EXISTS = 1003, BAD_CODE = 1004, NO_PRODUCT = 2001, NO_MORE_DIALS = 2002;
    public static final int PAGE_SIZE = 10;
    public static final String DEFAULT_DATA = "stubs/standin/server/data";
    private static final Object NOT_FOUND = new Object();
    private static final List<String> NUMERIC = Arrays.asList("sex", "birthYear", "weight", "height", "userAge");

    private final HttpServer http;
    private final Path dir;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byEmail = new HashMap<>(), byUnique = new HashMap<>(), byToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final Map<Integer, Integer> dialDownloads = new HashMap<>();
    private long nextUserId = 10001;

    /** One account: a registered user (userType 1) or a guest known by its unique id (userType 0). */
    static final class Account {
        long userId;
        String email, password, uniqueId, token, registerTime;
        int userType, modifyFlag;
        final JsonObject info = new JsonObject();
        final JsonObject goals = new JsonObject();
        final Map<String, Integer> watches = new LinkedHashMap<>();
        final List<Integer> downloads = new ArrayList<>();
        final Map<String, String> phone = new LinkedHashMap<>();
    }

    /** Thrown by a handler: the envelope then carries this code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static ServerStandIn start() throws IOException {
        return start(Paths.get(System.getProperty("standin.data", DEFAULT_DATA)));
    }

    public static ServerStandIn start(Path dataDir) throws IOException {
        return new ServerStandIn(dataDir);
    }

    private ServerStandIn(Path dataDir) throws IOException {
        dir = dataDir;
        data = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The base of the main service (url_new). */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** The base of the old service (url_old). */
    public String oldUrl() {
        return url() + "old/";
    }

    /** Points the app at this server: the settings url_new and url_old that RetrofitFactory reads. */
    public ServerStandIn setAsAppServer() {
        System.setProperty("url_new", url());
        System.setProperty("url_old", oldUrl());
        return this;
    }

    /** The verification code last sent to this email (what the user would read in the mail), or null. */
    public synchronized String verificationCode(String email) {
        return codes.get(email);
    }

    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The last bind state (1 bound, 0 unbound) the app reported for this user's watch, or null. */
    public synchronized Integer watchState(String email, String macAddress) {
        Account a = byEmail.get(email);
        return a == null ? null : a.watches.get(macAddress);
    }

    @Override
    public void close() {
        http.stop(0);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            Req r = new Req(ex);
            JsonObject body = new JsonObject();
            try {
                Object result;
                synchronized (this) {
                    result = route(path, r);
                }
                if (result == NOT_FOUND) {
                    send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                body.addProperty("code", OK);
                body.addProperty("msg", "success");
                body.add("result", withUrls(gson.toJsonTree(result)));
            } catch (Fail f) {
                body.addProperty("code", f.code);
                body.addProperty("msg", f.getMessage());
                body.addProperty("err", f.getMessage());
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = uploads.get(name);
        }
        Path file = dir.resolve("files").resolve(name).normalize();
        if (bytes == null && file.startsWith(dir.resolve("files")) && Files.isRegularFile(file)) {
            bytes = Files.readAllBytes(file);
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, "application/octet-stream", bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // one request a connection: the JDK's server may close an idle one just as the app's client reuses it
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Paths of the served files are written "files/..." in data.json and in state; the answer gives full URLs. */
    private JsonElement withUrls(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) {
            return new JsonPrimitive(url() + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(withUrls(x));
            }
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                out.add(x.getKey(), withUrls(x.getValue()));
            }
            return out;
        }
        return e;
    }

    /** Query, form, multipart or JSON parameters of one request, and its token header. */
    static final class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final String token;

        Req(HttpExchange ex) throws IOException {
            token = ex.getRequestHeaders().getFirst("token");
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                }
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            Pattern name = Pattern.compile("name=\"([^\"]*)\""), fileName = Pattern.compile("filename=\"([^\"]*)\"");
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                Matcher n = name.matcher(headers), f = fileName.matcher(headers);
                if (!n.find()) {
                    continue;
                }
                if (f.find()) {
                    files.put(n.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                    params.put(n.group(1) + ".name", f.group(1));
                } else {
                    params.put(n.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        String get(String key) {
            String v = params.get(key);
            if (v == null || v.isEmpty()) {
                throw new Fail(BAD_REQUEST, "missing parameter " + key);
            }
            return v;
        }

        int num(String key, int def) {
            String v = params.get(key);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(BAD_REQUEST, "bad number " + key + "=" + v);
            }
        }
    }

    // ---- endpoints ----

    private Object route(String path, Req r) {
        switch (path) {
            case "account/signup/register": return register(r);
            case "account/signin/login": return login(r);
            case "account/signin/touristLogin": return touristLogin(r);
            case "account/mobile/uploadByLogin": return phoneInfo(auth(r), r);
            case "account/mobile/uploadByLogout": return phoneInfo(byUserId(r.get("userId")), r);
            case "account/userinfo/fillUserInfo":
            case "account/userinfo/modifyUserInfo": return setUserInfo(auth(r), r);
            case "account/userinfo/modifyDailyGoal": return setGoals(auth(r), r);
            case "account/userinfo/getUserInfo": return user(auth(r));
            case "account/userinfo/accountCancellation": return cancel(auth(r), r);
            case "account/pwd/getVerificationCode": return sendCode(r);
            case "account/pwd/verificationCode": return checkCode(r.get("email"), r.get("code"));
            case "account/pwd/confirmPassword": return resetPassword(r);
            case "app/userWatch/bindWatchStatus": return bindWatch(byUserId(r.get("userId")), r);
            case "app/watch/allowWatch": return 0;
            case "app/watch/productPhoto": return productPhoto(r);
            case "app/dial/defaultClock": return defaultDials(r);
            case "app/dial/moreClock": return moreDial(r);
            case "app/userWatch/downloadClockData": return countDownload(r);
            case "app/dial/recordDownloadClock": return recordDownload(auth(r), r);
            case "app/dial/downloadClockList": return downloadedDials(auth(r), r);
            case "app/config/showCarouselData": return select("carousels", o -> str(o, "customerId").equals(r.get("customerId")));
            case "app/config/pageCarouselClockData": return pageCarouselDials(r);
            case "app/dial/getDialCenterList": return dialCenter(r);
            case "app/pic/loop": return select("banners", o -> o.get("type").getAsInt() == r.num("type", 0));
            case "app/course/getCourseVideoList": return courses(r, 0);
            case "app/course/getCourseCategoryFitnessList": return courseGroups();
            case "app/course/getCourseCategoryFitnessOne": return courses(r, r.num("categoryId", 0));
            case "app/course/getCourseDetail": return courseDetail(r);
            case "app/config/appVersion": return appVersion(r);
            case "app/feedback/userFeedback": return storeFeedback(r);
            case "HEFENGWeather/weather/info.do": return weather(r);
            case "old/TalsaRoService/app/faces.do": return dialMarket(r);
            case "old/TalsaRoService/app/getAppInfo.do": return otaInfo(r);
            default: return NOT_FOUND;
        }
    }

    private Account auth(Req r) {
        if (r.token == null || r.token.isEmpty()) {
            throw new Fail(NO_TOKEN, "authentication failed");
        }
        Account a = byToken.get(r.token);
        if (a == null) {
            throw new Fail(TOKEN_INVALID, "token invalid");
        }
        return a;
    }

    /** The account that a report names (a guest by its unique id): the logout and watch-binding reports go out as the token is cleared. */
    private Account byUserId(String userId) {
        for (Account a : byToken.values()) {
            if (String.valueOf(a.userId).equals(userId) || a.userType == 0 && a.uniqueId.equals(userId)) {
                return a;
            }
        }
        throw new Fail(NO_USER, "no such user");
    }

    private void newToken(Account a) {
        if (a.token != null) {
            byToken.remove(a.token);
        }
        a.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(a.token, a);
    }

    private Account newAccount(int userType) {
        Account a = new Account();
        a.userId = nextUserId++;
        a.userType = userType;
        a.registerTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        newToken(a);
        return a;
    }

    private JsonObject user(Account a) {
        JsonObject o = a.info.deepCopy();
        o.addProperty("userId", a.userId);
        o.addProperty("email", a.email);
        o.addProperty("userName", a.email);
        o.addProperty("uniqueId", a.uniqueId);
        o.addProperty("token", a.token);
        o.addProperty("userType", a.userType);
        o.addProperty("modifyFlag", a.modifyFlag);
        o.addProperty("registerTime", a.registerTime);
        return o;
    }

    private Object register(Req r) {
        String email = r.get("email");
        if (byEmail.containsKey(email)) {
            throw new Fail(USER_EXISTS, "account already registered");
        }
        Account a = newAccount(1);
        a.email = email;
        a.password = r.get("password");
        a.uniqueId = r.params.get("uniqueId");
        byEmail.put(email, a);
        return user(a);
    }

    private Object login(Req r) {
        Account a = byEmail.get(r.get("email"));
        if (a == null) {
            throw new Fail(NO_USER, "account not registered");
        }
        if (!a.password.equals(r.get("password"))) {
            throw new Fail(BAD_PASSWORD, "wrong account or password");
        }
        newToken(a);
        return user(a);
    }

    private Object touristLogin(Req r) {
        String uniqueId = r.get("uniqueId");
        Account a = byUnique.get(uniqueId);
        if (a == null) {
            a = newAccount(0);
            a.uniqueId = uniqueId;
            byUnique.put(uniqueId, a);
        } else {
            newToken(a);
        }
        return user(a);
    }

    private Object phoneInfo(Account a, Req r) {
        for (String k : Arrays.asList("appVersion", "packageName", "phoneVersion", "resolutionRatio")) {
            a.phone.put(k, r.params.get(k));
        }
        return user(a);
    }

    private Object setUserInfo(Account a, Req r) {
        for (String k : Arrays.asList("sex", "birthYear", "weight", "height", "nickName", "userAge", "interestId")) {
            String v = r.params.get(k);
            if (v != null) {
                if (NUMERIC.contains(k)) {
                    a.info.addProperty(k, r.num(k, 0));
                } else {
                    a.info.addProperty(k, v);
                }
            }
        }
        byte[] icon = r.files.get("headIcon");
        if (icon != null) {
            String name = "upload/head" + a.userId + "_" + uploads.size() + "_" + r.params.get("headIcon.name");
            uploads.put(name, icon);
            a.info.addProperty("headIcon", "files/" + name);
        }
        goals(a, r);
        a.modifyFlag = 1;
        return user(a);
    }

    private void goals(Account a, Req r) {
        for (String k : Arrays.asList("goalStep", "goalCalorie", "goalDuration", "goalDistance", "goalSleep")) {
            if (r.params.get(k) != null) {
                a.goals.addProperty(k, r.num(k, 0));
            }
        }
    }

    private Object setGoals(Account a, Req r) {
        goals(a, r);
        return a.goals;
    }

    private Object cancel(Account a, Req r) {
        if (a.email == null || !a.email.equals(r.get("email"))) {
            throw new Fail(NO_USER, "no such account for this login");
        }
        byEmail.remove(a.email);
        byToken.remove(a.token);
        codes.remove(a.email);
        return null;
    }

    private Object sendCode(Req r) {
        String email = r.get("email");
        if (!byEmail.containsKey(email)) {
            throw new Fail(NO_USER, "account not registered");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(email, code);
        System.out.println("[server stand-in] verification code for " + email + ": " + code);
        return null;
    }

    private Object checkCode(String email, String code) {
        if (code == null || !code.equals(codes.get(email))) {
            throw new Fail(BAD_CODE, "wrong verification code");
        }
        return null;
    }

    private Object resetPassword(Req r) {
        String email = r.get("email");
        checkCode(email, r.get("code"));
        Account a = byEmail.get(email);
        a.password = r.get("password");
        codes.remove(email);
        return user(a);
    }

    private Object bindWatch(Account a, Req r) {
        a.watches.put(r.get("macAddress"), r.num("state", 0));
        return null;
    }

    // ---- catalogue (data.json) ----

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private List<JsonObject> select(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private JsonObject dial(int clockId) {
        List<JsonObject> found = select("dials", o -> o.get("clockId").getAsInt() == clockId);
        if (found.isEmpty()) {
            throw new Fail(BAD_REQUEST, "no such dial " + clockId);
        }
        return found.get(0);
    }

    private long size(String file) {
        try {
            return Files.size(dir.resolve(file));
        } catch (IOException e) {
            return 0;
        }
    }

    /** A dial as the dial market lists it. */
    private JsonObject marketDial(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String k : Arrays.asList("clockId", "binCode", "title", "width", "height", "shape", "price", "discount")) {
            o.add(k, d.get(k));
        }
        int clockId = d.get("clockId").getAsInt();
        o.addProperty("hot", d.get("hot").getAsInt() + dialDownloads.getOrDefault(clockId, 0));
        o.addProperty("imgUrl", str(d, "preview"));
        o.addProperty("fileUrl", str(d, "file"));
        o.addProperty("fileSize", size(str(d, "file")));
        o.addProperty("isBuy", d.get("price").getAsFloat() > 0 ? 0 : 1);
        return o;
    }

    private List<JsonObject> marketDials(List<JsonObject> dials) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : dials) {
            out.add(marketDial(d));
        }
        return out;
    }

    private Object productPhoto(Req r) {
        List<JsonObject> found = select("products", o -> str(o, "customerId").equals(r.get("customerId")));
        if (found.isEmpty()) {
            throw new Fail(NO_PRODUCT, "product does not exist");
        }
        JsonObject o = new JsonObject();
        o.add("iconUrl", found.get(0).get("iconUrl"));
        o.add("shape", found.get(0).get("shape"));
        return o;
    }

    private Object defaultDials(Req r) {
        String customerId = r.get("customerId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : select("dials", o -> str(o, "customerId").equals(customerId) && o.get("preset").getAsBoolean())) {
            JsonObject o = new JsonObject();
            o.add("id", d.get("clockId"));
            o.addProperty("customerId", customerId);
            o.addProperty("imgUrl", str(d, "preview"));
            o.addProperty("editable", d.has("editable") ? d.get("editable").getAsInt() : 0);
            o.addProperty("showStatus", 1);
            o.addProperty("showOrder", out.size());
            o.add("type", d.get("shape"));
            out.add(o);
        }
        return out;
    }

    private Object moreDial(Req r) {
        List<JsonObject> found = select("products", o -> str(o, "binId").equals(r.get("binId")) && o.has("moreImgUrl"));
        if (found.isEmpty()) {
            throw new Fail(NO_MORE_DIALS, "no more dials");
        }
        JsonObject o = new JsonObject();
        o.add("imgUrl", found.get(0).get("moreImgUrl"));
        return o;
    }

    private Object countDownload(Req r) {
        int clockId = dial(r.num("clockId", 0)).get("clockId").getAsInt();
        dialDownloads.merge(clockId, 1, Integer::sum);
        return dialDownloads.get(clockId);
    }

    private Object recordDownload(Account a, Req r) {
        int clockId = dial(r.num("clockId", 0)).get("clockId").getAsInt();
        if (!a.downloads.contains(clockId)) {
            a.downloads.add(clockId);
        }
        return a.downloads.size();
    }

    private Object downloadedDials(Account a, Req r) {
        String customerId = r.get("customerId");
        List<JsonObject> mine = new ArrayList<>();
        for (int clockId : a.downloads) {
            JsonObject d = dial(clockId);
            if (str(d, "customerId").equals(customerId)) {
                mine.add(d);
            }
        }
        return page(marketDials(mine), r.num("page", 1), PAGE_SIZE);
    }

    private Object pageCarouselDials(Req r) {
        String customerId = r.get("customerId"), subjectId = r.get("subjectId");
        return page(marketDials(select("dials", o -> str(o, "customerId").equals(customerId) && str(o, "subjectId").equals(subjectId))),
                r.num("page", 1), r.num("pageSize", PAGE_SIZE));
    }

    /** The watch's dials of one type; type 0 (the dial center's first, "All" tab) = all types. */
    private Object dialCenter(Req r) {
        int type = r.num("type", 0);
        String watchId = String.valueOf(r.num("watchId", 0));
        return page(marketDials(select("dials", o -> str(o, "customerId").equals(watchId) && (type == 0 || o.get("type").getAsInt() == type))),
                r.num("page", 1), PAGE_SIZE);
    }

    private Object dialMarket(Req r) {
        String deviceId = r.get("deviceId");
        List<JsonObject> all = select("dials", o -> str(o, "customerId").equals(deviceId));
        int pageIndex = Math.max(r.num("pageIndex", 1), 1), pageCount = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        if (pageIndex > pageCount) {
            throw new Fail(NO_MORE_DIALS, "no more dials");
        }
        JsonArray pageData = new JsonArray();
        for (JsonObject d : page(all, pageIndex, PAGE_SIZE)) {
            JsonObject o = new JsonObject();
            o.add("faceid", d.get("clockId"));
            o.add("binid", d.get("binCode"));
            o.add("title", d.get("title"));
            o.add("file", d.get("file"));
            o.add("preview", d.get("preview"));
            o.addProperty("fileSize", size(str(d, "file")));
            pageData.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("pageIndex", pageIndex);
        o.addProperty("pageSize", PAGE_SIZE);
        o.addProperty("pageCount", pageCount);
        o.addProperty("total", all.size());
        o.addProperty("start", (pageIndex - 1) * PAGE_SIZE);
        o.add("pageData", pageData);
        return o;
    }

    /** Courses matching the filters (0 = any), with their download URL; categoryId 0 = all categories. */
    private Object courses(Req r, int categoryId) {
        int fitTime = r.num("fitTime", 0), fitLevel = r.num("fitLevel", 0);
        return page(select("courses", o -> (categoryId == 0 || o.get("categoryId").getAsInt() == categoryId)
                && (fitTime == 0 || o.get("fitTime").getAsInt() == fitTime)
                && (fitLevel == 0 || o.get("level").getAsInt() == fitLevel)), r.num("page", 1), PAGE_SIZE);
    }

    private Object courseGroups() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : select("categories", o -> true)) {
            JsonObject o = c.deepCopy();
            JsonArray list = new JsonArray();
            select("courses", x -> x.get("categoryId").equals(c.get("categoryId"))).forEach(list::add);
            o.add("fitnessCourseList", list);
            out.add(o);
        }
        return out;
    }

    private Object courseDetail(Req r) {
        int courseId = r.num("courseId", 0);
        return select("courseDetails", o -> o.get("courseId").getAsInt() == courseId);
    }

    private Object appVersion(Req r) {
        List<JsonObject> found = select("apps", o -> o.get("appId").getAsInt() == r.num("appId", 0));
        if (found.isEmpty()) {
            throw new Fail(NO_PRODUCT, "no such app");
        }
        return found.get(0);
    }

    private Object otaInfo(Req r) {
        String customerId = r.get("customerId"), deviceVersion = r.params.getOrDefault("deviceVersion", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : select("firmware", o -> str(o, "customerId").equals(customerId))) {
            JsonObject o = f.deepCopy();
            o.remove("customerId");
            o.addProperty("size", size(str(f, "downloadUrl")));
            o.addProperty("updateFlag", str(f, "version").equals(deviceVersion) ? 0 : 1);
            out.add(o);
        }
        return out;
    }

    private Object storeFeedback(Req r) {
        r.get("msg");
        feedback.add(new LinkedHashMap<>(r.params));
        return null;
    }

    /** The weather of the table's place nearest to (lat, lon). */
    private Object weather(Req r) {
        double lat, lon;
        try {
            lat = Double.parseDouble(r.get("lat"));
            lon = Double.parseDouble(r.get("lon"));
        } catch (NumberFormatException e) {
            throw new Fail(BAD_REQUEST, "bad position");
        }
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject w : select("weather", o -> true)) {
            double dLat = w.get("lat").getAsDouble() - lat, dLon = w.get("lon").getAsDouble() - lon;
            if (dLat * dLat + dLon * dLon < bestDistance) {
                bestDistance = dLat * dLat + dLon * dLon;
                best = w;
            }
        }
        JsonObject o = best.deepCopy();
        o.remove("lat");
        o.remove("lon");
        o.addProperty("updateTime", System.currentTimeMillis());
        return o;
    }
}
