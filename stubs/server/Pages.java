/*
 * Stand-in for the backend's H5 pages that WebActivity opens (agreements, product detail/share,
 * report pages, publish pages, the authorisation page, short links, invitation sign-up): each is a
 * plain small HTML page built from the request and the stand-in's state. The signed parameter e
 * (app.toolkit.UrlSigner: AES/CBC/PKCS5Padding, Base64, key and iv from app.config.AppConfig) is
 * decrypted and its fields shown.
 */
package server;

import app.config.AppConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import server.Backend.Product;
import server.Backend.Report;
import server.Backend.User;
import server.StandInServer.Req;

final class Pages {

    private final Backend b;

    Pages(Backend backend) {
        this.b = backend;
    }

    String page(Req r) {
        try {
            return route(r);
        } catch (Backend.Fail f) {
            return html("出错了", p(f.getMessage()));
        }
    }

    private String route(Req r) {
        String[] seg = r.path.split("/");
        Map<String, String> signed = r.params.has("e") ? decrypt(Backend.str(r.params, "e")) : null;
        User viewer = signed == null ? null : b.byToken(signed.get("token"));
        String signature = !r.params.has("e") ? "" : signed == null ? p("签名无效") : signedFields(signed, viewer);
        if (seg[0].equals("s")) return shortLink(r, seg.length > 1 ? seg[1] : "");
        String kind = seg.length > 1 ? seg[1] : "";
        return switch (kind) {
            case "invite" -> invite(r, b.userById(seg.length > 2 ? seg[2] : ""));
            case "authorize" -> authorize(r);
            case "product" -> product(r, seg, signature);
            case "report" -> report(r, signature, viewer);
            case "publish" -> publish(r, signature, viewer);
            default -> html("页面 " + r.path, query(r) + signature);
        };
    }

    /** The plain text that UrlSigner encrypts: key=value pairs joined by '&', values not encoded. */
    static Map<String, String> decrypt(String e) {
        try {
            StringBuilder iv = new StringBuilder(AppConfig.INSTANCE.iv());
            while (iv.length() < 16) iv.append('\u0000');
            iv.setLength(16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AppConfig.INSTANCE.key().getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec(iv.toString().getBytes(StandardCharsets.UTF_8)));
            String text = new String(cipher.doFinal(Base64.getDecoder().decode(e.replaceAll("\\s", ""))), StandardCharsets.UTF_8);
            Map<String, String> fields = new LinkedHashMap<>();
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
            return fields;
        } catch (Exception ex) {
            return null;
        }
    }

    private String signedFields(Map<String, String> signed, User viewer) {
        StringBuilder out = new StringBuilder("<h2>签名参数</h2>");
        signed.forEach((k, v) -> {
            if (!k.equals("token")) out.append(row(k, v));
        });
        return out.append(row("登录用户", viewer == null ? "未登录（token 无效）"
            : Objects.requireNonNullElse(viewer.userName, viewer.userPhone))).toString();
    }

    // ---------------------------------------------------------------- pages

    private String product(Req r, String[] seg, String signature) {
        String id = seg.length > 3 ? seg[3] : Objects.requireNonNullElse(Backend.str(r.params, "id"), "");
        Product p = b.product(id);
        if (p == null || !Backend.listed(p)) throw Backend.fail("产品不存在");
        String title = seg.length > 2 && seg[2].equals("share") ? "产品分享" : "产品详情";
        return html(title, row("产品名称", p.productName) + row("额度", p.minLoanMoney + "~" + p.maxLoanMoney + "万")
            + row("年化利率", p.minYearRate == null ? "-" : p.minYearRate + "%~" + p.maxYearRate + "%")
            + row("期限", p.minLoanTerm + "~" + p.maxLoanTerm + "期") + row("放款", p.loanDateStr)
            + row("返佣", p.rakeBackStr) + row("城市", cities(p)) + row("简介", p.productDesc) + signature);
    }

    private static String cities(Product p) {
        if (p.cityList == null || p.cityList.isBlank()) return "全国";
        List<String> names = new ArrayList<>();
        JsonParser.parseString(p.cityList).getAsJsonArray().forEach(e -> names.add(e.getAsJsonObject().get("citys").getAsString()));
        return String.join(",", names);
    }

    private String report(Req r, String signature, User viewer) {
        if ("true".equals(Backend.str(r.params, "isExample"))) {
            return html("报告示例", p("这是一份示例报告，展示报告包含的内容。") + query(r) + signature);
        }
        if (viewer == null) throw Backend.fail("登录已过期，请重新登录");
        Report rep = b.ownReport(viewer, Objects.requireNonNullElse(Backend.str(r.params, "id"), ""));
        return html(rep.model == 1 ? "征信报告" : "税票报告", row("报告名称", rep.reportSubjectName)
            + row("状态", new String[]{"待生成", "生成中", "已生成", "生成失败"}[rep.status]) + row("订单号", rep.orderNo)
            + row("创建时间", rep.createTime) + row("资料文件", rep.files.size() + " 个") + signature);
    }

    /** Publishing set-up and product publishing: the user becomes a publisher; a named product awaits audit. */
    private String publish(Req r, String signature, User viewer) {
        if (viewer == null) throw Backend.fail("登录已过期，请重新登录");
        if (!r.method.equals("POST")) {
            return html("发布产品", signature + form(r, false, "<input name=\"productName\" placeholder=\"产品名称\">"
                + "<input name=\"productClassify\" placeholder=\"产品分类 1-11\"><input name=\"city\" placeholder=\"城市\">"
                + "<input name=\"productDesc\" placeholder=\"产品介绍\">", "提交"));
        }
        viewer.isPublished = 1;
        String name = Backend.str(r.params, "productName");
        if (name == null || name.isBlank()) return html("发布设置", p("已开通产品发布"));
        int classify = Objects.requireNonNullElse(Backend.toInt(Backend.str(r.params, "productClassify"), "productClassify"), 0);
        if (classify < 1 || classify > 11) throw Backend.fail("产品分类错误");
        Product p = new Product();
        p.productId = b.nextId();
        p.productName = name.trim();
        p.productClassify = classify;
        p.productType = classify == 10 ? 2 : 1;
        p.productCategory = 1;
        p.productSource = 2;
        p.examineStatus = 1;
        p.status = 0;
        p.productDesc = Backend.str(r.params, "productDesc");
        p.ownerId = viewer.id;
        p.contactPhone = viewer.userPhone;
        p.contactNickname = viewer.userName;
        p.createTime = Backend.now();
        String city = Backend.str(r.params, "city");
        if (city != null && !city.isBlank()) {
            JsonObject c = new JsonObject();
            c.addProperty("province", Backend.cityName(city));
            c.addProperty("citys", Backend.cityName(city));
            c.addProperty("isAll", false);
            JsonArray list = new JsonArray();
            list.add(c);
            p.cityList = list.toString();
        }
        b.products.add(p);
        return html("发布产品", p("提交成功，等待平台审核") + row("产品名称", p.productName));
    }

    /** The tax authorisation page that breeze/authorize answers with. */
    private String authorize(Req r) {
        String orderNo = Objects.requireNonNullElse(Backend.str(r.params, "orderNo"), "");
        Report rep = b.reports.stream().filter(x -> x.model == 2 && x.orderNo.equals(orderNo)).findFirst()
            .orElseThrow(() -> Backend.fail("授权订单不存在"));
        if (r.method.equals("POST") && rep.status == 1) {
            rep.status = 2;
            rep.creditReportQueryTime = Backend.now();
        }
        String info = row("企业名称", rep.reportSubjectName) + row("订单号", rep.orderNo);
        if (rep.status == 1) return html("企业授权", info + form(r, false, "", "确认授权"));
        return html("授权成功", info + "<p><a href=\"" + esc(rep.redirectUrl) + "\">查看报告</a></p>");
    }

    /** A shared link: the friend supplies the material the report waits for. */
    private String shortLink(Req r, String code) {
        String[] link = b.links.get(code);
        if (link == null) throw Backend.fail("链接不存在或已失效");
        User inviter = b.userById(link[0]);
        if (inviter == null) throw Backend.fail("链接不存在或已失效");
        Report rep = link[1] == null ? null : b.reports.stream().filter(x -> x.id.equals(link[1])).findFirst().map(b::refresh).orElse(null);
        String who = Objects.requireNonNullElse(inviter.userName, inviter.userPhone);
        boolean credit = link[2].equals("credit");
        String title = who + (credit ? " 邀请您上传征信资料" : " 邀请您查询企业税票报告");
        if (rep == null || rep.status != 0 || rep.type != 1) {
            String state = rep == null ? "" : row("报告状态", new String[]{"待生成", "生成中", "已生成", "生成失败"}[rep.status]);
            return html(title, state + "<p><a href=\"/h5/invite/" + inviter.id + "\">注册成为用户</a></p>");
        }
        if (r.method.equals("POST")) {
            if (credit) {
                JsonArray files = JsonParser.parseString((String) b.upload(r, inviter)).getAsJsonArray();
                files.forEach(f -> rep.files.add(f.getAsJsonObject().get("path").getAsString()));
                rep.status = 1;
                rep.reportSubjectName = "好友的征信报告";
            } else {
                Backend.Company c = b.company(Backend.str(r.params, "companyName"));
                if (c == null) throw Backend.fail("无该公司的税号数据");
                rep.status = 2;
                rep.reportSubjectName = c.name;
                rep.creditReportQueryTime = Backend.now();
            }
            rep.since = System.currentTimeMillis();
            return html("提交成功", p("资料已提交，报告生成后 " + who + " 可查看"));
        }
        return html(title, credit ? form(r, true, "<input type=\"file\" name=\"file\" multiple>", "上传资料")
            : form(r, false, "<input name=\"companyName\" placeholder=\"企业名称\">", "授权查询"));
    }

    /** Sign-up through a user's invitation (the QR code of showInviterQrcodeImg). */
    private String invite(Req r, User inviter) {
        if (inviter == null) throw Backend.fail("邀请人不存在");
        String who = Objects.requireNonNullElse(inviter.userName, inviter.userPhone);
        String phone = Objects.requireNonNullElse(Backend.str(r.params, "phone"), "").trim();
        String note = "";
        if (r.method.equals("POST") && "code".equals(Backend.str(r.params, "action"))) {
            if (!phone.matches("1\\d{10}")) throw Backend.fail("请输入正确的手机号");
            b.issueSms(phone, Backend.SCENE_LOGIN);
            note = p("验证码已发送");
        } else if (r.method.equals("POST")) {
            b.registerInvitee(inviter, phone, Objects.requireNonNullElse(Backend.str(r.params, "code"), "").trim());
            return html("注册成功", p("您已接受 " + who + " 的邀请完成注册，请下载 App 登录"));
        }
        String phoneInput = "<input name=\"phone\" placeholder=\"手机号\" value=\"" + esc(phone) + "\">";
        return html(who + " 邀请您注册", note
            + form(r, false, "<input type=\"hidden\" name=\"action\" value=\"code\">" + phoneInput, "获取验证码")
            + form(r, false, "<input type=\"hidden\" name=\"action\" value=\"register\">" + phoneInput
                + "<input name=\"code\" placeholder=\"验证码\">", "注册"));
    }

    // ---------------------------------------------------------------- HTML

    private static String query(Req r) {
        return r.params.entrySet().stream().filter(e -> !e.getKey().equals("e"))
            .map(e -> row(e.getKey(), Backend.str(r.params, e.getKey()))).collect(Collectors.joining());
    }

    /** A form posting back to this page, signed query included. */
    private static String form(Req r, boolean files, String inputs, String button) {
        String action = "/" + r.path + (r.rawQuery == null ? "" : "?" + r.rawQuery);
        return "<form method=\"post\" action=\"" + esc(action) + "\"" + (files ? " enctype=\"multipart/form-data\"" : "")
            + ">" + inputs + "<button type=\"submit\">" + esc(button) + "</button></form>";
    }

    private static String row(String key, Object value) {
        return p(key + "：" + (value == null ? "-" : value));
    }

    private static String p(String text) {
        return "<p>" + esc(text) + "</p>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,"
            + "initial-scale=1\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }
}
