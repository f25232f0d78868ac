/*
 * Binds scrolling message rows. Each row shows an avatar loaded from the message's head URL, the
 * message text rendered as HTML, and a time label.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoaderUtils;
import com.dalnora.pack.databinding.ItemSmoothScrollBinding;
import com.dalnora.pack.fragment.video.entity.ScrollMsgEntity;
import com.dalnora.pack.utils.TimeUtils;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.ViewHolder> {

    private Context mContext;
    private List<ScrollMsgEntity.DataBean.MsgListBean> mList;

    public SliderAdapter(Context context,List<ScrollMsgEntity.DataBean.MsgListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no context passed to the constructor, the first parent's context is kept for
        // inflation.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        ItemSmoothScrollBinding binding = ItemSmoothScrollBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        ScrollMsgEntity.DataBean.MsgListBean slideInfo = mList.get(position);


        ImageLoaderUtils.loadImage(holder.binding.ivHead,slideInfo.getHead());

        // The time comes from the device clock at bind time, not from the message. A row rebound
        // later shows a newer time.
        holder.binding.tvTime.setText(TimeUtils.getCurrentTime());
        // The message is parsed as HTML, so markup in it is rendered rather than shown as text.
        holder.binding.tvDec.setText(Html.fromHtml(slideInfo.getMsg()));

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSmoothScrollBinding binding;

        public ViewHolder(View itemView, ItemSmoothScrollBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

}
