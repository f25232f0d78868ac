/*
 * Turns the title_view layout into a set of typed view references. Either inflate builds the tree
 * from R.layout.title_view and passes its root to bind, or a caller hands an already-inflated root
 * straight to bind. bind looks up sixteen child ids in a fixed order and stops at the first one
 * that is absent by throwing. When all are present it returns an instance whose public final
 * fields hold the found views. Instances share no state, and getRoot gives back the root each one
 * was built from.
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

public final class TitleViewBinding implements ViewBinding {
    /**
     * Holds the exact root object bind received, narrowed to RelativeLayout; each public field
     * below was located by id under this root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View centerView;

    @NonNull
    public final ImageView ivRedBg;

    /**
     * ivRedBtn and ivWxBtn are declared as TextView while the other iv fields are ImageView, so
     * callers get TextView methods on these two.
     */
    @NonNull
    public final TextView ivRedBtn;

    @NonNull
    public final ImageView ivRedIcon;

    @NonNull
    public final ImageView ivRedTopBg;

    @NonNull
    public final ImageView ivWxBg;

    @NonNull
    public final TextView ivWxBtn;

    @NonNull
    public final ImageView ivWxIcon;

    @NonNull
    public final RelativeLayout rlRedCash;

    @NonNull
    public final RelativeLayout rlRedPop;

    @NonNull
    public final RelativeLayout rlWxCash;

    @NonNull
    public final RelativeLayout rlWxPop;

    @NonNull
    public final TextView tvRedCash;

    @NonNull
    public final TextView tvRedPop;

    @NonNull
    public final TextView tvWxCash;

    @NonNull
    public final TextView tvWxPop;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before this runs.
     */
    private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull View centerView,
            @NonNull ImageView ivRedBg, @NonNull TextView ivRedBtn, @NonNull ImageView ivRedIcon,
            @NonNull ImageView ivRedTopBg, @NonNull ImageView ivWxBg, @NonNull TextView ivWxBtn,
            @NonNull ImageView ivWxIcon, @NonNull RelativeLayout rlRedCash,
            @NonNull RelativeLayout rlRedPop, @NonNull RelativeLayout rlWxCash,
            @NonNull RelativeLayout rlWxPop, @NonNull TextView tvRedCash, @NonNull TextView tvRedPop,
            @NonNull TextView tvWxCash, @NonNull TextView tvWxPop) {
        this.rootView = rootView;
        this.centerView = centerView;
        this.ivRedBg = ivRedBg;
        this.ivRedBtn = ivRedBtn;
        this.ivRedIcon = ivRedIcon;
        this.ivRedTopBg = ivRedTopBg;
        this.ivWxBg = ivWxBg;
        this.ivWxBtn = ivWxBtn;
        this.ivWxIcon = ivWxIcon;
        this.rlRedCash = rlRedCash;
        this.rlRedPop = rlRedPop;
        this.rlWxCash = rlWxCash;
        this.rlWxPop = rlWxPop;
        this.tvRedCash = tvRedCash;
        this.tvRedPop = tvRedPop;
        this.tvWxCash = tvWxCash;
        this.tvWxPop = tvWxPop;
    }

    /**
     * Returns the root given to bind; after inflate(inflater) this root has no parent, and the
     * caller must add it to a hierarchy itself.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout_ attributes from the XML are
     * not resolved against any parent.
     */
    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent only supplies layout params for the root,
        // and any attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.title_view, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly and a null
        // parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewBinding bind(@NonNull View rootView) {
        // Both locals are set before each lookup, so a break out of the labeled block leaves
        // missingName naming the view that was not found.
        int id;
        String missingName;
        // The lookups run in the order written, and the first absent id breaks out, so later ids
        // are never searched and only one name is reported. For example, if iv_red_bg is missing,
        // centerView is found first and the message becomes "Missing required view with ID:
        // ivRedBg".
        missingId: {
            id = R.id.center_view;
            View centerView = rootView.findViewById(id);
            if (centerView == null) {
                missingName = "centerView";
                break missingId;
            }

            id = R.id.iv_red_bg;
            ImageView ivRedBg = rootView.findViewById(id);
            if (ivRedBg == null) {
                missingName = "ivRedBg";
                break missingId;
            }

            id = R.id.iv_red_btn;
            TextView ivRedBtn = rootView.findViewById(id);
            if (ivRedBtn == null) {
                missingName = "ivRedBtn";
                break missingId;
            }

            id = R.id.iv_red_icon;
            ImageView ivRedIcon = rootView.findViewById(id);
            if (ivRedIcon == null) {
                missingName = "ivRedIcon";
                break missingId;
            }

            id = R.id.iv_red_top_bg;
            ImageView ivRedTopBg = rootView.findViewById(id);
            if (ivRedTopBg == null) {
                missingName = "ivRedTopBg";
                break missingId;
            }

            id = R.id.iv_wx_bg;
            ImageView ivWxBg = rootView.findViewById(id);
            if (ivWxBg == null) {
                missingName = "ivWxBg";
                break missingId;
            }

            id = R.id.iv_wx_btn;
            TextView ivWxBtn = rootView.findViewById(id);
            if (ivWxBtn == null) {
                missingName = "ivWxBtn";
                break missingId;
            }

            id = R.id.iv_wx_icon;
            ImageView ivWxIcon = rootView.findViewById(id);
            if (ivWxIcon == null) {
                missingName = "ivWxIcon";
                break missingId;
            }

            id = R.id.rl_red_cash;
            RelativeLayout rlRedCash = rootView.findViewById(id);
            if (rlRedCash == null) {
                missingName = "rlRedCash";
                break missingId;
            }

            id = R.id.rl_red_pop;
            RelativeLayout rlRedPop = rootView.findViewById(id);
            if (rlRedPop == null) {
                missingName = "rlRedPop";
                break missingId;
            }

            id = R.id.rl_wx_cash;
            RelativeLayout rlWxCash = rootView.findViewById(id);
            if (rlWxCash == null) {
                missingName = "rlWxCash";
                break missingId;
            }

            id = R.id.rl_wx_pop;
            RelativeLayout rlWxPop = rootView.findViewById(id);
            if (rlWxPop == null) {
                missingName = "rlWxPop";
                break missingId;
            }

            id = R.id.tv_red_cash;
            TextView tvRedCash = rootView.findViewById(id);
            if (tvRedCash == null) {
                missingName = "tvRedCash";
                break missingId;
            }

            id = R.id.tv_red_pop;
            TextView tvRedPop = rootView.findViewById(id);
            if (tvRedPop == null) {
                missingName = "tvRedPop";
                break missingId;
            }

            id = R.id.tv_wx_cash;
            TextView tvWxCash = rootView.findViewById(id);
            if (tvWxCash == null) {
                missingName = "tvWxCash";
                break missingId;
            }

            id = R.id.tv_wx_pop;
            TextView tvWxPop = rootView.findViewById(id);
            if (tvWxPop == null) {
                missingName = "tvWxPop";
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException
            // if the root passed in is not a RelativeLayout.
            return new TitleViewBinding((RelativeLayout) rootView, centerView, ivRedBg, ivRedBtn,
                    ivRedIcon, ivRedTopBg, ivWxBg, ivWxBtn, ivWxIcon, rlRedCash, rlRedPop, rlWxCash,
                    rlWxPop, tvRedCash, tvRedPop, tvWxCash, tvWxPop);
        }
        // The message carries the field name rather than the resource entry, e.g. tvWxPop rather
        // than tv_wx_pop.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
