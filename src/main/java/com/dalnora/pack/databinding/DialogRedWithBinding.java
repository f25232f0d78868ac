/*
 * Binds the views of the dialog_red_with layout to typed fields, so callers can reach them without
 * doing their own lookups. Callers get an instance from inflate, which builds the view tree from
 * the layout resource and hands its root to bind, or they call bind directly on a tree they
 * already inflated. bind looks up all eighteen child views by resource ID and stops at the first
 * missing one with a NullPointerException naming that field. Otherwise it passes every view to the
 * private constructor, so any instance holds a non-null reference in each field.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

/**
 * Implements the androidx ViewBinding contract, getRoot. The public final fields are the child
 * views and stay fixed for the life of the instance.
 */
public final class DialogRedWithBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlDz;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * Bound as a RecyclerView from R.id.rlv_list. Nothing here sets its adapter or layout manager,
   * so the caller must do that.
   */
  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBtnWith;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvDzCash;

  @NonNull
  public final TextView tvDzCashYuan;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRedCash;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private DialogRedWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivClose, @NonNull ImageView ivRedIcon, @NonNull ImageView ivTop,
      @NonNull RelativeLayout rlDz, @NonNull RelativeLayout rlList, @NonNull RecyclerView rlvList,
      @NonNull ScrollView scrollView, @NonNull TextView tvBtnWith, @NonNull TextView tvDz,
      @NonNull TextView tvDzCash, @NonNull TextView tvDzCashYuan, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvRecord, @NonNull TextView tvRedCash,
      @NonNull TextView tvTitle, @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivRedIcon = ivRedIcon;
    this.ivTop = ivTop;
    this.rlDz = rlDz;
    this.rlList = rlList;
    this.rlvList = rlvList;
    this.scrollView = scrollView;
    this.tvBtnWith = tvBtnWith;
    this.tvDz = tvDz;
    this.tvDzCash = tvDzCash;
    this.tvDzCashYuan = tvDzCashYuan;
    this.tvNotice = tvNotice;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvRecord = tvRecord;
    this.tvRedCash = tvRedCash;
    this.tvTitle = tvTitle;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogRedWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogRedWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. Attaching is always
    // false here and is done by addView below instead, which keeps the attach step separate from
    // inflation.
    View root = inflater.inflate(R.layout.dialog_red_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding views with these IDs.
   * findViewById searches the root and its descendants, so the IDs may sit at any depth.
   */
  @NonNull
  public static DialogRedWithBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still naming the field that failed. Lookups run in field order, so only the
    // first missing view is reported; if tv_notice is absent, the error reads Missing required
    // view with ID: tvNotice.
    missingId: {
      id = "ivBottom";
      ImageView ivBottom = rootView.findViewById(R.id.iv_bottom);
      if (ivBottom == null) {
        break missingId;
      }

      id = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = "ivRedIcon";
      ImageView ivRedIcon = rootView.findViewById(R.id.iv_red_icon);
      if (ivRedIcon == null) {
        break missingId;
      }

      id = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = "rlDz";
      RelativeLayout rlDz = rootView.findViewById(R.id.rl_dz);
      if (rlDz == null) {
        break missingId;
      }

      id = "rlList";
      RelativeLayout rlList = rootView.findViewById(R.id.rl_list);
      if (rlList == null) {
        break missingId;
      }

      id = "rlvList";
      RecyclerView rlvList = rootView.findViewById(R.id.rlv_list);
      if (rlvList == null) {
        break missingId;
      }

      id = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = "tvBtnWith";
      TextView tvBtnWith = rootView.findViewById(R.id.tv_btn_with);
      if (tvBtnWith == null) {
        break missingId;
      }

      id = "tvDz";
      TextView tvDz = rootView.findViewById(R.id.tv_dz);
      if (tvDz == null) {
        break missingId;
      }

      id = "tvDzCash";
      TextView tvDzCash = rootView.findViewById(R.id.tv_dz_cash);
      if (tvDzCash == null) {
        break missingId;
      }

      id = "tvDzCashYuan";
      TextView tvDzCashYuan = rootView.findViewById(R.id.tv_dz_cash_yuan);
      if (tvDzCashYuan == null) {
        break missingId;
      }

      id = "tvNotice";
      TextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      id = "tvNoticeTitle";
      TextView tvNoticeTitle = rootView.findViewById(R.id.tv_notice_title);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = "tvRecord";
      TextView tvRecord = rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        break missingId;
      }

      id = "tvRedCash";
      TextView tvRedCash = rootView.findViewById(R.id.tv_red_cash);
      if (tvRedCash == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = "tvTopTip";
      TextView tvTopTip = rootView.findViewById(R.id.tv_top_tip);
      if (tvTopTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all eighteen children were found.
      return new DialogRedWithBinding((RelativeLayout) rootView, ivBottom, ivClose, ivRedIcon, ivTop,
          rlDz, rlList, rlvList, scrollView, tvBtnWith, tvDz, tvDzCash, tvDzCashYuan, tvNotice,
          tvNoticeTitle, tvRecord, tvRedCash, tvTitle, tvTopTip);
    }
    // The message carries the field name held in id, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
