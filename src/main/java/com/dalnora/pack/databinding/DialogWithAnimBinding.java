/*
 * Gives typed access to the views of the dialog_with_anim layout, so callers need no lookups of
 * their own. These include five LottieAnimationView instances, four RelativeLayout containers and
 * a plain View. Both inflate methods create the tree and forward its root to bind, and bind can
 * also be called on a tree built elsewhere. bind resolves twenty-four IDs in order and constructs
 * the binding only when all exist; otherwise it throws with the first missing field's name. Every
 * reference is final and set once by the private constructor.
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

public final class DialogWithAnimBinding implements ViewBinding {
  /**
   * Private and surfaced through getRoot as a RelativeLayout, so callers get the concrete type
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnWith is bound as a TextView, so only TextView members are available through this field
   * without a cast.
   */
  @NonNull
  public final TextView btnWith;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWxIcon;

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
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Typed as plain View, so the lookup for this ID accepts any view class, and callers must cast
   * to use anything beyond View members.
   */
  @NonNull
  public final View view;

  /**
   * Private: bind is the only caller, and it passes references it has already checked for null,
   * one for each field plus the root.
   */
  private DialogWithAnimBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWith,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLine, @NonNull ImageView ivLine2,
      @NonNull ImageView ivTitle, @NonNull ImageView ivWxIcon,
      @NonNull LottieAnimationView lottieOne, @NonNull LottieAnimationView lottieOneLine,
      @NonNull LottieAnimationView lottieThree, @NonNull LottieAnimationView lottieTwo,
      @NonNull LottieAnimationView lottieTwoLine, @NonNull RelativeLayout rlAmount,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlReview, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAmount, @NonNull TextView tvEnd, @NonNull TextView tvName,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTitle,
      @NonNull TextView tvTopTitle, @NonNull TextView tvTwo, @NonNull View view) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.ivLine2 = ivLine2;
    this.ivTitle = ivTitle;
    this.ivWxIcon = ivWxIcon;
    this.lottieOne = lottieOne;
    this.lottieOneLine = lottieOneLine;
    this.lottieThree = lottieThree;
    this.lottieTwo = lottieTwo;
    this.lottieTwoLine = lottieTwoLine;
    this.rlAmount = rlAmount;
    this.rlInfo = rlInfo;
    this.rlReview = rlReview;
    this.rlTop = rlTop;
    this.tvAmount = tvAmount;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.tvTwo = tvTwo;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return the layout root itself, which is what
    // bind expects; a non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.dialog_with_anim, parent, false);
    if (attachToParent) {
      // Attachment is done manually so that the return value above stays the layout root; this
      // branch requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithAnimBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block turns every failed lookup into a single exit: break skips the constructor
    // and reaches the throw, with missingId set to the field name assigned just before the failing
    // lookup.
    missingId: {
      missingId = "btnWith";
      // A view with this ID that is not a TextView makes the implicit cast at this assignment
      // throw ClassCastException instead of breaking to the missing-view message.
      TextView btnWith = rootView.findViewById(R.id.btn_with);
      if (btnWith == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "ivLine2";
      ImageView ivLine2 = rootView.findViewById(R.id.iv_line2);
      if (ivLine2 == null) {
        break missingId;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "ivWxIcon";
      ImageView ivWxIcon = rootView.findViewById(R.id.iv_wx_icon);
      if (ivWxIcon == null) {
        break missingId;
      }

      missingId = "lottieOne";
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

      missingId = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
      if (rlAmount == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlReview";
      RelativeLayout rlReview = rootView.findViewById(R.id.rl_review);
      if (rlReview == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvEnd";
      TextView tvEnd = rootView.findViewById(R.id.tv_end);
      if (tvEnd == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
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

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTopTitle";
      TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      missingId = "view";
      // Because this variable is a plain View, the type cannot fail here; only absence of the ID
      // breaks out.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root must itself be a
      // RelativeLayout for this cast to pass.
      return new DialogWithAnimBinding((RelativeLayout) rootView, btnWith, ivIcon, ivLine, ivLine2,
          ivTitle, ivWxIcon, lottieOne, lottieOneLine, lottieThree, lottieTwo, lottieTwoLine,
          rlAmount, rlInfo, rlReview, rlTop, tvAmount, tvEnd, tvName, tvOne, tvThree, tvTitle,
          tvTopTitle, tvTwo, view);
    }
    // Example: when every view through rl_top is found but tv_amount is absent, missingId is
    // "tvAmount", the message ends with ": tvAmount", and the eight lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
