/*
 * Stands in for the app's own server, which cannot be reached here: the Retrofit services of
 * com.talmefen.app (base.network.ApiService through the normal, version, long-time and non-user
 * clients, and chat.ImApiService) and the chat's socket.io endpoint (chat.SocketManager).
 * It listens on one loopback port. Plain HTTP requests go to a JDK HttpServer that answers the
 * endpoints from in-memory state (Routes); requests for /socket.io/ (the chat's socket, WebSocket
 * or polling) go to the socket.io server (ImSocket). The app reaches it only through its own
 * debug server setting (DebugEnvMgr: MMKV network_env = 4 (CUSTOM), network_env_custom_url =
 * baseUrl()).
 */
package com.talmefen.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Sign keys of Signtool.getSign: debug pair, then release pair. */
    private static final String[][] SIGN_KEYS = {
            {"YOUR_DEBUG_SIGN_PREFIX_KEY", "YOUR_DEBUG_SIGN_SUFFIX_KEY"},
            {"YOUR_RELEASE_SIGN_PREFIX_KEY", "YOUR_RELEASE_SIGN_SUFFIX_KEY"}};

    private final ServerSocket front;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-server");
        t.setDaemon(true);
        return t;
    });
    volatile Routes routes; // the state: a new one at start and at each reset()
    final ImSocket im;
    private volatile boolean running = true;

    private ApiServer(int port) throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        front = new ServerSocket(port, 50, lo);
        http = HttpServer.create(new InetSocketAddress(lo, 0), 50);
        routes = new Routes(this);
        im = new ImSocket(routes);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        // started from a daemon thread, so the dispatcher thread is a daemon too (a JVM ends without stop())
        Thread starter = new Thread(http::start, "api-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        pool.execute(this::acceptLoop);
    }

    /** Starts the server on 127.0.0.1:port; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    private static ApiServer shared;

    /**
     * One server for the whole JVM, started on first use. The app's Retrofit services keep the
     * base URL they were first built with, so tests in one JVM share this one server (call reset()
     * between them).
     */
    public static synchronized ApiServer shared() throws IOException {
        if (shared == null) shared = start(0);
        return shared;
    }

    /** Forgets users, sign-ins, codes, orders, uploads and bindings: the state at start. */
    public void reset() {
        routes = im.routes = new Routes(this);
    }

    /** The app's base URL (ends with "/"): the value for MMKV network_env_custom_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort() + "/";
    }

    /** Base URL for chat.ImApiService (the same server, under prod-api/ like the real IM host). */
    public String imBaseUrl() {
        return baseUrl() + "prod-api/";
    }

    /** URL for chat.SocketManager's IO.socket (namespace /im/user on the same port). */
    public String imSocketUrl() {
        return "ws://127.0.0.1:" + front.getLocalPort() + "/im/user";
    }

    public void stop() {
        synchronized (ApiServer.class) {
            if (shared == this) shared = null;
        }
        running = false;
        try {
            front.close();
        } catch (IOException ignored) {
        }
        im.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code the server issued (and printed) for this phone, or null. */
    public String lastSmsCode(String phone) {
        return routes.lastSmsCode(phone);
    }

    /** Marks an order paid (tests only: the pay stand-ins never pay). False if there is no such order. */
    public boolean setOrderPaid(String orderNo) {
        return routes.setOrderPaid(orderNo);
    }

    /** A card uses mobile data: its used flow grows by mb (MB). False if there is no such card. */
    public boolean useData(String iccid, int mb) {
        return routes.useData(iccid, mb);
    }

    /** A device reports its battery level and connected clients, as it does over its own link. */
    public boolean deviceReports(String sn, int power, int clients) {
        return routes.deviceReports(sn, power, clients);
    }

    /** After-sales offers a device an exchange; its home then asks the user for the return. */
    public boolean offerExchange(String sn) {
        return routes.offerExchange(sn);
    }

    /** After-sales ships a new device for a bound one's exchange; the exchange order number, null if it cannot. */
    public String shipReplacement(String oldSn, String newSn) {
        return routes.shipReplacement(oldSn, newSn);
    }

    /** A device reports that it finished initialising (its cards written); false if it cannot yet. */
    public boolean deviceInitialised(String sn) {
        return routes.deviceInitialised(sn);
    }

    /**
     * The pop-up list operators configure for a card's or device's home page (ICCID or SN): each
     * entry in the shape of the app's HomeDialogBean (popOperateType, popText, popBtnName, ...).
     * Null: none but what the card's state implies (real-name, no flow); reset() brings back the
     * seeded ones (Catalog.popups).
     */
    public void setHomePopups(String iccidOrSn, List<Map<String, Object>> popups) {
        synchronized (routes) {
            routes.setHomePopups(iccidOrSn, popups);
        }
    }

    /** Operators route WeChat and Alipay payments through the web cashier (true) or the pay apps (false, at start). */
    public void setWebCashier(boolean on) {
        routes.setWebCashier(on);
    }

    /**
     * The operator publishes an app version (name like "1.0.1", code, forced or not, release
     * notes); the version checks answer it from then on until reset().
     */
    public void publishVersion(String versionName, int versionCode, boolean force, String content) {
        routes.publishVersion(versionName, versionCode, force, content);
    }

    /** Order numbers issued so far, oldest first (for tests that then call setOrderPaid). */
    public List<String> orderNumbers() {
        return routes.orderNumbers();
    }

    /** The chat agent sends [html] to this user's open chat. False when the user has no open chat. */
    public boolean agentSays(String phone, String html) {
        Routes.User u = routes.userByPhone(phone);
        return u != null && im.agentSays(u, html);
    }

    /** The chat agent ends this user's session (the rating invitation follows). False when no open chat. */
    public boolean agentEndsChat(String phone) {
        Routes.User u = routes.userByPhone(phone);
        return u != null && im.agentEndsSession(u);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer s = start(port);
        System.out.println("api-server: " + s.baseUrl());
        System.out.println("api-server IM: " + s.imBaseUrl() + " socket: " + s.imSocketUrl());
        Thread.currentThread().join();
    }

    // ---- front port: /socket.io/ piped to ImSocket's Jetty, everything else to the HttpServer ----

    private void acceptLoop() {
        while (running) {
            try {
                Socket c = front.accept();
                pool.execute(() -> route(c));
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    private void route(Socket c) {
        try {
            InputStream in = c.getInputStream();
            byte[] head = readHead(in);
            String text = new String(head, StandardCharsets.ISO_8859_1);
            int target = text.startsWith("GET /socket.io/") || text.startsWith("POST /socket.io/")
                    ? im.port() : http.getAddress().getPort();
            Socket back = new Socket(InetAddress.getLoopbackAddress(), target);
            back.getOutputStream().write(head);
            pool.execute(() -> pipe(back, c));
            pipe(c, back);
        } catch (IOException e) {
            closeQuietly(c);
        }
    }

    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int n = 0, ch;
        while ((ch = in.read()) != -1) {
            b.write(ch);
            n = (ch == '\r' || ch == '\n') ? n + 1 : 0;
            if (n == 4 || b.size() > 65536) break;
        }
        return b.toByteArray();
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    // ---- HTTP ----

    /** One parsed request: query, JSON body or multipart parts, and the signed-in phone. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        final Map<String, String> parts = new LinkedHashMap<>();
        final List<String> fileUrls = new ArrayList<>();
        String rawBody = "";
        String contentType = "";
        String token;
        String phone;
        boolean im;

        /** A parameter from the query, the JSON body or a multipart text part; "" if absent. */
        String p(String k) {
            String v = query.get(k);
            if (v == null) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (v == null) v = parts.get(k);
            return v == null ? "" : v;
        }

        JsonObject obj(String k) {
            JsonElement e = body.get(k);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** A refusal the app shows: code and message of the response envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Endpoints the app reads as a non-null value of no particular type (`ApiResponse<Any>`): where
     * the server has nothing more to say, it answers an empty text rather than no result.
     */
    private static final List<String> NO_DATA_PATHS = List.of(
            "account/cancellation",
            "balance/transfer/account/balance",
            "card/V3/updateRemark",
            "card/checkBind",
            "card/checkBindV2",
            "card/diagnosis/oneClickRepair",
            "card/diagnosis/syncCardAllInfo",
            "card/exchange/flow",
            "card/rebind/wechat",
            "cmeClientDeviceInfo/addDeviceInfo",
            "cmeClientLocationInfo/addLocation",
            "cmePhoneCardUserInfo/updateAppPushInfo/android",
            "cmeUserPackageRemindConfig/update",
            "device-mqtt/updateStatus",
            "device/orderPay/getExperience",
            "device/save/click/record",
            "device/siyu/dabiao",
            "device/switch_net_iccid",
            "device/unbind/device",
            "device/updateChangeInfo",
            "device/update_wifi_info",
            "device/update_wifi_show",
            "deviceInfo/writeDeviceCard",
            "deviceQuestion/addDeviceQuestion",
            "deviceQuestion/checkAddDeviceQuestion",
            "login/appWechatUnBind",
            "login/changeBindPhone",
            "login/sendVerificationCode",
            "login/v2/sendVerificationCode",
            "logout/logout",
            "orderPay/closeOrder",
            "orderPay/getExperience",
            "popup/close",
            "popup/exposure",
            "popup/save",
            "push/device-token/report",
            "question/addQuestion",
            "realName/backPhoto",
            "realName/doAuthByVideo",
            "realName/frontPhoto",
            "realName/infoChek",
            "realName/sendVerificationCode",
            "realName/stop",
            "refund/order/closeReminder",
            "second/auth/commit",
            "sms/sendVerificationCode",
            "supplement/real-name/confirm",
            "tibet/order/uploadCardBack/",
            "tibet/order/uploadCardFront/",
            "user/address/default",
            "user/address/delete",
            "user/address/update",
            "user/transactor/add",
            "user/transactor/delete",
            "userPopulariseBalance/withdraw",
            "wechat/checkAddQuestion");

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        int code;
        String msg;
        Object data = null;
        try {
            r.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            if (path.startsWith("prod-api/")) {
                path = path.substring("prod-api/".length());
            }
            r.path = URLDecoder.decode(path, StandardCharsets.UTF_8);
            r.im = r.path.startsWith("im/system/");
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            r.contentType = ct == null ? "" : ct;
            if (r.path.startsWith("files/")) {
                routes.serveFile(ex, r.path.substring(6));
                return;
            }
            if (r.path.startsWith("cashier/")) {
                routes.serveCashier(ex, r.path.substring(8));
                return;
            }
            parseBody(raw, r);
            r.token = ex.getRequestHeaders().getFirst("token");
            r.phone = routes.phoneOf(r.token);
            checkSign(ex, r);
            data = routes.dispatch(r);
            if (data == null && NO_DATA_PATHS.stream().anyMatch(r.path::startsWith)) data = "";
            code = r.im ? 0 : 200;
            msg = "成功";
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            msg = "服务异常: " + e;
        }
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        if (r.im) {
            env.put("msg", msg);
            env.put("data", data);
        } else {
            env.put("message", msg);
            env.put("result", data);
            env.put("resultType", 0);
        }
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            // A name without "=" has no value (OkHttp's queryParameter gives null for it).
            String v = i < 0 ? null : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            if (!into.containsKey(k)) into.put(k, v);
        }
    }

    private void parseBody(byte[] raw, Req r) {
        String ct = r.contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            parseMultipart(raw, r);
            return;
        }
        r.rawBody = new String(raw, StandardCharsets.UTF_8);
        String t = r.rawBody.trim();
        if (t.startsWith("{") || t.startsWith("[")) {
            try {
                JsonElement e = JsonParser.parseString(t);
                if (e.isJsonArray()) r.array = e.getAsJsonArray();
                else r.body = e.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "请求数据格式错误");
            }
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseQuery(t, form);
            form.forEach((k, v) -> r.body.addProperty(k, v));
        }
    }

    private void parseMultipart(byte[] raw, Req r) {
        int bi = r.contentType.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = "--" + r.contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int he = part.indexOf("\r\n\r\n");
            if (he < 0) continue;
            String headers = part.substring(0, he);
            String content = part.substring(he + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) {
                String type = "application/octet-stream";
                for (String h : headers.split("\r\n")) {
                    if (h.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = h.substring(13).trim();
                }
                r.fileUrls.add(routes.saveFile(file, type, bytes));
            } else if (name != null) {
                r.parts.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    /**
     * TokenAuthenticator / ImAuthenticator sign: MD5(prefix&sorted params&nonce&timestamp&suffix),
     * over the query of a GET or the JSON body of a POST. The interceptor sends an empty sign when
     * it could not sign (it still sends the request), and clients without the interceptor send
     * none: those pass, as do bodies whose nested values it re-serialises by its own rules
     * (multipart, nested JSON). A sign that is present and does not match is refused.
     */
    private static void checkSign(HttpExchange ex, Req r) {
        String sign = ex.getRequestHeaders().getFirst("sign");
        if (sign == null || sign.isEmpty()) return;
        String nonce = String.valueOf(ex.getRequestHeaders().getFirst("nonce"));
        String ts = String.valueOf(ex.getRequestHeaders().getFirst("timestamp"));
        String sorted = sortedParams(r);
        if (sorted == null) return;
        for (String[] k : SIGN_KEYS) {
            if (md5(k[0] + "&" + sorted + "&" + nonce + "&" + ts + "&" + k[1]).equalsIgnoreCase(sign)) return;
        }
        throw new ApiError(403, "签名校验失败");
    }

    private static String sortedParams(Req r) {
        TreeMap<String, String> m = new TreeMap<>();
        if ("GET".equals(r.method)) {
            r.query.forEach((k, v) -> {
                if (v != null) m.put(k, v);
            });
        } else if ("POST".equals(r.method)) {
            if (r.contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) return null;
            if (!r.rawBody.trim().isEmpty() && !r.rawBody.trim().startsWith("{")) return null;
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonNull()) {
                    m.put(e.getKey(), "null");
                } else if (v.isJsonPrimitive()) {
                    m.put(e.getKey(), scalar(v.getAsJsonPrimitive()));
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        m.forEach((k, v) -> sb.append(sb.length() == 0 ? "" : "&").append(k).append('=').append(v));
        return sb.toString();
    }

    /** A JSON scalar as org.json then fastjson print it (whole numbers without ".0"). */
    private static String scalar(JsonPrimitive p) {
        if (!p.isNumber()) return p.getAsString();
        String s = p.getAsString();
        try {
            if (!s.contains(".") && !s.contains("e") && !s.contains("E")) return new BigInteger(s).toString();
            double d = Double.parseDouble(s);
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.2e18) return Long.toString((long) d);
            return new BigDecimal(Double.toString(d)).toString();
        } catch (NumberFormatException e) {
            return s;
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
