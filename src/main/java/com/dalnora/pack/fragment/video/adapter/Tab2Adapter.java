/*
 * Lists the study weeks, one row per Data2Entry, each showing a week title and whether all of its
 * entries are studied. Tapping a row opens ReviewTab2Activity with that week's id as the "type"
 * extra, which is how that screen picks its entries.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.ReviewTab2Activity;
import com.dalnora.pack.fragment.video.entity.Data2Entry;
import com.dalnora.pack.utils.ChineseNumberUtils;

import java.util.List;

public class Tab2Adapter extends RecyclerView.Adapter<Tab2Adapter.ViewHolder> {
    private Context             context;
    private List<Data2Entry> datas;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_status;
        public TextView tv_progress;
        public ViewHolder(View view) {
            super(view);
            tv_title =   view.findViewById(R.id.tv_title);
            tv_status = view.findViewById(R.id.tv_status);
            tv_progress = view.findViewById(R.id.tv_progress);
        }
    }

    public Tab2Adapter(Context context,List<Data2Entry> datas){
        this.context=context;
        this.datas=datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_review,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position){
        Data2Entry data =datas.get(position);
        // The week number comes from the row position plus one, not from the entry's id, so the
        // two match only if the list is ordered by id.
        holder.tv_title.setText("第"+ ChineseNumberUtils.toChinese(position+1)+"周学习计划");
        int num = 0;
        // Counts only entries whose study flag is exactly 1. ReviewTab2Activity treats any
        // non-zero flag as studied.
        for (Data2Entry.DetailEntry detail : data.getDetails()){
            if (detail.getIsStudy() ==1){
                num ++;
            }
        }
        // A week with no entries counts as complete, since 0 equals 0.
        if (num == data.getDetails().size() ){
            holder.tv_status.setText("已完成");
        } else {
            holder.tv_status.setText("未完成");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReviewTab2Activity.class);
                // The id passed here is matched against Data2Entry ids by
                // ReviewTab2Activity.loadData to choose which week to show.
                intent.putExtra("type",data.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return datas==null ? 0 : datas.size();
    }
}
