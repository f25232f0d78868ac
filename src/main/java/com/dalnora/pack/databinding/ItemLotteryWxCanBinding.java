/*
 * Binds the item_lottery_wx_can layout: a RelativeLayout root holding two ImageViews and two
 * StrokeTextViews from this app's view package. inflate builds the tree and calls bind, which
 * resolves the four children by id in field order and builds the binding only if all four are
 * found.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class ItemLotteryWxCanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final StrokeTextView itemTv;

  @NonNull
  public final StrokeTextView tvKtx;

  @NonNull
  public final ImageView yhdIv;

  private ItemLotteryWxCanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv,
      @NonNull StrokeTextView itemTv, @NonNull StrokeTextView tvKtx, @NonNull ImageView yhdIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTv = itemTv;
    this.tvKtx = tvKtx;
    this.yhdIv = yhdIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryWxCanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryWxCanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, the addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lottery_wx_can, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryWxCanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its field name for the error.
    String missingId;
    // The first null lookup breaks out with missingId naming that field. Example: if item_iv and
    // item_tv exist but tv_ktx does not, the error names tvKtx, and yhd_iv is never searched.
    missingId: {
      missingId = "itemIv";
      ImageView itemIv = rootView.findViewById(R.id.item_iv);
      if (itemIv == null) {
        break missingId;
      }

      missingId = "itemTv";
      // The result is cast to StrokeTextView, so a view of another class under item_tv throws
      // ClassCastException rather than reporting a missing view.
      StrokeTextView itemTv = rootView.findViewById(R.id.item_tv);
      if (itemTv == null) {
        break missingId;
      }

      missingId = "tvKtx";
      StrokeTextView tvKtx = rootView.findViewById(R.id.tv_ktx);
      if (tvKtx == null) {
        break missingId;
      }

      missingId = "yhdIv";
      ImageView yhdIv = rootView.findViewById(R.id.yhd_iv);
      if (yhdIv == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means bind accepts only a tree whose root is that
      // class.
      return new ItemLotteryWxCanBinding((RelativeLayout) rootView, itemIv, itemTv, tvKtx, yhdIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
