/*
 * Binds the clock_info_item layout, giving typed access to its icon, item container, cash text and
 * day StrokeTextView. inflate creates the tree without attaching, adds it to a parent only on
 * request, and passes it to bind. bind checks the four ids in order and throws a
 * NullPointerException naming the first missing field, so a built binding has no null views.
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

public final class ClockInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Found by R.id.rl_item inside the tree, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final StrokeTextView tvDay;

  private ClockInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCash, @NonNull StrokeTextView tvDay) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvCash = tvCash;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's top-level layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clock_info_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInfoItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Breaking out of this block skips the return; if tv_day is missing, the lookups stop at the
    // fourth step and the error names "tvDay".
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "rlItem";
      RelativeLayout rlItem = rootView.findViewById(R.id.rl_item);
      if (rlItem == null) {
        break missingId;
      }

      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvDay";
      StrokeTextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another type throws ClassCastException.
      return new ClockInfoItemBinding((RelativeLayout) rootView, ivIcon, rlItem, tvCash, tvDay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
