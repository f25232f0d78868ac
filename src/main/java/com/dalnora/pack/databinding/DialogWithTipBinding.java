/*
 * Binds the dialog_with_tip layout to typed fields, including its btn_with child, which is a
 * StrokeTextView from the app's view package. inflate builds the tree from the resource and passes
 * the root to bind. bind resolves the four children by ID and throws a NullPointerException naming
 * the first one missing; if all are found, it wraps the RelativeLayout root with them.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;

public final class DialogWithTipBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as StrokeTextView, so the btn_with element in this layout must be that class or a
     * subclass; an ordinary TextView there would fail the cast on assignment in bind.
     */
    @androidx.annotation.NonNull
    public final StrokeTextView btnWith;

    @androidx.annotation.NonNull
    public final ImageView ivBg;

    @androidx.annotation.NonNull
    public final RelativeLayout lay;

    @androidx.annotation.NonNull
    public final TextView tvDec;

    private DialogWithTipBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull StrokeTextView btnWith, @androidx.annotation.NonNull ImageView ivBg,
            @androidx.annotation.NonNull RelativeLayout lay, @androidx.annotation.NonNull TextView tvDec) {
        this.rootView = rootView;
        this.btnWith = btnWith;
        this.ivBg = ivBg;
        this.lay = lay;
        this.tvDec = tvDec;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogWithTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogWithTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters during inflation. Attaching happens afterwards
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_with_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogWithTipBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        int id;
        String missingId;
        // Each failed lookup breaks to the throw after this block, so the exception reports only
        // the first missing view, not all of them.
        missingId: {
            id = R.id.btn_with;
            missingId = "btnWith";
            StrokeTextView btnWith = rootView.findViewById(id);
            if (btnWith == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.lay;
            missingId = "lay";
            RelativeLayout lay = rootView.findViewById(id);
            if (lay == null) {
                break missingId;
            }

            id = R.id.tv_dec;
            missingId = "tvDec";
            TextView tvDec = rootView.findViewById(id);
            if (tvDec == null) {
                break missingId;
            }

            return new DialogWithTipBinding((RelativeLayout) rootView, btnWith, ivBg, lay, tvDec);
        }
        // Example: a layout without tv_dec passes the first three checks and ends here with a
        // message ending in tvDec.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
