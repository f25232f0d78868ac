/*
 * Turns the wx_login_dialog layout into typed view references. inflate builds
 * R.layout.wx_login_dialog and hands its root to bind, and bind can also take a root the caller
 * inflated. bind finds eight ids in a fixed order and throws on the first one that is absent;
 * otherwise it returns an instance whose fields hold the views.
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

public final class WxLoginDialogBinding implements ViewBinding {
    /**
     * The root passed to bind, narrowed to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * checkBox is declared as an ImageView, so it has no checked state of its own to query.
     */
    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ImageView ibWxLoginBtn;

    @NonNull
    public final ImageView ivAge;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvUserRules;

    /**
     * Private, so every instance comes from bind after all eight views were found non-null.
     */
    private WxLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
            @NonNull ImageView ibWxLoginBtn, @NonNull ImageView ivAge, @NonNull ImageView ivCheck,
            @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull TextView tvTip,
            @NonNull TextView tvUserRules) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.ibWxLoginBtn = ibWxLoginBtn;
        this.ivAge = ivAge;
        this.ivCheck = ivCheck;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.tvTip = tvTip;
        this.tvUserRules = tvUserRules;
    }

    /**
     * Returns the root given to bind; after inflate(inflater) it has no parent until the caller
     * adds it somewhere.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the parent only supplies layout params, and any attaching
        // is done by the addView below.
        View root = inflater.inflate(R.layout.wx_login_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxLoginDialogBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // Lookups run in the order written, and the first absent id breaks out. For example, if
        // iv_close is missing, checkBox, ibWxLoginBtn, ivAge and ivCheck are found, iv_top onward
        // is never searched, and the message names ivClose.
        missingId: {
            id = R.id.check_box;
            ImageView checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                missingName = "checkBox";
                break missingId;
            }

            id = R.id.ib_wx_login_btn;
            ImageView ibWxLoginBtn = rootView.findViewById(id);
            if (ibWxLoginBtn == null) {
                missingName = "ibWxLoginBtn";
                break missingId;
            }

            id = R.id.iv_age;
            ImageView ivAge = rootView.findViewById(id);
            if (ivAge == null) {
                missingName = "ivAge";
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                missingName = "ivCheck";
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                missingName = "ivClose";
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                missingName = "ivTop";
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                missingName = "tvTip";
                break missingId;
            }

            id = R.id.tv_user_rules;
            TextView tvUserRules = rootView.findViewById(id);
            if (tvUserRules == null) {
                missingName = "tvUserRules";
                break missingId;
            }

            // The cast throws ClassCastException if bind was given a root that is not a
            // RelativeLayout.
            return new WxLoginDialogBinding((RelativeLayout) rootView, checkBox, ibWxLoginBtn,
                    ivAge, ivCheck, ivClose, ivTop, tvTip, tvUserRules);
        }
        // Reports the field name, such as tvUserRules, not the resource entry tv_user_rules.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
