/*
 * Binds the twenty-two child views of the dialog_setting layout to typed public fields. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks each view up by
 * resource ID in a fixed order and throws a NullPointerException naming the first field whose view
 * is absent; otherwise it hands all views to the private constructor. A returned instance
 * therefore has every field non-null, and its root is reachable through getRoot as a
 * RelativeLayout.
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

/**
 * Instances hold their views in final fields set once, so binding a new view tree means calling
 * bind again on that tree.
 */
public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPersonalise;

  @NonNull
  public final RelativeLayout lay;

  /**
   * Typed as RelativeLayout although the name begins with lin. The lookup result at R.id.lin_open
   * is assigned to that type, so the layout must declare a RelativeLayout or a subclass there.
   */
  @NonNull
  public final RelativeLayout linOpen;

  @NonNull
  public final LinearLayout linTv;

  @NonNull
  public final LinearLayout linTv2;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBarrage;

  @NonNull
  public final TextView tvCustomerRules;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyLevel;

  @NonNull
  public final TextView tvPersonalKefu;

  @NonNull
  public final TextView tvUnregisterAccount;

  @NonNull
  public final TextView tvYsdk;

  /**
   * A TextView, not a numeric value: it is the view found at R.id.user_id.
   */
  @NonNull
  public final TextView userId;

  /**
   * An ImageView, unlike its neighbours userId and userName, which are TextViews.
   */
  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Private, so every instance passes through the null checks in bind before any field is
   * assigned.
   */
  private DialogSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBarrage,
      @NonNull ImageView ivClose, @NonNull ImageView ivPersonalise, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout linOpen, @NonNull LinearLayout linTv, @NonNull LinearLayout linTv2,
      @NonNull RelativeLayout rlInfo, @NonNull TextView tvAboutUs, @NonNull TextView tvAd,
      @NonNull TextView tvBarrage, @NonNull TextView tvCustomerRules,
      @NonNull TextView tvCustomerService, @NonNull TextView tvLevel, @NonNull TextView tvLogout,
      @NonNull TextView tvMyLevel, @NonNull TextView tvPersonalKefu,
      @NonNull TextView tvUnregisterAccount, @NonNull TextView tvYsdk, @NonNull TextView userId,
      @NonNull ImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivBarrage = ivBarrage;
    this.ivClose = ivClose;
    this.ivPersonalise = ivPersonalise;
    this.lay = lay;
    this.linOpen = linOpen;
    this.linTv = linTv;
    this.linTv2 = linTv2;
    this.rlInfo = rlInfo;
    this.tvAboutUs = tvAboutUs;
    this.tvAd = tvAd;
    this.tvBarrage = tvBarrage;
    this.tvCustomerRules = tvCustomerRules;
    this.tvCustomerService = tvCustomerService;
    this.tvLevel = tvLevel;
    this.tvLogout = tvLogout;
    this.tvMyLevel = tvMyLevel;
    this.tvPersonalKefu = tvPersonalKefu;
    this.tvUnregisterAccount = tvUnregisterAccount;
    this.tvYsdk = tvYsdk;
    this.userId = userId;
    this.userImg = userImg;
    this.userName = userName;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root is left detached and
   * gets no layout params from a container.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded to false, so inflation uses parent only for layout params. The attach
    // itself happens through addView just after.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. Each lookup searches rootView and its descendants, so IDs
   * such as R.id.iv_close, which other layouts also use, do not clash.
   */
  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String id;
    // A break from any check jumps past the return to the throw, with id holding the name of the
    // field that failed. Checks run in field order, so if both tv_logout and user_name are absent,
    // only tvLogout is reported.
    missingId: {
      id = "ivBarrage";
      ImageView ivBarrage = rootView.findViewById(R.id.iv_barrage);
      if (ivBarrage == null) {
        break missingId;
      }

      id = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = "ivPersonalise";
      ImageView ivPersonalise = rootView.findViewById(R.id.iv_personalise);
      if (ivPersonalise == null) {
        break missingId;
      }

      id = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      id = "linOpen";
      RelativeLayout linOpen = rootView.findViewById(R.id.lin_open);
      if (linOpen == null) {
        break missingId;
      }

      id = "linTv";
      LinearLayout linTv = rootView.findViewById(R.id.lin_tv);
      if (linTv == null) {
        break missingId;
      }

      id = "linTv2";
      LinearLayout linTv2 = rootView.findViewById(R.id.lin_tv2);
      if (linTv2 == null) {
        break missingId;
      }

      id = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      id = "tvAboutUs";
      TextView tvAboutUs = rootView.findViewById(R.id.tv_about_us);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = "tvAd";
      TextView tvAd = rootView.findViewById(R.id.tv_ad);
      if (tvAd == null) {
        break missingId;
      }

      id = "tvBarrage";
      TextView tvBarrage = rootView.findViewById(R.id.tv_barrage);
      if (tvBarrage == null) {
        break missingId;
      }

      id = "tvCustomerRules";
      TextView tvCustomerRules = rootView.findViewById(R.id.tv_customer_rules);
      if (tvCustomerRules == null) {
        break missingId;
      }

      id = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = "tvLevel";
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      id = "tvLogout";
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      id = "tvMyLevel";
      TextView tvMyLevel = rootView.findViewById(R.id.tv_my_level);
      if (tvMyLevel == null) {
        break missingId;
      }

      id = "tvPersonalKefu";
      TextView tvPersonalKefu = rootView.findViewById(R.id.tv_personal_kefu);
      if (tvPersonalKefu == null) {
        break missingId;
      }

      id = "tvUnregisterAccount";
      TextView tvUnregisterAccount = rootView.findViewById(R.id.tv_unregister_account);
      if (tvUnregisterAccount == null) {
        break missingId;
      }

      id = "tvYsdk";
      TextView tvYsdk = rootView.findViewById(R.id.tv_ysdk);
      if (tvYsdk == null) {
        break missingId;
      }

      id = "userId";
      TextView userId = rootView.findViewById(R.id.user_id);
      if (userId == null) {
        break missingId;
      }

      id = "userImg";
      ImageView userImg = rootView.findViewById(R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

      id = "userName";
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new DialogSettingBinding((RelativeLayout) rootView, ivBarrage, ivClose, ivPersonalise,
          lay, linOpen, linTv, linTv2, rlInfo, tvAboutUs, tvAd, tvBarrage, tvCustomerRules,
          tvCustomerService, tvLevel, tvLogout, tvMyLevel, tvPersonalKefu, tvUnregisterAccount,
          tvYsdk, userId, userImg, userName);
    }
    // Builds the message from the field name, for example Missing required view with ID: userImg,
    // rather than from the resource name user_img.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
