// Stand-in for the shop app's backend server, which can't be had: a small HTTP server (JDK
// com.sun.net.httpserver, Gson for JSON) that serves every endpoint of unnamed.CommonApi, GoodsApi
// and UserApi in the {code, msg, data} envelope, keeps users, goods, orders, refunds, addresses,
// funds and notices in memory, and starts from the data in stubs/backend/seed.json. Areas are those
// of the app's own table, src/main/assets/citys.json.
// Codes: 200 success, 1 failure with a message, 2 needs VIP, -1 no valid `token` query parameter.
// Order status: 0 unpaid, 1 cancelled, 3 paid, 6 shipped, 9 received, 12 refund asked,
// 13 refund agreed (goods to send back), 14 goods sent back, 15 rated, 16 refunded.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ShopServer {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final BigDecimal ZERO = BigDecimal.ZERO;

    private final int wantedPort;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private HttpServer http;
    private ExecutorService pool;
    private String base;

    // state
    private Seed seed;
    private JsonObject cities;
    private final Map<Integer, String> areaNames = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Goods> goods = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Consignee> consignees = new LinkedHashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> imageCodes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private int uploads;
    private int trades;

    // the request being served (requests are served one at a time)
    private JsonObject p;
    private String contentType;
    private byte[] body;
    private String okMsg;

    public ShopServer(int port) {
        this.wantedPort = port;
    }

    public static void main(String[] args) {
        ShopServer server = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("Shop backend stand-in listening on " + server.baseUrl());
    }

    public synchronized void start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), wantedPort), 0);
            base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** The address the app's base URL points at, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return base;
    }

    /** The code drawn in the captcha image issued under this key (null if none). */
    public synchronized String imageCode(String key) {
        return imageCodes.get(key);
    }

    /** The last SMS code sent to this phone (null if none). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * The payment provider's notice: the unpaid order (or VIP purchase) named by this order_info
     * string is paid. Returns false if it names nothing payable.
     */
    public synchronized boolean confirmPayment(String orderInfo) {
        expireOrders();
        for (Order o : orders.values()) {
            if (o.status == 0 && orderInfo(o).equals(orderInfo)) {
                o.status = 3;
                record(users.get(o.buyer_id), "pay", o.order_nu, o.total, "已支付");
                return true;
            }
        }
        Payment pay = payments.remove(orderInfo);
        if (pay == null) return false;
        User u = users.get(pay.uid);
        JsonObject type = find(seed.vip_types, "type", pay.vip_type);
        String from = isVip(u) ? u.vip_end_at : now();
        u.vip_end_at = format(parse(from).getTime() + type.get("days").getAsLong() * 86400000L);
        record(u, "pay", pay.trade_no, pay.money, "开通" + type.get("name").getAsString());
        return true;
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        byte[] in = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath().substring(1);
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        synchronized (this) {
            if ("GET".equals(ex.getRequestMethod())) {
                out = get(path);
                if (out == null) {
                    status = 404;
                    out = "not found".getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                } else {
                    type = mime(path);
                }
            } else {
                Map<String, Object> env = new LinkedHashMap<>();
                try {
                    p = params(ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), in);
                    okMsg = "操作成功";
                    expireOrders();
                    Object data = call(path);
                    env.put("code", 200);
                    env.put("msg", okMsg);
                    env.put("data", data);
                } catch (Fail f) {
                    env.put("code", f.code);
                    env.put("msg", f.getMessage());
                    if (f.code == 404) status = 404;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    env.put("code", 500);
                    env.put("msg", String.valueOf(e));
                }
                out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private byte[] get(String path) {
        if (path.startsWith("files/")) return files.get(path.substring(6));
        if (path.startsWith("share/good/")) {
            Goods g = goods.get(toInt(path.substring(11)));
            if (g == null || g.deleted) return null;
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(g.title) + "</title></head><body><h1>"
                    + html(g.title) + "</h1><p>￥" + money(g.price) + "</p><p>" + html(g.des) + "</p><img src=\"" + icon(g)
                    + "\" width=\"300\"></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    private JsonObject params(String query, String type, byte[] in) {
        contentType = type == null ? "" : type;
        body = in;
        JsonObject params = new JsonObject();
        form(query, params);
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            form(new String(in, StandardCharsets.UTF_8), params);
        } else if (!contentType.startsWith("multipart/") && in.length > 0) {
            JsonElement json = new JsonParser().parse(new String(in, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) params.add(e.getKey(), e.getValue());
            }
        }
        return params;
    }

    private static void form(String text, JsonObject into) {
        if (text == null || text.isEmpty()) return;
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                into.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object call(String path) {
        switch (path) {
            // CommonApi
            case "login": return login();
            case "register": return register();
            case "reset": return reset();
            case "shippers": return seed.shippers;
            case "banner_list": return bannerList();
            case "send_sms": return sendSms();
            case "get_image_code": return imageCode();
            case "upload": return upload();
            case "hot_citys": return seed.hot_citys;
            case "area": return cities;
            // GoodsApi
            case "goods_list": return goodsList();
            case "good_detail": return goodDetail();
            case "shop_rate": return shopRate();
            case "collect_good": return collectGood();
            case "collect_Shop": return collectShop();
            case "cate_list": return seed.categories;
            case "imperfect_list": return seed.levels;
            case "add_sell_good": return addGood(false);
            case "add_buy_good": return addGood(true);
            case "create_order": return createOrder();
            case "good/refresh_goods": return refreshGood();
            case "user_detail": return userDetail();
            case "good/collect_list": return collectedGoods();
            case "shop/collect_list": return collectedShops();
            // UserApi
            case "sell_order_list": return orderList(false);
            case "buy_order_list": return orderList(true);
            case "order_detail": return orderDetail();
            case "pay_record": return records("pay");
            case "receive_record": return records("receive");
            case "withdraw_record": return records("withdraw");
            case "is_can_add": return isCanAdd();
            case "notices": return notices();
            case "pay_order": return payOrder();
            case "cancel_order": return cancelOrder();
            case "accept_reject_refund": return acceptRejectRefund();
            case "refund_order": return refundOrder();
            case "deliver": return deliver();
            case "sales_return": return salesReturn();
            case "sure_receipt": return sureReceipt();
            case "sure_refund": return sureRefund();
            case "order_rate": return orderRate();
            case "cancel_refund_order": return cancelRefund();
            case "good/del_my_good": return deleteGood();
            case "set_info": return setInfo();
            case "auth_info": return authInfo();
            case "share_info": return shareInfo();
            case "consignee_list": return consigneeList();
            case "consignee_detail": return consigneeDetail();
            case "add_consignee": return addConsignee();
            case "realname_auth": return realnameAuth();
            case "order_traces": return orderTraces();
            case "im_avatar": return imAvatar();
            case "vip_types": return vipTypes();
            case "recharge_vip": return rechargeVip();
            case "card_type_list": return seed.card_types;
            case "banks": return seed.banks;
            case "islogin": return isLogin();
            case "withdraw": return withdraw();
            case "order_red_count": return orderRedCount();
            default: throw new Fail(404, "no such endpoint: " + path);
        }
    }

    // ---------------------------------------------------------------- account

    private Object login() {
        User u = userByPhone(s("username"));
        check(u != null, "账号不存在");
        check(u.password.equalsIgnoreCase(String.valueOf(s("password"))), "密码错误");
        okMsg = "登录成功";
        return token(u);
    }

    private Object register() {
        String phone = s("username");
        checkPhone(phone);
        check(userByPhone(phone) == null, "该手机号已注册");
        checkSms(phone);
        check(s("password") != null, "请输入密码");
        User u = new User();
        u.id = nextId(users);
        u.phone = phone;
        u.password = s("password").toLowerCase();
        u.name = "用户" + phone.substring(phone.length() - 4);
        u.invite_code = String.valueOf(100000 + u.id);
        u.im_username = "shop_u" + u.id;
        u.im_password = UUID.randomUUID().toString().substring(0, 8);
        users.put(u.id, u);
        smsCodes.remove(phone);
        okMsg = "注册成功";
        return token(u);
    }

    private Object reset() {
        String phone = s("username");
        checkPhone(phone);
        User u = userByPhone(phone);
        check(u != null, "账号不存在");
        checkSms(phone);
        check(s("password") != null, "请输入密码");
        u.password = s("password").toLowerCase();
        smsCodes.remove(phone);
        tokens.values().removeIf(id -> id == u.id);
        return done("密码已重置，请重新登录");
    }

    private Map<String, Object> token(User u) {
        tokens.values().removeIf(id -> id == u.id);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return map("token", token, "uid", u.id, "im_username", u.im_username, "im_password", u.im_password);
    }

    private Object imageCode() {
        String code = String.format("%04d", random.nextInt(10000));
        String key = UUID.randomUUID().toString();
        imageCodes.put(key, code);
        return map("img", Base64.getEncoder().encodeToString(png(120, 44, new Color(236, 240, 246), code, true)), "key", key);
    }

    private Object sendSms() {
        String phone = s("phone");
        checkPhone(phone);
        String key = s("key");
        String code = key == null ? null : imageCodes.get(key);
        check(code != null, "图形验证码已失效，请刷新");
        check(code.equalsIgnoreCase(String.valueOf(s("image_code"))), "图形验证码错误");
        imageCodes.remove(key);
        String sms = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, sms);
        System.out.println("[backend] SMS code for " + phone + ": " + sms);
        return done("验证码已发送");
    }

    private void checkPhone(String phone) {
        check(phone != null && phone.matches("1\\d{10}"), "请输入正确的手机号");
    }

    private void checkSms(String phone) {
        check(s("code") != null, "请输入短信验证码");
        check(s("code").equals(smsCodes.get(phone)), "短信验证码错误");
    }

    private Object userDetail() {
        int memberId = i("member_id");
        if (memberId <= 0) {
            User u = me();
            boolean authed = isAuthed(u);
            return map("uid", String.valueOf(u.id), "name", u.name, "avatar", u.avatar, "shop_des", u.shop_des,
                    "realname", authed ? u.auth.name : "", "is_auth", authed ? 1 : 0, "is_vip", isVip(u) ? 1 : 0,
                    "vip_end_at", isVip(u) ? u.vip_end_at : "", "balance", money(u.balance),
                    "customer_im_username", seed.config.customer_im_username);
        }
        User shop = users.get(memberId);
        check(shop != null, "店铺不存在");
        return map("uid", String.valueOf(shop.id), "name", shop.name, "avatar", shop.avatar, "shop_des", shop.shop_des,
                "is_auth", isAuthed(shop) ? 1 : 0, "is_vip", isVip(shop) ? 1 : 0);
    }

    private Object setInfo() {
        User u = me();
        if (p.has("name")) {
            check(s("name") != null, "名字不能为空");
            u.name = s("name");
        }
        if (p.has("shop_des")) u.shop_des = s("shop_des");
        if (s("avatar") != null) u.avatar = s("avatar");
        return done("修改成功");
    }

    private Object authInfo() {
        User u = me();
        if (u.auth == null) return map("status", -1, "status_name", "未认证", "card_type", 0, "name", "", "card_nu", "",
                "head_image", "", "back_image", "", "remark", "");
        Auth a = u.auth;
        return map("name", a.name, "card_type", a.card_type, "card_nu", a.card_nu, "head_image", a.head_image,
                "back_image", a.back_image, "status", a.status, "status_name", a.status == 0 ? "审核中" : a.status == 1 ? "已认证" : "审核未通过",
                "remark", a.remark == null ? "" : a.remark);
    }

    private Object realnameAuth() {
        User u = me();
        check(u.auth == null || u.auth.status != 0, "审核中请勿重复提交");
        check(u.auth == null || u.auth.status != 1, "审核已通过请勿重复提交");
        check(find(seed.card_types, "type", i("card_type")) != null, "请选择证件类型");
        check(s("name") != null, "请输入证件姓名");
        check(s("card_nu") != null, "请输入证件号码");
        check(s("head_image") != null, "请上传证件正面照片");
        check(s("back_image") != null, "请上传证件反面照片");
        Auth a = new Auth();
        a.name = s("name");
        a.card_type = i("card_type");
        a.card_nu = s("card_nu");
        a.head_image = s("head_image");
        a.back_image = s("back_image");
        a.status = 0;
        u.auth = a;
        return done("提交成功，请等待审核");
    }

    private Object shareInfo() {
        User u = me();
        int invited = 0;
        for (User x : users.values()) if (x.invited_by == u.id) invited++;
        String name = "invite_" + u.id + ".png";
        files.put(name, png(360, 480, new Color(255, 87, 34), "INVITE " + u.invite_code, false));
        return map("invite_code", u.invite_code, "invite_num", invited,
                "money", seed.config.invite_reward.multiply(BigDecimal.valueOf(invited)), "invite_image", base + "files/" + name);
    }

    private Object vipTypes() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.vip_types) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("savecost", money(t.get("original").getAsBigDecimal().subtract(t.get("money").getAsBigDecimal())));
            list.add(t);
        }
        JsonArray texts = seed.vip_texts;
        return map("customer_im_username", seed.config.customer_im_username, "list", list,
                "text1", texts.get(0), "text2", texts.get(1), "text3", texts.get(2), "text4", texts.get(3));
    }

    private Object rechargeVip() {
        User u = me();
        JsonObject type = find(seed.vip_types, "type", i("vip_type"));
        check(type != null, "请选择会员类型");
        Payment pay = new Payment();
        pay.uid = u.id;
        pay.vip_type = i("vip_type");
        pay.money = type.get("money").getAsBigDecimal();
        pay.trade_no = tradeNo("V");
        String info = orderInfo(pay.trade_no, type.get("name").getAsString(), pay.money);
        payments.put(info, pay);
        return map("order_info", info);
    }

    private Object isCanAdd() {
        checkCanAdd(me());
        return done("可以发布");
    }

    private void checkCanAdd(User u) {
        int mine = 0;
        for (Goods g : goods.values()) if (g.member_id == u.id && !g.deleted) mine++;
        if (!isVip(u) && mine >= seed.config.free_goods_limit) {
            throw new Fail(2, "非会员最多发布" + seed.config.free_goods_limit + "条信息，开通会员可发布更多");
        }
    }

    private Object isLogin() {
        String name = s("username");
        User u = null;
        for (User x : users.values()) if (x.im_username.equals(name) || x.phone.equals(name)) u = x;
        check(u != null, "用户不存在");
        check(tokens.containsValue(u.id), "用户未登录");
        return done("已登录");
    }

    private Object imAvatar() {
        String name = s("im_username");
        for (User u : users.values()) {
            if (u.im_username.equals(name)) return map("im_username", u.im_username, "name", u.name, "avatar", u.avatar);
        }
        throw fail("用户不存在");
    }

    private Object consigneeList() {
        User u = me();
        List<Object> list = new ArrayList<>();
        for (Consignee c : consignees.values()) {
            if (c.member_id == u.id) list.add(map("id", c.id, "consignee", c.consignee, "mobile", c.mobile, "address", fullAddress(c)));
        }
        return list;
    }

    private Object consigneeDetail() {
        Consignee c = consignees.get(i("id"));
        check(c != null && c.member_id == me().id, "地址不存在");
        return map("consignee", c.consignee, "mobile", c.mobile, "address", c.address,
                "province", c.province, "province_cn", area(c.province), "city", c.city, "city_cn", area(c.city),
                "area", c.area, "area_cn", area(c.area));
    }

    private Object addConsignee() {
        User u = me();
        check(s("consignee") != null, "请输入名字");
        check(s("mobile") != null, "请输入手机号码");
        check(s("address") != null, "请输入详细地址");
        check(i("province") > 0, "请选择所在地区");
        Consignee c;
        if (i("id") > 0) {
            c = consignees.get(i("id"));
            check(c != null && c.member_id == u.id, "地址不存在");
        } else {
            c = new Consignee();
            c.id = nextId(consignees);
            c.member_id = u.id;
            consignees.put(c.id, c);
        }
        c.consignee = s("consignee");
        c.mobile = s("mobile");
        c.address = s("address");
        c.province = i("province");
        c.city = i("city");
        c.area = i("area");
        return done("保存成功");
    }

    private Object notices() {
        int showType = i("show_type");
        List<Notice> list = new ArrayList<>();
        for (Notice n : seed.notices) if (showType == 0 || n.show_type == showType) list.add(n);
        list.sort(Comparator.comparing((Notice n) -> n.created_at).thenComparing(n -> n.id).reversed());
        List<Object> out = new ArrayList<>();
        for (Notice n : list) {
            out.add(map("id", n.id, "title", n.title, "content", n.content, "type_name", n.type_name, "created_at", n.created_at));
        }
        return page(out);
    }

    private Object withdraw() {
        User u = me();
        check(find(seed.banks, "bank_code", s("bank_code")) != null, "请选择银行");
        check(s("bank_nu") != null, "请输入银行卡号");
        BigDecimal amount = dec("money");
        check(amount != null && amount.signum() > 0, "请输入提现金额");
        check(isAuthed(u), "请先完成实名认证");
        check(amount.compareTo(u.balance) <= 0, "大于可提现金额");
        u.balance = u.balance.subtract(amount);
        record(u, "withdraw", tradeNo("W"), amount, "提现成功");
        return done("提现申请已提交");
    }

    private Object records(String kind) {
        User u = me();
        List<Object> list = new ArrayList<>();
        for (int k = records.size() - 1; k >= 0; k--) {
            Record r = records.get(k);
            if (r.member_id == u.id && r.kind.equals(kind)) {
                list.add(map("order_nu", r.order_nu, "updated_at", r.updated_at, "money", money(r.money),
                        "status", r.status, "status_name", r.status_name));
            }
        }
        return page(list);
    }

    // ---------------------------------------------------------------- goods

    private Object bannerList() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.banners) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            Goods g = b.get("type").getAsInt() == 2 ? goods.get(toInt(b.get("type_value").getAsString())) : null;
            b.addProperty("cate_id", g == null ? 0 : g.cate_id);
            list.add(b);
        }
        return map("list", list, "page", 1);
    }

    private Object goodsList() {
        int cate = i("cate_id");
        int uid = i("uid");
        int code = i("address_code");
        String title = s("search_title");
        List<Goods> found = new ArrayList<>();
        for (Goods g : goods.values()) {
            if (g.deleted || (cate > 0 && g.cate_id != cate) || (uid > 0 && g.member_id != uid)) continue;
            if (code > 0 && g.province != code && g.city != code && g.area != code) continue;
            if (title != null && !g.title.contains(title) && !g.des.contains(title)) continue;
            found.add(g);
        }
        found.sort(Comparator.comparing((Goods g) -> g.refreshed_at).thenComparing(g -> g.id).reversed());
        User viewer = viewer();
        List<Object> list = new ArrayList<>();
        for (Goods g : found) list.add(goodsView(g, viewer));
        Map<String, Object> page = page(list);
        if (uid > 0) page.put("is_collect", viewer != null && viewer.collect_shops.contains(uid) ? 1 : 0);
        return page;
    }

    private Object goodDetail() {
        Goods g = goods.get(i("good_id"));
        check(g != null && !g.deleted, "商品不存在或已下架");
        g.view_count++;
        return goodsView(g, viewer());
    }

    private Map<String, Object> goodsView(Goods g, User viewer) {
        User seller = users.get(g.member_id);
        List<Object> images = new ArrayList<>();
        for (String url : g.images) images.add(map("url", url, "type", isVideo(url) ? 2 : 1));
        JsonObject cate = find(seed.categories, "id", g.cate_id);
        JsonObject level = find(seed.levels, "id", g.imperfect_level);
        return map("id", g.id, "member_id", g.member_id, "shop_name", seller.name, "title", g.title, "cate_id", g.cate_id,
                "cate_name", cate == null ? "" : cate.get("name").getAsString(), "price", money(g.price), "stor_nu", g.stor_nu,
                "min_buy_nu", g.min_buy_nu, "imperfect_level", g.imperfect_level,
                "imperfect_name", level == null ? "" : level.get("name").getAsString(),
                "province", g.province, "city", g.city, "area", g.area, "province_name", area(g.province),
                "city_name", area(g.city), "area_name", area(g.area), "address", area(g.province) + area(g.city) + area(g.area),
                "mobile", g.mobile, "des", g.des, "created_at", g.created_at, "updated_at", g.updated_at, "images", images,
                "icon_image", icon(g), "is_collect", viewer != null && viewer.collect_goods.contains(g.id) ? 1 : 0,
                "is_auth", isAuthed(seller) ? 1 : 0, "shop_im_username", seller.im_username,
                "share_url", base + "share/good/" + g.id, "view_count", g.view_count, "is_can_refresh", !isToday(g.refreshed_at));
    }

    private Object collectGood() {
        User u = me();
        Goods g = goods.get(i("good_id"));
        check(g != null && !g.deleted, "商品不存在或已下架");
        u.collect_goods.remove((Integer) g.id);
        if (i("type") == 2) return done("取消收藏");
        u.collect_goods.add(g.id);
        return done("收藏成功");
    }

    private Object collectShop() {
        User u = me();
        User shop = users.get(i("member_id"));
        check(shop != null, "店铺不存在");
        u.collect_shops.remove((Integer) shop.id);
        if (i("type") == 2) return done("取消收藏");
        u.collect_shops.add(shop.id);
        return done("收藏成功");
    }

    private Object collectedGoods() {
        User u = me();
        List<Object> list = new ArrayList<>();
        for (int k = u.collect_goods.size() - 1; k >= 0; k--) {
            Goods g = goods.get(u.collect_goods.get(k));
            if (g != null && !g.deleted) list.add(goodsView(g, u));
        }
        return page(list);
    }

    private Object collectedShops() {
        User u = me();
        List<Object> list = new ArrayList<>();
        for (int k = u.collect_shops.size() - 1; k >= 0; k--) {
            User s = users.get(u.collect_shops.get(k));
            list.add(map("id", s.id, "name", s.name, "avatar", s.avatar, "shop_des", s.shop_des));
        }
        return page(list);
    }

    private Object shopRate() {
        List<Order> rated = new ArrayList<>();
        for (Order o : orders.values()) if (o.seller_id == i("shop_member_id") && o.rated_at != null) rated.add(o);
        rated.sort(Comparator.comparing((Order o) -> o.rated_at).reversed());
        List<Object> list = new ArrayList<>();
        for (Order o : rated) {
            User buyer = users.get(o.buyer_id);
            list.add(map("rate_des", o.rate_des, "buyer_avatar", buyer.avatar, "buyer_name", buyer.name,
                    "updated_at", o.rated_at, "is_good", o.is_good));
        }
        return list;
    }

    private Object addGood(boolean request) {
        User u = me();
        List<String> images = urls("images");
        check(s("des") != null, "请输入商品简介");
        check(!images.isEmpty(), "请选择图片或视频");
        if (!request) {
            check(i("cate_id") > 1 && find(seed.categories, "id", i("cate_id")) != null, "请选择货品分类");
            check(dec("price") != null && dec("price").signum() > 0, "请输入单价");
            check(i("stor_nu") > 0, "请输入数量");
            check(i("min_buy_nu") > 0, "请输入最低起批量");
            check(i("min_buy_nu") <= i("stor_nu"), "最低起批量不能大于数量");
        }
        check(i("province") > 0, "请选择所在地区");
        check(s("mobile") != null, "请输入联系电话");
        Goods g;
        if (i("id") > 0) {
            g = goods.get(i("id"));
            check(g != null && !g.deleted && g.member_id == u.id, "商品不存在或已下架");
            check((g.cate_id == 1) == request, request ? "该商品不是求购信息" : "求购信息请按求购修改");
            okMsg = "修改成功";
        } else {
            checkCanAdd(u);
            g = new Goods();
            g.id = nextId(goods);
            g.member_id = u.id;
            g.created_at = g.refreshed_at = now();
            goods.put(g.id, g);
            okMsg = "发布成功";
        }
        String des = s("des");
        String first = des.split("\n")[0].trim();
        g.title = first.length() > 30 ? first.substring(0, 30) : first;
        g.des = des;
        g.images = images;
        g.mobile = s("mobile");
        g.province = i("province");
        g.city = i("city");
        g.area = i("area");
        g.cate_id = request ? 1 : i("cate_id");
        g.price = request ? ZERO : dec("price");
        g.stor_nu = request ? 0 : i("stor_nu");
        g.min_buy_nu = request ? 0 : i("min_buy_nu");
        g.imperfect_level = request ? 0 : i("imperfect_level");
        g.updated_at = now();
        return null;
    }

    private Object refreshGood() {
        Goods g = myGood();
        check(!isToday(g.refreshed_at), "今天已刷新过，请明天再来");
        g.refreshed_at = now();
        return done("刷新成功");
    }

    private Object deleteGood() {
        myGood().deleted = true;
        return done("删除成功");
    }

    private Goods myGood() {
        User u = me();
        Goods g = goods.get(i("good_id"));
        check(g != null && !g.deleted && g.member_id == u.id, "商品不存在或已下架");
        return g;
    }

    // ---------------------------------------------------------------- orders

    private Object createOrder() {
        User u = me();
        Goods g = goods.get(i("good_id"));
        check(g != null && !g.deleted, "商品不存在或已下架");
        check(g.cate_id != 1, "求购信息不能下单");
        check(g.member_id != u.id, "不能购买自己的商品");
        int n = i("good_nu");
        check(n >= Math.max(1, g.min_buy_nu), "购买数量不得低于商品起批量");
        check(n <= g.stor_nu, "库存不足，最多可购买" + g.stor_nu);
        Consignee c = consignees.get(i("address_id"));
        check(c != null && c.member_id == u.id, "请选择收货地址");
        Order o = new Order();
        o.id = nextId(orders);
        o.order_nu = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", o.id);
        o.buyer_id = u.id;
        o.seller_id = g.member_id;
        o.good_id = g.id;
        o.good_nu = n;
        o.price = g.price;
        o.total = g.price.multiply(BigDecimal.valueOf(n));
        o.title = g.title;
        o.icon_image = icon(g);
        o.consignee = c.consignee;
        o.mobile = c.mobile;
        o.address = fullAddress(c);
        o.created_at = now();
        o.expire_time = format(System.currentTimeMillis() + seed.config.order_expire_minutes * 60000L);
        g.stor_nu -= n;
        orders.put(o.id, o);
        okMsg = "下单成功";
        return map("order_info", orderInfo(o));
    }

    private Object payOrder() {
        Order o = order(true);
        need(o, 0);
        return map("order_info", orderInfo(o));
    }

    private Object cancelOrder() {
        Order o = order(true);
        need(o, 0);
        close(o);
        return done("取消订单成功");
    }

    private Object deliver() {
        Order o = order(false);
        need(o, 3);
        o.logistic_code = shipment();
        o.shipper_code = s("shipper_code");
        o.shipped_at = now();
        o.status = 6;
        return done("发货成功");
    }

    private Object sureReceipt() {
        Order o = order(true);
        need(o, 6);
        o.status = 9;
        o.received_at = now();
        User seller = users.get(o.seller_id);
        seller.balance = seller.balance.add(o.total);
        o.credited = true;
        record(seller, "receive", o.order_nu, o.total, "已收款");
        return done("已确认收货");
    }

    private Object orderRate() {
        Order o = order(true);
        need(o, 9, 15);
        check(s("rate_des") != null, "请输入评价");
        check(i("is_good") == 1 || i("is_good") == 2, "请选择好评或差评");
        o.rate_des = s("rate_des");
        o.is_good = i("is_good");
        o.rated_at = now();
        o.status = 15;
        return done("评价成功");
    }

    private Object refundOrder() {
        Order o = order(true);
        need(o, 3, 6, 9);
        check(s("remark") != null, "请输入退款原因");
        o.refund_images = urls("images");
        o.refund_remark = s("remark");
        o.status_before = o.status;
        o.status = 12;
        return done("退款申请已提交");
    }

    private Object acceptRejectRefund() {
        Order o = order(false);
        need(o, 12);
        if (i("type") == 1) {
            if (o.status_before == 3) {
                refund(o);
                return done("已同意退款，款项已退回买家");
            }
            o.status = 13;
            return done("已同意退款，等待买家退货");
        }
        check(i("type") == 2, "参数错误");
        o.status = o.status_before;
        return done("已拒绝退款");
    }

    private Object salesReturn() {
        Order o = order(true);
        need(o, 13);
        o.return_logistic_code = shipment();
        o.return_shipper_code = s("shipper_code");
        o.returned_at = now();
        o.status = 14;
        return done("退货信息已提交");
    }

    private Object sureRefund() {
        Order o = order(false);
        need(o, 14);
        refund(o);
        return done("已完成退货，款项已退回买家");
    }

    private Object cancelRefund() {
        Order o = order(true);
        need(o, 12);
        o.status = o.status_before;
        return done("已取消退款");
    }

    private String shipment() {
        check(s("logistic_code") != null, "请输入单号");
        check(find(seed.shippers, "code", s("shipper_code")) != null, "请选择快递公司");
        return s("logistic_code");
    }

    /** The money goes back to the buyer's balance; a seller already credited gives it back. */
    private void refund(Order o) {
        User buyer = users.get(o.buyer_id);
        buyer.balance = buyer.balance.add(o.total);
        record(buyer, "receive", o.order_nu, o.total, "退款");
        if (o.credited) {
            User seller = users.get(o.seller_id);
            seller.balance = seller.balance.subtract(o.total);
            record(seller, "pay", o.order_nu, o.total, "退款");
            o.credited = false;
        }
        Goods g = goods.get(o.good_id);
        if (g != null) g.stor_nu += o.good_nu;
        o.refunded_at = now();
        o.status = 16;
    }

    /** Unpaid order closed (cancelled or expired): the stock comes back and it can't be paid. */
    private void close(Order o) {
        o.status = 1;
        Goods g = goods.get(o.good_id);
        if (g != null) g.stor_nu += o.good_nu;
    }

    private void expireOrders() {
        String now = now();
        for (Order o : orders.values()) if (o.status == 0 && o.expire_time.compareTo(now) < 0) close(o);
    }

    private Object orderList(boolean asBuyer) {
        User u = me();
        String status = s("status") == null ? "all" : s("status");
        List<Order> found = new ArrayList<>();
        for (Order o : orders.values()) {
            if ((asBuyer ? o.buyer_id : o.seller_id) != u.id) continue;
            if (!status.equals("all") && !inStatus(o, toInt(status))) continue;
            found.add(o);
        }
        found.sort(Comparator.comparing((Order o) -> o.created_at).thenComparing(o -> o.id).reversed());
        List<Object> list = new ArrayList<>();
        for (Order o : found) {
            User buyer = users.get(o.buyer_id);
            User seller = users.get(o.seller_id);
            list.add(map("id", o.id, "good_id", o.good_id,
                    "total_money", money(o.total), "status", o.status, "status_name", statusName(o.status),
                    "expire_time", o.status == 0 ? o.expire_time : "", "created_at", o.created_at, "title", o.title,
                    "icon_image", o.icon_image, "buyer_im_username", buyer.im_username, "seller_im_username", seller.im_username,
                    "seller_name", seller.name, "seller_member_id", seller.id));
        }
        return page(list);
    }

    private Object orderDetail() {
        Order o = order(null);
        User buyer = users.get(o.buyer_id);
        User seller = users.get(o.seller_id);
        return map("icon_image", o.icon_image, "good_title", o.title, "status", o.status,
                "status_name", statusName(o.status), "address", o.address, "consignee", o.consignee, "mobile", o.mobile,
                "shopname", seller.name, "shop_status", 1, "end_time_at", (int) (parse(o.expire_time).getTime() / 1000),
                "created_at", o.created_at, "price", money(o.price), "good_nu", o.good_nu,
                "real_total_money", money(o.total), "order_total_money", money(o.total), "good_total_money", money(o.total),
                "shop_im_username", seller.im_username, "sell_im_username", seller.im_username, "buy_im_username", buyer.im_username,
                "order_nu", o.order_nu, "refund_remark", o.refund_remark == null ? "" : o.refund_remark,
                "refund_images", o.refund_images, "images", o.refund_images);
    }

    private Object orderTraces() {
        Order o = order(null);
        boolean back = o.returned_at != null && (o.status == 14 || o.status == 16);
        String code = back ? o.return_logistic_code : o.logistic_code;
        String shipperCode = back ? o.return_shipper_code : o.shipper_code;
        check(code != null, "暂无物流信息");
        String shipper = find(seed.shippers, "code", shipperCode).get("name").getAsString();
        List<Object> list = new ArrayList<>();
        if (back) {
            list.add(map("AcceptTime", o.returned_at, "AcceptStation", "【" + shipper + "】已揽收买家退货，运单号 " + code));
            if (o.refunded_at != null) list.add(map("AcceptTime", o.refunded_at, "AcceptStation", "退货已签收，卖家已确认"));
        } else {
            list.add(map("AcceptTime", o.shipped_at, "AcceptStation", "【" + shipper + "】已揽收，运单号 " + code));
            if (o.received_at != null) list.add(map("AcceptTime", o.received_at, "AcceptStation", "已签收，签收人：" + o.consignee));
        }
        return map("shipper_info", map("name", shipper, "logistic_code", code), "list", list);
    }

    private Object orderRedCount() {
        User u = me();
        List<Object> buy = new ArrayList<>();
        for (int st : new int[]{0, 3, 6, 9, 12}) buy.add(map("status", st, "nu", count(u.id, true, st)));
        List<Object> sell = new ArrayList<>();
        for (int st : new int[]{3, 6, 12}) sell.add(map("status", st, "nu", count(u.id, false, st)));
        return map("buy_order_list", buy, "sell_order_list", sell);
    }

    private int count(int uid, boolean asBuyer, int status) {
        int n = 0;
        for (Order o : orders.values()) if ((asBuyer ? o.buyer_id : o.seller_id) == uid && inStatus(o, status)) n++;
        return n;
    }

    /** Status 12 as a filter stands for the whole refund (after-sale) stage: 12, 13 and 14. */
    private static boolean inStatus(Order o, int status) {
        return o.status == status || status == 12 && (o.status == 13 || o.status == 14);
    }

    /** The order of the request's order_id, where the user is its buyer (true), seller (false) or either (null). */
    private Order order(Boolean asBuyer) {
        User u = me();
        Order o = orders.get(i("order_id"));
        boolean mine = o != null && (asBuyer == null ? o.buyer_id == u.id || o.seller_id == u.id
                : (asBuyer ? o.buyer_id : o.seller_id) == u.id);
        check(mine, "订单不存在");
        return o;
    }

    private void need(Order o, int... statuses) {
        for (int st : statuses) if (o.status == st) return;
        throw fail("订单状态已变更（" + statusName(o.status) + "）");
    }

    private static String statusName(int status) {
        switch (status) {
            case 0: return "待付款";
            case 1: return "已取消";
            case 3: return "待发货";
            case 6: return "待收货";
            case 9: return "待评价";
            case 12: return "退款申请中";
            case 13: return "待退货";
            case 14: return "退货中";
            case 15: return "已完成";
            case 16: return "已退款";
            default: return "未知";
        }
    }

    // ---------------------------------------------------------------- upload and pictures

    private Object upload() {
        me();
        int at = contentType.indexOf("boundary=");
        check(contentType.startsWith("multipart/") && at > 0, "请选择文件");
        String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int next = indexOf(body, delim, pos + delim.length);
            int headEnd = indexOf(body, blank, pos + delim.length);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, pos + delim.length, headEnd - pos - delim.length, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                int f = head.indexOf("filename=\"");
                String fileName = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
                int dot = fileName.lastIndexOf('.');
                String name = "u" + (++uploads) + (dot < 0 ? ".bin" : fileName.substring(dot).toLowerCase());
                files.put(name, Arrays.copyOfRange(body, headEnd + 4, next - 2));
                okMsg = "上传成功";
                return map("url", base + "files/" + name);
            }
            pos = next;
        }
        throw fail("请选择文件");
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int k = from; k <= data.length - part.length; k++) {
            for (int j = 0; j < part.length; j++) if (data[k + j] != part[j]) continue outer;
            return k;
        }
        return -1;
    }

    private byte[] png(int w, int h, Color background, String text, boolean noise) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(background);
        g.fillRect(0, 0, w, h);
        if (noise) {
            g.setStroke(new BasicStroke(1.5f));
            for (int k = 0; k < 6; k++) {
                g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
                g.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h));
            }
        }
        int size = h * 3 / 5;
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
        while (size > 10 && g.getFontMetrics().stringWidth(text) > w * 9 / 10) {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size -= 2));
        }
        FontMetrics fm = g.getFontMetrics();
        int x = (w - fm.stringWidth(text)) / 2;
        int y = (h - fm.getHeight()) / 2 + fm.getAscent();
        if (noise) {
            for (char c : text.toCharArray()) {
                g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
                g.drawString(String.valueOf(c), x, y + random.nextInt(7) - 3);
                x += fm.charWidth(c);
            }
        } else {
            g.setColor(Color.WHITE);
            g.drawString(text, x, y);
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean isVideo(String url) {
        return url.toLowerCase().matches(".*\\.(mp4|3gp|mov|avi|mkv|webm)$");
    }

    private static String mime(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (isVideo(p)) return "video/mp4";
        if (p.startsWith("share/")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- seed and helpers

    private void load() throws IOException {
        String text;
        try (InputStream in = new FileInputStream("stubs/backend/seed.json")) {
            text = new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
        }
        seed = gson.fromJson(text, Seed.class);
        for (JsonElement e : seed.pictures) {
            JsonObject pic = e.getAsJsonObject();
            files.put(pic.get("name").getAsString(), png(pic.has("w") ? pic.get("w").getAsInt() : 400,
                    pic.has("h") ? pic.get("h").getAsInt() : 400, Color.decode(pic.get("color").getAsString()),
                    pic.get("text").getAsString(), false));
        }
        try (InputStream in = new FileInputStream("src/main/assets/citys.json")) {
            cities = gson.fromJson(new String(readAll(in), StandardCharsets.UTF_8), JsonObject.class);
        }
        names(cities.getAsJsonArray("provincelist"));
        for (User u : seed.users) users.put(u.id, u);
        for (Goods g : seed.goods) goods.put(g.id, g);
        for (Consignee c : seed.consignees) consignees.put(c.id, c);
        for (Order o : seed.orders) orders.put(o.id, o);
        records.addAll(seed.records);
    }

    private void names(JsonArray areas) {
        for (JsonElement e : areas) {
            JsonObject a = e.getAsJsonObject();
            areaNames.put(a.get("areaId").getAsInt(), a.get("areaName").getAsString());
            if (a.has("children")) names(a.getAsJsonArray("children"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private User me() {
        User u = viewer();
        if (u == null) throw new Fail(-1, "登录已失效，请重新登录");
        return u;
    }

    /** The user of the request's token, or null. */
    private User viewer() {
        Integer uid = tokens.get(s("token"));
        return uid == null ? null : users.get(uid);
    }

    private User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private boolean isVip(User u) {
        return u.vip_end_at != null && u.vip_end_at.compareTo(now()) > 0;
    }

    private static boolean isAuthed(User u) {
        return u.auth != null && u.auth.status == 1;
    }

    private void record(User u, String kind, String no, BigDecimal money, String statusName) {
        Record r = new Record();
        r.member_id = u.id;
        r.kind = kind;
        r.order_nu = no;
        r.money = money;
        r.status = 1;
        r.status_name = statusName;
        r.updated_at = now();
        records.add(r);
    }

    private static String orderInfo(String tradeNo, String subject, BigDecimal money) {
        return "out_trade_no=" + tradeNo + "&subject=" + subject + "&total_amount=" + money(money);
    }

    private static String orderInfo(Order o) {
        return orderInfo(o.order_nu, o.title, o.total);
    }

    private String tradeNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++trades);
    }

    /** The request's comma-separated URLs under key. */
    private List<String> urls(String key) {
        List<String> urls = new ArrayList<>();
        for (String url : String.valueOf(s(key)).split(",")) {
            if (!url.trim().isEmpty() && !url.trim().equals("null")) urls.add(url.trim());
        }
        return urls;
    }

    private String fullAddress(Consignee c) {
        return area(c.province) + area(c.city) + area(c.area) + c.address;
    }

    private String area(int id) {
        String name = areaNames.get(id);
        return name == null ? "" : name;
    }

    private static String icon(Goods g) {
        for (String url : g.images) if (!isVideo(url)) return url;
        return g.images.isEmpty() ? "" : g.images.get(0);
    }

    private static JsonObject find(JsonArray list, String key, Object value) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    private Map<String, Object> page(List<Object> all) {
        int page = Math.max(1, i("page"));
        int size = i("page_size") > 0 ? i("page_size") : 10;
        int from = Math.min(all.size(), (page - 1) * size);
        return map("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "page", page);
    }

    private static <T> int nextId(Map<Integer, T> map) {
        int max = 0;
        for (int id : map.keySet()) max = Math.max(max, id);
        return max + 1;
    }

    private String s(String key) {
        JsonElement e = p.get(key);
        if (e == null || e.isJsonNull()) return null;
        String v = (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
        return v.isEmpty() ? null : v;
    }

    private int i(String key) {
        BigDecimal d = dec(key);
        return d == null ? 0 : d.intValue();
    }

    private BigDecimal dec(String key) {
        String v = s(key);
        if (v == null) return null;
        try {
            return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw fail("参数错误：" + key);
        }
    }

    private static int toInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(BigDecimal b) {
        return (b == null ? ZERO : b).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private static String format(long millis) {
        return new SimpleDateFormat(TIME).format(new Date(millis));
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(TIME).parse(time);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isToday(String time) {
        return time != null && time.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
    }

    private Object done(String msg) {
        okMsg = msg;
        return null;
    }

    private static void check(boolean ok, String msg) {
        if (!ok) throw fail(msg);
    }

    private static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------- state types (seed.json's shape)

    private static class Seed {
        Config config;
        JsonArray hot_citys, categories, levels, banks, shippers, card_types, vip_types, vip_texts, banners, pictures;
        List<User> users = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
        List<Consignee> consignees = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Record> records = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
    }

    private static class Config {
        int free_goods_limit;
        int order_expire_minutes;
        BigDecimal invite_reward = ZERO;
        String customer_im_username;
    }

    private static class User {
        int id, invited_by;
        String phone, password, name, avatar = "", shop_des = "", vip_end_at, invite_code, im_username, im_password;
        BigDecimal balance = ZERO;
        Auth auth;
        List<Integer> collect_goods = new ArrayList<>();
        List<Integer> collect_shops = new ArrayList<>();
    }

    private static class Auth {
        String name, card_nu, head_image, back_image, remark;
        int card_type, status;
    }

    private static class Goods {
        int id, member_id, cate_id, stor_nu, min_buy_nu, imperfect_level, province, city, area, view_count;
        String title, des, mobile, created_at, updated_at, refreshed_at;
        BigDecimal price = ZERO;
        List<String> images = new ArrayList<>();
        boolean deleted;
    }

    private static class Order {
        int id, buyer_id, seller_id, good_id, good_nu, status, status_before, is_good;
        String order_nu, title, icon_image, consignee, mobile, address, expire_time;
        String shipper_code, logistic_code, return_shipper_code, return_logistic_code;
        String refund_remark, rate_des;
        String created_at, shipped_at, received_at, rated_at, returned_at, refunded_at;
        BigDecimal price, total;
        List<String> refund_images = new ArrayList<>();
        boolean credited;
    }

    private static class Consignee {
        int id, member_id, province, city, area;
        String consignee, mobile, address;
    }

    private static class Record {
        int member_id, status;
        String kind, order_nu, status_name, updated_at;
        BigDecimal money;
    }

    private static class Notice {
        int id, show_type;
        String title, content, type_name, created_at;
    }

    /** A VIP purchase waiting for its payment. */
    private static class Payment {
        int uid, vip_type;
        String trade_no;
        BigDecimal money;
    }
}
