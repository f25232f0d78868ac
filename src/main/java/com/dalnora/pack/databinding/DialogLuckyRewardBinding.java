/*
 * Gives typed access to the fifteen child views of the dialog_lucky_reward layout, whose root must
 * be a RelativeLayout. Both inflate overloads end in bind. bind resolves every child by resource
 * ID under the root and passes the results to the private constructor, so an instance exists only
 * once every view has been found. The fields are final and hold the view objects that sit in the
 * tree, so changes made through them show on screen. A missing view makes bind throw rather than
 * return a partial binding.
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

public final class DialogLuckyRewardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view that bind received, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeight;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LottieAnimationView lottieDot;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final LottieAnimationView lottieTitle;

  /**
   * Typed as LinearLayout, unlike rlRed and rlWx. The implicit cast in bind throws
   * ClassCastException if the view with this ID has another type.
   */
  @NonNull
  public final LinearLayout rlReceive;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRedYuan;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxYuan;

  /**
   * Held as a plain View, so any widget type under this ID passes the lookup.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null there.
   */
  private DialogLuckyRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeight,
      @NonNull ImageView ivRed, @NonNull ImageView ivWx, @NonNull LottieAnimationView lottieDot,
      @NonNull LottieAnimationView lottieLight, @NonNull LottieAnimationView lottieTitle,
      @NonNull LinearLayout rlReceive, @NonNull RelativeLayout rlRed, @NonNull RelativeLayout rlWx,
      @NonNull TextView tvReceive, @NonNull TextView tvRed, @NonNull TextView tvRedYuan,
      @NonNull TextView tvWx, @NonNull TextView tvWxYuan, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.ivHeight = ivHeight;
    this.ivRed = ivRed;
    this.ivWx = ivWx;
    this.lottieDot = lottieDot;
    this.lottieLight = lottieLight;
    this.lottieTitle = lottieTitle;
    this.rlReceive = rlReceive;
    this.rlRed = rlRed;
    this.rlWx = rlWx;
    this.tvReceive = tvReceive;
    this.tvRed = tvRed;
    this.tvRedYuan = tvRedYuan;
    this.tvWx = tvWx;
    this.tvWxYuan = tvWxYuan;
    this.viewCenter = viewCenter;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the root given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot generate layout params for the root, so the root's
   * layout_* attributes take effect only once the view is added to a container.
   */
  @NonNull
  public static DialogLuckyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching. With true, inflate would return parent instead of the layout root, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_lucky_reward, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. findViewById searches rootView and its descendants, and
   * rootView must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogLuckyRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingName;
    // Each step stores the field name before the lookup, so a break carries the name of the view
    // that failed. Lookups run in field order, so only the first gap is reported: if ivWx and
    // tvRed are both absent, the message names ivWx.
    missingId: {
      missingName = "ivHeight";
      ImageView ivHeight = rootView.findViewById(R.id.iv_height);
      if (ivHeight == null) {
        break missingId;
      }

      missingName = "ivRed";
      ImageView ivRed = rootView.findViewById(R.id.iv_red);
      if (ivRed == null) {
        break missingId;
      }

      missingName = "ivWx";
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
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

      missingName = "rlReceive";
      LinearLayout rlReceive = rootView.findViewById(R.id.rl_receive);
      if (rlReceive == null) {
        break missingId;
      }

      missingName = "rlRed";
      RelativeLayout rlRed = rootView.findViewById(R.id.rl_red);
      if (rlRed == null) {
        break missingId;
      }

      missingName = "rlWx";
      RelativeLayout rlWx = rootView.findViewById(R.id.rl_wx);
      if (rlWx == null) {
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

      missingName = "tvWx";
      TextView tvWx = rootView.findViewById(R.id.tv_wx);
      if (tvWx == null) {
        break missingId;
      }

      missingName = "tvWxYuan";
      TextView tvWxYuan = rootView.findViewById(R.id.tv_wx_yuan);
      if (tvWxYuan == null) {
        break missingId;
      }

      missingName = "viewCenter";
      View viewCenter = rootView.findViewById(R.id.view_center);
      if (viewCenter == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new DialogLuckyRewardBinding((RelativeLayout) rootView, ivHeight, ivRed, ivWx,
          lottieDot, lottieLight, lottieTitle, rlReceive, rlRed, rlWx, tvReceive, tvRed, tvRedYuan,
          tvWx, tvWxYuan, viewCenter);
    }
    // Reached only through a break. The text holds the field name, not the resource ID, e.g.
    // "Missing required view with ID: tvRedYuan".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
