/*
 * Stand-in for the app's backend service (the "dis/h5" API that com.zendelia.rongyt.net.ApiService
 * calls): the state and the endpoints. The real backend cannot be had; this keeps users, tenants,
 * SMS codes, products, channel entries, reports, quotas, bank cards and withdrawals in memory,
 * starting from stubs/server/seed.json, and computes every answer from that state.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import server.StandInServer.Req;

final class Backend {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    /** SMS scenes (SmsCodeUseScene.value) */
    static final int SCENE_LOGIN = 1, SCENE_WRITE_OFF = 2, SCENE_WITHDRAWAL = 4;
    /** getFunctionPower functionType: the app asks 2 on the credit tab and 1 on the tax tab */
    static final int FUNCTION_TAX = 1, FUNCTION_CREDIT = 2;
    static final int INVITES_FOR_MEMBERSHIP = 3;
    static final long INVITE_REPORT_MILLIS = 12L * 3600 * 1000;
    static final String NO_USES = "您的剩余使用次数为0，邀请3个用户注册，即可免费无限制使用";
    /** UserInfoBean fields sent to the app */
    static final String[] INFO_KEYS = {"id", "userPhone", "userName", "name", "wechat", "wechatName", "headPortrait",
        "flairList", "loanServerList", "identityType", "tenantId", "channelId", "channelLevel", "memberExpireTime",
        "realNameName", "realNameIdCard", "realNameStatus", "createTime", "activateTime", "accountAmount", "isPublished"};

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final StandInServer server;
    final Seed seed;
    final Map<String, Route> api = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final List<Product> products = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final List<ChannelEntry> entries = new ArrayList<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    final Map<String, String[]> links = new HashMap<>();
    final Map<Integer, Integer> burialPoints = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long seq = 10000;

    // ---------------------------------------------------------------- model (field names = the app's beans)

    static final class Seed {
        int reportQuota, reportSeconds;
        String defaultTenant;
        List<Tenant> tenants;
        Map<String, List<String>> phoneTenants;
        List<User> users;
        Map<String, String> flairLabels;
        List<Product> products;
        List<Company> companies;
        List<Bin> bankBins;
        List<Version> versions;
    }

    static final class Tenant { String tenantId, name, tenantImg; }
    static final class Company { String name, creditCode; }
    static final class Bin { String prefix, bankCode, bankName; }
    static final class Version { int code, forceFlag; String publicCode, description, linkUrl; }
    static final class Card { String id, accountName, bankCardNumber, bankName, bankCode; }
    static final class Order { int monthsAgo; String time, amount; boolean complete; }
    static final class Upload { String path, name, ownerId; int imageCount; byte[] bytes; }

    static final class User {
        String id, userPhone, userName, name, wechat, wechatName, headPortrait, tenantId, channelId, memberExpireTime;
        String realNameName, realNameIdCard, createTime, activateTime, accountAmount = "0.00", inviterId, city;
        List<Integer> flairList = new ArrayList<>(), loanServerList = new ArrayList<>();
        Integer identityType;
        int channelLevel, realNameStatus, isPublished;
        boolean firstLoginDone;
        Map<Integer, Integer> used = new HashMap<>();
        List<Card> cards = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Withdrawal> withdrawals = new ArrayList<>();
        List<Map<String, Object>> consults = new ArrayList<>(), specialistApplies = new ArrayList<>();
    }

    static final class Product {
        String productId, productName, productLogoUrl, minYearRate, maxYearRate, repaymentType, loanDateStr, productLabel;
        String rakeBackStr, productHeat = "0", productDesc, cityList, contactPhone, contactNickname, ownerId;
        Integer productType, productClassify, productCategory, productSource = 1, minLoanMoney, maxLoanMoney, minLoanTerm;
        Integer maxLoanTerm, expertNum, status = 1, examineStatus, rakeBackType = 1;
        Double maxRakeBack;
        List<Integer> flairList = new ArrayList<>();
        String createTime;
    }

    static final class Withdrawal {
        String id, orderNumber, withdrawalAmount, actualSettleAmount, taxAndServiceFee, withdrawalApplyTime, paymentTime;
        String simpleTime, accountName, bankCardNumber, bankName;
        int withdrawalStatus, withdrawMethod = 1;
    }

    static final class ChannelEntry {
        String id, auditPersonId = "", auditRemark = "", channelId, channelName, city, createBy, createTime, introduce;
        String phone, productId, productName, tenantId, updateBy, updateTime, wechatOrPhone, productLogoUrl, ownerId;
        int auditStatus, delFlag;
    }

    static final class Report {
        String id, createTime, reportSubjectName = "", orderNo = "", reportPersonName = "", creditReportQueryTime = "";
        String creditReportType = "", ownerId, redirectUrl;
        int model, status, type, deductType;
        List<String> files = new ArrayList<>();
        transient long since;
    }

    interface Handler { Object call(Req r, User u); }

    record Route(boolean auth, Handler handler) {}

    /** A refused request: the envelope carries [code] and the message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail(StandInServer.FAILED, msg); }

    // ---------------------------------------------------------------- set-up

    Backend(StandInServer server, Seed seed) {
        this.server = server;
        this.seed = seed;
        for (User u : seed.users) {
            u.id = nextId();
            u.channelId = "C" + u.id;
            u.createTime = u.activateTime = now();
            for (Order o : u.orders) o.time = LocalDateTime.now().minusMonths(o.monthsAgo).format(TIME);
            users.add(u);
        }
        for (Product p : seed.products) {
            p.createTime = now();
            products.add(p);
        }
        routes();
    }

    String nextId() { return String.valueOf(++seq); }

    static String now() { return LocalDateTime.now().format(TIME); }

    User byToken(String token) { return token == null ? null : tokens.get(token); }

    private void route(String path, boolean auth, Handler h) { api.put(path, new Route(auth, h)); }

    private void routes() {
        // 用户
        route("dis/h5/sendCode", false, this::sendCode);
        route("dis/h5/currentTenant", false, this::tenantList);
        route("dis/h5/h5Login", false, this::login);
        route("dis/h5/currentUserInfo", true, (r, u) -> info(u, null));
        route("dis/h5/firstLogin", true, (r, u) -> { u.firstLoginDone = true; return null; });
        route("dis/h5/addOrEdit", true, this::updateUser);
        route("dis/h5/logout", true, (r, u) -> {
            tokens.remove(r.header(StandInServer.TOKEN_HEADER));
            return "已退出登录";
        });
        route("dis/h5/monthlyPerformance", true, this::monthlyPerformance);
        route("dis/h5/writeOff", true, this::writeOff);
        route("dis/h5/businessCard/get", true, this::businessCard);
        route("dis/h5/burialPoint/pick", false, this::burialPoint);
        route("dis/h5/app_version/lastVersion", false, this::lastVersion);
        // 产品、渠道入驻
        route("dis/h5/clientGetProductPageList", true, this::productPage);
        route("dis/h5/selectProductClassifyList", true, this::classifyList);
        route("dis/h5/disH5Product/getMeProductPageList", true, (r, u) ->
            page(r, newestFirst(products.stream().filter(p -> u.id.equals(p.ownerId)).toList())));
        route("dis/h5/saveConsultApply", true, this::saveConsult);
        route("dis/h5/addSpecialistEnter", true, this::specialistEnter);
        route("dis/h5/dis-channel-entry-apply/submitApply", true, (r, u) -> saveEntry(r, u, null));
        route("dis/h5/dis-channel-entry-apply/editApply", true, (r, u) -> saveEntry(r, u, need(r, "id")));
        route("dis/h5/dis-channel-entry-apply/selectApplyList", true, (r, u) ->
            page(r, newestFirst(entries.stream().filter(e -> u.id.equals(e.ownerId)).toList())));
        route("dis/h5/dis-channel-entry-apply/getApplyDetail", true, (r, u) -> ownEntry(u, need(r, "id")));
        // 报告
        route("dis/h5/file/uploadAddUp", true, this::upload);
        route("dis/h5/disCreditReport/apply", true, this::applyCreditReport);
        route("dis/h5/disCreditReport/getMeReportList", true, this::reportPage);
        route("dis/h5/disCreditReport/getCreditReportAnalyse", true, (r, u) -> ownReport(u, need(r, "id")));
        route("dis/h5/disCreditReport/cancel", true, (r, u) -> cancelReport(u, need(r, "id"), 1));
        route("dis/h5/breeze/cancel", true, (r, u) -> cancelReport(u, need(r, "id"), 2));
        route("dis/h5/breeze/queryEnterpriseInfo", true, this::queryEnterprise);
        route("dis/h5/breeze/authorize", true, this::authorize);
        route("dis/h5/breeze/inviteFriendsToInquire", true, this::inviteToInquire);
        route("dis/h5/disCreditReport/generateShortLink", true, this::shortLink);
        route("dis/h5/getFunctionPower", true, (r, u) -> String.valueOf(remaining(u, functionType(num(r, "functionType")))));
        route("dis/h5/disProductSpecialist/shareSuccess", true, (r, u) ->
            Objects.equals(num(r, "taskType"), 4) ? invitees(u) : 0);
        route("dis/h5/wechat/showInviterQrcodeImg", true, (r, u) -> qrDataUri(server.baseUrl() + "h5/invite/" + u.id));
        // 钱包
        // An unknown card prefix gives no code: the app then shows "暂不支持该银行".
        route("dis/h5/getBankCode", false, (r, u) -> {
            Bin b = bin(need(r, "bankCardNumber"));
            return b == null ? null : b.bankCode;
        });
        route("dis/h5/bankList", true, (r, u) -> u.cards);
        route("dis/h5/saveBank", true, this::saveBank);
        route("dis/h5/realNameAuth", true, this::realNameAuth);
        route("dis/h5/withdraw", true, this::withdraw);
        route("dis/h5/withdrawalList", true, this::withdrawalPage);
        route("dis/h5/withdrawalDetail", true, (r, u) -> u.withdrawals.stream()
            .filter(w -> w.id.equals(need(r, "id"))).findFirst().orElseThrow(() -> fail("提现记录不存在")));
        route("dis/h5/accountBalance", true, (r, u) -> Map.of("accountAmount", u.accountAmount,
            "withdrawalPendingAudit", plain(pendingAudit(u))));
    }

    // ---------------------------------------------------------------- request values

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String need(Req r, String key) {
        String v = str(r.params, key);
        if (v == null || v.isBlank()) throw fail("缺少参数 " + key);
        return v.trim();
    }

    static Integer num(Req r, String key) { return toInt(str(r.params, key), key); }

    static Integer toInt(String v, String key) {
        if (v == null || v.isBlank()) return null;
        try {
            return new BigDecimal(v.trim()).intValueExact();
        } catch (RuntimeException e) {
            throw fail("参数格式错误 " + key);
        }
    }

    /** A list of codes sent as a JSON array of numbers or strings. */
    static List<Integer> ints(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        List<Integer> out = new ArrayList<>();
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(toInt(x.getAsString(), key));
        else for (String s : e.getAsString().split(",")) if (!s.isBlank()) out.add(toInt(s, key));
        return out;
    }

    static JsonObject model(Req r) {
        JsonElement m = r.params.get("model");
        return m != null && m.isJsonObject() ? m.getAsJsonObject() : new JsonObject();
    }

    static Map<String, Object> page(Req r, List<?> all) {
        int pageNum = Math.max(1, Objects.requireNonNullElse(num(r, "pageNum"), 1));
        int pageSize = Math.max(1, Objects.requireNonNullElse(num(r, "pageSize"), 10));
        int from = (int) Math.min(all.size(), (long) (pageNum - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", all.subList(from, Math.min(all.size(), from + pageSize)));
        page.put("total", all.size());
        page.put("pageNum", pageNum);
        page.put("pages", (all.size() + pageSize - 1) / pageSize);
        return page;
    }

    static <T> List<T> newestFirst(List<T> list) {
        List<T> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    static String plain(BigDecimal v) { return v.signum() == 0 ? "0" : v.setScale(2, RoundingMode.UNNECESSARY).toPlainString(); }

    // ---------------------------------------------------------------- SMS, login, profile

    private Object sendCode(Req r, User u) {
        String phone = need(r, "phone");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        int scene = Objects.requireNonNullElse(num(r, "serviceType"), 0);
        if (scene != SCENE_LOGIN && scene != SCENE_WRITE_OFF && scene != SCENE_WITHDRAWAL) throw fail("不支持的验证码类型");
        issueSms(phone, scene);
        return null;
    }

    String issueSms(String phone, int scene) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone + "#" + scene, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        // Delivery is a device service: the code goes to the log.
        System.out.println("[stand-in server] SMS to " + phone + " (scene " + scene + "): " + code);
        return code;
    }

    void checkSms(String phone, int scene, String code, boolean consume) {
        String[] issued = sms.get(phone + "#" + scene);
        if (issued == null || !issued[0].equals(code) || Long.parseLong(issued[1]) < System.currentTimeMillis()) {
            throw fail("验证码错误或已失效");
        }
        if (consume) sms.remove(phone + "#" + scene);
    }

    List<Tenant> tenantsOf(String phone) {
        LinkedHashSet<String> ids = new LinkedHashSet<>(seed.phoneTenants.getOrDefault(phone, List.of()));
        users.stream().filter(u -> u.userPhone.equals(phone)).forEach(u -> ids.add(u.tenantId));
        return seed.tenants.stream().filter(t -> ids.contains(t.tenantId)).toList();
    }

    private Object tenantList(Req r, User u) {
        String phone = need(r, "phone"), code = need(r, "code");
        checkSms(phone, SCENE_LOGIN, code, false);
        // The app logs in with each tenant's own phone and code.
        return tenantsOf(phone).stream().map(t -> {
            JsonObject o = gson.toJsonTree(t).getAsJsonObject();
            o.addProperty("phone", phone);
            o.addProperty("code", code);
            return o;
        }).toList();
    }

    private Object login(Req r, User none) {
        String phone = need(r, "phone"), code = need(r, "code");
        String tenantId = Objects.requireNonNullElse(str(r.params, "tenantId"), "").trim();
        List<String> tenants = tenantsOf(phone).stream().map(t -> t.tenantId).toList();
        checkSms(phone, SCENE_LOGIN, code, false);
        if (tenantId.isEmpty()) {
            // A phone of no tenant joins the default one.
            if (!tenants.isEmpty()) throw fail("请选择登录的租户");
            tenantId = seed.defaultTenant;
        } else if (!tenants.contains(tenantId)) {
            throw fail("租户不存在");
        }
        checkSms(phone, SCENE_LOGIN, code, true);
        User u = findUser(phone, tenantId);
        if (u == null) u = createUser(phone, tenantId, null);
        if (u.activateTime == null) u.activateTime = now();
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u);
        return info(u, token);
    }

    User findUser(String phone, String tenantId) {
        return users.stream().filter(u -> u.userPhone.equals(phone) && u.tenantId.equals(tenantId)).findFirst().orElse(null);
    }

    User createUser(String phone, String tenantId, String inviterId) {
        User u = new User();
        u.id = nextId();
        u.channelId = "C" + u.id;
        u.userPhone = phone;
        u.tenantId = tenantId;
        u.inviterId = inviterId;
        u.createTime = now();
        users.add(u);
        return u;
    }

    /** The user as UserInfoBean; newLogin until the first-login step is saved or skipped. */
    JsonObject info(User u, String token) {
        JsonObject all = gson.toJsonTree(u).getAsJsonObject(), out = new JsonObject();
        for (String key : INFO_KEYS) if (all.has(key)) out.add(key, all.get(key));
        out.addProperty("flairListStr", labels(u.flairList));
        out.addProperty("token", token);
        out.addProperty("newLogin", !u.firstLoginDone);
        if (!member(u)) out.remove("memberExpireTime");
        return out;
    }

    String labels(List<Integer> codes) {
        return codes.stream().map(c -> seed.flairLabels.get(String.valueOf(c))).filter(Objects::nonNull)
            .collect(Collectors.joining("、"));
    }

    private List<Integer> codes(Req r, String key) {
        List<Integer> list = ints(r.params, key);
        if (list != null && list.stream().anyMatch(c -> !seed.flairLabels.containsKey(String.valueOf(c)))) {
            throw fail("未知的标签 " + key);
        }
        return list;
    }

    private Object updateUser(Req r, User u) {
        Integer identity = num(r, "identityType");
        if (identity != null && (identity < 1 || identity > 3)) throw fail("身份类型错误");
        List<Integer> flairs = codes(r, "flairList"), servers = codes(r, "loanServerList");
        String company = str(r.params, "companyName") != null ? str(r.params, "companyName") : str(r.params, "name");
        if (str(r.params, "userName") != null) u.userName = str(r.params, "userName").trim();
        if (company != null) u.name = company.trim();
        if (str(r.params, "headPortrait") != null) u.headPortrait = str(r.params, "headPortrait");
        if (str(r.params, "wechat") != null) u.wechat = str(r.params, "wechat");
        if (identity != null) u.identityType = identity;
        if (flairs != null) u.flairList = flairs;
        if (servers != null) u.loanServerList = servers;
        u.firstLoginDone = true;
        return null;
    }

    private Object monthlyPerformance(Req r, User u) {
        String month = YearMonth.now().format(MONTH);
        List<Order> orders = u.orders.stream().filter(o -> o.time.startsWith(month)).toList();
        long consults = u.consults.stream().filter(c -> String.valueOf(c.get("time")).startsWith(month)).count();
        BigDecimal bill = orders.stream().filter(o -> o.complete).map(o -> new BigDecimal(o.amount))
            .reduce(BigDecimal.ZERO, BigDecimal::add);
        return Map.of("billAmount", bill.setScale(2, RoundingMode.UNNECESSARY).toPlainString(),
            "completeOrder", orders.stream().filter(o -> o.complete).count(), "intoOrder", orders.size() + consults);
    }

    private Object writeOff(Req r, User u) {
        String code = need(r, "code");
        // DestroyAccountDialog: an account whose balance is negative cannot be closed.
        if (new BigDecimal(u.accountAmount).signum() < 0) throw fail("该账户余额存在异常，无法注销账户");
        checkSms(u.userPhone, SCENE_WRITE_OFF, code, true);
        users.remove(u);
        tokens.values().removeIf(x -> x == u);
        products.removeIf(p -> u.id.equals(p.ownerId));
        return "账号已注销";
    }

    private Object businessCard(Req r, User u) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("approvalId", "");
        card.put("approvalStatus", u.isPublished);
        card.put("avatar", Objects.requireNonNullElse(u.headPortrait, ""));
        card.put("cardId", u.id);
        card.put("city", gson.toJson(Map.of("cName", Objects.requireNonNullElse(u.city, ""))));
        card.put("company", Objects.requireNonNullElse(u.name, ""));
        card.put("effectiveStatus", 1);
        card.put("expertiseProducts", labels(u.loanServerList));
        card.put("flairList", u.flairList);
        card.put("flairListStr", labels(u.flairList));
        card.put("identityType", u.identityType == null ? 0 : u.identityType);
        card.put("loanServerList", u.loanServerList);
        card.put("mainProducts", products.stream().filter(p -> u.id.equals(p.ownerId)).map(p -> p.productName)
            .collect(Collectors.joining(",")));
        card.put("mobile", u.userPhone);
        card.put("name", Objects.requireNonNullElse(u.userName, ""));
        card.put("position", "");
        card.put("realNameStatus", u.realNameStatus);
        card.put("viewCount", "0");
        card.put("wechat", Objects.requireNonNullElse(u.wechat, u.userPhone));
        return card;
    }

    private Object burialPoint(Req r, User u) {
        burialPoints.merge(Objects.requireNonNull(toInt(need(r, "buriedPoint"), "buriedPoint")), 1, Integer::sum);
        return null;
    }

    private Object lastVersion(Req r, User u) {
        int current = toInt(need(r, "versionCode"), "versionCode");
        Version last = seed.versions.stream().max(Comparator.comparingInt(v -> v.code)).orElseThrow();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", last.code);
        out.put("publicCode", last.publicCode);
        out.put("description", last.description);
        out.put("linkUrl", last.linkUrl);
        out.put("updateFlag", last.code > current ? 1 : 0);
        // A forced release between the app's version and the last one forces the update.
        out.put("forceFlag", seed.versions.stream().anyMatch(v -> v.code > current && v.forceFlag == 1) ? 1 : 0);
        return out;
    }

    // ---------------------------------------------------------------- products and channel entries

    static String cityName(String city) { return city == null ? null : city.trim().replaceAll("市$", ""); }

    boolean inCity(Product p, String city) {
        if (city == null || city.isBlank() || p.cityList == null || p.cityList.isBlank()) return true;
        for (JsonElement e : JsonParser.parseString(p.cityList).getAsJsonArray()) {
            for (String c : e.getAsJsonObject().get("citys").getAsString().split(",")) {
                if (cityName(c).equals(cityName(city))) return true;
            }
        }
        return false;
    }

    /** Platform products and approved user products are listed. */
    static boolean listed(Product p) { return p.ownerId == null || Objects.equals(p.examineStatus, 3); }

    private Object productPage(Req r, User u) {
        JsonObject m = model(r);
        String city = str(m, "city"), name = str(m, "productName");
        Integer type = toInt(str(m, "productType"), "productType"), classify = toInt(str(m, "productClassify"), "productClassify");
        Integer category = toInt(str(m, "productCategory"), "productCategory"), order = toInt(str(m, "clientProductListOrder"), "order");
        List<Integer> flairs = ints(m, "flairList");
        Predicate<Product> match = p -> listed(p) && inCity(p, city)
            && (type == null || type.equals(p.productType)) && (classify == null || classify.equals(p.productClassify))
            && (category == null || category.equals(p.productCategory))
            && (name == null || name.isBlank() || p.productName.contains(name.trim()))
            && (flairs == null || flairs.isEmpty() || p.flairList.stream().anyMatch(flairs::contains));
        Comparator<Product> sort = switch (order == null ? 0 : order) {
            case 1 -> Comparator.comparing((Product p) -> Objects.requireNonNullElse(p.maxRakeBack, 0.0)).reversed();
            case 2 -> Comparator.comparing((Product p) -> p.minYearRate == null ? Double.MAX_VALUE : Double.parseDouble(p.minYearRate));
            case 3 -> Comparator.comparing((Product p) -> Objects.requireNonNullElse(p.maxLoanMoney, 0)).reversed();
            default -> Comparator.comparing((Product p) -> Integer.parseInt(p.productHeat)).reversed();
        };
        return page(r, products.stream().filter(match).sorted(sort).toList());
    }

    private Object classifyList(Req r, User u) {
        String city = str(r.params, "city");
        return products.stream().filter(p -> listed(p) && inCity(p, city)).map(p -> p.productClassify)
            .filter(Objects::nonNull).distinct().sorted().toList();
    }

    Product product(String id) {
        return products.stream().filter(p -> p.productId.equals(id)).findFirst().orElse(null);
    }

    private Object saveConsult(Req r, User u) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("customerInfo", need(r, "customerInfo"));
        c.put("wechatPhone", need(r, "wechatPhone"));
        c.put("customerCity", str(r.params, "customerCity"));
        c.put("customerType", num(r, "customerType"));
        c.put("time", now());
        u.consults.add(c);
        return null;
    }

    private Object specialistEnter(Req r, User u) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("applyReason", need(r, "applyReason"));
        a.put("contactInfo", need(r, "contactInfo"));
        a.put("productList", r.params.get("productList") == null ? "[]" : r.params.get("productList").toString());
        a.put("time", now());
        u.specialistApplies.add(a);
        return null;
    }

    private Object saveEntry(Req r, User u, String id) {
        String city = need(r, "city");
        Product p = product(need(r, "productId"));
        if (p == null || !listed(p)) throw fail("产品不存在");
        if (entries.stream().anyMatch(x -> u.id.equals(x.ownerId) && x.productId.equals(p.productId) && x.auditStatus != 2
            && !x.id.equals(id))) {
            throw fail("已提交过该产品的入驻申请");
        }
        ChannelEntry e;
        if (id == null) {
            e = new ChannelEntry();
            e.id = nextId();
            e.ownerId = u.id;
            e.createTime = now();
            e.createBy = u.id;
            entries.add(e);
        } else {
            e = ownEntry(u, id);
        }
        e.city = city;
        e.productId = p.productId;
        e.productName = p.productName;
        e.productLogoUrl = Objects.requireNonNullElse(p.productLogoUrl, "");
        e.introduce = Objects.requireNonNullElse(str(r.params, "remark"), "");
        e.channelId = u.channelId;
        e.channelName = Objects.requireNonNullElse(u.userName, u.userPhone);
        e.phone = u.userPhone;
        e.wechatOrPhone = Objects.requireNonNullElse(str(r.params, "wechatOrPhone"), Objects.requireNonNullElse(u.wechat, u.userPhone));
        e.tenantId = u.tenantId;
        e.updateBy = u.id;
        e.updateTime = now();
        // A new or edited application waits for the platform's audit.
        e.auditStatus = 0;
        return null;
    }

    ChannelEntry ownEntry(User u, String id) {
        return entries.stream().filter(e -> e.id.equals(id) && u.id.equals(e.ownerId)).findFirst()
            .orElseThrow(() -> fail("入驻申请不存在"));
    }

    // ---------------------------------------------------------------- reports, quota, invitations

    /** memberExpireTime is a day, "yyyy-MM-dd", as the app reads it (isFutureDate). */
    boolean member(User u) {
        return u.memberExpireTime != null && LocalDate.parse(u.memberExpireTime).isAfter(LocalDate.now());
    }

    static int functionType(Integer type) {
        if (type == null || (type != FUNCTION_TAX && type != FUNCTION_CREDIT)) throw fail("功能类型错误");
        return type;
    }

    int quota() { return Math.max(0, Integer.getInteger("server.reportQuota", seed.reportQuota)); }

    /** Uses left; -1 while the membership earned by inviting users lasts. */
    int remaining(User u, int functionType) {
        return member(u) ? -1 : Math.max(0, quota() - u.used.getOrDefault(functionType, 0));
    }

    /** Takes one use and gives the report's deductType (1 member, 0 counted). */
    private int consume(User u, int functionType) {
        if (member(u)) return 1;
        if (remaining(u, functionType) <= 0) throw fail(NO_USES);
        u.used.merge(functionType, 1, Integer::sum);
        return 0;
    }

    long invitees(User u) { return users.stream().filter(x -> u.id.equals(x.inviterId)).count(); }

    /** A user registered through [inviter]'s invitation; the third one gives a month of membership. */
    User registerInvitee(User inviter, String phone, String code) {
        if (findUser(phone, inviter.tenantId) != null) throw fail("该手机号已注册");
        checkSms(phone, SCENE_LOGIN, code, true);
        User u = createUser(phone, inviter.tenantId, inviter.id);
        if (invitees(inviter) == INVITES_FOR_MEMBERSHIP && !member(inviter)) {
            inviter.memberExpireTime = LocalDate.now().plusMonths(1).toString();
        }
        return u;
    }

    Report newReport(User u, int model, int type, int status, int deductType) {
        Report rep = new Report();
        rep.id = nextId();
        rep.ownerId = u.id;
        rep.model = model;
        rep.type = type;
        rep.status = status;
        rep.deductType = deductType;
        rep.createTime = now();
        rep.since = System.currentTimeMillis();
        reports.add(rep);
        return rep;
    }

    /** Credit reports finish [reportSeconds] after their material arrived; invitations lapse after 12 hours. */
    Report refresh(Report rep) {
        long age = System.currentTimeMillis() - rep.since;
        if (rep.status == 1 && rep.model == 1 && age >= seed.reportSeconds * 1000L) {
            rep.status = 2;
            rep.creditReportQueryTime = now();
        } else if (rep.status == 0 && age >= INVITE_REPORT_MILLIS) {
            rep.status = 3;
        }
        return rep;
    }

    Report ownReport(User u, String id) {
        return reports.stream().filter(x -> x.id.equals(id) && u.id.equals(x.ownerId)).findFirst().map(this::refresh)
            .orElseThrow(() -> fail("报告不存在"));
    }

    Object upload(Req r, User u) {
        int before = Objects.requireNonNullElse(num(r, "addUp"), 0);
        List<Upload> added = new ArrayList<>();
        for (Req.Part part : r.parts) {
            if (!"file".equals(part.name()) || part.filename() == null) continue;
            String ext = part.filename().contains(".") ? part.filename().substring(part.filename().lastIndexOf('.') + 1).toLowerCase() : "";
            if (!List.of("pdf", "jpg", "jpeg", "png").contains(ext)) throw fail("仅支持PDF、JPG、PNG文件");
            Upload up = new Upload();
            up.name = part.filename();
            up.bytes = part.bytes();
            up.ownerId = u.id;
            up.imageCount = ext.equals("pdf") ? pdfPages(part.bytes()) : 1;
            up.path = "file/" + nextId() + "." + ext;
            added.add(up);
        }
        if (added.isEmpty()) throw fail("请选择文件");
        if (before + added.stream().mapToInt(x -> x.imageCount).sum() > 50) throw fail("最多上传50张");
        added.forEach(x -> uploads.put(x.path, x));
        // The app reads data as a JSON array text of UploadBean.
        JsonArray out = new JsonArray();
        for (Upload x : added) {
            JsonObject o = new JsonObject();
            o.addProperty("path", x.path);
            o.addProperty("name", x.name);
            o.addProperty("imageCount", x.imageCount);
            out.add(o);
        }
        return out.toString();
    }

    static int pdfPages(byte[] pdf) {
        var m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        int n = 0;
        while (m.find()) n++;
        return Math.max(1, n);
    }

    /** Upload paths sent back as strings or as UploadBean objects; each must be the user's. */
    List<String> ownFiles(User u, JsonElement list) {
        List<String> paths = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String path = e.isJsonObject() ? str(e.getAsJsonObject(), "path") : e.getAsString();
                Upload up = uploads.get(path);
                if (up == null || !up.ownerId.equals(u.id)) throw fail("文件不存在：" + path);
                paths.add(path);
            }
        }
        return paths;
    }

    private Object applyCreditReport(Req r, User u) {
        int tab = Objects.requireNonNullElse(num(r, "creditReportType"), 0);
        int type = Objects.requireNonNullElse(num(r, "type"), 0);
        if (tab != 1 && tab != 2) throw fail("报告类型错误");
        List<String> files = ownFiles(u, r.params.get("sourceFileUrl"));
        // Type 1 waits for a friend's material; type 0 analyses the user's own upload.
        if (type == 0 && files.isEmpty()) throw fail("请上传报告资料");
        Report rep = newReport(u, 1, type == 1 ? 1 : 0, type == 1 ? 0 : 1, consume(u, FUNCTION_CREDIT));
        rep.files.addAll(files);
        rep.creditReportType = String.valueOf(tab);
        rep.reportPersonName = type == 1 ? "" : Objects.requireNonNullElse(u.realNameName, Objects.requireNonNullElse(u.userName, u.userPhone));
        rep.reportSubjectName = type == 1 ? "" : rep.reportPersonName + "的征信报告";
        return Map.of("id", rep.id);
    }

    private Object reportPage(Req r, User u) {
        JsonObject m = model(r);
        Integer model = toInt(str(m, "model"), "model"), status = toInt(str(m, "status"), "status");
        List<Report> list = reports.stream().filter(x -> u.id.equals(x.ownerId)).map(this::refresh)
            .filter(x -> (model == null || x.model == model) && (status == null || x.status == status)).toList();
        return page(r, newestFirst(list));
    }

    private Object cancelReport(User u, String id, int model) {
        Report rep = ownReport(u, id);
        if (rep.model != model) throw fail("报告不存在");
        if (rep.status != 0) throw fail("当前状态不可取消");
        reports.remove(rep);
        if (rep.deductType == 0) u.used.merge(model == 1 ? FUNCTION_CREDIT : FUNCTION_TAX, -1, Integer::sum);
        return null;
    }

    Company company(String name) {
        return seed.companies.stream().filter(c -> c.name.equals(name == null ? null : name.trim())).findFirst().orElse(null);
    }

    private Object queryEnterprise(Req r, User u) {
        String name = need(r, "companyName");
        return seed.companies.stream().filter(c -> c.name.contains(name)).limit(10)
            .map(c -> Map.of("creditCode", c.creditCode, "name", c.name)).toList();
    }

    private Object authorize(Req r, User u) {
        String orderNo = need(r, "orderNo"), url = need(r, "url");
        Company c = company(need(r, "companyName"));
        if (c == null) throw fail("无该公司的税号数据");
        Report rep = newReport(u, 2, 0, 1, consume(u, FUNCTION_TAX));
        rep.orderNo = orderNo;
        rep.reportSubjectName = c.name;
        rep.redirectUrl = url;
        return server.baseUrl() + "h5/authorize?orderNo=" + orderNo;
    }

    private Object inviteToInquire(Req r, User u) {
        String orderNo = need(r, "orderNo");
        Report rep = newReport(u, 2, 1, 0, consume(u, FUNCTION_TAX));
        rep.orderNo = orderNo;
        return Map.of("id", rep.id);
    }

    private Object shortLink(Req r, User u) {
        String type = need(r, "type");
        if (!type.equals("credit") && !type.equals("tax")) throw fail("类型错误");
        String id = str(r.params, "id");
        if (id != null) ownReport(u, id);
        String code;
        do {
            code = Long.toString(1_000_000_000L + random.nextInt(1_000_000_000), 36);
        } while (links.containsKey(code));
        links.put(code, new String[]{u.id, id, type});
        return Map.of("shortLink", server.baseUrl() + "s/" + code, "shortLinkCode", code);
    }

    static String qrDataUri(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (Exception e) {
            throw fail("二维码生成失败");
        }
    }

    User userById(String id) { return users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null); }

    // ---------------------------------------------------------------- money

    Bin bin(String cardNumber) {
        String digits = cardNumber.replaceAll("\\s", "");
        return seed.bankBins.stream().filter(b -> digits.startsWith(b.prefix))
            .max(Comparator.comparingInt(b -> b.prefix.length())).orElse(null);
    }

    private Object saveBank(Req r, User u) {
        if (u.realNameStatus != 1) throw fail("需要进行实名认证");
        String accountName = need(r, "accountName"), number = need(r, "bankCardNumber").replaceAll("\\s", "");
        if (!number.matches("\\d{12,19}")) throw fail("银行卡号格式错误");
        Bin b = bin(number);
        if (b == null) throw fail("暂不支持该银行");
        if (!b.bankCode.equals(need(r, "bankCode"))) throw fail("银行卡号与银行不匹配");
        String id = str(r.params, "id");
        if (u.cards.stream().anyMatch(c -> c.bankCardNumber.equals(number) && !c.id.equals(id))) throw fail("该银行卡已添加");
        Card card;
        if (id == null || id.isBlank()) {
            card = new Card();
            card.id = nextId();
            u.cards.add(card);
        } else {
            card = u.cards.stream().filter(c -> c.id.equals(id)).findFirst().orElseThrow(() -> fail("银行卡不存在"));
        }
        card.accountName = accountName;
        card.bankCardNumber = number;
        card.bankCode = b.bankCode;
        card.bankName = b.bankName;
        return null;
    }

    /** 18-character resident ID: region and birth date digits, then the ISO 7064 check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.isAfter(LocalDate.now()) || birth.getYear() < 1900) return false;
        } catch (RuntimeException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private Object realNameAuth(Req r, User u) {
        String name = need(r, "name"), idCard = need(r, "idCard").toUpperCase();
        if (u.realNameStatus == 1) throw fail("已完成实名认证");
        if (name.length() < 2 || name.length() > 20) throw fail("请输入正确的姓名");
        if (!validIdCard(idCard)) throw fail("请检查身份证是否输入正确");
        u.realNameName = name;
        u.realNameIdCard = idCard;
        u.realNameStatus = 1;
        return null;
    }

    static BigDecimal pendingAudit(User u) {
        return u.withdrawals.stream().filter(w -> w.withdrawalStatus == 1).map(w -> new BigDecimal(w.withdrawalAmount))
            .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private Object withdraw(Req r, User u) {
        String code = need(r, "code"), cardId = need(r, "bankCardId");
        BigDecimal amount;
        try {
            amount = new BigDecimal(need(r, "withdrawalAmount")).stripTrailingZeros();
        } catch (NumberFormatException e) {
            throw fail("提现金额格式错误");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) throw fail("提现金额格式错误");
        if (u.realNameStatus != 1) throw fail("需要进行实名认证");
        Card card = u.cards.stream().filter(c -> c.id.equals(cardId)).findFirst().orElseThrow(() -> fail("请选择提现银行"));
        BigDecimal balance = new BigDecimal(u.accountAmount);
        if (amount.compareTo(balance.subtract(pendingAudit(u))) > 0) throw fail("可提现余额不足");
        checkSms(u.userPhone, SCENE_WITHDRAWAL, code, true);
        u.accountAmount = balance.subtract(amount).setScale(2, RoundingMode.UNNECESSARY).toPlainString();
        // Paid out at once to the card; the stand-in charges no tax or service fee.
        Withdrawal w = new Withdrawal();
        LocalDateTime now = LocalDateTime.now();
        w.id = nextId();
        w.orderNumber = "TX" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + w.id;
        w.withdrawalAmount = amount.setScale(2, RoundingMode.UNNECESSARY).toPlainString();
        w.taxAndServiceFee = "0.00";
        w.actualSettleAmount = w.withdrawalAmount;
        w.withdrawalApplyTime = w.paymentTime = now.format(TIME);
        w.simpleTime = now.format(MONTH);
        w.withdrawalStatus = 2;
        w.accountName = card.accountName;
        w.bankCardNumber = card.bankCardNumber;
        w.bankName = card.bankName;
        u.withdrawals.add(w);
        return null;
    }

    /** The user's withdrawals of [model.month] ("yyyy-MM") and earlier, newest first. */
    private Object withdrawalPage(Req r, User u) {
        String month = Objects.requireNonNullElse(str(model(r), "month"), Objects.requireNonNullElse(str(r.params, "month"), ""));
        return page(r, newestFirst(u.withdrawals.stream()
            .filter(w -> month.isBlank() || w.simpleTime.compareTo(month.trim()) <= 0).toList()));
    }
}
