/*
 * Shows two balances from the CashManager singleton (the fund side and the red side) plus a
 * rotating pop bubble over the side named by the current title pop entry. The constructor inflates
 * the binding, fills both balances and the pops, then registers the view as a CashManager
 * listener. Manager callbacks then redraw the balances, restart the pops, or animate a balance
 * from the value last shown (wxCashValue or redCashValue) up to the manager's current value.
 * Detaching unregisters the view and nulls binding, so the refresh, click and animation paths
 * check binding first and stop once it is null.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.ClickUtils;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.TitleViewBinding;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.dialog.WithdrawDialogs;
import com.dalnora.pack.fragment.video.entity.TitlePopEntity;
import com.dalnora.pack.manager.CashManager;
import com.dalnora.pack.utils.TouchEffectUtils;
import com.dalnora.pack.utils.NumberFormatUtils;

import java.util.List;

public class TitleView extends RelativeLayout implements View.OnClickListener, CashManager.CashListener {

    public TitleViewBinding binding;
    private Context context;
    /**
     * Index of the next pop entry to show. It is kept across refreshes, so a new list continues
     * from the same position unless the list is now too short.
     */
    private int popIndex = 0;
    /**
     * Bound to the main looper so delayed pop runs touch views on the UI thread. It carries only
     * the 7000 ms pop rotation, so clearing all of its callbacks stops just that rotation.
     */
    private Handler handler;
    private Animation popAnimation;
    /**
     * Dec type of the pop last shown; the entrance animation plays only when the next entry's type
     * differs from it.
     */
    private String lastDecType = "";
    /**
     * Fund balance last written to the text, used as the start value of the next count-up
     * animation; redCashValue does the same for the red side.
     */
    private double wxCashValue = 0;
    private double redCashValue = 0;
    private ValueAnimator wxCashAnimator;
    private ValueAnimator redCashAnimator;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        initViews();
        refreshCash();
        refreshPop();
        // Registration comes after the first fill and is undone in onDetachedFromWindow.
        CashManager.getInstance().register(this);
    }

    private void initViews() {
        binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
        TouchEffectUtils.bindTouchEffect(binding.ivWxBtn);
        TouchEffectUtils.bindTouchEffect(binding.ivRedBtn);
        binding.ivWxBtn.setOnClickListener(this);
        binding.ivRedBtn.setOnClickListener(this);
        binding.rlWxCash.setOnClickListener(this);
        binding.rlRedCash.setOnClickListener(this);
        binding.rlWxPop.setOnClickListener(this);
        binding.rlRedPop.setOnClickListener(this);
        popAnimation = AnimationUtils.loadAnimation(context, R.anim.poo_animation);
        // Fill-after keeps a bubble at the animation's end state until clearAnimation is called on
        // it.
        popAnimation.setFillAfter(true);
    }

    /**
     * Reads both balances, records them as animation start points and writes them at once without
     * animation. Amounts above 9999 drop the font from 16 to 14: 12345.6 gets 14, while 9999 stays
     * at 16.
     */
    public void refreshCash() {
        if (binding == null) {
            return;
        }
        CashManager cashManager = CashManager.getInstance();
        wxCashValue = cashManager.getWxCash();
        redCashValue = cashManager.getRedCash();
        if (cashManager.getWxCash() > 9999) {
            binding.tvWxCash.setTextSize(14);
        } else {
            binding.tvWxCash.setTextSize(16);
        }

        if (cashManager.getRedCash() > 9999) {
            binding.tvRedCash.setTextSize(14);
        } else {
            binding.tvRedCash.setTextSize(16);
        }

        binding.tvWxCash.setText(NumberFormatUtils.formatMoney(cashManager.getWxCash()) + "元");
        binding.tvRedCash.setText(NumberFormatUtils.formatMoney(cashManager.getRedCash()) + "元");
    }

    public void refreshPop() {
        if (binding == null) {
            return;
        }
        List<TitlePopEntity> titlePops = CashManager.getInstance().getTitlePops();
        // A null or empty list hides both pops, drops their retained animations and stops the rotation.
        if (titlePops != null && titlePops.size() > 0) {
            // showPops clears any pending rotation, so a refresh shows the entry at popIndex at
            // once and restarts the 7-second timer.
            showPops(titlePops);
        } else {
            handler.removeCallbacksAndMessages(null);
            binding.rlWxPop.clearAnimation();
            binding.rlRedPop.clearAnimation();
            binding.rlWxPop.setVisibility(GONE);
            binding.rlRedPop.setVisibility(GONE);
        }
    }

    /**
     * Shows the entry at popIndex, advances the index and reposts itself after 7000 ms with the
     * same list, so entries cycle until refreshPop supplies a new list or clears them. A dec type
     * of "fund" uses the fund bubble; any other type uses the red bubble.
     */
    private void showPops(final List<TitlePopEntity> pops) {
        if (binding == null) {
            return;
        }
        if (pops.isEmpty()) {
            return;
        }
        // Resets an index left over from a longer list: after 5 entries with popIndex 4, a new
        // list of 3 entries restarts at 0.
        if (popIndex >= pops.size()) {
            popIndex = 0;
        }
        TitlePopEntity entity = pops.get(popIndex);
        boolean isWx = entity.getDec_type().equals("fund");
        binding.rlWxPop.setVisibility(isWx ? VISIBLE : GONE);
        binding.rlRedPop.setVisibility(isWx ? GONE : VISIBLE);
        // When the side does not change, the visible bubble only gets new text, with no repeated
        // entrance animation.
        if (!lastDecType.equals(entity.getDec_type())) {
            (isWx ? binding.rlWxPop : binding.rlRedPop).startAnimation(popAnimation);
        }
        lastDecType = entity.getDec_type();
        if (isWx) {
            binding.tvWxPop.setText(Html.fromHtml(entity.getDec()));
            // Drops the retained fill-after state on the bubble that was just hidden.
            binding.rlRedPop.clearAnimation();
        } else {
            binding.tvRedPop.setText(Html.fromHtml(entity.getDec()));
            binding.rlWxPop.clearAnimation();
        }
        // Wraps around the list: with 3 entries, index 2 becomes 0.
        popIndex = (popIndex + 1) % pops.size();
        // Removing all callbacks first leaves exactly one pending rotation, even when refreshPop
        // runs while another rotation is already queued.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showPops(pops);
            }
        }, 7000);
    }

    @Override
    public void onClick(View v) {
        if (binding == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_wx_btn:
            case R.id.rl_wx_pop:
            case R.id.rl_wx_cash:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                WithdrawDialogs.showWxWithDialog(context, false, new WithdrawDialogs.ExtractResultCallback() {
                    @Override
                    public void onExtractResult(boolean success, final double amount, double rate, final int fuel) {
                        if (success) {
                            WithdrawDialogs.showEarnTipDialog((Activity) context, amount, rate);
                        }
                        if (fuel > 0) {
                            BaseDialog dialog = DialogHelper.showFundDialog(context, fuel);
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    CashManager.getInstance().addFuel(fuel, true);
                                }
                            });
                        }
                    }
                });
                break;

            case R.id.iv_red_btn:
            case R.id.rl_red_pop:
            case R.id.rl_red_cash:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                DialogHelper.showRedDialog(context, null);
                break;
        }
    }

    @Override
    public void updateAccountInfo() {
        refreshCash();
        refreshPop();
    }

    @Override
    public void addWxListener(String money, boolean redRain) {
        if (binding == null) {
            return;
        }
        if (Double.parseDouble(money) == 0) return;
        binding.rlWxCash.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                final CashManager cashManager = CashManager.getInstance();
                if (cashManager.getWxCash() > 9999) {
                    binding.tvWxCash.setTextSize(14);
                } else {
                    binding.tvWxCash.setTextSize(16);
                }
                // Cancelling stops a running count-up so two animators never write the text at
                // once; ValueAnimator.cancel also fires onAnimationEnd, which writes the current
                // balance.
                if (wxCashAnimator != null) {
                    wxCashAnimator.cancel();
                    wxCashAnimator = null;
                }
                wxCashAnimator = ValueAnimator.ofFloat((float) wxCashValue, (float) cashManager.getWxCash());
                wxCashAnimator.setDuration(redRain ? 300 : 0);
                wxCashAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    // Formatted text last written, so frames that round to the same string skip
                    // setText.
                    private String lastText = null;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        String money = NumberFormatUtils.formatMoney((float) animation.getAnimatedValue());
                        if (!money.equals(lastText)) {
                            if (binding == null) {
                                return;
                            }
                            binding.tvWxCash.setText(money + "元");
                            lastText = money;
                        }
                    }
                });
                wxCashAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (binding == null) {
                            return;
                        }
                        // The final text comes from the manager's double value rather than the
                        // float animated value, so float rounding on large amounts is not left on
                        // screen.
                        binding.tvWxCash.setText(NumberFormatUtils.formatMoney(cashManager.getWxCash()) + "元");
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                // Stored before start so that a following call starts counting from this target.
                wxCashValue = cashManager.getWxCash();
                wxCashAnimator.start();
            }
        }, 1500);

    }

    @Override
    public void addRedListener(String money, boolean redRain) {
        if (binding == null) {
            return;
        }
        if (Double.parseDouble(money) == 0) return;
        binding.rlRedCash.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                final CashManager cashManager = CashManager.getInstance();
                if (cashManager.getRedCash() > 9999) {
                    binding.tvRedCash.setTextSize(14);
                } else {
                    binding.tvRedCash.setTextSize(16);
                }
                if (redCashAnimator != null) {
                    redCashAnimator.cancel();
                    redCashAnimator = null;
                }
                redCashAnimator = ValueAnimator.ofFloat((float) redCashValue, (float) cashManager.getRedCash());
                redCashAnimator.setDuration(redRain ? 300 : 0);
                redCashAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private String lastText = null;

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        String money = NumberFormatUtils.formatMoney((float) animation.getAnimatedValue());
                        if (!money.equals(lastText)) {
                            if (binding == null) {
                                return;
                            }
                            binding.tvRedCash.setText(money + "元");
                            lastText = money;
                        }
                    }
                });
                redCashAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (binding == null) {
                            return;
                        }
                        binding.tvRedCash.setText(NumberFormatUtils.formatMoney(cashManager.getRedCash()) + "元");
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                redCashValue = cashManager.getRedCash();
                redCashAnimator.start();
            }
        }, 1500);
    }

    @Override
    public void updateTitlePopMsg() {
        refreshPop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("TitleView", "onDetachedFromWindow");
        CashManager.getInstance().unregister(this);
        binding = null;
    }
}
