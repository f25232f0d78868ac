/*
 * Binds the activity_chat layout to typed fields. inflate builds the view tree without letting the
 * inflater attach it, adds it to the parent only when asked, and hands the tree's top view to
 * bind. bind looks up every required child by id in a fixed order. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first one not found, so a
 * binding never holds a null view. getRoot returns the view that was passed to bind.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.TitleView;

/**
 * Holds one reference per required view of the layout, each assigned once at construction.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * The top of the layout as given to bind; distinct from the root field, which is found by
   * R.id.root inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNewMsg;

  /**
   * Looked up by R.id.root; do not confuse it with rootView, which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvRedAnimation;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWxAnimation;

  /**
   * Private so that every instance comes through bind, where each argument has been checked for
   * null first.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView chatRecyclerView,
      @NonNull EditText editMsg, @NonNull FrameLayout frame, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull ImageView ivTopBg,
      @NonNull LottieAnimationView lottieRed, @NonNull LottieAnimationView lottieWx,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlNewMsg,
      @NonNull RelativeLayout root, @NonNull TitleView titleView, @NonNull TextView tvName,
      @NonNull TextView tvNewMsg, @NonNull TextView tvRedAnimation, @NonNull TextView tvSend,
      @NonNull TextView tvWxAnimation) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.editMsg = editMsg;
    this.frame = frame;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rlBottom = rlBottom;
    this.rlNewMsg = rlNewMsg;
    this.root = root;
    this.titleView = titleView;
    this.tvName = tvName;
    this.tvNewMsg = tvNewMsg;
    this.tvRedAnimation = tvRedAnimation;
    this.tvSend = tvSend;
    this.tvWxAnimation = tvWxAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so layout_ attributes
    // on the layout's top element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while inflate still returns the
    // new view rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // The parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast before construction throws ClassCastException
   * even after all lookups pass.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each break leaves this labeled block and skips to the throw with missingId naming the failed
    // view; if edit_msg is absent, the lookups stop at the second step and the message ends in
    // "editMsg".
    missingId: {
      missingId = "chatRecyclerView";
      // findViewById searches rootView itself and all its descendants, so nested views are found
      // too.
      RecyclerView chatRecyclerView = rootView.findViewById(R.id.chat_recycler_view);
      if (chatRecyclerView == null) {
        break missingId;
      }

      missingId = "editMsg";
      EditText editMsg = rootView.findViewById(R.id.edit_msg);
      if (editMsg == null) {
        break missingId;
      }

      missingId = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "ivTopBg";
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      missingId = "lottieRed";
      LottieAnimationView lottieRed = rootView.findViewById(R.id.lottie_red);
      if (lottieRed == null) {
        break missingId;
      }

      missingId = "lottieWx";
      LottieAnimationView lottieWx = rootView.findViewById(R.id.lottie_wx);
      if (lottieWx == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlNewMsg";
      RelativeLayout rlNewMsg = rootView.findViewById(R.id.rl_new_msg);
      if (rlNewMsg == null) {
        break missingId;
      }

      missingId = "root";
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNewMsg";
      TextView tvNewMsg = rootView.findViewById(R.id.tv_new_msg);
      if (tvNewMsg == null) {
        break missingId;
      }

      missingId = "tvRedAnimation";
      TextView tvRedAnimation = rootView.findViewById(R.id.tv_red_animation);
      if (tvRedAnimation == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "tvWxAnimation";
      TextView tvWxAnimation = rootView.findViewById(R.id.tv_wx_animation);
      if (tvWxAnimation == null) {
        break missingId;
      }

      return new ActivityChatBinding((RelativeLayout) rootView, chatRecyclerView, editMsg, frame,
          ivBg, ivClose, ivTitle, ivTopBg, lottieRed, lottieWx, rlBottom, rlNewMsg, root, titleView,
          tvName, tvNewMsg, tvRedAnimation, tvSend, tvWxAnimation);
    }
    // Reached only through a break, so missingId holds the name of the view that was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
