/*
 * Wraps the dialog_open_clock_red layout, a RelativeLayout root with twenty-two looked-up
 * descendants: five image views, two Lottie animation views, seven RelativeLayouts counting lay,
 * one LinearLayout and seven text views. inflate produces the view tree and always hands it to
 * bind. bind resolves the views one by one and either returns a complete binding through the
 * private constructor or throws, naming the first gap. Callers reach every view through the public
 * final fields, and getRoot gives the RelativeLayout to place in a window or container.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogOpenClockRedBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivTop;

  /**
   * Resolved from R.id.lay, an ID the sibling bindings also use. findViewById searches only this
   * root's subtree, so separately inflated layouts do not clash.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LottieAnimationView lottieDai;

  @NonNull
  public final LottieAnimationView lottieOpen;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Typed as LinearLayout, while the other rl fields are RelativeLayouts. The implicit cast in
   * bind throws ClassCastException if the layout changes this view's type.
   */
  @NonNull
  public final LinearLayout rlTip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWithInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the order bind resolves them. Adding a view means updating the field, this
   * parameter list, the assignment, the lookup in bind and the constructor call together.
   */
  private DialogOpenClockRedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivHead, @NonNull ImageView ivImg, @NonNull ImageView ivOpen,
      @NonNull ImageView ivTop, @NonNull RelativeLayout lay, @NonNull LottieAnimationView lottieDai,
      @NonNull LottieAnimationView lottieOpen, @NonNull RelativeLayout rlAmount,
      @NonNull RelativeLayout rlChannel, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlTime, @NonNull LinearLayout rlTip, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlWithInfo, @NonNull TextView tvAmount, @NonNull TextView tvContinue,
      @NonNull TextView tvEndTip, @NonNull TextView tvLast, @NonNull TextView tvName,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivOpen = ivOpen;
    this.ivTop = ivTop;
    this.lay = lay;
    this.lottieDai = lottieDai;
    this.lottieOpen = lottieOpen;
    this.rlAmount = rlAmount;
    this.rlChannel = rlChannel;
    this.rlInfo = rlInfo;
    this.rlTime = rlTime;
    this.rlTip = rlTip;
    this.rlTop = rlTop;
    this.rlWithInfo = rlWithInfo;
    this.tvAmount = tvAmount;
    this.tvContinue = tvContinue;
    this.tvEndTip = tvEndTip;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvTimeTip = tvTimeTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root stored by the constructor with its RelativeLayout type, narrowing
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent no layout params are generated for the root, so its layout_* attributes wait
   * until the view is added to a container.
   */
  @NonNull
  public static DialogOpenClockRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenClockRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. With true it would
    // return parent, and the RelativeLayout cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.dialog_open_clock_red, parent, false);
    // parent must be non-null when the flag is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already contain every ID below and be a RelativeLayout. A tree inflated
   * elsewhere, for instance by a dialog, can be passed in directly.
   */
  @NonNull
  public static DialogOpenClockRedBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingName;
    // missingName is set before each lookup so a break reports that view. Example: if ivOpen and
    // tvTitle are both missing, the break at ivOpen skips every later lookup, so the message names
    // ivOpen and tvTitle is never checked.
    missingId: {
      missingName = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingName = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingName = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingName = "ivOpen";
      ImageView ivOpen = rootView.findViewById(R.id.iv_open);
      if (ivOpen == null) {
        break missingId;
      }

      missingName = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingName = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingName = "lottieDai";
      LottieAnimationView lottieDai = rootView.findViewById(R.id.lottie_dai);
      if (lottieDai == null) {
        break missingId;
      }

      missingName = "lottieOpen";
      LottieAnimationView lottieOpen = rootView.findViewById(R.id.lottie_open);
      if (lottieOpen == null) {
        break missingId;
      }

      missingName = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
      if (rlAmount == null) {
        break missingId;
      }

      missingName = "rlChannel";
      RelativeLayout rlChannel = rootView.findViewById(R.id.rl_channel);
      if (rlChannel == null) {
        break missingId;
      }

      missingName = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingName = "rlTime";
      RelativeLayout rlTime = rootView.findViewById(R.id.rl_time);
      if (rlTime == null) {
        break missingId;
      }

      missingName = "rlTip";
      LinearLayout rlTip = rootView.findViewById(R.id.rl_tip);
      if (rlTip == null) {
        break missingId;
      }

      missingName = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingName = "rlWithInfo";
      RelativeLayout rlWithInfo = rootView.findViewById(R.id.rl_with_info);
      if (rlWithInfo == null) {
        break missingId;
      }

      missingName = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingName = "tvContinue";
      TextView tvContinue = rootView.findViewById(R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      missingName = "tvEndTip";
      TextView tvEndTip = rootView.findViewById(R.id.tv_end_tip);
      if (tvEndTip == null) {
        break missingId;
      }

      missingName = "tvLast";
      TextView tvLast = rootView.findViewById(R.id.tv_last);
      if (tvLast == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingName = "tvTimeTip";
      TextView tvTimeTip = rootView.findViewById(R.id.tv_time_tip);
      if (tvTimeTip == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null.
      return new DialogOpenClockRedBinding((RelativeLayout) rootView, ivBg, ivHead, ivImg, ivOpen,
          ivTop, lay, lottieDai, lottieOpen, rlAmount, rlChannel, rlInfo, rlTime, rlTip, rlTop,
          rlWithInfo, tvAmount, tvContinue, tvEndTip, tvLast, tvName, tvTimeTip, tvTitle);
    }
    // Only a break gets here. The message ends with the field name, such as "rlWithInfo", not the
    // numeric resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
