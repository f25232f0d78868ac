/*
 * Lists weekly plan entries in a RecyclerView backed by the datas list, which onResume refills
 * from the cached JSON each time the fragment comes back to the foreground.
 */
package com.dalnora.pack.fragment.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.retrofithttp.GsonUtils;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.databinding.FragmentAssistantBinding;
import com.dalnora.pack.fragment.video.adapter.Tab2Adapter;
import com.dalnora.pack.fragment.video.entity.Data2Entry;
import com.dalnora.pack.utils.DataCacheUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核模式的首页：每周学习计划列表，点一行打开那一周
 */
public class AssistantFragment extends BaseFragment {

    private FragmentAssistantBinding binding;
    private final List<Data2Entry> datas = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssistantBinding.inflate(inflater, container, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // datas is final and handed to Tab2Adapter once; onResume clears and refills this same
        // list and then calls notifyDataSetChanged rather than replacing it.
        binding.recycler.setAdapter(new Tab2Adapter(getActivity(), datas));
        return binding.getRoot();
    }

    /**
     * 每次回到列表重新读缓存，学习后的完成状态随之刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        datas.clear();
        // The TypeToken carries the generic element type, which a plain class literal cannot, so
        // Gson builds Data2Entry objects instead of untyped maps.
        datas.addAll(GsonUtils.getGson().fromJson(DataCacheUtils.getCache(), new TypeToken<ArrayList<Data2Entry>>() {
        }.getType()));
        binding.recycler.getAdapter().notifyDataSetChanged();
    }
}
