/*
 * Builds and shows the full-screen dialogs of a daily check-in red-packet flow, and fetches the
 * server reply for opening a packet. showClockList shows the check-in grid, and tapping an entry
 * opens showClockReward; its open button either starts a withdrawal through WithdrawUtils or calls
 * requestPlayClock, then plays an opening animation and shows the result with a continue button.
 * Each entry's status picks the branch: 0 shows its toast, 1 can be opened, 2 to 4 show a
 * waiting-payment view, and 5 marks a day already claimed. When the third entry has status 1, the
 * list instead shows a showClockTip tip and then an animation before it opens the reward dialog
 * for that entry. State shared across these dialogs lives in the mutable clockList entries, two
 * preference flags and CashManager.
 */
package com.dalnora.pack.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContext;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.ImageLoaderUtils;
import com.appbox.baseutils.PrefUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.analytics.EventReporter;
import com.dalnora.pack.manager.CashManager;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.DialogClockInfoBinding;
import com.dalnora.pack.databinding.DialogClockTipBinding;
import com.dalnora.pack.databinding.DialogOpenClockRedBinding;
import com.dalnora.pack.fragment.video.adapter.ClockInfoAdapter;
import com.dalnora.pack.fragment.video.entity.ClockInfoEntity;
import com.dalnora.pack.fragment.withdraw.entry.PlayClockWithEntity;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.media.SoundPlayer2;
import com.dalnora.pack.utils.AnimationUtils2;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.TouchEffectUtils;
import com.dalnora.pack.utils.WithdrawUtils;
import com.dalnora.pack.utils.TimeUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 打开/领取红包弹窗
 */
public class ClockRedDialogs {

    /**
     * 打卡列表
     */
    public static Dialog showClockList(final Context context, final List<ClockInfoEntity.DataBean.ClockListBean> clockList) {
        // The show event is reported and the entry sound starts before the dialog is built, so
        // both happen even if building the dialog fails.
        EventReporter.report("u_show_clock", null);
        SoundPlayer2.getInstance().playRawSound(AppContext.getInstance().getContext(), R.raw.enter_clock);
        // The third BaseDialog argument is true here; showClockReward passes isCash || lastClock
        // in the same place, and showClockTip passes false.
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        final DialogClockInfoBinding binding = DialogClockInfoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Immersive bar setup only runs for an Activity context; with any other Context it is
        // skipped and the dialog still shows.
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        final Window window = dialog.getWindow();
        // The clock animation style is set on the window before it is shown, so it applies to this
        // dialog's show and dismiss transitions.
        window.setWindowAnimations(R.style.dialog_clock_anim);
        final WindowManager.LayoutParams params = window.getAttributes();
        // Width and height are both MATCH_PARENT, so the dialog window covers the whole screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;// 设置宽
        params.height = WindowManager.LayoutParams.MATCH_PARENT;// 设置高
        window.setAttributes(params);
        // Outside taps and the back key both close the list; the reward and tip dialogs change
        // these flags for themselves.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // The adapter is given the same clockList, so status and toast changes made in the
        // continue callback show up once the items are notified.
        final ClockInfoAdapter adapter = new ClockInfoAdapter(context, clockList);
        adapter.setOnItemClickListener(new ClockInfoAdapter.ClockItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // clockList must hold at least three entries, or get(2) throws. While the third
                // entry has status 1 the grid is hidden and every tap is ignored, because the
                // super-lucky sequence below handles that case.
                if (clockList.get(2).getStatus() == 1) {
                    return;
                }
                // Both guide images are hidden on any tap that gets past the check above,
                // whichever entry was tapped.
                AnimationUtils2.hide(binding.ivGuide);
                AnimationUtils2.hide(binding.ivGuide2);
                final ClockInfoEntity.DataBean.ClockListBean bean = clockList.get(position);
                // A claimed entry only gets a message naming its day, for example clock_day "3"
                // gives "第3天已领取", and no reward dialog opens.
                if (bean.getStatus() == 5) {
                    DialogHelper.showMessage("第" + bean.getClock_day() + "天已领取");
                } else {
                    // The callback runs only from the continue button after a withdrawal succeeds;
                    // the requestPlayClock path shows a withdraw dialog instead and never calls
                    // it.
                    showClockReward(context, bean, new ContinueCallback() {
                        @Override
                        public void onContinue() {
                            // Only days "1" and "2" update the list locally; continuing on any
                            // other day changes nothing here.
                            if (bean.getClock_day().equals("1")) {
                                clockList.get(0).setStatus(5);
                                clockList.get(1).setToast("明天可领取");
                                // For day 1 only entries 0 and 1 change, so just those two items
                                // are refreshed; the day 2 branch refreshes the whole list
                                // instead.
                                adapter.notifyItemChanged(0);
                                adapter.notifyItemChanged(1);
                                SoundPlayer2.getInstance().playRawSound(AppContext.getInstance().getContext(), R.raw.clock_one);
                                // The message holds font color tags, which showClockTip renders
                                // through Html.fromHtml; the title "温馨提示" selects the default
                                // title image there.
                                showClockTip(context, "温馨提示", "恭喜你打开了第一个红包，明日可<font color='#FF7800'>翻倍</font>领取第二个红包，预计第10日可领<font color='#DD2300'>最低50元</font>，第15日可领最低<font color='#DD2300'>1600元</font>", "明日再来");
                            } else if (bean.getClock_day().equals("2")) {
                                clockList.get(1).setStatus(5);
                                clockList.get(2).setToast("明天可领取");
                                adapter.notifyDataSetChanged();
                                SoundPlayer2.getInstance().playRawSound(AppContext.getInstance().getContext(), R.raw.clock_two);
                                showClockTip(context, "温馨提示", "官方检测到您前两日领取红包金额较低，将大幅提高第3日红包金额，最低开出<font color='#FF7800'>50元</font>！", "明日再来");
                            }
                        }
                    }, false, false);
                }
            }
        });
        // Four columns put entries 0 to 3 in the first row and 4 to 7 in the second; vertical
        // scrolling is turned off, so only the rows that fit are seen.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        // The layout manager is set before the adapter so the grid lays out with four columns from
        // its first pass.
        binding.rlvRed.setLayoutManager(layoutManager);
        binding.rlvRed.setAdapter(adapter);

        // The pulsing guide points at the first entry when it can be opened, otherwise at the
        // second when that one can; if neither has status 1, no guide pulses.
        if (clockList.get(0).getStatus() == 1) {
            AnimationUtils2.pulse(binding.ivGuide);
        } else {
            if (clockList.get(1).getStatus() == 1) {
                AnimationUtils2.pulse(binding.ivGuide2);
            }
        }

        /*超级幸运*/
        if (clockList.get(2).getStatus() == 1) {
            // INVISIBLE hides the grid but keeps its space in the layout, and it stays hidden
            // until the list dialog closes.
            binding.rlvRed.setVisibility(View.INVISIBLE);
            // The animation's images folder and data are loaded now but only played after the tip
            // below is dismissed.
            binding.lottieClockRed.setImageAssetsFolder("images_clock_red");
            binding.lottieClockRed.setAnimation("data_clock_red.json");
            // Posting through ivClose with a 350 ms delay lets the list dialog show before the tip
            // opens over it.
            binding.ivClose.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Entry 2 is read when the runnable runs, so it is captured for the reward
                    // dialog opened at the end of the animation.
                    final ClockInfoEntity.DataBean.ClockListBean bean = clockList.get(2);
                    SoundPlayer2.getInstance().playRawSound(AppContext.getInstance().getContext(), R.raw.clock_three);
                    // The title "超级赐福" selects the other title image in showClockTip. The tip
                    // cannot be cancelled, so its button or close image is what triggers this
                    // dismiss listener.
                    showClockTip(context, "超级赐福", "恭喜你被官方选中为第15名<font color='#32B80E'>超级幸运玩家</font>，剩余28天的红包将在<font color='#FF3939'>今日一次性领取</font>，完成到账最后一步，红包立即到微信余额。", "开心收下").setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(final DialogInterface di) {
                            // The animator listener is added right after playAnimation, so it is
                            // attached before the animation can end.
                            binding.lottieClockRed.playAnimation();
                            binding.lottieClockRed.addAnimatorListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The list closes only when the animation ends. Entry 2 then
                                    // opens with a null callback and lastClock true, so its reward
                                    // dialog gets true for the BaseDialog flag.
                                    dialog.dismiss();
                                    showClockReward(context, bean, null, false, true);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });
                        }
                    });
                }
            }, 350);
        }

        // The close image gets the shared touch effect before its click listener is set.
        TouchEffectUtils.bindTouchEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is returned already shown, so callers can attach listeners or dismiss it.
        return dialog;
    }

    /**
     * 打开/领取红包
     *
     * @param isCash    是否直接显示等待打款状态
     * @param callback  点击继续后的回调
     * @param lastClock 最后一次打卡
     */
    public static Dialog showClockReward(final Context context, final ClockInfoEntity.DataBean.ClockListBean clock, final ContinueCallback callback, final boolean isCash, final boolean lastClock) {
        // The BaseDialog flag is true for the waiting-payment view and for the last check-in, and
        // false for an ordinary open.
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, isCash || lastClock);
        final DialogOpenClockRedBinding binding = DialogOpenClockRedBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        final Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;// 设置宽
        params.height = WindowManager.LayoutParams.MATCH_PARENT;// 设置高
        window.setAttributes(params);
        // The dialog starts cancellable; tapping the open button turns both flags off until a
        // failure path turns them back on.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // isCash shows the waiting-payment state at once, with no open button and no opening
        // animation.
        if (isCash) {
            binding.tvContinue.setBackgroundResource(R.drawable.dialog_open_clock_red_receive_btn_bg);
            binding.tvTitle.setText("等待打款");
            // clock.getAmount() must not be null here, because doubleValue() is called on it
            // directly.
            binding.tvAmount.setText(NumberFormatUtils.formatMoney(clock.getAmount().doubleValue()));
            binding.tvName.setText(CashManager.getInstance().getUserName());
            ImageLoaderUtils.loadImage(binding.ivImg, CashManager.getInstance().getAvatarUrl());

            // The time row is shown for status 2, or once either preference flag has been set by
            // an earlier status-3 or status-4 tap; otherwise it stays as the layout sets it.
            if (clock.getStatus() == 2 || PrefUtils.getBoolean("key_login_show", false) || PrefUtils.getBoolean("key_level_show", false)) {
                binding.rlTime.setVisibility(View.VISIBLE);
            }
            binding.tvLast.setText("到账最后一步");
            // In the waiting view the time tip shows the entry's finish_dec text, not a clock
            // time.
            binding.tvTimeTip.setText(clock.getFinish_dec());
            // The open button and end tip are hidden and the info block and continue button are
            // shown, which is the state the open-button paths only reach after their animation.
            binding.ivOpen.setVisibility(View.INVISIBLE);
            binding.tvEndTip.setVisibility(View.INVISIBLE);
            binding.rlWithInfo.setVisibility(View.VISIBLE);
            binding.tvContinue.setVisibility(View.VISIBLE);
            binding.rlTip.setVisibility(View.INVISIBLE);

            TouchEffectUtils.bindTouchEffect(binding.tvContinue);
            binding.tvContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the next one opens. waiting_window_info must be
                    // non-null for statuses 2 to 4, since its getters are called on it directly.
                    dialog.dismiss();
                    final ClockInfoEntity.DataBean.ClockListBean.WaitingWindowInfoBean waiting_window_info = clock.getWaiting_window_info();
                    // Status 2 uses the short withdraw dialog with false as its last argument;
                    // statuses 3 and 4 use the long form with types 2 and 3 and the amount, value
                    // and limit fields.
                    if (clock.getStatus() == 2) {
                        DialogHelper.showWithdrawDialog(context, clock.getAmount().doubleValue(), waiting_window_info.getDec_1(), waiting_window_info.getDec_2(), false);
                    } else if (clock.getStatus() == 3) {
                        // The last argument is true only the first time: for example, the first
                        // status-3 tap passes true and stores key_login_show true, and every later
                        // tap passes false.
                        DialogHelper.showWithdrawDialog(context, 2, clock.getAmount().doubleValue(), waiting_window_info.getDec_1(), waiting_window_info.getValue(), waiting_window_info.getLimit(), waiting_window_info.getDec_2(), !PrefUtils.getBoolean("key_login_show", false));
                        PrefUtils.putBoolean("key_login_show", true);
                    } else if (clock.getStatus() == 4) {
                        // Status 4 follows the same first-time rule with key_level_show. Any other
                        // status closes the dialog without opening a withdraw dialog.
                        DialogHelper.showWithdrawDialog(context, 3, clock.getAmount().doubleValue(), waiting_window_info.getDec_1(), waiting_window_info.getValue(), waiting_window_info.getLimit(), waiting_window_info.getDec_2(), !PrefUtils.getBoolean("key_level_show", false));
                        PrefUtils.putBoolean("key_level_show", true);
                    }
                }
            });
        } else {
            // The open button bounces to draw a tap; this branch is the only one where it stays
            // visible.
            AnimationUtils2.bounce(binding.ivOpen);
            binding.ivOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling is blocked and the button hidden before any request or animation
                    // starts, so the player cannot close the dialog or tap twice mid-flow.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    AnimationUtils2.hide(binding.ivOpen);
                    // Status 0 is not yet openable: its toast is shown and the dialog closes.
                    if (clock.getStatus() == 0) {
                        DialogHelper.showMessage(clock.getToast());
                        dialog.dismiss();
                    } else if (clock.getStatus() == 1) {
                        // can_cash_extract chooses between an immediate withdrawal and a server
                        // request. The context must be an Activity here, since it is cast for
                        // startWithdraw.
                        if (clock.getCan_cash_extract()) {//可以提现
                            WithdrawUtils.startWithdraw((Activity) context, clock.getClock_day(), "clock", false, new WithdrawUtils.WithdrawCallback() {
                                // No withdrawal: cancel and the open button come back, so the player can
                                // try again or close the dialog.
                                @Override
                                public void onFail() {
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.setCancelable(true);
                                    binding.ivOpen.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onFinish(double amount, String message, int newcomerReward) {
                                    // The top image is hidden so the opening animation can play;
                                    // its listener is added right after playAnimation starts.
                                    binding.ivTop.setVisibility(View.INVISIBLE);
                                    binding.lottieOpen.setImageAssetsFolder("images_clock_open");
                                    binding.lottieOpen.setAnimation("data_clock_open.json");
                                    binding.lottieOpen.playAnimation();
                                    binding.lottieOpen.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // When the opening animation ends, the second
                                            // animation starts and the opening view goes GONE, so
                                            // it no longer takes space.
                                            binding.lottieDai.setImageAssetsFolder("images_clock_dai");
                                            binding.lottieDai.setAnimation("data_clock_dai.json");
                                            binding.lottieDai.playAnimation();
                                            binding.lottieOpen.setVisibility(View.GONE);
                                            SoundPlayer2.getInstance().playRawSound(AppContext.getInstance().getContext(), R.raw.open_red);
                                            // The success state shows "已到账" with the withdrawn
                                            // amount, the user's name and avatar, and the current
                                            // time in the time row.
                                            binding.tvTitle.setText("已到账");
                                            binding.tvAmount.setText(NumberFormatUtils.formatMoney(amount));
                                            binding.tvName.setText(CashManager.getInstance().getUserName());
                                            ImageLoaderUtils.loadImage(binding.ivImg, CashManager.getInstance().getAvatarUrl());
                                            binding.rlTime.setVisibility(View.VISIBLE);
                                            binding.tvTimeTip.setText(TimeUtils.getCurrentTime());
                                            binding.tvEndTip.setVisibility(View.INVISIBLE);
                                            // The info block is made visible before its slide
                                            // animation starts, so the animation is seen.
                                            final Animation withdraw = AnimationUtils.loadAnimation(context, R.anim.clock_with_anim);
                                            binding.rlWithInfo.setVisibility(View.VISIBLE);
                                            binding.rlWithInfo.startAnimation(withdraw);

                                            // One button animation object is started on both the
                                            // continue button and the tip row, so they animate
                                            // together.
                                            final Animation withdraw_btn = AnimationUtils.loadAnimation(context, R.anim.clock_with_btn_anim);
                                            binding.tvContinue.setBackgroundResource(R.drawable.dialog_open_clock_red_btn_bg);
                                            binding.tvContinue.setVisibility(View.VISIBLE);
                                            binding.tvContinue.startAnimation(withdraw_btn);

                                            binding.rlTip.setVisibility(View.VISIBLE);
                                            binding.rlTip.startAnimation(withdraw_btn);
                                            TouchEffectUtils.bindTouchEffect(binding.tvContinue);
                                            binding.tvContinue.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The dialog closes before the callback runs. The
                                                    // callback is null-checked because the last check-in
                                                    // opens this dialog with null.
                                                    dialog.dismiss();
                                                    if (callback != null) {
                                                        callback.onContinue();
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {
                                        }
                                    });
                                }
                            });
                        } else {
                            // Without cash extraction, the server reply decides what is shown; a
                            // null reply restores the open button as the existing comment
                            // describes.
                            requestPlayClock(clock.getClock_day(), new PlayClockCallback() {
                                @Override
                                public void onDataLoaded(final PlayClockWithEntity.DataBean bean) {
                                    // No data: cancel and the open button come back, so the player can
                                    // try again or close the dialog.
                                    if (bean == null) {
                                        dialog.setCanceledOnTouchOutside(true);
                                        dialog.setCancelable(true);
                                        binding.ivOpen.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    // This path plays the same opening animation as the withdrawal
                                    // path, but it ends in a waiting-payment state.
                                    binding.ivTop.setVisibility(View.INVISIBLE);
                                    binding.lottieOpen.setImageAssetsFolder("images_clock_open");
                                    binding.lottieOpen.setAnimation("data_clock_open.json");
                                    binding.lottieOpen.playAnimation();
                                    binding.lottieOpen.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            binding.lottieDai.setImageAssetsFolder("images_clock_dai");
                                            binding.lottieDai.setAnimation("data_clock_dai.json");
                                            binding.lottieDai.playAnimation();
                                            // clock_info and its waiting info are read once when
                                            // the animation ends and captured by the click
                                            // listener, so both must be non-null in the reply.
                                            final PlayClockWithEntity.DataBean.ClockInfoBean clock_info = bean.getClock_info();
                                            final PlayClockWithEntity.DataBean.ClockInfoBean.WaitingWindowInfoBean waiting_window_info = clock_info.getWaiting_window_info();

                                            SoundPlayer2.getInstance().playRawSound(AppContext.getInstance().getContext(), R.raw.open_red);
                                            // "等待打款" is shown with the server's amount; the time
                                            // row, end tip and tip row stay hidden, unlike the
                                            // withdrawal success state.
                                            binding.tvTitle.setText("等待打款");
                                            binding.tvAmount.setText(NumberFormatUtils.formatMoney(clock_info.getAmount().doubleValue()));
                                            binding.tvName.setText(CashManager.getInstance().getUserName());
                                            ImageLoaderUtils.loadImage(binding.ivImg, CashManager.getInstance().getAvatarUrl());
                                            binding.rlTime.setVisibility(View.INVISIBLE);
                                            binding.tvEndTip.setVisibility(View.INVISIBLE);

                                            final Animation withdraw = AnimationUtils.loadAnimation(context, R.anim.clock_with_anim);
                                            binding.rlWithInfo.setVisibility(View.VISIBLE);
                                            binding.rlWithInfo.startAnimation(withdraw);

                                            final Animation withdraw_btn = AnimationUtils.loadAnimation(context, R.anim.clock_with_btn_anim);
                                            binding.tvContinue.setVisibility(View.VISIBLE);
                                            binding.tvContinue.startAnimation(withdraw_btn);
                                            binding.rlTip.setVisibility(View.INVISIBLE);

                                            // The receive-button background matches the isCash
                                            // branch, marking this as the waiting-payment state.
                                            binding.tvContinue.setBackgroundResource(R.drawable.dialog_open_clock_red_receive_btn_bg);
                                            TouchEffectUtils.bindTouchEffect(binding.tvContinue);
                                            binding.tvContinue.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    // This short withdraw dialog gets true as its last
                                                    // argument, while the status-2 tap in the isCash
                                                    // branch passes false.
                                                    DialogHelper.showWithdrawDialog(context, clock_info.getAmount().doubleValue(), waiting_window_info.getDec_1(), waiting_window_info.getDec_2(), true);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {
                                        }
                                    });


                                }
                            });
                        }
                    } else {
                        // Statuses 2 to 4 are already opened and wait for payment, so their
                        // waiting-payment view takes the place of this one.
                        dialog.dismiss();
                        // The same callback is passed on, but the waiting-payment view never calls
                        // it.
                        showClockReward(context, clock, callback, true, false);
                    }
                }
            });
        }
        // The dialog is returned already shown; later taps may dismiss it and open another, so the
        // returned one can close at any time.
        return dialog;
    }

    /**
     * 打卡温馨提示
     */
    public static Dialog showClockTip(final Context context, String tip_type, String content_title, String btn_title) {
        // BaseDialog gets false here, like an ordinary reward open.
        final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, false);
        final DialogClockTipBinding binding = DialogClockTipBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        final Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_in);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;// 设置宽
        params.height = WindowManager.LayoutParams.MATCH_PARENT;// 设置高
        window.setAttributes(params);
        // The tip cannot be cancelled by back or an outside tap, so only its two buttons close it,
        // which is what the dismiss listener in showClockList waits for.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // tip_type is compared exactly and must not be null. Only "超级赐福" gets its own title image;
        // any other string, including "温馨提示", gets the default one.
        if (tip_type.equals("超级赐福")) {
            binding.ivTitle.setBackgroundResource(R.drawable.tv_cjcf);
        } else {
            binding.ivTitle.setBackgroundResource(R.drawable.tv_wxts);
        }
        // The content is parsed as HTML, so font color tags in the text color parts of the
        // message.
        binding.tvTip.setText(Html.fromHtml(content_title));
        // The button label is set as plain text, with no HTML parsing.
        binding.tvBtn.setText(btn_title);
        TouchEffectUtils.bindTouchEffect(binding.tvBtn);
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The close image and the button both just dismiss, so callers cannot tell which was
        // tapped.
        TouchEffectUtils.bindTouchEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The shown dialog is returned so callers can add a dismiss listener, as showClockList
        // does.
        return dialog;
    }

    /**
     * 打卡后请求领取数据
     */
    public static void requestPlayClock(String clockDay, final PlayClockCallback callback) {
        // For example, clockDay "2" gives the body {"clock_day":"2"}.
        final Map<String, Object> params = new HashMap<>();
        params.put("clock_day", clockDay);
        final String jsonParams;
        // When RemoteConfig.isEncrypt is set, the JSON is encrypted with AesUtils before sending;
        // either way it goes in the form field business_data.
        if (RemoteConfig.isEncrypt) {
            jsonParams = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            jsonParams = new Gson().toJson(params);
        }
        // The POST reply comes back through onSuccess or onError, and each of them ends by calling
        // the callback when one is given.
        RetrofitHttpManager.post("http://api.example/game/play_clock")
                .params("business_data", jsonParams)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        final String json = (String) object;
                        // The parent callback gets the raw reply before this code parses it.
                        super.onSuccess(json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // optInt gives 0 when code is missing or not a number, so such replies
                            // take the failure path.
                            int code = jsonObject.optInt("code");
                            // Only code 1 is handled. Any other code gives the callback null,
                            // after the catch below.
                            if (code == 1) {
                                final JSONObject dataJSON = jsonObject.optJSONObject("data");
                                // A missing data object makes this call throw. The catch below
                                // then swallows it and the callback gets null.
                                JSONObject bubbleInfo = dataJSON.optJSONObject("bubble_info");
                                // bubble_info is optional: when it is missing the reply is still
                                // parsed for the callback below.
                                if (null != bubbleInfo) {
                                    final CashManager cashManager = CashManager.getInstance();
                                    final JSONObject daily_clock = bubbleInfo.optJSONObject("daily_clock");
                                    // CashManager's clock fields are updated only when daily_clock
                                    // exists. A missing status becomes -1, and a missing dec or
                                    // toast becomes an empty string.
                                    if (null != daily_clock && null != cashManager) {
                                        cashManager.setClockDesc(daily_clock.optString("dec", ""));
                                        cashManager.setClockState(daily_clock.optInt("status", -1));
                                        cashManager.setClockToast(daily_clock.optString("toast", ""));
                                        // After the fields are updated, a CLOCK event is posted so
                                        // that EventBus subscribers can react to the new clock
                                        // state.
                                        EventBus.getDefault().post(new ControlVideoMessageEvent(ControlVideoMessageEvent.CLOCK));
                                    }
                                }

                                // The whole reply is parsed again with Gson into the entity; the
                                // org.json pass above only reads bubble_info.
                                final PlayClockWithEntity data = GsonUtils.getGson().fromJson(json, PlayClockWithEntity.class);
                                PlayClockWithEntity.DataBean dataBean = data.getData();
                                // The callback gets the data only on success with non-null data.
                                // Parse errors and request errors give it null.
                                if (dataBean != null && callback != null) {
                                    callback.onDataLoaded(dataBean);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Reached for any code other than 1, a null data object, or an exception
                        // in the try block; each case gives the callback null.
                        if (callback != null) {
                            callback.onDataLoaded(null);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Request errors are logged, and the caller gets null.
                        LogUtils.logError(e);
                        // onError is only logged and then reported as null, so callers handle
                        // failed requests and empty replies the same way.
                        if (callback != null) {
                            callback.onDataLoaded(null);
                        }
                    }
                });
    }

    /**
     * Run after the player taps continue on a successful withdrawal result in showClockReward.
     */
    public interface ContinueCallback {
        void onContinue();
    }

    /**
     * showClockReward uses a null result to make the dialog cancellable again and show the open
     * button.
     */
    public interface PlayClockCallback {
        /** dataBean is null when the request fails or its reply has no data. */
        void onDataLoaded(PlayClockWithEntity.DataBean dataBean);
    }
}
