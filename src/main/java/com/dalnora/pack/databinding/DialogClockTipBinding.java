/*
 * Gives typed access to the views of the dialog_clock_tip layout. inflate builds the layout and
 * passes its top view to bind. bind looks up six views in declaration order and throws, naming the
 * field, at the first id it cannot find; otherwise it returns an immutable holder of those views
 * and the root.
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
import com.dalnora.pack.view.StrokeTextView;

public final class DialogClockTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as StrokeTextView, so the view carrying id iv_title must be of that class.
   */
  @NonNull
  public final StrokeTextView ivTitle;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTip;

  /**
   * Reachable only from bind, after all six lookups have returned non-null.
   */
  private DialogClockTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull StrokeTextView ivTitle, @NonNull RelativeLayout lay,
      @NonNull TextView tvBtn, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.lay = lay;
    this.tvBtn = tvBtn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own top view. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_clock_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockTipBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivTitle";
      // The result of findViewById is cast to StrokeTextView on assignment, so a plain TextView
      // with this id throws ClassCastException here instead of reaching the missing-view message.
      StrokeTextView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "lay";
      // findViewById also tests rootView itself, so this resolves to the root whenever the root
      // carries id lay.
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws.
      return new DialogClockTipBinding((RelativeLayout) rootView, ivBg, ivClose, ivTitle, lay,
          tvBtn, tvTip);
    }
    // The message uses the last name assigned before the break; for example "tvTip" when tv_tip is
    // the only id missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
