/*
 * Wraps an inflated dialog layout whose root is a RelativeLayout and hands out typed references to
 * its child views, so callers do not repeat findViewById lookups. Control runs one way: either
 * inflate method inflates R.layout.dialog_wx_with and passes the root to bind, which looks up
 * every child by ID and passes them all to the private constructor. Each lookup is required: the
 * first missing child stops binding with a NullPointerException naming that field. Once built, the
 * object only holds final references and has no state that changes.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.SmoothScrollLayout;

/**
 * Each public field refers to one child of the bound hierarchy and is set once in the constructor;
 * no field here is ever null, because bind refuses to build an instance when any lookup fails.
 */
public final class DialogWxWithBinding implements ViewBinding {
    /**
     * The view passed to bind, kept under the RelativeLayout type so getRoot can return it without
     * a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ivBg through ivTwo are ImageView children, found through R.id.iv_bg, iv_close, iv_end_bg,
     * iv_guide, iv_one, iv_rate_line and iv_two.
     */
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivEndBg;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivRateLine;

    @NonNull
    public final ImageView ivTwo;

    /**
     * Found by R.id.lay. This is a child container and is not the same view as rootView.
     */
    @NonNull
    public final RelativeLayout lay;

    /**
     * Typed as the Lottie animation view, so a caller can drive the animation API on it without
     * casting.
     */
    @NonNull
    public final LottieAnimationView lottieTip;

    /**
     * rlBalance through rlWithTip are RelativeLayout children, found by the matching rl_ IDs.
     */
    @NonNull
    public final RelativeLayout rlBalance;

    @NonNull
    public final RelativeLayout rlCash;

    @NonNull
    public final RelativeLayout rlLay;

    @NonNull
    public final RelativeLayout rlSmooth;

    @NonNull
    public final RelativeLayout rlWithTip;

    /**
     * Typed as the project's own SmoothScrollLayout class rather than a platform view, so a caller
     * can use that class's own methods.
     */
    @NonNull
    public final SmoothScrollLayout smoothScroll;

    /**
     * tvBalance through tvYuan are TextView children, each found by the snake_case form of its
     * field name, such as tv_btn_with for tvBtnWith.
     */
    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBtnWith;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvCashTitle;

    @NonNull
    public final TextView tvDec;

    @NonNull
    public final TextView tvEndTitle;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvOneCash;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvRateTitle;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvTwoCash;

    @NonNull
    public final TextView tvYuan;

    /**
     * view and view2 are held only as plain View, so only base View methods apply to them without
     * a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * viewGuideBg and viewGuideBg2 to viewGuideBg9 are nine separate plain View children, each
     * with its own ID from view_guide_bg to view_guide_bg9.
     */
    @NonNull
    public final View viewGuideBg;

    @NonNull
    public final View viewGuideBg2;

    @NonNull
    public final View viewGuideBg3;

    @NonNull
    public final View viewGuideBg4;

    @NonNull
    public final View viewGuideBg5;

    @NonNull
    public final View viewGuideBg6;

    @NonNull
    public final View viewGuideBg7;

    @NonNull
    public final View viewGuideBg8;

    @NonNull
    public final View viewGuideBg9;

    /**
     * Private, so bind is the only way to build an instance. Parameters are positional, and many
     * share a type (eighteen TextViews, nine guide Views). If two of them are swapped here or in
     * the call in bind, the code still compiles but each field silently points at the wrong view.
     */
    private DialogWxWithBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivClose, @NonNull ImageView ivEndBg, @NonNull ImageView ivGuide,
            @NonNull ImageView ivOne, @NonNull ImageView ivRateLine, @NonNull ImageView ivTwo,
            @NonNull RelativeLayout lay, @NonNull LottieAnimationView lottieTip,
            @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlCash,
            @NonNull RelativeLayout rlLay, @NonNull RelativeLayout rlSmooth,
            @NonNull RelativeLayout rlWithTip, @NonNull SmoothScrollLayout smoothScroll,
            @NonNull TextView tvBalance, @NonNull TextView tvBtnWith, @NonNull TextView tvCash,
            @NonNull TextView tvCashTitle, @NonNull TextView tvDec, @NonNull TextView tvEndTitle,
            @NonNull TextView tvOne, @NonNull TextView tvOneCash, @NonNull TextView tvRate,
            @NonNull TextView tvRateTitle, @NonNull TextView tvRecord, @NonNull TextView tvTip,
            @NonNull TextView tvTip2, @NonNull TextView tvTitle, @NonNull TextView tvTopTitle,
            @NonNull TextView tvTwo, @NonNull TextView tvTwoCash, @NonNull TextView tvYuan,
            @NonNull View view, @NonNull View view2, @NonNull View viewGuideBg,
            @NonNull View viewGuideBg2, @NonNull View viewGuideBg3, @NonNull View viewGuideBg4,
            @NonNull View viewGuideBg5, @NonNull View viewGuideBg6, @NonNull View viewGuideBg7,
            @NonNull View viewGuideBg8, @NonNull View viewGuideBg9) {
        // Straight assignments with no checks; bind has already confirmed that every argument is
        // non-null.
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivEndBg = ivEndBg;
        this.ivGuide = ivGuide;
        this.ivOne = ivOne;
        this.ivRateLine = ivRateLine;
        this.ivTwo = ivTwo;
        this.lay = lay;
        this.lottieTip = lottieTip;
        this.rlBalance = rlBalance;
        this.rlCash = rlCash;
        this.rlLay = rlLay;
        this.rlSmooth = rlSmooth;
        this.rlWithTip = rlWithTip;
        this.smoothScroll = smoothScroll;
        this.tvBalance = tvBalance;
        this.tvBtnWith = tvBtnWith;
        this.tvCash = tvCash;
        this.tvCashTitle = tvCashTitle;
        this.tvDec = tvDec;
        this.tvEndTitle = tvEndTitle;
        this.tvOne = tvOne;
        this.tvOneCash = tvOneCash;
        this.tvRate = tvRate;
        this.tvRateTitle = tvRateTitle;
        this.tvRecord = tvRecord;
        this.tvTip = tvTip;
        this.tvTip2 = tvTip2;
        this.tvTitle = tvTitle;
        this.tvTopTitle = tvTopTitle;
        this.tvTwo = tvTwo;
        this.tvTwoCash = tvTwoCash;
        this.tvYuan = tvYuan;
        this.view = view;
        this.view2 = view2;
        this.viewGuideBg = viewGuideBg;
        this.viewGuideBg2 = viewGuideBg2;
        this.viewGuideBg3 = viewGuideBg3;
        this.viewGuideBg4 = viewGuideBg4;
        this.viewGuideBg5 = viewGuideBg5;
        this.viewGuideBg6 = viewGuideBg6;
        this.viewGuideBg7 = viewGuideBg7;
        this.viewGuideBg8 = viewGuideBg8;
        this.viewGuideBg9 = viewGuideBg9;
    }

    /**
     * Gives back the view that bind received, typed as RelativeLayout as the ViewBinding contract
     * allows through a covariant return.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to add getRoot() to a
     * window or container on its own.
     */
    @NonNull
    public static DialogWxWithBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root suited to that
     * container. attachToParent decides whether the root is also added to it.
     */
    @NonNull
    public static DialogWxWithBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is asked for. With true,
        // LayoutInflater.inflate returns the parent rather than the new root, and bind would then
        // search the wrong view.
        View root = inflater.inflate(R.layout.dialog_wx_with, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it. The
        // root is added only after inflation finishes, so it is a child of parent before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can take a root from any source, not only these inflate methods, but that root must be a
     * RelativeLayout holding every listed ID. Lookups use findViewById, so a matching view nested
     * at any depth under the root counts.
     */
    @NonNull
    public static DialogWxWithBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by field name.
        String missingId;
        // A labeled block serves as a single exit for failure. Any break skips the return and
        // lands on the throw after the block, while missingId still holds the name set just before
        // the failed lookup. Example: iv_bg is found, iv_close is absent, so missingId is
        // "ivClose", the break runs, and the message is "Missing required view with ID: ivClose".
        missingId: {
            // The name is set before the lookup, not after, so it already names this view if the
            // lookup below fails. The order of these steps decides which name is reported when
            // more than one view is missing.
            missingId = "ivBg";
            // findViewById is generic and casts to the variable's type. A view found under this ID
            // with an unrelated class fails with ClassCastException, not with the missing-view
            // exception.
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivEndBg";
            ImageView ivEndBg = rootView.findViewById(R.id.iv_end_bg);
            if (ivEndBg == null) {
                break missingId;
            }

            missingId = "ivGuide";
            ImageView ivGuide = rootView.findViewById(R.id.iv_guide);
            if (ivGuide == null) {
                break missingId;
            }

            missingId = "ivOne";
            ImageView ivOne = rootView.findViewById(R.id.iv_one);
            if (ivOne == null) {
                break missingId;
            }

            missingId = "ivRateLine";
            ImageView ivRateLine = rootView.findViewById(R.id.iv_rate_line);
            if (ivRateLine == null) {
                break missingId;
            }

            missingId = "ivTwo";
            ImageView ivTwo = rootView.findViewById(R.id.iv_two);
            if (ivTwo == null) {
                break missingId;
            }

            missingId = "lay";
            // A field name with no prefix maps to the ID lay.
            RelativeLayout lay = rootView.findViewById(R.id.lay);
            if (lay == null) {
                break missingId;
            }

            missingId = "lottieTip";
            // This is the only lookup that needs the Lottie library's view class. If the layout
            // puts a different view type under lottie_tip, the generic cast fails here.
            LottieAnimationView lottieTip = rootView.findViewById(R.id.lottie_tip);
            if (lottieTip == null) {
                break missingId;
            }

            missingId = "rlBalance";
            RelativeLayout rlBalance = rootView.findViewById(R.id.rl_balance);
            if (rlBalance == null) {
                break missingId;
            }

            missingId = "rlCash";
            RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
            if (rlCash == null) {
                break missingId;
            }

            missingId = "rlLay";
            RelativeLayout rlLay = rootView.findViewById(R.id.rl_lay);
            if (rlLay == null) {
                break missingId;
            }

            missingId = "rlSmooth";
            RelativeLayout rlSmooth = rootView.findViewById(R.id.rl_smooth);
            if (rlSmooth == null) {
                break missingId;
            }

            missingId = "rlWithTip";
            RelativeLayout rlWithTip = rootView.findViewById(R.id.rl_with_tip);
            if (rlWithTip == null) {
                break missingId;
            }

            missingId = "smoothScroll";
            // Needs the found view to be a SmoothScrollLayout or a subclass of it. A plain
            // RelativeLayout under this ID would fail the cast.
            SmoothScrollLayout smoothScroll = rootView.findViewById(R.id.smooth_scroll);
            if (smoothScroll == null) {
                break missingId;
            }

            missingId = "tvBalance";
            TextView tvBalance = rootView.findViewById(R.id.tv_balance);
            if (tvBalance == null) {
                break missingId;
            }

            missingId = "tvBtnWith";
            TextView tvBtnWith = rootView.findViewById(R.id.tv_btn_with);
            if (tvBtnWith == null) {
                break missingId;
            }

            missingId = "tvCash";
            TextView tvCash = rootView.findViewById(R.id.tv_cash);
            if (tvCash == null) {
                break missingId;
            }

            missingId = "tvCashTitle";
            TextView tvCashTitle = rootView.findViewById(R.id.tv_cash_title);
            if (tvCashTitle == null) {
                break missingId;
            }

            missingId = "tvDec";
            TextView tvDec = rootView.findViewById(R.id.tv_dec);
            if (tvDec == null) {
                break missingId;
            }

            missingId = "tvEndTitle";
            TextView tvEndTitle = rootView.findViewById(R.id.tv_end_title);
            if (tvEndTitle == null) {
                break missingId;
            }

            missingId = "tvOne";
            TextView tvOne = rootView.findViewById(R.id.tv_one);
            if (tvOne == null) {
                break missingId;
            }

            missingId = "tvOneCash";
            TextView tvOneCash = rootView.findViewById(R.id.tv_one_cash);
            if (tvOneCash == null) {
                break missingId;
            }

            missingId = "tvRate";
            TextView tvRate = rootView.findViewById(R.id.tv_rate);
            if (tvRate == null) {
                break missingId;
            }

            missingId = "tvRateTitle";
            TextView tvRateTitle = rootView.findViewById(R.id.tv_rate_title);
            if (tvRateTitle == null) {
                break missingId;
            }

            missingId = "tvRecord";
            TextView tvRecord = rootView.findViewById(R.id.tv_record);
            if (tvRecord == null) {
                break missingId;
            }

            missingId = "tvTip";
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            missingId = "tvTip2";
            // Digit suffixes pass through unchanged, so tvTip2 looks up tv_tip2, and viewGuideBg2
            // to viewGuideBg9 below follow the same rule.
            TextView tvTip2 = rootView.findViewById(R.id.tv_tip2);
            if (tvTip2 == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvTopTitle";
            TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
            if (tvTopTitle == null) {
                break missingId;
            }

            missingId = "tvTwo";
            TextView tvTwo = rootView.findViewById(R.id.tv_two);
            if (tvTwo == null) {
                break missingId;
            }

            missingId = "tvTwoCash";
            TextView tvTwoCash = rootView.findViewById(R.id.tv_two_cash);
            if (tvTwoCash == null) {
                break missingId;
            }

            missingId = "tvYuan";
            TextView tvYuan = rootView.findViewById(R.id.tv_yuan);
            if (tvYuan == null) {
                break missingId;
            }

            missingId = "view";
            // Although this local is named view, it is an ordinary lookup of R.id.view, separate
            // from the rootView parameter.
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            missingId = "view2";
            View view2 = rootView.findViewById(R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            missingId = "viewGuideBg";
            View viewGuideBg = rootView.findViewById(R.id.view_guide_bg);
            if (viewGuideBg == null) {
                break missingId;
            }

            missingId = "viewGuideBg2";
            View viewGuideBg2 = rootView.findViewById(R.id.view_guide_bg2);
            if (viewGuideBg2 == null) {
                break missingId;
            }

            missingId = "viewGuideBg3";
            View viewGuideBg3 = rootView.findViewById(R.id.view_guide_bg3);
            if (viewGuideBg3 == null) {
                break missingId;
            }

            missingId = "viewGuideBg4";
            View viewGuideBg4 = rootView.findViewById(R.id.view_guide_bg4);
            if (viewGuideBg4 == null) {
                break missingId;
            }

            missingId = "viewGuideBg5";
            View viewGuideBg5 = rootView.findViewById(R.id.view_guide_bg5);
            if (viewGuideBg5 == null) {
                break missingId;
            }

            missingId = "viewGuideBg6";
            View viewGuideBg6 = rootView.findViewById(R.id.view_guide_bg6);
            if (viewGuideBg6 == null) {
                break missingId;
            }

            missingId = "viewGuideBg7";
            View viewGuideBg7 = rootView.findViewById(R.id.view_guide_bg7);
            if (viewGuideBg7 == null) {
                break missingId;
            }

            missingId = "viewGuideBg8";
            View viewGuideBg8 = rootView.findViewById(R.id.view_guide_bg8);
            if (viewGuideBg8 == null) {
                break missingId;
            }

            missingId = "viewGuideBg9";
            // This is the last required lookup. Only when all of them succeed does control reach
            // the return below.
            View viewGuideBg9 = rootView.findViewById(R.id.view_guide_bg9);
            if (viewGuideBg9 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast demands a RelativeLayout
            // root: another root type throws ClassCastException even if every child was found.
            return new DialogWxWithBinding((RelativeLayout) rootView, ivBg, ivClose, ivEndBg,
                    ivGuide, ivOne, ivRateLine, ivTwo, lay, lottieTip, rlBalance, rlCash, rlLay,
                    rlSmooth, rlWithTip, smoothScroll, tvBalance, tvBtnWith, tvCash, tvCashTitle,
                    tvDec, tvEndTitle, tvOne, tvOneCash, tvRate, tvRateTitle, tvRecord, tvTip,
                    tvTip2, tvTitle, tvTopTitle, tvTwo, tvTwoCash, tvYuan, view, view2, viewGuideBg,
                    viewGuideBg2, viewGuideBg3, viewGuideBg4, viewGuideBg5, viewGuideBg6,
                    viewGuideBg7, viewGuideBg8, viewGuideBg9);
        }
        // Reached only through a break inside the block, since success returns first. concat adds
        // the field name, not the resource name, so "tvTip2" is reported for a missing tv_tip2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
