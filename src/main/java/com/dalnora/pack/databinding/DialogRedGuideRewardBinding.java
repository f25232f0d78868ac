/*
 * Binds the dialog_red_guide_reward layout to nine child views held in public final fields. Many
 * of its IDs, such as iv_red, lottie_dot, lottie_light, lottie_title, rl_red, tv_receive, tv_red
 * and tv_red_yuan, are the same resource constants that DialogLuckyRewardBinding looks up, but
 * each binding searches only the tree it was given. inflate creates that tree and passes it to
 * bind, which fills the private constructor or throws, naming the first missing view.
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

public final class DialogRedGuideRewardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and exposed only via getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LottieAnimationView lottieDot;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRedYuan;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private DialogRedGuideRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull ImageView ivRed, @NonNull LottieAnimationView lottieDot,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieTitle,
      @NonNull RelativeLayout rlRed, @NonNull TextView tvReceive, @NonNull TextView tvRed,
      @NonNull TextView tvRedYuan) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.ivRed = ivRed;
    this.lottieDot = lottieDot;
    this.lottieLight = lottieLight;
    this.lottieTitle = lottieTitle;
    this.rlRed = rlRed;
    this.tvReceive = tvReceive;
    this.tvRed = tvRed;
    this.tvRedYuan = tvRedYuan;
  }

  /**
   * Returns the stored root typed as RelativeLayout, narrowing the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no generated layout params, so its layout_* attributes apply
   * only once it is added to a container.
   */
  @NonNull
  public static DialogRedGuideRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedGuideRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. With true it would return
    // parent, and bind would cast and search that instead.
    View root = inflater.inflate(R.layout.dialog_red_guide_reward, parent, false);
    // If the flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds all nine IDs. findViewById checks the root itself
   * as well as its descendants.
   */
  @NonNull
  public static DialogRedGuideRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingName;
    // missingName is updated before each lookup. Example: if lottieLight and tvRed are both
    // missing, the break at lottieLight stops the lookups and the message names lottieLight.
    missingId: {
      missingName = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingName = "ivRed";
      ImageView ivRed = rootView.findViewById(R.id.iv_red);
      if (ivRed == null) {
        break missingId;
      }

      missingName = "lottieDot";
      LottieAnimationView lottieDot = rootView.findViewById(R.id.lottie_dot);
      if (lottieDot == null) {
        break missingId;
      }

      missingName = "lottieLight";
      LottieAnimationView lottieLight = rootView.findViewById(R.id.lottie_light);
      if (lottieLight == null) {
        break missingId;
      }

      missingName = "lottieTitle";
      LottieAnimationView lottieTitle = rootView.findViewById(R.id.lottie_title);
      if (lottieTitle == null) {
        break missingId;
      }

      missingName = "rlRed";
      RelativeLayout rlRed = rootView.findViewById(R.id.rl_red);
      if (rlRed == null) {
        break missingId;
      }

      missingName = "tvReceive";
      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      missingName = "tvRed";
      TextView tvRed = rootView.findViewById(R.id.tv_red);
      if (tvRed == null) {
        break missingId;
      }

      missingName = "tvRedYuan";
      TextView tvRedYuan = rootView.findViewById(R.id.tv_red_yuan);
      if (tvRedYuan == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast fails with ClassCastException for a
      // root of another type.
      return new DialogRedGuideRewardBinding((RelativeLayout) rootView, ivGuide, ivRed, lottieDot,
          lottieLight, lottieTitle, rlRed, tvReceive, tvRed, tvRedYuan);
    }
    // Reached only through a break. The message ends in the field name, for example "Missing
    // required view with ID: tvRedYuan".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
