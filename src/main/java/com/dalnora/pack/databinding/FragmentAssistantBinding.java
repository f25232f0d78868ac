/*
 * Binds the fragment_assistant layout to 35 typed view references under a RelativeLayout root.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up each required
 * child by id in field order, stops at the first one not found, and otherwise passes all of them
 * to the private constructor. Because that constructor is private, bind is the only path to an
 * instance, so every public field is non-null and fixed for the binding's lifetime. Holding the
 * references lets a caller reach each view through a field rather than a fresh search of the tree.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Implements ViewBinding, whose one required method is getRoot.
 */
public final class FragmentAssistantBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivGuideOne;

  @NonNull
  public final ImageView ivGuideTwo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * Typed as the jdsjlzx LRecyclerView, so the view under R.id.recycler must be of that class; any
   * other class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LRecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTopAnswer;

  @NonNull
  public final RelativeLayout rlTopMode;

  @NonNull
  public final RelativeLayout rlTopSetting;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerOne;

  @NonNull
  public final TextView tvAnswerTwo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomerRules;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSoundClose;

  @NonNull
  public final TextView tvSoundOpen;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnregisterAccount;

  @NonNull
  public final TextView tvVersion;

  /**
   * Matches the id R.id.version and is a separate view from tvVersion, which is looked up under
   * R.id.tv_version.
   */
  @NonNull
  public final TextView version;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   * Arguments arrive in field declaration order, and swapping two of the same type would still
   * compile yet wire the wrong view to a field.
   */
  private FragmentAssistantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivGuideOne, @NonNull ImageView ivGuideTwo, @NonNull ImageView ivImg,
      @NonNull ImageView ivMode, @NonNull ImageView ivSetting, @NonNull ImageView ivTip,
      @NonNull LinearLayout linBottom, @NonNull LRecyclerView recycler,
      @NonNull RelativeLayout rlAnswer, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlMode, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlTopAnswer, @NonNull RelativeLayout rlTopMode,
      @NonNull RelativeLayout rlTopSetting, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerOne, @NonNull TextView tvAnswerTwo, @NonNull TextView tvCount,
      @NonNull TextView tvCustomerRules, @NonNull TextView tvCustomerService, @NonNull TextView tvId,
      @NonNull TextView tvMode, @NonNull TextView tvQuestion, @NonNull TextView tvRightAnswer,
      @NonNull TextView tvRightCount, @NonNull TextView tvSetting, @NonNull TextView tvSoundClose,
      @NonNull TextView tvSoundOpen, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvUnregisterAccount, @NonNull TextView tvVersion,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideTwo = ivGuideTwo;
    this.ivImg = ivImg;
    this.ivMode = ivMode;
    this.ivSetting = ivSetting;
    this.ivTip = ivTip;
    this.linBottom = linBottom;
    this.recycler = recycler;
    this.rlAnswer = rlAnswer;
    this.rlInfo = rlInfo;
    this.rlMode = rlMode;
    this.rlSetting = rlSetting;
    this.rlTopAnswer = rlTopAnswer;
    this.rlTopMode = rlTopMode;
    this.rlTopSetting = rlTopSetting;
    this.tvAnswer = tvAnswer;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvCount = tvCount;
    this.tvCustomerRules = tvCustomerRules;
    this.tvCustomerService = tvCustomerService;
    this.tvId = tvId;
    this.tvMode = tvMode;
    this.tvQuestion = tvQuestion;
    this.tvRightAnswer = tvRightAnswer;
    this.tvRightCount = tvRightCount;
    this.tvSetting = tvSetting;
    this.tvSoundClose = tvSoundClose;
    this.tvSoundOpen = tvSoundOpen;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnregisterAccount = tvUnregisterAccount;
    this.tvVersion = tvVersion;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, so adding it to a container moves the whole
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and its
    // layout_width and layout_height attributes go unused until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the inflater returns the
    // layout's own root rather than parent. A non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its field name for the error.
    String missingId;
    // Each step records its field name in missingId before searching; a null result breaks out of
    // this labelled block to the throw after it, so only a run with every view found reaches the
    // return inside. Example: if iv_answer through tv_answer_two are found but tv_count is not,
    // missingId holds tvCount when the break fires, and the later ids are never searched.
    missingId: {
      missingId = "ivAnswer";
      // findViewById checks rootView itself and then its descendants. The result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of taking the break.
      ImageView ivAnswer = rootView.findViewById(R.id.iv_answer);
      if (ivAnswer == null) {
        break missingId;
      }

      missingId = "ivGuideOne";
      ImageView ivGuideOne = rootView.findViewById(R.id.iv_guide_one);
      if (ivGuideOne == null) {
        break missingId;
      }

      missingId = "ivGuideTwo";
      ImageView ivGuideTwo = rootView.findViewById(R.id.iv_guide_two);
      if (ivGuideTwo == null) {
        break missingId;
      }

      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "ivMode";
      ImageView ivMode = rootView.findViewById(R.id.iv_mode);
      if (ivMode == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "ivTip";
      ImageView ivTip = rootView.findViewById(R.id.iv_tip);
      if (ivTip == null) {
        break missingId;
      }

      missingId = "linBottom";
      LinearLayout linBottom = rootView.findViewById(R.id.lin_bottom);
      if (linBottom == null) {
        break missingId;
      }

      missingId = "recycler";
      LRecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      missingId = "rlAnswer";
      RelativeLayout rlAnswer = rootView.findViewById(R.id.rl_answer);
      if (rlAnswer == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlMode";
      RelativeLayout rlMode = rootView.findViewById(R.id.rl_mode);
      if (rlMode == null) {
        break missingId;
      }

      missingId = "rlSetting";
      RelativeLayout rlSetting = rootView.findViewById(R.id.rl_setting);
      if (rlSetting == null) {
        break missingId;
      }

      missingId = "rlTopAnswer";
      RelativeLayout rlTopAnswer = rootView.findViewById(R.id.rl_top_answer);
      if (rlTopAnswer == null) {
        break missingId;
      }

      missingId = "rlTopMode";
      RelativeLayout rlTopMode = rootView.findViewById(R.id.rl_top_mode);
      if (rlTopMode == null) {
        break missingId;
      }

      missingId = "rlTopSetting";
      RelativeLayout rlTopSetting = rootView.findViewById(R.id.rl_top_setting);
      if (rlTopSetting == null) {
        break missingId;
      }

      missingId = "tvAnswer";
      TextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        break missingId;
      }

      missingId = "tvAnswerOne";
      TextView tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
      if (tvAnswerOne == null) {
        break missingId;
      }

      missingId = "tvAnswerTwo";
      TextView tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
      if (tvAnswerTwo == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCustomerRules";
      TextView tvCustomerRules = rootView.findViewById(R.id.tv_customer_rules);
      if (tvCustomerRules == null) {
        break missingId;
      }

      missingId = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missingId;
      }

      missingId = "tvId";
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      missingId = "tvMode";
      TextView tvMode = rootView.findViewById(R.id.tv_mode);
      if (tvMode == null) {
        break missingId;
      }

      missingId = "tvQuestion";
      TextView tvQuestion = rootView.findViewById(R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      missingId = "tvRightAnswer";
      TextView tvRightAnswer = rootView.findViewById(R.id.tv_right_answer);
      if (tvRightAnswer == null) {
        break missingId;
      }

      missingId = "tvRightCount";
      TextView tvRightCount = rootView.findViewById(R.id.tv_right_count);
      if (tvRightCount == null) {
        break missingId;
      }

      missingId = "tvSetting";
      TextView tvSetting = rootView.findViewById(R.id.tv_setting);
      if (tvSetting == null) {
        break missingId;
      }

      missingId = "tvSoundClose";
      TextView tvSoundClose = rootView.findViewById(R.id.tv_sound_close);
      if (tvSoundClose == null) {
        break missingId;
      }

      missingId = "tvSoundOpen";
      TextView tvSoundOpen = rootView.findViewById(R.id.tv_sound_open);
      if (tvSoundOpen == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUnregisterAccount";
      TextView tvUnregisterAccount = rootView.findViewById(R.id.tv_unregister_account);
      if (tvUnregisterAccount == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      missingId = "version";
      TextView version = rootView.findViewById(R.id.version);
      if (version == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; binding a tree with any
      // other root class throws ClassCastException here, after all 35 lookups have passed.
      return new FragmentAssistantBinding((RelativeLayout) rootView, ivAnswer, ivGuideOne,
          ivGuideTwo, ivImg, ivMode, ivSetting, ivTip, linBottom, recycler, rlAnswer, rlInfo,
          rlMode, rlSetting, rlTopAnswer, rlTopMode, rlTopSetting, tvAnswer, tvAnswerOne,
          tvAnswerTwo, tvCount, tvCustomerRules, tvCustomerService, tvId, tvMode, tvQuestion,
          tvRightAnswer, tvRightCount, tvSetting, tvSoundClose, tvSoundOpen, tvTip, tvTitle,
          tvUnregisterAccount, tvVersion, version);
    }
    // Reached only by a break. The text names the camel-case field, e.g. tvCount, so search the
    // layout for the underscored id, tv_count, to find what is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
