/*
 * Runs the quiz screen of a video question game: each round fetches a question, plays its clip,
 * lets the user pick one of two answers, plays a right or fail clip, posts the choice, then walks
 * through reward, withdraw, turntable, clock and unlock steps before the next question or level.
 * startGame loads level state, getQuestion and setQuestionData fill the buttons, and toAnswerVideo
 * starts playback. The submitAnswer response picks the follow-up chain, and most chains end in
 * checkDraw, then lockPeopleAnim, then getQuestion or startGame. Flags such as isClickAnswer,
 * gameFinish and isGameFail are shared between that response and the video-complete callback.
 * Delayed steps run on one main-thread Handler.
 */
package com.dalnora.pack.fragment.video;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContext;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.DensityUtils;
import com.appbox.baseutils.ImageLoaderUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.analytics.EventReporter;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.FragmentAnswerBinding;
import com.dalnora.pack.dialog.ClockRedDialogs;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.dialog.LotteryDialog;
import com.dalnora.pack.dialog.PlayerCollectDialog;
import com.dalnora.pack.dialog.WithdrawDialogs;
import com.dalnora.pack.fragment.redgroup.ChatListActivity;
import com.dalnora.pack.fragment.video.adapter.TopGameAdapter;
import com.dalnora.pack.fragment.video.entity.ClockInfoEntity;
import com.dalnora.pack.fragment.video.entity.DrawInfoEntity;
import com.dalnora.pack.fragment.video.entity.DrawLuckyEntity;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.manager.CashManager;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.media.SoundPlayer2;
import com.dalnora.pack.utils.AnimationUtils2;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.utils.TouchEffectUtils;
import com.dalnora.pack.utils.VideoPreloader;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import risk.device.sdk.BlackBoxAgent;

/**
 * Registers with EventBus and CashManager in onCreateView and unregisters in onDestroyView; of the
 * CashManager.CashListener callbacks only updateAccountInfo does work, refreshing the clock
 * widget.
 */
public class AnswerFragment extends BaseFragment implements View.OnClickListener, CashManager.CashListener {
    /**
     * View binding inflated once in onCreateView; every UI method reads views through it, and
     * setClock is the only method that returns early when it is null.
     */
    private FragmentAnswerBinding binding;
    private GetQuestionEntity getQuestionEntity;
    /**
     * Replaced each time the player switches clips (question, wait, right or fail), always with
     * looping turned off, so every clip ends and reaches videoComplete.
     */
    private JZDataSource mJzDataSource;
    private Animation translateAnimation;
    /**
     * True until toAnswerVideo first builds the player; while true, toAnswerVideo uses setUp and
     * startVideo instead of changeUrl, the poster is reloaded, and the visibility and pause
     * handlers drop any answer time accumulated so far.
     */
    private boolean isFirstStart = true;
    /**
     * Copied from the submit response's pop_player_unlock flag; while true, lockPeopleAnim plays
     * the unlock animation and toAnswerVideo reloads the poster and clears it. Choosing the relive
     * ad also clears it.
     */
    private boolean isChangePeople = false;
    /**
     * Head image URL from play_unlock_info, shown on the unlock overlay in lockPeopleAnim.
     */
    private String changePeopleHead = "";

    /**
     * Current question, set in setQuestionData; videoComplete reads its wait clip and submitAnswer
     * its right and fail clips, so both need a question to have loaded first.
     */
    private GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean this_question;
    /**
     * Epoch milliseconds at which the current visible stretch began; reset when a question is
     * shown and each time the page becomes visible or resumes.
     */
    private long playTime = 0;
    /**
     * Accumulates the time spent visible in earlier stretches of the current question; subEvent
     * adds it to the running stretch to report answerTime.
     */
    private long pausePlayTime = 0;
    private SubmitAnswerEntity submitAnswerEntity;
    /**
     * Timer that hides the double/relive button after its window; startAnswerTime cancels any
     * previous one, so at most one runs.
     */
    private CountDownTimer answerTimer;
    /**
     * Carries all delayed steps on the main thread; onDestroyView removes everything pending, so a
     * chain still waiting on a delay stops there.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from an answer tap until the result clip ends; videoComplete uses it to tell a finished
     * result clip, which moves on, from a finished question clip, which switches to the wait clip.
     */
    private boolean isClickAnswer = false;
    private int videoControl = 1;
    /**
     * Score needed to finish the level, from finish_score; it is 10 until startGame's response
     * sets it.
     */
    private int needAsCount = 10;
    /**
     * When true, videoComplete does not fetch the next question because a delayed chain from the
     * submit response, or the relive dialog, continues the flow. Cleared at the start of each
     * submit.
     */
    private boolean gameFinish = false;

    /**
     * Level data from the latest submit response; the settings dialog prefers it over the values
     * held in CashManager.
     */
    private SubmitAnswerEntity.DataBean.UserLevelInfoBean user_level_info = null;
    private CashManager cashManager;
    /**
     * Cash-withdraw raise from the latest submit; a new_rate above 0 sets isUpCash, and the
     * cash-up dialog then runs before the next step.
     */
    private SubmitAnswerEntity.DataBean.CashExtractUpInfoBean cash_extract_up_info;
    private SubmitAnswerEntity.DataBean.LuckyRewardInfoBean lucky_reward_info;
    private SubmitAnswerEntity.DataBean.FinishRewardInfoBean finish_reward_info;
    /**
     * Current score in the level, set by startGame and replaced after every submit; with
     * game_level 1 a score of 0 triggers the intro guide and the answer guide overlay.
     */
    private int game_score = 0;
    /**
     * Level number, set only by startGame; levels 1 and 2 take the shorter flows after an answer
     * and levels up to 6 show the top progress strip.
     */
    private int game_level = 1;

    /**
     * Guide overlay controller, kept so the highlight click can remove the overlay before
     * submitting.
     */
    private Controller answerGuide;
    /**
     * Keeps the answer guide overlay to at most one showing per fragment instance.
     */
    private boolean isShowGuide = false;

    /**
     * Set when the submit response carries a cash raise; decides whether the cash-up dialog
     * precedes checkDraw, and getQuestion resets it for each new question.
     */
    private boolean isUpCash = false;
    /**
     * Set when the submit response asks for the turntable and the user is not restricted;
     * checkDraw reads it and getQuestion resets it.
     */
    private boolean isLuckyDraw = false;
    /**
     * Message shown in the relive dialog after a failed game.
     */
    private String failMsg = "";
    /**
     * Lets the full-withdraw dialog in startGame appear only once per fragment instance, which
     * also keeps the startGame call made after that dialog from showing it again.
     */
    private boolean showFundWith = true;

    /**
     * Round/match label built by getAppend in startGame and written back to the header after every
     * submit.
     */
    private String gameAppend = "";
    /**
     * Turned on by showPoster for theme s1; selects the longer post-answer delays of 3000 ms for
     * right and 3800 ms for wrong answers.
     */
    private boolean isNr = false;

    /**
     * Time of the last question request, read by the throttle in getQuestion; 0 means no request
     * yet.
     */
    private long lastQuestionTime = 0;

    /**
     * Pauses or resumes playback with visibility and keeps the answer-time bookkeeping: becoming
     * visible starts a stretch, becoming hidden adds the stretch just ended. Example: a question
     * shown at 0 ms and hidden at 4000 adds 4000; shown again at 10000, an answer at 12000 reports
     * 2000 + 4000 = 6000 ms. Before the first question is played, the total is zeroed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        playPauseVideo(isVisibleToUser);
        if (isVisibleToUser) {
            playTime = System.currentTimeMillis();
        } else {
            pausePlayTime = pausePlayTime + System.currentTimeMillis() - playTime;
        }
        if (isFirstStart) {
            pausePlayTime = 0;
        }
    }

    @Override
    protected String getPageId() {
        return "p_answer";
    }

    /**
     * Inflates the layout, registers for events and cash updates, and starts the level, possibly
     * behind a withdraw dialog. Clock, turntable and poster views are filled at once from
     * CashManager state, before the level response arrives, and the VIP background shows only for
     * VIP users.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnswerBinding.inflate(getLayoutInflater());
        EventBus.getDefault().register(this);
        CashManager.getInstance().register(this);
        EventReporter.report("u_enter_home", null);

        cashManager = CashManager.getInstance();
        initView();
        // Users at guide step 1 or 3 holding under 15 cash see the withdraw dialog first, and
        // startGame waits for its result; e.g. step 3 with a balance of 12 opens the dialog, while
        // step 2 or a balance of 20 starts the game directly.
        if ((cashManager.getGuideStep() == 1 || cashManager.getGuideStep() == 3) && cashManager.getCashBalance() < 15) {
            WithdrawDialogs.showWxWithDialog(getActivity(), true, new WithdrawDialogs.ExtractResultCallback() {
                @Override
                public void onExtractResult(boolean success, double fund, double cash, int packNum) {
                    if (success) {
                        WithdrawDialogs.showEarnTipDialog(getActivity(), fund, cash);
                    }
                    // With packs, fuel is credited only once the pack dialog closes and the level
                    // starts after it; with no packs the level starts straight after the withdraw
                    // result.
                    if (packNum > 0) {
                        DialogHelper.showFundDialog(getActivity(), packNum).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                CashManager.getInstance().addFuel(packNum, true);
                                startGame(true);
                            }
                        });
                    } else {
                        startGame(true);
                    }
                }
            });
        } else {
            startGame(true);
        }

        setClock();
        setDraw();
        showPoster();
        if (cashManager.isVip) {
            binding.vhBg.setVisibility(View.VISIBLE);
        } else {
            binding.vhBg.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    /**
     * Shows the cover over the player until the first progress callback hides it. The image comes
     * from the key_current_poster preference, which toAnswerVideo and the unlock info in
     * submitAnswer keep up to date, falling back to a default per theme.
     */
    private void showPoster() {
        binding.poster.setVisibility(View.VISIBLE);
        String currentTheme = CashManager.getInstance().getTheme();

        String defaultPoster = "http://cdn.example/content/cover_url/1_1.jpeg";
        if (currentTheme.equals("s1")) {
            defaultPoster = "http://cdn.example/content/cover_player/1_250513.jpg";
            isNr = true;
        }

        String icon = SpUtils.get("key_current_poster", defaultPoster);
        ImageLoaderUtils.load(binding.poster, icon);
    }

    /**
     * Loads level state from start_game and decides how the level begins. With code 1 it stores
     * level, target and score, fills the header and progress bar, then takes one of three paths:
     * the one-time full-withdraw dialog, a direct question load when the entry banner is empty, or
     * start() with its intro. Network errors and parse failures show a toast; any other code does
     * nothing.
     */
    private void startGame(boolean isLoad) {
        RetrofitHttpManager.post("http://api.example/game/start_game").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String data) {
                super.onSuccess(data);
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.optInt("code") == 1) {
                        JSONObject dataJson = json.optJSONObject("data");
                        game_level = dataJson.optInt("game_level");
                        // Level is mirrored into RemoteConfig.cacheLevel so code outside this
                        // fragment can read it.
                        RemoteConfig.cacheLevel = game_level;
                        Map<String, Object> map = new HashMap<>();
                        map.put("game_level", game_level + "");
                        EventReporter.report("u_start_level", map);
                        needAsCount = dataJson.optInt("finish_score");
                        game_score = dataJson.optInt("game_score");
                        String game_level_1_process = dataJson.optString("game_level_1_process", "");
                        String game_level_2_process = dataJson.optString("game_level_2_process", "");
                        gameAppend = getAppend(game_level_1_process, game_level_2_process);
                        binding.tvLevelGone.setText(gameAppend);
                        binding.tvLevel.setText("第" + game_level + "关");
                        binding.tvLevelTxt.setText(" " + game_score + "/" + needAsCount + " ");
                        // Progress is the score over the target; e.g. game_score 3 with
                        // finish_score 10 gives 0.3.
                        binding.lottiePro.setProgress((float) game_score / (float) needAsCount);
                        setTopGame(game_level_1_process, game_level_2_process);

                        int right_score = dataJson.optInt("right_score");
                        binding.tvRightCount.setText("答对：" + right_score);
                        String fund_tip = dataJson.optString("entry_banner");
                        binding.tvEnterBanner.setText(Html.fromHtml(fund_tip));
                        if ("可全部提现".equals(fund_tip)) {
                            binding.tvEnterBanner.setVisibility(View.GONE);
                            binding.tvEnterEnd.setVisibility(View.GONE);
                            binding.tvEnterBannerCenter.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvEnterBanner.setVisibility(View.VISIBLE);
                            binding.tvEnterEnd.setVisibility(View.VISIBLE);
                            binding.tvEnterBannerCenter.setVisibility(View.GONE);
                        }
                        // With isLoad the old question views are hidden until setQuestionData
                        // fills and shows them again, without the slide-in animation.
                        if (isLoad) {
                            binding.rlQuestion.setVisibility(View.GONE);
                            binding.tvAnswerOne.setVisibility(View.GONE);
                            binding.tvAnswerTwo.setVisibility(View.GONE);
                        }
                        // Needs all three: the banner equals the fixed full-withdraw text, the
                        // level is above 2, and showFundWith is still true; e.g. level 2 with that
                        // banner skips the dialog and goes on to start().
                        if ("可全部提现".equals(fund_tip) && game_level > 2 && showFundWith) {
                            showFundWith = false;
                            WithdrawDialogs.showWxWithDialog(getActivity(), true, new WithdrawDialogs.ExtractResultCallback() {
                                @Override
                                public void onExtractResult(boolean success, double fund, double cash, int packNum) {
                                    // With packs, fuel is credited when the pack dialog closes and
                                    // startGame runs again 2300 ms (500 + 1800) later; with none
                                    // it runs at once. The repeat call finds showFundWith false
                                    // and takes the other paths.
                                    if (packNum > 0) {
                                        if (packNum > 0) {
                                            DialogHelper.showFundDialog(getActivity(), packNum).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    CashManager.getInstance().addFuel(packNum, true);
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            startGame(isLoad);
                                                        }
                                                    }, 500 + 1800);
                                                }
                                            });
                                        }
                                    } else {
                                        startGame(isLoad);
                                    }
                                }
                            });
                        } else {
                            // An empty banner skips the intro: the question loads straight away
                            // when isLoad is set, and the press effect is attached in either case.
                            if (TextUtils.isEmpty(fund_tip)) {
                                if (isLoad) {
                                    getQuestion(0, null, true, false, 0);
                                }
                                setAnswerTouch();
                            } else {
                                start(isLoad);
                            }
                        }
                        // Guide funnel events fire only on entering levels 2 and 3.
                        if (game_level == 2) {
                            EventReporter.report("u_guide_answer_8", null);
                        } else if (game_level == 3) {
                            EventReporter.report("u_guide_answer_11", null);
                        }
                    }
                } catch (Exception ex) {
                    DialogHelper.showMessage("请检查网络是否异常");
                }
            }

            @Override
            public void onError(ApiException exception) {
                DialogHelper.showMessage("请检查网络是否异常");
            }
        });
    }

    /**
     * Joins the two progress values into the round/match label, skipping any that is empty; with
     * both empty the result is an empty string, and with only the second set the label starts with
     * a space.
     */
    private String getAppend(String game_level_1_process, String game_level_2_process) {
        StringBuilder str = new StringBuilder();
        str.append("");
        if (!game_level_1_process.equals("")) {
            str.append("第").append(game_level_1_process).append("轮");
        }
        if (!game_level_2_process.equals("")) {
            str.append(" 第").append(game_level_2_process).append("场");
        }
        return str.toString();
    }

    /**
     * Chooses the intro before the first question. A fresh level 1 (score 0) shows the guide
     * dialog and loads the question when it closes; a fresh later level plays a start sound and
     * the banner animation and loads 2000 ms later; a level already in progress loads at once.
     * Every path attaches the press effect after its intro.
     */
    private void start(boolean isLoad) {
        if (game_score == 0) {
            if (game_level == 1) {
                DialogHelper.showGuideDialog(getActivity()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (isLoad) {
                            getQuestion(0, null, true, false, 0);
                        }
                        setAnswerTouch();
                    }
                });
            } else {
                SoundPlayer2.getInstance().playRawSound(AppContext.get().getContext(), R.raw.start_game);
                // The banner container appears 300 ms after the animation starts, and both are
                // hidden 2000 ms after start, just before the question request.
                binding.rlEnterBanner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rlEnterBanner.setVisibility(View.VISIBLE);
                    }
                }, 300);
                binding.lottieEnterBanner.setVisibility(View.VISIBLE);
                binding.lottieEnterBanner.setImageAssetsFolder("images_fund_tip");
                binding.lottieEnterBanner.setAnimation("data_fund_tip.json");
                binding.lottieEnterBanner.playAnimation();

                binding.lottieEnterBanner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rlEnterBanner.setVisibility(View.GONE);
                        binding.lottieEnterBanner.setVisibility(View.GONE);
                        if (isLoad) {
                            getQuestion(0, null, true, false, 0);
                        }
                        setAnswerTouch();
                    }
                }, 2000);
            }
        } else {
            if (isLoad) {
                getQuestion(0, null, true, false, 0);
            }
            setAnswerTouch();
        }
    }

    /**
     * Shows the round/match strip only for levels 1 to 6, e.g. level 7 hides both views. The
     * layout manager refuses horizontal scrolling, so the strip only displays the adapter's items
     * in place.
     */
    private void setTopGame(String game_level_1_process, String game_level_2_process) {
        if (game_level <= 6) {
            binding.viewTopGame.setVisibility(View.VISIBLE);
            binding.rlvTopGame.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rlvTopGame.setLayoutManager(linearLayoutManager);
            TopGameAdapter topGameAdapter = new TopGameAdapter(getActivity(), game_level_1_process, game_level_2_process);
            binding.rlvTopGame.setAdapter(topGameAdapter);
        } else {
            binding.viewTopGame.setVisibility(View.GONE);
            binding.rlvTopGame.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a pressed overlay on each answer button from ACTION_DOWN until ACTION_UP. Returning
     * false leaves the event unconsumed, so the click listeners set in toAnswerVideo still fire.
     */
    private void setAnswerTouch() {
        binding.tvAnswerOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerOneDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerOneDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
        binding.tvAnswerTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerTwoDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerTwoDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Prepares the progress animation, routes the header buttons to onClick, and hooks the player:
     * the first progress callback hides the poster and every finished clip goes to videoComplete.
     * The chat entry is hidden for userType 1, limited users and during review; the left panel is
     * hidden for restricted and VIP users.
     */
    private void initView() {
        binding.lottiePro.setImageAssetsFolder("images_home_pro");
        binding.lottiePro.setAnimation("data_home_pro.json");
        translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.left_right_animation);
        translateAnimation.setFillAfter(true);
        TouchEffectUtils.bindTouchEffect(binding.ivSetting);
        binding.ivSetting.setOnClickListener(this);
        TouchEffectUtils.bindTouchEffect(binding.rlClock);
        binding.rlClock.setOnClickListener(this);
        TouchEffectUtils.bindTouchEffect(binding.rlReceiveDouble);
        binding.rlReceiveDouble.setOnClickListener(this);
        TouchEffectUtils.bindTouchEffect(binding.tvTj);
        binding.tvTj.setOnClickListener(this);

        TouchEffectUtils.bindTouchEffect(binding.ivChat);
        binding.ivChat.setOnClickListener(this);
        if (CashManager.getInstance().userType == 1 || CashManager.getInstance().isLimited || BaseApplication.isReviewing) {
            binding.ivChat.setVisibility(View.GONE);
        } else {
            binding.ivChat.setVisibility(View.VISIBLE);
        }

        TouchEffectUtils.bindTouchEffect(binding.tvDraw);
        binding.tvDraw.setOnClickListener(this);
        binding.videoLayout.setOnVideoComplete(new VideoPlayer.VideoCompleteListener() {
            @Override
            public void onVideoProgress() {
                if (binding.poster.getVisibility() == View.VISIBLE) {
                    binding.poster.setVisibility(View.GONE);
                }
            }

            @Override
            public void onVideoFinished() {
                videoComplete();
            }
        });

        if (CashManager.getInstance().isRestricted || CashManager.getInstance().isVip) {
            binding.rlLeft.setVisibility(View.GONE);
        } else {
            binding.rlLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs each time a clip ends. Before an answer is tapped it swaps in the non-looping wait
     * clip. After a tap it clears isClickAnswer and, unless the submit response set gameFinish,
     * requests the next question. If that response marked the game failed, the turntable runs when
     * due, then the relive dialog: its ad replays the question with relive, and declining restarts
     * the level.
     */
    private void videoComplete() {
        if (!isClickAnswer) {
            mJzDataSource = new JZDataSource(this_question.getWait_url(), "");
            mJzDataSource.looping = false;
            binding.videoLayout.changeUrl(mJzDataSource, 0);
        } else {
            isClickAnswer = false;
            if (!gameFinish) {
                getQuestion(0, null, false, false, 0);
            }
            if (isGameFail) {
                isGameFail = false;
                checkDraw(new FinishCallback() {
                    @Override
                    public void onComplete() {
                        DialogHelper.showReliveDialog(getActivity(), failMsg, new DialogHelper.RewardCallback() {
                            @Override
                            public void onVideo(boolean isClose) {
                                // needStart is true so that, if the ad fails, the level restarts
                                // through startGame instead of leaving the user on a failed game.
                                adVideo("relive", mQuestionId, false, 0, true);
                            }

                            @Override
                            public void onReceive() {
                                startGame(true);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Requests a question and hands it to setQuestionData. isRelive 1 adds is_relive, and a
     * non-null questionId names the question to reload; both are left out otherwise. Errors, codes
     * other than 1 and parse failures are dropped with no retry, so the screen keeps its current
     * state.
     */
    private void getQuestion(int isRelive, String questionId, boolean isLoad, boolean isGuide, long delayedTime) {
        // Ignore requests made within 1.5 seconds of the previous one
        if (lastQuestionTime != 0) {
            if (System.currentTimeMillis() - lastQuestionTime < 1500) {
                return;
            }
        }
        // The timestamp is taken before the request, so even a failed request blocks the next one;
        // e.g. after a call at 10000 ms, one at 11200 is ignored and one at 11500 goes through.
        lastQuestionTime = System.currentTimeMillis();
        // Clears the previous answer's cash-up, turntable and tap state and re-enables both
        // buttons, which the last tap had disabled.
        isUpCash = false;
        isLuckyDraw = false;
        isClickAnswer = false;
        binding.tvAnswerOne.setEnabled(true);
        binding.tvAnswerTwo.setEnabled(true);
        Map<String, Object> map = new HashMap<>();
        if (questionId != null) {
            map.put("question_id", questionId);
        }
        if (isRelive == 1) {
            map.put("is_relive", isRelive);
        }
        String params;
        // The parameters travel as JSON under business_data, AES-encrypted when
        // RemoteConfig.isEncrypt is set; the other posting methods here encode their bodies the
        // same way.
        if (RemoteConfig.isEncrypt) {
            params = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            params = new Gson().toJson(map);
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/game/get_question");
        request.params("business_data", params).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String data) {
                super.onSuccess(data);
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.optInt("code") == 1) {
                        getQuestionEntity = GsonUtils.getGson().fromJson(data, GetQuestionEntity.class);
                        if (getQuestionEntity != null) {
                            setQuestionData(getQuestionEntity, isLoad, isGuide, delayedTime);
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * Fills the question and schedules playback. Buttons are refreshed only when there are exactly
     * two answers; each tag holds that answer's is_right value, read as an int where 1 means
     * right. Later questions slide in from the right, the first load does not. Wait and right
     * clips are preloaded, and after delayedTime the question clip starts and, on a fresh level 1,
     * the guide overlay opens. Resetting playTime and pausePlayTime starts this question's
     * answer-time measurement.
     */
    private void setQuestionData(GetQuestionEntity getQuestionEntity, boolean isLoad, boolean isGuide, long delayedTime) {
        pausePlayTime = 0;
        playTime = System.currentTimeMillis();
        GetQuestionEntity.DataBean.GameInfoBean gameInfo = getQuestionEntity.getData().getGame_info();
        this_question = gameInfo.getThis_question();
        gameInfo.getNext_question();
        if (this_question != null) {
            GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean game_data = this_question.getGame_data();
            List<GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answer = game_data.getAnswer();
            // Each button is reset to the waiting colours and background, undoing the right or
            // wrong styling applied by submitAnswer.
            if (answer != null && answer.size() == 2) {
                binding.tvAnswerOne.setText(answer.get(0).getAnswer_name());
                binding.tvAnswerOne.setTag(answer.get(0).getIs_right());
                binding.tvAnswerOne.setTextColor(Color.parseColor("#000000"));
                binding.tvAnswerOne.strokeText.setTextColor(getResources().getColor(R.color.answer_wait_color));
                binding.tvAnswerOne.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                binding.tvAnswerTwo.setText(answer.get(1).getAnswer_name());
                binding.tvAnswerTwo.setTag(answer.get(1).getIs_right());
                binding.tvAnswerTwo.setTextColor(Color.parseColor("#000000"));
                binding.tvAnswerTwo.strokeText.setTextColor(getResources().getColor(R.color.answer_wait_color));
                binding.tvAnswerTwo.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                binding.tvAnswerTwo.setCompoundDrawables(null, null, null, null);
            }
            binding.tvAnswer.setText(game_data.getQuestion());
            binding.rlQuestion.setVisibility(View.VISIBLE);
            binding.tvAnswerOne.setVisibility(View.VISIBLE);
            binding.tvAnswerTwo.setVisibility(View.VISIBLE);
            if (!isLoad) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                binding.rlQuestion.setAnimation(animation);
                binding.tvAnswerOne.setAnimation(animation);
                binding.tvAnswerTwo.setAnimation(animation);
            }

            // Clips are fetched through the application's proxy URL so they are ready when
            // videoComplete or submitAnswer switches to them.
            VideoPreloader.getInstance().preload(BaseApplication.getProxy().getProxyUrl(this_question.getWait_url()));
            VideoPreloader.getInstance().preload(BaseApplication.getProxy().getProxyUrl(this_question.getRight_url()));

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toAnswerVideo(gameInfo, isGuide);
                    if (game_score == 0 && game_level == 1) {
                        answerGuide(gameInfo.getQuestion_id(), gameInfo.getThis_question().getSubject_id());
                    }
                }
            }, delayedTime);
        }
    }

    /**
     * Binds the answer clicks and starts the question clip. The next question's clip is preloaded,
     * and the poster is stored and reloaded when the player changed, on first start, or when the
     * cover differs from the stored one. Any exception in the playback block is swallowed.
     */
    private void toAnswerVideo(GetQuestionEntity.DataBean.GameInfoBean gameInfo, boolean isGuide) {
        GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean this_question = gameInfo.getThis_question();
        GetQuestionEntity.DataBean.GameInfoBean.NextQuestionBean next_question = gameInfo.getNext_question();
        // Both buttons are disabled before submitting, so a second tap on either one cannot submit
        // the same question again.
        binding.tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                submitAnswer(binding.tvAnswerOne, gameInfo.getQuestion_id(), this_question.getSubject_id(), false);
            }
        });
        binding.tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                submitAnswer(binding.tvAnswerTwo, gameInfo.getQuestion_id(), this_question.getSubject_id(), false);
            }
        });
        String icon = this_question.getCover_url();


        VideoPreloader.getInstance().preload(BaseApplication.getProxy().getProxyUrl(next_question.getPlay_url()));
        try {
            String oldIcon = SpUtils.get("key_current_poster", "");
            if (isChangePeople || isFirstStart || !oldIcon.equals(icon)) {
                SpUtils.put("key_current_poster", icon);
                isChangePeople = false;
                ImageLoaderUtils.load(binding.videoLayout.findViewById(R.id.poster), icon);
            }
            // The first question builds the player with the named-quality map and the Ijk media
            // player class; later ones only swap the URL on the existing player.
            if (isFirstStart) {
                isFirstStart = false;
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("高清", this_question.getPlay_url());
                mJzDataSource = new JZDataSource(map, "");
                mJzDataSource.looping = false;
                binding.videoLayout.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                binding.videoLayout.startVideo();
            } else {
                mJzDataSource = new JZDataSource(this_question.getPlay_url(), "");
                mJzDataSource.looping = false;
                binding.videoLayout.changeUrl(mJzDataSource, 0);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Id of the last submitted question; the relive dialog in videoComplete passes it to adVideo
     * so the same question can be replayed.
     */
    private String mQuestionId;

    /**
     * Shows the result at once and lets the server response steer what follows. The tapped
     * button's tag picks the right or fail clip, so feedback does not wait for the network, and
     * question_id, vid and the button text are posted. The response updates score, rewards, unlock
     * and clock state, then chooses a lucky dialog, a level finish, an early return on levels 1
     * and 2, or the double/relive window and next question.
     */
    private void submitAnswer(StrokeTextView view, String questionId, String subjectId, boolean isGuide) {
        binding.poster.setVisibility(View.GONE);
        // Resetting these means that, if no response arrives or it sets nothing, videoComplete
        // fetches the next question when the result clip ends.
        gameFinish = false;
        isClickAnswer = true;
        isGameFail = false;
        mQuestionId = questionId;
        Object tag = view.getTag();
        view.setTextColor(Color.parseColor("#FFFFFF"));
        if ((int) tag == 1) {
            view.strokeText.setTextColor(getResources().getColor(R.color.answer_right_color));
            view.setBackgroundResource(R.drawable.answer_right_btn_bg);
            mJzDataSource = new JZDataSource(this_question.getRight_url(), "");
        } else {
            view.strokeText.setTextColor(getResources().getColor(R.color.answer_error_color));
            view.setBackgroundResource(R.drawable.answer_error_btn_bg);
            mJzDataSource = new JZDataSource(this_question.getFail_url(), "");
        }
        mJzDataSource.looping = false;
        binding.videoLayout.changeUrl(mJzDataSource, 0);
        Map<String, Object> map = new HashMap<>();
        map.put("question_id", questionId);
        map.put("vid", subjectId);
        map.put("user_answer", view.getText().toString());
        String params;
        if (RemoteConfig.isEncrypt) {
            params = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            params = new Gson().toJson(map);
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/game/submit_game");
        request.params("business_data", params).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String data) {
                super.onSuccess(data);
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.optInt("code") == 1) {
                        submitAnswerEntity = GsonUtils.getGson().fromJson(data, SubmitAnswerEntity.class);
                        if (submitAnswerEntity != null) {
                            SubmitAnswerEntity.DataBean dataBean = submitAnswerEntity.getData();
                            // The event uses the local tag for correctness, not the server's
                            // verdict, together with the server's video count.
                            subEvent(subjectId, (int) tag == 1, dataBean.getShow_video_count());
                            isChangePeople = dataBean.isPop_player_unlock();
                            SubmitAnswerEntity.DataBean.PlayUnlockInfoBean player_unlock_info = dataBean.getPlay_unlock_info();
                            if (player_unlock_info != null) {
                                changePeopleHead = player_unlock_info.getRing_head_url();
                                // The newly unlocked player's cover is stored so the next
                                // showPoster displays it.
                                SpUtils.put("key_current_poster", player_unlock_info.getPlayer_cover_url());
                            }
                            cash_extract_up_info = dataBean.getCash_extract_up_info();
                            if (cash_extract_up_info != null && cash_extract_up_info.getNew_rate() > 0) {
                                isUpCash = true;
                            }
                            // A failed game sets both flags: videoComplete then skips the
                            // automatic fetch and shows the relive dialog instead.
                            if (dataBean.isFail_finish_game()) {
                                gameFinish = true;
                                isGameFail = true;
                                failMsg = dataBean.getFail_msg();
                            }
                            game_score = dataBean.getGame_score();
                            binding.tvLevelGone.setText(gameAppend);
                            binding.tvLevel.setText("第" + dataBean.getGame_level() + "关");
                            // A score of 0 is displayed as a full bar; e.g. with a target of 10 it
                            // shows 10/10 and progress 1.0, while a score of 4 shows 4/10 and 0.4.
                            binding.tvLevelTxt.setText(" " + (game_score == 0 ? needAsCount : game_score) + "/" + needAsCount + " ");
                            binding.lottiePro.setProgress((float) (game_score == 0 ? needAsCount : game_score) / (float) needAsCount);
                            binding.tvRightCount.setText("答对：" + dataBean.getRight_score());
                            lucky_reward_info = dataBean.getLucky_reward_info();
                            finish_reward_info = dataBean.getFinish_reward_info();
                            user_level_info = dataBean.getUser_level_info();
                            // The per-question reward is credited immediately, separate from any
                            // lucky or finish reward claimed later.
                            double question_reward = dataBean.getQuestion_reward();
                            if (question_reward > 0) {
                                cashManager.addFund(question_reward, true);
                            }
                            if (dataBean.isPop_turntable() && !CashManager.getInstance().isRestricted) {
                                isLuckyDraw = true;
                            }
                            // Right answers wait standardTime and wrong ones wrongTime before the
                            // lucky dialog; with isNr these become 3000 and 3800 ms, so a wrong
                            // answer under theme s1 waits 3800 ms instead of 1200.
                            long wrongTime = 1200;
                            long standardTime = 1900;
                            if (isNr) {
                                wrongTime = 3800;
                                standardTime = 3000;
                            }
                            // The lucky dialog blocks the automatic fetch in videoComplete, and
                            // its reward or ad path continues the flow; lucky_reward_info has to
                            // be present when pop_lucky is set.
                            if (dataBean.getPop_lucky()) {
                                gameFinish = true;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showRewardDialog("lucky", lucky_reward_info.getFund(), lucky_reward_info.getCash(), dataBean.getForce_video());
                                    }
                                }, dataBean.getGame_info().is_right() ? standardTime : wrongTime);
                            }
                            if (dataBean.getFinish_game()) {
                                if (game_level == 1) {
                                    EventReporter.report("u_guide_answer_2", null);
                                } else if (game_level == 2) {
                                    EventReporter.report("u_guide_answer_9", null);
                                }
                                // Guide steps advance 0 to 1 and 2 to 3 on finishing a level;
                                // steps 1 and 3 are the ones onCreateView checks before starting
                                // the next session.
                                if (CashManager.getInstance().getGuideStep() == 0) {
                                    updateGuideStep(1);
                                } else if (CashManager.getInstance().getGuideStep() == 2) {
                                    updateGuideStep(3);
                                }
                                Map<String, Object> map = new HashMap<>();
                                map.put("game_level", game_level + "");
                                EventReporter.report("u_finish_level", map);
                                gameFinish = true;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On levels 1 and 2 the finish reward is claimed without
                                        // animation or follow-up (isFinish false), then the finish
                                        // dialog, the withdraw dialog and startNextGame follow one
                                        // another. Higher levels get the reward dialog with its ad
                                        // option instead.
                                        if (game_level <= 2) {
                                            receiveLucky("finish", false, false);
                                            if (game_level == 1) {
                                                EventReporter.report("u_guide_answer_3", null);
                                            }
                                            DialogHelper.showFinishDialog(getActivity(), finish_reward_info.getFund()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    WithdrawDialogs.showWxWithDialog(getActivity(), true, new WithdrawDialogs.ExtractResultCallback() {
                                                        @Override
                                                        public void onExtractResult(boolean success, double fund, double cash, int packNum) {
                                                            if (success) {
                                                                WithdrawDialogs.showEarnTipDialog(getActivity(), fund, cash).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialog) {
                                                                        startNextGame();
                                                                    }
                                                                });
                                                            } else {
                                                                // A failed withdraw with packs credits fuel when the
                                                                // pack dialog closes and starts the next level 2300
                                                                // ms later; without packs it starts at once.
                                                                if (packNum > 0) {
                                                                    DialogHelper.showFundDialog(getActivity(), packNum).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                        @Override
                                                                        public void onDismiss(DialogInterface dialog) {
                                                                            CashManager.getInstance().addFuel(packNum, true);
                                                                            handler.postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    startNextGame();
                                                                                }
                                                                            }, 500 + 1800);
                                                                        }
                                                                    });
                                                                } else {
                                                                    startNextGame();
                                                                }
                                                            }
                                                        }
                                                    });
                                                }
                                            });

                                        } else {
                                            showRewardDialog("finish", finish_reward_info.getFund(), finish_reward_info.getCash(), dataBean.getForce_video());
                                        }
                                    }
                                }, isNr ? (dataBean.getGame_info().is_right() ? 3000 : 3800) : (dataBean.getGame_info().is_right() ? 1900 : 1200));
                            }
                            // bubble_info refreshes the withdraw list, the daily clock state and
                            // the turntable text, and redraws the clock and draw views from them.
                            JSONObject dataJson = json.optJSONObject("data");
                            JSONObject jsonObjectBubble = dataJson.optJSONObject("bubble_info");
                            if (jsonObjectBubble != null) {
                                JSONArray extract = jsonObjectBubble.optJSONArray("extract");
                                cashManager.setExtractList(extract);
                                JSONObject dailyClock = jsonObjectBubble.optJSONObject("daily_clock");
                                if (dailyClock != null) {
                                    if (cashManager != null) {
                                        cashManager.setClockDesc(dailyClock.optString("dec", ""));
                                        cashManager.setClockState(dailyClock.optInt("status", -1));
                                        cashManager.setClockToast(dailyClock.optString("toast", ""));
                                        setClock();
                                    }
                                }
                                cashManager.setTurntableDesc(jsonObjectBubble.optString("turntable_dec"));
                                setDraw();
                            }
                            // When neither lucky nor finish applies, levels 1 and 2 stop here with
                            // gameFinish still false (unless the game failed), so videoComplete
                            // loads the next question when the result clip ends.
                            if (!dataBean.getPop_lucky() && !dataBean.getFinish_game()) {
                                if (game_level <= 2) return;
                                // The tag 1 or 0 on ivBg tells onClick whether the button offers
                                // the double or the relive ad.
                                if (dataBean.getGame_info().is_right()) {
                                    binding.ivBg.setBackgroundResource(R.drawable.right_toast_bg);
                                    binding.ivBg.setTag(1);
                                } else {
                                    binding.ivBg.setBackgroundResource(R.drawable.error_toast_bg);
                                    binding.ivBg.setTag(0);
                                }
                                // The question id rides on the button so the ad reward request can
                                // reference it.
                                binding.rlReceiveDouble.setTag(questionId);
                                binding.rlReceiveDouble.setVisibility(View.VISIBLE);
                                startAnswerTime(5);

                                // For a failed game only an unlock in the same response schedules
                                // a chain here; otherwise the relive dialog in videoComplete is
                                // the next step.
                                if (isGameFail) {
                                    if (isChangePeople) {
                                        gameFinish = true;
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                lockPeopleAnim(new FinishCallback() {
                                                    @Override
                                                    public void onComplete() {
                                                        getQuestion(0, null, false, false, 0);
                                                    }
                                                });
                                            }
                                        }, isNr ? (dataBean.getGame_info().is_right() ? 3000 : 3800) : (dataBean.getGame_info().is_right() ? 1500 : 3000));
                                    }
                                } else {
                                    // Setting gameFinish hands the flow to this delayed chain:
                                    // after 1500 ms for right or 3000 ms for wrong (3000 and 3800
                                    // with isNr), the cash-up dialog if due, then the turntable,
                                    // unlock and next question.
                                    gameFinish = true;
                                    if (isUpCash) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                DialogHelper.showCashUpDialog(getActivity(), cash_extract_up_info).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {
                                                        checkDraw(new FinishCallback() {
                                                            @Override
                                                            public void onComplete() {
                                                                lockPeopleAnim(new FinishCallback() {
                                                                    @Override
                                                                    public void onComplete() {
                                                                        getQuestion(0, null, false, false, 0);
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        }, isNr ? (dataBean.getGame_info().is_right() ? 3000 : 3800) : (dataBean.getGame_info().is_right() ? 1500 : 3000));
                                    } else {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                checkDraw(new FinishCallback() {
                                                    @Override
                                                    public void onComplete() {
                                                        lockPeopleAnim(new FinishCallback() {
                                                            @Override
                                                            public void onComplete() {
                                                                getQuestion(0, null, false, false, 0);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        }, isNr ? (dataBean.getGame_info().is_right() ? 3000 : 3800) : (dataBean.getGame_info().is_right() ? 1500 : 3000));
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * Runs the turntable first when the last submit asked for it and then calls back; otherwise
     * calls back at once. A null callback is accepted in both paths.
     */
    private void checkDraw(FinishCallback callback) {
        if (isLuckyDraw) {
            showDrawInfo(new FinishCallback() {
                @Override
                public void onComplete() {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    /**
     * Runs the unlock step before the next question or level. VIP users skip it. If the clock
     * reward is ready and its first-time prompt has not been shown, the clock dialog comes first,
     * then this method runs again. Otherwise a pending unlock plays its animation and calls back
     * when it ends, or the callback runs at once.
     */
    private void lockPeopleAnim(FinishCallback callback) {
        if (CashManager.getInstance().isVip) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }

        // The preference defaults to true here, so a missing key counts as not yet shown; it is
        // cleared before the request, so the retry 300 ms later takes the other branch. Restricted
        // users are excluded, because getClockInfo returns for them without calling back.
        if (CashManager.getInstance().getClockState() == 1 && SpUtils.get("key_clock_show", true) && !CashManager.getInstance().isRestricted) {
            SpUtils.put("key_clock_show", false);
            AnimationUtils2.stopPulse(binding.rlClock);
            AnimationUtils2.hide(binding.ivClockGuide);
            getClockInfo(new FinishCallback() {
                @Override
                public void onComplete() {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lockPeopleAnim(callback);
                        }
                    }, 300);
                }
            });
        } else {
            if (isChangePeople) {
                // The host must be a HomeActivity; its title bar is hidden during the animation
                // and restored at the end.
                HomeActivity activity = ((HomeActivity) getActivity());
                activity.setTitleType(false);
                binding.ivLockBg.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadHead(binding.ivLockGirlHead, changePeopleHead);
                binding.ivLockGirlHead.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.ivLockGirlHead.setVisibility(View.VISIBLE);
                    }
                }, 300);
                binding.lottieLockGirl.setVisibility(View.VISIBLE);
                binding.lottieLockGirl.setImageAssetsFolder("images_lock_girl");
                binding.lottieLockGirl.setAnimation("data_lock_girl.json");
                binding.lottieLockGirl.playAnimation();
                // Earlier listeners are removed first so a previous run's callback cannot fire
                // again when this animation ends.
                binding.lottieLockGirl.removeAllAnimatorListeners();
                binding.lottieLockGirl.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        activity.setTitleType(true);
                        showPoster();
                        binding.ivLockBg.setVisibility(View.GONE);
                        binding.lottieLockGirl.setVisibility(View.GONE);
                        binding.ivLockGirlHead.setVisibility(View.GONE);
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }
    }

    /**
     * Completion hook used to chain dialogs, animations and requests; each step calls onComplete
     * when done, and every caller here accepts a null callback.
     */
    public interface FinishCallback {
        void onComplete();
    }

    /**
     * Ends a finished level: the cash-up dialog if a raise is pending, then the turntable, the
     * unlock animation and startGame for the next level.
     */
    private void startNextGame() {
        if (isUpCash) {
            DialogHelper.showCashUpDialog(getActivity(), cash_extract_up_info).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    checkDraw(new FinishCallback() {
                        @Override
                        public void onComplete() {
                            lockPeopleAnim(new FinishCallback() {
                                @Override
                                public void onComplete() {
                                    startGame(true);
                                }
                            });
                        }
                    });
                }
            });
        } else {
            checkDraw(new FinishCallback() {
                @Override
                public void onComplete() {
                    lockPeopleAnim(new FinishCallback() {
                        @Override
                        public void onComplete() {
                            startGame(true);
                        }
                    });
                }
            });
        }
    }

    /**
     * Shows the lucky or finish reward dialog; watching the ad goes through adVideo, while taking
     * the plain reward claims it with the fly animation and the follow-up chain.
     */
    private void showRewardDialog(String type, double reward_fund, double reward_cash, boolean force_video) {
        DialogHelper.showLuckyRewardDialog(getActivity(), reward_fund, reward_cash, type, force_video, new DialogHelper.RewardCallback() {
            @Override
            public void onVideo(boolean isClose) {
                adVideo(type, null, isClose, 0, false);
            }

            @Override
            public void onReceive() {
                receiveLucky(type, true, true);
            }
        });
    }

    /**
     * Claims a reward of the given type and credits it. isLucky plays the fly animation and
     * credits after 1000 ms, otherwise the credit is immediate. isFinish schedules the follow-up
     * chain after 2800 ms (lucky) or 1500 ms: cash-up dialog if due, turntable, unlock, then the
     * next level for type finish or the next question for any other type. Errors are ignored.
     */
    private void receiveLucky(String type, boolean isFinish, boolean isLucky) {
        Map<String, Object> map = new HashMap<>();
        map.put("reward_type", type);
        String params;
        if (RemoteConfig.isEncrypt) {
            params = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            params = new Gson().toJson(map);
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/game/get_reward");
        request.params("business_data", params).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String data) {
                super.onSuccess(data);
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.optInt("code") == 1) {
                        JSONObject dataJson = json.optJSONObject("data");
                        JSONObject jsonObjectBubble = dataJson.optJSONObject("bubble_info");
                        if (jsonObjectBubble != null) {
                            JSONArray extract = jsonObjectBubble.optJSONArray("extract");
                            cashManager.setExtractList(extract);
                            JSONObject dailyClock = jsonObjectBubble.optJSONObject("daily_clock");
                            if (dailyClock != null) {
                                if (cashManager != null) {
                                    cashManager.setClockDesc(dailyClock.optString("dec", ""));
                                    cashManager.setClockState(dailyClock.optInt("status", -1));
                                    cashManager.setClockToast(dailyClock.optString("toast", ""));
                                    setClock();
                                }
                            }
                        }
                        // optDouble without a default yields NaN when the key is missing, and that
                        // value is passed on unchanged.
                        double fund = dataJson.optDouble("fund");
                        double cash = dataJson.optDouble("cash");
                        if (isLucky) {
                            showFlyRedLottie(fund, cash);
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cashManager.addFund(fund, isLucky);
                                cashManager.addCash(cash, isLucky);
                            }
                        }, isLucky ? 1000 : 0);
                        long time = isLucky ? 2800 : 1500;
                        if (isFinish) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isUpCash) {
                                        DialogHelper.showCashUpDialog(getActivity(), cash_extract_up_info).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                checkDraw(new FinishCallback() {
                                                    @Override
                                                    public void onComplete() {
                                                        lockPeopleAnim(new FinishCallback() {
                                                            @Override
                                                            public void onComplete() {
                                                                if (type.equals("finish")) {
                                                                    startGame(true);
                                                                } else {
                                                                    getQuestion(0, null, false, false, 0);
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        checkDraw(new FinishCallback() {
                                            @Override
                                            public void onComplete() {
                                                lockPeopleAnim(new FinishCallback() {
                                                    @Override
                                                    public void onComplete() {
                                                        if (type.equals("finish")) {
                                                            startGame(true);
                                                        } else {
                                                            getQuestion(0, null, false, false, 0);
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }, time);
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * Shows nothing itself: it starts a countdown of second × 1000 ms (5 gives 5000 ms) ticking
     * each second, and when it ends the double/relive button is hidden.
     */
    private void startAnswerTime(int second) {
        cancelAnswerTime();
        answerTimer = new CountDownTimer(second * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.rlReceiveDouble.setVisibility(View.GONE);
                cancelAnswerTime();
            }
        };
        answerTimer.start();
    }

    private void cancelAnswerTime() {
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }
    }

    private boolean isGameFail = false;

    /**
     * Reports the answer event; answerTime is the running stretch plus earlier visible stretches,
     * e.g. a stretch started 2000 ms ago plus 4000 accumulated gives 6000.
     */
    private void subEvent(String vid, boolean isRight, int count) {
        Map<String, Object> map = new HashMap<>();
        map.put("questionCount", count + "");
        map.put("isRight", isRight ? "1" : "0");
        map.put("vid", vid);
        map.put("answerTime", System.currentTimeMillis() - playTime + pausePlayTime + "");
        EventReporter.report("b_click_answer", map);
    }

    /**
     * Events arrive on the main thread. Play resumes only while the page is visible, but pause
     * always applies and adds the stretch that just ended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ControlVideoMessageEvent messageEvent) {
        switch (messageEvent.messageCode) {
            case ControlVideoMessageEvent.STARTPLAYVIDEO:
                if (getUserVisibleHint()) {
                    playPauseVideo(true);
                    playTime = System.currentTimeMillis();
                }
                break;
            case ControlVideoMessageEvent.PAUSEPLAYERVIDEO:
                playPauseVideo(false);
                pausePlayTime = pausePlayTime + System.currentTimeMillis() - playTime;
                break;
            case ControlVideoMessageEvent.CLOCK:
                setClock();
                break;
        }
    }

    /**
     * Resumes music and playback; a new timing stretch starts only when the page is visible,
     * matching the add in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        startMusicBg();
        playPauseVideo(true);
        if (getUserVisibleHint()) {
            playTime = System.currentTimeMillis();
        }
    }

    /**
     * Theme s0 has no music. Otherwise the looping background track starts if the secondary player
     * is idle, and a call while it is already playing pauses it instead.
     */
    private void startMusicBg() {
        String currentTheme = CashManager.getInstance().getTheme();
        if (currentTheme.equals("s0")) return;
        if (!SoundPlayer2.getSecondaryInstance().secondaryPlayer.isPlaying()) {
            SoundPlayer2.getSecondaryInstance().playRawLoop(getActivity(), R.raw.home_bg);
        } else {
            SoundPlayer2.getSecondaryInstance().pause();
        }
    }

    /**
     * Stops music and playback; a visible page adds its running stretch to the total, which is
     * discarded before the first question is played.
     */
    @Override
    public void onPause() {
        super.onPause();
        SoundPlayer2.getSecondaryInstance().pause();
        playPauseVideo(false);
        if (getUserVisibleHint()) {
            pausePlayTime = pausePlayTime + System.currentTimeMillis() - playTime;
        }
        if (isFirstStart) {
            pausePlayTime = 0;
        }
    }

    /**
     * Returns without action when the activity is gone or finishing; the Jzvd calls act on the
     * shared current player, and their exceptions are swallowed.
     */
    private void playPauseVideo(boolean isPlay) {
        if (getActivity() == null || getActivity().isFinishing() || binding.videoLayout == null) {
            return;
        }
        try {
            if (isPlay) {
                Jzvd.goOnPlayOnResume();
            } else {
                Jzvd.goOnPlayOnPause();
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Each button is guarded by a fast-click check keyed on its view id, so rapid repeat taps on
     * the same button return early.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                int level;
                double schedule;
                // Uses the level from the latest submit response when there is one, otherwise the
                // values held in CashManager.
                if (user_level_info != null) {
                    level = user_level_info.getLevel();
                    schedule = user_level_info.getSchedule();
                } else {
                    level = cashManager.getLevel();
                    schedule = cashManager.getSchedule();
                }
                DialogHelper.showSettingDialog(getActivity(), level, schedule, new DialogHelper.BarrageCallback() {
                    @Override
                    public void onShow() {
                        binding.barrageView.start();
                        binding.barrageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onHide() {
                        binding.barrageView.stop();
                        binding.barrageView.setVisibility(View.INVISIBLE);
                    }
                });
                break;
            case R.id.rl_clock:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                AnimationUtils2.stopPulse(binding.rlClock);
                AnimationUtils2.hide(binding.ivClockGuide);
                // A clock state of -1 only shows CashManager's message; any other state opens the
                // clock dialog with no follow-up step.
                if (cashManager.getClockState() == -1) {
                    DialogHelper.showMessage(cashManager.getClockMessage());
                } else {
                    getClockInfo(new FinishCallback() {
                        @Override
                        public void onComplete() {

                        }
                    });
                }

                break;
            case R.id.rl_receive_double:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // The ivBg tag is set in submitAnswer before this button is made visible, so a
                // right answer offers the double ad and a wrong one the relive ad for the same
                // question.
                int tag = (int) binding.ivBg.getTag();
                if (tag == 1) {
                    EventReporter.report("b_click_double_video", null);
                    adVideo("double", (String) binding.rlReceiveDouble.getTag(), false, 0, false);
                } else {
                    isChangePeople = false;
                    EventReporter.report("b_click_relive_video", null);
                    adVideo("relive", (String) binding.rlReceiveDouble.getTag(), false, 0, false);
                }
                break;
            case R.id.tv_draw:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                showDrawInfo(null);
                break;
            case R.id.tv_tj:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                PlayerCollectDialog.showPlayerCollectDialog(getActivity());
                break;
            case R.id.iv_chat:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), ChatListActivity.class));
                break;

        }
    }

    /**
     * Tells the server which ad type is about to show and whether it is a forced video; the
     * response is not used.
     */
    private void showAd(String type, boolean force_video) {
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", type);
        map.put("force_video", force_video);
        String params;
        if (RemoteConfig.isEncrypt) {
            params = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            params = new Gson().toJson(map);
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/game/show_ad");
        request.params("business_data", params).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String data) {
                super.onSuccess(data);
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * Shows a rewarded ad for the given type. The tip text depends on the type, a forced ad
     * (isClose) uses the video placement and others the native placement. Showing it hides the
     * double/relive button and stops its timer; a reward goes on to adReward.
     */
    private void adVideo(String type, String questionId, boolean isClose, double fund, boolean needStart) {
        String tips = "看完视频<br><font color='#FF3737'>奖励翻倍</font>";
        if (type.equals("relive")) {
            tips = "看完视频<br><font color='#FF3737'>复活领奖</font>";
        } else if (type.equals("lucky") || type.equals("finish")) {
            tips = "看完视频<br><font color='#FF3737'>领大量奖励</font>";
        }
        showAd(type, isClose);
        AdManager.getInstance().show(new AdManager.AdListener() {
            @Override
            public void onAdShow(String adUnitId) {
                if (binding.rlReceiveDouble != null)
                    binding.rlReceiveDouble.setVisibility(View.GONE);
                cancelAnswerTime();
                Map<String, Object> map = new HashMap<>();
                map.put("ad_type", type);
                map.put("force_video", isClose + "");
                EventReporter.report("b_ad_show", map);
            }

            @Override
            public void onAdReward(String adUnitId, boolean isComplete, String cpm, String unitId, String source, boolean isAdClose, boolean isApp) {
                Map<String, Object> map = new HashMap<>();
                map.put("ad_type", type);
                map.put("force_video", isClose + "");
                EventReporter.report("b_ad_complete", map);

                adReward(type, questionId, cpm, unitId, source, isAdClose, isApp, fund, isComplete);
            }

            // On failure the passed fund is credited after 800 ms with a failure message (every
            // caller in this class passes 0), the level restarts when needStart is set, and lucky
            // or finish rewards are still claimed without animation.
            @Override
            public void onAdFailed(String adUnitId) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cashManager.addFund(fund, false);
                        DialogHelper.showMessage("广告中断<br>领取失败");
                    }
                }, 800);
                if (needStart) startGame(true);

                if (type.equals("lucky") || type.equals("finish")) {
                    receiveLucky(type, true, false);
                }
            }

            @Override
            public void onAdClose(String adUnitId) {
            }
        }, isClose ? AdManager.getVideoPlacement() : AdManager.getNativePlacement(), isClose, null, tips);
    }

    /**
     * Reports a finished ad and applies its reward. The body adds ad metadata, device token,
     * activity counters and a risk black box, which is left out if reading it throws. An ad_reward
     * is shown flying and credited 1000 ms later. Relive and double reload the question at once,
     * relive with is_relive 1 and the same question id; lucky and finish run the cash-up,
     * turntable and unlock chain after 1500 or 2800 ms.
     */
    private void adReward(String type, String questionId, String cpm, String unitId, String source, boolean isClose, boolean isApp, double fund, boolean isComplete) {
        Map<String, Object> map = new HashMap<>();
        if (questionId != null) {
            map.put("question_id", questionId);
        }
        map.put("is_finish", isComplete);
        map.put("ad_type", type);
        map.put("cpm", cpm);
        map.put("unitId", unitId);
        map.put("source", source);
        map.put("isClose", isClose);
        map.put("isApp", isApp);
        map.put("dev_token", BaseApplication.devToken);
        map.put("activity_date", BaseApplication.getActivityDate());
        map.put("activity_num", BaseApplication.getActivityNum(BaseApplication.getActivityDate()));
        try {
            String black_box = BlackBoxAgent.getBlackBox();
            map.put("black_box", black_box);
        } catch (Exception ignored) {
        }
        String params;
        if (RemoteConfig.isEncrypt) {
            params = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            params = new Gson().toJson(map);
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/game/ad_make");
        request.params("business_data", params).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String data) {
                super.onSuccess(data);
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.optInt("code") == 1) {
                        JSONObject jsonObject = json.optJSONObject("data");
                        JSONObject jsonObjectBubble = jsonObject.optJSONObject("bubble_info");
                        if (jsonObjectBubble != null) {
                            JSONArray extract = jsonObjectBubble.optJSONArray("extract");
                            cashManager.setExtractList(extract);
                            JSONObject dailyClock = jsonObjectBubble.optJSONObject("daily_clock");
                            if (dailyClock != null) {
                                if (cashManager != null) {
                                    cashManager.setClockDesc(dailyClock.optString("dec", ""));
                                    cashManager.setClockState(dailyClock.optInt("status", -1));
                                    cashManager.setClockToast(dailyClock.optString("toast", ""));
                                    setClock();
                                }
                            }
                        }

                        JSONObject jsonObjectAR = jsonObject.optJSONObject("ad_reward");
                        if (jsonObjectAR != null) {
                            double adReward = jsonObjectAR.optDouble("fund", 0);
                            double cash = jsonObjectAR.optDouble("cash", 0);
                            // The credited fund adds the passed fund to the ad reward; e.g. 0
                            // passed and 0.5 awarded credits 0.5.
                            showFlyRedLottie(fund + adReward, cash);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    cashManager.addFund(fund + adReward, true);
                                    cashManager.addCash(cash, true);
                                }
                            }, 1000);
                        }

                        long time = 1500;
                        if (type.equals("finish")) {
                            time = 2800;
                        }

                        if (type.equals("relive") || type.equals("double")) {
                            getQuestion(type.equals("relive") ? 1 : 0, type.equals("relive") ? questionId : null, false, false, 0);
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isUpCash) {
                                        DialogHelper.showCashUpDialog(getActivity(), cash_extract_up_info).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                checkDraw(new FinishCallback() {
                                                    @Override
                                                    public void onComplete() {
                                                        lockPeopleAnim(new FinishCallback() {
                                                            @Override
                                                            public void onComplete() {
                                                                if (type.equals("finish")) {
                                                                    startGame(true);
                                                                } else {
                                                                    getQuestion(0, null, false, false, type.equals("finish") ? 1200 : 0);
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        checkDraw(new FinishCallback() {
                                            @Override
                                            public void onComplete() {
                                                lockPeopleAnim(new FinishCallback() {
                                                    @Override
                                                    public void onComplete() {
                                                        if (type.equals("finish")) {
                                                            startGame(true);
                                                        } else {
                                                            getQuestion(0, null, false, false, type.equals("finish") ? 1200 : 0);
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }, time);
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * Requires a HomeActivity host, which plays the reward fly animation for both amounts.
     */
    private void showFlyRedLottie(double fund, double cash) {
        ((HomeActivity) getActivity()).showFlyRedLottie(fund, cash);
    }

    /**
     * Called by CashManager when account data changes; only the clock widget depends on it here.
     */
    @Override
    public void updateAccountInfo() {
        setClock();
    }

    @Override
    public void updateTitlePopMsg() {

    }

    @Override
    public void addWxListener(String name, boolean isRed) {

    }

    @Override
    public void addRedListener(String name, boolean isRed) {

    }

    /**
     * Only code 1 adds a message to the barrage view; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BarrageMessageEvent barrageEvent) {
        switch (barrageEvent.code) {
            case 1:
                if (binding.barrageView != null) {
                    binding.barrageView.addMessage(barrageEvent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Overlays a highlight on the question area the first time a fresh level 1 question plays. The
     * overlay cannot be dismissed by tapping elsewhere, and the highlight click picks answer one
     * when its tag is 1 and answer two otherwise, so exactly one right answer is expected.
     */
    private void answerGuide(String questionId, String subjectId) {
        if (isShowGuide) {
            return;
        }
        isShowGuide = true;
        final int[] location = new int[2];
        binding.guideQuestionView.getLocationOnScreen(location);
        // Tapping the highlighted question submits the correct answer automatically
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventReporter.report("u_guide_answer_1", null);
                        if (answerGuide != null) {
                            answerGuide.remove();
                        }
                        // isClickAnswer is set before the submit so the result clip's end is
                        // treated as an answered question in videoComplete.
                        isClickAnswer = true;
                        Object tag = binding.tvAnswerOne.getTag();
                        binding.tvAnswerOne.setEnabled(false);
                        binding.tvAnswerTwo.setEnabled(false);
                        submitAnswer((int) tag == 1 ? binding.tvAnswerOne : binding.tvAnswerTwo, questionId, subjectId, true);
                    }
                })
                .build();
        answerGuide = NewbieGuide.with(getActivity())
                .setLabel("answerGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.guideQuestionView, HighLight.Shape.ROUND_RECTANGLE, 55, 0, options)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.answer_guide_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView desc = view.findViewById(R.id.tv_desc);
                                desc.setText(Html.fromHtml("答对即可获得<font color='#FF3228'>现金奖励</font>"));
                                // The hint text sits 70 dp above the highlighted area, and the
                                // pointer is placed 25 dp in from the right edge of answer one and
                                // 13 dp below its top, then pulsed.
                                desc.setY(location[1] - DensityUtils.dp2px(getActivity(), 70.0F));
                                ImageView guide = view.findViewById(R.id.iv_guide);
                                int[] answerLocation = new int[2];
                                binding.tvAnswerOne.getLocationOnScreen(answerLocation);
                                guide.setX(answerLocation[0] + binding.tvAnswerOne.getWidth() - DensityUtils.dp2px(getActivity(), 25.0F));
                                guide.setY(answerLocation[1] + DensityUtils.dp2px(getActivity(), 13.0F));
                                AnimationUtils2.pulse(guide);
                            }
                        }))
                .show();
    }

    /**
     * Drops all pending delayed steps and the answer timer, then unregisters from CashManager and
     * EventBus, pairing the registrations made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        cancelAnswerTime();
        CashManager.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The dark status bar font is applied only when this page is the visible one.
     */
    @Override
    public void initImmersionBar() {
        if (getUserVisibleHint()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    /**
     * Stores the step in CashManager first so onCreateView sees it even if the post fails, then
     * reports it; the response is ignored.
     */
    private void updateGuideStep(int step) {
        CashManager.getInstance().setGuideStep(step);
        Map<String, Object> map = new HashMap<>();
        map.put("guide_step", step + "");
        String params;
        if (RemoteConfig.isEncrypt) {
            params = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            params = new Gson().toJson(map);
        }
        PostRequest request = RetrofitHttpManager.post("http://api.example/game/guide_update");
        request.params("business_data", params).execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String data) {
                super.onSuccess(data);
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * The draw entry is always shown; its tip popup appears only when CashManager holds a
     * non-empty tip, rendered as HTML.
     */
    private void setDraw() {
        binding.tvDraw.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(cashManager.getDrawTip())) {
            binding.viewDrawPop.setVisibility(View.VISIBLE);
            binding.tvDrawPop.setVisibility(View.VISIBLE);
            binding.tvDrawPop.setText(Html.fromHtml(cashManager.getDrawTip()));
        } else {
            binding.viewDrawPop.setVisibility(View.GONE);
            binding.tvDrawPop.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the clock widget from CashManager; restricted and VIP users get no update. An empty
     * tip leaves the popup INVISIBLE so it keeps its space. State -1 shows the grey icon, and
     * state 1 pulses the guide only once key_clock_show is true, which lockPeopleAnim clears after
     * the first prompt.
     */
    private void setClock() {
        if (binding == null) return;
        if (CashManager.getInstance().isRestricted || CashManager.getInstance().isVip) return;
        int state = cashManager.getClockState();
        if (cashManager.getClockTip() != null && !cashManager.getClockTip().equals("")) {
            binding.tvClockPop.setVisibility(View.VISIBLE);
            binding.tvClockPop.setText(Html.fromHtml(cashManager.getClockTip()));
        } else {
            binding.tvClockPop.setVisibility(View.INVISIBLE);
        }
        if (state == -1) {
            binding.ivClockGray.setVisibility(View.VISIBLE);
        } else {
            binding.ivClockGray.setVisibility(View.GONE);
            if (state == 1 && SpUtils.get("key_clock_show", false)) {
                AnimationUtils2.pulse(binding.ivClockGuide);
                if (AnimationUtils2.pulseStopped) {
                    AnimationUtils2.startPulse(binding.tvClockPop);
                }
            } else {
                AnimationUtils2.stopPulse(binding.tvClockPop);
                AnimationUtils2.hide(binding.ivClockGuide);
            }
        }
    }

    /**
     * Loads the clock list and shows a dialog; the callback runs when that dialog closes or on a
     * network error. Restricted users return before any request, and a code other than 1 or a
     * parse failure also leaves the callback uncalled.
     */
    private void getClockInfo(FinishCallback callback) {
        if (CashManager.getInstance().isRestricted) return;
        PostRequest request = RetrofitHttpManager.post("http://api.example/game/clock_info");
        request.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.logError(e);
                if (callback != null) {
                    callback.onComplete();
                }
            }

            public void handleResponse(String data) {
                super.onSuccess(data);
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.optInt("code") == 1) {
                        ClockInfoEntity clockInfoEntity = GsonUtils.getGson().fromJson(data, ClockInfoEntity.class);
                        if (clockInfoEntity != null) {
                            List<ClockInfoEntity.DataBean.ClockListBean> clock_list = clockInfoEntity.getData().getClock_list();
                            // Either dialog, once closed, refreshes the clock and lets the flow go on.
                            DialogInterface.OnDismissListener onClosed = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    setClock();
                                    if (callback != null) {
                                        callback.onComplete();
                                    }
                                }
                            };
                            // The third entry decides: with status 2 or more its reward dialog
                            // opens directly, otherwise the full list. A list shorter than three
                            // entries throws, which the catch swallows.
                            if (clock_list.get(2).getStatus() >= 2) {
                                ClockInfoEntity.DataBean.ClockListBean item = clock_list.get(2);
                                ClockRedDialogs.showClockReward(getActivity(), item, null, true, false).setOnDismissListener(onClosed);
                            } else {
                                ClockRedDialogs.showClockList(getActivity(), clock_list).setOnDismissListener(onClosed);

                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Loads turntable data and shows the lottery dialog; the callback runs after the reward is
     * shown, when the dialog is closed, or on a network error. A code other than 1, a missing data
     * object or a parse failure leaves it uncalled.
     */
    private void showDrawInfo(FinishCallback callback) {
        PostRequest request = RetrofitHttpManager.post("http://api.example/game/turntable_info");
        request.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String data) {
                super.onSuccess(data);
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.optInt("code") == 1) {
                        JSONObject dataJson = json.optJSONObject("data");
                        if (dataJson != null) {
                            DrawInfoEntity drawInfoEntity = GsonUtils.getGson().fromJson(data, DrawInfoEntity.class);
                            if (drawInfoEntity != null) {
                                DrawInfoEntity.DataBean drawInfoDatabean = drawInfoEntity.getData();
                                LotteryDialog.showLotteryDialog(getActivity(), drawInfoDatabean, new LotteryDialog.LotteryCallback() {
                                    @Override
                                    public void onReward(DrawLuckyEntity drawLuckyEntity) {
                                        setDraw();
                                        DrawLuckyEntity.DataBean data = drawLuckyEntity.getData();
                                        String rewardType = data.getReward_type();
                                        // An extract reward credits fund without animation and
                                        // calls back when its dialog closes.
                                        if (rewardType.equals("extract")) {
                                            cashManager.addFund(data.getFund(), false);
                                            LotteryDialog.showRewardDialog(getActivity(), data.getExtract_dec()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    if (callback != null) {
                                                        callback.onComplete();
                                                    }
                                                }
                                            });
                                        } else {
                                            // Any other reward flies both amounts, credits them
                                            // after 1000 ms and calls back after 2500 ms (1500 +
                                            // 1000), once the animation has played.
                                            double fund = data.getFund();
                                            double cash = data.getCash();
                                            showFlyRedLottie(fund, cash);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cashManager.addFund(fund, true);
                                                    cashManager.addCash(cash, true);
                                                }
                                            }, 1000);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (callback != null) {
                                                        callback.onComplete();
                                                    }
                                                }
                                            }, 1500 + 1000);
                                        }
                                    }

                                    @Override
                                    public void onClose() {
                                        if (callback != null) {
                                            callback.onComplete();
                                        }
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onError(ApiException exception) {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }
}
