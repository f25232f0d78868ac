/*
 * Binds the dialog_with_lucky layout to typed fields for its four required children. inflate
 * creates the tree from that resource and delegates to bind. bind looks up each child by ID and
 * throws a NullPointerException naming the first missing one; if all are found, it constructs the
 * binding around the RelativeLayout root.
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

public final class DialogWithLuckyBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView btnWith;

    @androidx.annotation.NonNull
    public final ImageView ivBg;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottie;

    @androidx.annotation.NonNull
    public final RelativeLayout rlReview;

    private DialogWithLuckyBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull TextView btnWith, @androidx.annotation.NonNull ImageView ivBg,
            @androidx.annotation.NonNull LottieAnimationView lottie,
            @androidx.annotation.NonNull RelativeLayout rlReview) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.ivBg = ivBg;
        this.lottie = lottie;
        this.rlReview = rlReview;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogWithLuckyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogWithLuckyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the layout's own root, not parent, is returned for bind.
        // Parent only contributes layout parameters, and attachToParent set to true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_with_lucky, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogWithLuckyBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        int id;
        String missingId;
        // Success returns from inside the block, and only a break reaches the throw, with id and
        // missingId left at the values of the lookup that failed.
        missingId: {
            id = R.id.btn_with;
            missingId = "btnWith";
            TextView btnWith = rootView.findViewById(id);
            if (btnWith == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.lottie;
            missingId = "lottie";
            // Assigned to a LottieAnimationView, so the lottie element in the layout must be that
            // class or a subclass, or the assignment throws a ClassCastException.
            LottieAnimationView lottie = rootView.findViewById(id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.rl_review;
            missingId = "rlReview";
            RelativeLayout rlReview = rootView.findViewById(id);
            if (rlReview == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; a root of another type throws a
            // ClassCastException after all four children were found.
            return new DialogWithLuckyBinding((RelativeLayout) rootView, btnWith, ivBg, lottie, rlReview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
