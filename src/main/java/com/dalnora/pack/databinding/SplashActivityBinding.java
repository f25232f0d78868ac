/*
 * Binds the splash_activity layout, whose root and both named children are RelativeLayouts. bind
 * resolves rl_end and root_view under the given view and stores them alongside the root itself. It
 * throws NullPointerException with the field name when either id is absent.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class SplashActivityBinding implements ViewBinding {
  /**
   * Holds the view given to bind and is what getRoot returns; the name rootView belongs to the
   * public field for the child id root_view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rootView;

  private SplashActivityBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlEnd,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.rlEnd = rlEnd;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its field name for the error.
    String missingId;
    missingId: {
      missingId = "rlEnd";
      RelativeLayout rlEnd = rootView.findViewById(R.id.rl_end);
      if (rlEnd == null) {
        break missingId;
      }

      missingId = "rootView";
      // The trailing underscore keeps this local apart from the rootView parameter. findViewById
      // also checks the root itself, so if the root carries the id root_view, both fields point at
      // one view.
      RelativeLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      return new SplashActivityBinding((RelativeLayout) rootView, rlEnd, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
