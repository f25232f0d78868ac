/*
 * Collects the eleven views of the dialog_game_fail layout into one immutable object. The inflate
 * overloads create the layout and pass its top view to bind. bind runs eleven lookups in
 * declaration order and stops at the first absent id with a NullPointerException naming that
 * field. On success it calls the private constructor, so callers see either a fully populated
 * binding or an exception, never a partial one. Each findViewById walks the view tree, and keeping
 * the results here avoids repeating those walks.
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

public final class DialogGameFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeight;

  @NonNull
  public final ImageView ivRed;

  /**
   * The three LottieAnimationView fields are only located here; nothing in this class starts or
   * configures their animations.
   */
  @NonNull
  public final LottieAnimationView lottieDot;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RelativeLayout rlAdReceive;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRedYuan;

  /**
   * Argument order must match the call in bind, which passes the views in the same order as the
   * fields.
   */
  private DialogGameFailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeight,
      @NonNull ImageView ivRed, @NonNull LottieAnimationView lottieDot,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieTitle,
      @NonNull RelativeLayout rlAdReceive, @NonNull RelativeLayout rlRed, @NonNull TextView tvFail,
      @NonNull TextView tvReceive, @NonNull TextView tvRed, @NonNull TextView tvRedYuan) {
    this.rootView = rootView;
    this.ivHeight = ivHeight;
    this.ivRed = ivRed;
    this.lottieDot = lottieDot;
    this.lottieLight = lottieLight;
    this.lottieTitle = lottieTitle;
    this.rlAdReceive = rlAdReceive;
    this.rlRed = rlRed;
    this.tvFail = tvFail;
    this.tvReceive = tvReceive;
    this.tvRed = tvRed;
    this.tvRedYuan = tvRedYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was handed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static DialogGameFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the unattached case: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to LayoutInflater, so the returned view is always the
    // layout root that bind requires. Attachment is done afterwards, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameFailBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "ivHeight";
      // Lookups run strictly in this order. If tv_fail is absent, eight searches run up to tvFail,
      // the message names "tvFail", and tv_receive, tv_red and tv_red_yuan are never searched.
      ImageView ivHeight = rootView.findViewById(R.id.iv_height);
      if (ivHeight == null) {
        break missingId;
      }

      missingId = "ivRed";
      ImageView ivRed = rootView.findViewById(R.id.iv_red);
      if (ivRed == null) {
        break missingId;
      }

      missingId = "lottieDot";
      LottieAnimationView lottieDot = rootView.findViewById(R.id.lottie_dot);
      if (lottieDot == null) {
        break missingId;
      }

      missingId = "lottieLight";
      LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
      if (lottieLight == null) {
        break missingId;
      }

      missingId = "lottieTitle";
      LottieAnimationView lottieTitle = rootView.findViewById(R.id.lottie_title);
      if (lottieTitle == null) {
        break missingId;
      }

      missingId = "rlAdReceive";
      // The assignment casts to RelativeLayout, so a view of another class under rl_ad_receive
      // throws ClassCastException rather than NullPointerException.
      RelativeLayout rlAdReceive = rootView.findViewById(R.id.rl_ad_receive);
      if (rlAdReceive == null) {
        break missingId;
      }

      missingId = "rlRed";
      RelativeLayout rlRed = rootView.findViewById(R.id.rl_red);
      if (rlRed == null) {
        break missingId;
      }

      missingId = "tvFail";
      TextView tvFail = rootView.findViewById(R.id.tv_fail);
      if (tvFail == null) {
        break missingId;
      }

      missingId = "tvReceive";
      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      missingId = "tvRed";
      TextView tvRed = rootView.findViewById(R.id.tv_red);
      if (tvRed == null) {
        break missingId;
      }

      missingId = "tvRedYuan";
      TextView tvRedYuan = rootView.findViewById(R.id.tv_red_yuan);
      if (tvRedYuan == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, matching the declared type of getRoot.
      return new DialogGameFailBinding((RelativeLayout) rootView, ivHeight, ivRed, lottieDot,
          lottieLight, lottieTitle, rlAdReceive, rlRed, tvFail, tvReceive, tvRed, tvRedYuan);
    }
    // Only reachable by a break from one of the eleven checks, so missingId always holds the name
    // of the field that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
