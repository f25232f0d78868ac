/*
 * Binds the activity_main layout to typed fields, including the bottom navigation, the view pager
 * and two Lottie animation views. inflate creates the tree detached, optionally adds it to the
 * given parent, then calls bind, which fetches each required view by id in declaration order. When
 * every lookup succeeds, bind builds the binding with all twenty views plus the root. The first
 * missing one instead aborts with a NullPointerException carrying that field's name.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.BottomNavigationView;
import com.dalnora.pack.view.NoScrollViewPager;
import com.dalnora.pack.view.TitleView;

/**
 * Fields are final and set once, so each stays bound to the same view for the binding's life.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; its name differs only in case from the
   * rootview field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView ivGroupLock;

  /**
   * Typed as TextView despite its iv prefix, because bind looks it up as one.
   */
  @NonNull
  public final TextView ivGroupRed;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * Found by R.id.rootview inside the tree; not the same field as rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashYuan;

  @NonNull
  public final TextView tvRedAnimation;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxAnimation;

  @NonNull
  public final TextView tvWxYuan;

  /**
   * Looked up by R.id.view_pager; it is the last view bind checks.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Reachable only from bind, which has null-checked each argument beforehand.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageView ivGroupLock,
      @NonNull TextView ivGroupRed, @NonNull ImageView ivRed, @NonNull ImageView ivWx,
      @NonNull LottieAnimationView lottieRed, @NonNull LottieAnimationView lottieWx,
      @NonNull RelativeLayout rewardCashToast, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlRed, @NonNull RelativeLayout rlWx,
      @NonNull RelativeLayout rootview, @NonNull TitleView titleView, @NonNull TextView tvCash,
      @NonNull TextView tvCashYuan, @NonNull TextView tvRedAnimation, @NonNull TextView tvWx,
      @NonNull TextView tvWxAnimation, @NonNull TextView tvWxYuan,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.ivGroupLock = ivGroupLock;
    this.ivGroupRed = ivGroupRed;
    this.ivRed = ivRed;
    this.ivWx = ivWx;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rewardCashToast = rewardCashToast;
    this.rlBottom = rlBottom;
    this.rlRed = rlRed;
    this.rlWx = rlWx;
    this.rootview = rootview;
    this.titleView = titleView;
    this.tvCash = tvCash;
    this.tvCashYuan = tvCashYuan;
    this.tvRedAnimation = tvRedAnimation;
    this.tvWx = tvWx;
    this.tvWxAnimation = tvWxAnimation;
    this.tvWxYuan = tvWxYuan;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the new tree is returned unattached and its
    // top element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the inflater returns the inflated view, not the parent,
    // and bind must receive that view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a RelativeLayout for the final cast; a different root type throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set before each lookup, so breaking out reports that lookup's name; a layout
    // lacking view_pager, for example, reaches the last step and fails with "viewPager".
    missingId: {
      missingId = "bottomNavigation";
      // findViewById returns a match from rootView or its subtree, or null if the id is absent
      // there.
      BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      missingId = "ivGroupLock";
      ImageView ivGroupLock = rootView.findViewById(R.id.iv_group_lock);
      if (ivGroupLock == null) {
        break missingId;
      }

      missingId = "ivGroupRed";
      TextView ivGroupRed = rootView.findViewById(R.id.iv_group_red);
      if (ivGroupRed == null) {
        break missingId;
      }

      missingId = "ivRed";
      ImageView ivRed = rootView.findViewById(R.id.iv_red);
      if (ivRed == null) {
        break missingId;
      }

      missingId = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      missingId = "lottieRed";
      LottieAnimationView lottieRed = rootView.findViewById(R.id.lottie_red);
      if (lottieRed == null) {
        break missingId;
      }

      missingId = "lottieWx";
      LottieAnimationView lottieWx = rootView.findViewById(R.id.lottie_wx);
      if (lottieWx == null) {
        break missingId;
      }

      missingId = "rewardCashToast";
      RelativeLayout rewardCashToast = rootView.findViewById(R.id.reward_cash_toast);
      if (rewardCashToast == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlRed";
      RelativeLayout rlRed = rootView.findViewById(R.id.rl_red);
      if (rlRed == null) {
        break missingId;
      }

      missingId = "rlWx";
      RelativeLayout rlWx = rootView.findViewById(R.id.rl_wx);
      if (rlWx == null) {
        break missingId;
      }

      missingId = "rootview";
      RelativeLayout rootview = rootView.findViewById(R.id.rootview);
      if (rootview == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvCashYuan";
      TextView tvCashYuan = rootView.findViewById(R.id.tv_cash_yuan);
      if (tvCashYuan == null) {
        break missingId;
      }

      missingId = "tvRedAnimation";
      TextView tvRedAnimation = rootView.findViewById(R.id.tv_red_animation);
      if (tvRedAnimation == null) {
        break missingId;
      }

      missingId = "tvWx";
      TextView tvWx = rootView.findViewById(R.id.tv_wx);
      if (tvWx == null) {
        break missingId;
      }

      missingId = "tvWxAnimation";
      TextView tvWxAnimation = rootView.findViewById(R.id.tv_wx_animation);
      if (tvWxAnimation == null) {
        break missingId;
      }

      missingId = "tvWxYuan";
      TextView tvWxYuan = rootView.findViewById(R.id.tv_wx_yuan);
      if (tvWxYuan == null) {
        break missingId;
      }

      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // All twenty views are non-null at this point.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, ivGroupLock,
          ivGroupRed, ivRed, ivWx, lottieRed, lottieWx, rewardCashToast, rlBottom, rlRed, rlWx,
          rootview, titleView, tvCash, tvCashYuan, tvRedAnimation, tvWx, tvWxAnimation, tvWxYuan,
          viewPager);
    }
    // Only a break can get here, since the successful path returns first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
