/*
 * Gives typed, null-checked access to the views of the dialog_with_ing_anim layout. Both inflate
 * overloads build the view tree from that layout resource and pass its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind finds every required child by resource ID and
 * fails with a NullPointerException naming the first one it cannot find. If all are found, it
 * passes them to the private constructor. The resulting object only stores references, so the
 * views stay owned by whatever hierarchy holds the root.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

/**
 * Instances come only from bind, because the constructor is private; each one is tied to a single
 * inflated view tree, and its fields never change after construction.
 */
public final class DialogWithIngAnimBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns the layout's
     * top-level RelativeLayout instead of a plain View.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is a child that bind found under the root. The declared type must
     * match the element type in the layout, since the generic result of findViewById is cast to it
     * on assignment.
     */
    @androidx.annotation.NonNull
    public final TextView btnWith;

    @androidx.annotation.NonNull
    public final ImageView ivLine;

    @androidx.annotation.NonNull
    public final ImageView ivLine2;

    @androidx.annotation.NonNull
    public final ImageView ivWxIcon;

    /**
     * Although the name starts with lottie, this field is typed ImageView, as are lottieFourLine
     * and lottieFourLinePro, so LottieAnimationView methods are not available on it unless the
     * layout element and this type change together.
     */
    @androidx.annotation.NonNull
    public final ImageView lottieFive;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieFour;

    @androidx.annotation.NonNull
    public final ImageView lottieFourLine;

    @androidx.annotation.NonNull
    public final ImageView lottieFourLinePro;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieOne;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieOneLine;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieThree;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieThreeLine;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieTwo;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieTwoLine;

    @androidx.annotation.NonNull
    public final RelativeLayout rlAmount;

    @androidx.annotation.NonNull
    public final RelativeLayout rlInfo;

    @androidx.annotation.NonNull
    public final RelativeLayout rlReview;

    /**
     * bind sets no text on these TextView fields, so their content comes from the layout until
     * callers change it after binding.
     */
    @androidx.annotation.NonNull
    public final TextView tvAmount;

    @androidx.annotation.NonNull
    public final TextView tvChannel;

    @androidx.annotation.NonNull
    public final TextView tvCode;

    @androidx.annotation.NonNull
    public final TextView tvFive;

    @androidx.annotation.NonNull
    public final TextView tvFour;

    @androidx.annotation.NonNull
    public final TextView tvFourTip;

    @androidx.annotation.NonNull
    public final TextView tvOne;

    @androidx.annotation.NonNull
    public final TextView tvThree;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final TextView tvTwo;

    @androidx.annotation.NonNull
    public final TextView tvType;

    /**
     * Takes the root plus one argument per child, in field order. bind passes them by position, so
     * adding or reordering a view means changing both this parameter list and the call in bind.
     */
    private DialogWithIngAnimBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull TextView btnWith, @androidx.annotation.NonNull ImageView ivLine,
            @androidx.annotation.NonNull ImageView ivLine2, @androidx.annotation.NonNull ImageView ivWxIcon,
            @androidx.annotation.NonNull ImageView lottieFive,
            @androidx.annotation.NonNull LottieAnimationView lottieFour,
            @androidx.annotation.NonNull ImageView lottieFourLine,
            @androidx.annotation.NonNull ImageView lottieFourLinePro,
            @androidx.annotation.NonNull LottieAnimationView lottieOne,
            @androidx.annotation.NonNull LottieAnimationView lottieOneLine,
            @androidx.annotation.NonNull LottieAnimationView lottieThree,
            @androidx.annotation.NonNull LottieAnimationView lottieThreeLine,
            @androidx.annotation.NonNull LottieAnimationView lottieTwo,
            @androidx.annotation.NonNull LottieAnimationView lottieTwoLine,
            @androidx.annotation.NonNull RelativeLayout rlAmount, @androidx.annotation.NonNull RelativeLayout rlInfo,
            @androidx.annotation.NonNull RelativeLayout rlReview, @androidx.annotation.NonNull TextView tvAmount,
            @androidx.annotation.NonNull TextView tvChannel, @androidx.annotation.NonNull TextView tvCode,
            @androidx.annotation.NonNull TextView tvFive, @androidx.annotation.NonNull TextView tvFour,
            @androidx.annotation.NonNull TextView tvFourTip, @androidx.annotation.NonNull TextView tvOne,
            @androidx.annotation.NonNull TextView tvThree, @androidx.annotation.NonNull TextView tvTime,
            @androidx.annotation.NonNull TextView tvTitle, @androidx.annotation.NonNull TextView tvTwo,
            @androidx.annotation.NonNull TextView tvType) {
        // Only stores references: no view is modified or given a listener here.
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.ivLine = ivLine;
        this.ivLine2 = ivLine2;
        this.ivWxIcon = ivWxIcon;
        this.lottieFive = lottieFive;
        this.lottieFour = lottieFour;
        this.lottieFourLine = lottieFourLine;
        this.lottieFourLinePro = lottieFourLinePro;
        this.lottieOne = lottieOne;
        this.lottieOneLine = lottieOneLine;
        this.lottieThree = lottieThree;
        this.lottieThreeLine = lottieThreeLine;
        this.lottieTwo = lottieTwo;
        this.lottieTwoLine = lottieTwoLine;
        this.rlAmount = rlAmount;
        this.rlInfo = rlInfo;
        this.rlReview = rlReview;
        this.tvAmount = tvAmount;
        this.tvChannel = tvChannel;
        this.tvCode = tvCode;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvFourTip = tvFourTip;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
        this.tvType = tvType;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that bind received, already narrowed to RelativeLayout by the cast
        // in bind.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogWithIngAnimBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passing a null parent with false skips the addView branch, so the root is created
        // detached, and layout parameters declared on it in the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; parent
     * may be null only when attachToParent is false.
     */
    @androidx.annotation.NonNull
    public static DialogWithIngAnimBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot fixed at false still lets parent supply layout parameters
        // for the root. It also returns the layout's own root instead of parent, which is what
        // bind needs. The optional attach then happens separately through addView.
        View root = inflater.inflate(R.layout.dialog_with_ing_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains the required IDs. The root itself must be a
     * RelativeLayout, or the cast at construction throws a ClassCastException.
     */
    @androidx.annotation.NonNull
    public static DialogWithIngAnimBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        int id;
        String missingId;
        // The labeled block acts as a single exit: each failed lookup breaks out to the throw
        // below, while success returns from inside. Code after the block therefore runs only when
        // a view is missing, and because id and missingId are overwritten before each lookup, they
        // hold the values of the lookup that failed.
        missingId: {
            id = R.id.btn_with;
            missingId = "btnWith";
            // findViewById searches rootView and its descendants, so a view with this ID nested
            // anywhere under the root satisfies the check.
            TextView btnWith = rootView.findViewById(id);
            if (btnWith == null) {
                break missingId;
            }

            id = R.id.iv_line;
            missingId = "ivLine";
            ImageView ivLine = rootView.findViewById(id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.iv_line2;
            missingId = "ivLine2";
            ImageView ivLine2 = rootView.findViewById(id);
            if (ivLine2 == null) {
                break missingId;
            }

            id = R.id.iv_wx_icon;
            missingId = "ivWxIcon";
            ImageView ivWxIcon = rootView.findViewById(id);
            if (ivWxIcon == null) {
                break missingId;
            }

            id = R.id.lottie_five;
            missingId = "lottieFive";
            // The result is assigned to an ImageView, so a layout element of an unrelated type
            // here fails with a ClassCastException rather than at this null check.
            ImageView lottieFive = rootView.findViewById(id);
            if (lottieFive == null) {
                break missingId;
            }

            id = R.id.lottie_four;
            missingId = "lottieFour";
            LottieAnimationView lottieFour = rootView.findViewById(id);
            if (lottieFour == null) {
                break missingId;
            }

            id = R.id.lottie_four_line;
            missingId = "lottieFourLine";
            ImageView lottieFourLine = rootView.findViewById(id);
            if (lottieFourLine == null) {
                break missingId;
            }

            id = R.id.lottie_four_line_pro;
            missingId = "lottieFourLinePro";
            ImageView lottieFourLinePro = rootView.findViewById(id);
            if (lottieFourLinePro == null) {
                break missingId;
            }

            id = R.id.lottie_one;
            missingId = "lottieOne";
            LottieAnimationView lottieOne = rootView.findViewById(id);
            if (lottieOne == null) {
                break missingId;
            }

            id = R.id.lottie_one_line;
            missingId = "lottieOneLine";
            LottieAnimationView lottieOneLine = rootView.findViewById(id);
            if (lottieOneLine == null) {
                break missingId;
            }

            id = R.id.lottie_three;
            missingId = "lottieThree";
            LottieAnimationView lottieThree = rootView.findViewById(id);
            if (lottieThree == null) {
                break missingId;
            }

            id = R.id.lottie_three_line;
            missingId = "lottieThreeLine";
            LottieAnimationView lottieThreeLine = rootView.findViewById(id);
            if (lottieThreeLine == null) {
                break missingId;
            }

            id = R.id.lottie_two;
            missingId = "lottieTwo";
            LottieAnimationView lottieTwo = rootView.findViewById(id);
            if (lottieTwo == null) {
                break missingId;
            }

            id = R.id.lottie_two_line;
            missingId = "lottieTwoLine";
            LottieAnimationView lottieTwoLine = rootView.findViewById(id);
            if (lottieTwoLine == null) {
                break missingId;
            }

            id = R.id.rl_amount;
            missingId = "rlAmount";
            RelativeLayout rlAmount = rootView.findViewById(id);
            if (rlAmount == null) {
                break missingId;
            }

            id = R.id.rl_info;
            missingId = "rlInfo";
            RelativeLayout rlInfo = rootView.findViewById(id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rl_review;
            missingId = "rlReview";
            RelativeLayout rlReview = rootView.findViewById(id);
            if (rlReview == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            missingId = "tvAmount";
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_channel;
            missingId = "tvChannel";
            TextView tvChannel = rootView.findViewById(id);
            if (tvChannel == null) {
                break missingId;
            }

            id = R.id.tv_code;
            missingId = "tvCode";
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_five;
            missingId = "tvFive";
            TextView tvFive = rootView.findViewById(id);
            if (tvFive == null) {
                break missingId;
            }

            id = R.id.tv_four;
            missingId = "tvFour";
            TextView tvFour = rootView.findViewById(id);
            if (tvFour == null) {
                break missingId;
            }

            id = R.id.tv_four_tip;
            missingId = "tvFourTip";
            TextView tvFourTip = rootView.findViewById(id);
            if (tvFourTip == null) {
                break missingId;
            }

            id = R.id.tv_one;
            missingId = "tvOne";
            TextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            missingId = "tvThree";
            TextView tvThree = rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_time;
            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_two;
            missingId = "tvTwo";
            TextView tvTwo = rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.tv_type;
            missingId = "tvType";
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all 29 lookups succeeded. The arguments follow the constructor's
            // parameter order, and the root cast is the last check that can fail.
            return new DialogWithIngAnimBinding((RelativeLayout) rootView, btnWith, ivLine, ivLine2, ivWxIcon,
                    lottieFive, lottieFour, lottieFourLine, lottieFourLinePro, lottieOne, lottieOneLine, lottieThree,
                    lottieThreeLine, lottieTwo, lottieTwoLine, rlAmount, rlInfo, rlReview, tvAmount, tvChannel,
                    tvCode, tvFive, tvFour, tvFourTip, tvOne, tvThree, tvTime, tvTitle, tvTwo, tvType);
        }
        // Example: if the layout lacks tv_code, the lookups from btnWith through tvChannel succeed
        // and the tvCode check breaks out, so the message ends with tvCode; the later views are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
