/*
 * Binds the item_smooth_scroll layout: a RelativeLayout root with one ImageView and two TextViews.
 * The inflate overloads feed the inflated root to bind. bind looks up iv_head, tv_dec and tv_time
 * in that order and either returns a binding that holds all three or throws NullPointerException
 * naming the first one absent.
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

public final class ItemSmoothScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTime;

  private ItemSmoothScrollBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvDec, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDec = tvDec;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmoothScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmoothScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take its LayoutParams from parent without
    // being added to it; the explicit addView below does the adding.
    View root = inflater.inflate(R.layout.item_smooth_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmoothScrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its field name for the error.
    String missingId;
    // Example: if iv_head is found but tv_dec is not, the break leaves missingId as tvDec, and
    // tv_time is never searched.
    missingId: {
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means bind works only on a tree whose root is that
      // class, whatever its children are.
      return new ItemSmoothScrollBinding((RelativeLayout) rootView, ivHead, tvDec, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
