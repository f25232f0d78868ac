/*
 * Shows one week's study entries one at a time and lets the user step through them. onCreate reads
 * the week id from the launching intent. loadData then parses the cached week list, picks the
 * matching week's entries and starts at the first unstudied one. getShowData fills the views for
 * show_num, and the click handlers move show_num and call it again. While entries remain
 * unstudied, only the study button advances. Once every entry is studied, the study buttons hide
 * and the arrows browse in a loop. The parsed list is written back to the cache on pause and on
 * destroy.
 */
package com.dalnora.pack.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appbox.baseutils.AppContext2;
import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.ToastUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.dalnora.pack.R;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.fragment.video.entity.Data2Entry;
import com.dalnora.pack.utils.ChineseNumberUtils;
import com.dalnora.pack.utils.DataCacheUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReviewTab2Activity extends AppBaseActivity {
    /**
     * Week id to show, compared with each Data2Entry id and also parsed as an int for the top
     * title. onCreate replaces this default with the "type" extra, which is null if the intent
     * lacks it.
     */
    private String   typeId      = "1";
    private ImageView img_left;
    private ImageView img_right;
    private TextView  tv_title;
    private TextView  tv_creator;
    private TextView  tv_detail;
    private TextView  tv_tans;
    private TextView  tv_progress;
    private TextView tv_title_top;
    private View lay_btn;
    private ImageButton btn_like;


    private List<Data2Entry.DetailEntry> showDatas;
    private List<Data2Entry>  datas;

    /**
     * Index into showDatas of the entry on screen. loadData first uses it to count the leading
     * studied entries, so it starts at the first unstudied one.
     */
    private int show_num=0;
    private Data2Entry.DetailEntry show_entry;
    private boolean isLike = false;
    /**
     * Browse mode. When true, the arrows move freely and wrap, and the study buttons stay hidden.
     */
    private boolean is_all_study = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_tab2_activity);
        typeId = getIntent().getStringExtra("type");
        LogUtils.d("ReviewTab2Activity",typeId);
        // Both lists are created before initView and loadData, so no click handler or loop ever
        // sees a null list.
        showDatas = new ArrayList<>();
        datas=new ArrayList<>();
        initView();
        loadData();
    }

    @Override
    protected String getPageId() {
        return "p_reviewer";
    }

    private void initView() {
        View back_view = findViewById(R.id.btn_personal_settings_back);
        back_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title_top = findViewById(R.id.tv_title_top);
        tv_progress = findViewById(R.id.tv_progress);
        img_left =  findViewById(R.id.img_left);
        img_right = findViewById(R.id.img_right);
        tv_title=  findViewById(R.id.tv_title);
        tv_creator= findViewById(R.id.tv_creator);
        tv_detail= findViewById(R.id.tv_detail);
        tv_tans= findViewById(R.id.tv_tans);
        lay_btn = findViewById(R.id.lay_btn);

        View notStudyView =findViewById(R.id.lay_not_study);
        notStudyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(AppContext2.getContext(),"再接再厉哟",Toast.LENGTH_SHORT);
            }
        });


       View studyView= findViewById(R.id.lay_study );
       studyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the current entry as studied and moves on. Once show_num passes the last
                // entry, getShowData shows the finished toast, hides the study buttons and lets the
                // arrows browse.
                show_entry.setIsStudy(1);
                show_num ++;
                getShowData();

            }
        });


        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows only act once every entry is studied. Left wraps from the first entry
                // to the last, so with 5 entries, index 0 becomes 4.
                if (is_all_study){
                    show_num --;
                   if (show_num < 0){
                        show_num = showDatas.size() -1;
                   }
                    getShowData();
                } else {
                    ToastUtils.showToast(AppContext2.getContext(), "还没有学习完哦~", Toast.LENGTH_SHORT);
                }
            }
        });
        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_all_study){
                    // No bounds check is needed here because getShowData wraps in browse mode:
                    // with 5 entries, index 4 becomes 5 and then resets to 0.
                    show_num ++;
                    getShowData();
                } else {
                    ToastUtils.showToast(AppContext2.getContext(), "还没有学习完哦~", Toast.LENGTH_SHORT);
                }
            }
        });
    }





    private void loadData() {

        try {
            showDatas.clear();
            String json=DataCacheUtils.getCache();
            java.lang.reflect.Type listType = new TypeToken<ArrayList<Data2Entry>>() {
            }.getType();
            // Gson returns null for empty JSON, and the loop below then throws. The catch at the
            // end of this method absorbs that.
            datas = GsonUtils.getGson().fromJson(json,listType);

            // The loop does not break, so if several entries share the id, the last one wins. If
            // none matches, showDatas stays the empty list cleared above.
            for (Data2Entry data2Entry : datas) {
                if (Objects.equals(data2Entry.getId(), typeId)) {
                    showDatas = data2Entry.getDetails();
                }
            }
            // count the leading entries that are already studied
            for (Data2Entry.DetailEntry showDatum : showDatas) {
                if ( showDatum.getIsStudy() != 0){
                    show_num ++;
                } else {
                    break;
                }
            }
            // An empty showDatas also lands here, since 0 >= 0. getShowData then shows only the
            // finished toast.
            if (show_num >= showDatas.size()){
                is_all_study = true;
            }
            getShowData();
        }catch (Exception e){
            LogUtils.d("TAB2",e.getMessage());
        }
    }



    /**
     * Renders the entry at show_num and updates the study button row to match the mode. In browse
     * mode it first wraps an index past the end back to 0.
     */
    private void getShowData() {
        if (is_all_study){
            lay_btn.setVisibility(View.INVISIBLE);
            if (show_num >= showDatas.size()){
                show_num = 0;
            }
        } else {
            lay_btn.setVisibility(View.VISIBLE);
        }
        // In study mode this means the last entry was just studied, so the method switches to
        // browse mode and shows no entry. In browse mode it is reached only when the list is
        // empty.
        if (show_num >= showDatas.size()){
            ToastUtils.showToast(AppContext2.getContext(), "这周内容都学习完了哦~", Toast.LENGTH_SHORT);
            is_all_study = true;
            lay_btn.setVisibility(View.INVISIBLE);
            return;
        }
        show_entry = showDatas.get(show_num);
        // One-based position over the total, so index 2 of 10 entries shows "3/10".
        tv_progress.setText((show_num+1)+"/"+showDatas.size());
        tv_title_top.setText("第"+ ChineseNumberUtils.toChinese(Integer.parseInt(typeId))+"周学习计划");
        tv_title.setText(show_entry.getTitle());
        tv_creator.setText(show_entry.getCreator()+"."+show_entry.getType());
        tv_detail.setText(show_entry.getDetail());
        tv_tans.setText(show_entry.getTrans());
     }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the parsed week list back to the cache. onPause does the same, so study flags set
        // since loading are written even if onDestroy never runs.
        DataCacheUtils.saveCache(new Gson().toJson(datas));

    }

    @Override
    protected void onPause() {
        super.onPause();
        DataCacheUtils.saveCache(new Gson().toJson(datas));
    }
}
