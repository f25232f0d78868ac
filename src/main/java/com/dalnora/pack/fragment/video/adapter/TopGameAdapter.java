/*
 * Draws a fixed strip of six level badges against the current level held in
 * RemoteConfig.cacheLevel. Levels below the current one show as finished, the current one shows as
 * in progress, and later ones show as gray with their number. The two strings given to the
 * constructor build an extra label that appears only on the last badge. Two animations are loaded
 * once in the constructor and reused on every bound view.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoaderUtils;
import com.dalnora.pack.R;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.TopGameItemBinding;
import com.appbox.baseutils.DensityUtils;

public class TopGameAdapter extends RecyclerView.Adapter<TopGameAdapter.ViewHolder> {

    private Context mContext;
    private TopGameItemClickListener onItemClickListener;
    private String gameOne, gameTwo;
    private Animation translateAnimation, translateAnimation2;


    public TopGameAdapter(Context context, String game_one_withdrawal, String game_two_withdrawal) {
        this.mContext = context;
        this.gameOne = game_one_withdrawal;
        this.gameTwo = game_two_withdrawal;
        // Both animations keep their end state after finishing, and each single instance is shared
        // by every holder that starts it.
        translateAnimation = AnimationUtils.loadAnimation(context, R.anim.poo_animation);
        translateAnimation.setFillAfter(true);
        translateAnimation2 = AnimationUtils.loadAnimation(context, R.anim.left_right_animation);
        translateAnimation2.setFillAfter(true);
    }


    public void setOnItemClickListener(TopGameItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        TopGameItemBinding binding = TopGameItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The left margin is reset to 0 on every bind, because a recycled holder may still carry
        // the -2dp shift applied further down.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.binding.lay.getLayoutParams();
        layoutParams.leftMargin = 0;

        // For each row, position + 1 is its level. With cacheLevel 3, levels 1 and 2 are finished,
        // level 3 is current, and levels 4 to 6 are pending.
        int gameProgress = RemoteConfig.cacheLevel;
        // Every optional view is first set to its default hidden state, so a recycled holder shows
        // only what the branches below turn back on.
        holder.binding.ivIng.setVisibility(View.INVISIBLE);
        ImageLoaderUtils.loadImage(holder.binding.ivAvatar,getHeadUrl(position));
        holder.binding.tvCurrent.setVisibility(View.GONE);
        holder.binding.tvEnd.setVisibility(View.GONE);
        holder.binding.tvAllWith.setVisibility(View.INVISIBLE);
        holder.binding.tvAllWith.clearAnimation();
        // The animated tvAllWith tag appears only on badges 1, 2 and 6, and only while that level
        // is current or pending.
        if (gameProgress <= position + 1) {
            if (position == 0 || position == 1 || position == 5) {
                holder.binding.tvAllWith.setVisibility(View.VISIBLE);
                holder.binding.tvAllWith.startAnimation(translateAnimation);
            }
        }


        //绘制进度
        if (gameProgress <= position + 1) {
            if (position + 1 == gameProgress) {
                holder.binding.tvGameLevel.setText("");
                holder.binding.ivIng.setVisibility(View.VISIBLE);
                holder.binding.ivType.setImageResource(0);
                holder.binding.tvCurrent.setVisibility(View.VISIBLE);
                holder.binding.tvCurrent.setText((position + 1)+"关");
            } else {
                holder.binding.tvGameLevel.setText((position + 1)+"关");
                holder.binding.ivType.setImageResource(R.drawable.top_game_gray_icon);
            }
        } else {
            // The finished branch hides tvAllWith again and shows the end marker only on the first
            // two badges.
            holder.binding.ivType.setImageResource(R.drawable.top_game_finish_icon);
            holder.binding.tvGameLevel.setText("");
            holder.binding.tvAllWith.setVisibility(View.INVISIBLE);
            holder.binding.tvAllWith.clearAnimation();
            if (position == 0 || position == 1) {
                holder.binding.tvEnd.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvEnd.setVisibility(View.GONE);
            }
        }
        // With cacheLevel 3, getIngPos returns 1, so the animated pointer sits on badge 2, just
        // before the current level.
        if(position==getIngPos()){
            holder.binding.ivTo.startAnimation(translateAnimation2);
            holder.binding.ivTo.setVisibility(View.VISIBLE);
        }else{
            holder.binding.ivTo.clearAnimation();
            holder.binding.ivTo.setVisibility(View.GONE);
        }

        holder.binding.tvGameGone.setText(getAppend(gameOne, gameTwo));
        // The extra label row shows only on the sixth badge and only when getAppend produced text.
        // Text longer than seven characters pulls the layout 2dp left.
        if (position == 5&&(!holder.binding.tvGameGone.getText().toString().equals(""))) {
            holder.binding.rlGameGone.setVisibility(View.VISIBLE);
            holder.binding.view2.setVisibility(View.VISIBLE);
            if(holder.binding.tvGameGone.getText().toString().length()>7){
                layoutParams.leftMargin = DensityUtils.dp2px(mContext, -2.0F);
            }
        } else {
            holder.binding.rlGameGone.setVisibility(View.GONE);
            holder.binding.view2.setVisibility(View.GONE);
        }

        // Applied last so the margin reset and any shift above take effect together.
        holder.binding.lay.setLayoutParams(layoutParams);
    }


    /**
     * Builds a label from the two constructor strings, skipping any that is empty. With "2" and ""
     * only the first part is added. Both strings must be non-null, since equals is called on them.
     */
    private String getAppend(String first, String second) {
        StringBuilder text = new StringBuilder("");
        if (!first.equals("")) {
            text.append("第");
            text.append(first);
            text.append("轮");
        }
        if (!second.equals("")) {
            text.append("第");
            text.append(second);
            text.append("场");
        }
        return text.toString();
    }

    /**
     * Returns cacheLevel minus 2 when cacheLevel is 1 to 6, and -1 otherwise. For example,
     * cacheLevel 1 gives -1, so no badge shows the pointer, and 7 or 0 also gives -1.
     */
    private int getIngPos(){
        int gameProgress = RemoteConfig.cacheLevel;
        for (int i=0;i<6;i++) {
            if (gameProgress <= i + 1) {
                if (i + 1 == gameProgress) {
                    return i - 1;
                }
            }
        }
        return -1;
    }

    /**
     * Uses the remote head URL list when it has an entry at pos. Otherwise it builds a fixed URL
     * ending in pos + 1, so badge index 0 gets image 1.
     */
    private String getHeadUrl(int pos){
        if (RemoteConfig.getFontHeadUrlList()!=null&&RemoteConfig.getFontHeadUrlList().size()>pos){
            return  RemoteConfig.getFontHeadUrlList().get(pos);
        }
        return "http://assets.example/content/player_url/ring_head/"+(pos+1)+".png";
    }

    @Override
    public int getItemCount() {
        // The strip always has six badges, matching the six-step loop in getIngPos.
        return 6;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public  TopGameItemBinding binding;

        public ViewHolder(View itemView, TopGameItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface TopGameItemClickListener {
    }
}
