/*
 * Wraps the view tree inflated from R.layout.fragment_answer and exposes each required child view
 * as a public final field, so callers reach them without repeated lookups. Callers get an instance
 * from one of the two inflate overloads, which build the tree and hand it to bind, or from bind
 * directly when they already hold the inflated root. bind resolves every child by its resource id
 * in a fixed order. It either passes them all to the private constructor or throws on the first
 * one it cannot find. Once built, an instance only holds references and never looks views up
 * again, so if views are later replaced in the tree, its fields still point at the old objects.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing the concrete
 * layout. Every field is final and set once in the private constructor, and bind only calls that
 * constructor after every lookup has returned non-null, so no field of an instance is null.
 */
public final class FragmentAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * RelativeLayout, so the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field types mirror the variable types in bind. If the view at an id has a different class in
   * the layout, the ClassCastException is thrown at the assignment inside bind, not later when the
   * field is used.
   */
  @NonNull
  public final BarrageView barrageView;

  /**
   * Declared as plain View, so bind accepts a view of any class at this id.
   */
  @NonNull
  public final View guideQuestionView;

  @NonNull
  public final ImageView ivAnswerOneDown;

  @NonNull
  public final ImageView ivAnswerTwoDown;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivClockGray;

  @NonNull
  public final ImageView ivClockGuide;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final ImageView ivLockGirlHead;

  @NonNull
  public final ImageView ivQuestionBg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LottieAnimationView lottieEnterBanner;

  @NonNull
  public final LottieAnimationView lottieLockGirl;

  @NonNull
  public final LottieAnimationView lottiePro;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final RelativeLayout rlClock;

  @NonNull
  public final RelativeLayout rlEnterBanner;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlReceiveDouble;

  /**
   * Only the RecyclerView reference is held. Nothing here sets an adapter or layout manager, so
   * code using this field must attach them itself.
   */
  @NonNull
  public final RecyclerView rlvTopGame;

  @NonNull
  public final StrokeTextView tvAnswer;

  @NonNull
  public final StrokeTextView tvAnswerOne;

  @NonNull
  public final StrokeTextView tvAnswerTwo;

  /**
   * tvClockPop is a TextView while the neighbouring tvClockTitle is a StrokeTextView. Changing
   * either class in the layout means changing the type both here and in bind.
   */
  @NonNull
  public final TextView tvClockPop;

  @NonNull
  public final StrokeTextView tvClockTitle;

  @NonNull
  public final TextView tvDoubleCash;

  @NonNull
  public final StrokeTextView tvDraw;

  @NonNull
  public final TextView tvDrawPop;

  @NonNull
  public final TextView tvEnterBanner;

  @NonNull
  public final TextView tvEnterBannerCenter;

  @NonNull
  public final TextView tvEnterEnd;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelGone;

  @NonNull
  public final TextView tvLevelTxt;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final StrokeTextView tvTj;

  @NonNull
  public final ImageView vhBg;

  @NonNull
  public final VideoPlayer videoLayout;

  /**
   * viewCenter, viewDrawPop and viewTopGame are also plain View fields and accept any class at
   * their ids.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewDrawPop;

  @NonNull
  public final View viewTopGame;

  /**
   * Receives views already resolved by bind, in field-declaration order. Because the list is long
   * and positional, a new view must go at the matching position in both this parameter list and
   * the call in bind; otherwise two views of the same type could silently swap.
   */
  private FragmentAnswerBinding(@NonNull RelativeLayout rootView, @NonNull BarrageView barrageView,
      @NonNull View guideQuestionView, @NonNull ImageView ivAnswerOneDown,
      @NonNull ImageView ivAnswerTwoDown, @NonNull ImageView ivBg, @NonNull ImageView ivChat,
      @NonNull ImageView ivClock, @NonNull ImageView ivClockGray, @NonNull ImageView ivClockGuide,
      @NonNull ImageView ivLockBg, @NonNull ImageView ivLockGirlHead,
      @NonNull ImageView ivQuestionBg, @NonNull ImageView ivSetting,
      @NonNull LottieAnimationView lottieEnterBanner, @NonNull LottieAnimationView lottieLockGirl,
      @NonNull LottieAnimationView lottiePro, @NonNull ImageView poster,
      @NonNull RelativeLayout rlClock, @NonNull RelativeLayout rlEnterBanner,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlQuestion,
      @NonNull RelativeLayout rlReceiveDouble, @NonNull RecyclerView rlvTopGame,
      @NonNull StrokeTextView tvAnswer, @NonNull StrokeTextView tvAnswerOne,
      @NonNull StrokeTextView tvAnswerTwo, @NonNull TextView tvClockPop,
      @NonNull StrokeTextView tvClockTitle, @NonNull TextView tvDoubleCash,
      @NonNull StrokeTextView tvDraw, @NonNull TextView tvDrawPop, @NonNull TextView tvEnterBanner,
      @NonNull TextView tvEnterBannerCenter, @NonNull TextView tvEnterEnd,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelGone, @NonNull TextView tvLevelTxt,
      @NonNull TextView tvRightCount, @NonNull StrokeTextView tvTj, @NonNull ImageView vhBg,
      @NonNull VideoPlayer videoLayout, @NonNull View viewCenter, @NonNull View viewDrawPop,
      @NonNull View viewTopGame) {
    // Plain reference copies. No assignment reads another field, so their order has no effect.
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.guideQuestionView = guideQuestionView;
    this.ivAnswerOneDown = ivAnswerOneDown;
    this.ivAnswerTwoDown = ivAnswerTwoDown;
    this.ivBg = ivBg;
    this.ivChat = ivChat;
    this.ivClock = ivClock;
    this.ivClockGray = ivClockGray;
    this.ivClockGuide = ivClockGuide;
    this.ivLockBg = ivLockBg;
    this.ivLockGirlHead = ivLockGirlHead;
    this.ivQuestionBg = ivQuestionBg;
    this.ivSetting = ivSetting;
    this.lottieEnterBanner = lottieEnterBanner;
    this.lottieLockGirl = lottieLockGirl;
    this.lottiePro = lottiePro;
    this.poster = poster;
    this.rlClock = rlClock;
    this.rlEnterBanner = rlEnterBanner;
    this.rlLeft = rlLeft;
    this.rlQuestion = rlQuestion;
    this.rlReceiveDouble = rlReceiveDouble;
    this.rlvTopGame = rlvTopGame;
    this.tvAnswer = tvAnswer;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvClockPop = tvClockPop;
    this.tvClockTitle = tvClockTitle;
    this.tvDoubleCash = tvDoubleCash;
    this.tvDraw = tvDraw;
    this.tvDrawPop = tvDrawPop;
    this.tvEnterBanner = tvEnterBanner;
    this.tvEnterBannerCenter = tvEnterBannerCenter;
    this.tvEnterEnd = tvEnterEnd;
    this.tvLevel = tvLevel;
    this.tvLevelGone = tvLevelGone;
    this.tvLevelTxt = tvLevelTxt;
    this.tvRightCount = tvRightCount;
    this.tvTj = tvTj;
    this.vhBg = vhBg;
    this.videoLayout = videoLayout;
    this.viewCenter = viewCenter;
    this.viewDrawPop = viewDrawPop;
    this.viewTopGame = viewTopGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind rather than doing a fresh lookup, so it is the same object
    // for the life of this binding.
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent. With a null parent the inflater cannot build layout
    // params for the root, so the root's layout_ attributes from the XML only take effect once the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is non-null, it supplies the
   * root's layout params even if the root is not attached.
   */
  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params. Attaching is done by
    // hand below, which lets the method bind and return the inflated root; LayoutInflater returns
    // the parent instead when asked to attach.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so with attachToParent true the returned instance refers to
    // views that already sit in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Accepts any already inflated root, whether it came from inflate above or from elsewhere. It
   * performs no inflation and never touches a parent.
   */
  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // The labelled block lets each failed lookup leave with a break instead of nesting one if per
    // view. Leaving the block is the only way to reach the throw below; the success path returns
    // from inside it.
    missingView: {
      // missingId is reassigned before each lookup, so at any break it holds the name of the view
      // just tried. Example: if iv_clock is absent, the first six lookups succeed, missingId
      // becomes "ivClock", the null check breaks, and the exception reads "Missing required view
      // with ID: ivClock".
      missingId = "barrageView";
      // findViewById searches rootView and its descendants. If an id occurs more than once,
      // whichever match it reaches first is bound, and the assignment throws ClassCastException if
      // that view is not a BarrageView.
      BarrageView barrageView = rootView.findViewById(R.id.barrage_view);
      if (barrageView == null) {
        break missingView;
      }

      missingId = "guideQuestionView";
      View guideQuestionView = rootView.findViewById(R.id.guide_question_view);
      if (guideQuestionView == null) {
        break missingView;
      }

      missingId = "ivAnswerOneDown";
      ImageView ivAnswerOneDown = rootView.findViewById(R.id.iv_answer_one_down);
      if (ivAnswerOneDown == null) {
        break missingView;
      }

      missingId = "ivAnswerTwoDown";
      ImageView ivAnswerTwoDown = rootView.findViewById(R.id.iv_answer_two_down);
      if (ivAnswerTwoDown == null) {
        break missingView;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingView;
      }

      missingId = "ivChat";
      ImageView ivChat = rootView.findViewById(R.id.iv_chat);
      if (ivChat == null) {
        break missingView;
      }

      missingId = "ivClock";
      ImageView ivClock = rootView.findViewById(R.id.iv_clock);
      if (ivClock == null) {
        break missingView;
      }

      missingId = "ivClockGray";
      ImageView ivClockGray = rootView.findViewById(R.id.iv_clock_gray);
      if (ivClockGray == null) {
        break missingView;
      }

      missingId = "ivClockGuide";
      ImageView ivClockGuide = rootView.findViewById(R.id.iv_clock_guide);
      if (ivClockGuide == null) {
        break missingView;
      }

      missingId = "ivLockBg";
      ImageView ivLockBg = rootView.findViewById(R.id.iv_lock_bg);
      if (ivLockBg == null) {
        break missingView;
      }

      missingId = "ivLockGirlHead";
      ImageView ivLockGirlHead = rootView.findViewById(R.id.iv_lock_girl_head);
      if (ivLockGirlHead == null) {
        break missingView;
      }

      missingId = "ivQuestionBg";
      ImageView ivQuestionBg = rootView.findViewById(R.id.iv_question_bg);
      if (ivQuestionBg == null) {
        break missingView;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingView;
      }

      missingId = "lottieEnterBanner";
      LottieAnimationView lottieEnterBanner = rootView.findViewById(R.id.lottie_enter_banner);
      if (lottieEnterBanner == null) {
        break missingView;
      }

      missingId = "lottieLockGirl";
      LottieAnimationView lottieLockGirl = rootView.findViewById(R.id.lottie_lock_girl);
      if (lottieLockGirl == null) {
        break missingView;
      }

      missingId = "lottiePro";
      LottieAnimationView lottiePro = rootView.findViewById(R.id.lottie_pro);
      if (lottiePro == null) {
        break missingView;
      }

      missingId = "poster";
      ImageView poster = rootView.findViewById(R.id.poster);
      if (poster == null) {
        break missingView;
      }

      missingId = "rlClock";
      RelativeLayout rlClock = rootView.findViewById(R.id.rl_clock);
      if (rlClock == null) {
        break missingView;
      }

      missingId = "rlEnterBanner";
      RelativeLayout rlEnterBanner = rootView.findViewById(R.id.rl_enter_banner);
      if (rlEnterBanner == null) {
        break missingView;
      }

      missingId = "rlLeft";
      RelativeLayout rlLeft = rootView.findViewById(R.id.rl_left);
      if (rlLeft == null) {
        break missingView;
      }

      missingId = "rlQuestion";
      RelativeLayout rlQuestion = rootView.findViewById(R.id.rl_question);
      if (rlQuestion == null) {
        break missingView;
      }

      missingId = "rlReceiveDouble";
      RelativeLayout rlReceiveDouble = rootView.findViewById(R.id.rl_receive_double);
      if (rlReceiveDouble == null) {
        break missingView;
      }

      missingId = "rlvTopGame";
      RecyclerView rlvTopGame = rootView.findViewById(R.id.rlv_top_game);
      if (rlvTopGame == null) {
        break missingView;
      }

      missingId = "tvAnswer";
      StrokeTextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        break missingView;
      }

      missingId = "tvAnswerOne";
      StrokeTextView tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
      if (tvAnswerOne == null) {
        break missingView;
      }

      missingId = "tvAnswerTwo";
      StrokeTextView tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
      if (tvAnswerTwo == null) {
        break missingView;
      }

      missingId = "tvClockPop";
      TextView tvClockPop = rootView.findViewById(R.id.tv_clock_pop);
      if (tvClockPop == null) {
        break missingView;
      }

      missingId = "tvClockTitle";
      StrokeTextView tvClockTitle = rootView.findViewById(R.id.tv_clock_title);
      if (tvClockTitle == null) {
        break missingView;
      }

      missingId = "tvDoubleCash";
      TextView tvDoubleCash = rootView.findViewById(R.id.tv_double_cash);
      if (tvDoubleCash == null) {
        break missingView;
      }

      missingId = "tvDraw";
      StrokeTextView tvDraw = rootView.findViewById(R.id.tv_draw);
      if (tvDraw == null) {
        break missingView;
      }

      missingId = "tvDrawPop";
      TextView tvDrawPop = rootView.findViewById(R.id.tv_draw_pop);
      if (tvDrawPop == null) {
        break missingView;
      }

      missingId = "tvEnterBanner";
      TextView tvEnterBanner = rootView.findViewById(R.id.tv_enter_banner);
      if (tvEnterBanner == null) {
        break missingView;
      }

      missingId = "tvEnterBannerCenter";
      TextView tvEnterBannerCenter = rootView.findViewById(R.id.tv_enter_banner_center);
      if (tvEnterBannerCenter == null) {
        break missingView;
      }

      missingId = "tvEnterEnd";
      TextView tvEnterEnd = rootView.findViewById(R.id.tv_enter_end);
      if (tvEnterEnd == null) {
        break missingView;
      }

      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingView;
      }

      missingId = "tvLevelGone";
      TextView tvLevelGone = rootView.findViewById(R.id.tv_level_gone);
      if (tvLevelGone == null) {
        break missingView;
      }

      missingId = "tvLevelTxt";
      TextView tvLevelTxt = rootView.findViewById(R.id.tv_level_txt);
      if (tvLevelTxt == null) {
        break missingView;
      }

      missingId = "tvRightCount";
      TextView tvRightCount = rootView.findViewById(R.id.tv_right_count);
      if (tvRightCount == null) {
        break missingView;
      }

      missingId = "tvTj";
      StrokeTextView tvTj = rootView.findViewById(R.id.tv_tj);
      if (tvTj == null) {
        break missingView;
      }

      missingId = "vhBg";
      ImageView vhBg = rootView.findViewById(R.id.vh_bg);
      if (vhBg == null) {
        break missingView;
      }

      // Lookups stop at the first failure, so later views such as this one are never checked when
      // an earlier one is missing. A layout missing several views reports them one at a time
      // across successive runs.
      missingId = "videoLayout";
      VideoPlayer videoLayout = rootView.findViewById(R.id.video_layout);
      if (videoLayout == null) {
        break missingView;
      }

      missingId = "viewCenter";
      View viewCenter = rootView.findViewById(R.id.view_center);
      if (viewCenter == null) {
        break missingView;
      }

      missingId = "viewDrawPop";
      View viewDrawPop = rootView.findViewById(R.id.view_draw_pop);
      if (viewDrawPop == null) {
        break missingView;
      }

      // Last required view. Passing this check means every lookup above returned non-null, so the
      // constructor call below receives no nulls.
      missingId = "viewTopGame";
      View viewTopGame = rootView.findViewById(R.id.view_top_game);
      if (viewTopGame == null) {
        break missingView;
      }

      // This cast is not covered by the missing-view checks. A root of another class can pass
      // every lookup and then throw ClassCastException here.
      return new FragmentAnswerBinding((RelativeLayout) rootView, barrageView, guideQuestionView,
          ivAnswerOneDown, ivAnswerTwoDown, ivBg, ivChat, ivClock, ivClockGray, ivClockGuide,
          ivLockBg, ivLockGirlHead, ivQuestionBg, ivSetting, lottieEnterBanner, lottieLockGirl,
          lottiePro, poster, rlClock, rlEnterBanner, rlLeft, rlQuestion, rlReceiveDouble, rlvTopGame,
          tvAnswer, tvAnswerOne, tvAnswerTwo, tvClockPop, tvClockTitle, tvDoubleCash, tvDraw,
          tvDrawPop, tvEnterBanner, tvEnterBannerCenter, tvEnterEnd, tvLevel, tvLevelGone,
          tvLevelTxt, tvRightCount, tvTj, vhBg, videoLayout, viewCenter, viewDrawPop, viewTopGame);
    }
    // Reached only through a break. The appended value is the field name, such as "tvLevelGone",
    // rather than the resource name tv_level_gone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
