// Stand-in for the game's backend (the hosts api.example, api.quizgame.example, game.example, cdn.example,
// assets.example, h5.quizgame.example): a loopback HTTP server in this JVM that answers every endpoint the app calls
// with JSON computed from the request and the state below, and any other GET with a placeholder file.
//
// Rules (tests may set the state up through state()):
// - Level N needs finishScore(N) right answers: 3 at level 1, 4 at level 2, 6 from level 3 on. The answer reaching
//   it finishes the level (finish_game; its reward is taken with get_reward or ad_make "finish"); the next
//   start_game opens level N+1 at score 0.
// - From level 3 on, the 2nd wrong answer of a game fails it (fail_finish_game): the next start_game restarts the
//   level at score 0, unless ad_make "relive" or get_question with is_relive=1 revives it first (that one also
//   serves the question named by question_id again).
// - From level 3 on, on the total of right answers T after a right answer: T % 4 == 0 lucky pop (not on the answer
//   that finishes the level; reward taken like "finish"), T % 3 == 0 wheel pop (+1 draw), T % 5 == 0 rate rise
//   (+1 point on the fund extract rate), T % 7 == 0 the next player unlocks.
// - Fund withdrawals go in stages: "2001" opens once 1 level is finished, "2002" once 2 are (both paid at once
//   through extract_cash; "2002" lifts the rate from 1% to 10%), then "2003", "2004"... every 3 levels more, paid
//   through v4_play_fund_extract and pending until the next stage opens. Amount = fund balance x rate (cents);
//   under 0.01 it is refused.
// - Red-packet withdrawals: tiers of 1/5/20/100 % of the cash balance open at 0/10/30/100 right answers; the
//   highest open tier is the one offered (status 2).
// - Clock: days 1-8, one opens per clock day (clockToday, moved by tests); days 1-2 pay through extract_cash
//   (type "clock"), day 3 through play_clock and then waits (status 2 that day, 3 until clock day 7, then 4);
//   days 4-8 only show. The daily clock bubble shows from level 3 on.
// - Wheel: cells 1-8 (1,3,5,7 cash; 2,4,6 fund; 8 extract); a draw wins the lowest cell not yet won.
// - Players: 6, the first unlocked from the start.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    private static final String AES_KEY = "quizgame-standin";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR42mM4QyJgGNUwqmH4agAAWfdkH0+lDlAAAAAASUVORK5CYII=");
    static final String[] PLAYERS = {"小美", "小雪", "小琳", "小月", "小雨", "小婷"};
    static final double[] WHEEL = {0.3, 0.5, 0.8, 1.0, 1.2, 2.0, 1.5, 0.3};
    static final double[] CASH_TIERS = {1, 5, 20, 100};
    static final int[] CASH_TIER_MARKS = {0, 10, 30, 100};
    static final double[] CLOCK_AMOUNTS = {0.3, 0.6, 58.8, 60, 80, 100, 200, 1600};
    static final int[] CLOCK_MIN = {0, 0, 50, 60, 80, 100, 200, 1600};

    /** The server's state; tests may set its fields before driving the app. */
    public static class State {
        public boolean encrypt = true;
        public boolean reviewer;     // the config's is_reviewer: the app shows its review mode
        public int level = 1;
        public int score;            // right answers in the current game
        public int rightTotal;       // right answers in all
        public int wrongInGame;
        public int levelsDone;       // levels finished
        public boolean levelFinished; // the current level is finished; start_game moves on
        public boolean gameFailed;
        public int questionSerial;   // questions served so far; the current one is bank[questionSerial % size]
        public double fund;          // WeChat (fund) balance
        public double cash;          // red-packet balance
        public double rate = 0.01;   // fund extract rate
        public int fundStage;        // 0 = "2001", 1 = "2002", ...
        public boolean fundPlaying;  // the stage's play withdrawal is pending
        public boolean oilTaken;
        public double lastQuestionReward;
        public final Map<String, double[]> pendingRewards = new HashMap<>(); // type -> {fund, cash}
        public int guideStep;
        public int adsShown;
        public int clockToday = 1;
        public int clockOpened;
        public int clockLastOpenDay;
        public int clockDay3OpenedOn;
        public int draws;
        public final boolean[] wheelWon = new boolean[8];
        public int playersUnlocked = 1;
        public boolean activated;
        public final List<String> privacyUrls = new ArrayList<>();
        public final List<Map<String, Object>> fundRecords = new ArrayList<>();
        public final List<Map<String, Object>> cashRecords = new ArrayList<>();
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state = new State();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    public static BackendServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-standin");
                t.setDaemon(true);
                return t;
            });
            BackendServer backend = new BackendServer(http, executor);
            http.createContext("/", backend::handle);
            http.setExecutor(executor);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public State state() {
        return state;
    }

    /** The right answer of the question get_question serves now. */
    public String currentRightAnswer() {
        synchronized (state) {
            return QuestionBank.rightAnswer(state.questionSerial % QuestionBank.size());
        }
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod())) {
                Map<String, Object> reply;
                JsonObject req = readParams(ex);
                synchronized (state) {
                    reply = route(path, req);
                }
                if (reply == null) {
                    send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                serveFile(ex, path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject readParams(HttpExchange ex) throws IOException {
        JsonObject params = new JsonObject();
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        String all = (query == null ? "" : query) + "&" + body;
        for (String pair : all.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (key.equals("business_data")) {
                JsonElement data = JsonParser.parseString(businessJson(value));
                if (data.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                        params.add(e.getKey(), e.getValue());
                    }
                }
            } else {
                params.addProperty(key, value);
            }
        }
        return params;
    }

    // business_data is plain JSON, or that JSON AES/ECB/PKCS5-encrypted with the stand-in key, in Base64.
    private static String businessJson(String value) {
        String text = value.trim();
        if (text.startsWith("{") || text.isEmpty()) {
            return text.isEmpty() ? "{}" : text;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("business_data is neither JSON nor encrypted JSON", e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // Images get a small grey PNG, videos a few MP4 header bytes (with Range support), anything else a tiny page.
    private static void serveFile(HttpExchange ex, String path) throws IOException {
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.matches(".*\\.(png|jpe?g|gif|webp)$")) {
            send(ex, 200, "image/png", PNG);
            return;
        }
        if (lower.matches(".*\\.(mp4|m3u8|ts)$")) {
            byte[] video = videoBytes(path);
            String range = ex.getRequestHeaders().getFirst("Range");
            int from = 0;
            if (range != null && range.startsWith("bytes=")) {
                String first = range.substring(6).split("-")[0].trim();
                from = first.isEmpty() ? 0 : Math.min(Integer.parseInt(first), video.length);
            }
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            if (range != null) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (video.length - 1) + "/" + video.length);
            }
            byte[] part = java.util.Arrays.copyOfRange(video, from, video.length);
            send(ex, range != null ? 206 : 200, "video/mp4", part);
            return;
        }
        send(ex, 200, "text/html; charset=utf-8",
                ("<html><body><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // An ftyp box and a free box naming the path, so each video has its own bytes.
    private static byte[] videoBytes(String path) {
        byte[] name = path.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        out.write(ftyp, 0, ftyp.length);
        int size = 8 + name.length;
        out.write(new byte[]{(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size, 'f', 'r', 'e', 'e'}, 0, 8);
        out.write(name, 0, name.length);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- JSON helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(Map<String, Object> data) {
        return obj("code", 1, "message", "ok", "ecp", 0, "data", data);
    }

    static Map<String, Object> refuse(String message) {
        return obj("code", 0, "message", message, "ecp", 0, "data", obj());
    }

    static String str(JsonObject req, String key) {
        JsonElement e = req.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject req, String key) {
        try {
            return (int) Double.parseDouble(str(req, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject req, String key) {
        return "true".equals(str(req, key)) || "1".equals(str(req, key));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double round3(double v) {
        return Math.round(v * 1000) / 1000.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String red(String text) {
        return "<font color='#FF3737'>" + text + "</font>";
    }

    private String media(String name) {
        return url() + "/" + name;
    }

    // ---------------------------------------------------------------- endpoints

    private Map<String, Object> route(String path, JsonObject req) {
        State s = state;
        switch (path) {
            case "/config":
                boolean activate = !s.activated;
                s.activated = true;
                return ok(obj("is_encrypt", s.encrypt, "peaking_city", false, "video_bytes", true, "is_reviewer", s.reviewer ? 1 : 0,
                        "config_data", obj("activate", activate)));
            case "/game/config":
                List<String> heads = new ArrayList<>();
                for (int i = 1; i <= PLAYERS.length; i++) {
                    heads.add(media("image/head_" + i + ".png"));
                }
                return ok(obj("lucky_cd_ts", 20, "chat_group_cd_list", List.of(3, 5, 8), "font_head_url_list", heads,
                        "show_max_cash_reward", 1, "sill_day_process", s.clockToday));
            case "/report_privacy_policy":
                s.privacyUrls.add(str(req, "url"));
                return ok(obj());
            case "/game/start_game":
                return startGame();
            case "/game/get_question":
                return getQuestion(req);
            case "/game/submit_game":
                return submitGame(req);
            case "/game/get_reward":
                return getReward(req);
            case "/game/show_ad":
                s.adsShown++;
                return ok(obj("show_video_count", s.adsShown));
            case "/game/ad_make":
                return adMake(req);
            case "/game/guide_update":
                s.guideStep = num(req, "guide_step");
                return ok(obj("guide_step", s.guideStep));
            case "/game/clock_info":
                return ok(obj("clock_list", clockList()));
            case "/game/play_clock":
                return playClock(req);
            case "/game/turntable_info":
                return ok(turntableInfo());
            case "/game/play_turntable":
                return playTurntable();
            case "/game/player_collect":
                return playerCollect();
            case "/behaviors/v4_extract_fund_dashboard":
                return fundDashboard();
            case "/behaviors/v4_play_fund_extract":
                return playFundExtract(req);
            case "/behaviors/v4_get_oil_reward":
                return oilReward(req);
            case "/behaviors/extract_cash":
                return extractCash(req);
            case "/behaviors/v4_extract_cash_dashboard":
                return cashDashboard();
            case "/behaviors/v4_extract_record":
                return ok(obj("record_list", "cash".equals(str(req, "type")) ? s.cashRecords : s.fundRecords));
            default:
                return null;
        }
    }

    static int finishScore(int level) {
        return level == 1 ? 3 : level == 2 ? 4 : 6;
    }

    static double questionReward(int level) {
        return level == 1 ? 1.0 : level == 2 ? 0.5 : 0.3;
    }

    private Map<String, Object> startGame() {
        State s = state;
        if (s.levelFinished) {
            s.level++;
            s.levelFinished = false;
            s.score = 0;
            s.wrongInGame = 0;
        }
        if (s.gameFailed) {
            s.gameFailed = false;
            s.score = 0;
            s.wrongInGame = 0;
        }
        int need = finishScore(s.level);
        String banner = s.level > 2 && fundStageOpen() && !s.fundPlaying ? "可全部提现"
                : "答对" + red(String.valueOf(need - s.score)) + "题闯关成功";
        return ok(obj("game_level", s.level, "finish_score", need, "game_score", s.score, "right_score", s.rightTotal,
                "entry_banner", banner,
                "game_level_1_process", s.level > 6 ? String.valueOf((s.level - 1) / 6 + 1) : "",
                "game_level_2_process", s.level > 6 ? String.valueOf((s.level - 1) % 6 + 1) : ""));
    }

    private Map<String, Object> question(int serial, boolean full) {
        int i = serial % QuestionBank.size();
        String id = QuestionBank.QUESTIONS[i][0];
        if (!full) {
            return obj("cover_url", media("image/cover_" + state.playersUnlocked + ".jpg"), "play_url", media("video/" + id + "_play.mp4"));
        }
        Map<String, Object> right = obj("answer_id", 1, "answer_name", QuestionBank.rightAnswer(i), "is_right", 1);
        Map<String, Object> wrong = obj("answer_id", 2, "answer_name", QuestionBank.wrongAnswer(i), "is_right", 0);
        return obj("play_url", media("video/" + id + "_play.mp4"), "wait_url", media("video/" + id + "_wait.mp4"),
                "right_url", media("video/" + id + "_right.mp4"), "fail_url", media("video/" + id + "_fail.mp4"),
                "cover_url", media("image/cover_" + state.playersUnlocked + ".jpg"),
                "game_data", obj("question", QuestionBank.QUESTIONS[i][1],
                        "answer", QuestionBank.rightFirst(i) ? List.of(right, wrong) : List.of(wrong, right)),
                "game_level", state.level, "subject_id", id, "subject_name", PLAYERS[(state.playersUnlocked - 1) % 6],
                "subject_type", "video", "total_game_count", finishScore(state.level));
    }

    private Map<String, Object> getQuestion(JsonObject req) {
        State s = state;
        if (num(req, "is_relive") == 1) {
            // a revive serves the wrongly answered question again and forgets the game's wrong answers
            s.gameFailed = false;
            s.wrongInGame = 0;
            int asked = num(req, "question_id");
            if (asked >= 1 && asked <= s.questionSerial) {
                s.questionSerial = asked - 1;
            }
        }
        return ok(obj("dialog_info", obj("show_force_video", false),
                "novice_info", obj("is_novice", s.level == 1 ? 1 : 0),
                "game_info", obj("question_id", String.valueOf(s.questionSerial + 1), "total_correct", s.rightTotal,
                        "this_question", question(s.questionSerial, true),
                        "next_question", question(s.questionSerial + 1, false))));
    }

    private Map<String, Object> submitGame(JsonObject req) {
        State s = state;
        int i = QuestionBank.indexOf(str(req, "vid"));
        if (i < 0) {
            i = s.questionSerial % QuestionBank.size();
        }
        if (s.levelFinished || s.gameFailed) {
            return refuse("本局已结束");
        }
        boolean right = QuestionBank.rightAnswer(i).equals(str(req, "user_answer").trim());
        s.questionSerial++;
        int level = s.level;
        boolean finish = false, fail = false, lucky = false, wheel = false, unlock = false;
        double reward = 0;
        Map<String, Object> upInfo = null;
        if (right) {
            s.score++;
            s.rightTotal++;
            reward = questionReward(level);
            s.fund = round2(s.fund + reward);
            s.lastQuestionReward = reward;
            int t = s.rightTotal;
            finish = s.score >= finishScore(level);
            if (level >= 3) {
                lucky = !finish && t % 4 == 0;
                wheel = t % 3 == 0;
                if (t % 5 == 0) {
                    double old = s.rate;
                    s.rate = round2(Math.min(0.5, s.rate + 0.01));
                    upInfo = obj("old_rate", old, "new_rate", s.rate);
                }
                unlock = t % 7 == 0 && s.playersUnlocked < PLAYERS.length;
            }
        } else {
            s.wrongInGame++;
            s.lastQuestionReward = 0;
            fail = level >= 3 && s.wrongInGame >= 2;
        }
        double[] finishReward = level <= 2 ? new double[]{level == 1 ? 7.0 : 0.1, 0} : new double[]{1.0, 0.5};
        double[] luckyReward = {0.5, 0.8};
        if (finish) {
            s.levelFinished = true;
            s.levelsDone = Math.max(s.levelsDone, level);
            s.pendingRewards.put("finish", finishReward);
        }
        if (fail) {
            s.gameFailed = true;
        }
        if (lucky) {
            s.pendingRewards.put("lucky", luckyReward);
        }
        if (wheel) {
            s.draws++;
        }
        Map<String, Object> unlockInfo = null;
        if (unlock) {
            s.playersUnlocked++;
            unlockInfo = player(s.playersUnlocked - 1);
        }
        return ok(obj("game_level", level, "game_score", s.score, "right_score", s.rightTotal,
                "question_reward", reward, "finish_fund", (int) finishReward[0],
                "finish_game", finish, "fail_finish_game", fail, "fail_msg", fail ? "答错2题，闯关失败" : "",
                "force_video", false, "pop_lucky", lucky, "pop_turntable", wheel, "pop_player_unlock", unlock,
                "show_video_count", s.adsShown,
                "game_info", obj("is_right", right, "total_correct", s.rightTotal),
                "lucky_reward_info", obj("fund", luckyReward[0], "cash", luckyReward[1]),
                "finish_reward_info", obj("fund", finishReward[0], "cash", finishReward[1]),
                "cash_extract_up_info", upInfo, "play_unlock_info", unlockInfo, "notice_msg", obj(),
                "user_level_info", obj("level", level, "schedule", round2((double) Math.min(s.score, finishScore(level)) / finishScore(level))),
                "bubble_info", bubble()));
    }

    // Credits a pending reward of the type, times the factor; null when none is pending.
    private double[] takeReward(String type, int factor) {
        double[] r = state.pendingRewards.remove(type);
        if (r == null) {
            return null;
        }
        double fund = round2(r[0] * factor), cash = round2(r[1] * factor);
        state.fund = round2(state.fund + fund);
        state.cash = round2(state.cash + cash);
        return new double[]{fund, cash};
    }

    private Map<String, Object> getReward(JsonObject req) {
        double[] r = takeReward(str(req, "reward_type"), 1);
        if (r == null) {
            return refuse("没有可领取的奖励");
        }
        return ok(obj("fund", r[0], "cash", r[1], "bubble_info", bubble()));
    }

    private Map<String, Object> adMake(JsonObject req) {
        State s = state;
        String type = str(req, "ad_type");
        boolean finished = bool(req, "is_finish");
        double fund = 0, cash = 0;
        if (type.equals("lucky") || type.equals("finish")) {
            double[] r = takeReward(type, finished ? 2 : 1);
            if (r != null) {
                fund = r[0];
                cash = r[1];
            }
        } else if (type.equals("relive")) {
            s.gameFailed = false;
            s.wrongInGame = 0;
        } else if (type.equals("double")) {
            fund = finished ? s.lastQuestionReward : 0;
            s.lastQuestionReward = 0;
        } else if (finished) {
            cash = 0.2;
        }
        s.fund = round2(s.fund + (type.equals("double") ? fund : 0));
        s.cash = round2(s.cash + (type.equals("lucky") || type.equals("finish") ? 0 : cash));
        return ok(obj("ad_reward", obj("fund", fund, "cash", cash), "bubble_info", bubble()));
    }

    private Map<String, Object> bubble() {
        State s = state;
        List<Map<String, Object>> extract = new ArrayList<>();
        if (fundStageOpen() && !s.fundPlaying) {
            extract.add(obj("dec", "可提现" + red(money(fundAmount()) + "元"), "dec_type", "fund"));
        }
        double cashAmount = cashAmount(cashTier());
        if (cashAmount >= 0.01) {
            extract.add(obj("dec", "红包可提现" + red(money(cashAmount) + "元"), "dec_type", "cash"));
        }
        Map<String, Object> clock;
        if (s.level < 3) {
            clock = obj("dec", "", "status", -1, "toast", "第3关开启打卡");
        } else if (s.clockOpened >= 3) {
            clock = obj("dec", "等待打款", "status", 2, "toast", "红包等待打款中");
        } else if (clockStatus(s.clockOpened + 1) == 1) {
            clock = obj("dec", "今日红包" + red("待领取"), "status", 1, "toast", "");
        } else {
            clock = obj("dec", "明日可领", "status", 0, "toast", "明天再来领取吧");
        }
        return obj("extract", extract, "daily_clock", clock,
                "turntable_dec", s.draws > 0 ? "还有" + red(String.valueOf(s.draws)) + "次抽奖" : "");
    }

    // ---------------------------------------------------------------- clock

    private int clockStatus(int day) {
        State s = state;
        if (day <= s.clockOpened) {
            if (day < 3) {
                return 5;
            }
            return s.clockToday == s.clockDay3OpenedOn ? 2 : s.clockToday < 7 ? 3 : 4;
        }
        if (day == s.clockOpened + 1 && day <= 3 && s.clockLastOpenDay < s.clockToday) {
            return 1;
        }
        return 0;
    }

    private Map<String, Object> waitingInfo(int status) {
        State s = state;
        if (status == 4) {
            return obj("condition_type", "sill_level", "dec_1", "闯过第10关即可到账", "dec_2", "当前第" + s.level + "关",
                    "value", (double) s.level, "limit", 10);
        }
        if (status == 3) {
            return obj("condition_type", "sill_login_day", "dec_1", "登录满7天即可到账", "dec_2", "已登录" + s.clockToday + "天",
                    "value", (double) s.clockToday, "limit", 7);
        }
        return obj("condition_type", "wait", "dec_1", "红包已开出，等待打款", "dec_2", "预计24小时内到账",
                "value", 0.0, "limit", 0);
    }

    private List<Map<String, Object>> clockList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int d = 1; d <= CLOCK_AMOUNTS.length; d++) {
            int status = clockStatus(d);
            String toast = status != 0 ? "" : d == state.clockOpened + 1 ? "明天可领取"
                    : d > 3 ? "完成第3天后开启" : "第" + d + "天可领取";
            list.add(obj("clock_day", String.valueOf(d), "status", status, "toast", toast,
                    "amount", CLOCK_AMOUNTS[d - 1], "min_amount", CLOCK_MIN[d - 1],
                    "finish_dec", "预计24小时内到账", "can_cash_extract", d <= 2,
                    "waiting_window_info", waitingInfo(status)));
        }
        return list;
    }

    private void openClockDay(int day) {
        State s = state;
        s.clockOpened = day;
        s.clockLastOpenDay = s.clockToday;
        if (day == 3) {
            s.clockDay3OpenedOn = s.clockToday;
        }
    }

    private Map<String, Object> playClock(JsonObject req) {
        int day = num(req, "clock_day");
        if (day < 1 || day > CLOCK_AMOUNTS.length || clockStatus(day) != 1) {
            return refuse("今日红包已领取，明天再来");
        }
        openClockDay(day);
        double amount = CLOCK_AMOUNTS[day - 1];
        if (day < 3) {
            addRecord(state.fundRecords, "打卡红包第" + day + "天", amount, "已到账");
        }
        return ok(obj("clock_info", obj("clock_day", String.valueOf(day), "amount", amount,
                "waiting_window_info", waitingInfo(clockStatus(day))), "bubble_info", bubble()));
    }

    // ---------------------------------------------------------------- wheel, players

    private Map<String, Object> turntableInfo() {
        List<Map<String, Object>> cells = new ArrayList<>();
        for (int id = 1; id <= 8; id++) {
            cells.add(obj("id", id, "reward_count", WHEEL[id - 1], "status", state.wheelWon[id - 1] ? 1 : 0));
        }
        return obj("turntable_list", cells, "current_turntable_count", state.draws,
                "button_dec", state.draws > 0 ? "" : "继续答对题目可获得抽奖机会");
    }

    private Map<String, Object> playTurntable() {
        State s = state;
        if (s.draws <= 0) {
            return refuse("抽奖次数已用完");
        }
        int id = 1;
        while (id <= 8 && s.wheelWon[id - 1]) {
            id++;
        }
        if (id > 8) {
            java.util.Arrays.fill(s.wheelWon, false);
            id = 1;
        }
        s.wheelWon[id - 1] = true;
        s.draws--;
        double amount = WHEEL[id - 1];
        String type = id == 8 ? "extract" : id % 2 == 1 ? "cash" : "fund";
        double fund = type.equals("cash") ? 0 : amount;
        double cash = type.equals("cash") ? amount : 0;
        s.fund = round2(s.fund + fund);
        s.cash = round2(s.cash + cash);
        Map<String, Object> data = obj("turntable_id", id, "reward_type", type, "fund", fund, "cash", cash,
                "extract_dec", type.equals("extract") ? "恭喜获得" + red(money(amount) + "元") + "<br>已存入余额，可直接提现" : "",
                "bubble_info", bubble());
        data.putAll(turntableInfo());
        return ok(data);
    }

    private Map<String, Object> player(int i) {
        int n = i + 1;
        return obj("player_id", String.valueOf(n), "name", PLAYERS[i], "title", "第" + n + "位",
                "player_url", media("image/player_" + n + ".png"), "ring_head_url", media("image/head_" + n + ".png"),
                "player_cover_url", media("image/cover_" + n + ".jpg"), "status", i < state.playersUnlocked ? 1 : 0,
                "toast_dec", "继续答对题目即可解锁" + PLAYERS[i]);
    }

    private Map<String, Object> playerCollect() {
        State s = state;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < PLAYERS.length; i++) {
            list.add(player(i));
        }
        return ok(obj("finish_player_count", s.playersUnlocked, "amount", 88.8, "player_value", s.playersUnlocked,
                "player_limit", PLAYERS.length, "is_collect", s.playersUnlocked >= PLAYERS.length, "player_list", list,
                "waiting_window_info", waitingInfo(3)));
    }

    // ---------------------------------------------------------------- withdrawals

    static int stageNeed(int stage) {
        return stage <= 1 ? stage + 1 : 2 + 3 * (stage - 1);
    }

    static String stageId(int stage) {
        return String.valueOf(2001 + stage);
    }

    private boolean fundStageOpen() {
        settlePlay();
        return state.levelsDone >= stageNeed(state.fundStage);
    }

    // A pending play withdrawal is paid once the next stage opens.
    private void settlePlay() {
        State s = state;
        if (s.fundPlaying && s.levelsDone >= stageNeed(s.fundStage + 1)) {
            s.fundPlaying = false;
            s.oilTaken = false;
            s.fundStage++;
            for (Map<String, Object> r : s.fundRecords) {
                r.put("status_dec", "已到账");
            }
        }
    }

    private double fundAmount() {
        return round2(state.fund * state.rate);
    }

    private void addRecord(List<Map<String, Object>> records, String title, double amount, String status) {
        records.add(0, obj("title", title, "amount", amount,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()), "status_dec", status));
    }

    private Map<String, Object> extractInfo() {
        State s = state;
        boolean open = fundStageOpen();
        boolean direct = s.fundStage <= 1;
        int need = stageNeed(s.fundStage);
        String dec = s.fundPlaying ? "打款中，闯过第" + stageNeed(s.fundStage + 1) + "关到账"
                : open ? "已满足提现条件" : "闯过第" + red(String.valueOf(need)) + "关即可提现";
        Map<String, Object> condition = obj("condition_dec", dec, "condition_type", "level",
                "status", open && !s.fundPlaying ? 0 : 1, "play_status", s.fundPlaying ? 2 : 0,
                "reject_dec", "闯过第" + need + "关即可提现", "second_page_dec", "提现审核中，预计24小时内到账",
                "limit", need, "value", (double) s.levelsDone);
        return obj("id", stageId(s.fundStage), "title", "提现比例" + red(Math.round(s.rate * 100) + "%"),
                "rate", s.rate, "can_amount", money(fundAmount()), "status", direct && open ? 2 : 1,
                "condition", condition,
                "fund_extract_status_data", obj("play_time", s.fundPlaying ? "24小时" : "", "play_order_id",
                        s.fundPlaying ? "TX" + stageId(s.fundStage) + s.levelsDone : "", "play_status", s.fundPlaying ? 2 : 0));
    }

    private Map<String, Object> fundDashboard() {
        List<Map<String, Object>> already = new ArrayList<>();
        for (Map<String, Object> r : state.fundRecords) {
            already.add(obj("title", r.get("title"), "amount", r.get("amount")));
        }
        return ok(obj("fund_balance", state.fund, "extract_info", extractInfo(), "already_extract_list", already));
    }

    private Map<String, Object> playFundExtract(JsonObject req) {
        State s = state;
        if (!str(req, "tx_id").equals(stageId(s.fundStage)) || s.fundStage <= 1 || s.fundPlaying || !fundStageOpen()) {
            return refuse("暂不满足提现条件");
        }
        double amount = fundAmount();
        if (amount < 0.01) {
            return refuse("余额不足");
        }
        s.fund = round2(s.fund - amount);
        addRecord(s.fundRecords, "第" + (s.fundStage + 1) + "次提现", amount, "打款中");
        s.fundPlaying = true;
        Map<String, Object> info = extractInfo();
        info.put("can_amount", money(amount));
        info.put("oiling_info", obj("lucky_rank", 1 + s.fundStage, "oil_fund", s.oilTaken ? 0.0 : 0.5));
        return ok(info);
    }

    private Map<String, Object> oilReward(JsonObject req) {
        State s = state;
        if (!s.fundPlaying || s.oilTaken || !str(req, "tx_id").equals(stageId(s.fundStage))) {
            return refuse("加油包已领取");
        }
        s.oilTaken = true;
        s.fund = round2(s.fund + 0.5);
        return ok(obj("reward", 0.5, "fund_balance", s.fund));
    }

    private int cashTier() {
        int tier = 0;
        for (int i = 0; i < CASH_TIERS.length; i++) {
            if (state.rightTotal >= CASH_TIER_MARKS[i]) {
                tier = i;
            }
        }
        return tier;
    }

    private double cashAmount(int tier) {
        return round3(Math.min(state.cash, state.cash * CASH_TIERS[tier] / 100));
    }

    private Map<String, Object> cashDashboard() {
        int tier = cashTier();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < CASH_TIERS.length; i++) {
            list.add(obj("id", String.valueOf(3001 + i), "extract_rate", CASH_TIERS[i], "mark", String.valueOf(CASH_TIER_MARKS[i]),
                    "can_extract_amount", cashAmount(i), "status", i == tier ? 2 : i < tier ? 0 : 1,
                    "dec", "答对" + CASH_TIER_MARKS[i] + "题解锁此比例"));
        }
        return ok(obj("cash_balance", state.cash, "extract_list", list));
    }

    private Map<String, Object> extractCash(JsonObject req) {
        State s = state;
        String type = str(req, "extract_type");
        String id = str(req, "extract_id");
        if (str(req, "wechat_open_id").isEmpty()) {
            return refuse("请先绑定微信");
        }
        if (type.equals("clock")) {
            int day = num(req, "extract_id");
            if (day < 1 || day > 2 || clockStatus(day) != 1) {
                return refuse("今日红包已领取，明天再来");
            }
            openClockDay(day);
            double amount = CLOCK_AMOUNTS[day - 1];
            addRecord(s.fundRecords, "打卡红包第" + day + "天", amount, "已到账");
            return ok(obj("amount", amount, "fund_dec", "打卡红包已到账,明天继续领取", "newcomer_reward", 0));
        }
        if (type.equals("fund")) {
            if (!id.equals(stageId(s.fundStage)) || s.fundStage > 1 || !fundStageOpen()) {
                return refuse("暂不满足提现条件");
            }
            double amount = fundAmount();
            if (amount < 0.01) {
                return refuse("余额不足");
            }
            s.fund = round2(s.fund - amount);
            addRecord(s.fundRecords, "第" + (s.fundStage + 1) + "次提现", amount, "已到账");
            int stage = s.fundStage++;
            if (stage == 1) {
                s.rate = Math.max(s.rate, 0.1);
            }
            String next = stage == 0 ? "闯过第2关可再次提现" : "提现比例已提升至" + red(Math.round(s.rate * 100) + "%");
            return ok(obj("amount", amount, "fund_dec", "已提现" + red(money(amount) + "元") + "," + next,
                    "newcomer_reward", stage == 0 ? 2 : 0));
        }
        int tier = cashTier();
        if (!id.equals(String.valueOf(3001 + tier))) {
            return refuse("此比例暂不可提现");
        }
        double amount = cashAmount(tier);
        if (amount < 0.01) {
            return refuse("红包余额不足");
        }
        s.cash = round3(s.cash - amount);
        addRecord(s.cashRecords, "红包提现", amount, "已到账");
        return ok(obj("amount", amount, "fund_dec", "红包提现成功,继续答题赚更多", "newcomer_reward", 0));
    }
}
