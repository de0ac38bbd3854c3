/*
 * Stand-in for the app's backend server, which cannot be had: a small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver) answering what the app calls through
 * com.zendelia.rongyt.net.ApiService in the BaseBean envelope {code, msg, data}, and the H5 pages
 * WebActivity opens. State lives in Backend (seeded from stubs/server/seed.json), pages in Pages.
 *
 * Start: java -cp <classes and dependencies> server.StandInServer   (port: -Dserver.port, default 8787)
 * Tests: StandInServer s = StandInServer.start(0); System.setProperty("app.baseUrl", s.baseUrl()); ... s.stop();
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** Envelope codes: the values of com.app.common.bean.ServerResponseCode (SUCCESS, LOGIN_EXPIRED), which is not in the build yet. */
    public static final int SUCCESS = 200;
    public static final int LOGIN_EXPIRED = 401;
    public static final int FAILED = 500;
    public static final int NOT_FOUND = 404;
    /** Request header that carries the session token. */
    public static final String TOKEN_HEADER = "token";

    private final HttpServer http;
    private final Backend backend;
    private final Pages pages;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend = new Backend(this, loadSeed());
        pages = new Pages(backend);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on [port] of 127.0.0.1; 0 takes a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StandInServer server = start(Integer.getInteger("server.port", 8787));
        System.out.println("[stand-in server] listening on " + server.baseUrl());
    }

    /** Base URL ending in "/", for the app's app.baseUrl setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued to [phone] for [scene] (1 login, 2 write-off, 4 withdrawal), or null. */
    public String lastSmsCode(String phone, int scene) {
        synchronized (backend) {
            String[] issued = backend.sms.get(phone + "#" + scene);
            return issued == null ? null : issued[0];
        }
    }

    /** How many times the tracking point [code] was reported. */
    public int burialPointCount(int code) {
        synchronized (backend) {
            return backend.burialPoints.getOrDefault(code, 0);
        }
    }

    /** How many files have been uploaded and are stored. */
    public int uploadCount() {
        synchronized (backend) {
            return backend.uploads.size();
        }
    }

    /** The platform audits the channel-entry application [id]: [status] 1 approved, 2 rejected for [remark]. */
    public void auditEntry(String id, int status, String remark) {
        synchronized (backend) {
            Backend.ChannelEntry e = backend.entries.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow();
            e.auditStatus = status;
            e.auditRemark = remark;
        }
    }

    /** Publishes a newer app version; [force] makes apps below it update. */
    public void publishVersion(int code, String publicCode, boolean force, String description) {
        synchronized (backend) {
            Backend.Version v = new Backend.Version();
            v.code = code;
            v.publicCode = publicCode;
            v.forceFlag = force ? 1 : 0;
            v.description = description;
            v.linkUrl = "app/rongyt-" + publicCode + ".apk";
            backend.seed.versions.add(v);
        }
    }

    /** The platform lists a loan product of [productClassify] and [productCategory] for customers with [flair] in [city]. */
    public void listProduct(String productName, int productClassify, int productCategory, int flair, String city) {
        synchronized (backend) {
            Backend.Product p = new Backend.Product();
            p.productId = backend.nextId();
            p.productName = productName;
            p.productType = 1;
            p.productClassify = productClassify;
            p.productCategory = productCategory;
            p.flairList.add(flair);
            p.cityList = "[{\"province\":\"" + city + "\",\"citys\":\"" + city + "\",\"isAll\":false}]";
            p.createTime = Backend.now();
            backend.products.add(p);
        }
    }

    /** seed.json: -Dserver.seed, else stubs/server/ under the working directory or above target/classes. */
    static Backend.Seed loadSeed() {
        List<Path> places = new ArrayList<>();
        if (System.getProperty("server.seed") != null) places.add(Path.of(System.getProperty("server.seed")));
        places.add(Path.of("stubs", "server", "seed.json"));
        try {
            Path classes = Path.of(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            places.add(classes.getParent().getParent().resolve("stubs/server/seed.json"));
        } catch (Exception ignored) {
            // no code source: only the other places count
        }
        for (Path p : places) {
            if (Files.isRegularFile(p)) {
                try {
                    return new Gson().fromJson(Files.readString(p), Backend.Seed.class);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        throw new IllegalStateException("stand-in server: seed.json not found in " + places + " (set -Dserver.seed)");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] out;
        try {
            synchronized (backend) {
                Req r = Req.read(ex);
                Backend.Route route = backend.api.get(r.path);
                Backend.Upload upload = backend.uploads.get(r.path);
                if (route != null) {
                    out = envelope(r, route).getBytes(StandardCharsets.UTF_8);
                } else if (r.path.startsWith("h5/") || r.path.startsWith("s/")) {
                    type = "text/html;charset=utf-8";
                    out = pages.page(r).getBytes(StandardCharsets.UTF_8);
                } else if (upload != null) {
                    type = upload.path.endsWith("pdf") ? "application/pdf" : upload.path.endsWith("png") ? "image/png" : "image/jpeg";
                    out = upload.bytes;
                } else if (backend.seed.versions.stream().anyMatch(v -> r.path.equals(v.linkUrl))) {
                    // the installer download: a marker body, as no package of the app exists here
                    type = "application/vnd.android.package-archive";
                    out = ("stand-in package " + r.path).getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 404;
                    out = json(NOT_FOUND, "接口不存在：" + r.path, null).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            type = "application/json;charset=utf-8";
            out = json(FAILED, "服务器错误：" + e, null).getBytes(StandardCharsets.UTF_8);
        }
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            ex.getResponseBody().write(out);
        }
    }

    private String envelope(Req r, Backend.Route route) {
        Backend.User user = backend.byToken(r.header(TOKEN_HEADER));
        if (route.auth() && user == null) return json(LOGIN_EXPIRED, "登录已过期，请重新登录", null);
        try {
            return json(SUCCESS, "success", route.handler().call(r, user));
        } catch (Backend.Fail f) {
            return json(f.code, f.getMessage(), null);
        }
    }

    private String json(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return backend.gson.toJson(body);
    }

    /** One request: path without the leading "/" (doubled slashes merged) and its parameters in one object. */
    static final class Req {
        record Part(String name, String filename, byte[] bytes) {}

        final String method, path, rawQuery;
        final Headers headers;
        final JsonObject params = new JsonObject();
        final List<Part> parts = new ArrayList<>();

        private Req(String method, String path, String rawQuery, Headers headers) {
            this.method = method;
            this.path = path;
            this.rawQuery = rawQuery;
            this.headers = headers;
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        static Req read(HttpExchange ex) throws IOException {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceAll("/+", "/");
            Req r = new Req(ex.getRequestMethod(), path.replaceFirst("^/", ""), ex.getRequestURI().getRawQuery(), ex.getRequestHeaders());
            byte[] body = ex.getRequestBody().readAllBytes();
            // A query keeps a literal '+' (it is not a space there).
            r.fields(r.rawQuery, false);
            String type = Objects.requireNonNullElse(r.header("Content-Type"), "").toLowerCase();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                r.fields(new String(body, StandardCharsets.UTF_8), true);
            } else if (type.startsWith("multipart/form-data")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.header("Content-Type"));
                if (m.find()) r.multipart(body, m.group(1));
            } else if (body.length > 0 && type.contains("json")) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> r.params.add(e.getKey(), e.getValue()));
            }
            return r;
        }

        private void fields(String text, boolean form) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
                params.addProperty(decode(key, form), decode(value, form));
            }
        }

        private static String decode(String s, boolean form) {
            try {
                return URLDecoder.decode(form ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length + 2;
                int next = indexOf(body, delimiter, start);
                int headEnd = indexOf(body, blank, start);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + blank.length, next - 2);
                String name = attribute(head, "name"), filename = attribute(head, "filename");
                if (filename == null) params.addProperty(name, new String(content, StandardCharsets.UTF_8));
                else if (!filename.isEmpty()) parts.add(new Part(name, filename, content));
                at = next;
            }
        }

        private static String attribute(String head, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
