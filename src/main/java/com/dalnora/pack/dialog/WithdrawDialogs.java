/*
 * Builds the full-screen dialogs of the cash (fund) withdrawal flow: a main dashboard dialog and
 * the result, progress, lucky, fuel-pack and tip dialogs it can open. showWxWithDialog creates the
 * main dialog and calls loadDashboard, which posts to the dashboard service and fills the binding.
 * The withdraw button goes to handleExtractClick, which either starts a withdrawal through
 * WithdrawUtils and shows the cash result dialog, or posts a play request that chains the progress
 * dialog, the fuel-pack dialog and an oil reward request. The static fields extracted,
 * extractLimit, extractRate and newcomerReward carry results from those callbacks to the
 * ExtractResultCallback, which runs when the main dialog is dismissed. The child dialogs are made
 * non-cancelable, and their button dismisses them, after running the ConfirmCallback where one is
 * given.
 */
package com.dalnora.pack.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.AppContext;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.manager.CashManager;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.DialogJyBinding;
import com.dalnora.pack.databinding.DialogWithAnimBinding;
import com.dalnora.pack.databinding.DialogWithIngAnimBinding;
import com.dalnora.pack.databinding.DialogWithLuckyBinding;
import com.dalnora.pack.databinding.DialogWithTipBinding;
import com.dalnora.pack.databinding.DialogWxWithBinding;
import com.dalnora.pack.fragment.withdraw.entry.WxWithPageEntity;
import com.dalnora.pack.fragment.withdraw.entry.WxWithPlayEntity;
import com.dalnora.pack.media.SoundPlayer2;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.analytics.EventReporter;
import com.dalnora.pack.utils.AnimationUtils2;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.TouchEffectUtils;
import com.dalnora.pack.utils.WithdrawUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 提现功能相关弹窗管理器
 */
public class WithdrawDialogs {

    /**
     * In this file it is set to true only after the oil reward request returns code 1. The main
     * dialog's dismiss listener passes it to the callback and then resets it to false.
     */
    static boolean extracted;
    /**
     * This file assigns it only after a successful oil reward request, from the play response's
     * condition limit. The dismiss listener passes it on but does not reset it, so a later
     * dismissal reports the last stored value.
     */
    static double extractLimit;
    /**
     * This file assigns it together with extractLimit, from the play response's rate. The dismiss
     * listener does not reset it either.
     */
    static double extractRate;
    /**
     * Holds the reward passed to WithdrawUtils' onFinish. It is private, and the dismiss listener
     * sets it back to 0 after handing it to the callback.
     */
    private static int newcomerReward;

    /**
     * 提现结果回调接口
     */
    public interface ExtractResultCallback {
        /**
         * @param extracted  是否领取了加油包奖励
         * @param limit      提现额度
         * @param rate       提现比例
         * @param newcomerReward  新人奖励
         */
        void onExtractResult(boolean extracted, double limit, double rate, int newcomerReward);
    }

    /**
     * 确认回调接口
     */
    public interface ConfirmCallback {
        /**
         * The result and progress dialogs call this from their button click, before they dismiss
         * themselves.
         */
        void onConfirm();
    }

    /**
     * 显示微信零钱提现主弹窗
     */
    public static Dialog showWxWithDialog(final Context context, final boolean isGuide, final ExtractResultCallback callback) {

        // Reported on every call, before the dialog is built.
        EventReporter.report("u_show_wx_with", null);

        // The extra guide event fires only when RemoteConfig.cacheLevel is exactly 1. The same
        // test gates u_guide_answer_6 on the withdraw button.
        if (RemoteConfig.cacheLevel == 1) {
            EventReporter.report("u_guide_answer_5", null);
        }

        // The dialog is shown with its layout defaults before any data arrives. loadDashboard
        // fills it in later from its asynchronous response.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogWxWithBinding binding = DialogWxWithBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The immersion bar is set only when the context is an Activity. The withdraw paths in
        // handleExtractClick cast the context to Activity, so those paths need an Activity context
        // even though this line accepts any context.
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        // The window attributes are changed after setContentView so that the dialog window fills
        // the screen in both directions.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Outside touches never close it, and the back key can, until guide mode in loadDashboard
        // turns cancelable off.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        // OR-ing in the underline flag keeps the paint flags that the view already has.
        binding.tvRecord.setPaintFlags(binding.tvRecord.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TouchEffectUtils.bindTouchEffect(binding.tvRecord);
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ClickUtils throttles by view id, so repeated taps in quick succession open the
                // record list only once.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                // The "fund" type is the same string that is passed to WithdrawUtils and to the
                // cash result dialog in this flow.
                DialogHelper.showExtractRecord(context, "fund");
            }
        });

        // 加载页面数据
        loadDashboard(context, isGuide, binding, dialog);

        // This close listener is the initial one. Guide mode replaces it with a no-op, and a press
        // on the withdraw button restores a dismissing listener.
        TouchEffectUtils.bindTouchEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // A Dialog keeps only one dismiss listener. If a caller sets another one on the returned
        // dialog, this one is replaced and the callback never runs.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only extracted and newcomerReward are reset here, and only when a callback is
                // present. extractLimit and extractRate keep their values.
                if (callback != null) {
                    callback.onExtractResult(extracted, extractLimit, extractRate, newcomerReward);
                    extracted = false;
                    newcomerReward = 0;
                }
                // Stops the scrolling view's motion once the dialog is gone.
                if (binding.smoothScroll != null) {
                    binding.smoothScroll.stopScroll();
                }
            }
        });

        // The dialog is returned already shown, and its data may still be loading.
        return dialog;
    }

    /**
     * 加载微信零钱提现页面数据
     */
    static void loadDashboard(final Context context, final boolean isGuide, final DialogWxWithBinding binding, final BaseDialog dialog) {
        // The request sends no parameters. This method is called again with isGuide false after
        // each successful withdraw or play step, so those refreshes rebind the same views without
        // turning the guide overlay back on.
        RetrofitHttpManager.post("https://api.example/behaviors/v4_extract_fund_dashboard")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        // The response body is cast to String and parsed in handleDashboard.
                        handleDashboard((String) t);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are only logged. The dialog stays with whatever it last showed.
                        LogUtils.printException(e);
                    }

                    public void handleDashboard(String t) {
                        super.onSuccess(t);
                        // Any exception here, including a missing nested bean or a null string, is
                        // caught and ignored. The views set before the failure keep their new
                        // values and the rest keep their old ones.
                        try {
                            JSONObject json = new JSONObject(t);
                            // Only a response whose code is 1 is bound. The body is parsed twice:
                            // once as a JSONObject to read the code, and once with Gson into the
                            // page entity.
                            if (json.optInt("code") == 1) {
                                WxWithPageEntity withPage = GsonUtils.getGson().fromJson(t, WxWithPageEntity.class);
                                final WxWithPageEntity.DataBean dataBean = withPage.getData();
                                if (dataBean != null) {

                                    // extractInfo and condition are used without null checks. If
                                    // either is missing, the exception falls into the catch block
                                    // below.
                                    WxWithPageEntity.DataBean.ExtractInfoBean extractInfo = dataBean.getExtract_info();
                                    WxWithPageEntity.DataBean.ExtractInfoBean.ConditionBean condition = extractInfo.getCondition();

                                    binding.tvTopTitle.setText(Html.fromHtml(extractInfo.getTitle()));
                                    binding.tvBalance.setText(NumberFormatUtils.formatMoney(dataBean.getFund_balance()));
                                    // The length is taken from the raw HTML before fromHtml, so
                                    // markup counts too. For example, a 31-character string gets
                                    // 15sp text, and one of 30 characters gets 18sp.
                                    if (condition.getCondition_dec().length() > 30) {
                                        binding.tvDec.setTextSize(15);
                                    } else {
                                        binding.tvDec.setTextSize(18);
                                    }
                                    binding.tvDec.setText(Html.fromHtml(condition.getCondition_dec()));
                                    // The rate is shown as a percentage. A rate of 0.1 is
                                    // multiplied to 10.0, formatted by formatMoney, and "%" is
                                    // appended.
                                    binding.tvRate.setText(NumberFormatUtils.formatMoney(extractInfo.getRate() * 100) + "%");

                                    // The size choice uses balance × rate, not the can_amount text
                                    // shown below. For example, a balance of 20000 at rate 0.05
                                    // gives 1000, which is over 999 and picks the smaller sizes
                                    // 26/40/31.
                                    double withdrawAmount = dataBean.getFund_balance() * extractInfo.getRate();
                                    if (withdrawAmount > 999) {
                                        binding.tvCash.setTextSize(26);
                                        binding.tvBalance.setTextSize(40);
                                        binding.tvYuan.setTextSize(31);
                                    } else {
                                        binding.tvCash.setTextSize(32);
                                        binding.tvBalance.setTextSize(45);
                                        binding.tvYuan.setTextSize(36);
                                    }

                                    // The can_amount string from the server is shown as it is,
                                    // with 元 appended.
                                    binding.tvCash.setText(extractInfo.getCan_amount() + "元");

                                    TouchEffectUtils.bindTouchEffect(binding.tvBtnWith);
                                    // Each load sets a new listener, which replaces the one before
                                    // it. The button therefore always acts on the extractInfo and
                                    // condition from the latest dashboard response.
                                    binding.tvBtnWith.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (RemoteConfig.cacheLevel == 1) {
                                                EventReporter.report("u_guide_answer_6", null);
                                            }
                                            // The click is handled first, and then every guide
                                            // overlay (rows 8 and 9 included) is hidden. The no-op
                                            // close listener set in guide mode is also replaced.
                                            // The cancelable flag set in guide mode is left
                                            // unchanged here.
                                            handleExtractClick(context, isGuide, extractInfo, condition, binding, dialog);

                                            binding.viewGuideBg.setVisibility(View.GONE);
                                            binding.viewGuideBg2.setVisibility(View.GONE);
                                            binding.viewGuideBg3.setVisibility(View.GONE);
                                            binding.viewGuideBg4.setVisibility(View.GONE);
                                            binding.viewGuideBg5.setVisibility(View.GONE);
                                            binding.viewGuideBg6.setVisibility(View.GONE);
                                            binding.viewGuideBg7.setVisibility(View.GONE);
                                            binding.viewGuideBg8.setVisibility(View.GONE);
                                            binding.viewGuideBg9.setVisibility(View.GONE);

                                            // This replaces either the guide's no-op listener or
                                            // the original listener with one that dismisses, so
                                            // the close button works again after the first
                                            // withdraw press.
                                            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    });

                                    // A pulsing guide hand shows when the condition status is not
                                    // 1. Status 1 is the same status that handleExtractClick sends
                                    // to the reject message or to the static progress dialog.
                                    if (condition.getStatus() != 1) {
                                        binding.ivGuide.setVisibility(View.VISIBLE);
                                        AnimationUtils2.pulse(binding.ivGuide);
                                    } else {
                                        binding.ivGuide.clearAnimation();
                                        binding.ivGuide.setVisibility(View.GONE);
                                    }

                                    // At most the first two records are shown, and further items
                                    // are ignored. A null or empty list leaves the record views as
                                    // they were, which also holds on a refresh.
                                    List<WxWithPageEntity.DataBean.AlreadyExtractBean> list = dataBean.getAlready_extract_list();
                                    if (list != null && list.size() > 0) {
                                        binding.view.setVisibility(View.VISIBLE);
                                        // Overlays 8 and 9 appear only in guide mode, and only
                                        // over record rows that are actually shown.
                                        if (isGuide)
                                            binding.viewGuideBg8.setVisibility(View.VISIBLE);
                                        if (list.size() > 1) {
                                            binding.view2.setVisibility(View.VISIBLE);
                                            if (isGuide)
                                                binding.viewGuideBg9.setVisibility(View.VISIBLE);
                                            bindExtractRecord(binding.tvTwo, binding.tvTwoCash, list.get(1));
                                        } else {
                                            binding.view2.setVisibility(View.GONE);
                                        }
                                        // The first record is bound after the second row is
                                        // handled, so it is bound whether the list has one item or
                                        // more.
                                        bindExtractRecord(binding.tvOne, binding.tvOneCash, list.get(0));
                                    }

                                    // Guide mode runs only when isGuide is set and cacheLevel is
                                    // at most 3. The back key is disabled, overlays 1 to 7 are
                                    // shown, and the close button does nothing until the withdraw
                                    // button is pressed.
                                    if (isGuide && RemoteConfig.cacheLevel <= 3) {
                                        dialog.setCancelable(false);
                                        binding.viewGuideBg.setVisibility(View.VISIBLE);
                                        binding.viewGuideBg2.setVisibility(View.VISIBLE);
                                        binding.viewGuideBg3.setVisibility(View.VISIBLE);
                                        binding.viewGuideBg4.setVisibility(View.VISIBLE);
                                        binding.viewGuideBg5.setVisibility(View.VISIBLE);
                                        binding.viewGuideBg6.setVisibility(View.VISIBLE);
                                        binding.viewGuideBg7.setVisibility(View.VISIBLE);

                                        binding.ivClose.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // 指引阶段点击关闭无效
                                            }
                                        });
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 绑定提现记录到视图
     */
    private static void bindExtractRecord(TextView tvTitle, TextView tvCash, WxWithPageEntity.DataBean.AlreadyExtractBean record) {
        // The title is rendered as HTML. The cash text puts the "已提现" label and the formatted
        // amount on two lines.
        tvTitle.setText(Html.fromHtml(record.getTitle()));
        tvCash.setText("已提现" + "\n" + NumberFormatUtils.formatMoney(record.getAmount()) + "元");
    }

    /**
     * 处理提现按钮点击
     */
    private static void handleExtractClick(final Context context, final boolean isGuide,
                                           final WxWithPageEntity.DataBean.ExtractInfoBean extractInfo,
                                           final WxWithPageEntity.DataBean.ExtractInfoBean.ConditionBean condition,
                                           final DialogWxWithBinding binding,
                                           final BaseDialog dialog) {
        // There are three paths. Status 1 with play_status of 1 or less shows the reject text.
        // Status 1 with a higher play_status shows a static progress dialog. Any other status then
        // depends on extractInfo's status: 2 starts a real withdrawal, and anything else posts a
        // play request.
        if (condition.getStatus() == 1) {
            if (condition.getPlay_status() <= 1) {
                // 显示拒绝提示
                DialogHelper.showMessage(condition.getReject_dec());
            } else {
                WxWithPageEntity.DataBean.ExtractInfoBean.FundExtractStatusDataBean statusData = extractInfo.getFund_extract_status_data();
                // isCompleted is false here, so the progress dialog jumps straight to its final
                // frame, and its confirm callback does nothing.
                showWithdrawProgressDialog(
                        (Activity) context,
                        extractInfo.getCan_amount(),
                        condition.getSecond_page_dec(),
                        statusData.getPlay_time(),
                        statusData.getPlay_order_id(),
                        false,
                        new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                            }
                        }
                );
            }
        } else {
            // Status 2 goes through WithdrawUtils. The result dialog and the tip animation follow
            // in onFinish.
            if (extractInfo.getStatus() == 2) {
                // The newcomer reward from the result is kept in the static newcomerReward and
                // reported when the main dialog is dismissed.
                WithdrawUtils.startWithdraw((Activity) context, extractInfo.getId(), "fund", false, new WithdrawUtils.WithdrawCallback() {
                    @Override
                    public void onFinish(double amount, String message, int reward) {
                        newcomerReward = reward;
                        // The dashboard is reloaded before the result dialog opens, so the main
                        // dialog underneath shows the new balance when the result dialog closes.
                        loadDashboard(context, false, binding, dialog);
                        showCashResultDialog((Activity) context, amount, "fund", new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                // The tip needs exactly two comma-separated parts. For example,
                                // "a,b" fills tvTip with a and tvTip2 with b. A message with no
                                // comma or with two or more commas skips the tip, and with it the
                                // lucky dialog, which is started only from the tip's end.
                                String[] split = message.split(",");
                                if (split.length == 2) {
                                    // The sound uses the application context, not the dialog's
                                    // context.
                                    SoundPlayer2.getInstance().playRawSound(AppContext.getInstance().getContext(), R.raw.start_game);
                                    binding.tvTip.setText(Html.fromHtml(split[0]));
                                    binding.tvTip2.setText(Html.fromHtml(split[1]));
                                    // The text container appears 300 ms after this line, while the
                                    // Lottie animation is already playing.
                                    binding.rlWithTip.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.rlWithTip.setVisibility(View.VISIBLE);
                                        }
                                    }, 300);
                                    // The asset folder is set before the animation JSON so that
                                    // the animation's images resolve from that folder.
                                    binding.lottieTip.setImageAssetsFolder("images_fund_tip");
                                    binding.lottieTip.setAnimation("data_fund_tip.json");
                                    // An earlier tip in this dialog hid the view and left its
                                    // listener: the view shows again, and only this tip's listener
                                    // runs at its end.
                                    binding.lottieTip.setVisibility(View.VISIBLE);
                                    binding.lottieTip.playAnimation();
                                    binding.lottieTip.removeAllAnimatorListeners();
                                    binding.lottieTip.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // Both the text container and the animation are hidden
                                            // at the end, which is why the next tip has to make
                                            // the animation visible again.
                                            binding.rlWithTip.setVisibility(View.GONE);
                                            binding.lottieTip.setVisibility(View.GONE);

                                            // Only an extract whose id string equals "2002" goes
                                            // on to the lucky dialog. Other ids stop after the tip
                                            // is hidden.
                                            if (extractInfo.getId().equals("2002")) {
                                                Dialog luckyDialog = showLuckyDialog((Activity) context);
                                                // The rate animation waits until the lucky dialog is
                                                // dismissed by its button.
                                                luckyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {

                                                        // The rate text is set to 1% first, and then the
                                                        // animator counts it up to 10% over 700 ms. Each
                                                        // frame is rounded, so 4.6 shows as "5%", and the
                                                        // last frame shows "10%". A later loadDashboard sets
                                                        // the rate back from the server.
                                                        binding.tvRate.setText("1%");

                                                        ValueAnimator animator = ValueAnimator.ofFloat(1f, 10f);
                                                        animator.setDuration(700);
                                                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                            @Override
                                                            public void onAnimationUpdate(ValueAnimator animation) {
                                                                float value = (float) animation.getAnimatedValue();
                                                                String formattedValue = Math.round(value) + "%";
                                                                if (binding != null) {
                                                                    binding.tvRate.setText(formattedValue);
                                                                }
                                                            }
                                                        });
                                                        animator.start();

                                                    }
                                                });
                                            }

                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
            } else {

                // The play request carries the condition's play_status and the extract id as JSON.
                Map<String, Object> params = new HashMap<>();
                params.put("play_status", condition.getPlay_status());
                params.put("tx_id", extractInfo.getId());

                String businessData;
                // When RemoteConfig.isEncrypt is set, the JSON is AES-encrypted through AesUtils.
                // Otherwise it is sent as plain JSON in the same business_data field. The oil
                // reward request follows the same rule.
                if (RemoteConfig.isEncrypt) {
                    businessData = AesUtils.encrypt(new Gson().toJson(params));
                } else {
                    businessData = new Gson().toJson(params);
                }

                RetrofitHttpManager.post("https://api.example/behaviors/v4_play_fund_extract")
                        .params("business_data", businessData)
                        .execute(new SimpleCallBack() {
                            @Override
                            public void onSuccess(Object t) {
                                handlePlayResponse((String) t);
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Errors are only logged. No progress dialog is shown and the
                                // shared state stays the same.
                                LogUtils.printException(e);
                            }

                            public void handlePlayResponse(String t) {
                                // Parse or null errors below are caught and ignored silently, so
                                // nothing opens after a malformed response.
                                super.onSuccess(t);
                                try {
                                    JSONObject json = new JSONObject(t);
                                    // Only code 1 continues. playData and its condition and status
                                    // beans are used without null checks.
                                    if (json.optInt("code") == 1) {
                                        WxWithPlayEntity playEntity = GsonUtils.getGson().fromJson(t, WxWithPlayEntity.class);
                                        if (playEntity != null) {
                                            WxWithPlayEntity.DataBean playData = playEntity.getData();
                                            // Both calls return the play response's condition.
                                            // conditionData later supplies the limit, and
                                            // conditionBean supplies the second-page text.
                                            WxWithPlayEntity.DataBean.ConditionBean conditionData = playData.getCondition();
                                            WxWithPlayEntity.DataBean.ConditionBean conditionBean = playData.getCondition();
                                            WxWithPlayEntity.DataBean.FundExtractStatusDataBean statusData = playData.getFund_extract_status_data();
                                            // isCompleted is true here, so the progress steps
                                            // animate in sequence, and its button opens the fuel
                                            // pack when there is one.
                                            showWithdrawProgressDialog(
                                                    (Activity) context,
                                                    playData.getCan_amount(),
                                                    conditionBean.getSecond_page_dec(),
                                                    statusData.getPlay_time(),
                                                    statusData.getPlay_order_id(),
                                                    true,
                                                    new ConfirmCallback() {
                                                        @Override
                                                        public void onConfirm() {
                                                            // The dashboard is refreshed first, whether or not a
                                                            // fuel pack follows.
                                                            loadDashboard(context, false, binding, dialog);
                                                            WxWithPlayEntity.DataBean.OilingInfoBean gasCard = playData.getOiling_info();
                                                            // The fuel pack shows only when oiling info exists
                                                            // and its oil_fund is positive. Otherwise the flow
                                                            // ends here, and extracted, extractLimit and
                                                            // extractRate stay unchanged.
                                                            if (gasCard != null && gasCard.getOil_fund() > 0) {
                                                                // 显示加油包
                                                                Dialog oilDialog = showFuelPackDialog((Activity) context, gasCard.getLucky_rank(), gasCard.getOil_fund());
                                                                // The oil reward request is sent when the fuel-pack
                                                                // dialog is dismissed by its button, so the reward
                                                                // is claimed only after the user acknowledges it.
                                                                oilDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                                        Map<String, Object> oilParams = new HashMap<>();
                                                                        // Unlike the play request, this body carries only
                                                                        // the extract id.
                                                                        oilParams.put("tx_id", extractInfo.getId());

                                                                        String oilBusinessData;
                                                                        if (RemoteConfig.isEncrypt) {
                                                                            oilBusinessData = AesUtils.encrypt(new Gson().toJson(oilParams));
                                                                        } else {
                                                                            oilBusinessData = new Gson().toJson(oilParams);
                                                                        }

                                                                        RetrofitHttpManager.post("https://api.example/behaviors/v4_get_oil_reward")
                                                                                .params("business_data", oilBusinessData)
                                                                                .execute(new SimpleCallBack() {
                                                                                    @Override
                                                                                    public void onSuccess(Object t) {
                                                                                        handleRewardResponse((String) t);
                                                                                    }

                                                                                    @Override
                                                                                    public void onError(ApiException e) {
                                                                                        LogUtils.printException(e);
                                                                                    }

                                                                                    public void handleRewardResponse(String t) {
                                                                                        super.onSuccess(t);
                                                                                        try {
                                                                                            JSONObject json = new JSONObject(t);
                                                                                            if (json.optInt("code") == 1) {
                                                                                                // On code 1, the dashboard reloads and the shared
                                                                                                // fields are set. The main dialog's dismiss listener
                                                                                                // then reports extracted as true, with this limit
                                                                                                // and rate.
                                                                                                loadDashboard(context, false, binding, dialog);
                                                                                                extractLimit = conditionData.getLimit();
                                                                                                extractRate = playData.getRate();
                                                                                                extracted = true;
                                                                                                JSONObject dataJson = json.optJSONObject("data");
                                                                                                // The balance is read before addFund so the
                                                                                                // animation can run from the old balance to the new
                                                                                                // one. For example, balance 10, reward 2 and rate
                                                                                                // 0.1 animate the balance from 10.00 to 12.00 and
                                                                                                // the cash line from 1.00 to 1.20 元.
                                                                                                double currentBalance = CashManager.getInstance().getBalance();
                                                                                                // The reward is read from the response's data
                                                                                                // object. If data is missing, the exception is
                                                                                                // caught silently and the balance is not changed.
                                                                                                double rewardAmount = dataJson.optDouble("reward");
                                                                                                CashManager.getInstance().addFund(rewardAmount, false);
                                                                                                binding.tvBalance.setText(NumberFormatUtils.formatMoney(currentBalance));
                                                                                                double newBalance = rewardAmount + currentBalance;
                                                                                                // The size choice uses the new balance times the
                                                                                                // rate. For example, a new balance of 10000 at rate
                                                                                                // 0.1 gives 1000, which is over 999 and picks the
                                                                                                // smaller sizes.
                                                                                                if (playData.getRate() * newBalance > 999) {
                                                                                                    binding.tvCash.setTextSize(26);
                                                                                                    binding.tvBalance.setTextSize(40);
                                                                                                    binding.tvYuan.setTextSize(31);
                                                                                                } else {
                                                                                                    binding.tvCash.setTextSize(32);
                                                                                                    binding.tvBalance.setTextSize(45);
                                                                                                    binding.tvYuan.setTextSize(36);
                                                                                                }
                                                                                                // The cash line starts from the old balance times
                                                                                                // the rate, so that it can count up together with
                                                                                                // the balance.
                                                                                                binding.tvCash.setText(NumberFormatUtils.formatMoney(playData.getRate() * currentBalance) + "元");
                                                                                                // The animator runs in float, so both balances are
                                                                                                // narrowed to float for the 700 ms count-up.
                                                                                                ValueAnimator animator = ValueAnimator.ofFloat((float) currentBalance, (float) newBalance);
                                                                                                animator.setDuration(700);
                                                                                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                                                                    // Keeps the last text written, so frames whose
                                                                                                    // formatted value has not changed skip setText.
                                                                                                    private String lastText = null;

                                                                                                    @Override
                                                                                                    public void onAnimationUpdate(ValueAnimator animation) {
                                                                                                        // The animated float is widened back to double
                                                                                                        // before formatting.
                                                                                                        double value = (float) animation.getAnimatedValue();
                                                                                                        String formattedValue = NumberFormatUtils.formatMoney(value);
                                                                                                        if (!formattedValue.equals(lastText)) {
                                                                                                            if (binding == null) return;
                                                                                                            binding.tvBalance.setText(formattedValue);
                                                                                                            // The cash line is recomputed from the same frame
                                                                                                            // value, so it always stays at balance × rate.
                                                                                                            binding.tvCash.setText(NumberFormatUtils.formatMoney(value * playData.getRate()) + "元");
                                                                                                            lastText = formattedValue;
                                                                                                        }
                                                                                                    }
                                                                                                });
                                                                                                animator.start();
                                                                                            }
                                                                                        } catch (Exception e) {
                                                                                        }
                                                                                    }
                                                                                });
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    }
                                            );
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
            }
        }
    }

    /**
     * 显示提现结果对话框
     */
    public static Dialog showCashResultDialog(final Activity context, final double amount, final String statusType, final ConfirmCallback callback) {
        // 引导事件上报
        if (amount == 0.1 && statusType.equals("fund")) {
            // Doubles are compared exactly with ==, so these guide events fire only when amount is
            // exactly 0.1 or 0.12 and the type is "fund".
            EventReporter.report("u_guide_answer_7", null);
        } else if (amount == 0.12 && statusType.equals("fund")) {
            EventReporter.report("u_guide_answer_10", null);
        }

        // Unlike the main dialog, this dialog cannot be cancelled with the back key or an outside
        // touch. It closes through btnWith.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWithAnimBinding binding = DialogWithAnimBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(context, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // Any type other than "fund" gets the red-packet title. Both branches post a
        // BarrageMessageEvent with the amount through EventBus.
        if (statusType.equals("fund")) {
            binding.tvTitle.setText("现金提现-到微信零钱");
            EventBus.getDefault().post(new BarrageMessageEvent(1, amount, "在现金提现页面"));
        } else {
            binding.tvTitle.setText("红包提现-到微信零钱");
            EventBus.getDefault().post(new BarrageMessageEvent(1, amount, "在红包提现页面"));
        }

        // The amount is rendered inside a green font tag, so tvEnd is set through Html.fromHtml.
        binding.tvEnd.setText(Html.fromHtml("您有一笔来自商家的转账<font color='#03B00B'>"
                + NumberFormatUtils.formatMoney(amount) + "元</font>"));

        binding.tvAmount.setText(NumberFormatUtils.formatMoney(amount));
        // The displayed name comes from CashManager, not from the withdrawal result.
        binding.tvName.setText(CashManager.getInstance().getUserName());

        // The first step plays at half speed. The later steps are timed from the moment this line
        // runs.
        binding.lottieOne.setImageAssetsFolder("images_with_end");
        binding.lottieOne.setAnimation("data_with_end.json");
        binding.lottieOne.setSpeed(0.5f);
        binding.lottieOne.playAnimation();

        // All steps are posted on lottieOne and counted from the same moment: 500 ms tvOne and the
        // first line, 1000 ms the second step, 1500 ms tvTwo and the second line, 2000 ms the
        // third step, and 2500 ms tvThree, the info block, the button and the top banner.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
                binding.tvOne.startAnimation(animation);
                binding.lottieOneLine.setImageAssetsFolder("images_with_line");
                binding.lottieOneLine.setAnimation("data_with_line.json");
                binding.lottieOneLine.playAnimation();
            }
        }, 500);

        // The second step uses the same assets and half speed as the first.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieTwo.setImageAssetsFolder("images_with_end");
                binding.lottieTwo.setAnimation("data_with_end.json");
                binding.lottieTwo.setSpeed(0.5f);
                binding.lottieTwo.playAnimation();
            }
        }, 1000);

        // The scale animation and the second line start together at 1500 ms.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
                binding.tvTwo.startAnimation(animation);
                binding.lottieTwoLine.setImageAssetsFolder("images_with_line");
                binding.lottieTwoLine.setAnimation("data_with_line.json");
                binding.lottieTwoLine.playAnimation();
            }
        }, 1500);

        // The third step starts at 2000 ms, with the same assets as the first two.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieThree.setImageAssetsFolder("images_with_end");
                binding.lottieThree.setAnimation("data_with_end.json");
                binding.lottieThree.setSpeed(0.5f);
                binding.lottieThree.playAnimation();
            }
        }, 2000);

        // The button becomes visible only at 2500 ms, so the dialog cannot be closed before then.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
                binding.tvThree.startAnimation(animation);
                binding.rlInfo.setVisibility(View.VISIBLE);
                binding.btnWith.setVisibility(View.VISIBLE);
                binding.rlTop.setVisibility(View.VISIBLE);
                Animation animationShow = AnimationUtils.loadAnimation(context, R.anim.show_auto_cash_anim);
                binding.rlTop.startAnimation(animationShow);

                // The banner stays for 3000 ms after it appears, which is 5500 ms after the dialog
                // opened, and then plays its closing animation.
                binding.rlTop.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation animationClose = AnimationUtils.loadAnimation(context, R.anim.close_auto_cash_anim);
                        binding.rlTop.startAnimation(animationClose);
                        // A view animation does not change visibility, so the banner is set to
                        // GONE at the end to keep it hidden after the closing animation.
                        animationClose.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                binding.rlTop.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                }, 3000);
            }
        }, 2500);

        TouchEffectUtils.bindTouchEffect(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss. In the withdraw flow, this starts the main
                // dialog's tip while this dialog closes.
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * 显示幸运用户彩蛋弹窗
     */
    public static Dialog showLuckyDialog(final Activity context) {
        // A non-cancelable dialog with a looping background and a button that only dismisses.
        // Callers attach their own dismiss listener to act after it closes.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWithLuckyBinding binding = DialogWithLuckyBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(context, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        binding.lottie.setImageAssetsFolder("images_lucky_bg");
        binding.lottie.setAnimation("data_lucky_bg.json");
        // INFINITE with RESTART loops the background from its first frame until the dialog goes
        // away.
        binding.lottie.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottie.setRepeatMode(ValueAnimator.RESTART);
        binding.lottie.playAnimation();

        TouchEffectUtils.bindTouchEffect(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * 显示加油包弹窗
     */
    public static Dialog showFuelPackDialog(final Activity context, final int rank, final double fuelAmount) {
        // The fuel-pack dialog has no callback parameter. The play flow reacts through the dismiss
        // listener it sets on the returned dialog.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogJyBinding binding = DialogJyBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(context, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // The rank is joined in as a plain integer. The amount is formatted and wrapped in an
        // orange font tag, so the text passes through Html.fromHtml.
        binding.tvDec.setText(Html.fromHtml("官方联合赞助平台送出200份加油包，助力提现，您是第" + rank + "位幸运用户，送您现金" +
                "<font color='#FD520E'>" + NumberFormatUtils.formatMoney(fuelAmount) + "元</font>"));
        // The large amount figure uses the same formatted value as the sentence above.
        binding.tvCash.setText(NumberFormatUtils.formatMoney(fuelAmount));

        TouchEffectUtils.bindTouchEffect(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * 显示提现进度弹窗
     */
    public static Dialog showWithdrawProgressDialog(final Activity context, String amount, String message,
                                                     String time, String orderId, final boolean isCompleted,
                                                     final ConfirmCallback callback) {
        // With isCompleted true, the steps animate at 500 ms intervals up to 3000 ms. With false,
        // each step jumps to its final frame and the text is made visible directly.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWithIngAnimBinding binding = DialogWithIngAnimBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(context, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // The amount string is shown as given. Only the message is parsed as HTML.
        binding.tvAmount.setText(amount);
        binding.tvFourTip.setText(Html.fromHtml(message));
        binding.tvTime.setText(time);
        binding.tvCode.setText(orderId);

        binding.lottieOne.setImageAssetsFolder("images_with_end");
        binding.lottieOne.setAnimation("data_with_end.json");

        // setProgress(1.0f) draws the last frame without playing, which is how the static mode
        // shows finished steps.
        if (isCompleted) {
            binding.lottieOne.setSpeed(0.5f);
            binding.lottieOne.playAnimation();
        } else {
            binding.lottieOne.setProgress(1.0f);
        }

        // With isCompleted false, every delay is 0. The runnables still run after show, in the
        // order they were posted, so the final state builds up in step order.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieOneLine.setImageAssetsFolder("images_with_line");
                binding.lottieOneLine.setAnimation("data_with_line.json");
                if (isCompleted) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
                    binding.tvOne.startAnimation(animation);
                    binding.lottieOneLine.playAnimation();
                } else {
                    // The static path sets the text visible directly, while the animated path only
                    // starts a scale animation on it.
                    binding.tvOne.setVisibility(View.VISIBLE);
                    binding.lottieOneLine.setProgress(1.0f);
                }
            }
        }, isCompleted ? 500 : 0);

        // The second step's delay is 1000 ms when animated and 0 when static.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieTwo.setImageAssetsFolder("images_with_end");
                binding.lottieTwo.setAnimation("data_with_end.json");
                if (isCompleted) {
                    binding.lottieTwo.setSpeed(0.5f);
                    binding.lottieTwo.playAnimation();
                } else {
                    binding.lottieTwo.setProgress(1.0f);
                }
            }
        }, isCompleted ? 1000 : 0);

        // The second line and tvTwo follow at 1500 ms when animated.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieTwoLine.setImageAssetsFolder("images_with_line");
                binding.lottieTwoLine.setAnimation("data_with_line.json");
                if (isCompleted) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
                    binding.tvTwo.startAnimation(animation);
                    binding.lottieTwoLine.playAnimation();
                } else {
                    binding.tvTwo.setVisibility(View.VISIBLE);
                    binding.lottieTwoLine.setProgress(1.0f);
                }
            }
        }, isCompleted ? 1500 : 0);

        // The third step's end animation plays at 2000 ms, or jumps to its last frame when static.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieThree.setImageAssetsFolder("images_with_end");
                binding.lottieThree.setAnimation("data_with_end.json");
                if (isCompleted) {
                    binding.lottieThree.setSpeed(0.5f);
                    binding.lottieThree.playAnimation();
                } else {
                    binding.lottieThree.setProgress(1.0f);
                }
            }
        }, isCompleted ? 2000 : 0);

        // The third line and tvThree are the last of the sequence before the final step.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieThreeLine.setImageAssetsFolder("images_with_line");
                binding.lottieThreeLine.setAnimation("data_with_line.json");
                if (isCompleted) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
                    binding.tvThree.startAnimation(animation);
                    binding.lottieThreeLine.playAnimation();
                } else {
                    binding.tvThree.setVisibility(View.VISIBLE);
                    binding.lottieThreeLine.setProgress(1.0f);
                }
            }
        }, isCompleted ? 2500 : 0);

        // In both modes, the last step loops the in-progress animation and shows the remaining
        // views together with the button. When animated, this happens at 3000 ms.
        binding.lottieOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottieFour.setImageAssetsFolder("images_with_ing");
                binding.lottieFour.setAnimation("data_with_ing.json");
                binding.lottieFour.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieFour.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieFour.playAnimation();

                if (isCompleted) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_up_then_down);
                    binding.tvFour.startAnimation(animation);
                    // One Animation instance is started on three views, so they scale together.
                    binding.tvFourTip.startAnimation(animation);
                    binding.tvFive.startAnimation(animation);
                } else {
                    binding.tvFour.setVisibility(View.VISIBLE);
                    binding.tvFourTip.setVisibility(View.VISIBLE);
                    binding.tvFive.setVisibility(View.VISIBLE);
                }

                binding.lottieFourLine.setVisibility(View.VISIBLE);
                binding.lottieFourLinePro.setVisibility(View.VISIBLE);
                binding.lottieFive.setVisibility(View.VISIBLE);
                binding.rlInfo.setVisibility(View.VISIBLE);
                // The button appears only at this last step, so the callback cannot run before the
                // sequence has finished.
                binding.btnWith.setVisibility(View.VISIBLE);
            }
        }, isCompleted ? 3000 : 0);

        TouchEffectUtils.bindTouchEffect(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // handleExtractClick passes an empty callback in the static case and a
                // refresh-plus-fuel-pack callback in the animated case.
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * 显示赚钱提示弹窗
     */
    public static Dialog showEarnTipDialog(final Activity context, double amount, double rate) {
        // The tip dialog only shows text and dismisses on its button, and nothing in this file
        // opens it.
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        DialogWithTipBinding binding = DialogWithTipBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        ImmersionBar.with(context, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // The second figure is amount × rate. For example, amount 50 at rate 0.1 passes 50 and 5.0
        // to formatMoney.
        binding.tvDec.setText("数据显示：\n98.7%的用户在15分钟内\n" +
                "赚够现金" + NumberFormatUtils.formatMoney(amount) + "元，提现到微信" +
                NumberFormatUtils.formatMoney(amount * rate) + "元");

        TouchEffectUtils.bindTouchEffect(binding.btnWith);
        binding.btnWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

}
