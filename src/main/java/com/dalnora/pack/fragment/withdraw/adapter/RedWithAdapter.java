/*
 * Binds a list of extraction-rate items to RecyclerView rows built from RedWithItemBinding.
 * onCreateViewHolder inflates each row and, if no context was given, takes the context from the
 * parent. onBindViewHolder fills in the rate, question count and amount, and styles the row by the
 * item's status. A click on the row shows a DialogHelper message for status 0 or 1. The adapter
 * keeps the caller's list by reference, so the caller must change it and notify the adapter on the
 * main thread.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.RedWithItemBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.withdraw.entry.RedPageEntity;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.TouchEffectUtils;

import java.util.List;

/**
 * 红包提现比例列表适配器
 */
public class RedWithAdapter extends RecyclerView.Adapter<RedWithAdapter.ViewHolder> {
    /**
     * May be null when passed to the constructor; onCreateViewHolder then fills it once from the
     * parent.
     */
    private Context mContext;
    private List<RedPageEntity.DataBean.ExtractListBean> mList;
    private OnItemClickListener onItemClickListener;

    public static interface OnItemClickListener{
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RedWithAdapter(Context context, List<RedPageEntity.DataBean.ExtractListBean> mList){
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // The fallback runs only on the first inflation, and the same context is used for all
        // later rows.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // attachToParent is false because the RecyclerView adds the row itself, while passing the
        // parent still gives the root its layout params.
        RedWithItemBinding binding = RedWithItemBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new ViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        // position is always in 0..getItemCount()-1, so a null list never reaches here.
        RedPageEntity.DataBean.ExtractListBean item = mList.get(position);

        // Only rates above 9999 get the smaller size, so 10000 uses 26 and 9999 uses 28. Both
        // branches set a size because recycled holders keep the last row's size.
        if (item.getExtract_rate() > 9999){
            holder.binding.tvRate.setTextSize(26);
        }else {
            holder.binding.tvRate.setTextSize(28);
        }
        holder.binding.tvRate.setText(NumberFormatUtils.formatNumber(item.getExtract_rate())+"倍");
        holder.binding.tvGameLevel.setText("答对"+item.getMark()+"题");
        holder.binding.tvCash.setText(NumberFormatUtils.formatMoneyScaled(item.getCan_extract_amount(), 3));
        // Status 0 shows the gray style, status 2 the selected style with tvGameMax shown, and any
        // other value, 1 included, the default style with rlGameLevel shown. Each branch sets the
        // same eight properties, so a recycled row carries no styling over from its previous item.
        if (item.getStatus() == 0){
            holder.binding.ivBg.setBackgroundResource(R.drawable.red_with_gray_item_bg);
            holder.binding.tvGameMax.setVisibility(View.GONE);
            holder.binding.rlGameLevel.setVisibility(View.GONE);
            holder.binding.tvRate.setTextColor(Color.parseColor("#8D8D8D"));
            holder.binding.tvDz.setTextColor(Color.parseColor("#AEAEAE"));
            holder.binding.tvCash.setTextColor(Color.parseColor("#8D8D8D"));
            holder.binding.tvYuan.setTextColor(Color.parseColor("#AEAEAE"));
        }else if (item.getStatus() == 2){
            holder.binding.ivBg.setBackgroundResource(R.drawable.red_with_select_item_bg);
            holder.binding.tvGameMax.setVisibility(View.VISIBLE);
            holder.binding.rlGameLevel.setVisibility(View.GONE);
            holder.binding.tvRate.setTextColor(Color.parseColor("#FFFFFF"));
            holder.binding.tvDz.setTextColor(Color.parseColor("#FFF2EA"));
            holder.binding.tvCash.setTextColor(Color.parseColor("#FFF32E"));
            holder.binding.tvYuan.setTextColor(Color.parseColor("#FFF2EA"));
        }else {
            holder.binding.ivBg.setBackgroundResource(R.drawable.red_with_item_bg);
            holder.binding.tvGameMax.setVisibility(View.GONE);
            holder.binding.rlGameLevel.setVisibility(View.VISIBLE);
            holder.binding.tvRate.setTextColor(Color.parseColor("#6B68CE"));
            holder.binding.tvDz.setTextColor(Color.parseColor("#ACA0C6"));
            holder.binding.tvCash.setTextColor(Color.parseColor("#FF1F1F"));
            holder.binding.tvYuan.setTextColor(Color.parseColor("#ACA0C6"));
        }
        // Runs on every bind, so recycled rows get the touch effect bound again.
        TouchEffectUtils.bindTouchEffect(holder.binding.rlLay);


        // A new listener is set on each bind and replaces the old one, so it always sees this
        // position's item. A click does nothing for status 2 or for statuses other than 0 and 1.
        holder.binding.rlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getStatus() == 0){
                    DialogHelper.showMessage("此比例较低，已为您选择当前最高比例");
                }else if (item.getStatus() == 1){
                    DialogHelper.showMessage(item.getDec());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than throwing.
        return mList ==null ? 0 : mList.size();
    }



    /***
     * ViewHolder
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holding the binding lets onBindViewHolder reach each view without a lookup.
         */
        public RedWithItemBinding binding;
        public ViewHolder( View itemView,RedWithItemBinding binding){
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * 判断坐标是否在view范围内
     */
    private static boolean isPointInsideView(float x, float y, View view) {
        // x and y are relative to the view's own top-left corner, and both edges count as inside:
        // x equal to the width passes, while -0.1 fails.
        return (x >= 0 && y >= 0 && x <= view.getWidth() && y <= view.getHeight());
    }

    /**
     * 判断选中item position
     */
    private int getEndStatus(){
        // Returns -1 for a null list and 0 when no item has status 2, which cannot be told apart
        // from the first item being selected. If several items match, the last one wins: statuses
        // [1,2,0,2] give 3.
        if (null == mList)return -1;
        int index = 0;

        for (int i = 0;i < mList.size();i++){
            if (mList.get(i).getStatus() == 2){
                index = i;
            }
        }
        return index;
    }
}
