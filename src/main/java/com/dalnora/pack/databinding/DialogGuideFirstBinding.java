/*
 * Binds the nine views of the dialog_guide_first layout, five of them StrokeTextView, to public
 * final fields. inflate creates the layout without attaching it, optionally adds it to a parent,
 * and then defers to bind. bind resolves each id in turn and, if all are present, builds the
 * instance around the root cast to RelativeLayout. The first id not found ends the lookup and
 * raises NullPointerException with that field's name.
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

public final class DialogGuideFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGuide;

  /**
   * tvDec through tvDec5 must each be a StrokeTextView in the layout; the cast on assignment in
   * bind enforces this.
   */
  @NonNull
  public final StrokeTextView tvDec;

  @NonNull
  public final StrokeTextView tvDec2;

  @NonNull
  public final StrokeTextView tvDec3;

  @NonNull
  public final StrokeTextView tvDec4;

  @NonNull
  public final StrokeTextView tvDec5;

  @NonNull
  public final TextView tvReceive;

  /**
   * Named view but typed ImageView; it is the view with id R.id.view.
   */
  @NonNull
  public final ImageView view;

  /**
   * Only bind calls this constructor, so the non-null annotations hold for every instance.
   */
  private DialogGuideFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGuide, @NonNull StrokeTextView tvDec, @NonNull StrokeTextView tvDec2,
      @NonNull StrokeTextView tvDec3, @NonNull StrokeTextView tvDec4,
      @NonNull StrokeTextView tvDec5, @NonNull TextView tvReceive, @NonNull ImageView view) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGuide = ivGuide;
    this.tvDec = tvDec;
    this.tvDec2 = tvDec2;
    this.tvDec3 = tvDec3;
    this.tvDec4 = tvDec4;
    this.tvDec5 = tvDec5;
    this.tvReceive = tvReceive;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is fixed at bind time and never replaced.
    return rootView;
  }

  @NonNull
  public static DialogGuideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's top view even when a parent is given.
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_guide_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideFirstBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "ivBg";
      // findViewById may also match rootView itself if the root has this id; otherwise it returns
      // the first matching descendant.
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "tvDec";
      StrokeTextView tvDec = rootView.findViewById(R.id.tv_dec);
      if (tvDec == null) {
        break missingId;
      }

      missingId = "tvDec2";
      StrokeTextView tvDec2 = rootView.findViewById(R.id.tv_dec2);
      if (tvDec2 == null) {
        break missingId;
      }

      missingId = "tvDec3";
      StrokeTextView tvDec3 = rootView.findViewById(R.id.tv_dec3);
      if (tvDec3 == null) {
        break missingId;
      }

      missingId = "tvDec4";
      StrokeTextView tvDec4 = rootView.findViewById(R.id.tv_dec4);
      if (tvDec4 == null) {
        break missingId;
      }

      missingId = "tvDec5";
      // If only tv_dec5 is missing, the four earlier StrokeTextView lookups succeed and the
      // exception names "tvDec5"; tv_receive and view are not searched.
      StrokeTextView tvDec5 = rootView.findViewById(R.id.tv_dec5);
      if (tvDec5 == null) {
        break missingId;
      }

      missingId = "tvReceive";
      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      missingId = "view";
      // The local variable view holds the ImageView looked up by this id and is passed to the
      // field of the same name.
      ImageView view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new DialogGuideFirstBinding((RelativeLayout) rootView, ivBg, ivGuide, tvDec, tvDec2,
          tvDec3, tvDec4, tvDec5, tvReceive, view);
    }
    // The message joins a fixed prefix with the field name, not the resource id name, for example
    // "tvReceive" rather than tv_receive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
