/*
 * Maps the dialog_guide_reward layout onto nine typed fields plus its root. Callers either
 * inflate, which creates the layout and then binds it, or call bind on a view they already have.
 * bind checks ids one by one in declaration order, records the field name before each check, and
 * throws naming the first id that is missing. A successful bind yields an immutable object whose
 * fields all refer to views inside the given root.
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

public final class DialogGuideRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivWx;

  /**
   * lottieDot, lottieLight and lottieTitle are LottieAnimationView instances that are found here
   * but not played or configured.
   */
  @NonNull
  public final LottieAnimationView lottieDot;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieTitle;

  /**
   * Typed RelativeLayout, so the view with id rl_wx must be a RelativeLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxYuan;

  /**
   * Parameter order mirrors the field order and the lookup order in bind.
   */
  private DialogGuideRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull ImageView ivWx, @NonNull LottieAnimationView lottieDot,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieTitle,
      @NonNull RelativeLayout rlWx, @NonNull TextView tvReceive, @NonNull TextView tvWx,
      @NonNull TextView tvWxYuan) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.ivWx = ivWx;
    this.lottieDot = lottieDot;
    this.lottieLight = lottieLight;
    this.lottieTitle = lottieTitle;
    this.rlWx = rlWx;
    this.tvReceive = tvReceive;
    this.tvWx = tvWx;
    this.tvWxYuan = tvWxYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers can use layout-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a layout that has no parent; this suits views that will be set as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here ensures root is the layout root rather than the parent; the parent is
    // joined afterwards only when asked. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guide_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideRewardBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "ivGuide";
      // findViewById searches this view and its subtree each time, and a null result jumps past
      // all remaining lookups.
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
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

      missingId = "rlWx";
      RelativeLayout rlWx = rootView.findViewById(R.id.rl_wx);
      if (rlWx == null) {
        break missingId;
      }

      missingId = "tvReceive";
      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      missingId = "tvWx";
      // For a layout missing tv_wx and tv_wx_yuan, the check here breaks first, so the message
      // names "tvWx" and tv_wx_yuan is never searched.
      TextView tvWx = rootView.findViewById(R.id.tv_wx);
      if (tvWx == null) {
        break missingId;
      }

      missingId = "tvWxYuan";
      TextView tvWxYuan = rootView.findViewById(R.id.tv_wx_yuan);
      if (tvWxYuan == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws if it is not a
      // RelativeLayout.
      return new DialogGuideRewardBinding((RelativeLayout) rootView, ivGuide, ivWx, lottieDot,
          lottieLight, lottieTitle, rlWx, tvReceive, tvWx, tvWxYuan);
    }
    // missingId was set just before the failing lookup, so it names that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
