/*
 * Turns the dialog_zp_reward layout into typed references to its button text, five Lottie views,
 * four text views and the close image. inflate builds the tree and passes its root to bind. bind
 * resolves each id in a fixed order and either returns a complete binding or throws naming the
 * first missing field. The binding holds no state beyond these final references.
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

/**
 * Holds the root and eleven child views of dialog_zp_reward. The fields are fixed once bind returns.
 */
public final class DialogZpRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnWith;

  @NonNull
  public final LottieAnimationView lottieOne;

  @NonNull
  public final LottieAnimationView lottieOneLine;

  @NonNull
  public final LottieAnimationView lottieThree;

  @NonNull
  public final LottieAnimationView lottieTwo;

  @NonNull
  public final LottieAnimationView lottieTwoLine;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final ImageView zpOffIv;

  /**
   * Reached only from bind, after all eleven lookups have succeeded.
   */
  private DialogZpRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull LottieAnimationView lottieOne, @NonNull LottieAnimationView lottieOneLine,
      @NonNull LottieAnimationView lottieThree, @NonNull LottieAnimationView lottieTwo,
      @NonNull LottieAnimationView lottieTwoLine, @NonNull TextView tvAmount,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull ImageView zpOffIv) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.lottieOne = lottieOne;
    this.lottieOneLine = lottieOneLine;
    this.lottieThree = lottieThree;
    this.lottieTwo = lottieTwo;
    this.lottieTwoLine = lottieTwoLine;
    this.tvAmount = tvAmount;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.zpOffIv = zpOffIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DialogZpRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZpRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the layout's own root; with true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_zp_reward, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value pointing at the layout root. A true flag needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZpRewardBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // The first null lookup breaks out of this block, skipping the return and leaving missingId on
    // that field's name.
    missingId: {
      missingId = "btnWith";
      TextView btnWith = rootView.findViewById(R.id.btn_with);
      if (btnWith == null) {
        break missingId;
      }

      missingId = "lottieOne";
      // The Lottie fields must really be LottieAnimationView in the layout, since the assignment
      // target fixes the type.
      LottieAnimationView lottieOne = rootView.findViewById(R.id.lottie_one);
      if (lottieOne == null) {
        break missingId;
      }

      missingId = "lottieOneLine";
      LottieAnimationView lottieOneLine = rootView.findViewById(R.id.lottie_one_line);
      if (lottieOneLine == null) {
        break missingId;
      }

      missingId = "lottieThree";
      LottieAnimationView lottieThree = rootView.findViewById(R.id.lottie_three);
      if (lottieThree == null) {
        break missingId;
      }

      missingId = "lottieTwo";
      LottieAnimationView lottieTwo = rootView.findViewById(R.id.lottie_two);
      if (lottieTwo == null) {
        break missingId;
      }

      missingId = "lottieTwoLine";
      LottieAnimationView lottieTwoLine = rootView.findViewById(R.id.lottie_two_line);
      if (lottieTwoLine == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvOne";
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      missingId = "tvThree";
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      missingId = "zpOffIv";
      ImageView zpOffIv = rootView.findViewById(R.id.zp_off_iv);
      if (zpOffIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogZpRewardBinding((RelativeLayout) rootView, btnWith, lottieOne, lottieOneLine,
          lottieThree, lottieTwo, lottieTwoLine, tvAmount, tvOne, tvThree, tvTwo, zpOffIv);
    }
    // Only reachable by a break. For example, a missing tv_three gives "Missing required view with
    // ID: tvThree", and later views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
