/*
 * Builds the app's dialogs and toasts. Most game and reward dialogs are BaseDialogs created with
 * video pausing on and laid out full-screen by showFullScreen. Each is closed by a button that
 * either just dismisses or dismisses and then calls a RewardCallback or BarrageCallback. The
 * red-packet withdraw dialog loads its dashboard over HTTP, withdraws the selected rate through
 * WithdrawUtils and reloads after each withdraw. Record, payment, success and anti-addiction
 * notices are plain AlertDialogs. Each dialog method shows its dialog before returning it, except
 * showAntiAddictDialog, which returns whether it showed one.
 */
package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContext;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.ImageLoaderUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.DialogGameFailBinding;
import com.dalnora.pack.databinding.DialogGuideFirstBinding;
import com.dalnora.pack.databinding.DialogGuideRewardBinding;
import com.dalnora.pack.databinding.DialogLuckyRewardBinding;
import com.dalnora.pack.databinding.DialogRedGuideRewardBinding;
import com.dalnora.pack.databinding.DialogRedWithBinding;
import com.dalnora.pack.databinding.DialogSettingBinding;
import com.dalnora.pack.databinding.DialogUpLevelBinding;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.fragment.withdraw.adapter.RedWithAdapter;
import com.dalnora.pack.fragment.withdraw.entry.RedPageEntity;
import com.dalnora.pack.manager.CashManager;
import com.dalnora.pack.utils.AnimationUtils2;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.TouchEffectUtils;
import com.dalnora.pack.utils.WithdrawUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通用弹窗
 */
public class DialogHelper {

    /**
     * Both methods are called after the dialog has been dismissed. showReliveDialog passes false
     * to onVideo, while showLuckyRewardDialog passes its forceVideo flag, or true from the plain
     * receive button when forcing.
     */
    public interface RewardCallback {
        /**
         * @param isClose 是否强制看视频
         */
        void onVideo(boolean isClose);

        void onReceive();
    }

    /**
     * Called after the settings toggle has stored the new state: onShow when turned on, onHide
     * when turned off.
     */
    public interface BarrageCallback {
        void onShow();

        void onHide();
    }

    /**
     * 短消息（HTML），显示在当前页面上
     */
    public static void showMessage(String html) {
        if (TextUtils.isEmpty(html)) {
            return;
        }
        // Prefers the top activity as the toast context and falls back to the app context. If
        // neither exists, it returns silently.
        Context context = AppContext.getInstance().getTopActivity();
        if (context == null) {
            context = AppContext.getInstance().getContext();
        }
        if (context == null) {
            return;
        }
        Toast.makeText(context, Html.fromHtml(html), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the content, makes the window full-screen and shows the dialog, as the sibling dialogs
     * do.
     */
    private static void showFullScreen(Context context, BaseDialog dialog, View root, boolean cancelable) {
        dialog.setContentView(root);
        if (context instanceof Activity) {
            // The immersion bar is applied only when the context is an Activity; otherwise it is
            // skipped.
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        // Widens the dialog window to fill the screen in both directions.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Outside touches never close these dialogs; cancelable decides only whether the back key
        // does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        // Shown last, once content and window are ready. BaseDialog.show then posts the
        // pause-video event if the dialog was not already showing.
        dialog.show();
    }

    /**
     * Adds the touch effect, and a click only dismisses. For a BaseDialog that dismissal posts the
     * play-video event.
     */
    private static void bindDismiss(final Dialog dialog, View view) {
        TouchEffectUtils.bindTouchEffect(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 第一关新手引导
     */
    public static Dialog showGuideDialog(Activity context) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogGuideFirstBinding binding = DialogGuideFirstBinding.inflate(dialog.getLayoutInflater());
        // Not cancelable: the back key cannot close the guide, so only the receive button
        // dismisses it.
        showFullScreen(context, dialog, binding.getRoot(), false);
        AnimationUtils2.pulse(binding.ivGuide);
        bindDismiss(dialog, binding.tvReceive);
        return dialog;
    }

    /**
     * 过关奖励（到微信零钱）
     */
    public static Dialog showFinishDialog(Activity context, double fund) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogGuideRewardBinding binding = DialogGuideRewardBinding.inflate(dialog.getLayoutInflater());
        showFullScreen(context, dialog, binding.getRoot(), false);
        binding.tvWx.setText(NumberFormatUtils.formatMoney(fund));
        AnimationUtils2.pulse(binding.ivGuide);
        bindDismiss(dialog, binding.tvReceive);
        return dialog;
    }

    /**
     * 新手加油包（showFuelDialog 即此弹窗）
     */
    public static BaseDialog showFundDialog(Context context, int packNum) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogRedGuideRewardBinding binding = DialogRedGuideRewardBinding.inflate(dialog.getLayoutInflater());
        showFullScreen(context, dialog, binding.getRoot(), false);
        // Shows a pack count with the unit 个 instead of a money amount.
        binding.tvRed.setText(String.valueOf(packNum));
        binding.tvRedYuan.setText("个");
        AnimationUtils2.pulse(binding.ivGuide);
        bindDismiss(dialog, binding.tvReceive);
        return dialog;
    }

    /**
     * 提现比例提升
     */
    public static Dialog showCashUpDialog(Activity context, SubmitAnswerEntity.DataBean.CashExtractUpInfoBean info) {
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogUpLevelBinding binding = DialogUpLevelBinding.inflate(dialog.getLayoutInflater());
        showFullScreen(context, dialog, binding.getRoot(), false);
        // The rates arrive as fractions and are shown as percents, as on the withdraw page.
        binding.tvOldRate.setText(NumberFormatUtils.formatMoney(info.getOld_rate() * 100) + "%");
        binding.tvNewRate.setText(NumberFormatUtils.formatMoney(info.getNew_rate() * 100) + "%");
        binding.tvUpRate.setText("提现比例提升至" + NumberFormatUtils.formatMoney(info.getNew_rate() * 100) + "%");
        AnimationUtils2.pulse(binding.ivGuide);
        bindDismiss(dialog, binding.tvBtn);
        return dialog;
    }

    /**
     * 闯关失败：看视频复活或重新开始
     */
    public static Dialog showReliveDialog(Activity context, String failMsg, final RewardCallback callback) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogGameFailBinding binding = DialogGameFailBinding.inflate(dialog.getLayoutInflater());
        showFullScreen(context, dialog, binding.getRoot(), false);
        // An empty or null message keeps the layout's own fail text.
        if (!TextUtils.isEmpty(failMsg)) {
            binding.tvFail.setText(Html.fromHtml(failMsg));
        }
        TouchEffectUtils.bindTouchEffect(binding.rlAdReceive);
        binding.rlAdReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means BaseDialog posts its play-video event
                // before the caller's handler runs.
                dialog.dismiss();
                callback.onVideo(false);
            }
        });
        TouchEffectUtils.bindTouchEffect(binding.tvReceive);
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onReceive();
            }
        });
        return dialog;
    }

    /**
     * 幸运奖励：微信零钱 fund 与红包 cash
     *
     * @param forceVideo 领取也须看视频
     */
    public static Dialog showLuckyRewardDialog(Activity context, double fund, double cash, String type, final boolean forceVideo, final RewardCallback callback) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogLuckyRewardBinding binding = DialogLuckyRewardBinding.inflate(dialog.getLayoutInflater());
        showFullScreen(context, dialog, binding.getRoot(), false);
        binding.tvWx.setText(NumberFormatUtils.formatMoney(fund));
        binding.tvRed.setText(NumberFormatUtils.formatMoney(cash));
        // A zero amount hides its row. For example, fund 0.3 and cash 0 shows only the Wx row.
        binding.rlWx.setVisibility(fund > 0 ? View.VISIBLE : View.GONE);
        binding.rlRed.setVisibility(cash > 0 ? View.VISIBLE : View.GONE);
        TouchEffectUtils.bindTouchEffect(binding.rlReceive);
        binding.rlReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The video button passes forceVideo through unchanged.
                callback.onVideo(forceVideo);
            }
        });
        TouchEffectUtils.bindTouchEffect(binding.tvReceive);
        binding.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // When forcing, this button also routes to a video with true, so onReceive is
                // never reached. Otherwise it receives directly.
                if (forceVideo) {
                    callback.onVideo(true);
                } else {
                    callback.onReceive();
                }
            }
        });
        return dialog;
    }

    /**
     * 设置：关卡进度、用户信息、弹幕开关
     */
    public static Dialog showSettingDialog(Activity context, int level, double schedule, final BarrageCallback callback) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        final DialogSettingBinding binding = DialogSettingBinding.inflate(dialog.getLayoutInflater());
        // Cancelable, so the back key can close settings, unlike the reward dialogs.
        showFullScreen(context, dialog, binding.getRoot(), true);
        binding.tvLevel.setText("第" + level + "关");
        // schedule is a fraction: 0.25 becomes formatMoney(25) followed by %.
        binding.tvMyLevel.setText("当前进度" + NumberFormatUtils.formatMoney(schedule * 100) + "%");
        CashManager cashManager = CashManager.getInstance();
        binding.userName.setText(cashManager.getUserName());
        binding.userId.setText("ID:" + cashManager.getWechatOpenId());
        ImageLoaderUtils.loadImage(binding.userImg, cashManager.getAvatarUrl());

        // When the preference has never been set, the barrage counts as on.
        setBarrage(binding, SpUtils.get("key_barrage_status", true));
        View.OnClickListener barrageClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored value again on each tap rather than using a captured one, so
                // taps alternate on, off, on.
                boolean open = !SpUtils.get("key_barrage_status", true);
                SpUtils.put("key_barrage_status", open);
                setBarrage(binding, open);
                if (open) {
                    callback.onShow();
                } else {
                    callback.onHide();
                }
            }
        };
        TouchEffectUtils.bindTouchEffect(binding.ivBarrage);
        binding.ivBarrage.setOnClickListener(barrageClick);
        // Icon and label share one listener; only the icon gets the touch effect.
        binding.tvBarrage.setOnClickListener(barrageClick);

        bindDismiss(dialog, binding.ivClose);
        return dialog;
    }

    private static void setBarrage(DialogSettingBinding binding, boolean open) {
        binding.ivBarrage.setSelected(open);
        binding.tvBarrage.setText(open ? "弹幕：已开启" : "弹幕：已关闭");
    }

    /**
     * 红包提现
     *
     * @param callback 提现成功后回调，可为 null
     */
    public static Dialog showRedDialog(final Context context, final WithdrawUtils.WithdrawCallback callback) {
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        final DialogRedWithBinding binding = DialogRedWithBinding.inflate(dialog.getLayoutInflater());
        showFullScreen(context, dialog, binding.getRoot(), true);
        // Rate entries are laid out three to a row.
        binding.rlvList.setLayoutManager(new GridLayoutManager(context, 3));

        // OR-ing adds the underline while keeping the existing paint flags.
        binding.tvRecord.setPaintFlags(binding.tvRecord.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TouchEffectUtils.bindTouchEffect(binding.tvRecord);
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick keyed on the view id drops rapid repeat taps on the record link.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                showExtractRecord(context, "cash");
            }
        });
        bindDismiss(dialog, binding.ivClose);

        // The dialog is already on screen; the balance, list and withdraw button are filled in
        // when the request answers.
        loadRedDashboard(context, binding, callback);
        return dialog;
    }

    /**
     * 加载红包提现页面数据；每次提现后再次加载
     */
    private static void loadRedDashboard(final Context context, final DialogRedWithBinding binding, final WithdrawUtils.WithdrawCallback callback) {
        // Each call sets a new adapter and a new button listener, so the reload after a withdraw
        // replaces the old ones rather than adding to them.
        RetrofitHttpManager.post("http://api.example/behaviors/v4_extract_cash_dashboard")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        super.onSuccess(t);
                        try {
                            JSONObject json = new JSONObject((String) t);
                            // Any code other than 1 leaves the dialog as laid out, with no message
                            // to the user.
                            if (json.optInt("code") != 1) {
                                return;
                            }
                            RedPageEntity.DataBean data = GsonUtils.getGson().fromJson((String) t, RedPageEntity.class).getData();
                            binding.tvRedCash.setText(NumberFormatUtils.formatMoney(data.getCash_balance()));
                            final List<RedPageEntity.DataBean.ExtractListBean> list = data.getExtract_list();
                            binding.rlvList.setAdapter(new RedWithAdapter(context, list));

                            // The selected rate is the last one with status 2, as the adapter marks it.
                            int selected = -1;
                            // For example, statuses 2, 1, 2 select index 2. With no 2 at all,
                            // selected stays -1.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getStatus() == 2) {
                                    selected = i;
                                }
                            }
                            // Copied into a final local so the click listener can capture it.
                            final int index = selected;
                            // With no selection the amount reads "0"; otherwise it is the entry's
                            // can-extract amount passed through formatMoneyScaled with 3.
                            binding.tvDzCash.setText(index < 0 ? "0" : NumberFormatUtils.formatMoneyScaled(list.get(index).getCan_extract_amount(), 3));

                            TouchEffectUtils.bindTouchEffect(binding.tvBtnWith);
                            binding.tvBtnWith.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // No eligible rate: shows a toast instead of starting a
                                    // withdraw.
                                    if (index < 0) {
                                        showMessage("暂无可提现的比例");
                                        return;
                                    }
                                    final Activity activity = (Activity) context;
                                    WithdrawUtils.startWithdraw(activity, list.get(index).getId(), "cash", false, new WithdrawUtils.WithdrawCallback() {
                                        @Override
                                        public void onFinish(double amount, String message, int newcomerReward) {
                                            loadRedDashboard(context, binding, callback);
                                            WithdrawDialogs.showCashResultDialog(activity, amount, "cash", null);
                                            if (callback != null) {
                                                callback.onFinish(amount, message, newcomerReward);
                                            }
                                        }
                                    });
                                }
                            });
                        } catch (Exception e) {
                            // Parse or binding errors are logged and leave the dialog as it is.
                            LogUtils.printException(e);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.printException(e);
                    }
                });
    }

    /**
     * 提现记录
     *
     * @param type "fund" 微信零钱 / "cash" 红包
     */
    public static Dialog showExtractRecord(Context context, String type) {
        // Shown at once with a loading text; the message is replaced when the request answers.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("提现记录")
                .setMessage("加载中...")
                .setPositiveButton("关闭", null)
                .create();
        dialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        String businessData;
        // The map serialises to {"type":"cash"} for a cash request. It is sent encrypted when the
        // config flag is on and as plain JSON otherwise.
        if (RemoteConfig.isEncrypt) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            businessData = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/behaviors/v4_extract_record")
                .params("business_data", businessData)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        super.onSuccess(t);
                        try {
                            JSONObject json = new JSONObject((String) t);
                            // A code other than 1 shows the server's message in place of the
                            // loading text.
                            if (json.optInt("code") != 1) {
                                dialog.setMessage(json.optString("message"));
                                return;
                            }
                            JSONArray records = json.optJSONObject("data").optJSONArray("record_list");
                            StringBuilder text = new StringBuilder();
                            // A missing or empty record list leaves the text empty, which shows
                            // the no-records notice.
                            for (int i = 0; records != null && i < records.length(); i++) {
                                JSONObject record = records.optJSONObject(i);
                                if (i > 0) {
                                    text.append("\n\n");
                                }
                                // Each record becomes two lines, title and amount with 元, then
                                // time and status, and records are separated by a blank line.
                                text.append(record.optString("title")).append("  ")
                                        .append(NumberFormatUtils.formatMoney(record.optDouble("amount", 0))).append("元\n")
                                        .append(record.optString("time")).append("  ")
                                        .append(record.optString("status_dec"));
                            }
                            dialog.setMessage(text.length() == 0 ? "暂无提现记录" : text.toString());
                        } catch (Exception e) {
                            LogUtils.printException(e);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Any request error replaces the loading text with a network hint.
                        dialog.setMessage("请检查网络是否异常");
                    }
                });
        return dialog;
    }

    /**
     * 等待打款提示
     *
     * @param firstTime 首次提交
     */
    public static Dialog showWithdrawDialog(Context context, double amount, String dec1, String dec2, boolean firstTime) {
        // The parts are joined with <br>, which Html.fromHtml in showWithdrawTip renders as
        // separate lines.
        return showWithdrawTip(context, firstTime, NumberFormatUtils.formatMoney(amount) + "元<br>" + dec1 + "<br>" + dec2);
    }

    /**
     * 等待打款提示，带达成进度
     *
     * @param mode 2: 登录天数  3: 关卡
     */
    public static Dialog showWithdrawDialog(Context context, int mode, double amount, String dec1, double value, double limit, String dec2, boolean firstTime) {
        // Any mode other than 2 gets the level unit.
        String unit = mode == 2 ? "天" : "关";
        // Progress is the formatted value and limit joined by a slash plus the unit, coloured by
        // the font tag and placed between dec1 and dec2.
        return showWithdrawTip(context, firstTime, NumberFormatUtils.formatMoney(amount) + "元<br>" + dec1 + "<br>"
                + "<font color='#FF7800'>" + NumberFormatUtils.formatNumber(value) + "/" + NumberFormatUtils.formatNumber(limit) + unit + "</font><br>" + dec2);
    }

    private static Dialog showWithdrawTip(Context context, boolean firstTime, String html) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(firstTime ? "提现申请已提交，等待打款" : "等待打款")
                .setMessage(Html.fromHtml(html))
                .setPositiveButton("知道了", null)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * 提现到账
     */
    public static Dialog showAmountDialog(Activity context, double amount) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("提现成功")
                .setMessage(NumberFormatUtils.formatMoney(amount) + "元已提现到微信零钱")
                .setPositiveButton("好的", null)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * 防沉迷提示
     *
     * @return 是否已显示
     */
    public static boolean showAntiAddictDialog(final AntiAddictRet ret, DialogInterface.OnDismissListener onDismiss) {
        Activity activity = AppContext.getInstance().getTopActivity();
        // With no top activity, or one that is finishing, no dialog is shown and false is
        // returned.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // modal 1: closing the notice logs out, as the web notice does.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("健康游戏提示")
                .setMessage(ret.type == 2 ? "根据国家防沉迷规定，您今日的游戏时间已用完，请注意休息。" : "根据国家防沉迷规定，请合理安排游戏时间，注意休息。")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the button logs out. With modal 1 the dialog is also not
                        // cancelable, so the back key cannot close it without the button.
                        if (ret.modal == 1) {
                            YSDKApi.logout();
                        }
                    }
                })
                .setCancelable(ret.modal != 1)
                .setOnDismissListener(onDismiss)
                .create();
        // onDismiss is set on the builder, so it runs however the dialog closes, including after
        // the button click.
        dialog.show();
        return true;
    }
}
