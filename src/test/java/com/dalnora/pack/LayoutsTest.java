/*
 * Checks under Robolectric that the app's view bindings, directly inflated layouts and Lottie
 * assets all load. A BackendServer is started once for the class, and its url goes into the
 * app.backend system property before any test runs; after all tests the property is cleared and
 * the server stopped. Every inflation goes through one LayoutInflater themed with
 * R.style.BaseDialog, so the theme attributes that the dialog layouts reference resolve. The
 * binding check calls each class's static inflate by reflection, so a new layout is covered only
 * once its binding class is added to the array.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.airbnb.lottie.LottieCompositionFactory;
import com.dalnora.pack.databinding.*;

import standin.backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout the code inflates, with the dialog theme the dialogs inflate them with: a missing
 * id or a view of the wrong class makes bind() throw.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    private static BackendServer backend;

    // The application asks for its config on start: that goes to the stand-in.
    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
        // Set here so it is already in place whenever a test's application starts.
        System.setProperty("app.backend", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        // System properties are JVM-wide, so clearing the url keeps a later test class from seeing
        // this server after it stops.
        System.clearProperty("app.backend");
        backend.stop();
    }

    /**
     * An instance field, so each test builds it from that test's application; the theme wrapper
     * makes attributes resolve as they do in the dialogs.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.BaseDialog));

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Each entry must have a static inflate(LayoutInflater); a class without one makes
        // getMethod throw NoSuchMethodException.
        Class<?>[] bindings = {ActivityChatBinding.class, ActivityMainBinding.class,
                BottomNavaiigationLayoutBinding.class, ClockInfoItemBinding.class, DialogClockInfoBinding.class,
                DialogClockTipBinding.class, DialogGameFailBinding.class, DialogGuideFirstBinding.class,
                DialogGuideRewardBinding.class, DialogJyBinding.class, DialogLotteryBinding.class,
                DialogLuckyRewardBinding.class, DialogNetWorkBinding.class, DialogOpenClockRedBinding.class,
                DialogOpenInfoProtectedLayoutBinding.class, DialogRedGuideRewardBinding.class,
                DialogRedWithBinding.class, DialogSettingBinding.class, DialogTjBinding.class,
                DialogUnregisterAccountBinding.class, DialogUpLevelBinding.class, DialogWithAnimBinding.class,
                DialogWithIngAnimBinding.class, DialogWithLuckyBinding.class, DialogWithTipBinding.class,
                DialogWxWithBinding.class, DialogZpRewardBinding.class, FragmentAnswerBinding.class,
                FragmentAssistantBinding.class, ItemLotteryWxCanBinding.class, ItemSmoothScrollBinding.class,
                RedWithItemBinding.class, SplashActivityBinding.class, TitleViewBinding.class,
                TjInfoItemBinding.class, TopGameItemBinding.class, WxLoginDialogBinding.class};
        for (Class<?> binding : bindings) {
            // invoke gets null because inflate is static; an exception from bind() reaches the
            // test wrapped in InvocationTargetException, and the simple name labels a null result.
            assertNotNull(binding.getSimpleName(),
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
        }
        // The fragment's own poster comes first, so it is not the player's (AnswerFragment hides it).
        FragmentAnswerBinding answer = FragmentAnswerBinding.inflate(inflater);
        // answer.poster is the first view with that id in the whole layout, while findViewById on
        // videoLayout searches only its subtree, so the two differ only when the player holds its
        // own poster ahead of nothing else.
        assertNotSame(answer.poster, answer.videoLayout.findViewById(R.id.poster));
        // TopGameAdapter casts lay's layout params.
        assertTrue(TopGameItemBinding.inflate(inflater).lay.getLayoutParams() instanceof RelativeLayout.LayoutParams);
    }

    @Test
    public void directlyInflatedLayoutsHoldTheIdsTheCodeLooksUp() {
        // Each row is a layout id followed by the view ids looked up in it; a one-entry row such
        // as item_lottery_center only checks that the layout inflates.
        int[][] layouts = {
                {R.layout.item_lottery_center},
                {R.layout.item_lottery_hb1, R.id.item_tv, R.id.yhd_iv},
                {R.layout.item_lottery_wx1, R.id.item_tv, R.id.yhd_iv},
                {R.layout.item_lottery_wx2, R.id.item_tv, R.id.yhd_iv},
                {R.layout.item_lottery_wx_can, R.id.item_tv, R.id.yhd_iv, R.id.tv_ktx},
                {R.layout.review_tab2_activity, R.id.btn_personal_settings_back, R.id.tv_title_top,
                        R.id.tv_progress, R.id.img_left, R.id.img_right, R.id.tv_title, R.id.tv_creator,
                        R.id.tv_detail, R.id.tv_tans, R.id.lay_btn, R.id.lay_not_study, R.id.lay_study},
                {R.layout.tab_item_review, R.id.tv_title, R.id.tv_status, R.id.tv_progress},
                {R.layout.pop_window_web_layout, R.id.pop_window_webview, R.id.pop_window_close},
                {R.layout.answer_guide_layout, R.id.tv_desc, R.id.iv_guide},
                {R.layout.video_net_tips, R.id.tv_desc},
                {R.layout.jz_play_video_layout, R.id.surface_container, R.id.poster, R.id.start, R.id.loading,
                        R.id.bottom_progress, R.id.replay_text, R.id.retry_layout}};
        for (int[] layout : layouts) {
            // A FrameLayout parent with attachToRoot false lets the root's layout attributes
            // become layout params without adding the view anywhere.
            View root = inflater.inflate(layout[0], new FrameLayout(inflater.getContext()), false);
            // Starts at 1 to skip the layout id held in slot 0.
            for (int i = 1; i < layout.length; i++) {
                // The missing id's entry name becomes the failure message, e.g. item_tv rather
                // than a raw integer.
                assertNotNull(inflater.getContext().getResources().getResourceEntryName(layout[i]),
                        root.findViewById(layout[i]));
            }
        }
        // Inflated again with no parent only to check that start_layout is a LinearLayout, a type
        // check the id list cannot make.
        View player = inflater.inflate(R.layout.jz_play_video_layout, null);
        assertTrue(player.findViewById(R.id.start_layout) instanceof LinearLayout);
    }

    @Test
    public void everyLottieAssetParses() {
        for (String name : new String[]{"data_clock_red", "data_clock_open", "data_clock_dai", "data_with_end",
                "data_with_line", "data_with_ing", "data_fund_tip", "data_lucky_bg", "data_home_pro",
                "data_lock_girl"}) {
            // fromAssetSync returns a LottieResult whose getValue is null when the asset is
            // missing or fails to parse; the name is the message, with .json appended to form the
            // file name.
            assertNotNull(name, LottieCompositionFactory.fromAssetSync(
                    RuntimeEnvironment.getApplication(), name + ".json").getValue());
        }
    }
}
