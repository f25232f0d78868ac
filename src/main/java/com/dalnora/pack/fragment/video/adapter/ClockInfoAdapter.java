/*
 * Binds a list of clock-in day records to item views. Each item's icon follows its own status, and
 * its minimum-cash label also depends on the status of the list's second record. Taps are passed
 * to an optional listener by position, with fast repeat taps dropped.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ClickUtils;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.ClockInfoItemBinding;
import com.dalnora.pack.fragment.video.entity.ClockInfoEntity;
import com.dalnora.pack.utils.TouchEffectUtils;

import java.util.List;

public class ClockInfoAdapter extends RecyclerView.Adapter<ClockInfoAdapter.ViewHolder> {

    private Context mContext;
    private List<ClockInfoEntity.DataBean.ClockListBean> mList;
    private ClockItemClickListener onItemClickListener;

    public ClockInfoAdapter(Context context, List<ClockInfoEntity.DataBean.ClockListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }


    public void setOnItemClickListener(ClockItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no context passed to the constructor, the first parent's context is kept and used
        // for all later inflation.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        ClockInfoItemBinding binding = ClockInfoItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ClockInfoEntity.DataBean.ClockListBean clockListBean = mList.get(position);
        // Status 5 picks the gray icon, status 1 the light icon, and every other value the plain
        // one.
        if (clockListBean.getStatus() == 5) {
            holder.binding.ivIcon.setImageResource(R.drawable.clock_red_gray_icon);
        } else if (clockListBean.getStatus() == 1) {
            holder.binding.ivIcon.setImageResource(R.drawable.clock_red_light_icon);

        } else {
            holder.binding.ivIcon.setImageResource(R.drawable.clock_red_icon);

        }
        // The label reads the second record's status for every row, so binding needs at least two
        // records or get(1) throws. For example, if record 1 has status 5 and this row's minimum
        // is 3, the label shows that minimum of 3.
        if (mList.get(1).getStatus() == 5 && clockListBean.getMin_amount() > 0) {
            holder.binding.tvCash.setText("最低" + clockListBean.getMin_amount() + "元");
        } else {
            holder.binding.tvCash.setText("");
        }
        holder.binding.tvDay.setText("第" + clockListBean.getClock_day() + "天");

        TouchEffectUtils.bindTouchEffect(holder.binding.rlItem);
        holder.binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps within the short window that ClickUtils tracks for this view id are
                // ignored. The position reported is the one captured when this row was bound.
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ClockInfoItemBinding binding;

        public ViewHolder(View itemView, ClockInfoItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface ClockItemClickListener {
        void onItemClick(int position);
    }
}
