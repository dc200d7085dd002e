/*
 * The endpoints of the app's server stand-in (ApiServer): one table from the relative path that
 * Retrofit builds (ApiService, ImApiService) to a handler that reads the request, changes the
 * in-memory state (sign-in, users, bound cards and devices, orders, addresses, feedback,
 * withdrawals, message settings, uploads) and returns the "result"/"data" object in the shape of
 * the bean the app reads. Read-only records come from Catalog.
 */
package com.talmefen.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.talmefen.stub.server.ApiServer.ApiError;
import com.talmefen.stub.server.ApiServer.Req;
import com.talmefen.stub.server.Catalog.Card;
import com.talmefen.stub.server.Catalog.Device;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.talmefen.stub.server.Catalog.list;
import static com.talmefen.stub.server.Catalog.m;

final class Routes {

    interface H {
        Object run(Req r);
    }

    /** One signed-up user (by phone) and what the requests stored for them. */
    static final class User {
        final String phone, id;
        final List<String> cards = new ArrayList<>(), devices = new ArrayList<>();
        final List<Map<String, Object>> addresses = new ArrayList<>(), handlers = new ArrayList<>(),
                questions = new ArrayList<>(), withdrawals = new ArrayList<>(), balanceRecords = new ArrayList<>(),
                messages = new ArrayList<>(), chat = new ArrayList<>();
        Map<String, Object> msgCfg = m("remindFlag", true, "expireRemind", true, "usageRemind", true,
                "onsiteNotify", true, "appLocalNotify", true, "expireDays", 3, "usagePercent", 80);
        Map<String, Object> evaluation;
        double balance = 20.0;
        int viewed;

        User(String phone, String id) {
            this.phone = phone;
            this.id = id;
        }
    }

    /** An order: package, recharge, device package, shop or device return. Paid only by setOrderPaid. */
    static final class Order {
        String no, phone, target, kind, agentPackageId, name, payType, created, payTime = "", refundId;
        String refund; // null: none, "1": under review, "3": withdrawn
        String couponAmount = "0"; // coupons an activity recharge gives once paid
        double amount;
        boolean paid, closed;
        long refundAt; // when the refund was applied for: the review runs 24 hours from then
        boolean forAnother; // a friend pays: the pay-for-another page's QR code
    }

    private static final SecureRandom RND = new SecureRandom();
    private static final String TOKEN_INVALID = "登录已失效，请重新登录";

    private final ApiServer server;
    private final Map<String, H> map = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Card> cards = Catalog.cards();
    private final Map<String, Device> devices = Catalog.devices();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Object[]> files = new HashMap<>(Map.of(Catalog.MINE_ACT_IMAGE, new Object[]{"image/png", Catalog.mineActImage()}));
    private final Map<String, String[]> certificates = new HashMap<>(); // second auth: iccid, phone, mac, terminal mac
    private final Map<String, List<Map<String, Object>>> homePopups = new HashMap<>(); // operators' pop-ups by ICCID/SN
    private final Map<String, Integer> tibetOrders = new HashMap<>(); // pre-submitted order: photos uploaded
    private final Map<String, String> tibetIccids = new HashMap<>(); // pre-submitted order: the card it is for
    private final Map<String, String> wechatPhones = new HashMap<>(); // WeChat union id -> bound phone
    private final Map<String, String> wechatLogins = new HashMap<>(); // pending WeChat login id -> union id
    private Map<String, Object> published; // the app version the operator published (VersionBean), or null
    private static int seq = 1000; // ids stay unique across resets
    private boolean webCashier; // operators route WeChat/Alipay payments through the web cashier

    Routes(ApiServer server) {
        this.server = server;
        homePopups.putAll(Catalog.popups(server.baseUrl()));
        login();
        cardsAndHome();
        wallet();
        orders();
        personal();
        device();
        shop();
        im();
    }

    // ---- table ----

    private void on(String path, H h) {
        map.put(path, h);
    }

    /** An endpoint that answers without a signed-in token. */
    private void pub(String path, H h) {
        map.put(path, h);
        open.add(path);
    }

    synchronized Object dispatch(Req r) {
        String key = r.path;
        H h = map.get(key);
        if (h == null && key.lastIndexOf('/') > 0) {
            int i = key.lastIndexOf('/');
            key = key.substring(0, i) + "/{}";
            h = map.get(key);
            if (h != null) r.query.put("{}", r.path.substring(i + 1));
        }
        if (h == null) throw new ApiError(404, "接口不存在: " + r.path);
        if (!open.contains(key) && r.phone == null) throw new ApiError(401, TOKEN_INVALID);
        return h.run(r);
    }

    synchronized String phoneOf(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized boolean setOrderPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) return false;
        o.paid = true;
        o.payTime = now();
        if ("package".equals(o.kind) && o.agentPackageId != null) {
            Card c = cards.get(o.target);
            if (c != null) {
                c.packageId = o.agentPackageId;
                c.flowUsed = 0;
            }
            Device d = devices.get(o.target);
            if (d != null) {
                d.packageId = o.agentPackageId;
                d.hasPackage = true;
            }
        } else if ("recharge".equals(o.kind)) {
            Card c = cards.get(o.target);
            Device d = devices.get(o.target);
            if (c != null) c.balance += o.amount;
            if (d != null) d.balance += o.amount;
        }
        message(users.get(o.phone), "支付成功", "订单" + o.no + "（" + o.name + "）已支付成功");
        return true;
    }

    /** A card uses mobile data: its used flow grows by mb. */
    synchronized boolean useData(String iccid, int mb) {
        Card c = cards.get(iccid);
        if (c == null) return false;
        c.flowUsed += mb;
        return true;
    }

    /** A device reports its state to the server: battery level and connected clients. */
    synchronized boolean deviceReports(String sn, int power, int clients) {
        Device d = devices.get(sn);
        if (d == null) return false;
        d.power = power;
        d.clients = clients;
        return true;
    }

    /** After-sales offers a bound device an exchange (e.g. a faulty batch); false for an unknown SN. */
    synchronized boolean offerExchange(String sn) {
        Device d = devices.get(sn);
        if (d == null) return false;
        d.exchangeOffered = true;
        return true;
    }

    /** After-sales ships [newSn] for [oldSn]'s exchange (opened by customer service if the user has none yet). */
    synchronized String shipReplacement(String oldSn, String newSn) {
        Device d = devices.get(oldSn), n = devices.get(newSn);
        if (d == null || d.boundBy == null || n == null || n.boundBy != null) return null;
        if (d.exchangeOrder == null) d.exchangeOrder = nextNo("OD");
        d.replacementSn = newSn;
        return d.exchangeOrder;
    }

    /** A device reports that it finished initialising after its cards were written. */
    synchronized boolean deviceInitialised(String sn) {
        Device d = devices.get(sn);
        if (d == null || !d.cardWritten) return false;
        d.initialised = true;
        return true;
    }

    synchronized void setWebCashier(boolean on) {
        webCashier = on;
    }

    /** The web cashier's page for an order (the page that payInfo's body names). */
    void serveCashier(HttpExchange ex, String orderNo) throws IOException {
        Order o;
        synchronized (this) {
            o = orders.get(orderNo);
        }
        byte[] b = (o == null ? "<html><body>订单不存在</body></html>" : "<html><head><title>收银台</title></head><body>"
                + o.name + "<br>应付" + money(o.amount) + "元<br>" + payStatusShow(o) + "</body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        ex.sendResponseHeaders(o == null ? 404 : 200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    /** The home pop-ups operators set for a card or device (null: back to what its state implies). */
    synchronized void setHomePopups(String iccidOrSn, List<Map<String, Object>> popups) {
        if (popups == null) homePopups.remove(iccidOrSn);
        else homePopups.put(iccidOrSn, new ArrayList<>(popups));
    }

    /** A pop-up's business done (coupon claimed, notice read, info supplemented): it is not listed again. */
    private void popupDone(String iccidOrSn, String key, String value) {
        List<Map<String, Object>> l = homePopups.get(iccidOrSn);
        if (l != null) l.removeIf(p -> String.valueOf(p.get(key)).equals(value));
    }

    synchronized void publishVersion(String versionName, int versionCode, boolean force, String content) {
        published = m("createTime", now(), "forceUpdateFlag", force, "platform", "android",
                "updateUrl", server.baseUrl() + "files/app-" + versionName + ".apk", "versionCode",
                String.valueOf(versionCode), "versionNum", versionName, "updateContent", content);
    }

    /** True when dotted version a is newer than b ("1.0.10" after "1.0.9"). */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d > 0;
        }
        return false;
    }

    synchronized List<String> orderNumbers() {
        return new ArrayList<>(orders.keySet());
    }

    // ---- helpers ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    private static ApiError err(String msg) {
        return new ApiError(500, msg);
    }

    private String nextNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq);
    }

    private User user(Req r) {
        User u = users.get(r.phone);
        if (u == null) throw new ApiError(401, TOKEN_INVALID);
        return u;
    }

    private static String phone(String p) {
        if (p == null || !p.matches("1\\d{10}")) throw err("请输入正确的手机号");
        return p;
    }

    /** A card that exists, by full or 19-digit ICCID or the master/slave SIM it uses; an unknown one is refused. */
    private Card card(String iccid) {
        if (iccid == null || iccid.isEmpty()) throw err("请先绑定流量卡");
        if (devices.containsKey(iccid)) return cards.get(devices.get(iccid).netIccid); // a device: its net card
        Card c = cards.get(iccid);
        if (c == null) {
            for (Card k : cards.values()) if (k.shortIccid().equals(iccid) || k.using.equals(iccid)) c = k;
        }
        if (c == null) throw err("卡号不存在，请核对后重新输入");
        return c;
    }

    /** A card bound by the signed-in user (device cards count through their device; an SN means its net card). */
    private Card myCard(Req r, String key) {
        User u = user(r);
        Device dev = devices.get(r.p(key));
        if (dev != null && u.devices.contains(dev.sn)) return cards.get(dev.netIccid); // device calls send the SN
        Card c = card(r.p(key));
        if (u.cards.contains(c.iccid)) return c;
        for (String sn : u.devices) if (devices.get(sn).iccids.contains(c.iccid)) return c;
        throw err("您尚未绑定该卡");
    }

    /** The cards a second-authentication call names: a device's cards (device=true) or one card. */
    private List<Card> secondAuthCards(Req r) {
        List<Card> l = new ArrayList<>();
        if (!"true".equals(r.p("device"))) l.add(myCard(r, "iccidOrSn"));
        else for (String i : myDevice(r, "iccidOrSn").iccids) l.add(cards.get(i));
        return l;
    }

    private Device myDevice(Req r, String key) {
        String sn = r.p(key);
        Device d = devices.get(sn);
        if (d == null) throw err("设备号不存在，请核对后重新输入");
        if (!user(r).devices.contains(sn)) throw err("您尚未绑定该设备");
        return d;
    }

    private String issueCode(String phone) {
        String code = String.format("%06d", RND.nextInt(1_000_000));
        smsCodes.put(phone, code);
        // The code is only printed to standard output, so a test reads it from the log or through
        // lastSmsCode. No SMS goes out from this stub, although a real verification-code endpoint
        // delivers the code to the phone by SMS.
        System.out.println("[api-server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Accepts only the last code issued for this phone, once; anything else is refused. */
    private void checkCode(String phone, String code) {
        String issued = smsCodes.get(phone);
        if (issued == null) throw err("请先获取验证码");
        if (!issued.equals(code)) throw err("验证码错误，请重新输入");
        smsCodes.remove(phone);
    }

    private Map<String, Object> tokenBean(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, phone);
        return m("expireTimeUnit", "DAYS", "mobile", phone, "token", token);
    }

    private void message(User u, String title, String text) {
        if (u != null) u.messages.add(0, m("createdTime", now(), "messageTitle", title,
                "messageContentTemplate", "<p>" + text + "</p>"));
    }

    private static Map<String, Object> page(List<?> all, int current, int size) {
        if (current < 1) current = 1;
        if (size < 1) size = 10;
        int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        return m("countId", null, "current", String.valueOf(current), "maxLimit", null, "optimizeCountSql", true,
                "orders", list(), "pages", String.valueOf(pages), "records", new ArrayList<>(all.subList(from, to)),
                "searchCount", true, "size", String.valueOf(size), "total", String.valueOf(all.size()));
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String monthStart() {
        return LocalDate.now().withDayOfMonth(1).toString();
    }

    private static String monthEnd() {
        LocalDate d = LocalDate.now();
        return d.withDayOfMonth(d.lengthOfMonth()).toString();
    }

    private static int daysLeft() {
        LocalDate d = LocalDate.now();
        return d.lengthOfMonth() - d.getDayOfMonth();
    }

    private static int flowTotal(String agentPackageId) {
        Map<String, Object> p = Catalog.pkg(agentPackageId);
        return p == null ? 0 : (Integer) p.get("flowCount");
    }

    private static String pkgName(String agentPackageId) {
        Map<String, Object> p = Catalog.pkg(agentPackageId);
        return p == null ? "" : (String) p.get("agentPackageName");
    }

    String saveFile(String name, String type, byte[] bytes) {
        String id;
        synchronized (this) {
            id = (++seq) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(id, new Object[]{type, bytes});
        }
        return server.baseUrl() + "files/" + id;
    }

    void serveFile(HttpExchange ex, String id) throws IOException {
        Object[] f;
        synchronized (this) {
            f = files.get(id);
        }
        if (f == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            byte[] b = (byte[]) f[1];
            ex.getResponseHeaders().set("Content-Type", (String) f[0]);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
        }
        ex.close();
    }

    // ---- sign-in ----

    private void login() {
        // The app declares this answer as ApiResponse<Any> and hands its data to a non-null
        // callback, so the data is a plain true rather than null.
        pub("login/sendVerificationCode", r -> {
            issueCode(phone(r.p("mobile")));
            return true;
        });
        pub("sms/sendVerificationCode", r -> {
            issueCode(phone(r.p("mobile")));
            return null;
        });
        pub("login/getToken", r -> {
            String phone = phone(r.p("phoneNo"));
            checkCode(phone, r.p("verificationCode"));
            users.computeIfAbsent(phone, p -> {
                User u = new User(p, String.valueOf(++seq));
                message(u, "欢迎使用", "欢迎使用，绑定流量卡后即可查看流量和订购套餐");
                return u;
            });
            return tokenBean(phone);
        });
        on("login/refreshToken", r -> m("expireTimeUnit", "DAYS", "mobile", r.phone, "token", r.token));
        on("consumer/getPhoneNo", r -> r.phone);
        on("logout/logout", r -> {
            sessions.remove(r.token);
            return null;
        });
        on("account/cancellation", r -> {
            User u = user(r);
            for (String i : u.cards) cards.get(i).boundBy = null;
            for (String s : u.devices) devices.get(s).boundBy = null;
            users.remove(r.phone);
            sessions.values().removeIf(p -> p.equals(r.phone));
            wechatPhones.values().removeIf(p -> p.equals(r.phone));
            return null;
        });
        on("login/v2/sendVerificationCode", r -> {
            String p = phone(r.p("mobile"));
            if (users.containsKey(p)) throw err("该手机号已注册，请更换其他手机号");
            issueCode(p);
            return null;
        });
        on("login/changeBindPhone", r -> {
            User u = user(r);
            String nw = phone(r.p("newMobile"));
            if (!r.p("oldMobile").isEmpty() && !r.p("oldMobile").equals(u.phone)) throw err("原手机号不正确");
            if (users.containsKey(nw)) throw err("该手机号已注册，请更换其他手机号");
            checkCode(nw, r.p("code"));
            User moved = new User(nw, u.id);
            moved.cards.addAll(u.cards);
            moved.devices.addAll(u.devices);
            moved.addresses.addAll(u.addresses);
            moved.handlers.addAll(u.handlers);
            moved.questions.addAll(u.questions);
            moved.withdrawals.addAll(u.withdrawals);
            moved.balanceRecords.addAll(u.balanceRecords);
            moved.messages.addAll(u.messages);
            moved.msgCfg = u.msgCfg;
            moved.balance = u.balance;
            users.remove(u.phone);
            users.put(nw, moved);
            for (String i : moved.cards) cards.get(i).boundBy = nw;
            for (String s : moved.devices) devices.get(s).boundBy = nw;
            for (Order o : orders.values()) if (o.phone.equals(u.phone)) o.phone = nw;
            sessions.replaceAll((t, p) -> p.equals(u.phone) ? nw : p);
            wechatPhones.replaceAll((w, p) -> p.equals(u.phone) ? nw : p);
            return null;
        });
        pub("login/aliyunGetMobile", r -> {
            // One-click sign-in always fails in this stub, whatever token the app sends. Aliyun's
            // number authentication service instead turns the app's token into the phone number of
            // the SIM in use.
            throw err("一键登录在此环境不可用，请使用手机号验证码登录");
        });
        // WeChat sign-in: a WeChat account bound to a phone signs in; an unbound one gets a login
        // id that binds it to a phone with that phone's SMS code.
        pub("login/appLoginByWechat", r -> {
            String union = r.p("wxUnionId");
            if (union.isEmpty()) throw err("微信授权失败");
            String phone = wechatPhones.get(union);
            if (phone != null && users.containsKey(phone)) {
                return m("hasBind", true, "userPhone", phone, "thirdPartyInfoId", "", "thirdPartyWechatLoginId", "",
                        "tokenVO", tokenBean(phone));
            }
            String id = "WX" + (++seq);
            wechatLogins.put(id, union);
            return m("hasBind", false, "userPhone", "", "thirdPartyInfoId", id, "thirdPartyWechatLoginId", id);
        });
        pub("login/appWechatBindUserPhone", r -> {
            String union = wechatLogins.get(r.p("thirdPartyWechatLoginId"));
            if (union == null) throw err("微信登录已失效，请重新登录");
            String phone = phone(r.p("userPhone"));
            checkCode(phone, r.p("verificationCode"));
            if (wechatPhones.containsValue(phone)) throw err("该手机号已绑定其他微信");
            wechatLogins.remove(r.p("thirdPartyWechatLoginId"));
            wechatPhones.put(union, phone);
            users.computeIfAbsent(phone, p -> new User(p, String.valueOf(++seq)));
            return tokenBean(phone);
        });
        on("login/appWechatUnBind", r -> {
            if (!wechatPhones.values().remove(r.phone)) throw err("该账号未绑定微信");
            return null;
        });
        // Version checks: both answer the version the operator published, or no data (which the
        // app reads as "already the latest version"); version/check only when it is newer.
        pub("app/version", r -> published);
        pub("user-application/version/check",
                r -> published != null && newer((String) published.get("versionNum"), r.p("versionNo")) ? published : null);
        pub("app/appMarketConfig", r -> m("xiaomiUpdateByMarket", false, "oppoUpdateByMarket", false,
                "vivoUpdateByMarket", false, "meizuUpdateByMarket", false, "huaweiUpdateByMarket", false,
                "honorUpdateByMarket", false));
        pub("company/info/v2/get", r -> {
            Map<String, Object> c = Catalog.company();
            c.put("minePageActivityImageUrl", server.baseUrl() + "files/" + Catalog.MINE_ACT_IMAGE);
            c.put("wechatWorkShowImageUrl", c.get("minePageActivityImageUrl")); // the WeChat-Work picture on 我的
            return c;
        });
        pub("user-application/configuration", r -> {
            Map<String, Object> c = Catalog.companySecond();
            c.put("minePageActivityImage", server.baseUrl() + "files/" + Catalog.MINE_ACT_IMAGE);
            c.put("wechatWorkShowImageUrl", c.get("minePageActivityImage")); // the WeChat-Work picture on 我的
            return c;
        });
        pub("device/get_code_type", r -> devices.containsKey(r.p("code")) ? "0" : "1");
    }

    // ---- cards, binding, home ----

    private Map<String, Object> cardBean(Card c) {
        int total = flowTotal(c.packageId);
        int used = Math.min(c.flowUsed, total);
        return m("autoRenewal", c.autoRenewal, "iccid", c.iccid, "participateCardType", c.type, "precharge", c.precharge(),
                "iccidShort", c.shortIccid(), "alreadyOpenCard", true, "deviceName", "", "cardRemark", c.remark,
                "showTypeName", "流量卡", "expireDays", daysLeft(), "billEndDate", monthEnd(),
                "cmeFlowCount", total, "cmeFlowUsed", used, "cmeFlowSurplus", total - used,
                "progress", String.valueOf(total == 0 ? 0 : used * 100 / total), "boundlessFlag", false,
                "remindStyleStatus", 1, "sysPackageId", c.packageId, "showTotalExpireDays", false);
    }

    /** A device in the product list (CardListBean with type 2, the SN as iccid). */
    private Map<String, Object> deviceProduct(Device d) {
        int total = flowTotal(d.packageId);
        return m("autoRenewal", false, "iccid", d.sn, "participateCardType", "10001", "precharge", false,
                "iccidShort", d.sn, "alreadyOpenCard", true, "deviceName", d.name, "cardRemark", d.remark, "type", 2,
                "showTypeName", d.name, "expireDays", daysLeft(), "billEndDate", monthEnd(), "cmeFlowCount", total,
                "cmeFlowUsed", d.flowUsed, "cmeFlowSurplus", total - d.flowUsed,
                "progress", String.valueOf(total == 0 ? 0 : d.flowUsed * 100 / total), "boundlessFlag", false,
                "remindStyleStatus", 1, "sysPackageId", d.packageId, "showTotalExpireDays", false);
    }

    private List<Map<String, Object>> packageMsgs(Card c, String agentPackageId, String from, String to) {
        if (agentPackageId == null) return list();
        int total = flowTotal(agentPackageId);
        int used = agentPackageId.equals(c.packageId) ? Math.min(c.flowUsed, total) : 0;
        Map<String, Object> p = Catalog.pkg(agentPackageId);
        return list(m("cmeFlowCount", total, "cmeFlowSurplus", total - used, "cmeFlowUsed", used,
                "effectiveTime", from, "expireTime", to, "iccid", c.iccid, "packageName", pkgName(agentPackageId),
                "packageTypeName", p == null ? "" : p.get("packTypeStr"), "packageTypeId", 1,
                "packageUseStatus", "1", "userStatus", "0"));
    }

    private Map<String, Object> realNamePopup(Card c) {
        // realNameTag 0: the app's own real-name steps (ID photos, then video: realName/*); it must
        // be shown (ignorePopup false), like the device real-name pop-ups the app builds itself
        return m("realNameTag", 0, "popText", "根据国家规定，流量卡使用前需完成实名认证", "phone", c.msisdn,
                "operatorAuthWay", m("authWay", 1, "url", "", "linkFlag", false), "popBtnName", "去实名",
                "popOperateType", "3", "whetherCloseType", false, "ignorePopup", false, "iccid", c.iccid,
                "iccidShort", c.shortIccid(), "operatorName", c.operator);
    }

    /** Home pop-ups: real-name (3) for an uncertified card, no-flow (2) when the package is used up. */
    private List<Map<String, Object>> popups(Card c) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (homePopups.containsKey(c.iccid)) {
            for (Map<String, Object> p : homePopups.get(c.iccid)) {
                // an opening countdown (23) ends an hour after openSuccessTime: the card is open then
                Object open = p.get("openSuccessTime");
                if ("23".equals(p.get("popOperateType")) && open instanceof Number
                        && ((Number) open).longValue() + 3600_000L <= System.currentTimeMillis()) continue;
                Map<String, Object> x = m("iccid", c.iccid, "iccidShort", c.shortIccid());
                x.putAll(p);
                Object dto = p.get("masterSlaveCardRealnameDTO"); // master/slave authentication (18)
                if (dto instanceof List) { // its cards as they are real-named now; all real-named: not sent
                    List<Map<String, Object>> now = new ArrayList<>();
                    for (Object i : (List<?>) dto) {
                        @SuppressWarnings("unchecked") Map<String, Object> y = new LinkedHashMap<>((Map<String, Object>) i);
                        Card k = cards.get(y.get("iccid"));
                        if (k != null) y.put("realnameStatus", "2".equals(k.realNameStatus));
                        now.add(y);
                    }
                    if (now.stream().allMatch(y -> Boolean.TRUE.equals(y.get("realnameStatus")))) continue;
                    x.put("masterSlaveCardRealnameDTO", now);
                }
                l.add(x);
            }
            return l;
        }
        if (!"2".equals(c.realNameStatus)) l.add(realNamePopup(c));
        if (c.flowUsed >= flowTotal(c.packageId)) {
            l.add(m("realNameTag", -1, "popText", "您的套餐流量已用完，请订购流量包后继续使用", "popBtnName", "去订购",
                    "popOperateType", "2", "whetherCloseType", true, "ignorePopup", true, "iccid", c.iccid,
                    "iccidShort", c.shortIccid()));
        }
        return l;
    }

    /** Net modes of a master/slave card's SIMs ("移动4G"); inUse: only the one in use. */
    private static List<String> netModes(Card c, boolean inUse) {
        List<String> l = new ArrayList<>();
        for (Map<String, Object> x : Catalog.multiCards(c)) {
            // multiCards gives the operator's code ("1" mobile ... "4" broadnet)
            int op = Integer.parseInt((String) x.get("operator")) - 1;
            if (!inUse || Boolean.TRUE.equals(x.get("userCardFlag"))) l.add(list("移动", "联通", "电信", "广电").get(op) + "4G");
        }
        return l;
    }

    private void cardsAndHome() {
        on("card/V3/card/list", r -> {
            List<Object> l = new ArrayList<>();
            for (String i : user(r).cards) l.add(cardBean(cards.get(i)));
            return l;
        });
        on("card/V3/card/details", r -> cardBean(card(r.p("iccid"))));
        on("card/V3/updateRemark", r -> {
            String key = r.p("iccidOrSnNumber");
            User u = user(r);
            if (devices.containsKey(key) && u.devices.contains(key)) {
                devices.get(key).remark = r.p("remark");
            } else {
                Card c = card(key);
                if (!u.cards.contains(c.iccid)) throw err("您尚未绑定该卡");
                c.remark = r.p("remark");
            }
            return null;
        });
        H check = r -> {
            Card c = card(r.p("iccid").isEmpty() ? r.p("cardNum") : r.p("iccid"));
            if (c.type.equals("10001")) throw err("该卡为设备卡，请绑定设备号");
            if (r.phone.equals(c.boundBy)) throw err("您已绑定该卡，无需重复绑定");
            if (c.boundBy != null) throw err("该卡已被其他用户绑定");
            return null;
        };
        on("card/checkBind", check);
        on("card/checkBindV2", check);
        on("card/bind", r -> {
            check.run(r);
            Card c = card(r.p("iccid"));
            User u = user(r);
            c.boundBy = u.phone;
            u.cards.add(c.iccid);
            message(u, "绑卡成功", "流量卡" + c.shortIccid() + "已绑定到您的账号");
            return c.iccid;
        });
        on("card/rebind/wechat", r -> {
            Card c = myCard(r, "iccid");
            user(r).cards.remove(c.iccid);
            c.boundBy = null;
            c.remark = "";
            return null;
        });
        on("promptMessage/realName", r -> {
            Card c = card(r.p("iccid"));
            if (c.bindPrompt != null) return m("waitTime", c.bindPromptWait, "message", c.bindPrompt, "promptFlag", true);
            return m("waitTime", 0, "message", "", "promptFlag", false);
        });
        on("phone/getPhoneTips", r -> {
            Card c = card(r.p("iccid"));
            if (c.bindTips != null) return m("tipsFlag", true, "tips", c.bindTips);
            return m("tipsFlag", false, "tips", "");
        });
        on("homepage", r -> {
            Card c = myCard(r, "iccid");
            Map<String, Object> b = cardBean(c);
            int total = flowTotal(c.packageId);
            int used = Math.min(c.flowUsed, total);
            boolean ended = c.packageEnd != null && c.packageEnd.isBefore(LocalDate.now()) && !c.autoRenewal;
            return m("billEndDate", monthEnd(), "billStartDate", monthStart(), "cardStatus", "1",
                    "flowLeave", total - used, "flowUsed", used, "iccid", c.iccid, "iccidShort", c.shortIccid(),
                    "needNotify", ended, "notifyText", ended ? "您的套餐已于" + c.packageEnd + "到期，请订购套餐后继续使用" : "",
                    "phone", c.msisdn, "precharge", c.precharge(), "realNameStatus", c.realNameStatus, "popups", popups(c), "participateCardType", c.type,
                    "cardPackageMsgVo", packageMsgs(c, c.packageId, monthStart(), monthEnd()),
                    "boundlessFlag", false, "highSpeedFlowSurplus", total - used, "giveFlow", 0, "billType", 0,
                    "wifiShow", "0", "normalCard", c.switchType == null, "rssiLevel", 0, "clientCount", "0",
                    "remainingDays", String.valueOf(daysLeft()), "showTips", false, "showGiftCoupon", false,
                    "smartNetFlag", false, "showOneClickDiagnosis", true, "cardRemark", b.get("cardRemark"),
                    "cardSwitchType", c.switchType, "netMode", netModes(c, true).get(0), "netModes", netModes(c, false));
        });
        on("card/queryNextBillMsg", r -> {
            Card c = myCard(r, "iccid");
            LocalDate n = LocalDate.now().plusMonths(1);
            String from = n.withDayOfMonth(1).toString(), to = n.withDayOfMonth(n.lengthOfMonth()).toString();
            String next = c.nextPackageId != null ? c.nextPackageId : c.packageId;
            int total = flowTotal(next);
            return m("alertStatus", "0", "agentId", "", "billEndDate", to, "billStartDate", from, "cardStatus", "1",
                    "flowLeave", total, "flowUsed", 0, "iccid", c.iccid, "netStatus", "1", "operator", c.operator,
                    "phone", c.msisdn, "realNameProgress", "2".equals(c.realNameStatus) ? 100 : 0,
                    "realNameStatus", c.realNameStatus, "realNameTag", 0, "tag", "", "needNotify", false,
                    "notifyText", "", "precharge", c.precharge(), "participateCardType", c.type,
                    "cardPackageMsgVo", packageMsgs(c, next, from, to), "boundlessFlag", false,
                    "highSpeedFlowSurplus", total, "giveFlow", 0, "remainingDays", String.valueOf(daysLeft()));
        });
        on("device_or_card/remind", r -> "流量使用数据存在一定延迟，仅供参考");
        H popup = r -> {
            phone(r.p("phone"));
            return null;
        };
        on("popup/save", popup);
        on("popup/exposure", popup);
        on("popup/close", popup);
        on("card/getMallAppShowFlag", r -> true);
        on("user-application/card/homepage/function", r -> Catalog.homeCardFuncs());
        on("user-application/device/homepage/function", r -> Catalog.homeDeviceFuncs());
        on("user-application/card/my-center/function",
                r -> Catalog.myCenterCard(!r.p("iccid").isEmpty() && card(r.p("iccid")).precharge()));
        on("appConfig/card/config", r -> Catalog.myCenterCard(false));
        on("user-application/device/my-center/function", r -> Catalog.myCenterDevice());
        on("appConfig/device/config", r -> Catalog.myCenterDevice());
        on("card/card/tips", r -> {
            Card c = myCard(r, "iccid");
            // a pre-charge card whose balance does not cover its package's next renewal
            Map<String, Object> p = Catalog.pkg(c.packageId);
            boolean low = c.precharge() && p != null && c.balance < Double.parseDouble(String.valueOf(p.get("salePrice")));
            // an auto-renewed pre-charge package is ordered again at 00:00 after it ends: told three days before
            LocalDate end = c.packageEnd != null ? c.packageEnd : LocalDate.parse(monthEnd());
            boolean soon = c.precharge() && c.autoRenewal && !end.isAfter(LocalDate.now().plusDays(3));
            return m("autoRenewTime", soon ? end.plusDays(1) + " 00:00:00" : "", "prechargeCardBalanceTipsFlag", low,
                    "prechargeCardTipsFlag", soon);
        });
        on("card/type/buy", r -> {
            Card c = myCard(r, "iccid");
            return c.precharge() ? list("1", "2") : list("1");
        });
        on("card/syncFlow", r -> {
            Card c = myCard(r, "iccid");
            int total = flowTotal(c.packageId), used = Math.min(c.flowUsed, total);
            return m("flowUsed", used, "flowLeave", total - used);
        });
        on("card/multi/query/list", r -> Catalog.multiCards(myCard(r, "iccid")));
        on("card/multi/change/user/card", r -> {
            Card c = myCard(r, "iccid");
            String t = r.p("targetIccid");
            boolean known = false;
            for (Map<String, Object> x : Catalog.multiCards(c)) known |= x.get("iccid").equals(t);
            if (!known) throw err("卡号不存在，请核对后重新输入");
            c.using = t;
            return "切换成功，设备将使用" + netModes(c, true).get(0) + "上网";
        });
        on("card/V3/check/activity", r -> {
            myCard(r, "iccid");
            return m("cardActivityId", "", "mustAttend", false, "popupActivityImages", false,
                    "popupActivityImagesUrl", "", "popupImagesPlace", "");
        });
        on("card/V3/participate/card-activity", r -> {
            myCard(r, "iccid");
            return Catalog.ACTIVITIES;
        });
        on("device/activity/participate/device-activity", r -> {
            myDevice(r, "sn");
            return Catalog.ACTIVITIES;
        });
        H actDetail = r -> Catalog.activityDetail(r.p("activityId"));
        on("v3/activity/detail", actDetail);
        on("V4/activity/card/detail", actDetail);
        on("v3/activity/check/identity", r -> {
            Map<String, Object> a = Catalog.activity(r.p("activityId"));
            return a == null || !Boolean.FALSE.equals(a.get("idCheck"));
        });
        on("device/activity/check/identity", r -> true);
        on("v3/activity/identity/idcardInfo", r -> null);
        on("v3/activity/check/user", r -> {
            myCard(r, "iccid");
            if (r.fileUrls.isEmpty()) throw err("请上传身份证人像面照片");
            return m("idCardNo", "110101********0011", "realName", "张*", "certificate", r.fileUrls.get(0),
                    "reason", "", "participate", true);
        });
        // real-name steps: photos, then the video; the card counts as certified after the video
        on("realName/infoChek", r -> {
            myCard(r, "iccid");
            if (r.p("name").trim().isEmpty()) throw err("请填写姓名");
            if (!r.p("idNumber").matches("\\d{17}[\\dXx]")) throw err("身份证号码格式不正确");
            checkCode(phone(r.p("telPhone")), r.p("verificationCode"));
            return null;
        });
        on("realName/sendVerificationCode", r -> {
            issueCode(phone(r.p("phoneNo")));
            return null;
        });
        on("realName/getReadNum", r -> {
            myCard(r, "iccid");
            return String.format("%04d", RND.nextInt(10000));
        });
        H photo = r -> {
            myCard(r, "iccid");
            if (r.fileUrls.isEmpty()) throw err("请上传照片");
            return null;
        };
        on("realName/frontPhoto", photo);
        on("realName/backPhoto", photo);
        on("realName/doAuthByVideo", r -> {
            Card c = myCard(r, "iccid");
            if (r.fileUrls.isEmpty()) throw err("请上传视频");
            c.realNameStatus = "2";
            message(user(r), "实名认证", "流量卡" + c.shortIccid() + "实名认证已完成");
            return null;
        });
        on("realName/stop", r -> null);
        on("supplement/real-name/confirm", r -> {
            popupDone(myCard(r, "iccid").iccid, "popOperateType", "24");
            return null;
        });
        on("upload/specification/query", r -> m("format", 1, "kbps", "1000", "operator", num(r.p("operator"), 1),
                "phoneModel", r.p("phoneModel"), "quality", 80, "sampleMode", 1, "storageSize", 2097152L,
                "typeId", r.p("typeId"), "id", "SPEC" + r.p("typeId"), "videoQuality", 1, "reflectiveDetection", true));
        // the user's products (cards and devices, devices as type 2) for the home card list
        on("product/list", r -> {
            User u = user(r);
            String k = r.p("keyword").trim();
            List<Object> l = new ArrayList<>();
            for (String i : u.cards) {
                Card c = cards.get(i);
                if (k.isEmpty() || c.iccid.contains(k) || c.remark.contains(k)) l.add(cardBean(c));
            }
            for (String sn : u.devices) {
                Device d = devices.get(sn);
                if (k.isEmpty() || sn.contains(k) || d.remark.contains(k) || d.name.contains(k)) l.add(deviceProduct(d));
            }
            return l;
        });
        on("product/fillInfo", r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : r.array) {
                String id = e.isJsonObject() && e.getAsJsonObject().has("iccid")
                        ? e.getAsJsonObject().get("iccid").getAsString() : "";
                if (devices.containsKey(id)) l.add(deviceProduct(devices.get(id)));
                else if (cards.containsKey(id)) l.add(cardBean(cards.get(id)));
            }
            return l;
        });
        on("card/realName/goto", r -> realNamePopup(myCard(r, "iccid")));
        on("device/get_device_card_real_name_info", r -> realNamePopup(myCard(r, "iccid")));
        on("second/auth/check", r -> {
            List<String> l = new ArrayList<>();
            for (Card c : secondAuthCards(r)) if (!c.wirelessAuthed) l.add(c.iccid);
            return m("tip", l.isEmpty() ? "暂时无需认证" : "您有" + l.size() + "张卡需完成无线上网二次认证", "iccids", l);
        });
        on("second/auth/mac/info", r -> {
            secondAuthCards(r);
            return m("mac", "", "terminalMac", "");
        });
        // a certificate for this card, MAC addresses and phone; the SMS code goes to the phone
        on("second/auth/send-code", r -> {
            String phone = phone(r.p("phoneNum").isEmpty() ? r.phone : r.p("phoneNum"));
            if (r.p("mac").isEmpty() || r.p("terminalMac").isEmpty()) throw err("请输入MAC地址");
            Card c = myCard(r, "iccid");
            if (c.wirelessAuthed) throw err("该卡无需认证");
            String cert = UUID.randomUUID().toString().replace("-", "");
            certificates.put(cert, new String[]{c.iccid, phone, r.p("mac"), r.p("terminalMac")});
            issueCode(phone);
            return cert;
        });
        on("second/auth/commit", r -> {
            String[] cert = certificates.get(r.p("certificate"));
            Card c = myCard(r, "authIccid");
            if (cert == null || !cert[0].equals(c.iccid)) throw err("认证凭证无效，请重新获取验证码");
            if (!cert[2].equals(r.p("mac")) || !cert[3].equals(r.p("terminalMac"))) throw err("MAC地址与获取验证码时不一致");
            checkCode(cert[1], r.p("verifyCode"));
            certificates.remove(r.p("certificate"));
            c.wirelessAuthed = true;
            return null;
        });
        // diagnosis
        on("diagnosis/byIccid", r -> {
            Card c = myCard(r, "iccid");
            return m("transactionId", nextNo("DG"), "simInfo", m("iccid", c.iccid, "accessNumber", c.msisdn,
                            "custName", "", "saleCityName", "", "netBlockStatusName", "未断网", "netBlockTypeName", ""),
                    "statusInfo", m("simStatusName", "正常", "operatorStatusName", "在用", "advice", "无需处理"),
                    "connectInfo", m("connectProperty", "正常", "advice", "无需处理"),
                    "oneLineInfo", m("isOneline", "1", "hasRecord", "1", "lastOnlineTime", now(), "ipv4Addr", "",
                            "ipv6Addr", "", "action", "1", "visitPorvinceName", "", "visitCityName", ""));
        });
        for (String k : list("cardStatus", "imeiCodeChanged", "imeiCodeRecognition", "packageExecution",
                "packageSubscription", "realNameStatus")) {
            on("card/diagnosis/" + k, r -> {
                Card c = myCard(r, "iccid");
                if (k.equals("realNameStatus") && !"2".equals(c.realNameStatus)) {
                    return m("cardStatus", "0", "statusDesc", "未实名", "suggest", "请完成实名认证后使用");
                }
                if (k.equals("packageSubscription") && flowTotal(c.packageId) == 0) {
                    return m("cardStatus", "0", "statusDesc", "无可用套餐", "suggest", "请订购套餐");
                }
                return m("cardStatus", "1", "statusDesc", "正常", "suggest", "");
            });
        }
        on("card/diagnosis/oneClickRepair", r -> null);
        on("card/diagnosis/syncCardAllInfo", r -> null);
    }

    // ---- balances, coupons, wallet, commission ----

    private List<Map<String, Object>> couponsOf(String iccid, String status, int kind) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> c : Catalog.coupons(iccid)) {
            if ((status.isEmpty() || status.equals(c.get("status"))) && (kind == 0 || kind == (Integer) c.get("kind"))) {
                l.add(c);
            }
        }
        return l;
    }

    /** The yuan of a card's usable money coupons. */
    private String couponYuan(String iccid) {
        int s = 0;
        for (Map<String, Object> k : couponsOf(iccid, "1", 1)) s += Integer.parseInt((String) k.get("couponAmount"));
        return String.valueOf(s);
    }

    private void wallet() {
        on("user/account/query", r -> {
            User u = user(r);
            // balance in fen, as Utils.getMoneyByYuan reads it
            return m("balance", String.valueOf(Math.round(u.balance * 100)), "flowBean", 0, "mobile", u.phone, "nickName", "用户" +
                    u.phone.substring(7), "sex", "0", "id", u.id);
        });
        on("card/v4/card/balanceInfo", r -> {
            Card c = myCard(r, "iccid");
            return m("accountBalance", money(user(r).balance), "cardBalance", money(c.balance), "iccid", c.iccid,
                    "precharge", c.precharge(), "couponAmount", couponYuan(c.iccid),
                    "flowCouponAmount", String.valueOf(couponsOf(c.iccid, "1", 2).size()), "flowCouponAmountStr", "1GB");
        });
        on("device/balanceInfo", r -> {
            Device d = myDevice(r, "sn");
            return m("mobile", r.phone, "deviceBalance", money(d.balance), "sn", d.sn, "couponAmount", "0",
                    "flowCouponAmount", "0", "flowCouponAmountStr", "0");
        });
        on("card/v4/queryCardBalance", r -> {
            Card c = myCard(r, "iccid");
            return m("balance", money(c.balance), "couponAmount", couponYuan(c.iccid),
                    "iccid", c.iccid, "precharge", c.precharge());
        });
        on("user/account/balance/precharge/card/list", r -> {
            Card c = myCard(r, "iccid");
            return list(m("changePackage", false, "iccId", c.iccid, "preCardBalance", money(c.balance),
                    "precharge", c.precharge()));
        });
        on("user/account/balance/precharge/detail", r -> {
            Card c = myCard(r, "iccId");
            return m("availableBalance", money(c.balance), "couponStatusList", list(
                            m("couponStatusCode", "1", "couponStatusName", "可使用"),
                            m("couponStatusCode", "2", "couponStatusName", "待生效"),
                            m("couponStatusCode", "3", "couponStatusName", "已使用"),
                            m("couponStatusCode", "4", "couponStatusName", "已过期")),
                    "freezePrincipal", "0.00", "iccId", c.iccid, "nextPeriodThawPrincipal", "0.00",
                    "nextPeriodThawPrincipalTime", "", "residuePeriod", 0, "systemAutoOrderNextPackageTime",
                    LocalDate.now().plusMonths(1).withDayOfMonth(1) + " 00:00:00");
        });
        on("user/account/balance/precharge/detail/coupon", r -> {
            JsonObject model = r.obj("model");
            String iccid = model.has("iccid") ? model.get("iccid").getAsString() : r.p("iccid");
            String status = model.has("status") ? model.get("status").getAsString() : r.p("status");
            // activityCouponType 0: money coupons, 1: data coupons (CouponListRepository)
            int kind = model.has("activityCouponType") ? model.get("activityCouponType").getAsInt() + 1 : 0;
            Card c = card(iccid);
            return page(couponsOf(c.iccid, status, kind), num(r.p("current"), 1), num(r.p("size"), 10));
        });
        on("userCoupon/available/list", r -> {
            Card c = myCard(r, "iccid");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> k : couponsOf(c.iccid, "1", 1)) {
                l.add(m("couponAmount", k.get("couponAmount"), "couponId", k.get("id"), "couponName", k.get("couponName"),
                        "couponValidity", k.get("expireTime"), "selectItem", false));
            }
            return l;
        });
        H usable = r -> {
            String iccid = r.p("iccid").isEmpty() ? r.p("sn") : r.p("iccid");
            List<Object> rules = new ArrayList<>(), items = new ArrayList<>();
            if (cards.containsKey(iccid)) {
                for (Map<String, Object> k : couponsOf(iccid, "1", 1)) {
                    rules.add(m("couponIdList", list(k.get("id")), "couponTotalAmount", k.get("couponAmount"), "selected", false));
                    items.add(m("couponAmount", k.get("couponAmount"), "couponExpireTime", k.get("expireTime"),
                            "couponId", k.get("id"), "couponName", k.get("couponName"), "selectItem", false, "canSelect", true));
                }
            }
            return m("couponRuleV3VOList", rules, "usableCouponListV3VOList", items);
        };
        on("order/V3/coupon/usable/list", usable);
        on("device/orderPay/coupon/usable/list", usable);
        H dataCoupons = r -> {
            String iccid = r.p("iccid").isEmpty() ? r.p("sn") : r.p("iccid");
            List<Object> l = new ArrayList<>();
            if (cards.containsKey(iccid)) {
                for (Map<String, Object> k : couponsOf(iccid, "1", 2)) {
                    l.add(m("selected", false, "selectNone", false, "couponId", k.get("id"), "couponName", k.get("couponName"),
                            "couponExpireTime", k.get("expireTime"), "usable", 1, "thresholdDescription", k.get("couponDesc"),
                            "couponFlowCount", String.valueOf(k.get("couponFlowCountInt")), "couponFlowCountStr", "1GB"));
                }
            }
            return l;
        };
        on("order/V3/flow/coupon/usable/list", dataCoupons);
        on("order/V3/device/flow/coupon/usable/list", dataCoupons);
        on("balance/transfer/account/balance", r -> {
            Card c = myCard(r, "iccid");
            User u = user(r);
            if (u.balance <= 0) throw err("账户余额为0，无需转移");
            double a = u.balance;
            c.balance += a;
            u.balance = 0;
            u.balanceRecords.add(0, m("echoMap", m("tradeInfo", "余额转入", "tradeType", "1"), "freezeAmountYuan", "0.00",
                    "iccid", c.iccid, "iccidShort", c.shortIccid(), "tradeDate", now(), "tradeInfo", "账户余额转入卡余额",
                    "tradeInfoDesc", "", "tradeMoneyYuanShow", "+" + money(a), "tradeType", "1", "tradeTypeDesc", "转入"));
            return null;
        });
        on("user/account/balance/detail/page", r -> {
            Card c = myCard(r, "iccid");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : user(r).balanceRecords) if (c.iccid.equals(x.get("iccid"))) l.add(x);
            return page(l, num(r.p("current"), 1), num(r.p("size"), 10));
        });
        on("user/account/balance/device/page", r -> {
            Device d = myDevice(r, "sn");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : user(r).balanceRecords) if (d.sn.equals(x.get("iccid"))) l.add(x);
            return page(l, num(r.p("current"), 1), num(r.p("size"), 10));
        });
        H check = r -> m("checkResult", true, "checkResultDesc", "");
        on("balance/check/recharge", check);
        on("balance/check/device/recharge", check);
        H amounts = r -> Catalog.rechargeAmounts();
        on("recharge/balance/card", amounts);
        on("user-application-recharge/card/balance", amounts);
        on("recharge/balance/device", amounts);
        on("user-application-recharge/device/balance", amounts);
        // commission and withdrawal
        on("userCommission/user/commission", r -> {
            double w = withdrawn(user(r));
            return m("totalCommission", "30.00", "withdrawn", money(w), "pendingWithdrawal", money(30 - w));
        });
        on("userCommission/user/commission/page", r -> page(list(
                m("payGoodsName", "5G随身WiFi", "payUserName", "李*", "payPhoneNo", "138****0001",
                        "createdTime", "2026-11-02 10:00:00", "commissionAmountFormat", "20.00",
                        "echoMap", m("executeStatus", "已结算", "orderStatus", "已完成")),
                m("payGoodsName", "大流量卡", "payUserName", "王*", "payPhoneNo", "139****0002",
                        "createdTime", "2026-11-15 15:30:00", "commissionAmountFormat", "10.00",
                        "echoMap", m("executeStatus", "已结算", "orderStatus", "已完成"))),
                num(r.p("pageNo"), 1), num(r.p("pageSize"), 10)));
        on("userCommission/user/withdraw/recording", r -> page(user(r).withdrawals, num(r.p("pageNo"), 1),
                num(r.p("pageSize"), 10)));
        on("userPopulariseBalance/withdraw", r -> {
            User u = user(r);
            if (r.p("alipayAccount").isEmpty() || r.p("alipayName").isEmpty()) throw err("请填写支付宝账号和姓名");
            double yuan;
            try {
                yuan = Double.parseDouble(r.p("withdrawAmount")) / 100.0;
            } catch (NumberFormatException e) {
                throw err("请输入正确的提现金额");
            }
            if (yuan <= 0) throw err("请输入正确的提现金额");
            if (yuan > 30 - withdrawn(u) + 1e-9) throw err("可提现金额不足");
            u.withdrawals.add(0, m("orderNo", nextNo("TX"), "withdrawAmountFormat", money(yuan), "failureReason", "",
                    "echoMap", m("status", "处理中"), "createdTime", now(), "amount", yuan));
            return null;
        });
    }

    private static double withdrawn(User u) {
        double s = 0;
        for (Map<String, Object> w : u.withdrawals) s += (Double) w.get("amount");
        return s;
    }

    // ---- packages, orders, payment ----

    private Map<String, Object> packageList(Card c, List<Map<String, Object>> pk, String activityId) {
        return m("balance", money(c == null ? 0 : c.balance), "balanceType", "1", "cardActivityTypeEnum", "",
                "iccid", c == null ? "" : c.iccid, "noticeText", "", "packageDateList", pk,
                "showActivityEntrance", !Catalog.ACTIVITIES.isEmpty(), "iccidShort", c == null ? "" : c.shortIccid(),
                "packageNameShowType", 0, "showType", 0, "headGroupPackageDataList", list(),
                "activityId", activityId, "packageShowType", 0);
    }

    private Map<String, Object> packageInfo(Req r, String iccid) {
        String id = r.p("agentPackageId");
        if (Catalog.pkg(id) == null) throw err("套餐不存在");
        return m("effectType", r.p("effectType").isEmpty() ? "0" : r.p("effectType"), "startTime", monthStart(),
                "endTime", monthEnd(), "iccid", iccid, "autoRenewal", false, "orderConfirmation", false,
                "orderConfirmationText", "", "autoRenewalConfirmationText", "", "hasNotMeetCoupon", false,
                "notMeetCouponText", "", "availableFlowCouponCount", 1, "activityId", "", "showTemplateFour", false,
                "compositePay", true, "billPeriodConfig", "0");
    }

    /** Creates an unpaid order; an earlier unpaid one for the same target answers 214 "orderNo|name". */
    private Order newOrder(Req r, String kind, String target, String agentPackageId, String name, double amount) {
        User u = user(r);
        for (Order o : orders.values()) {
            if (o.phone.equals(u.phone) && o.target.equals(target) && o.kind.equals(kind) && !o.paid && !o.closed
                    && "package".equals(kind)) {
                throw new ApiError(214, o.no + "|" + o.name);
            }
        }
        Order o = new Order();
        o.no = nextNo("OD");
        o.phone = u.phone;
        o.target = target;
        o.kind = kind;
        o.agentPackageId = agentPackageId;
        o.name = name;
        o.amount = amount;
        o.payType = r.p("payType").isEmpty() ? "1" : r.p("payType");
        o.forAnother = Boolean.parseBoolean(r.p("payForAnother"));
        o.created = now();
        orders.put(o.no, o);
        message(u, "订单待支付", "订单" + o.no + "（" + name + "，" + money(amount) + "元）待支付");
        return o;
    }

    private static Map<String, Object> payInfo(Order o) {
        int env = "2".equals(o.payType) ? 2 : "3".equals(o.payType) ? 3 : 1;
        // The sign here is only a String.hashCode of the order number and amount, not a WeChat Pay
        // signature. WeChat Pay computes that over the sorted parameters with the merchant key, so
        // these parameters cannot complete a real payment through the WeChat SDK. An order here
        // becomes paid only through setOrderPaid.
        return m("orderNo", o.no, "orderReceiveType", "1", "payEnvironment", env,
                "payInfo", m("appId", "wx0000000000000000", "msgType", "", "nonceStr", o.no.substring(o.no.length() - 6),
                        "packageValue", "Sign=WXPay", "partnerId", "1900000000", "prepayId", o.no, "qrCode", "",
                        "sign", Integer.toHexString((o.no + o.amount).hashCode()),
                        "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "body", "orderNo=" + o.no,
                        "tn", o.no, "g_id", "", "path", ""),
                "wechatMiniAppOriginalId", "", "wechatMiniAppPath", "", "payUniCode", -1, "needPay", o.amount > 0,
                "expireSecondTime", 900L, "orderAmountShow", money(o.amount), "merchantJumpType", 0);
    }

    /**
     * How the app is to pay [o]: a friend pays through the pay-for-another page (orderReceiveType
     * 34 WeChat / 35 Alipay, its QR code from payInfo.path), or the operators' web cashier (29 / 30,
     * its page in payInfo.body), else the pay app itself. Balance is paid in place.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> payAnswer(Order o) {
        Map<String, Object> a = payInfo(o);
        int env = (Integer) a.get("payEnvironment");
        Map<String, Object> p = (Map<String, Object>) a.get("payInfo");
        if (env != 3 && o.forAnother) {
            a.put("orderReceiveType", env == 2 ? "35" : "34");
            p.put("path", server.baseUrl() + "cashier/" + o.no);
        } else if (env != 3 && webCashier) {
            a.put("orderReceiveType", env == 2 ? "30" : "29");
            p.put("body", server.baseUrl() + "cashier/" + o.no);
        }
        return a;
    }

    private Order order(Req r) {
        Order o = orders.get(r.p("orderNo"));
        if (o == null || !o.phone.equals(r.phone)) throw err("订单不存在");
        return o;
    }

    private static String payStatusShow(Order o) {
        return o.paid ? "支付成功" : o.closed ? "已关闭" : "待支付";
    }

    private Map<String, Object> payOrder(Req r, String kind, String target) {
        Map<String, Object> p = Catalog.pkg(r.p("agentPackageId"));
        if (p == null) p = Catalog.pkgById(r.p("packageId"));
        if (p == null) throw err("套餐不存在");
        String id = (String) p.get("agentPackageId");
        Device d = devices.get(target); // a device offered this package as an experience pays the offer's price
        Double offer = d == null ? null : d.experiences.get(id);
        double amount = offer != null ? offer : Double.parseDouble((String) p.get("salePrice"));
        // the money coupons chosen on the order page (couponId, comma-separated) come off the price
        List<String> chosen = list(r.p("couponId").split(","));
        for (Map<String, Object> k : couponsOf(target, "1", 1)) {
            if (chosen.contains(k.get("id"))) amount -= Double.parseDouble((String) k.get("couponAmount"));
        }
        return payAnswer(newOrder(r, kind, target, id, (String) p.get("agentPackageName"), amount));
    }

    private Map<String, Object> rechargeOrder(Req r, String target) {
        double amount;
        try {
            amount = Double.parseDouble(r.p("money").isEmpty() ? r.p("payAmount") : r.p("money"));
        } catch (NumberFormatException e) {
            String mc = r.p("moneyConfigId");
            amount = mc.startsWith("MC") ? Double.parseDouble(mc.substring(2)) : 0;
        }
        if (amount <= 0) throw err("请选择充值金额");
        return payAnswer(newOrder(r, "recharge", target, null, "余额充值" + money(amount) + "元", amount));
    }

    private void orders() {
        on("V4/card/queryPackagesThis", r -> packageList(myCard(r, "iccid"), Catalog.buyablePackages(), ""));
        on("V4/card/queryPackagesNext", r -> packageList(myCard(r, "iccid"), Catalog.buyablePackages(), ""));
        on("V4/activity/card/queryPackagesThis", r -> packageList(myCard(r, "iccid"), Catalog.buyablePackages(),
                r.p("activityId")));
        on("V4/card/queryPackageListTip", r -> "");
        on("V3/card/query/change/package", r -> {
            Card c = myCard(r, "iccid");
            Map<String, Object> cur = Catalog.pkg(c.nextPackageId != null ? c.nextPackageId : c.packageId);
            List<Map<String, Object>> l = Catalog.buyablePackages();
            l.removeIf(p -> p.get("agentPackageId").equals(cur == null ? "" : cur.get("agentPackageId")));
            return m("inUserPackageName", cur == null ? "" : cur.get("agentPackageName"),
                    "inUserPackagePrice", cur == null ? "" : cur.get("salePrice"), "changePackageList", l);
        });
        on("card/change/package", r -> {
            Card c = myCard(r, "iccid");
            if (Catalog.pkg(r.p("agentPackageId")) == null) throw err("套餐不存在");
            String old = pkgName(c.nextPackageId != null ? c.nextPackageId : c.packageId);
            c.nextPackageId = r.p("agentPackageId");
            return m("effectTime", LocalDate.now().plusMonths(1).withDayOfMonth(1).toString(),
                    "newPackageName", pkgName(c.nextPackageId), "oldPackageName", old);
        });
        on("card/exchange/flow", r -> {
            User u = user(r);
            Card old = card(r.p("oldIccid"));
            Card nw = card(r.p("newIccid"));
            if (!u.cards.contains(old.iccid)) throw err("您尚未绑定该卡");
            if (nw.boundBy != null) throw err("新卡已被绑定");
            u.cards.set(u.cards.indexOf(old.iccid), nw.iccid);
            old.boundBy = null;
            nw.boundBy = u.phone;
            nw.packageId = old.packageId;
            return null;
        });
        on("orderPay/package/info", r -> {
            Card c = myCard(r, "iccid");
            Map<String, Object> p = Catalog.pkg(r.p("agentPackageId"));
            if (p == null) throw err("套餐不存在");
            return m("amount", p.get("salePrice"), "balance", money(c.balance),
                    "couponCount", String.valueOf(couponsOf(c.iccid, "1", 1).size()), "effectType", "00",
                    "endTime", monthEnd(), "iccid", c.iccid, "packagePrice", p.get("salePrice"),
                    "prechargeAmountList", list(), "startTime", monthStart(), "packageTypeStr", p.get("packTypeStr"),
                    "supportBalancePay", c.precharge(), "orderConfirmation", false, "orderConfirmationText", "");
        });
        on("order/V3/package/info", r -> packageInfo(r, myCard(r, "iccid").iccid));
        on("device/package/info", r -> packageInfo(r, myDevice(r, r.p("sn").isEmpty() ? "iccid" : "sn").sn));
        H balance = r -> {
            String k = r.p("iccid");
            double b = cards.containsKey(k) ? cards.get(k).balance : devices.containsKey(k) ? devices.get(k).balance : 0;
            return m("accountBalance", money(user(r).balance), "autoRenewal", false, "cardBalance", money(b),
                    "balanceType", "1", "couponId", "", "couponTotalAmount", "0", "minBalance", "0.00",
                    "minimumAmount", "0.00", "rebateAmount", "0.00");
        };
        on("order/V3/balance", balance);
        on("device/orderPay/balance", balance);
        on("order/V3/packageConfig", r -> m("defaultPayType", "1"));
        H ways = r -> Catalog.payWays();
        for (String p : list("appConfig/v2/pay/config", "user-application-recharge/card/payment",
                "user-application-recharge/device/payment", "device/appConfig/v2/pay/config",
                "package/group/mall/pay/config")) {
            on(p, ways);
        }
        on("appConfig/compositePay/config", r -> true);
        on("device/orderPay/compositePay/config", r -> true);
        on("orderPay/orderPackage", r -> payOrder(r, "package", myCard(r, "iccid").iccid));
        on("device/orderPay/orderPackage", r -> payOrder(r, "package",
                myDevice(r, r.p("sn").isEmpty() ? "iccid" : "sn").sn));
        on("balance/recharge", r -> rechargeOrder(r, myCard(r, "iccid").iccid));
        on("balance/activity/recharge", r -> {
            Map<String, Object> info = rechargeOrder(r, myCard(r, "iccid").iccid);
            Order o = orders.get((String) info.get("orderNo"));
            for (Object t : (List<?>) Catalog.activityDetail(r.p("cardActivityId")).get("rechargeAmountList")) {
                Map<?, ?> tier = (Map<?, ?>) t;
                if (tier.get("moneyConfigId").equals(r.p("activityMoneyConfigId"))) o.couponAmount = (String) tier.get("couponAmount");
            }
            return info;
        });
        on("balance/device/recharge", r -> rechargeOrder(r, myDevice(r, r.p("sn").isEmpty() ? "iccid" : "sn").sn));
        on("balance/device/activity/recharge", r -> rechargeOrder(r,
                myDevice(r, r.p("sn").isEmpty() ? "iccid" : "sn").sn));
        on("orderPay/payAgain", r -> {
            Order o = order(r);
            if (o.paid) throw err("订单已支付");
            if (o.closed) throw err("订单已关闭");
            return payAnswer(o);
        });
        on("orderPay/closeOrder", r -> {
            Order o = order(r);
            if (o.paid) throw err("订单已支付，无法关闭");
            o.closed = true;
            return null;
        });
        H status = r -> {
            Order o = order(r);
            return m("statusCode", o.paid ? 2 : 1, "statusDesc", payStatusShow(o));
        };
        on("orderQuery/queryOrderPayStatus", status);
        on("package/group/mall/queryOrderPayStatus", status);
        on("balance/queryOrderPayStatus", r -> {
            Order o = order(r);
            return m("couponAmount", o.paid ? o.couponAmount : "0", "statusDesc", payStatusShow(o),
                    "statusCode", o.paid ? 2 : 1);
        });
        on("orderQuery/queryOrdersByIccid", r -> {
            Card c = myCard(r, "iccid");
            List<Object> l = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.target.equals(c.iccid) && o.phone.equals(r.phone)) {
                    l.add(0, m("payStatus", o.paid ? "2" : o.closed ? "5" : "1", "payStatusShow", payStatusShow(o),
                            "packageId", o.agentPackageId == null ? "" : o.agentPackageId, "packageName", o.name,
                            "createTime", o.created, "payTime", o.payTime, "startTime", o.paid ? monthStart() : "",
                            "endTime", o.paid ? monthEnd() : "", "realAmountShow", money(o.amount), "orderNo", o.no));
                }
            }
            return l;
        });
        on("device/queryOrdersBySn", r -> {
            Device d = myDevice(r, "sn");
            List<Object> l = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.target.equals(d.sn) && o.phone.equals(r.phone)) {
                    l.add(0, m("payStatus", o.paid ? "2" : "1", "payStatusDesc", o.paid ? "支付成功" : "待支付",
                            "packageId", o.agentPackageId == null ? "" : o.agentPackageId, "packageName", o.name,
                            "createTime", o.created, "payTime", o.payTime, "startTime", "", "endTime", "",
                            "realAmountShow", money(o.amount), "realAmount", money(o.amount), "orderNo", o.no));
                }
            }
            return l;
        });
        // refunds: only paid orders can be refunded
        on("refund/order/querCanRefundByPhone", r -> {
            List<Object> l = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.phone.equals(r.phone) && o.paid && (r.p("iccid").isEmpty() || o.target.equals(r.p("iccid")))) {
                    if (o.refundId == null) o.refundId = "RF" + o.no;
                    String key = o.refund == null ? "0" : o.refund;
                    long left = key.equals("1") ? 86400 - (System.currentTimeMillis() - o.refundAt) / 1000 : 0;
                    l.add(m("countdown", (int) Math.max(left, 0), "orderActualAmount", (int) Math.round(o.amount * 100), "orderNo", o.no,
                            "orderPayType", o.payType, "orderType", o.kind, "payTime", o.payTime,
                            "realPayAmount", money(o.amount), "refundStatus", key.equals("1") ? "审核中" : "可退款",
                            "refundStatusKey", key, "complaintHotline", "400-000-0002", "promptCopyWriting", "",
                            "refundId", o.refundId));
                }
            }
            return l;
        });
        on("refund/order/checkRefundOrderButton", r -> {
            for (Order o : orders.values()) if (o.phone.equals(r.phone) && o.paid) return true;
            return false;
        });
        on("refund/order/applyRefund", r -> {
            Order o = orders.get(r.p("orderNo"));
            if (o == null || !o.paid || !o.phone.equals(r.phone)) throw err("该订单不可退款");
            o.refund = "1";
            o.refundAt = System.currentTimeMillis();
            return true;
        });
        on("refund/order/user/cancelRefund", r -> {
            for (Order o : orders.values()) {
                if (r.p("refundId").equals(o.refundId) && o.phone.equals(r.phone)) {
                    o.refund = "3";
                    return true;
                }
            }
            throw err("退款申请不存在");
        });
        on("refund/order/closeReminder", r -> {
            for (String i : user(r).cards) popupDone(i, "leaveMessageId", r.p("refundId"));
            return null;
        });
        on("orderPay/getExperience", r -> {
            popupDone(myCard(r, "iccid").iccid, "experiencePackageId", r.p("packageId"));
            return null;
        });
        on("device/orderPay/getExperience", r -> {
            Device d = myDevice(r, "sn");
            Map<String, Object> p = Catalog.pkgById(r.p("packageId"));
            if (p == null || !Double.valueOf(0).equals(d.experiences.get((String) p.get("agentPackageId")))) {
                throw err("该体验包不可免费领取");
            }
            d.experiences.clear(); // one experience per device
            d.packageId = (String) p.get("agentPackageId");
            d.hasPackage = true;
            return null;
        });
    }

    // ---- personal: messages, feedback, settings, share ----

    private Map<String, Object> question(Req r, String target) {
        User u = user(r);
        Map<String, Object> q = m("appId", "", "createBy", u.phone, "createTime", now(), "dealResult", "",
                "dealStatus", 0, "dealTime", "", "iccid", target, "id", String.valueOf(++seq), "openId", "",
                "questionContent", r.p("questionContent"), "questionFun", r.p("questionFun"),
                "questionType", num(r.p("questionType"), 0), "tel", u.phone, "updateBy", "", "updateTime", now(),
                "userName", r.p("userName"), "dealImageUrl", null, "imageUrlList", new ArrayList<>(r.fileUrls));
        if (r.p("questionContent").trim().isEmpty()) throw err("请填写问题描述");
        u.questions.add(0, q);
        return q;
    }

    private List<Object> questions(Req r, String target) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> q : user(r).questions) if (target.equals(q.get("iccid"))) l.add(q);
        return l;
    }

    private void personal() {
        on("user-package-remind-record/queryPageList", r -> {
            User u = user(r);
            u.viewed = u.messages.size();
            Map<String, Object> p = page(u.messages, num(r.p("pageNum"), 1), num(r.p("pageSize"), 10));
            p.keySet().retainAll(list("current", "pages", "records", "size", "total"));
            return p;
        });
        on("user-package-remind-record/notViewedCount", r -> {
            User u = user(r);
            return Math.max(0, u.messages.size() - u.viewed);
        });
        on("cmeUserPackageRemindConfig/query", r -> user(r).msgCfg);
        on("cmeUserPackageRemindConfig/update", r -> {
            User u = user(r);
            Map<String, Object> c = new LinkedHashMap<>(u.msgCfg);
            for (String k : list("remindFlag", "expireRemind", "usageRemind", "onsiteNotify", "appLocalNotify")) {
                JsonElement e = r.body.get(k);
                if (e != null && !e.isJsonNull()) c.put(k, e.getAsString().equals("true") || e.getAsString().equals("1"));
            }
            for (String k : list("expireDays", "usagePercent")) {
                if (!r.p(k).isEmpty()) c.put(k, num(r.p(k), (Integer) c.get(k)));
            }
            u.msgCfg = c;
            return null;
        });
        on("push/device-token/report", r -> null);
        on("cmePhoneCardUserInfo/updateAppPushInfo/android", r -> null);
        on("wechat/checkAddQuestion", r -> {
            myCard(r, "iccid");
            return null;
        });
        on("question/addQuestion", r -> {
            question(r, myCard(r, "iccid").iccid);
            return null;
        });
        on("question/queryQuestion", r -> questions(r, myCard(r, "iccid").iccid));
        on("deviceQuestion/checkAddDeviceQuestion", r -> {
            myDevice(r, "sn");
            return null;
        });
        on("deviceQuestion/addDeviceQuestion", r -> {
            question(r, myDevice(r, "sn").sn);
            return null;
        });
        on("deviceQuestion/queryDeviceQuestion", r -> questions(r, myDevice(r, "sn").sn));
        on("promotion/share/url/suffix", r -> m("promotionTitle", "分享有礼", "promotionExplain",
                "好友通过你的链接下单，你可获得奖励", "promotionLink", server.baseUrl() + "share?u=" + user(r).id
                        + "&p=" + r.p("productId"), "promotionPopupRule", "好友下单成功后奖励自动发放到佣金账户",
                "rewardAmount", "10.00"));
        on("cmeClientDeviceInfo/addDeviceInfo", r -> null);
        on("cmeClientLocationInfo/addLocation", r -> null);
        on("device/save/click/record", r -> {
            Device d = myDevice(r, "sn");
            if (r.p("batteryClickSign").equals("0") && r.p("deviceProvince").isEmpty()) throw err("缺少设备所在省份");
            if (!r.p("deviceProvince").isEmpty()) d.province = r.p("deviceProvince");
            if (r.p("batteryClickSign").equals("1")) popupDone(d.sn, "popOperateType", "25"); // powered on
            return null;
        });
        on("device/siyu/dabiao", r -> null);
        on("geo/reverse", r -> m("province", Catalog.province(Double.parseDouble(r.p("latitude")),
                Double.parseDouble(r.p("longitude")))));
        on("area/simple/tree", r -> Catalog.areaTree());
        // Tibet card orders
        on("card/v4/phone/receiver", r -> m("idCardNo", "", "realName", "", "province", "", "city", "",
                "county", "", "address", ""));
        on("tibet/order/preSubmission", r -> {
            if (r.p("name").isEmpty() || r.p("idNumber").isEmpty()) throw err("请填写收件人信息");
            checkCode(phone(r.p("mobile")), r.p("code"));
            String no = nextNo("XZ");
            tibetOrders.put(no, 0);
            tibetIccids.put(no, r.p("iccid"));
            return no;
        });
        on("tibet/order/uploadCardFront/{}", r -> tibetUpload(r, 0));
        on("tibet/order/uploadCardBack/{}", r -> tibetUpload(r, 1));
        on("tibet/order/uploadUserPhotoAndDoOrder/{}", r -> {
            tibetUpload(r, 2);
            popupDone(tibetIccids.get(r.p("{}")), "popOperateType", "7"); // the order is done
            // no activity follows the order: the app then refreshes its home page
            return m("cardActivityId", "", "iccid", "");
        });
    }

    /** A Tibet order's photo number [step] (front, back, user photo), each after the one before. */
    private Object tibetUpload(Req r, int step) {
        Integer done = tibetOrders.get(r.p("{}"));
        if (done == null) throw err("订单不存在");
        if (done < step) throw err(step == 1 ? "请先上传人面像" : "请先上传国徽像");
        if (r.fileUrls.isEmpty()) throw err("请上传证件照片");
        tibetOrders.put(r.p("{}"), Math.max(done, step + 1));
        return null;
    }

    // ---- devices ----

    private Map<String, Object> deviceCards(Device d) {
        List<Object> l = new ArrayList<>();
        for (String i : d.iccids) {
            Card c = cards.get(i);
            l.add(m("packageGroupOperator", Catalog.operatorCode(c.operator), "iccid", c.iccid,
                    "iccidShort", c.shortIccid(), "realNameStatus", c.realNameStatus, "echoMap", m("operator",
                            c.operator, "packageGroupOperator", c.operator), "detectionResult", "",
                    "rssiLevel", String.valueOf(c.signal)));
        }
        return m("list", l);
    }

    /** Real-name state of a device's cards: "0" none certified, "1" some, "2" all. */
    private String authStatus(Device d) {
        int n = 0;
        for (String i : d.iccids) if ("2".equals(cards.get(i).realNameStatus)) n++;
        return n == 0 ? "0" : n < d.iccids.size() ? "1" : "2";
    }

    private void device() {
        on("device/list", r -> {
            List<Object> l = new ArrayList<>();
            for (String sn : user(r).devices) {
                Device d = devices.get(sn);
                int total = flowTotal(d.packageId);
                l.add(m("sn", d.sn, "deviceName", d.name, "deviceRemark", d.remark, "type", 0, "showTypeName", d.name,
                        "expireDays", daysLeft(), "billEndDate", monthEnd(), "billFlowUsed", d.flowUsed,
                        "billSurplusFlow", total - d.flowUsed,
                        "progress", String.valueOf(total == 0 ? 0 : d.flowUsed * 100 / total),
                        "boundlessFlag", false, "remindStyleStatus", 1));
            }
            return l;
        });
        on("device/bind", r -> {
            User u = user(r);
            Device d = devices.get(r.p("sn"));
            if (d == null) throw err("设备号不存在，请核对后重新输入");
            if (u.phone.equals(d.boundBy)) throw err("您已绑定该设备，无需重复绑定");
            if (d.boundBy != null) throw err("该设备已被其他用户绑定");
            d.boundBy = u.phone;
            u.devices.add(d.sn);
            message(u, "绑定成功", "设备" + d.sn + "已绑定到您的账号");
            return m("bindSign", d.acw ? "1" : "0");
        });
        on("deviceInfo/check/cardBind", r -> {
            Device d = devices.get(r.p("sn"));
            if (d == null) throw err("设备号不存在，请核对后重新输入");
            if (d.initSeconds > 0 && d.cardWritten && !d.initialised
                    && System.currentTimeMillis() >= d.writtenAt + d.initSeconds * 1000L) {
                d.initialised = true; // it initialised by itself: the queue pop-up is done
                popupDone(d.sn, "popOperateType", "26");
            }
            return d.boundBy != null && d.initialised;
        });
        on("device/unbind/device", r -> {
            Device d = myDevice(r, "sn");
            user(r).devices.remove(d.sn);
            d.boundBy = null;
            d.remark = "";
            return null;
        });
        on("device/get_device_card_info", r -> {
            Device d = myDevice(r, "sn");
            Map<String, Object> cs = deviceCards(d);
            String auth = authStatus(d);
            return m("sn", d.sn, "needAuth", auth.equals("2") ? "0" : "1", "authStatus", auth,
                    "smartNet", d.smartNet ? "1" : "0",
                    "iccid", d.netIccid, "partRealName", "0", "realNameRequire", 0, "dmeDeviceCardList", cs.get("list"));
        });
        on("device/homepage", r -> {
            Device d = myDevice(r, "sn");
            int total = flowTotal(d.packageId);
            String auth = authStatus(d);
            return m("sn", d.sn, "flowLeave", total - d.flowUsed, "flowLeaveGb", (total - d.flowUsed) / 1024 + "GB",
                    "flowUsed", d.flowUsed, "flowUsedGb", d.flowUsed / 1024 + "GB", "billFlowCount", total,
                    "billFlowCountGb", total / 1024 + "GB", "billStartDate", monthStart(), "billEndDate", monthEnd(),
                    "authStatus", auth, "buyFlowPackage", !d.hasPackage, "deviceStatus", "0", "phone", r.phone,
                    "boundlessFlag", false, "needAuth", auth.equals("2") ? "0" : "1", "wifiShow", d.wifiShow ? "1" : "0", "realNameNode", 0,
                    "echoMap", m("cutNet", "在网", "deviceStatus", "离线"), "cutNet", "0", "smartNet",
                    d.smartNet ? "1" : "0", "cardRealNameStatus", cards.get(d.netIccid).realNameStatus, "experienceFlag", !d.experiences.isEmpty(), "realNameRequire", 0,
                    "devicePower", d.power, "rssiLevel", "4", "clientCount", d.clients, "experienceFlowMessage", "",
                    "shortSnackPackageMessage", "", "flowControlType", "CARD", "partRealName", "0", "popups",
                    homePopups.getOrDefault(d.sn, list()),
                    "sysPackageId", d.packageId, "smartNetFlag", false, "deviceRemark", d.remark);
        });
        on("device/refresh", r -> {
            Device d = myDevice(r, "sn");
            if (d.inUse) { // a device in use: battery down by one, clients 1 to 4 in turn
                d.power = Math.max(1, d.power - 1);
                d.clients = d.clients % 4 + 1;
            }
            return m("sn", d.sn, "authStatus", authStatus(d), "clientCount", d.clients, "rssiLevel", "4", "devicePower", d.power,
                    "flowControlType", "CARD", "deviceStatus", "0", "cutNet", "0",
                    "echoMap", m("cutNet", "在网", "deviceStatus", "离线"));
        });
        on("device/get_wifi_info", r -> {
            Device d = myDevice(r, "sn");
            return m("sn", d.sn, "ssid", d.ssid, "password", d.password);
        });
        on("device/update_wifi_info", r -> {
            Device d = myDevice(r, "sn");
            if (!r.p("ssid").isEmpty()) d.ssid = r.p("ssid");
            if (!r.p("password").isEmpty()) {
                if (r.p("password").length() < 8) throw err("密码至少8位");
                d.password = r.p("password");
            }
            return null;
        });
        on("device/update_wifi_show", r -> {
            Device d = myDevice(r, "sn");
            String v = r.p("wifiShow").isEmpty() ? r.p("show") : r.p("wifiShow");
            d.wifiShow = v.equals("1") || v.equals("true");
            return null;
        });
        on("device/getDeviceDefaultCard", r -> {
            Device d = myDevice(r, "sn");
            return m("defaultIccid", d.netIccid, "realNameStatus", cards.get(d.netIccid).realNameStatus);
        });
        on("device/switch_net_iccid", r -> {
            Device d = myDevice(r, "sn");
            if (!d.iccids.contains(r.p("iccid"))) throw err("该卡不属于此设备");
            d.netIccid = r.p("iccid");
            return null;
        });
        on("device-mqtt/updateStatus", r -> {
            Device d = myDevice(r, "sn");
            d.smartNet = r.p("smartNet").equals("1") || r.p("smartNet").equals("true");
            return null;
        });
        on("device/isChangeDevcie", r -> {
            Device d = myDevice(r, "sn");
            return m("orderNo", d.exchangeOrder, "newSn", d.replacementSn);
        });
        on("device/getRefundReasonList", r -> Catalog.refundReasons());
        on("device/getReturnAddress", r -> m("id", 1, "mobile", "400-000-0000", "receiverId", 1,
                "receiverName", "售后服务中心", "province", "广东省", "city", "深圳市", "county", "南山区",
                "address", "示例路100号"));
        on("device/generatReturnOrder", r -> {
            Device d = myDevice(r, "oldSn");
            if (r.p("receiverName").isEmpty() || r.p("address").isEmpty()) throw err("请填写完整的收货信息");
            if (r.p("exchangeReason").isEmpty()) throw err("请选择更换原因");
            d.exchangeOrder = newOrder(r, "return", d.sn, null, "设备更换", 0).no;
            d.exchangeOffered = false;
            return d.exchangeOrder;
        });
        on("device/updateChangeInfo", r -> {
            Device d = myDevice(r, "oldSn");
            if (d.exchangeOrder == null || !d.exchangeOrder.equals(r.p("orderNo"))) throw err("换货单不存在");
            if (d.replacementSn == null) throw err("新设备尚未发出");
            if (!d.replacementSn.equals(r.p("newSn"))) throw err("新设备号与换货单不符");
            Device n = devices.get(d.replacementSn);
            User u = user(r);
            u.devices.remove(d.sn);
            d.boundBy = null;
            d.exchangeOrder = d.replacementSn = null;
            n.boundBy = u.phone;
            u.devices.add(n.sn);
            return null;
        });
        on("device/countdown", r -> {
            myDevice(r, "sn");
            return m("popFlag", false, "seconds", 0, "cutNet", "0", "pollFlag", false, "remindStart", "",
                    "remindEnd", "");
        });
        on("device/speedFlag", r -> 0);
        on("device/speedPackage", r -> Catalog.pkg("AP3001"));
        on("device/exchangeGoods", r -> myDevice(r, "sn").exchangeOffered);
        on("device/activity/check", r -> m("cardActivityId", "", "mustAttend", false, "popupActivityImages", false,
                "popupActivityImagesUrl", "", "popupImagesPlace", ""));
        H devPk = r -> packageList(null, Catalog.buyablePackages(), r.p("activityId"));
        on("device/queryPackagesThis", devPk);
        on("device/selectNextPackage", devPk);
        on("device/activity/queryPackagesThis", devPk);
        on("device/orderPay/device-experience-all/{}", r -> {
            Device d = devices.get(r.p("{}"));
            List<Object> l = new ArrayList<>();
            if (d == null) return l;
            for (Map.Entry<String, Double> e : d.experiences.entrySet()) {
                Map<String, Object> p = Catalog.pkg(e.getKey());
                l.add(m("sn", d.sn, "cmeFlowCount", p.get("flowValue"), "experienceAgentPackageId", e.getKey(),
                        "experiencePackageId", p.get("packageId"), "packageName", "体验包·" + p.get("packageName"),
                        "salePrice", e.getValue(), "billDays", 30, "operatorName", cards.get(d.netIccid).operator));
            }
            return l;
        });
        on("device/orderPay/device-experience/{}", r -> {
            throw err("暂无可领取的体验包");
        });
        on("device/getAllAreaList", r -> Catalog.areaProTree());
        on("deviceInfo/pro_empty_write_flag", r -> m("emptyFlag", 0));
        on("deviceInfo/writeDeviceCard", r -> {
            Device d = myDevice(r, "sn");
            if (d.acw && d.province == null) throw err("请先获取设备位置");
            d.cardWritten = true; // the device then initialises, and reports when done
            d.writtenAt = System.currentTimeMillis();
            return null;
        });
        on("deviceInfo/getWriteCardCallInfoByApp", r -> myDevice(r, "sn").cardWritten);
        on("deviceInfo/getEmptyDeviceInfoConfig", r -> m("operateStepPromptText", "请将设备开机并保持联网",
                "powerOnPromptText", "长按电源键3秒开机", "promptPictureUrl", ""));
        on("device-recommend/signalDetection", r -> {
            // the device measures each of its cards' operators, when its package asks for the check
            Device d = myDevice(r, "sn");
            List<Object> l = new ArrayList<>();
            if (Catalog.SIGNAL_DETECTION_PACKAGES.contains(d.packageId)) {
                for (String i : d.iccids) l.add(m("name", cards.get(i).operator, "signal", cards.get(i).signal));
            }
            return m("signalTime", 10, "realNameTime", 5, "voList", l);
        });
    }

    // ---- shop ----

    private void shop() {
        on("V2/package/group/mall/list", r -> Catalog.PRODUCTS);
        on("V2/package/group/mall/get/sales/count", r -> {
            int s = 0;
            for (Map<String, Object> p : Catalog.PRODUCTS) s += (Integer) p.get("salesVolume");
            return s;
        });
        on("package/group/mall/check/need/cardNO", r -> {
            Map<String, Object> p = Catalog.product(r.p("productCode"));
            if (p == null) throw err("商品不存在");
            return p.get("needCardNo");
        });
        on("package/group/mall/allAreaList", r -> Catalog.areaProTree());
        on("V2/package/group/mall/create/order", r -> {
            User u = user(r);
            Map<String, Object> p = Catalog.product(r.p("productCode").isEmpty() ? r.p("packageGroupMallId")
                    : r.p("productCode"));
            if (p == null) throw err("商品不存在");
            Map<String, Object> addr = null;
            for (Map<String, Object> a : u.addresses) if (a.get("id").equals(r.p("addressId"))) addr = a;
            if (addr == null) throw err("请选择收货地址");
            if (Boolean.TRUE.equals(p.get("needCardNo")) && r.p("transactorId").isEmpty() && r.p("idNo").isEmpty()) {
                throw err("请选择办理人");
            }
            Order o = newOrder(r, "shop", (String) p.get("productCode"), null, (String) p.get("goodsName"),
                    (Double) p.get("sellingPriceYuan"));
            if (list("8", "9").contains(o.payType)) { // 好友代付: a friend pays through the way's relationCode
                o.forAnother = true;
                o.payType = "8".equals(o.payType) ? "1" : "2";
            }
            return payAnswer(o);
        });
        on("package/group/mall/order/list", r -> { // the orders placed from the phone number asked for
            List<Object> l = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.phone.equals(r.p("mobile")) && o.kind.equals("shop")) {
                    l.add(0, m("deliveryTime", "", "jdAntiLogisticsNo", "", "jdOrderNo", "", "logisticsCompany", "",
                            "logisticsNo", "", "logisticsStatus", o.paid ? "待发货" : "待支付", "orderNo", o.no,
                            "payTime", o.payTime, "startTime", o.created, "orderStatus", o.paid ? "1" : "0"));
                }
            }
            return l;
        });
        // addresses
        on("user/address/list", r -> user(r).addresses);
        on("user/address/add", r -> {
            User u = user(r);
            Map<String, Object> a = address(r, String.valueOf(++seq));
            checkCode(r.p("receiverMobile"), r.p("smsCode")); // the code sent to the receiver's phone
            if (u.addresses.isEmpty() || Boolean.TRUE.equals(a.get("defaultFlag"))) setDefault(u, (String) a.get("id"), a);
            u.addresses.add(a);
            return a.get("id");
        });
        on("user/address/update", r -> {
            User u = user(r);
            for (int i = 0; i < u.addresses.size(); i++) {
                if (u.addresses.get(i).get("id").equals(r.p("id"))) {
                    Map<String, Object> a = address(r, r.p("id"));
                    if (!r.p("receiverMobile").equals(u.addresses.get(i).get("receiverMobile"))) {
                        checkCode(r.p("receiverMobile"), r.p("smsCode"));
                    }
                    if (!Boolean.TRUE.equals(a.get("defaultFlag"))) a.put("defaultFlag", u.addresses.get(i).get("defaultFlag"));
                    u.addresses.set(i, a);
                    if (Boolean.TRUE.equals(a.get("defaultFlag"))) setDefault(u, r.p("id"), a);
                    return null;
                }
            }
            throw err("地址不存在");
        });
        on("user/address/default", r -> {
            User u = user(r);
            Map<String, Object> a = null;
            for (Map<String, Object> x : u.addresses) if (x.get("id").equals(r.p("id"))) a = x;
            if (a == null) throw err("地址不存在");
            setDefault(u, r.p("id"), a);
            return null;
        });
        on("user/address/delete", r -> {
            if (!user(r).addresses.removeIf(a -> a.get("id").equals(r.p("id")))) throw err("地址不存在");
            return null;
        });
        // transactors (who the card is registered to)
        on("user/transactor/list", r -> user(r).handlers);
        on("user/transactor/add", r -> {
            if (r.p("name").isEmpty() || !r.p("idNo").matches("\\d{17}[\\dXx]")) throw err("请填写正确的姓名和身份证号");
            User u = user(r);
            for (Map<String, Object> h : u.handlers) h.put("selected", false);
            u.handlers.add(m("idNo", r.p("idNo"), "id", String.valueOf(++seq), "name", r.p("name"), "selected", true));
            return null;
        });
        on("user/transactor/delete", r -> {
            if (!user(r).handlers.removeIf(h -> h.get("id").equals(r.p("id")))) throw err("办理人不存在");
            return null;
        });
    }

    private static void setDefault(User u, String id, Map<String, Object> a) {
        for (Map<String, Object> x : u.addresses) x.put("defaultFlag", x.get("id").equals(id));
        a.put("defaultFlag", true);
    }

    private static Map<String, Object> address(Req r, String id) {
        if (r.p("receiverName").isEmpty() || !r.p("receiverMobile").matches("1\\d{10}") || r.p("address").isEmpty()) {
            throw err("请填写完整的收货信息");
        }
        Map<String, Object> a = new LinkedHashMap<>();
        for (String k : list("address", "city", "cityCode", "county", "countyCode", "province", "provinceCode",
                "receiverMobile", "receiverName")) {
            a.put(k, r.p(k));
        }
        a.put("defaultFlag", r.p("defaultFlag").equals("true") || r.p("defaultFlag").equals("1"));
        a.put("id", id);
        return a;
    }

    // ---- chat (ImApiService; the socket is ImSocket) ----

    private void im() {
        on("im/system/api/im/app/info/fromApp", r -> Catalog.imAppInfo());
        on("im/system/api/im/init/setting", r -> {
            User u = user(r);
            return m("visitorId", "v" + u.id, "tenantId", "tenant-1", "sessionId", "s" + u.id + "-" + (++seq),
                    "appid", r.p("appid").isEmpty() ? "im-app-1" : r.p("appid"), "phone", u.phone,
                    "iccid", r.p("iccid"), "nickname", "用户" + u.phone.substring(7), "osName", "Android",
                    "satisfactionFlag", true);
        });
        on("im/system/api/im/upload", r -> {
            if (r.fileUrls.isEmpty()) throw err("请选择文件");
            String url = r.fileUrls.get(0);
            return m("name", url.substring(url.lastIndexOf('/') + 1), "url", url, "mediaId", "m" + (++seq));
        });
        on("im/system/api/im/satisfactionType", r -> Catalog.evaluateTypes());
        on("im/system/api/im/satisfaction", r -> {
            User u = user(r);
            if ("POST".equals(r.method)) {
                if (r.p("satisType").isEmpty()) throw err("请选择评价");
                u.evaluation = m("id", String.valueOf(++seq), "satisType", r.p("satisType"),
                        "satisComment", r.p("satisComment"), "goodReviewFlag", r.p("goodReviewFlag"),
                        "invitationFlag", r.p("invitationFlag"));
                return null;
            }
            return u.evaluation;
        });
    }

    // ---- chat socket support ----

    synchronized User userByVisitor(String visitorId) {
        for (User u : users.values()) if (("v" + u.id).equals(visitorId)) return u;
        return null;
    }

    synchronized User userByPhone(String phone) {
        return users.get(phone);
    }

    synchronized List<Map<String, Object>> chatHistory(User u) {
        return new ArrayList<>(u.chat);
    }

    synchronized void addChat(User u, Map<String, Object> item) {
        u.chat.add(item);
    }
}
