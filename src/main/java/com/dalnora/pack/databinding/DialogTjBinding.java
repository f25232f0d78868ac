/*
 * Binds the eleven child views of the dialog_tj layout to typed fields; two of them are the
 * project's own StrokeTextView. inflate builds the tree from the layout and passes its root to
 * bind. bind looks each view up by ID in field order and throws a NullPointerException naming the
 * first missing field; otherwise it passes all views to the private constructor, so every field of
 * a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogTjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfoBg;

  @NonNull
  public final ImageView ivSk;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final LinearLayout linTip;

  @NonNull
  public final RecyclerView rlvInfo;

  /**
   * Declared as StrokeTextView, so the view at R.id.tv_amount must be that class or a subclass. A
   * plain TextView there fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final StrokeTextView tvAmount;

  @NonNull
  public final StrokeTextView tvCount;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSk;

  @NonNull
  public final TextView tvSkAmount;

  /**
   * Private; only bind calls it, after every argument has been checked.
   */
  private DialogTjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivInfoBg, @NonNull ImageView ivSk, @NonNull LinearLayout linProgress,
      @NonNull LinearLayout linTip, @NonNull RecyclerView rlvInfo, @NonNull StrokeTextView tvAmount,
      @NonNull StrokeTextView tvCount, @NonNull TextView tvProgress, @NonNull TextView tvSk,
      @NonNull TextView tvSkAmount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivInfoBg = ivInfoBg;
    this.ivSk = ivSk;
    this.linProgress = linProgress;
    this.linTip = linTip;
    this.rlvInfo = rlvInfo;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvProgress = tvProgress;
    this.tvSk = tvSk;
    this.tvSkAmount = tvSkAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static DialogTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static DialogTjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView below is the only
    // attach and the root is never added twice.
    View root = inflater.inflate(R.layout.dialog_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTjBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String id;
    // Any failed lookup breaks here with id set to that field's name, skipping the return. If
    // iv_sk is missing, for instance, the lookups after it never run and the error names ivSk.
    missingId: {
      id = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = "ivInfoBg";
      ImageView ivInfoBg = rootView.findViewById(R.id.iv_info_bg);
      if (ivInfoBg == null) {
        break missingId;
      }

      id = "ivSk";
      ImageView ivSk = rootView.findViewById(R.id.iv_sk);
      if (ivSk == null) {
        break missingId;
      }

      id = "linProgress";
      LinearLayout linProgress = rootView.findViewById(R.id.lin_progress);
      if (linProgress == null) {
        break missingId;
      }

      id = "linTip";
      LinearLayout linTip = rootView.findViewById(R.id.lin_tip);
      if (linTip == null) {
        break missingId;
      }

      id = "rlvInfo";
      RecyclerView rlvInfo = rootView.findViewById(R.id.rlv_info);
      if (rlvInfo == null) {
        break missingId;
      }

      id = "tvAmount";
      StrokeTextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      id = "tvCount";
      StrokeTextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      id = "tvSk";
      TextView tvSk = rootView.findViewById(R.id.tv_sk);
      if (tvSk == null) {
        break missingId;
      }

      id = "tvSkAmount";
      TextView tvSkAmount = rootView.findViewById(R.id.tv_sk_amount);
      if (tvSkAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogTjBinding((RelativeLayout) rootView, ivClose, ivInfoBg, ivSk, linProgress,
          linTip, rlvInfo, tvAmount, tvCount, tvProgress, tvSk, tvSkAmount);
    }
    // Reached only through a break, so id is always assigned before it is used here.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
