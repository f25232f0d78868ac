/*
 * Hosts the main screen, whose single pager page depends on the review flag and is built only once
 * the remote config has loaded. The page is built either in onCreate or later when event code 4
 * arrives over EventBus, and event code 3 closes the screen. The activity registers with the bus
 * in onCreate and unregisters in onDestroy. It brackets play time for anti-addiction on resume and
 * pause. showFlyRedLottie plays one reward animation for each positive amount.
 */
package com.dalnora.pack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.fragment.video.AnswerFragment;
import com.dalnora.pack.fragment.video.AssistantFragment;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AntiAddictUtils;
import com.dalnora.pack.utils.NumberFormatUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: the title with the balances, the answer page in the view pager and the bottom
 * navigation; the fly-in reward animations play over them.
 */
public class HomeActivity extends AppBaseActivity {

    private ActivityMainBinding binding;
    /**
     * Null until showPages runs. Its null check means the page is created at most once, fixed by
     * the review flag at that moment.
     */
    private Fragment[] pages;

    @Override
    protected String getPageId() {
        return "p_home";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        // When the config has not loaded yet, the pager stays empty until event code 4 calls
        // showPages.
        if (RemoteConfig.configLoaded) {
            showPages();
        }
    }

    /**
     * The page is chosen once the config has answered: the study plans while reviewing, else the answer page.
     */
    private void showPages() {
        // Guards against a second build, for example when the config had already loaded at
        // onCreate and event 4 still arrives.
        if (pages != null) {
            return;
        }
        pages = new Fragment[]{BaseApplication.isReviewing ? new AssistantFragment() : new AnswerFragment()};
        // BEHAVIOR_SET_USER_VISIBLE_HINT: AnswerFragment plays and pauses its video from setUserVisibleHint.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }

    public void setTitleType(boolean show) {
        binding.titleView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showFlyRedLottie(double fund, double cash) {
        // Each amount plays only when it is above zero. For example, fund 0.5 and cash 0 shows
        // only the Wx group.
        if (fund > 0) {
            playFly(binding.rlWx, binding.lottieWx, binding.tvWxAnimation, fund);
        }
        if (cash > 0) {
            playFly(binding.rlRed, binding.lottieRed, binding.tvRedAnimation, cash);
        }
    }

    private void playFly(View layout, LottieAnimationView lottie, TextView amount, double value) {
        // The label is "+", then the formatted value, then the yuan sign.
        amount.setText("+" + NumberFormatUtils.formatMoney(value) + "元");
        amount.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);
        // Listeners from an earlier play are removed first, so repeated plays do not stack end
        // handlers on the same view.
        lottie.removeAllAnimatorListeners();
        lottie.setAnimation("data_with_end.json");
        lottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the group and its label again once the animation finishes.
                layout.setVisibility(View.GONE);
                amount.setVisibility(View.GONE);
            }
        });
        lottie.playAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 3 finishes this screen. Code 4 builds the pages if they have not been built yet,
        // and other codes are ignored.
        if (event.code == 3) {
            finish();
        } else if (event.code == 4) {
            showPages();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts the anti-addiction play timer and every pause ends it, so time is
        // counted only while this screen is in front.
        AntiAddictUtils.onGameStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AntiAddictUtils.onGameEnd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
