/*
 * Turns the tj_info_item layout into typed references: inflate builds R.layout.tj_info_item and
 * passes its root to bind, which finds six child views by id in order and either returns an
 * instance holding them or throws on the first one missing.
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

public final class TjInfoItemBinding implements ViewBinding {
    /**
     * The root passed to bind, narrowed to RelativeLayout, and the object getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind after all six views were found non-null.
     */
    private TjInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBg, @NonNull ImageView ivBottom, @NonNull ImageView ivEnd,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivBottom = ivBottom;
        this.ivEnd = ivEnd;
        this.rlItem = rlItem;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TjInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TjInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the parent only supplies layout params, and attaching is
        // left to the addView below.
        View root = inflater.inflate(R.layout.tj_info_item, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TjInfoItemBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // The first absent id ends the search. For example, if iv_end is missing, ivAvatar, ivBg
        // and ivBottom are found, rl_item and tv_title are never looked up, and the message names
        // ivEnd.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                missingName = "ivAvatar";
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                missingName = "ivBg";
                break missingId;
            }

            id = R.id.iv_bottom;
            ImageView ivBottom = rootView.findViewById(id);
            if (ivBottom == null) {
                missingName = "ivBottom";
                break missingId;
            }

            id = R.id.iv_end;
            ImageView ivEnd = rootView.findViewById(id);
            if (ivEnd == null) {
                missingName = "ivEnd";
                break missingId;
            }

            id = R.id.rl_item;
            RelativeLayout rlItem = rootView.findViewById(id);
            if (rlItem == null) {
                missingName = "rlItem";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingName = "tvTitle";
                break missingId;
            }

            // The cast throws ClassCastException when bind is given a root that is not a
            // RelativeLayout.
            return new TjInfoItemBinding((RelativeLayout) rootView, ivAvatar, ivBg, ivBottom, ivEnd,
                    rlItem, tvTitle);
        }
        // Reports the field name, such as rlItem, not the resource entry rl_item.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
