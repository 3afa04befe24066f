/*
 * Stand-in for the app's api.php server (the PHP back end behind URLs.ServerUrl, which cannot be
 * had). A small working HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) with its data
 * in memory, seeded from seed.json next to this file. Every reply is computed from the store and
 * the request: lists are filtered (catid, typeid, title, linkage options, dates) and paged
 * (page/num; code 50 past the last page), members register, log in and own records that they can
 * list, add and delete, loginKeys are checked (401 when unknown).
 *
 * Requests: any path ending in "api.php" with op/act (and other parameters) in the query string;
 * POST bodies are JSON text (text/plain or application/json), form bodies, or multipart (upload,
 * part "file"). Files uploaded are served back at <root>uploads/<name>; content pages at
 * <root>content/<id>.html (the url/appurl of content rows when the data gives none).
 *
 * Use: StubServer.start() / start(port) returns the base URL (http://127.0.0.1:PORT/api.php/, the
 * value for -Dgrirms.server, i.e. URLs.ServerUrl); stop() ends it (a later start reloads the data);
 * lastCode(mobileOrEmail) gives the SMS / e-mail code last issued. main([port]) prints the base URL.
 * -Dgrirms.server.data=FILE reads another data file. Seeded sessions: loginKey "seedpersonkey01"
 * (person zhangsan01), "seedcompanykey02" (certified company qiche2020), "seeduncertifiedkey04".
 *
 * Keys chosen for reply beans missing from the tree (read off the callers' getters):
 *  - HomeTabBean, PolicyTabBean, SupplyBean (categorylist): data[] {catid, catname, modelid,
 *    parentid, appicon, appdescription, usable_type, apptemplate, apporder, listorder}.
 *  - HomeListBean, PolicyListBean, SupplyListBean, KeJiBean (content lists): data[] of content rows
 *    {id, catid, typeid, title, thumb, description, keywords, url, appurl, inputtime, updatetime,
 *    copyfrom, username, userid, companyname, price, unit, goodscatid, telephone, content, ...}.
 *  - EnterpriseBean (companylist): data[] {userid, companyname, legalperson, telephone, address,
 *    logo, username}.
 *  - ExpertBean / NanTiDataBean (zixunanswerlist): data[] {dataid, formid, title, fabutime, state}.
 *  - ExpertDetailBodyBean / NanTiDetailBean (zixunanswerinfo): data {dataid, formid, title,
 *    fabutime, qiyename, content, shenheren, shenhetime (kept "false" when not replied, sent ""), replycontent,
 *    state, files (String holding a JSON array [{url, alt}])}.
 *  - EmploymentRecordBean (member/positionlist): data[] {dataid, positionid, positionname,
 *    companyname, datetime, money, state, name}.
 *  - BaoMingListBean / BaoJiaListBean (formguidelist 25 / 21): data[] {dataid, title, companyname,
 *    datetime, state}.
 *  - BaorecodeBean (formguideinfo, sign-up 25): data {linkman, email, linktel, beizhu,
 *    registertype ("个人"/"企业"), logo, companyname, companylinkman, companyaddress, trainlinkman,
 *    telephone, linkemail, lianxitel, detailaddress, starttime, activetime, thumb, title,
 *    description, price, content}.
 *  - BaoJiaDetailBean (formguideinfo, quote 21): data {goodstitle, title, content, linkman, linktel,
 *    companyname, imagelist[{url, alt}]}.
 *  - BaoJiaChuDetailBean (member/baojiainfo): data {title, goodstitle, content, linkman, linktel,
 *    companyname, baojiaimage (String holding a JSON object {"0":{url, alt}, ...})}.
 *  - ProjectShenBaoBean (formguideinfo, declaration 22): the shape of SDetailBean: data
 *    {projectinfo{..., imagelist[{url, alt}]}, username, state, dataid, title, shoukuanlist[...],
 *    zhichulist[..., imagelist]}; zijintypename is text.
 *  - member/positioninfo: data = the job row (ManageBean.DataBean keys) plus the application's
 *    state and datetime as applystate / applytime.
 * Requests read: checkexist {account} (also username/mobile/email); zixunansweradd {loginKey,
 * formid, title, content, files (array or JSON text of [{url, alt}])}.
 */
package com.solvovan.grirms_autoparts.stub_server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Id key of each table of the data file; rows without one get the next free number. */
    private static final String[][] ID_KEYS = {{"content", "id"}, {"users", "userid"}, {"records", "dataid"},
            {"applications", "dataid"}, {"productions", "dataid"}, {"questions", "dataid"}, {"points", "id"},
            {"metals", "id"}, {"resumes", "id"}};
    /** Request parameters that filter content rows by a field of the same name (linkage ids or names). */
    private static final String[] OPTION_FILTERS = {"classify", "type", "mode", "people", "traincat", "background",
            "experience", "salary", "province", "industry", "goodscatid"};

    /** contentlist / serverlist acts that list content rows (all filtered the same way by the parameters given). */
    private static final Set<String> CONTENT_ACTS = new HashSet<>(Arrays.asList("list", "gettitle", "getgoods", "getgoodslist",
            "getgoodstitle", "getserveropt", "gettraining", "getrecruit", "getexhibition"));

    /**
     * Time fields that the callers of a reply (op/act, or op/act/catid) show as they come, with the form they show:
     * there the reply sends that text ("" when there is no time, as "false" for a question not answered yet).
     * Other time fields stay seconds stamps, which their callers convert (DateUtil, TimeUtils).
     */
    private static final String[][] SHOWN_TIMES = {
            {"pay/pointlog", "yyyy-MM-dd HH:mm", "addtime"},
            {"member/baojialist", "yyyy-MM-dd", "datetime"},
            {"member/positionlist", "yyyy-MM-dd", "datetime"},
            {"positionlist/resume", "yyyy-MM-dd", "datetime"},
            {"positionlist/positionlist", "yyyy-MM-dd", "inputtime"},
            {"formguide/formguidelist", "yyyy-MM-dd", "datetime"},
            {"formguide/formguideinfo", "yyyy-MM-dd", "datetime", "daokuantime", "begintime", "endtime", "starttime"},
            {"zixunanswer/zixunanswerlist", "yyyy-MM-dd HH:mm", "fabutime"},
            {"zixunanswer/zixunanswerinfo", "yyyy-MM-dd HH:mm", "fabutime", "shenhetime"},
            {"member/zixunanswerlist", "yyyy-MM-dd HH:mm", "fabutime"},
            {"member/zixunanswerinfo", "yyyy-MM-dd HH:mm", "fabutime", "shenhetime"},
            {"metallist/list", "yyyy-MM-dd", "inputtime"},
            {"serverlist/gettitle", "yyyy-MM-dd", "inputtime"},
            {"contentlist/gettitle/78", "yyyy-MM-dd", "inputtime"},
            {"contentlist/list/66", "yyyy-MM-dd", "inputtime"},
            {"contentlist/list/71", "yyyy-MM-dd", "inputtime"},
            {"contentlist/list/78", "yyyy-MM-dd", "inputtime"},
            {"contentlist/list/69", "yyyy-MM-dd", "inputtime"},
            {"contentlist/list/70", "yyyy-MM-dd", "inputtime"},
            {"contentlist/list/79", "yyyy-MM-dd", "inputtime"}};

    private static StubServer current;

    private final HttpServer http;
    private final String root;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private JsonObject linkage = new JsonObject();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> typeParent = new HashMap<>();
    private final Map<String, String> optionName = new HashMap<>();
    private final Map<String, String> optionParent = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1;

    // ---------------------------------------------------------------- life cycle

    /** Starts the server on a free port (once) and returns its base URL, e.g. http://127.0.0.1:PORT/api.php/. */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (current == null) {
            current = new StubServer(port);
        }
        return current.root + "api.php/";
    }

    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            current = null;
        }
    }

    /** Forgets what runs added, changed or deleted: the data is read again from the seed. */
    public static synchronized void reset() {
        synchronized (current) {
            current.tables.clear();
            current.sessions.clear();
            current.codes.clear();
            current.typeParent.clear();
            current.optionName.clear();
            current.optionParent.clear();
            current.files.clear();
            current.nextId = 1;
            try {
                current.load(JsonParser.parseString(readSeed()).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The last SMS or e-mail code issued for this mobile number or address, or null. */
    public static synchronized String lastCode(String mobileOrEmail) {
        if (current == null) {
            return null;
        }
        synchronized (current) {
            return current.codes.get(mobileOrEmail);
        }
    }

    /** Starts on the port given as the first argument (or a free one) and prints the base URL. */
    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private StubServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            load(JsonParser.parseString(readSeed()).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /** The file named by -Dgrirms.server.data, else seed.json on the class path, else stubs/... in the working directory or above. */
    private static String readSeed() throws IOException {
        String file = System.getProperty("grirms.server.data");
        if (file == null) {
            InputStream in = StubServer.class.getResourceAsStream("seed.json");
            if (in != null) {
                try (InputStream s = in) {
                    return new String(readAll(s), StandardCharsets.UTF_8);
                }
            }
            Path p = Paths.get("stubs/com/solvovan/grirms_autoparts/stub_server/seed.json").toAbsolutePath();
            for (Path dir = Paths.get("").toAbsolutePath(); !Files.exists(p) && dir.getParent() != null; dir = dir.getParent()) {
                p = dir.getParent().resolve("stubs/com/solvovan/grirms_autoparts/stub_server/seed.json");
            }
            file = p.toString();
        }
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    private void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray() || e.getKey().startsWith("_")) {
                continue;
            }
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                JsonObject o = row.getAsJsonObject();
                int copies = o.has("_copies") ? o.get("_copies").getAsInt() : 0;
                if (copies == 0) {
                    t(e.getKey()).add(o);
                }
                for (int n = 1; n <= copies; n++) {
                    t(e.getKey()).add(numbered(o, n));
                }
            }
        }
        if (seed.has("linkage")) {
            linkage = seed.getAsJsonObject("linkage");
            for (Map.Entry<String, JsonElement> act : linkage.entrySet()) {
                for (Map.Entry<String, JsonElement> group : act.getValue().getAsJsonObject().entrySet()) {
                    indexOptions(group.getValue().getAsJsonArray(), "0");
                }
            }
        }
        if (seed.has("files")) {
            for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
                files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
            }
        }
        for (String[] k : ID_KEYS) {
            for (JsonObject o : t(k[0])) {
                nextId = Math.max(nextId, num(s(o, k[1])) + 1);
            }
        }
        for (String[] k : ID_KEYS) {
            for (JsonObject o : t(k[0])) {
                if (s(o, k[1]).isEmpty()) {
                    o.addProperty(k[1], String.valueOf(nextId++));
                }
            }
        }
        for (JsonObject u : t("users")) {
            if (!s(u, "_loginKey").isEmpty()) {
                sessions.put(s(u, "_loginKey"), s(u, "userid"));
            }
        }
        for (JsonObject c : t("categories")) {
            for (JsonElement type : arr(c, "types")) {
                for (JsonElement child : arr(type.getAsJsonObject(), "children")) {
                    typeParent.put(s(child.getAsJsonObject(), "typeid"), s(type.getAsJsonObject(), "typeid"));
                }
            }
        }
    }

    /** Copy n of a row marked "_copies": "{n}" in its strings becomes n, inputtime steps back an hour each. */
    private static JsonObject numbered(JsonObject o, int n) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                v = new JsonPrimitive(v.getAsString().replace("{n}", String.valueOf(n)));
            }
            if (!e.getKey().equals("_copies")) {
                c.add(e.getKey(), v);
            }
        }
        if (num(s(c, "inputtime")) > 0) {
            c.addProperty("inputtime", String.valueOf(num(s(c, "inputtime")) - (n - 1) * 3600L));
        }
        return c;
    }

    private void indexOptions(JsonArray options, String parent) {
        for (JsonElement e : options) {
            JsonArray o = e.getAsJsonArray();
            optionName.put(o.get(0).getAsString(), o.get(1).getAsString());
            optionParent.put(o.get(0).getAsString(), parent);
            if (o.size() > 2) {
                indexOptions(o.get(2).getAsJsonArray(), o.get(0).getAsString());
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        // Every reply closes its connection: the app's clients reuse pooled connections and never retry.
        ex.getResponseHeaders().set("Connection", "close");
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body;
            String type = "application/json; charset=utf-8";
            int status = 200;
            synchronized (this) {
                if (path.endsWith("api.php")) {
                    Req r = new Req(ex);
                    body = GSON.toJson(shown(r, api(r))).getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("/uploads/") && files.containsKey(path.substring(9))) {
                    body = files.get(path.substring(9));
                    type = mime(path);
                } else if (path.startsWith("/content/") && find(t("content"), "id", path.replaceAll("\\D", "")) != null) {
                    JsonObject c = find(t("content"), "id", path.replaceAll("\\D", ""));
                    body = ("<html><head><meta charset=\"utf-8\"><title>" + s(c, "title") + "</title></head><body><h1>"
                            + s(c, "title") + "</h1>" + s(c, "content") + "</body></html>").getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else {
                    body = "not found".getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                    status = 404;
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] b = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        } finally {
            ex.close();
        }
    }

    private static String mime(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
    }

    /** One request: query string, JSON / form body fields and multipart parts, merged. */
    private static class Req {
        final JsonObject p = new JsonObject();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, byte[]> fileData = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) {
                multipart(body, "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
                return;
            }
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    p.add(e.getKey(), e.getValue());
                }
            } else if (text.contains("=")) {
                form(text);
            }
        }

        private void form(String s) throws IOException {
            if (s == null) {
                return;
            }
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    p.addProperty(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }

        private void multipart(byte[] b, String boundary) {
            byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(b, sep, 0);
            while (at >= 0) {
                int start = at + sep.length + 2;
                int next = indexOf(b, sep, start);
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next) {
                    break;
                }
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(b, headEnd + 4, next - 2);
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\"")) {
                    fileNames.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                    fileData.put(name, data);
                } else {
                    p.addProperty(name, new String(data, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        String s(String k) {
            JsonElement v = p.get(k);
            return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString().trim() : v.toString();
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        int i(String k, int def) {
            try {
                return has(k) ? (int) Double.parseDouble(s(k)) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    // ---------------------------------------------------------------- routing

    private JsonObject api(Req r) {
        String op = r.s("op");
        String act = r.s("act");
        switch (op) {
            case "categorylist":
                return list(filter(sorted(t("categories"), "listorder", false),
                        c -> Arrays.asList(s(c, "position").split(",")).contains(r.s("position"))), this::category);
            case "categorytwolist":
                return list(filter(sorted(t("categories"), "listorder", false),
                        c -> s(c, "parentid").equals(r.s("parentid"))), this::categoryWithChildren);
            case "contentlist":
            case "serverlist":
                if (act.equals("judgeresume") || act.equals("applyposition")) {
                    return apply(r, act.equals("applyposition"));
                }
                return CONTENT_ACTS.contains(act) ? page(r, content(r), this::show) : reply(0, "未知接口 " + op + "/" + act, null);
            case "cloudservices":
                return page(r, filter(sorted(t("records"), "datetime", true), x -> s(x, "modelid").equals("17")
                        && s(x, "if_gongkai").equals("1") && has(x, r.s("title"), "title", "suqiuinfo")), this::view);
            case "pageinfo": {
                JsonObject page = find(t("pages"), "catid", r.s("catid"));
                return page == null ? reply(105, "暂无数据", null) : reply(100, "请求成功", view(page));
            }
            case "get_linkage":
                return linkage.has(act) ? reply(100, "请求成功", options(act)) : reply(50, "暂无数据", null);
            case "companylist":
                return page(r, filter(t("users"), u -> s(u, "registertype").equals("2") && s(u, "companystatus").equals("10")
                        && has(u, r.s("companyname"), "companyname")), this::company);
            case "metallist":
                return metals(r, act);
            case "forgersmsnew":
                return sendCode(r.s("mobile"));
            case "sms_idcheck":
                return checkCode(r.s("mobile"), r.s("mobile_verify"));
            case "sendemail":
                return act.equals("send") ? sendCode(r.s("email")) : checkCode(r.s("email"), r.s("code"));
            case "member":
                return member(r, act);
            case "pay": {
                JsonObject u = user(r);
                if (u == null) {
                    return expired();
                }
                JsonObject data = new JsonObject();
                data.addProperty("point", s(u, "point").isEmpty() ? "0" : s(u, "point"));
                data.add("pointlist", array(filter(sorted(t("points"), "addtime", true), x -> same(x, u)), this::view));
                return reply(100, "请求成功", data);
            }
            case "positionlist":
                return positions(r, act);
            case "formguide":
                return formguide(r, act);
            case "productionmgt":
                return production(r, act);
            case "zixunanswer":
                return questions(r, act, null);
            case "app_version": {
                String type = r.has("app_type") ? r.s("app_type") : "1";
                JsonObject v = find(t("app_version"), "app_type", type);
                if (v == null) {
                    return reply(50, "暂无版本信息", null);
                }
                JsonObject data = view(v);
                data.addProperty("app_is_up", (int) num(s(v, "app_is_up")));
                return reply(100, "请求成功", data);
            }
            default:
                return reply(0, "未知接口 " + op + "/" + act, null);
        }
    }

    // ---------------------------------------------------------------- members

    private JsonObject member(Req r, String act) {
        switch (act) {
            case "checkexist": {
                String account = first(r, "account", "username", "mobile", "email");
                JsonObject u = account.isEmpty() ? null : findUser(x -> account.equals(s(x, "username"))
                        || account.equals(s(x, "mobile")) || account.equals(s(x, "email")));
                if (u == null) {
                    return reply(105, "该账号不存在", null);
                }
                JsonObject data = new JsonObject();
                data.addProperty("userid", num(s(u, "userid")));
                return reply(100, "账号存在", data);
            }
            case "checkfield": {
                String taken = taken(r, null);
                return taken == null ? reply(100, "可以注册", null) : reply(0, taken, null);
            }
            case "register":
                return register(r);
            case "login": {
                String name = r.s("username");
                JsonObject u = name.isEmpty() ? null : findUser(x -> (name.equals(s(x, "username")) || name.equals(s(x, "mobile"))
                        || name.equals(s(x, "email"))) && r.s("password").equals(s(x, "password")));
                if (u == null) {
                    return reply(0, "用户名或密码错误", null);
                }
                JsonObject data = new JsonObject();
                data.addProperty("loginKey", newKey(u));
                data.addProperty("registertype", s(u, "registertype"));
                return reply(100, "登录成功", data);
            }
            case "repassword": {
                JsonObject u = find(t("users"), "userid", r.s("userid"));
                if (u == null) {
                    return reply(105, "该账号不存在", null);
                }
                if (!r.has("password")) {
                    return reply(0, "请输入新密码", null);
                }
                u.addProperty("password", r.s("password"));
                return reply(100, "修改成功", null);
            }
            case "upload": {
                if (!r.fileData.containsKey("file")) {
                    return reply(0, "没有上传文件", null);
                }
                String name = (nextId++) + "_" + r.fileNames.get("file").replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(name, r.fileData.get("file"));
                JsonObject data = new JsonObject();
                data.addProperty("url", root + "uploads/" + name);
                return reply(100, "上传成功", data);
            }
            default:
                break;
        }
        JsonObject u = user(r);
        if (u == null) {
            return expired();
        }
        String uid = s(u, "userid");
        switch (act) {
            case "bindmobile":
            case "bindemail": {
                String field = act.equals("bindmobile") ? "mobile" : "email";
                String value = r.s(field);
                if (value.isEmpty() || !r.s("code").equals(codes.get(value))) {
                    return reply(0, "验证码错误", null);
                }
                if (findUser(x -> value.equals(s(x, field)) && !same(x, u)) != null) {
                    return reply(0, "已被其他账号绑定", null);
                }
                codes.remove(value);
                u.addProperty(field, value);
                return reply(100, "修改成功", null);
            }
            case "userinfo":
                return reply(100, "请求成功", userView(u));
            case "edit":
                for (String f : new String[]{"thumb", "linkman", "sex", "birthday", "companyname", "legalperson", "address",
                        "telephone", "taxpayernum"}) {
                    if (r.has(f) && !(f.equals("sex") && r.i(f, 0) == 0)) {
                        u.addProperty(f, f.equals("sex") ? String.valueOf(r.i(f, 0)) : r.s(f));
                    }
                }
                return reply(100, "修改成功", null);
            case "signuplist":
            case "baojialist": {
                String model = act.equals("signuplist") ? "25" : "21";
                List<JsonObject> rows = filter(sorted(t("records"), "datetime", true), x -> s(x, "modelid").equals(model)
                        && uid.equals(owner(x)) && visible(x, u));
                return page(r, filter(mapAll(rows, this::view), x -> has(x, r.s("keyword"), "title", "linkman", "username")), x -> x);
            }
            case "signupdel":
                return hide(r, u, "dataids", "dataid", t("records"), x -> same(x, u) || uid.equals(owner(x)));
            case "signupinfo":
            case "baojiainfo": {
                JsonObject x = find(t("records"), "dataid", r.s("dataid"));
                return x == null || !(same(x, u) || uid.equals(owner(x))) ? reply(105, "暂无数据", null)
                        : reply(100, "请求成功", act.equals("signupinfo") ? signupDetail(x) : quoteDetail(x));
            }
            case "positionlist": {
                List<JsonObject> rows = filter(sorted(t("applications"), "datetime", true), x -> same(x, u) && visible(x, u));
                // A member without applications gets code 100 and no data (QiuzhiActivity reads it so).
                return rows.isEmpty() ? reply(100, "暂无数据", null) : page(r, rows, this::applicationView);
            }
            case "positiondel":
                return hide(r, u, "positionids", "positionid", t("applications"), x -> same(x, u));
            case "positioninfo": {
                JsonObject job = find(t("content"), "id", r.s("positionid"));
                if (job == null) {
                    return reply(105, "暂无数据", null);
                }
                JsonObject data = show(job);
                for (JsonObject a : t("applications")) {
                    if (same(a, u) && s(a, "positionid").equals(s(job, "id"))) {
                        data.addProperty("applystate", s(a, "state"));
                        data.addProperty("applytime", s(a, "datetime"));
                    }
                }
                return reply(100, "请求成功", data);
            }
            case "zixunanswerlist":
            case "zixunanswerinfo":
                return questions(r, act, u);
            default:
                return reply(0, "未知接口 member/" + act, null);
        }
    }

    private JsonObject register(Req r) {
        if (!r.has("username") || !r.has("password")) {
            return reply(0, "用户名和密码不能为空", null);
        }
        String taken = taken(r, null);
        if (taken != null) {
            return reply(0, taken, null);
        }
        if (!r.has("mobile") || !r.s("code").equals(codes.get(r.s("mobile")))) {
            return reply(0, "验证码错误", null);
        }
        codes.remove(r.s("mobile"));
        boolean company = r.s("registertype").equals("2");
        JsonObject u = new JsonObject();
        u.addProperty("userid", String.valueOf(nextId++));
        for (String f : new String[]{"username", "password", "mobile", "email", "linkman", "companyname", "legalperson", "taxpayernum"}) {
            u.addProperty(f, r.s(f));
        }
        u.addProperty("registertype", company ? "2" : "1");
        u.addProperty("companystatus", company ? "20" : "0");
        u.addProperty("sex", "3");
        u.addProperty("birthday", "");
        u.addProperty("thumb", "");
        u.addProperty("point", "0");
        u.addProperty("regdate", String.valueOf(now()));
        t("users").add(u);
        JsonObject data = new JsonObject();
        data.addProperty("loginKey", newKey(u));
        return reply(100, "注册成功", data);
    }

    /** The message for the first of username/mobile/email (and company name) already held by another member. */
    private String taken(Req r, JsonObject self) {
        String[][] fields = {{"username", "用户名已存在"}, {"mobile", "手机号已被注册"}, {"email", "邮箱已被注册"},
                {"companyname", "企业名称已被注册"}};
        for (String[] f : fields) {
            String v = r.s(f[0]);
            if (!v.isEmpty() && findUser(x -> v.equals(s(x, f[0])) && x != self) != null) {
                return f[1];
            }
        }
        return null;
    }

    private JsonObject sendCode(String to) {
        if (to.isEmpty()) {
            return reply(0, "请输入手机号或邮箱", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(to, code);
        System.out.println("[stub server] code for " + to + ": " + code);
        return reply(100, "发送成功", null);
    }

    private JsonObject checkCode(String to, String code) {
        return !to.isEmpty() && code.equals(codes.get(to)) ? reply(100, "验证成功", null) : reply(0, "验证码错误", null);
    }

    private String newKey(JsonObject u) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, s(u, "userid"));
        return key;
    }

    private JsonObject user(Req r) {
        String uid = sessions.get(r.s("loginKey"));
        return uid == null ? null : find(t("users"), "userid", uid);
    }

    private JsonObject userView(JsonObject u) {
        JsonObject v = view(u);
        v.remove("point");
        v.addProperty("registertype", (int) num(s(u, "registertype")));
        v.addProperty("companystatus", (int) num(s(u, "companystatus")));
        return v;
    }

    private JsonObject company(JsonObject u) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"userid", "username", "companyname", "legalperson", "address", "linkman"}) {
            v.addProperty(f, s(u, f));
        }
        v.addProperty("telephone", s(u, "telephone").isEmpty() ? s(u, "mobile") : s(u, "telephone"));
        v.addProperty("logo", abs(s(u, "thumb")));
        return v;
    }

    // ---------------------------------------------------------------- jobs and resumes

    /** serverlist/judgeresume (check only) and serverlist/applyposition: 50 no resume, 60 already applied. */
    private JsonObject apply(Req r, boolean submit) {
        JsonObject u = user(r);
        if (u == null) {
            return expired();
        }
        JsonObject resume = find(t("resumes"), "userid", s(u, "userid"));
        if (resume == null) {
            return reply(50, "请先完善简历", null);
        }
        for (JsonObject a : t("applications")) {
            if (same(a, u) && s(a, "positionid").equals(r.s("positionid"))) {
                return reply(60, "已投递过简历", null);
            }
        }
        JsonObject job = find(t("content"), "id", r.s("positionid"));
        if (job == null) {
            return reply(105, "该职位不存在", null);
        }
        if (!submit) {
            JsonObject data = new JsonObject();
            data.addProperty("resumename", s(resume, "title"));
            return reply(100, "可以投递", data);
        }
        JsonObject a = new JsonObject();
        a.addProperty("dataid", String.valueOf(nextId++));
        a.addProperty("userid", s(u, "userid"));
        a.addProperty("username", s(u, "username"));
        a.addProperty("positionid", s(job, "id"));
        a.addProperty("positionname", r.has("positionname") ? r.s("positionname") : s(job, "title"));
        a.addProperty("name", r.has("name") ? r.s("name") : s(resume, "title"));
        a.addProperty("money", r.has("money") ? r.s("money") : s(job, "salary_low") + "-" + s(job, "salary_high"));
        a.addProperty("datetime", String.valueOf(now()));
        a.addProperty("ip", "127.0.0.1");
        a.addProperty("state", "1");
        a.addProperty("is_deleted", "0");
        t("applications").add(a);
        return reply(100, "投递成功", null);
    }

    private JsonObject applicationView(JsonObject a) {
        JsonObject v = view(a);
        JsonObject job = find(t("content"), "id", s(a, "positionid"));
        v.addProperty("companyname", job == null ? "" : s(job, "companyname"));
        JsonObject resume = find(t("resumes"), "userid", s(a, "userid"));
        if (resume != null) {
            v.add("userinfo", resumeView(resume));
        }
        return v;
    }

    private JsonObject resumeView(JsonObject resume) {
        JsonObject v = view(resume);
        for (String f : new String[]{"highlights", "content", "educationinfo"}) {
            if (v.has(f) && !v.get(f).isJsonPrimitive()) {
                v.addProperty(f, v.get(f).toString());
            }
        }
        return v;
    }

    private JsonObject positions(Req r, String act) {
        JsonObject u = user(r);
        if (u == null) {
            return expired();
        }
        String uid = s(u, "userid");
        switch (act) {
            case "positionlist":
                return page(r, filter(sorted(t("content"), "inputtime", true), x -> s(x, "catid").equals("39") && same(x, u)), this::show);
            case "resume":
                return page(r, filter(sorted(t("applications"), "datetime", true), a -> uid.equals(owner(a)) && visible(a, u)
                        && (!r.has("state") || r.s("state").equals(s(a, "state"))) && has(a, r.s("position"), "positionname")),
                        this::applicationView);
            case "resumeinfo": {
                JsonObject resume = find(t("resumes"), "userid", r.s("userid"));
                return resume == null ? reply(105, "暂无简历", null) : reply(100, "请求成功", resumeView(resume));
            }
            default:
                return reply(0, "未知接口 positionlist/" + act, null);
        }
    }

    // ---------------------------------------------------------------- member records

    private JsonObject formguide(Req r, String act) {
        JsonObject u = user(r);
        if (u == null) {
            return expired();
        }
        switch (act) {
            case "formguidelist": {
                List<JsonObject> rows = filter(sorted(t("records"), "datetime", true), x -> same(x, u) && visible(x, u)
                        && (!r.has("modelid") || r.s("modelid").equals(s(x, "modelid")))
                        && (!r.has("state") || r.s("state").equals(s(x, "state"))));
                return page(r, filter(mapAll(rows, this::view), x -> has(x, first(r, "title", "keyword"), "title")), x -> x);
            }
            case "formguideinfo": {
                JsonObject x = find(t("records"), "dataid", r.s("dataid"));
                if (x == null || !(same(x, u) || s(u, "userid").equals(owner(x)))) {
                    return reply(105, "暂无数据", null);
                }
                switch (s(x, "modelid")) {
                    case "25":
                        return reply(100, "请求成功", signupRecord(x));
                    case "21":
                        return reply(100, "请求成功", quoteRecord(x));
                    case "22":
                        return reply(100, "请求成功", declaration(x));
                    default:
                        return reply(100, "请求成功", view(x));
                }
            }
            case "delformguide":
                return hide(r, u, "dataids", "dataid", t("records"), x -> same(x, u)
                        && (!r.has("modelid") || r.s("modelid").equals(s(x, "modelid"))));
            default:
                return reply(0, "未知接口 formguide/" + act, null);
        }
    }

    /** The content row a record refers to (training for sign-ups, goods for quotes, job for applications). */
    private JsonObject target(JsonObject x) {
        return find(t("content"), "id", s(x, x.has("positionid") ? "positionid" : "contentid"));
    }

    /** The member who owns the content a record refers to (receives the sign-up, quote or application). */
    private String owner(JsonObject x) {
        JsonObject c = target(x);
        return c == null ? "" : s(c, "userid");
    }

    /** Member record row for lists: its own fields, the referred content's title and company, the sender's name. */
    private JsonObject view(JsonObject x) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : x.entrySet()) {
            if (!e.getKey().startsWith("_") && !e.getKey().equals("password")) {
                v.add(e.getKey(), e.getValue());
            }
        }
        for (String f : new String[]{"thumb", "logo", "appicon", "app_url", "url", "appurl"}) {
            if (v.has(f) && v.get(f).isJsonPrimitive()) {
                v.addProperty(f, abs(s(v, f)));
            }
        }
        for (String f : new String[]{"imagelist", "images"}) {
            if (v.has(f) && v.get(f).isJsonArray()) {
                v.add(f, images(v.getAsJsonArray(f)));
            }
        }
        JsonObject c = x.has("contentid") ? target(x) : null;
        if (c != null) {
            putIfAbsent(v, "title", s(c, "title"));
            putIfAbsent(v, "trainname", s(c, "title"));
            putIfAbsent(v, "companyname", s(c, "companyname"));
        }
        JsonObject sender = x.has("dataid") ? find(t("users"), "userid", s(x, "userid")) : null;
        if (sender != null) {
            putIfAbsent(v, "username", s(sender, "username"));
            putIfAbsent(v, "mobile", s(x, "linktel").isEmpty() ? s(sender, "mobile") : s(x, "linktel"));
        }
        return v;
    }

    private JsonObject signupDetail(JsonObject x) {
        JsonObject train = target(x);
        JsonObject owner = train == null ? null : find(t("users"), "userid", s(train, "userid"));
        JsonObject data = new JsonObject();
        data.add("apply", pick(x, "linkman", "email", "linktel", "beizhu", "trainid"));
        data.getAsJsonObject("apply").addProperty("trainid", s(x, "contentid"));
        JsonObject signup = pick(train == null ? new JsonObject() : show(train), "title", "content", "thumb", "detailaddress",
                "activetime", "activitytime", "price", "linkman", "description", "telephone", "linkemail");
        data.add("signup", signup);
        JsonObject company = pick(owner == null ? new JsonObject() : owner, "companyname", "linkman", "address");
        company.addProperty("logo", owner == null ? "" : abs(s(owner, "thumb")));
        data.add("compamy", company);
        return data;
    }

    private JsonObject signupRecord(JsonObject x) {
        JsonObject d = new JsonObject();
        JsonObject apply = signupDetail(x);
        JsonObject sender = find(t("users"), "userid", s(x, "userid"));
        merge(d, apply.getAsJsonObject("signup"));
        d.addProperty("trainlinkman", s(apply.getAsJsonObject("signup"), "linkman"));
        d.addProperty("lianxitel", s(apply.getAsJsonObject("signup"), "telephone"));
        JsonObject train = target(x);
        d.addProperty("starttime", train == null ? "" : s(train, "starttime"));
        merge(d, apply.getAsJsonObject("apply"));
        d.addProperty("registertype", sender != null && s(sender, "registertype").equals("2") ? "企业" : "个人");
        JsonObject company = apply.getAsJsonObject("compamy");
        d.addProperty("companyname", s(company, "companyname"));
        d.addProperty("companylinkman", s(company, "linkman"));
        d.addProperty("companyaddress", s(company, "address"));
        d.addProperty("logo", s(company, "logo"));
        return d;
    }

    private JsonObject quoteRecord(JsonObject x) {
        JsonObject d = view(x);
        JsonObject goods = target(x);
        d.addProperty("goodstitle", goods == null ? "" : s(goods, "title"));
        d.add("imagelist", images(arr(x, "images")));
        d.remove("images");
        return d;
    }

    private JsonObject quoteDetail(JsonObject x) {
        JsonObject d = quoteRecord(x);
        JsonObject map = new JsonObject();
        JsonArray list = d.getAsJsonArray("imagelist");
        for (int i = 0; i < list.size(); i++) {
            map.add(String.valueOf(i), list.get(i));
        }
        d.addProperty("baojiaimage", map.toString());
        return d;
    }

    private JsonObject declaration(JsonObject x) {
        JsonObject info = view(x);
        info.remove("shoukuanlist");
        info.remove("zhichulist");
        JsonObject d = new JsonObject();
        d.add("projectinfo", info);
        for (String f : new String[]{"username", "state", "dataid", "title"}) {
            d.addProperty(f, s(info, f));
        }
        d.add("shoukuanlist", arr(x, "shoukuanlist"));
        JsonArray spend = new JsonArray();
        for (JsonElement e : arr(x, "zhichulist")) {
            JsonObject o = view(e.getAsJsonObject());
            spend.add(o);
        }
        d.add("zhichulist", spend);
        return d;
    }

    /** Deletes (for this member only) the rows whose key is in the comma list named by param. */
    private JsonObject hide(Req r, JsonObject u, String param, String key, List<JsonObject> rows, Predicate<JsonObject> mine) {
        Set<String> ids = new HashSet<>(Arrays.asList(r.s(param).split("\\s*,\\s*")));
        ids.remove("");
        if (ids.isEmpty()) {
            return reply(0, "请选择要删除的记录", null);
        }
        int n = 0;
        for (JsonObject x : rows) {
            if (ids.contains(s(x, key)) && mine.test(x) && visible(x, u)) {
                if (!x.has("_hidden")) {
                    x.add("_hidden", new JsonArray());
                }
                x.getAsJsonArray("_hidden").add(s(u, "userid"));
                n++;
            }
        }
        return n == 0 ? reply(105, "没有可删除的记录", null) : reply(100, "删除成功", null);
    }

    private static boolean visible(JsonObject x, JsonObject u) {
        return !arr(x, "_hidden").contains(new JsonPrimitive(s(u, "userid")));
    }

    private JsonObject production(Req r, String act) {
        JsonObject u = user(r);
        if (u == null) {
            return expired();
        }
        switch (act) {
            case "productionlist": {
                long from = time(r.s("begintime"), false);
                long to = time(r.s("endtime"), true);
                List<String> words = new ArrayList<>();
                for (String f : new String[]{"productionname", "workshopname"}) {
                    if (r.has(f)) {
                        words.add(r.s(f));
                    }
                }
                return page(r, filter(sorted(t("productions"), "date", true), x -> same(x, u)
                        && (words.isEmpty() || words.stream().anyMatch(w -> has(x, w, "productionname", "workshopname")))
                        && within(time(s(x, "date"), false), from, to)), this::view);
            }
            case "addproduction": {
                if (!r.has("productionname") || !r.has("workshopname")) {
                    return reply(0, "请填写车间和产品名称", null);
                }
                JsonObject x = new JsonObject();
                x.addProperty("dataid", String.valueOf(nextId++));
                x.addProperty("userid", s(u, "userid"));
                x.addProperty("username", s(u, "username"));
                for (String f : new String[]{"workshopname", "productionname", "outputvalue", "date"}) {
                    x.addProperty(f, r.s(f));
                }
                x.addProperty("datetime", String.valueOf(now()));
                x.addProperty("state", "1");
                x.addProperty("ip", "127.0.0.1");
                x.addProperty("is_deleted", "0");
                t("productions").add(x);
                return reply(100, "添加成功", null);
            }
            case "delproduction": {
                Set<String> ids = new HashSet<>(Arrays.asList(r.s("dataids").split("\\s*,\\s*")));
                boolean removed = t("productions").removeIf(x -> ids.contains(s(x, "dataid")) && same(x, u));
                return removed ? reply(100, "删除成功", null) : reply(105, "没有可删除的记录", null);
            }
            default:
                return reply(0, "未知接口 productionmgt/" + act, null);
        }
    }

    /** Expert questions and enterprise problems (formid 51 / 52): public list and detail, a member's own, submit. */
    private JsonObject questions(Req r, String act, JsonObject member) {
        switch (act) {
            case "zixunanswerlist": {
                List<JsonObject> rows = filter(sorted(t("questions"), "fabutime", true), x -> s(x, "formid").equals(r.s("formid"))
                        && has(x, r.s("keyword"), "title") && (member == null || same(x, member)
                        && (!r.has("status") || r.s("status").equals(s(x, "state")))));
                JsonObject out = page(r, rows, this::question);
                // The list ends with code 100 and no data (NanTiActivity, ExpertConsultationActivity and the searches read it so).
                return out.get("code").getAsInt() == 50 ? reply(100, "没有更多数据了", null) : out;
            }
            case "zixunanswerinfo": {
                JsonObject x = find(t("questions"), "dataid", r.s("dataid"));
                return x == null || member != null && !same(x, member) ? reply(105, "暂无数据", null) : reply(100, "请求成功", question(x));
            }
            case "zixunansweradd": {
                JsonObject u = user(r);
                if (u == null) {
                    return expired();
                }
                if (!s(u, "registertype").equals("2") || !s(u, "companystatus").equals("10")) {
                    return reply(0, "此模块内容仅向已认证企业用户开放！", null);
                }
                if (!r.has("title") || !r.has("content")) {
                    return reply(0, "请填写标题和内容", null);
                }
                JsonObject x = new JsonObject();
                x.addProperty("dataid", String.valueOf(nextId++));
                x.addProperty("formid", r.has("formid") ? r.s("formid") : "51");
                x.addProperty("userid", s(u, "userid"));
                x.addProperty("title", r.s("title"));
                x.addProperty("content", r.s("content"));
                x.addProperty("qiyename", s(u, "companyname"));
                x.addProperty("fabutime", String.valueOf(now()));
                x.addProperty("state", "1");
                x.addProperty("shenheren", "");
                x.addProperty("shenhetime", "false");
                x.addProperty("replycontent", "");
                JsonElement f = r.p.get("files");
                x.add("files", f == null || f.isJsonNull() ? new JsonArray()
                        : f.isJsonArray() ? f : r.s("files").startsWith("[") ? JsonParser.parseString(r.s("files")) : new JsonArray());
                t("questions").add(x);
                return reply(100, "提交成功", null);
            }
            default:
                return reply(0, "未知接口 zixunanswer/" + act, null);
        }
    }

    private JsonObject question(JsonObject x) {
        JsonObject v = view(x);
        v.addProperty("files", images(arr(x, "files")).toString());
        return v;
    }

    private JsonObject metals(Req r, String act) {
        switch (act) {
            case "selectlist":
                return reply(100, "请求成功", options("metal"));
            case "ldselectlist":
                return reply(100, "请求成功", options("ldmetal"));
            case "list": {
                if (user(r) == null) {
                    return expired();
                }
                String variety = r.s("varietyname");
                String name = optionName.getOrDefault(variety, variety);
                long from = time(r.s("starttime"), false);
                long to = time(r.s("endtime"), true);
                return page(r, filter(sorted(t("metals"), "inputtime", true), x -> (!r.has("catid") || r.s("catid").equals(s(x, "catid")))
                        && (variety.isEmpty() || variety.equals("0") || name.equals(s(x, "varietyname")) || variety.equals(s(x, "varietyid")))
                        && within(num(s(x, "inputtime")), from, to)), this::view);
            }
            default:
                return reply(0, "未知接口 metallist/" + act, null);
        }
    }

    // ---------------------------------------------------------------- content and categories

    /** Content rows filtered by catid (or parent category), typeid (or parent type), title and option fields, newest first. */
    private List<JsonObject> content(Req r) {
        String catid = r.s("catid");
        String typeid = r.s("typeid");
        long from = time(r.s("starttime"), false);
        long to = time(r.s("endtime"), true);
        Set<String> benefits = new HashSet<>(Arrays.asList(r.s("benefit").split("\\s*,\\s*")));
        benefits.removeAll(Arrays.asList("", "0"));
        return filter(sorted(t("content"), "inputtime", true), x -> {
            if (!catid.isEmpty() && !catid.equals(s(x, "catid")) && !catid.equals(parentCat(s(x, "catid")))) {
                return false;
            }
            if (!typeid.isEmpty() && !typeid.equals("0") && !typeid.equals(s(x, "typeid")) && !typeid.equals(typeParent.get(s(x, "typeid")))) {
                return false;
            }
            for (String f : OPTION_FILTERS) {
                String want = r.s(f);
                if (!want.isEmpty() && !want.equals("0") && !matchesOption(s(x, f), want)) {
                    return false;
                }
            }
            if (!Arrays.asList(s(x, "benefit").split("\\s*,\\s*")).containsAll(benefits)) {
                return false;
            }
            boolean span = !s(x, "starttime").isEmpty() && !s(x, "endtime").isEmpty();
            if (span ? (from >= 0 && time(s(x, "endtime"), true) < from) || (to >= 0 && time(s(x, "starttime"), false) > to)
                    : !within(num(s(x, "inputtime")), from, to)) {
                return false;
            }
            return has(x, r.s("title"), "title");
        });
    }

    /** A row's option field holds the option id, its name, a comma list of ids, or a child of the wanted option. */
    private boolean matchesOption(String value, String want) {
        return value.equals(want) || value.equals(optionName.get(want)) || Arrays.asList(value.split(",")).contains(want)
                || want.equals(optionParent.get(value));
    }

    private String parentCat(String catid) {
        JsonObject c = find(t("categories"), "catid", catid);
        return c == null ? "" : s(c, "parentid");
    }

    /** A content row as the lists show it: absolute image and page URLs, benefit names (fuli), charge mode name. */
    private JsonObject show(JsonObject x) {
        JsonObject v = view(x);
        String page = root + "content/" + s(x, "id") + ".html";
        if (s(v, "url").isEmpty()) {
            v.addProperty("url", page);
        }
        if (s(v, "appurl").isEmpty()) {
            v.addProperty("appurl", page);
        }
        if (!s(x, "benefit").isEmpty()) {
            JsonObject fuli = new JsonObject();
            for (String id : s(x, "benefit").split("\\s*,\\s*")) {
                JsonObject o = new JsonObject();
                o.addProperty("linkageid", id);
                o.addProperty("name", optionName.getOrDefault(id, ""));
                fuli.add(id, o);
            }
            v.add("fuli", fuli);
        }
        if (!s(x, "mode").isEmpty()) {
            v.addProperty("modename", optionName.getOrDefault(s(x, "mode"), ""));
        }
        return v;
    }

    private JsonObject category(JsonObject c) {
        JsonObject v = view(c);
        v.remove("types");
        v.remove("position");
        if (c.has("types")) {
            v.add("secondcatlist", types(c));
        }
        return v;
    }

    /** categorytwolist: each category with its child categories (or, lacking any, its types) as secondcatlist. */
    private JsonObject categoryWithChildren(JsonObject c) {
        JsonObject v = category(c);
        JsonArray second = new JsonArray();
        for (JsonObject child : filter(sorted(t("categories"), "listorder", false), x -> s(x, "parentid").equals(s(c, "catid")))) {
            JsonObject o = category(child);
            o.addProperty("name", s(child, "catname"));
            o.add("thirdcatlist", o.has("secondcatlist") ? o.remove("secondcatlist") : new JsonArray());
            second.add(o);
        }
        v.add("secondcatlist", second.size() > 0 ? second : types(c));
        return v;
    }

    private JsonArray types(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(c, "types")) {
            JsonObject type = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("catid", s(c, "catid"));
            o.addProperty("typeid", s(type, "typeid"));
            o.addProperty("name", s(type, "name"));
            o.addProperty("catname", s(type, "name"));
            JsonArray third = new JsonArray();
            for (JsonElement ch : arr(type, "children")) {
                JsonObject t3 = new JsonObject();
                t3.addProperty("parentid", s(type, "typeid"));
                t3.addProperty("name", s(ch.getAsJsonObject(), "name"));
                t3.addProperty("typeid", s(ch.getAsJsonObject(), "typeid"));
                third.add(t3);
            }
            o.add("thirdcatlist", third);
            out.add(o);
        }
        return out;
    }

    /**
     * get_linkage options of one act: each group of the data file becomes an object keyed by
     * linkageid (a group named "x[]" becomes the list "x"); options with children carry them as
     * "seond"; the group named "" is the data itself.
     */
    private JsonElement options(String act) {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> g : linkage.getAsJsonObject(act).entrySet()) {
            boolean list = g.getKey().endsWith("[]");
            String name = list ? g.getKey().substring(0, g.getKey().length() - 2) : g.getKey();
            JsonElement built = options(g.getValue().getAsJsonArray(), list, "0");
            if (name.isEmpty()) {
                return built;
            }
            data.add(name, built);
        }
        return data;
    }

    private JsonElement options(JsonArray opts, boolean list, String parent) {
        JsonArray asList = new JsonArray();
        JsonObject asMap = new JsonObject();
        int order = 0;
        for (JsonElement e : opts) {
            JsonArray a = e.getAsJsonArray();
            String id = a.get(0).getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("linkageid", id);
            o.addProperty("keyid", "1");
            o.addProperty("name", a.get(1).getAsString());
            o.addProperty("style", "");
            o.addProperty("parentid", parent);
            o.addProperty("child", a.size() > 2 ? "1" : "0");
            o.addProperty("arrchildid", id);
            o.addProperty("listorder", String.valueOf(order++));
            o.addProperty("description", "");
            o.addProperty("setting", "");
            o.addProperty("siteid", "1");
            if (a.size() > 2) {
                o.add("seond", options(a.get(2).getAsJsonArray(), false, id));
            }
            asList.add(o);
            asMap.add(id, o);
        }
        return list ? asList : asMap;
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** The reply with the time fields that its callers show as they come (SHOWN_TIMES) turned into text. */
    private static JsonObject shown(Req r, JsonObject reply) {
        String endpoint = r.s("op") + "/" + r.s("act");
        for (String[] e : SHOWN_TIMES) {
            if (reply.has("data") && (e[0].equals(endpoint) || e[0].equals(endpoint + "/" + r.s("catid")))) {
                JsonElement data = reply.get("data").deepCopy();
                dates(data, new SimpleDateFormat(e[1]), Arrays.asList(e).subList(2, e.length));
                reply.add("data", data);
            }
        }
        return reply;
    }

    private static void dates(JsonElement e, SimpleDateFormat format, List<String> fields) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                dates(x, format, fields);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (fields.contains(f.getKey()) && f.getValue().isJsonPrimitive()) {
                    long t = time(f.getValue().getAsString(), false);
                    f.setValue(new JsonPrimitive(t < 0 ? "" : format.format(new Date(t * 1000))));
                } else {
                    dates(f.getValue(), format, fields);
                }
            }
        }
    }

    private static JsonObject expired() {
        return reply(401, "登录已过期，请重新登录", null);
    }

    /** One page of rows (page from 1, num rows; all rows when num is absent); code 50 when the page is empty. */
    private static JsonObject page(Req r, List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        int num = r.i("num", 0);
        int page = Math.max(1, r.i("page", 1));
        int from = num > 0 ? (page - 1) * num : 0;
        int to = num > 0 ? Math.min(rows.size(), from + num) : rows.size();
        return from >= to ? reply(50, "没有更多数据了", null) : reply(100, "请求成功", array(rows.subList(from, to), view));
    }

    private static JsonObject list(List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        return rows.isEmpty() ? reply(50, "暂无数据", null) : reply(100, "请求成功", array(rows, view));
    }

    private static JsonArray array(List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject x : rows) {
            a.add(view.apply(x));
        }
        return a;
    }

    private static List<JsonObject> mapAll(List<JsonObject> rows, Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            out.add(f.apply(x));
        }
        return out;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows) {
            if (keep.test(x)) {
                out.add(x);
            }
        }
        return out;
    }

    /** Rows sorted by a field read as a time or number (newest/largest first when desc), then by row order. */
    private static List<JsonObject> sorted(List<JsonObject> rows, String field, boolean desc) {
        List<JsonObject> out = new ArrayList<>(rows);
        Comparator<JsonObject> c = Comparator.comparingLong(x -> time(s(x, field), false));
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject x : rows) {
            if (!value.isEmpty() && value.equals(s(x, key))) {
                return x;
            }
        }
        return null;
    }

    private JsonObject findUser(Predicate<JsonObject> p) {
        List<JsonObject> found = filter(t("users"), p);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean same(JsonObject row, JsonObject u) {
        return s(row, "userid").equals(s(u, "userid"));
    }

    /** True when word is empty or found (case-insensitively) in one of the fields. */
    private static boolean has(JsonObject x, String word, String... fields) {
        if (word.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (s(x, f).toLowerCase().contains(word.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private static String first(Req r, String... keys) {
        for (String k : keys) {
            if (r.has(k)) {
                return r.s(k);
            }
        }
        return "";
    }

    private static String s(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject v = new JsonObject();
        for (String k : keys) {
            v.addProperty(k, s(o, k));
        }
        return v;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
    }

    private static void putIfAbsent(JsonObject o, String k, String v) {
        if (s(o, k).isEmpty()) {
            o.addProperty(k, v);
        }
    }

    private String abs(String v) {
        return v.isEmpty() || v.startsWith("http://") || v.startsWith("https://") ? v : root + (v.startsWith("/") ? v.substring(1) : v);
    }

    private JsonArray images(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = new JsonObject();
            o.addProperty("url", abs(e.isJsonObject() ? s(e.getAsJsonObject(), "url") : e.getAsString()));
            o.addProperty("alt", e.isJsonObject() ? s(e.getAsJsonObject(), "alt") : "");
            out.add(o);
        }
        return out;
    }

    private static long num(String s) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean within(long t, long from, long to) {
        return (from < 0 || t >= from) && (to < 0 || t <= to);
    }

    /**
     * Seconds since 1970 from seconds, milliseconds or a date text (yyyy-MM-dd [HH:mm[:ss]], also with / . or
     * 年月日); a date without a time means the end of that day when endOfDay. -1 when empty or unreadable.
     */
    private static long time(String s, boolean endOfDay) {
        s = s.trim();
        if (s.isEmpty()) {
            return -1;
        }
        if (s.matches("\\d+")) {
            long v = Long.parseLong(s);
            return s.length() >= 13 ? v / 1000 : v;
        }
        String norm = s.replaceAll("[/.年月]", "-").replace("日", "");
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f);
                fmt.setLenient(false);
                long t = fmt.parse(norm).getTime() / 1000;
                return f.length() == 10 && endOfDay ? t + 86399 : t;
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
