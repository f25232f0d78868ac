/*
 * Holds the seven views of the dialog_jy layout together with its RelativeLayout root. inflate
 * builds the layout unattached, optionally adds it to a parent, and passes the root to bind. bind
 * searches each id in declaration order, throws NullPointerException naming the first field not
 * found, and otherwise constructs the immutable binding. No view is created or changed here; the
 * class only locates existing views.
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

public final class DialogJyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed StrokeTextView, so the view with id btn_with must be that class.
   */
  @NonNull
  public final StrokeTextView btnWith;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * lay and rlCash are both RelativeLayouts found beneath the root. lay can coincide with the root
   * if the root carries that id.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDec;

  /**
   * Invoked only from bind, once every field has a non-null view.
   */
  private DialogJyBinding(@NonNull RelativeLayout rootView, @NonNull StrokeTextView btnWith,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout rlCash, @NonNull TextView tvCash, @NonNull TextView tvDec) {
    this.rootView = rootView;
    this.btnWith = btnWith;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.lay = lay;
    this.rlCash = rlCash;
    this.tvCash = tvCash;
    this.tvDec = tvDec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result without a parent, so the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is always the layout's top view because attachment is never delegated to the inflater.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJyBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "btnWith";
      // First lookup in the chain. If btn_with is absent, nothing else is searched and the message
      // names "btnWith".
      StrokeTextView btnWith = rootView.findViewById(R.id.btn_with);
      if (btnWith == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
      if (rlCash == null) {
        break missingId;
      }

      missingId = "tvCash";
      // If only tv_cash is missing, five lookups succeed first and the exception names "tvCash";
      // tv_dec is not searched.
      TextView tvCash = rootView.findViewById(R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      missingId = "tvDec";
      TextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogJyBinding((RelativeLayout) rootView, btnWith, ivBg, ivIcon, lay, rlCash,
          tvCash, tvDec);
    }
    // Reached only via break, so the message always names the field whose view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
