/*
 * Builds and runs a full-screen lottery dialog with a 3x3 grid, plus a reward dialog that follows
 * it. showLotteryDialog fills the grid from the turntable list and starts a countdown to the next
 * local midnight. A tap on the bottom button posts a draw request, and its reply drives
 * rotateWheel, which re-posts itself every 75 ms until the server's prize cell is reached. The
 * step counter, lap counter and spinning flag are static, so every lottery dialog shares them, and
 * the dismiss listener puts them back to zero. showRewardDialog stages several Lottie and text
 * animations on fixed delays and closes only through its two buttons.
 */
package com.dalnora.pack.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.manager.CashManager;
import com.dalnora.pack.databinding.DialogLotteryBinding;
import com.dalnora.pack.databinding.DialogZpRewardBinding;
import com.dalnora.pack.fragment.video.entity.DrawInfoEntity;
import com.dalnora.pack.fragment.video.entity.DrawLuckyEntity;
import com.dalnora.pack.analytics.EventReporter;
import com.dalnora.pack.media.SoundPlayer2;
import com.dalnora.pack.utils.AnimationUtils2;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.TimeUtils;
import com.dalnora.pack.utils.TouchEffectUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 抽奖转盘弹窗
 */
public class LotteryDialog {

    /**
     * Maps each clockwise position to an index in the wheel list: row one gives indices 0–2, the
     * middle row gives 3 and 4 (the center is never added), and row three gives 5–7. Going around
     * the rim from the top-left is therefore 0,1,2,4,7,6,5,3.
     */
    private static final int[] wheelOrder = {0, 1, 2, 4, 7, 6, 5, 3}; // 顺时针从左上开始
    /**
     * Position in wheelOrder of the cell that is currently highlighted; it goes back to 0 each
     * time a lap completes.
     */
    private static int wheelStep = 0; // 当前步数
    /**
     * Counts completed laps; a spin can stop only once this reaches 3.
     */
    private static int wheelRound = 0; // 已经转了多少圈
    /**
     * True from the tap until the wheel stops or the request fails; the click handler ignores taps
     * while it is set.
     */
    private static boolean spinning = false;

    /**
     * Returns the dialog after it is already shown; callback may be null, and its onReward or
     * onClose runs before the dialog is dismissed.
     */
    public static Dialog showLotteryDialog(Context context, DrawInfoEntity.DataBean data, final LotteryCallback callback) {
        EventReporter.report("u_show_lucky_draw", null);

        SoundPlayer2.getInstance().playRawSound(context, R.raw.come_draw);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogLotteryBinding binding = DialogLotteryBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        //添加沉浸式
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();


        // Nine grid cells are built from eight list entries: cells 0–3 use entries 0–3, cell 4 is
        // the center, and cells 5–8 use entries 4–7. Wheel index k therefore matches
        // turntable_list index k, which rotateWheel relies on when it compares ids.
        List<DrawInfoEntity.DataBean.TurntableListBean> turntable_list = data.getTurntable_list();
        ArrayList<View> wheel = new ArrayList<>();
        // Id of the first cell whose status is not 2; that cell starts highlighted, and 0 means
        // none has been found yet.
        int first = 0;
        for (int i = 0; i < 9; i++) {
            //先将数据组装
            int id;
            double rewardDouble;
            int status;
            // For example, i = 6 reads entry 5 and lands in the third row at wheel index 5.
            if (i <= 3) {
                id = turntable_list.get(i).getId();
                rewardDouble = turntable_list.get(i).getReward_count();
                status = turntable_list.get(i).getStatus();
            } else if (i == 4) {
                id = 0;
                rewardDouble = 0;
                status = 0;
            } else {
                id = turntable_list.get(i - 1).getId();
                rewardDouble = turntable_list.get(i - 1).getReward_count();
                status = turntable_list.get(i - 1).getStatus();
            }
            // Cells 0–2 go to the first row, 3–5 to the middle and 6–8 to the bottom, so the
            // center (i = 4) sits in the middle row.
            LinearLayout row = i <= 2 ? binding.lotteryLl1 : (i <= 5 ? binding.lotteryLl2 : binding.lotteryLl3);
            // The center has id 0, so reaching it leaves first at 0 and the search goes on to the
            // later cells.
            if (first == 0 && status != 2) {
                //第一个可抽的格子高亮
                first = id;
            }
            addWheelItem(context, first, row, id, rewardDouble, status, wheel);
        }

        // 获取今天的剩余时间
        Calendar now = Calendar.getInstance();// 获取当前系统的当前时间，用calenda的对象接收

        // Set to midnight at the start of today, then moved one day ahead once now is past it, so
        // it becomes the next midnight.
        Calendar endOfDay = Calendar.getInstance();// 获取当前系统的时间，用calenda的对象接收
        endOfDay.set(Calendar.HOUR_OF_DAY, 0);// 将时设置为0
        endOfDay.set(Calendar.MINUTE, 0);// 同上
        endOfDay.set(Calendar.SECOND, 0);// 同上
        endOfDay.set(Calendar.MILLISECOND, 0);//毫秒设置为0

        //判断当前时间是否已经过了0点,如果过了0点将时间+1天
        if (now.after(endOfDay)) {
            endOfDay.add(Calendar.DATE, 1);// 将calenda时间对象中的时间 加上一天
        }

        // For example, at 21:30:00 the difference is 9,000,000 ms, and the countdown first shows
        // about 02:30:00.
        long duration = endOfDay.getTimeInMillis() - now.getTimeInMillis();// 获取当前时间与calenda时间对象的时间（明天的0点）的差值

        // The timer is kept so the dismiss listener can cancel it; otherwise it would keep ticking
        // after the dialog is gone.
        CountDownTimer countDownTimer = startCountdown(duration, binding.lotteryTimeTv);

        // Resets the shared static wheel state so the next dialog starts from position 0, lap 0
        // and not spinning, whether this one closed after a win or early.
        dialog.setOnDismissListener(di -> {
            wheelStep = 0;
            wheelRound = 0;
            spinning = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        });

        //初始按钮状态
        updateBottomButton(data.getCurrent_turntable_count(), data.getButton_dec(), binding);

        TouchEffectUtils.bindTouchEffect(binding.bottomLl);
        binding.bottomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.report("b_click_lucky_draw", null);
                if (spinning) {
                    // 禁止快速双击
                    return;
                }
                // With no draws left, the button acts as a close button.
                if (data.getCurrent_turntable_count() == 0) {
                    dialog.dismiss();
                } else {
                    spinning = true;
                    // Back is disabled during a spin. It is turned on again when the wheel
                    // stops, or when the draw fails.
                    dialog.setCancelable(false);
                    binding.lotteryOffIv.setVisibility(View.GONE);
                    // Only the label drops by one ahead of the reply; data keeps its count, so
                    // onError can show the original number again.
                    updateBottomButton(data.getCurrent_turntable_count() - 1, data.getButton_dec(), binding);
                    RetrofitHttpManager.post("http://game.example/game/play_turntable")
                            .execute(new SimpleCallBack() {
                                @Override
                                public void onSuccess(Object obj) {
                                    handlePlayResponse((String) obj);
                                }

                                // No spin comes: the tap's lock, close icon and count are given back,
                                // so the player can draw again or close the dialog.
                                @Override
                                public void onError(ApiException ex) {
                                    spinning = false;
                                    dialog.setCancelable(true);
                                    binding.lotteryOffIv.setVisibility(View.VISIBLE);
                                    updateBottomButton(data.getCurrent_turntable_count(), data.getButton_dec(), binding);
                                }

                                // A missing data object throws a NullPointerException here, and
                                // any parse failure is routed to onError, which restores the
                                // button and the close icon.
                                public void handlePlayResponse(String json) {
                                    super.onSuccess(json);
                                    try {
                                        //解析json 更新气泡文字并开始转动
                                        JSONObject jsonObject = new JSONObject(json);
                                        JSONObject dataJSON = jsonObject.optJSONObject("data");
                                        // bubble_info is optional; when present, its description
                                        // is stored in CashManager before the spin starts.
                                        JSONObject info = dataJSON.optJSONObject("bubble_info");
                                        if (info != null) {
                                            String turntable_dec = info.optString("turntable_dec");
                                            CashManager.getInstance().setTurntableDesc(turntable_dec);
                                        }
                                        DrawLuckyEntity entity = GsonUtils.getGson().fromJson(json, DrawLuckyEntity.class);
                                        // The same dialog is passed twice: once to turn cancel
                                        // back on when the wheel stops, and once as the dialog
                                        // that finishLottery dismisses.
                                        rotateWheel(context, wheel, binding, entity, callback, dialog,
                                                turntable_list, dialog);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        onError(null);
                                    }
                                }
                            });
                }
            }
        });
        TouchEffectUtils.bindTouchEffect(binding.lotteryOffIv);
        binding.lotteryOffIv.setOnClickListener(v -> closeLottery(callback, dialog, v));
        return dialog;
    }

    /**
     * The callback runs before the dismiss, so onClose sees the dialog while it is still showing.
     */
    private static void closeLottery(LotteryCallback callback, BaseDialog dialog, View v) {
       if (callback != null) {
            callback.onClose();
        }
        dialog.dismiss();
    }

    /**
     * A count of zero selects the gray "done" style with a note below it, using buttonDesc or a
     * default text; any other count selects the yellow style and shows the number.
     */
    private static void updateBottomButton(int current_turntable_count, String buttonDesc, DialogLotteryBinding binding) {
        if (current_turntable_count == 0) {
            binding.lotteryBottomBt.setText(" 继续闯关 ");
            binding.lotteryBottomBt.strokeText.setTextColor(Color.parseColor("#676767"));
            binding.bottomLl.setBackgroundResource(R.drawable.lottery_bottom_bt_gray);
            binding.lotteryBotomTv.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(buttonDesc)) {
                binding.lotteryBotomTv.setText(" 今日已抽完，明日再来吧 ");
            } else {
                binding.lotteryBotomTv.setText(" " + buttonDesc + " ");
            }
            binding.lotteryNumTv.setVisibility(View.GONE);
        } else {
            binding.lotteryBottomBt.setText(" 点击抽奖 ");
            binding.lotteryBottomBt.strokeText.setTextColor(Color.parseColor("#01A01F"));
            binding.bottomLl.setBackgroundResource(R.drawable.lottery_bottom_bt_yellow);
            binding.lotteryBotomTv.setVisibility(View.GONE);
            binding.lotteryNumTv.setVisibility(View.VISIBLE);
            binding.lotteryNumTv.setText("" + current_turntable_count);
        }

    }

    /**
     * Each call moves the highlight one cell clockwise, plays a tick, and schedules the next call
     * 75 ms later. For example, 3 laps of 8 cells take 24 steps, about 1.8 s, before a stop is
     * even possible. Keep the spinning flag and the dialog's cancelable state in step with the
     * exits in the posted runnable.
     */
    private static void rotateWheel(Context context, ArrayList<View> wheel, DialogLotteryBinding binding, DrawLuckyEntity entity, LotteryCallback callback, BaseDialog dialog, List<DrawInfoEntity.DataBean.TurntableListBean> turntable_list, Dialog dialogToDismiss) {
        // 当前步骤动起来
        wheelStep++;
        // wheelStep is incremented first, so the cell to clear is the one at the old position.
        View previous = wheel.get(wheelOrder[wheelStep - 1]);
        previous.setBackgroundResource(R.drawable.wheel_white_bg);
        // 卡片移动到下一个
        View current;
        // When wheelStep reaches the wheel size, the highlight wraps back to position 0 and the
        // lap count goes up.
        if (wheelStep >= wheel.size()) {
            current = wheel.get(wheelOrder[0]);
            wheelStep = 0;
            wheelRound++;
        } else {
            current = wheel.get(wheelOrder[wheelStep]);
        }
        current.setBackgroundResource(R.drawable.wheel_yellow_bg);
        // 播放转动音效
        switch (wheelStep % 3) {
            // The sound player rotates with the step: step 0, 1 or 2 mod 3 picks the first, second
            // or third instance, so ticks in a row go to different players.
            case 0:
                SoundPlayer2.getInstance().playRawSound(context, R.raw.rotate);
                break;
            case 1:
                SoundPlayer2.getSecondaryInstance().playRawSound(context, R.raw.rotate);
                break;
            case 2:
                SoundPlayer2.getThirdInstance().playRawSound(context, R.raw.rotate);
                break;
        }
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 转满三圈后停在中奖格子
                DrawLuckyEntity.DataBean data = entity.getData();
                // Stops only after at least three laps and only on the cell whose list entry has
                // the id the server returned; otherwise the wheel keeps stepping.
                if (wheelRound >= 3 && turntable_list.get(wheelOrder[wheelStep]).getId() == data.getTurntable_id()) {
                    spinning = false;
                    View imageView = current.findViewById(R.id.yhd_iv);
                    imageView.setVisibility(View.VISIBLE);
                    // Id 8 uses the item_lottery_wx_can layout, and this branch hides its tv_ktx
                    // view the same way addWheelItem does for a drawn cell.
                    if (data.getTurntable_id() == 8) {
                        View tv = current.findViewById(R.id.tv_ktx);
                        tv.setVisibility(View.GONE);
                    }
                    wheelStep = 0;
                    wheelRound = 0;
                    binding.lotteryOffIv.setVisibility(View.VISIBLE);
                    dialog.setCancelable(true);
                    // The result stays visible for one second before the reward callback runs and
                    // the dialog closes.
                    binding.getRoot().postDelayed(() -> {
                        finishLottery(callback, entity, dialogToDismiss);
                    }, 1000);
                } else {
                    rotateWheel(context, wheel, binding, entity, callback, dialog, turntable_list, dialogToDismiss);
                }
            }

            // The reward is handed to the callback before the dismiss, so the dismiss listener's
            // reset runs afterward.
            private void finishLottery(LotteryCallback callback, DrawLuckyEntity entity, Dialog dialogToDismiss) {
                if (callback != null) {
                    callback.onReward(entity);
                }
                if(dialogToDismiss != null){
                    dialogToDismiss.dismiss();
                }
            }
        }, 75);
    }

    /**
     * Picks a layout by id, and only ids 1–8 are added to the wheel list, with id 0 being the
     * center. The money label, the drawn marker for status 1 and the starting highlight are set
     * before the cell is added to its row with weight 1 and height x88.
     */
    private static void addWheelItem(Context context, int first, ViewGroup group, int id, double rewardDouble, int status, ArrayList<View> wheel) {
        View view = null;
        if (id == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lottery_center, null);
        } else if (id == 1 || id == 3 || id == 5) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lottery_hb1, null);
        } else if (id == 2 || id == 4) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lottery_wx1, null);
        } else if (id == 6) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lottery_wx2, null);
        } else if (id == 7) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lottery_hb1, null);
        } else if (id == 8) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lottery_wx_can, null);
        }
        // Every cell gets the same money text, formatted by NumberFormatUtils and followed by 元,
        // when its layout has item_tv.
        if (view != null) {
            TextView item_tv = view.findViewById(R.id.item_tv);
            if (item_tv != null) {
                item_tv.setText(NumberFormatUtils.formatMoney(rewardDouble) + "元");
            }
            View yhdIv = view.findViewById(R.id.yhd_iv);
            if (yhdIv != null) {
                yhdIv.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                if (id == 8) {
                    if (status == 1) {
                        View tv = view.findViewById(R.id.tv_ktx);
                        tv.setVisibility(View.GONE);
                    }
                }
            }
            // The center is added to its row but left out of the wheel, which keeps wheel indices
            // lined up with turntable_list.
            if (id != 0) {
                view.setTag(id);
                wheel.add(view);
                if (id == first) {
                    view.setBackgroundResource(R.drawable.wheel_yellow_bg);
                } else {
                    view.setBackgroundResource(R.drawable.wheel_white_bg);
                }
            }
        }
        float dimension = context.getResources().getDimension(R.dimen.x88);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) dimension);
        layoutParams.weight = 1;
        group.addView(view, layoutParams);
    }

    //数字时钟
    private static CountDownTimer startCountdown(long duration, TextView timeTv) {
        // Ticks once per second until duration runs out.
        CountDownTimer countDownTimer = new CountDownTimer(duration, 1000) {
            public void onTick(long millisUntilFinished) {
                // 更新倒计时显示
                if (timeTv != null) {
                    // Whole seconds left; each part below 10 gets a leading zero, so 5 hours
                    // becomes "05".
                    long totalS = millisUntilFinished / 1000;
                    long hours = TimeUtils.getHours(totalS);
                    String h = hours >= 10 ? String.valueOf(hours) : "0" + hours;
                    long minutes = TimeUtils.getMinutes(totalS);
                    String m = minutes >= 10 ? String.valueOf(minutes) : "0" + minutes;
                    long seconds = TimeUtils.getSeconds(totalS);
                    String s = seconds >= 10 ? String.valueOf(seconds) : "0" + seconds;
                    timeTv.setText("" + h + ":" + m + ":" + s);
                }
            }
            // onFinish shows 00:00:00 and, unlike onTick, does not check timeTv for null.
            @Override
            public void onFinish() {
                // 倒计时结束操作
                timeTv.setText("00:00:00");
            }
        };
        countDownTimer.start();
        return countDownTimer;
    }

    /**
     * onReward gets the parsed draw result once the wheel stops; onClose fires only from the close
     * icon, not from Back.
     */
    public interface LotteryCallback {
        void onReward(DrawLuckyEntity entity);

        void onClose();
    }

    /**
     * 微信奖励成功弹窗
     */
    public static BaseDialog showRewardDialog(Context mContext, String text) {
        // Unlike the lottery dialog, Back cannot close this one, and mContext is cast straight to
        // Activity for ImmersionBar.
        EventReporter.report("u_show_lucky_draw_with", null);
        SoundPlayer2.getInstance().playRawSound(mContext, R.raw.dialog_wxktx);
        BaseDialog dialog = new BaseDialog(mContext, R.style.BaseDialog, true);
        DialogZpRewardBinding binding = DialogZpRewardBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        //添加沉浸式
        ImmersionBar.with((Activity) mContext, dialog).init();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        //中间文字text
        dialog.show();
        // text is read as HTML, and the amount shown is the current balance from CashManager, not
        // a value passed in.
        binding.tvTwo.setText(Html.fromHtml(text));
        binding.tvAmount.setText(NumberFormatUtils.formatMoney(CashManager.getInstance().getBalance()));
        // 第一个lottie动画
        binding.lottieOne.setImageAssetsFolder("images_with_end");
        binding.lottieOne.setAnimation("data_with_end.json");
        binding.lottieOne.setSpeed(0.5f);
        // The first animation starts at once, and the others are posted on lottieOne at 500, 1000,
        // 1300 and 1600 ms to stage the reveal.
        binding.lottieOne.playAnimation();

        // 延迟启动第二个lottie动画
        binding.lottieOne.postDelayed(() -> {
            playLineAnimation(binding, mContext);
        }, 500);
        // 延迟启动第三个lottie动画
        binding.lottieOne.postDelayed(() -> {
            playIngAnimation(binding);
        }, 1000);

        // 延迟启动文字动画
        binding.lottieOne.postDelayed(() -> {
            playTextAnimation(mContext, binding);
        }, 1300);

        // 延迟启动提现按钮动画
        binding.lottieOne.postDelayed(() -> {
            setupWithdrawButton(binding);
        }, 1600);
        TouchEffectUtils.bindTouchEffect(binding.btnWith);
        // Both the withdraw button and the close icon only dismiss the dialog.
        binding.btnWith.setOnClickListener(view -> dismissRewardDialog(dialog, view));
        TouchEffectUtils.bindTouchEffect(binding.zpOffIv);
        binding.zpOffIv.setOnClickListener(view -> closeRewardDialog(dialog, view));
        return dialog;
    }

    // 动画播放方法
    private static void playLineAnimation(DialogZpRewardBinding binding, Context mContext) {
        // Loads the line animation and plays it alongside a scale-up-then-down pulse on tvOne.
        binding.lottieOneLine.setImageAssetsFolder("images_with_line");
        binding.lottieOneLine.setAnimation("data_with_line.json");

        // 启动文字动画
        Animation scaleUpText = AnimationUtils.loadAnimation(mContext, R.anim.scale_up_then_down);
        binding.tvOne.startAnimation(scaleUpText);
        binding.lottieOneLine.playAnimation();
    }

    /**
     * Loops the in-progress animation without end at half speed; it stops only when the dialog's
     * views are gone.
     */
    private static void playIngAnimation(DialogZpRewardBinding binding) {
        binding.lottieTwo.setImageAssetsFolder("images_with_ing");
        binding.lottieTwo.setAnimation("data_with_ing.json");
        binding.lottieTwo.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottieTwo.setRepeatMode(ValueAnimator.RESTART);
        binding.lottieTwo.setSpeed(0.5f); // 半速运行
        binding.lottieTwo.playAnimation();
    }

    private static void playTextAnimation(Context mContext, DialogZpRewardBinding binding) {
        // One Animation instance is started on both text views, and the two remaining Lottie views
        // become visible at the same moment.
        Animation scaleUpText = AnimationUtils.loadAnimation(mContext, R.anim.scale_up_then_down);
        binding.tvTwo.startAnimation(scaleUpText);
        binding.tvThree.startAnimation(scaleUpText);
        binding.lottieTwoLine.setVisibility(View.VISIBLE);
        binding.lottieThree.setVisibility(View.VISIBLE);
    }

    private static void setupWithdrawButton(DialogZpRewardBinding binding) {
        AnimationUtils2.pulse(binding.btnWith);
    }

    private static void dismissRewardDialog(BaseDialog dialog,View view) {
        dialog.dismiss();
    }

    private static void closeRewardDialog(BaseDialog dialog,View view) {
        dialog.dismiss();
    }

}
