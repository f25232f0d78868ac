/*
 * Binds the dialog_net_work layout, whose root must be a RelativeLayout, to four typed child
 * views. inflate builds the tree and passes it to bind. bind looks up ivSound, lay, setUpIdTv and
 * tvTry in that order and throws on the first one missing, so a returned binding always has all
 * four.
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

public final class DialogNetWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView setUpIdTv;

  @NonNull
  public final TextView tvTry;

  /**
   * Private; instances come only from bind, after each view has been found.
   */
  private DialogNetWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSound,
      @NonNull RelativeLayout lay, @NonNull TextView setUpIdTv, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.ivSound = ivSound;
    this.lay = lay;
    this.setUpIdTv = setUpIdTv;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout
    // root rather than parent. It is added to parent by hand below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_net_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingName;
    // Example: if lay is missing, missingName already holds "lay" when the break runs, so bind
    // throws NullPointerException with a message ending in lay, and setUpIdTv and tvTry are never
    // looked up.
    missingId: {
      missingName = "ivSound";
      ImageView ivSound = rootView.findViewById(R.id.iv_sound);
      if (ivSound == null) {
        break missingId;
      }

      missingName = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingName = "setUpIdTv";
      TextView setUpIdTv = rootView.findViewById(R.id.set_up_id_tv);
      if (setUpIdTv == null) {
        break missingId;
      }

      missingName = "tvTry";
      TextView tvTry = rootView.findViewById(R.id.tv_try);
      if (tvTry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogNetWorkBinding((RelativeLayout) rootView, ivSound, lay, setUpIdTv, tvTry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
