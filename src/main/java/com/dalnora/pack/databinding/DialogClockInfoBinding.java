/*
 * Holds typed references to the views of the dialog_clock_info layout so callers do not repeat id
 * lookups. Both inflate overloads build the layout and pass its top view to bind. bind finds seven
 * views in a fixed order and throws on the first one that is absent. If all are found, it wraps
 * them with the root in an immutable instance. Since bind is the only way to get an instance,
 * every public field is non-null once an object exists.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogClockInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDouble;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LottieAnimationView lottieClockRed;

  @NonNull
  public final RecyclerView rlvRed;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private DialogClockInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDouble, @NonNull ImageView ivGuide, @NonNull ImageView ivGuide2,
      @NonNull ImageView ivTitle, @NonNull LottieAnimationView lottieClockRed,
      @NonNull RecyclerView rlvRed) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDouble = ivDouble;
    this.ivGuide = ivGuide;
    this.ivGuide2 = ivGuide2;
    this.ivTitle = ivTitle;
    this.lottieClockRed = lottieClockRed;
    this.rlvRed = rlvRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the XML root are not resolved against any
    // container; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the returned view is the layout root rather than
    // the parent, which is the view bind expects. Attaching happens afterwards through addView.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_clock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockInfoBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "ivClose";
      // findViewById searches rootView and its descendants. Because a break skips every later
      // lookup, if both iv_close and iv_double are absent only "ivClose" is reported.
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivDouble";
      ImageView ivDouble = rootView.findViewById(R.id.iv_double);
      if (ivDouble == null) {
        break missingId;
      }

      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "ivGuide2";
      ImageView ivGuide2 = rootView.findViewById(R.id.iv_guide2);
      if (ivGuide2 == null) {
        break missingId;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "lottieClockRed";
      LottieAnimationView lottieClockRed = rootView.findViewById(R.id.lottie_clock_red);
      if (lottieClockRed == null) {
        break missingId;
      }

      missingId = "rlvRed";
      RecyclerView rlvRed = rootView.findViewById(R.id.rlv_red);
      if (rlvRed == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, for example
      // a root from another layout.
      return new DialogClockInfoBinding((RelativeLayout) rootView, ivClose, ivDouble, ivGuide,
          ivGuide2, ivTitle, lottieClockRed, rlvRed);
    }
    // Reached only through a break, with the field name set just before it; a layout lacking only
    // rlv_red gives "Missing required view with ID: rlvRed".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
