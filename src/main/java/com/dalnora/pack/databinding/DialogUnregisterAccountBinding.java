/*
 * Gives typed access to the views of the dialog_unregister_account layout, so callers need no
 * lookups of their own. Both inflate methods create the view tree and hand its root to bind, which
 * can also be called directly on a tree built elsewhere. bind resolves sixteen required IDs in a
 * fixed order and builds the object only when every one is found. Otherwise it throws, naming the
 * first field whose view is absent. Each instance holds only references set once by the private
 * constructor, and getRoot returns the top RelativeLayout.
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

public final class DialogUnregisterAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout, so callers get the concrete root type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOneBox;

  @NonNull
  public final ImageView ivOneCheck;

  @NonNull
  public final ImageView ivThreeBox;

  @NonNull
  public final ImageView ivThreeCheck;

  @NonNull
  public final ImageView ivTwoBox;

  @NonNull
  public final ImageView ivTwoCheck;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private so that bind is the only way to build an instance; bind passes only references it has
   * checked, so every field is non-null for the instance's lifetime.
   */
  private DialogUnregisterAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOneBox, @NonNull ImageView ivOneCheck, @NonNull ImageView ivThreeBox,
      @NonNull ImageView ivThreeCheck, @NonNull ImageView ivTwoBox, @NonNull ImageView ivTwoCheck,
      @NonNull RelativeLayout lay, @NonNull RelativeLayout rlTip, @NonNull TextView tvCancel,
      @NonNull TextView tvContinue, @NonNull TextView tvEnd, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOneBox = ivOneBox;
    this.ivOneCheck = ivOneCheck;
    this.ivThreeBox = ivThreeBox;
    this.ivThreeCheck = ivThreeCheck;
    this.ivTwoBox = ivTwoBox;
    this.ivTwoCheck = ivTwoCheck;
    this.lay = lay;
    this.rlTip = rlTip;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvEnd = tvEnd;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent only supplies layout params for the
    // root, and the inflater returns the layout root itself rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.dialog_unregister_account, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, after inflation; attachToParent set to true therefore
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnregisterAccountBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets any failed lookup jump past the constructor call to the throw below,
    // with missingId holding whichever field name was assigned last.
    missingId: {
      // Each name is stored before its lookup so that a break reports exactly the view that was
      // not found; findViewById searches rootView and its descendants.
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivOneBox";
      ImageView ivOneBox = rootView.findViewById(R.id.iv_one_box);
      if (ivOneBox == null) {
        break missingId;
      }

      missingId = "ivOneCheck";
      ImageView ivOneCheck = rootView.findViewById(R.id.iv_one_check);
      if (ivOneCheck == null) {
        break missingId;
      }

      missingId = "ivThreeBox";
      ImageView ivThreeBox = rootView.findViewById(R.id.iv_three_box);
      if (ivThreeBox == null) {
        break missingId;
      }

      missingId = "ivThreeCheck";
      ImageView ivThreeCheck = rootView.findViewById(R.id.iv_three_check);
      if (ivThreeCheck == null) {
        break missingId;
      }

      missingId = "ivTwoBox";
      ImageView ivTwoBox = rootView.findViewById(R.id.iv_two_box);
      if (ivTwoBox == null) {
        break missingId;
      }

      missingId = "ivTwoCheck";
      ImageView ivTwoCheck = rootView.findViewById(R.id.iv_two_check);
      if (ivTwoCheck == null) {
        break missingId;
      }

      missingId = "lay";
      RelativeLayout lay = rootView.findViewById(R.id.lay);
      if (lay == null) {
        break missingId;
      }

      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
      if (rlTip == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvContinue";
      TextView tvContinue = rootView.findViewById(R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      missingId = "tvEnd";
      TextView tvEnd = rootView.findViewById(R.id.tv_end);
      if (tvEnd == null) {
        break missingId;
      }

      missingId = "tvOne";
      TextView tvOne = rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      missingId = "tvThree";
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new DialogUnregisterAccountBinding((RelativeLayout) rootView, ivClose, ivOneBox,
          ivOneCheck, ivThreeBox, ivThreeCheck, ivTwoBox, ivTwoCheck, lay, rlTip, tvCancel,
          tvContinue, tvEnd, tvOne, tvThree, tvTitle, tvTwo);
    }
    // Example: if iv_close is found but iv_one_box is not, missingId is "ivOneBox", the message
    // reads "Missing required view with ID: ivOneBox", and the remaining fourteen lookups never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
