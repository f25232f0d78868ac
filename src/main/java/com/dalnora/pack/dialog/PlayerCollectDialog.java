/*
 * Shows a full-screen progress dialog for collected players and fills it from a player_collect
 * request once the reply arrives. A reply with code 1 sets the counts, the amount and the
 * value/limit progress, and puts the player list in a three-column grid. The collect button's
 * label and its click both depend on the progress numbers and the key_tj_with preference, which
 * the first successful click sets to true. A failed request or a parse exception leaves the dialog
 * showing its layout defaults.
 */
package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.appbox.baseutils.AppContext;
import com.appbox.baseutils.PrefsUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.DialogTjBinding;
import com.dalnora.pack.fragment.video.adapter.TjInfoAdapter;
import com.dalnora.pack.fragment.video.entity.TjInfoEntity;
import com.dalnora.pack.analytics.EventReporter;
import com.dalnora.pack.media.SoundPlayer2;
import com.dalnora.pack.utils.TouchEffectUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.json.JSONObject;

/**
 * 美女进度
 */
public class PlayerCollectDialog {
    /**
     * The dialog is shown and returned before the request finishes, and its close icon and Back
     * both dismiss it.
     */
    public static Dialog showPlayerCollectDialog(Context context) {
        EventReporter.report("u_show_ms", null);
        SoundPlayer2.getInstance().playRawSound(AppContext.getInstance().getContext(), R.raw.show_dialog);
        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, true);
        DialogTjBinding binding = DialogTjBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        //添加沉浸式
        if (context instanceof Activity) {
            ImmersionBar.with((Activity) context, dialog).init();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();

        // onError does nothing, so a failed request leaves every field and the collect button as
        // the layout defines them.
        RetrofitHttpManager.post("http://game.example/game/player_collect")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        parseCollectInfo((String) obj);
                    }

                    @Override
                    public void onError(ApiException ex) {

                    }

                    public void parseCollectInfo(String json) {
                        super.onSuccess(json);
                        try {
                            JSONObject object = new JSONObject(json);
                            // Only code 1 fills the dialog; any other code, or a missing code,
                            // which optInt reads as 0, leaves it unchanged.
                            int code = object.optInt("code");
                            if (code == 1) {
                                TjInfoEntity entity = GsonUtils.getGson().fromJson(json, TjInfoEntity.class);
                                if (entity != null) {
                                    TjInfoEntity.DataBean data = entity.getData();
                                    binding.tvCount.setText("" + data.getFinish_player_count());
                                    binding.tvAmount.setText("" + data.getAmount());
                                    binding.tvProgress.setText("" + data.getPlayer_value() + "/" + data.getPlayer_limit());
                                    binding.tvSkAmount.setText("¥ " + data.getAmount());
                                    // For example, 7/9 shows the pending label; at 9/9 the label
                                    // depends on whether a payout has been recorded before.
                                    if (data.getPlayer_value() < data.getPlayer_limit()) {
                                        binding.tvSk.setText("待收款");
                                    } else {
                                        //查看是否已经有打款中
                                        boolean tjWith = PrefsUtils.getBoolean("key_tj_with", false);
                                        if (!tjWith) {
                                            binding.tvSk.setText("收款");
                                        } else {
                                            binding.tvSk.setText("打款中");
                                        }
                                    }
                                    // player_list is handed to TjInfoAdapter and laid out in a
                                    // vertical grid three cells wide.
                                    List<TjInfoEntity.DataBean.PlayerListBean> player_list = data.getPlayer_list();
                                    GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                                    binding.rlvInfo.setLayoutManager(layoutManager);
                                    TjInfoAdapter adapter = new TjInfoAdapter(context, player_list);
                                    binding.rlvInfo.setAdapter(adapter);
                                    TouchEffectUtils.bindTouchEffect(binding.tvSk);
                                    binding.tvSk.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The preference is read again at click time, not
                                            // reused from when the label was set, so a second
                                            // click passes false as the last argument.
                                            TjInfoEntity.DataBean.WaitingWindowInfoBean info = data.getWaiting_window_info();
                                            // is_collect lets the click through even while the
                                            // progress is below the limit.
                                            if (data.getIs_collect() || data.getPlayer_value() >= data.getPlayer_limit()) {
                                                //查看是否已经有打款中
                                                boolean tjWith = PrefsUtils.getBoolean("key_tj_with", false);
                                                if (!tjWith) {
                                                    PrefsUtils.putBoolean("key_tj_with", true);
                                                }
                                                String condition_type = info.getCondition_type();
                                                // A condition type of "sill_login_day" selects mode
                                                // 2, and any other type selects mode 3; a null
                                                // condition type throws here.
                                                DialogHelper.showWithdrawDialog(context, condition_type.equals("sill_login_day") ? 2 : 3, data.getAmount(), info.getDec_1(),

                                                        info.getValue(), info.getLimit(), info.getDec_2(), !tjWith);

                                            } else {
                                                // Shown when the player cannot yet collect, in place
                                                // of the withdraw dialog.
                                                DialogHelper.showMessage("集齐美女即可收款");
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                });
        TouchEffectUtils.bindTouchEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
