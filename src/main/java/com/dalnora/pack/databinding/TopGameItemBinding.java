/*
 * Turns the top_game_item layout into typed view references for one item. inflate builds
 * R.layout.top_game_item and passes its root to bind, and a caller can also pass an existing root
 * to bind directly. bind looks up fourteen ids in a fixed order; the first one absent makes it
 * throw, otherwise it returns an instance holding all of them. getRoot returns the root the
 * instance was bound to, and the public final fields give direct access to its children.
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

public final class TopGameItemBinding implements ViewBinding {
    /**
     * The root handed to bind, narrowed to RelativeLayout; the fourteen public fields below were
     * found by id beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivIng;

    @NonNull
    public final ImageView ivTo;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final RelativeLayout rlGameGone;

    @NonNull
    public final RelativeLayout rlGameLevel;

    @NonNull
    public final TextView tvAllWith;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvGameGone;

    @NonNull
    public final TextView tvGameLevel;

    /**
     * view and view2 are typed as plain View, so callers reach only View methods on them unless
     * they cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * Private, so instances exist only after bind has found all fourteen views non-null.
     */
    private TopGameItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivIng, @NonNull ImageView ivTo, @NonNull ImageView ivType,
            @NonNull RelativeLayout lay, @NonNull RelativeLayout rlGameGone,
            @NonNull RelativeLayout rlGameLevel, @NonNull TextView tvAllWith,
            @NonNull TextView tvCurrent, @NonNull TextView tvEnd, @NonNull TextView tvGameGone,
            @NonNull TextView tvGameLevel, @NonNull View view, @NonNull View view2) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivIng = ivIng;
        this.ivTo = ivTo;
        this.ivType = ivType;
        this.lay = lay;
        this.rlGameGone = rlGameGone;
        this.rlGameLevel = rlGameLevel;
        this.tvAllWith = tvAllWith;
        this.tvCurrent = tvCurrent;
        this.tvEnd = tvEnd;
        this.tvGameGone = tvGameGone;
        this.tvGameLevel = tvGameLevel;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Returns the root given to bind; when it came from the single-argument inflate, it has no
     * parent yet.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent without attaching, so the XML layout_ attributes of the root are not
     * applied against any parent.
     */
    @NonNull
    public static TopGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopGameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the parent only supplies layout params, and attaching
        // happens through the addView below instead.
        View root = inflater.inflate(R.layout.top_game_item, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it with no
        // null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopGameItemBinding bind(@NonNull View rootView) {
        // id and missingName are set before each lookup, so after a break missingName holds the
        // name of the view that was not found.
        int id;
        String missingName;
        // Each lookup runs in the order written, and the first missing id breaks out at once, so
        // only one name is ever reported. For example, if tv_end is missing, the seven views
        // before it are found, tv_game_gone through view2 are never searched, and the message
        // names tvEnd.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                missingName = "ivAvatar";
                break missingId;
            }

            id = R.id.iv_ing;
            ImageView ivIng = rootView.findViewById(id);
            if (ivIng == null) {
                missingName = "ivIng";
                break missingId;
            }

            id = R.id.iv_to;
            ImageView ivTo = rootView.findViewById(id);
            if (ivTo == null) {
                missingName = "ivTo";
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = rootView.findViewById(id);
            if (ivType == null) {
                missingName = "ivType";
                break missingId;
            }

            id = R.id.lay;
            RelativeLayout lay = rootView.findViewById(id);
            if (lay == null) {
                missingName = "lay";
                break missingId;
            }

            id = R.id.rl_game_gone;
            RelativeLayout rlGameGone = rootView.findViewById(id);
            if (rlGameGone == null) {
                missingName = "rlGameGone";
                break missingId;
            }

            id = R.id.rl_game_level;
            RelativeLayout rlGameLevel = rootView.findViewById(id);
            if (rlGameLevel == null) {
                missingName = "rlGameLevel";
                break missingId;
            }

            id = R.id.tv_all_with;
            TextView tvAllWith = rootView.findViewById(id);
            if (tvAllWith == null) {
                missingName = "tvAllWith";
                break missingId;
            }

            id = R.id.tv_current;
            TextView tvCurrent = rootView.findViewById(id);
            if (tvCurrent == null) {
                missingName = "tvCurrent";
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = rootView.findViewById(id);
            if (tvEnd == null) {
                missingName = "tvEnd";
                break missingId;
            }

            id = R.id.tv_game_gone;
            TextView tvGameGone = rootView.findViewById(id);
            if (tvGameGone == null) {
                missingName = "tvGameGone";
                break missingId;
            }

            id = R.id.tv_game_level;
            TextView tvGameLevel = rootView.findViewById(id);
            if (tvGameLevel == null) {
                missingName = "tvGameLevel";
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                missingName = "view";
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                missingName = "view2";
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new TopGameItemBinding((RelativeLayout) rootView, ivAvatar, ivIng, ivTo, ivType,
                    lay, rlGameGone, rlGameLevel, tvAllWith, tvCurrent, tvEnd, tvGameGone,
                    tvGameLevel, view, view2);
        }
        // The message uses the field name, such as rlGameGone, rather than the resource entry
        // rl_game_gone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
