/* Stand-in for the app's backend (not reachable here): answers the endpoints of the app's ApiUrls paths on loopback
   from the data files in data/ beside this file and from each request; keeps what users post in memory. */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every reply is HTTP 200 with {code,msg,data} or {code,msg,total,rows}; errors are in code:
 * 401 = no or expired login, 500 = refused or unknown id (the app shows msg), 404 = no such endpoint.
 * Start: java -cp target/classes:&lt;gson jar&gt; backend.BackendServer [port]   (0 or none = any free port)
 */
public class BackendServer {

    private static final long TOKEN_LIFETIME = 7L * 24 * 60 * 60 * 1000;
    private static final String JUDGE = "judge", SINGLE = "single", MULTI = "multi";
    private static BackendServer current;

    private final HttpServer http;
    private final File dataDir;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final JsonObject settings, places, videos;
    private final List<Question> questions = new ArrayList<>();
    private final JsonArray columns;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> userByCode = new HashMap<>();
    private final Map<String, Object[]> tokens = new HashMap<>();   // token -> {userId, expiry}
    private final Map<Long, Object[]> files = new HashMap<>();      // file id -> {userId, name, bytes}
    private final List<Route> routes = new ArrayList<>();
    private long nextUserId = 1, nextFileId = 1, nextOrder = 1;

    /** Starts on 127.0.0.1:port (0 = any free port) */
    public static synchronized BackendServer start(int port) throws IOException {
        current = new BackendServer(port);
        current.http.start();
        return current;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on " + server.baseUrl() + " (port " + server.port() + ")");
    }

    /** Test-only hook, not reachable over HTTP: makes a user VIP on the server started last */
    public static synchronized void setVip(long userId) {
        synchronized (current) {
            User user = current.users.get(userId);
            if (user == null) throw new IllegalArgumentException("no user " + userId);
            user.vip = true;
        }
    }

    /** Test-only hook, not reachable over HTTP: sets a dictionary entry's value on the server started last, as an admin edits it */
    public static synchronized void setDictValue(String type, String label, String value) {
        synchronized (current) {
            for (JsonElement e : current.settings.getAsJsonObject("dicts").getAsJsonArray(type)) {
                if (!e.getAsJsonObject().get("dictLabel").getAsString().equals(label)) continue;
                e.getAsJsonObject().addProperty("dictValue", value);
                return;
            }
            throw new IllegalArgumentException("no " + label + " in " + type);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8080/, the value for ApiUrls.baseUrl */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** What users sent with the feedback form, oldest first */
    public synchronized List<JsonObject> feedback() {
        List<JsonObject> all = new ArrayList<>();
        for (User user : users.values()) all.addAll(user.feedback);
        return all;
    }

    /** The learning materials users had mailed to them, oldest first */
    public synchronized List<JsonObject> mails() {
        List<JsonObject> all = new ArrayList<>();
        for (User user : users.values()) all.addAll(user.mails);
        return all;
    }

    /** The pay orders users asked for, oldest first; none is ever paid */
    public synchronized List<JsonObject> orders() {
        List<JsonObject> all = new ArrayList<>();
        for (User user : users.values()) all.addAll(user.orders);
        return all;
    }

    public void stop() {
        http.stop(0);
    }

    private BackendServer(int port) throws IOException {
        dataDir = findDataDir();
        settings = read("settings.json");
        places = read("places.json");
        videos = read("videos.json");
        JsonObject questionData = read("questions.json");
        columns = questionData.getAsJsonArray("columns");
        buildQuestions(questionData);
        addRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::handle);
    }

    // ---------------------------------------------------------------- routes

    private void addRoutes() {
        String student = "/prod-api/student/", admin = "/nbjk-admin/student/";
        // dictionaries and configuration
        route(false, "/.+/system/dict/data/type/(\\w+)", (r, m) -> {
            JsonArray rows = settings.getAsJsonObject("dicts").getAsJsonArray(m.group(1));
            return rows == null ? error(500, "字典类型不存在：" + m.group(1)) : data(rows);
        });
        route(false, "/prod-api/system/config/configKey/(.+)", (r, m) -> {
            JsonElement value = settings.getAsJsonObject("configs").get(m.group(1));
            return value == null ? error(500, "参数键名不存在：" + m.group(1)) : data(value);
        });
        // login, account, VIP
        route(false, "/prod-api/login/code", (r, m) -> login(r.s("authorizationCode")));
        route(true, "/prod-api/login/app/deletion", (r, m) -> {
            users.remove(r.user.id);
            userByCode.values().remove(r.user.id);
            tokens.values().removeIf(t -> t[0].equals(r.user.id));
            files.values().removeIf(f -> f[0].equals(r.user.id));
            return data("账号已注销");
        });
        route(true, admin + "user/info/vipInfo", (r, m) -> data(userInfo(r.user)));
        route(true, student + "vip/code", (r, m) -> error(500, r.s("vipCode").isEmpty() ? "请输入激活码" : "激活码无效或已被使用"));
        route(true, student + "recommend/code", (r, m) -> error(500, r.s("recommendCode").isEmpty() ? "请输入邀请码" : "邀请码无效"));
        // questions
        route(false, student + "question2/info/list", (r, m) -> questionList(r));
        route(false, student + "question2/info/getQuestionInfoByIds", (r, m) -> questionsByIds(r));
        route(false, student + "question2/info/getQuestionColumn", (r, m) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : columns) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("subject").getAsString().equals(r.s("subject"))) continue;
                JsonObject bean = new JsonObject();
                bean.addProperty("id", c.get("columnId").getAsString());
                bean.addProperty("title", c.get("title").getAsString());
                bean.addProperty("subject", r.s("subject"));
                bean.addProperty("columnId", c.get("columnId").getAsString());
                bean.addProperty("model", r.s("model"));
                list.add(bean);
            }
            return data(list);
        });
        route(false, student + "question2/info/selectMiQuestionInfoList", (r, m) -> {
            List<Question> pool = select(r.s("kemu"), r.s("gs"), null);
            Collections.shuffle(pool, new Random(r.s("category").hashCode()));
            return rows(toJson(paper(pool, r.s("kemu"), r.s("gs"))), null);
        });
        route(false, "/nbjk-admin/open-api/question2/info/selectTestK14QuestionInfoList", (r, m) -> {
            List<Question> pool = select(r.s("subject"), r.s("model"), null);
            Collections.shuffle(pool);
            return data(toJson(paper(pool, r.s("subject"), r.s("model"))));
        });
        route(false, admin + "question/se/list", (r, m) -> rows(toJson(select("se", "", null)), r));
        route(false, admin + "question/se/testList", (r, m) -> data(toJson(sample(select("se", "", null), 20))));
        route(false, student + "three/force/selectTestQuestionInfoNewList",
                (r, m) -> rows(toJson(sample(select("9", "", null), 20)), null));
        // wrong-question book and collection: book = collection | wrong
        String book = student + "question/(collection|wrong)";
        route(true, book, (r, m) -> {
            String id = r.s("questionId");
            if (!id.matches("\\d+")) return error(500, "题目编号无效：" + id);
            r.user.book(m.group(1), r.s("km")).put(Long.parseLong(id), System.currentTimeMillis());
            return data(m.group(1).equals("wrong") ? "已加入错题本" : "收藏成功");
        });
        route(true, book + "/cancel/([\\d,]+)", (r, m) -> removeFromBook(r.user, m.group(1), m.group(2)));
        route(true, student + "question/(collection)/collectionByUser", (r, m) -> data(bookRows(r.user, m.group(1), r.s("km"))));
        route(true, student + "question/(wrong)/wrongByUser", (r, m) -> data(bookRows(r.user, m.group(1), r.s("km"))));
        route(true, student + "question/(collection)/collections", (r, m) -> mergeBook(r, m.group(1), "cols", false));
        route(true, student + "question/(wrong)/wrongs", (r, m) -> mergeBook(r, m.group(1), "wrongs", false));
        route(true, student + "question/(collection)/bakCollections", (r, m) -> mergeBook(r, m.group(1), "cols", true));
        route(true, student + "question/(wrong)/bakWrongs", (r, m) -> mergeBook(r, m.group(1), "wrongs", true));
        route(true, book + "/cancelAll", (r, m) -> {
            r.user.book(m.group(1), r.s("km")).clear();
            return message(m.group(1).equals("wrong") ? "错题已清空" : "收藏已清空");
        });
        route(true, book + "/([\\d,]+)", (r, m) -> removeFromBook(r.user, m.group(1), m.group(2)));
        // scores
        route(true, student + "score/info", (r, m) -> {
            if (!r.s("score").matches("\\d{1,3}") || Integer.parseInt(r.s("score")) > 100) return error(500, "成绩无效");
            JsonObject score = new JsonObject();
            score.addProperty("kskm", r.s("kskm"));
            score.addProperty("score", Integer.parseInt(r.s("score")));
            score.addProperty("type", r.s("type"));
            score.addProperty("userId", r.user.id);
            score.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            r.user.scores.add(0, score);
            return data("成绩已上传");
        });
        route(true, student + "score/info/list", (r, m) -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : r.user.scores) {
                if (r.s("type").isEmpty() || r.s("type").equals(s.get("type").getAsString())) list.add(s);
            }
            return rows(list, r);
        });
        route(true, student + "score/info/getScoreInfoAll", (r, m) -> scoreInfo(r.user));
        // exam sites, course videos, payment
        route(false, admin + "exam/info/getProvice", (r, m) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : places.getAsJsonArray("provinces")) {
                JsonObject p = e.getAsJsonObject(), bean = new JsonObject();
                bean.addProperty("province", p.get("province").getAsString());
                bean.addProperty("provinceId", p.get("provinceId").getAsString());
                bean.add("cityList", new JsonArray());
                list.add(bean);
            }
            return data(list);
        });
        route(false, admin + "exam/info/city/(.+)", (r, m) -> {
            for (JsonElement e : places.getAsJsonArray("provinces")) {
                if (!e.getAsJsonObject().get("provinceId").getAsString().equals(m.group(1))) continue;
                JsonArray list = new JsonArray();
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cities")) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("cityId", c.getAsJsonObject().get("cityId").getAsString());
                    bean.addProperty("city", c.getAsJsonObject().get("city").getAsString());
                    list.add(bean);
                }
                return data(list);
            }
            return error(500, "省份不存在：" + m.group(1));
        });
        route(false, admin + "exam/info/county/(.+)", (r, m) -> {
            JsonObject city = region(m.group(1))[1];
            return city == null ? error(500, "城市不存在：" + m.group(1)) : data(city.getAsJsonArray("counties"));
        });
        route(false, admin + "exam/info/list", (r, m) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : places.getAsJsonArray("sites")) {
                JsonObject site = site(e.getAsJsonObject(), r.user);
                if (placeMatches(site, r.s("province")) && placeMatches(site, r.s("city"))
                        && placeMatches(site, r.s("county")) && placeMatches(site, r.s("name"))) {
                    list.add(site);
                }
            }
            return rows(list, r);
        });
        route(true, admin + "exam/info/myList", (r, m) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : places.getAsJsonArray("sites")) {
                if (r.user.vip) list.add(site(e.getAsJsonObject(), r.user));
            }
            return rows(list, r);
        });
        route(true, admin + "vip/exam/list", (r, m) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : places.getAsJsonArray("sites")) {
                JsonObject s = e.getAsJsonObject();
                String id = s.get("id").getAsString();
                if (!r.user.vip || !(r.s("examId").isEmpty() || r.s("examId").equals(id))) continue;
                JsonObject bean = new JsonObject();
                bean.addProperty("id", Long.parseLong(id));
                bean.addProperty("userId", r.user.id);
                bean.addProperty("examId", Long.parseLong(id));
                bean.addProperty("examName", s.get("name").getAsString());
                bean.addProperty("expirationTime", "");
                bean.addProperty("unionId", r.user.unionid);
                bean.addProperty("createTime", "");
                bean.addProperty("updateTime", "");
                bean.addProperty("isVip", "1");
                list.add(bean);
            }
            return rows(list, r);
        });
        route(false, admin + "vip/video/list", (r, m) -> {
            JsonObject s = siteById(r.s("examId").isEmpty() ? r.s("id") : r.s("examId"));
            if (s == null) return error(500, "考场不存在：" + r.s("examId"));
            JsonObject place = site(s, null);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("courses")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (!r.s("state").isEmpty() && !r.s("state").equals(c.get("state").getAsString())) continue;
                if (!r.s("videoSubject").isEmpty() && !r.s("videoSubject").equals(c.get("videoSubject").getAsString())) continue;
                c.addProperty("examId", s.get("id").getAsInt());
                for (String key : new String[]{"city", "cityId", "province", "provinceId"}) c.add(key, place.get(key));
                c.addProperty("examName", s.get("name").getAsString());
                c.addProperty("videoCover", "{base}/media/cover.png");
                c.addProperty("videoUrl", "{base}/media/clip.mp4");
                c.addProperty("isSelected", false);
                list.add(c);
            }
            return rows(list, r);
        });
        route(true, admin + "wx/appPrepareOrder", (r, m) -> {
            // goodsType 1 = an exam site's videos (goodsId = site id), 2 = a membership package (goodsId = its dictCode)
            boolean known = r.s("goodsType").equals("2") ? vipPackage(r.s("goodsId")) != null : siteById(r.s("goodsId")) != null;
            if (!known) return error(500, "商品不存在：" + r.s("goodsId"));
            String order = String.format("%08d", nextOrder++), nonce = UUID.randomUUID().toString().replace("-", "");
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            JsonObject pay = new JsonObject();
            // The payment fields are made up locally. WeChat Pay issues the prepay id from its own
            // order API, and its app-payment sign covers these fields with a merchant key. The
            // sign here is only an MD5 of order number, nonce and time, so WeChat would not accept
            // it.
            pay.addProperty("appId", "wx0000000000000000");
            pay.addProperty("partnerId", "1000000000");
            pay.addProperty("prepayId", "wx" + time + order);
            pay.addProperty("packageValue", "Sign=WXPay");
            pay.addProperty("nonceStr", nonce);
            pay.addProperty("timeStamp", time);
            pay.addProperty("sign", md5(order + nonce + time).toUpperCase());
            r.user.orders.add(pay);   // stays unpaid: nothing here ever confirms a payment
            return data(pay);
        });
        // videos
        route(false, admin + "video/teaching/list", (r, m) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : videos.getAsJsonArray("teaching")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                if (!r.s("videoSubject").isEmpty() && !r.s("videoSubject").equals(v.get("subject").getAsString())) continue;
                v.addProperty("bg", 0);
                v.addProperty("videoCover", "{base}/media/cover.png");
                v.addProperty("videoUrl", "{base}/media/clip.mp4");
                v.addProperty("horizontal", "1");
                list.add(v);
            }
            return rows(list, r);
        });
        route(false, admin + "teachingVideo/type/tree", (r, m) -> data(videoTree(videos.getAsJsonArray("tree"), "0")));
        route(false, admin + "teachingDsp/dsp/list", (r, m) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : videos.getAsJsonArray("short")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                if (v.get("shelfStatus").getAsInt() != 1) continue;
                v.addProperty("coverFileUrl", "{base}/media/cover.png");
                v.addProperty("fileUrl", "{base}/media/clip.mp4");
                v.addProperty("vodVideoFileId", "vod" + v.get("id").getAsString());
                v.addProperty("videoHeight", 1280);
                v.addProperty("videoWidth", 720);
                v.addProperty("videoSize", 0.5);
                v.addProperty("videoType", "mp4");
                v.addProperty("status", "0");
                v.addProperty("createTime", "2024-01-25 10:00:00");
                v.addProperty("updateTime", "2024-01-25 10:00:00");
                list.add(v);
            }
            return rows(list, r);
        });
        // feedback, files, mail
        route(true, admin + "feed/back", (r, m) -> {
            if (r.s("content").trim().isEmpty()) return error(500, "请填写反馈内容");
            if (r.s("phone").trim().isEmpty()) return error(500, "请填写联系方式");
            for (String id : r.s("imgIds").split(",")) {
                Object[] file = id.isEmpty() ? null : files.get(id.matches("\\d+") ? Long.parseLong(id) : -1L);
                if (!id.isEmpty() && (file == null || !file[0].equals(r.user.id))) return error(500, "图片不存在：" + id);
            }
            JsonObject feedback = new JsonObject();
            for (String key : new String[]{"content", "deviceType", "imgIds", "phone", "type"}) feedback.addProperty(key, r.s(key));
            feedback.addProperty("userId", r.user.id);
            r.user.feedback.add(feedback);
            return data("提交成功，感谢您的反馈");
        });
        route(true, admin + "file/info/fileUp", (r, m) -> {
            Object[] part = r.files.get("coverFiles");
            if (part == null) return error(500, "请选择要上传的文件");
            long id = nextFileId++;
            files.put(id, new Object[]{r.user.id, part[0], part[1]});
            return data(String.valueOf(id));
        });
        route(true, admin + "file/info/(\\d+)", (r, m) -> {
            Object[] file = files.get(Long.parseLong(m.group(1)));
            if (file == null || !file[0].equals(r.user.id)) return error(500, "文件不存在：" + m.group(1));
            files.remove(Long.parseLong(m.group(1)));
            return data("删除成功");
        });
        route(true, student + "email/info", (r, m) -> {
            if (!r.s("address").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(500, "邮箱地址不正确");
            for (JsonElement e : settings.getAsJsonObject("dicts").getAsJsonArray("ctjk_pdf")) {
                JsonObject d = e.getAsJsonObject();
                if (!d.get("dictCode").getAsString().equals(r.s("dictCode"))) continue;
                JsonObject mail = new JsonObject();
                mail.addProperty("address", r.s("address"));
                mail.addProperty("title", d.get("dictLabel").getAsString());
                mail.addProperty("url", d.get("dictValue").getAsString());
                r.user.mails.add(mail);
                return data("资料已发送至 " + r.s("address"));
            }
            return error(500, "资料不存在：" + r.s("dictCode"));
        });
    }

    private JsonObject login(String code) {
        if (code.isEmpty()) return error(500, "授权码不能为空");
        Long id = userByCode.get(code);
        User user = id == null ? null : users.get(id);
        if (user == null) {
            // WeChat accepts an authorization code only once and only for a short time. Here any
            // non-empty code is accepted, and the same code sent again logs in as the same user,
            // whose ids come from an MD5 of the code.
            user = new User(nextUserId++, md5(code));
            users.put(user.id, user);
            userByCode.put(code, user.id);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Object[]{user.id, System.currentTimeMillis() + TOKEN_LIFETIME});
        JsonObject wechat = new JsonObject();
        wechat.addProperty("openid", user.openid);
        wechat.addProperty("unionid", user.unionid);
        wechat.addProperty("nickname", user.nickname);
        wechat.addProperty("headimgurl", "{base}/media/avatar.png");
        // WeChat's code exchange returns non-empty access and refresh tokens. Here both are empty,
        // and one object serves as both thirdResult and wxResult.
        wechat.addProperty("access_token", "");
        wechat.addProperty("refresh_token", "");
        JsonObject bean = new JsonObject();
        bean.addProperty("token", token);
        bean.add("thirdResult", wechat);
        bean.add("wxResult", wechat);
        return data(bean);
    }

    private JsonObject userInfo(User user) {
        JsonObject bean = new JsonObject();
        bean.addProperty("sex", 0);
        bean.addProperty("city", "");
        bean.addProperty("country", "中国");
        bean.addProperty("province", "");
        bean.addProperty("language", "zh_CN");
        bean.addProperty("headimgurl", "{base}/media/avatar.png");
        bean.addProperty("nickname", user.nickname);
        bean.addProperty("openid", user.openid);
        bean.addProperty("unionid", user.unionid);
        bean.addProperty("isVip", user.vip ? "1" : "0");
        return bean;
    }

    // ---------------------------------------------------------------- questions

    private static class Question {
        JsonObject json;
        String subject, chapter, kind;
        List<String> tags;
    }

    /** Each fact gives a single-choice question and two true/false ones (its answer, its first wrong answer), or one multi-choice question */
    private void buildQuestions(JsonObject data) {
        JsonObject defaults = data.getAsJsonObject("defaults");
        JsonArray facts = data.getAsJsonArray("facts");
        for (int i = 0; i < facts.size(); i++) {
            JsonObject f = facts.get(i).getAsJsonObject();
            long id = (i + 1) * 10L;
            String text = f.get("q").getAsString();
            List<String> wrong = strings(f.get("w"));
            if (f.get("a").isJsonArray()) {
                List<String> right = strings(f.get("a")), options = new ArrayList<>(right);
                options.addAll(wrong);
                Collections.shuffle(options, new Random(id + 1));
                List<String> answer = new ArrayList<>(options);
                answer.retainAll(right);
                addQuestion(f, defaults, id + 1, MULTI, text, options, String.join("-", answer));
            } else {
                String answer = f.get("a").getAsString();
                List<String> options = new ArrayList<>(wrong);
                options.add(answer);
                Collections.shuffle(options, new Random(id + 1));
                addQuestion(f, defaults, id + 1, SINGLE, text, options, answer);
                List<String> judge = Arrays.asList("√", "×");
                addQuestion(f, defaults, id + 2, JUDGE, text.replace("（ ）", answer), judge, "√");
                addQuestion(f, defaults, id + 3, JUDGE, text.replace("（ ）", wrong.get(0)), judge, "×");
            }
        }
    }

    private void addQuestion(JsonObject f, JsonObject defaults, long id, String kind, String issue, List<String> options, String answer) {
        Question q = new Question();
        q.subject = f.get("s").getAsString();
        q.chapter = f.has("c") ? f.get("c").getAsString() : "";
        q.kind = kind;
        q.tags = f.has("t") ? strings(f.get("t")) : new ArrayList<>();
        boolean hard = q.tags.contains("易错");
        String image = f.has("img") ? "{base}/media/" + f.get("img").getAsString() : "";
        JsonObject j = defaults.deepCopy();
        j.addProperty("id", String.valueOf(id));
        j.addProperty("issue", issue);
        j.addProperty("opts", String.join("-", options));
        j.addProperty("answer", answer);
        j.addProperty("answerKeyword", answer);
        j.addProperty("explainJs", "本题正确答案：" + answer.replace("-", "、") + "。" + (JUDGE.equals(kind) ? "原句：" + f.get("q").getAsString().replace("（ ）", f.get("a").getAsString()) : ""));
        j.addProperty("explainJq", f.has("k") ? f.get("k").getAsString() : "抓住题干关键词：" + answer.replace("-", "、"));
        j.addProperty("image", image);
        j.addProperty("imageYdt", image);
        j.addProperty("skillkeyword", answer.replace("-", ""));
        j.addProperty("titlekeyword", "");
        j.addProperty("subject", q.subject);
        j.addProperty("questionType", JUDGE.equals(kind) ? "0" : "1");
        for (String lice : new String[]{"lice_car", "lice_bus", "lice_truck", "lice_moto"}) j.addProperty(lice, "1");
        j.addProperty("collect", "0");
        j.addProperty("isDone", "0");
        j.addProperty("isRight", "0");
        j.addProperty("isMultiple", MULTI.equals(kind) ? "1" : "0");
        j.addProperty("isNew", "0");
        j.addProperty("videoUrl", "");
        j.addProperty("videoPic", "");
        j.addProperty("idYdtId", "");
        j.addProperty("diffDegree", hard ? "4" : "2");
        j.addProperty("errorRate", hard ? "0.4500" : "0.1200");
        j.addProperty("skillAnswer", answer);
        q.json = j;
        String[] names = {"seque_issue_name", "excell_issue_name", "class_issue_name", "place_issue_name"};
        for (String name : names) j.addProperty(name, "");
        for (JsonElement e : columns) {
            JsonObject c = e.getAsJsonObject();
            String subject = c.get("subject").getAsString();
            if (columnMatches(c, q) && subject.startsWith("k" + q.subject)) {
                int variant = subject.contains("_") ? Integer.parseInt(subject.substring(subject.indexOf('_') + 1)) - 1 : 0;
                j.addProperty(names[variant], c.get("title").getAsString());
            }
        }
        questions.add(q);
    }

    private static boolean columnMatches(JsonObject column, Question q) {
        String value = column.get("value").getAsString();
        switch (column.get("field").getAsString()) {
            case "chapter":
                return value.equals(q.chapter);
            case "kind":
                return value.equals(q.kind);
            default:
                return q.tags.contains(value);
        }
    }

    /** Questions of subject (any when empty) for the vehicle model (cart/bus/truck/mtc or xc/kc/hc/mtc, any when unknown) */
    private List<Question> select(String subject, String model, JsonObject column) {
        String lice = liceOf(model);
        List<Question> list = new ArrayList<>();
        for (Question q : questions) {
            if (!subject.isEmpty() && !subject.equals(q.subject)) continue;
            if (subject.isEmpty() && (q.subject.equals("se") || q.subject.equals("9"))) continue;
            if (lice != null && !"1".equals(q.json.get(lice).getAsString())) continue;
            if (column != null && (!columnMatches(column, q) || !column.get("subject").getAsString().startsWith("k" + q.subject))) continue;
            list.add(q);
        }
        return list;
    }

    private static String liceOf(String model) {
        switch (model) {
            case "cart": case "car": case "xc": return "lice_car";
            case "bus": case "kc": return "lice_bus";
            case "truck": case "hc": return "lice_truck";
            case "mtc": case "moto": return "lice_moto";
            default: return null;
        }
    }

    /** An exam paper: 100 questions for subject 1, 50 for subject 4 and for motorcycles; true/false first, then single, then multi */
    private static List<Question> paper(List<Question> pool, String subject, String model) {
        int size = "1".equals(subject) && !"lice_moto".equals(liceOf(model)) ? 100 : 50;
        List<Question> paper = new ArrayList<>(pool.subList(0, Math.min(size, pool.size())));
        List<String> order = Arrays.asList(JUDGE, SINGLE, MULTI);
        paper.sort((a, b) -> order.indexOf(a.kind) - order.indexOf(b.kind));
        return paper;
    }

    private static List<Question> sample(List<Question> pool, int size) {
        Collections.shuffle(pool);
        return pool.subList(0, Math.min(size, pool.size()));
    }

    private JsonObject questionList(Req r) {
        JsonObject column = null;
        if (!r.s("columnAll").isEmpty()) {
            for (JsonElement e : columns) {
                if (e.getAsJsonObject().get("columnId").getAsString().equals(r.s("columnAll"))) column = e.getAsJsonObject();
            }
            if (column == null) return error(500, "栏目不存在：" + r.s("columnAll"));
        }
        return rows(toJson(select(r.s("subject"), r.s("model"), column)), r);
    }

    private JsonObject questionsByIds(Req r) {
        JsonElement ids = r.params.get("ids");
        List<String> wanted = ids == null ? new ArrayList<>()
                : ids.isJsonArray() ? strings(ids) : Arrays.asList(ids.getAsString().split(","));
        JsonArray list = new JsonArray();
        for (String id : wanted) {
            for (Question q : questions) {
                if (q.json.get("id").getAsString().equals(id.trim())) list.add(q.json);
            }
        }
        return list.size() == 0 ? error(500, "题目不存在：" + wanted) : rows(list, r);
    }

    private static JsonArray toJson(List<Question> list) {
        JsonArray array = new JsonArray();
        for (Question q : list) array.add(q.json);
        return array;
    }

    // ---------------------------------------------------------------- wrong-question book, collection, scores

    private JsonArray bookRows(User user, String book, String km) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> e : user.book(book, km).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("id", e.getKey());
            row.addProperty("timestamp", e.getValue());
            list.add(row);
        }
        return list;
    }

    /** merge: union keeping the newer mark; backup (replace): the server set becomes the one sent */
    private JsonObject mergeBook(Req r, String book, String key, boolean replace) {
        JsonElement sent = r.params.get(key);
        if (sent != null && sent.isJsonPrimitive()) sent = JsonParser.parseString(sent.getAsString());
        Map<Long, Long> marks = r.user.book(book, r.s("km"));
        if (replace) marks.clear();
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                long id = e.getAsJsonObject().get("id").getAsLong();
                long time = e.getAsJsonObject().has("timestamp") ? e.getAsJsonObject().get("timestamp").getAsLong() : 0;
                Long old = marks.get(id);
                if (old == null || old < time) marks.put(id, time);
            }
        }
        return data(replace ? "备份成功，云端共" + marks.size() + "题" : "合并成功，云端共" + marks.size() + "题");
    }

    private JsonObject removeFromBook(User user, String book, String ids) {
        int removed = 0;
        for (Map<Long, Long> marks : user.books(book)) {
            for (String id : ids.split(",")) {
                if (!id.isEmpty() && marks.remove(Long.parseLong(id)) != null) removed++;
            }
        }
        if (removed == 0) return error(500, (book.equals("wrong") ? "错题本中没有该题：" : "收藏中没有该题：") + ids);
        return data(book.equals("wrong") ? "已移出错题本" : "已取消收藏");
    }

    private JsonObject scoreInfo(User user) {
        int sum = 0, max = 0, count = 0, recent = 0, recentCount = 0;
        for (JsonObject s : user.scores) {
            if (s.get("kskm").getAsString().isEmpty()) continue;   // three-force tests are not mock exams
            int score = s.get("score").getAsInt();
            sum += score;
            max = Math.max(max, score);
            if (recentCount < 5) {
                recent += score;
                recentCount++;
            }
            count++;
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("avgScore", String.valueOf(count == 0 ? 0 : Math.round((float) sum / count)));
        bean.addProperty("forecastScore", String.valueOf(recentCount == 0 ? 0 : Math.round((float) recent / recentCount)));
        bean.addProperty("maxScore", String.valueOf(max));
        return data(bean);
    }

    // ---------------------------------------------------------------- exam sites

    /** {province, city, county} of a city id or county id */
    /** The skill-video types under pid, each with its videos and its own children */
    private static JsonArray videoTree(JsonArray types, String pid) {
        JsonArray list = new JsonArray();
        for (JsonElement e : types) {
            JsonObject type = e.getAsJsonObject().deepCopy();
            String id = type.get("id").getAsString();
            type.addProperty("pid", pid);
            type.addProperty("status", "0");
            type.addProperty("typeIcon", "{base}/media/cover.png");
            if (!type.has("typeDescribe")) type.addProperty("typeDescribe", "");
            type.add("children", type.has("children") ? videoTree(type.getAsJsonArray("children"), id) : new JsonArray());
            JsonArray videos = type.has("videos") ? type.getAsJsonArray("videos") : new JsonArray();
            for (JsonElement v : videos) {
                JsonObject video = v.getAsJsonObject();
                video.addProperty("pid", id);
                video.addProperty("teachingVideoTypeId", id);
                video.addProperty("videoDescribe", "");
                video.addProperty("coverFileUrl", "{base}/media/cover.png");
                video.addProperty("fileUrl", "{base}/media/clip.mp4");
                video.addProperty("videoSize", "0.5");
                video.addProperty("permissions", "0");
            }
            type.add("videos", videos);
            list.add(type);
        }
        return list;
    }

    private JsonObject[] region(String id) {
        for (JsonElement p : places.getAsJsonArray("provinces")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                if (c.getAsJsonObject().get("cityId").getAsString().equals(id)) {
                    return new JsonObject[]{p.getAsJsonObject(), c.getAsJsonObject(), null};
                }
                for (JsonElement k : c.getAsJsonObject().getAsJsonArray("counties")) {
                    if (k.getAsJsonObject().get("countyId").getAsString().equals(id)) {
                        return new JsonObject[]{p.getAsJsonObject(), c.getAsJsonObject(), k.getAsJsonObject()};
                    }
                }
            }
        }
        return new JsonObject[3];
    }

    private JsonObject siteById(String id) {
        for (JsonElement e : places.getAsJsonArray("sites")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject vipPackage(String dictCode) {
        for (JsonElement e : settings.getAsJsonObject("dicts").getAsJsonArray("sd_package")) {
            if (e.getAsJsonObject().get("dictCode").getAsString().equals(dictCode)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject site(JsonObject s, User user) {
        JsonObject[] region = region(s.get("countyId").getAsString());
        int videos = 0;
        for (JsonElement c : s.getAsJsonArray("courses")) if (c.getAsJsonObject().get("state").getAsInt() == 1) videos++;
        JsonObject bean = new JsonObject();
        bean.addProperty("id", s.get("id").getAsLong());
        bean.addProperty("name", s.get("name").getAsString());
        bean.addProperty("image", s.get("image").getAsString());
        bean.addProperty("province", region[0].get("province").getAsString());
        bean.addProperty("provinceId", region[0].get("provinceId").getAsString());
        bean.addProperty("city", region[1].get("city").getAsString());
        bean.addProperty("cityId", region[1].get("cityId").getAsString());
        bean.addProperty("county", region[2].get("county").getAsString());
        bean.addProperty("price", s.get("price").getAsInt());
        bean.addProperty("userId", user == null ? "" : String.valueOf(user.id));
        bean.addProperty("videoCount", videos);
        bean.addProperty("expirationTime", "");
        bean.addProperty("sign", "");
        bean.addProperty("isVip", user != null && user.vip ? "1" : "0");
        return bean;
    }

    /** The app swaps province, city, county and search text among the parameters, so each matches any of the site's names */
    private static boolean placeMatches(JsonObject site, String place) {
        if (place.isEmpty()) return true;
        for (String key : new String[]{"province", "city", "county", "name"}) {
            String name = site.get(key).getAsString();
            if (name.contains(place) || place.contains(name)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- users

    private static class User {
        final long id;
        final String openid, unionid, nickname;
        boolean vip;
        final Map<String, Map<Long, Long>> books = new HashMap<>();   // "wrong|km" -> question id -> mark time
        final List<JsonObject> scores = new ArrayList<>(), feedback = new ArrayList<>(), mails = new ArrayList<>(), orders = new ArrayList<>();

        User(long id, String hash) {
            this.id = id;
            openid = "o" + hash.substring(0, 27);
            unionid = "u" + hash.substring(5, 32);
            nickname = "学员" + id;
        }

        Map<Long, Long> book(String book, String km) {
            return books.computeIfAbsent(book + "|" + km, k -> new LinkedHashMap<>());
        }

        List<Map<Long, Long>> books(String book) {
            List<Map<Long, Long>> list = new ArrayList<>();
            for (Map.Entry<String, Map<Long, Long>> e : books.entrySet()) {
                if (e.getKey().startsWith(book + "|")) list.add(e.getValue());
            }
            return list;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private interface Handler {
        JsonObject handle(Req request, Matcher matcher);
    }

    private static class Route {
        Pattern pattern;
        boolean authed;
        Handler handler;
    }

    private static class Req {
        final Map<String, JsonElement> params = new HashMap<>();
        final Map<String, Object[]> files = new HashMap<>();   // part name -> {file name, bytes}
        User user;

        String s(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    private void route(boolean authed, String regex, Handler handler) {
        Route route = new Route();
        route.pattern = Pattern.compile(regex);
        route.authed = authed;
        route.handler = handler;
        routes.add(route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
            if (path.startsWith("/media/")) {
                serveMedia(exchange, new File(dataDir, "media/" + new File(path).getName()));
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            JsonObject reply;
            synchronized (this) {
                reply = answer(exchange, path, body);
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            byte[] bytes = gson.toJson(reply).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (RuntimeException e) {
            byte[] bytes = gson.toJson(error(500, "服务器内部错误：" + e)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(HttpExchange exchange, String path, byte[] body) {
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches()) continue;
            Req request = new Req();
            parseParams(exchange, body, request);
            request.user = userOf(exchange.getRequestHeaders().getFirst("Authorization"));
            if (route.authed && request.user == null) return error(401, "登录状态已过期，请重新登录");
            return route.handler.handle(request, matcher);
        }
        return error(404, "接口不存在：" + path);
    }

    private User userOf(String authorization) {
        if (authorization == null) return null;
        Object[] token = tokens.get(authorization.replaceFirst("^Bearer ", "").trim());
        if (token == null) return null;
        if ((Long) token[1] < System.currentTimeMillis()) {
            tokens.values().remove(token);
            return null;
        }
        return users.get((Long) token[0]);
    }

    /** Query string, then a form, multipart or JSON body */
    private static void parseParams(HttpExchange exchange, byte[] body, Req request) {
        parseForm(exchange.getRequestURI().getRawQuery(), request);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), request);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(text, request);
        } else if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                request.params.put(e.getKey(), e.getValue());
            }
        }
    }

    private static void parseForm(String form, Req request) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                request.params.put(key, new JsonPrimitive(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8")));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req request) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                request.files.put(name.group(1), new Object[]{file.group(1), bytes});
            } else {
                request.params.put(name.group(1), new JsonPrimitive(new String(bytes, StandardCharsets.UTF_8)));
            }
        }
    }

    /** A media file, whole or from a "Range: bytes=N-" offset */
    private void serveMedia(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0, status = 200;
        // Only the open-ended form bytes=N- is honoured. A bounded range such as bytes=0-1023, or
        // a suffix range, gets the whole file with 200, which HTTP allows a server to do.
        if (range != null && range.matches("bytes=\\d+-")) {
            from = Integer.parseInt(range.substring(6, range.length() - 1));
            if (from >= bytes.length) {
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        exchange.getResponseHeaders().set("Content-Type", Files.probeContentType(file.toPath()) == null
                ? "application/octet-stream" : Files.probeContentType(file.toPath()));
        exchange.sendResponseHeaders(status, bytes.length - from);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes, from, bytes.length - from);
    }

    // ---------------------------------------------------------------- replies and helpers

    private static JsonObject data(Object data) {
        JsonObject reply = error(200, "操作成功");
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : new JsonPrimitive(data.toString()));
        return reply;
    }

    /** Success with the text in msg and no data (read by the app's HttpResponseParser) */
    private static JsonObject message(String msg) {
        JsonObject reply = error(200, msg);
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** A page by pageNum/pageSize when both are given, else all; total = the count before paging */
    private static JsonObject rows(JsonArray all, Req r) {
        JsonArray page = all;
        if (r != null && r.s("pageNum").matches("\\d+") && r.s("pageSize").matches("\\d+") && !r.s("pageSize").equals("0")) {
            int size = Integer.parseInt(r.s("pageSize")), from = (Math.max(1, Integer.parseInt(r.s("pageNum"))) - 1) * size;
            page = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(all.get(i));
        }
        JsonObject reply = error(200, "查询成功");
        reply.addProperty("total", all.size());
        reply.add("rows", page);
        return reply;
    }

    private static List<String> strings(JsonElement array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) list.add(e.getAsString());
        return list;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private JsonObject read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** -Dbackend.data=DIR, else stubs/backend/data under the working directory or above the class folder */
    private static File findDataDir() {
        List<File> candidates = new ArrayList<>();
        if (System.getProperty("backend.data") != null) candidates.add(new File(System.getProperty("backend.data")));
        candidates.add(new File("stubs/backend/data"));
        try {
            File classes = new File(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (File dir = classes; dir != null; dir = dir.getParentFile()) candidates.add(new File(dir, "stubs/backend/data"));
        } catch (Exception ignored) {
            // no code source: only the working directory is tried
        }
        for (File dir : candidates) if (new File(dir, "questions.json").isFile()) return dir;
        throw new IllegalStateException("backend data not found; tried " + candidates);
    }
}
