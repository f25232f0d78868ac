package com.dalnora.pack.utils;

import com.dalnora.pack.BaseApplication;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * 播放器内核：ijkplayer 不可用，改由系统 MediaPlayer（JZMediaSystem）播放；网络视频经本地缓存代理读取，
 * 这样 VideoPreloader 预先缓存的内容能直接用上。
 */
public class JZIjkMediaPlayer extends JZMediaSystem {

    public JZIjkMediaPlayer(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        try {
            Object url = jzvd.jzDataSource.getCurrentUrl();
            if (url instanceof String && ((String) url).startsWith("http")) {
                jzvd.jzDataSource.urlsMap.put(jzvd.jzDataSource.getCurrentKey(),
                        BaseApplication.getProxy().getProxyUrl((String) url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.prepare();
    }
}
