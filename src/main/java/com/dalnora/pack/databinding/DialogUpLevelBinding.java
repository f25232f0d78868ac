/*
 * Gives typed access to the views of the dialog_up_level layout, among them three
 * LottieAnimationView instances, so callers need no lookups of their own. The two inflate methods
 * build the tree and pass its root to bind, which also accepts a tree built elsewhere. bind
 * resolves sixteen IDs one by one and returns a new instance only when all are present. Otherwise
 * it throws with the first absent field's name. Instances hold only the references set once by the
 * private constructor.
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

public final class DialogUpLevelBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; it is the same object that bind receives as its
   * argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivOld;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LottieAnimationView lottieDot;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieTitle;

  @NonNull
  public final LinearLayout rlTip;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNewRate;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvOldRate;

  @NonNull
  public final TextView tvOldTitle;

  @NonNull
  public final TextView tvUpRate;

  private DialogUpLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivGuide, @NonNull ImageView ivNew, @NonNull ImageView ivOld,
      @NonNull RelativeLayout lay, @NonNull LottieAnimationView lottieDot,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieTitle,
      @NonNull LinearLayout rlTip, @NonNull TextView tvBtn, @NonNull TextView tvEnd,
      @NonNull TextView tvNewRate, @NonNull TextView tvNewTitle, @NonNull TextView tvOldRate,
      @NonNull TextView tvOldTitle, @NonNull TextView tvUpRate) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivGuide = ivGuide;
    this.ivNew = ivNew;
    this.ivOld = ivOld;
    this.lay = lay;
    this.lottieDot = lottieDot;
    this.lottieLight = lottieLight;
    this.lottieTitle = lottieTitle;
    this.rlTip = rlTip;
    this.tvBtn = tvBtn;
    this.tvEnd = tvEnd;
    this.tvNewRate = tvNewRate;
    this.tvNewTitle = tvNewTitle;
    this.tvOldRate = tvOldRate;
    this.tvOldTitle = tvOldTitle;
    this.tvUpRate = tvUpRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root receives no parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root, not the parent, which
    // bind needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_up_level, parent, false);
    if (attachToParent) {
      // Adding the root by hand keeps that return value while still honoring attachToParent; a
      // true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpLevelBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this labelled block, skipping the constructor and landing on
    // the throw with missingId naming the view last attempted.
    missingId: {
      missingId = "ivCenter";
      ImageView ivCenter = rootView.findViewById(R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }

      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "ivNew";
      ImageView ivNew = rootView.findViewById(R.id.iv_new);
      if (ivNew == null) {
        break missingId;
      }

      missingId = "ivOld";
      ImageView ivOld = rootView.findViewById(R.id.iv_old);
      if (ivOld == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "lottieDot";
      // findViewById's generic result is cast to the declared type at assignment, so a view with
      // this ID but of another class throws ClassCastException rather than yielding null.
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

      missingId = "rlTip";
      // rlTip is looked up and stored as a LinearLayout, so the view with this ID must be a
      // LinearLayout or a subclass.
      LinearLayout rlTip = rootView.findViewById(R.id.rl_tip);
      if (rlTip == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvEnd";
      TextView tvEnd = rootView.findViewById(R.id.tv_end);
      if (tvEnd == null) {
        break missingId;
      }

      missingId = "tvNewRate";
      TextView tvNewRate = rootView.findViewById(R.id.tv_new_rate);
      if (tvNewRate == null) {
        break missingId;
      }

      missingId = "tvNewTitle";
      TextView tvNewTitle = rootView.findViewById(R.id.tv_new_title);
      if (tvNewTitle == null) {
        break missingId;
      }

      missingId = "tvOldRate";
      TextView tvOldRate = rootView.findViewById(R.id.tv_old_rate);
      if (tvOldRate == null) {
        break missingId;
      }

      missingId = "tvOldTitle";
      TextView tvOldTitle = rootView.findViewById(R.id.tv_old_title);
      if (tvOldTitle == null) {
        break missingId;
      }

      missingId = "tvUpRate";
      TextView tvUpRate = rootView.findViewById(R.id.tv_up_rate);
      if (tvUpRate == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; rootView itself must be a RelativeLayout for this cast to
      // pass.
      return new DialogUpLevelBinding((RelativeLayout) rootView, ivCenter, ivGuide, ivNew, ivOld,
          lay, lottieDot, lottieLight, lottieTitle, rlTip, tvBtn, tvEnd, tvNewRate, tvNewTitle,
          tvOldRate, tvOldTitle, tvUpRate);
    }
    // Example: with every view through lottie_dot found but lottie_light absent, the break leaves
    // missingId as "lottieLight" and the nine later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
