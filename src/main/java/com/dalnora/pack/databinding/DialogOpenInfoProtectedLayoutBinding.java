/*
 * Binds the dialog_open_info_protected_layout tree, rooted in a RelativeLayout, to six child
 * views: three text views, a RelativeLayout, a ScrollView and a plain View. Both inflate overloads
 * end in bind, which resolves the views in field order and throws on the first ID it cannot find,
 * so any binding it returns is complete.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogOpenInfoProtectedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogDescription9;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as plain View, so the lookup accepts any widget under this ID.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind calls it only once all six views are non-null.
   */
  private DialogOpenInfoProtectedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogDescription9, @NonNull RelativeLayout lay,
      @NonNull ScrollView scroll, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull View view) {
    this.rootView = rootView;
    this.dialogDescription9 = dialogDescription9;
    this.lay = lay;
    this.scroll = scroll;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root. A true attachToParent then adds it by
    // hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_open_info_protected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenInfoProtectedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingName;
    // Example: if scroll is absent, missingName is "scroll" at the break, and tvCancel, tvOk and
    // view are never looked up.
    missingId: {
      missingName = "dialogDescription9";
      TextView dialogDescription9 = rootView.findViewById(R.id.dialog_description9);
      if (dialogDescription9 == null) {
        break missingId;
      }

      missingName = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingName = "scroll";
      ScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingName = "tvOk";
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingName = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new DialogOpenInfoProtectedLayoutBinding((RelativeLayout) rootView, dialogDescription9,
          lay, scroll, tvCancel, tvOk, view);
    }
    // Only a break reaches this line; the message carries the field name rather than the numeric
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
