/*
 * Turns the dialog_lottery layout into typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up each child by id and returns a binding holding them. bind
 * stops at the first id it cannot find and throws with that field's name. getRoot gives back the
 * layout root so a dialog or container can show it.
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

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

/**
 * Holds the root and nine child views of dialog_lottery. The fields are fixed once bind returns.
 */
public final class DialogLotteryBinding implements ViewBinding {
  /**
   * The inflated root, stored after the cast in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView lotteryBotomTv;

  @NonNull
  public final StrokeTextView lotteryBottomBt;

  @NonNull
  public final LinearLayout lotteryLl1;

  @NonNull
  public final LinearLayout lotteryLl2;

  @NonNull
  public final LinearLayout lotteryLl3;

  @NonNull
  public final TextView lotteryNumTv;

  @NonNull
  public final ImageView lotteryOffIv;

  @NonNull
  public final TextView lotteryTimeTv;

  /**
   * Private: bind is the only way a binding is built, so every field has passed its null check.
   */
  private DialogLotteryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull TextView lotteryBotomTv, @NonNull StrokeTextView lotteryBottomBt,
      @NonNull LinearLayout lotteryLl1, @NonNull LinearLayout lotteryLl2,
      @NonNull LinearLayout lotteryLl3, @NonNull TextView lotteryNumTv,
      @NonNull ImageView lotteryOffIv, @NonNull TextView lotteryTimeTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.lotteryBotomTv = lotteryBotomTv;
    this.lotteryBottomBt = lotteryBottomBt;
    this.lotteryLl1 = lotteryLl1;
    this.lotteryLl2 = lotteryLl2;
    this.lotteryLl3 = lotteryLl3;
    this.lotteryNumTv = lotteryNumTv;
    this.lotteryOffIv = lotteryOffIv;
    this.lotteryTimeTv = lotteryTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. A given parent only supplies layout params, and attaching
    // happens below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // Labelled block: a failed lookup breaks out past the return and falls through to the throw,
    // with missingId still holding the last name set.
    missingId: {
      missingId = "bottomLl";
      // findViewById searches the whole subtree under the root, so these views may sit at any
      // depth.
      LinearLayout bottomLl = rootView.findViewById(R.id.bottom_ll);
      if (bottomLl == null) {
        break missingId;
      }

      missingId = "lotteryBotomTv";
      TextView lotteryBotomTv = rootView.findViewById(R.id.lottery_botom_tv);
      if (lotteryBotomTv == null) {
        break missingId;
      }

      missingId = "lotteryBottomBt";
      // lottery_bottom_bt must be a StrokeTextView: LotteryDialog colours its mTextView.
      StrokeTextView lotteryBottomBt = rootView.findViewById(R.id.lottery_bottom_bt);
      if (lotteryBottomBt == null) {
        break missingId;
      }

      missingId = "lotteryLl1";
      LinearLayout lotteryLl1 = rootView.findViewById(R.id.lottery_ll1);
      if (lotteryLl1 == null) {
        break missingId;
      }

      missingId = "lotteryLl2";
      LinearLayout lotteryLl2 = rootView.findViewById(R.id.lottery_ll2);
      if (lotteryLl2 == null) {
        break missingId;
      }

      missingId = "lotteryLl3";
      LinearLayout lotteryLl3 = rootView.findViewById(R.id.lottery_ll3);
      if (lotteryLl3 == null) {
        break missingId;
      }

      missingId = "lotteryNumTv";
      TextView lotteryNumTv = rootView.findViewById(R.id.lottery_num_tv);
      if (lotteryNumTv == null) {
        break missingId;
      }

      missingId = "lotteryOffIv";
      ImageView lotteryOffIv = rootView.findViewById(R.id.lottery_off_iv);
      if (lotteryOffIv == null) {
        break missingId;
      }

      missingId = "lotteryTimeTv";
      TextView lotteryTimeTv = rootView.findViewById(R.id.lottery_time_tv);
      if (lotteryTimeTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogLotteryBinding((RelativeLayout) rootView, bottomLl, lotteryBotomTv,
          lotteryBottomBt, lotteryLl1, lotteryLl2, lotteryLl3, lotteryNumTv, lotteryOffIv,
          lotteryTimeTv);
    }
    // Reached only through a break. For example, a missing lottery_num_tv throws "Missing required
    // view with ID: lotteryNumTv". Lookups stop at the first miss, so only one name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
