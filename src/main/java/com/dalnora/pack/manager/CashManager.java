/*
 * Keeps account values in SpUtils and exposes them through a lazily built singleton: balances are
 * stored as decimal strings and added with BigDecimal, while counters and texts use SpUtils ints
 * and strings. Writers that change balances, fuel, the newcomer reward or the top bubbles then
 * call every registered CashListener; the other setters only store. Listeners sit in a
 * copy-on-write list, so a callback may register or unregister during a notification without
 * disturbing the loop.
 */
package com.dalnora.pack.manager;

import android.text.TextUtils;

import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 账户信息：微信零钱(fund)、红包(cash)、加油包、引导步骤、打卡和转盘气泡、顶部提现气泡、用户信息。
 * 数据存在 SpUtils 里，重启后仍在；余额变化时通知注册的监听。
 */
public class CashManager {

    /**
     * Callbacks from this manager: updateAccountInfo after fuel or newcomer reward changes,
     * updateTitlePopMsg after setExtractList, and the add*Listener pair after addFund and addCash,
     * with the added amount as a string.
     */
    public interface CashListener {
        void updateAccountInfo();

        void updateTitlePopMsg();

        void addWxListener(String money, boolean anim);

        void addRedListener(String money, boolean anim);
    }

    private static final String KEY_FUND = "key_account_fund";
    private static final String KEY_CASH = "key_account_cash";
    private static final String KEY_FUEL = "key_account_fuel";
    private static final String KEY_NEWCOMER_REWARD = "key_account_newcomer_reward";
    private static final String KEY_GUIDE_STEP = "key_account_guide_step";
    private static final String KEY_THEME = "key_account_theme";
    private static final String KEY_LEVEL = "key_account_level";
    private static final String KEY_SCHEDULE = "key_account_schedule";
    private static final String KEY_CLOCK_STATE = "key_account_clock_state";
    private static final String KEY_CLOCK_DESC = "key_account_clock_desc";
    private static final String KEY_CLOCK_TOAST = "key_account_clock_toast";
    private static final String KEY_TURNTABLE_DESC = "key_account_turntable_desc";
    private static final String KEY_TITLE_POPS = "key_account_title_pops";
    private static final String KEY_USER_NAME = "key_account_user_name";
    private static final String KEY_AVATAR_URL = "key_account_avatar_url";
    private static final String KEY_WECHAT_OPEN_ID = "key_account_wechat_open_id";

    private static CashManager instance;

    /**
     * Read once from SpUtils in the constructor; this class never writes these keys, so assigning
     * the fields changes only memory.
     */
    public boolean isVip;
    public boolean isRestricted;
    public boolean isLimited;
    public int userType;

    /**
     * Copy-on-write, so each for loop runs over a snapshot; a listener that unregisters itself
     * inside a callback still gets that call and causes no ConcurrentModificationException.
     */
    private final List<CashListener> listeners = new CopyOnWriteArrayList<>();

    private CashManager() {
        isVip = SpUtils.get("key_account_is_vip", false);
        isRestricted = SpUtils.get("key_account_is_restricted", false);
        isLimited = SpUtils.get("key_account_is_limited", false);
        userType = SpUtils.getInt("key_account_user_type", 0);
    }

    /**
     * synchronized so two threads calling for the first time cannot build two instances with
     * separate listener lists.
     */
    public static synchronized CashManager getInstance() {
        if (instance == null) {
            instance = new CashManager();
        }
        return instance;
    }

    public void register(CashListener listener) {
        // Null is ignored and a listener already present is not added again, so it is called once
        // per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(CashListener listener) {
        listeners.remove(listener);
    }

    /**
     * 微信零钱余额
     */
    public double getWxCash() {
        return getDouble(KEY_FUND);
    }

    /**
     * Returns the KEY_FUND value, the same as getWxCash; getCashBalance below does too, not the
     * KEY_CASH red-packet balance.
     */
    public double getBalance() {
        return getWxCash();
    }

    public double getCashBalance() {
        return getWxCash();
    }

    /**
     * 红包余额
     */
    public double getRedCash() {
        return getDouble(KEY_CASH);
    }

    /**
     * 增加微信零钱，并通知监听播放到账动画
     */
    public void addFund(double amount, boolean anim) {
        // BigDecimal.valueOf goes through Double.toString, so a balance of 0.1 plus 0.2 is stored
        // as 0.3 rather than 0.30000000000000004. There is no sign check, so a negative amount
        // lowers the balance.
        putDouble(KEY_FUND, add(getWxCash(), amount));
        for (CashListener listener : listeners) {
            // Listeners get the added amount, not the new balance: adding 1 sends "1.0".
            listener.addWxListener(String.valueOf(amount), anim);
        }
    }

    /**
     * 增加红包余额，并通知监听播放到账动画
     */
    public void addCash(double amount, boolean anim) {
        putDouble(KEY_CASH, add(getRedCash(), amount));
        for (CashListener listener : listeners) {
            listener.addRedListener(String.valueOf(amount), anim);
        }
    }

    /**
     * 领取加油包，并通知监听刷新账户
     */
    public void addFuel(int fuel, boolean anim) {
        // Fuel is an int counter that starts from 0 when unset; listeners get only
        // updateAccountInfo, with no amount.
        SpUtils.putInt(KEY_FUEL, SpUtils.getInt(KEY_FUEL, 0) + fuel);
        notifyAccountInfo();
    }

    /**
     * 提现后记下新人奖励，并通知监听刷新账户；listener 未注册时也单独通知它
     */
    public void updateNewcomerReward(CashListener listener, int newcomerReward) {
        SpUtils.putInt(KEY_NEWCOMER_REWARD, newcomerReward);
        // Registered listeners hear it here; the check below then calls the given listener only if
        // it was not among them, so it never receives the call twice.
        notifyAccountInfo();
        if (listener != null && !listeners.contains(listener)) {
            listener.updateAccountInfo();
        }
    }

    public int getGuideStep() {
        return SpUtils.getInt(KEY_GUIDE_STEP, 0);
    }

    public void setGuideStep(int step) {
        SpUtils.putInt(KEY_GUIDE_STEP, step);
    }

    /**
     * 主题：s0 普通，s1 美女
     */
    public String getTheme() {
        return SpUtils.get(KEY_THEME, "s0");
    }

    public int getLevel() {
        // Level starts at 1 and clock state at -1 when unset; there is no setter for level or
        // schedule in this class.
        return SpUtils.getInt(KEY_LEVEL, 1);
    }

    public double getSchedule() {
        return getDouble(KEY_SCHEDULE);
    }

    /**
     * 打卡状态，-1 表示不可打卡
     */
    public int getClockState() {
        return SpUtils.getInt(KEY_CLOCK_STATE, -1);
    }

    public void setClockState(int state) {
        SpUtils.putInt(KEY_CLOCK_STATE, state);
    }

    /**
     * 打卡气泡文案
     */
    public String getClockTip() {
        return SpUtils.get(KEY_CLOCK_DESC, "");
    }

    public void setClockDesc(String desc) {
        SpUtils.put(KEY_CLOCK_DESC, desc);
    }

    /**
     * 打卡提示
     */
    public String getClockMessage() {
        return SpUtils.get(KEY_CLOCK_TOAST, "");
    }

    public void setClockToast(String toast) {
        SpUtils.put(KEY_CLOCK_TOAST, toast);
    }

    /**
     * 转盘气泡文案(html)
     */
    public String getDrawTip() {
        return SpUtils.get(KEY_TURNTABLE_DESC, "");
    }

    public void setTurntableDesc(String desc) {
        SpUtils.put(KEY_TURNTABLE_DESC, desc);
    }

    /**
     * 解析 bubble_info.extract 为顶部气泡，缺少文案或类型的条目丢弃，并通知监听刷新气泡
     */
    public void setExtractList(JSONArray extract) {
        List<TitlePopEntity> pops = new ArrayList<>();
        if (extract != null) {
            // JSONArray.toString gives JSON text that Gson reads into TitlePopEntity objects
            // through the TypeToken.
            List<TitlePopEntity> parsed = GsonUtils.getGson().fromJson(extract.toString(),
                    new TypeToken<List<TitlePopEntity>>() {
                    }.getType());
            for (TitlePopEntity pop : parsed) {
                if (pop != null && !TextUtils.isEmpty(pop.getDec()) && !TextUtils.isEmpty(pop.getDec_type())) {
                    pops.add(pop);
                }
            }
        }
        // A list is stored in every case, so a null array or one with no valid entries writes "[]"
        // and clears earlier bubbles before the listeners refresh.
        SpUtils.put(KEY_TITLE_POPS, GsonUtils.getGson().toJson(pops));
        for (CashListener listener : listeners) {
            listener.updateTitlePopMsg();
        }
    }

    public List<TitlePopEntity> getTitlePops() {
        List<TitlePopEntity> pops = GsonUtils.getGson().fromJson(SpUtils.get(KEY_TITLE_POPS, "[]"),
                new TypeToken<List<TitlePopEntity>>() {
                }.getType());
        // The default "[]" yields an empty list, and the null check covers a stored "null" text,
        // so callers get a list instead of null.
        return pops == null ? new ArrayList<TitlePopEntity>() : pops;
    }

    public String getUserName() {
        return SpUtils.get(KEY_USER_NAME, "");
    }

    public String getAvatarUrl() {
        return SpUtils.get(KEY_AVATAR_URL, "");
    }

    public String getWechatOpenId() {
        return SpUtils.get(KEY_WECHAT_OPEN_ID, "");
    }

    private void notifyAccountInfo() {
        for (CashListener listener : listeners) {
            listener.updateAccountInfo();
        }
    }

    private static double add(double balance, double amount) {
        return BigDecimal.valueOf(balance).add(BigDecimal.valueOf(amount)).doubleValue();
    }

    /**
     * Balances are kept as strings; a missing key parses the default "0", and text that is not a
     * number also yields 0.
     */
    private static double getDouble(String key) {
        try {
            return Double.parseDouble(SpUtils.get(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void putDouble(String key, double value) {
        // String.valueOf keeps enough digits for Double.parseDouble to read back the same double,
        // including forms like 1.0E-4.
        SpUtils.put(key, String.valueOf(value));
    }
}
