/*
 * Binds the red_with_item layout to nine typed child views under a RelativeLayout root: one
 * ImageView, two RelativeLayouts and six TextViews. inflate creates the tree and passes it to
 * bind. bind searches the ids in declaration order and constructs the binding only when every one
 * resolves; otherwise it throws NullPointerException naming the first field not found. All fields
 * are final and set once, so the binding keeps pointing at the views found at bind time, even if
 * the tree changes later.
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

import com.dalnora.pack.R;

public final class RedWithItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Held as its own container field; tvGameLevel is separate, and bind does not check that one
   * sits inside the other.
   */
  @NonNull
  public final RelativeLayout rlGameLevel;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvGameMax;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvYuan;

  private RedWithItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlGameLevel, @NonNull RelativeLayout rlLay, @NonNull TextView tvCash,
      @NonNull TextView tvDz, @NonNull TextView tvGameLevel, @NonNull TextView tvGameMax,
      @NonNull TextView tvRate, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlGameLevel = rlGameLevel;
    this.rlLay = rlLay;
    this.tvCash = tvCash;
    this.tvDz = tvDz;
    this.tvGameLevel = tvGameLevel;
    this.tvGameMax = tvGameMax;
    this.tvRate = tvRate;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so the root
    // element's layout_width and layout_height attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedWithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater; attaching, when asked, happens through addView, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.red_with_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedWithItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its field name for the error.
    String missingId;
    // Example: if iv_bg, rl_game_level and rl_lay resolve but tv_cash does not, the error reads
    // "Missing required view with ID: tvCash", and the remaining five ids are not searched.
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "rlGameLevel";
      // The lookup also checks rootView itself, and the result is cast to RelativeLayout; a view
      // of another class under rl_game_level throws ClassCastException instead of breaking.
      RelativeLayout rlGameLevel = rootView.findViewById(R.id.rl_game_level);
      if (rlGameLevel == null) {
        break missingId;
      }

      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
      if (rlLay == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvDz";
      TextView tvDz = rootView.findViewById(R.id.tv_dz);
      if (tvDz == null) {
        break missingId;
      }

      missingId = "tvGameLevel";
      TextView tvGameLevel = rootView.findViewById(R.id.tv_game_level);
      if (tvGameLevel == null) {
        break missingId;
      }

      missingId = "tvGameMax";
      TextView tvGameMax = rootView.findViewById(R.id.tv_game_max);
      if (tvGameMax == null) {
        break missingId;
      }

      missingId = "tvRate";
      TextView tvRate = rootView.findViewById(R.id.tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      missingId = "tvYuan";
      TextView tvYuan = rootView.findViewById(R.id.tv_yuan);
      if (tvYuan == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two RelativeLayout children share
      // a type, as do the six TextViews, so swapping two of them here would still compile. The
      // root cast needs the layout's root element to be a RelativeLayout.
      return new RedWithItemBinding((RelativeLayout) rootView, ivBg, rlGameLevel, rlLay, tvCash,
          tvDz, tvGameLevel, tvGameMax, tvRate, tvYuan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
