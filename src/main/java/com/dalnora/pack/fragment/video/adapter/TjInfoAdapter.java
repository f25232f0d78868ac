/*
 * Binds a list of player records. Each record's status chooses between two sets of background
 * drawables and title colors. Status 1 shows the player's name, and any other status shows the
 * record's title. Taps show a message dialog, either the record's own toast text or a fixed
 * message.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.ImageLoaderUtils;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.TjInfoItemBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.video.entity.TjInfoEntity;

import java.util.List;

public class TjInfoAdapter extends RecyclerView.Adapter<TjInfoAdapter.ViewHolder> {

    private Context mContext;
    private List<TjInfoEntity.DataBean.PlayerListBean> mList;
    /**
     * Stored by setOnItemClickListener; the interface declares no methods, and onBindViewHolder
     * handles taps itself.
     */
    private TjItemClickListener onItemClickListener;

    public TjInfoAdapter(Context context, List<TjInfoEntity.DataBean.PlayerListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }


    public void setOnItemClickListener(TjItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no context passed to the constructor, the first parent's context is kept for
        // inflation.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        TjInfoItemBinding binding = TjInfoItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TjInfoEntity.DataBean.PlayerListBean playerListBean = mList.get(position);

        // Status 1 uses the tj_lock drawables, a #CC3C72 title color and the name. Every other
        // status uses the tj_unlock drawables, a #8386B9 color and the title. Both branches set
        // every field, so recycled views keep no stale look.
        if (playerListBean.getStatus() == 1) {
            holder.binding.ivBg.setBackgroundResource(R.drawable.tj_lock_item_bg);
            holder.binding.ivBottom.setBackgroundResource(R.drawable.tj_lock_bottom_bg);
            holder.binding.ivEnd.setBackgroundResource(R.drawable.tj_lock_end_bg);
            holder.binding.tvTitle.setTextColor(Color.parseColor("#CC3C72"));
            holder.binding.tvTitle.setText(playerListBean.getName());
        } else {
            holder.binding.ivBg.setBackgroundResource(R.drawable.tj_unlock_item_bg);
            holder.binding.ivBottom.setBackgroundResource(R.drawable.tj_unlock_bottom_bg);
            holder.binding.ivEnd.setBackgroundResource(R.drawable.tj_unlock_end_bg);
            holder.binding.tvTitle.setTextColor(Color.parseColor("#8386B9"));
            holder.binding.tvTitle.setText(playerListBean.getTitle());
        }
        ImageLoaderUtils.loadAvatar(holder.binding.ivAvatar, playerListBean.getPlayer_url());

        holder.binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps within ClickUtils' window for this view id are dropped.
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                // The message branch mirrors the status check above. Records with status other
                // than 1 show their own toast_dec text, and status 1 shows a fixed string.
                if (playerListBean.getStatus() != 1) {
                    DialogHelper.showMessage(playerListBean.getToast_dec());
                } else {

                    DialogHelper.showMessage("已解锁");
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public TjInfoItemBinding binding;

        public ViewHolder(View itemView, TjInfoItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface TjItemClickListener {

    }
}
