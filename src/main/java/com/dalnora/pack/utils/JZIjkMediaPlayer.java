package com.dalnora.pack.utils;

import com.appbox.retrofithttp.RetrofitHttpManager;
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
            // A URL already rewritten (a retry of the same source) is played as it is.
            if (url instanceof String && ((String) url).startsWith("http")
                    && !((String) url).startsWith("http://127.0.0.1")) {
                String played = BaseApplication.getProxy().getProxyUrl((String) url);
                // With the proxy switched off the video is read from the backend host directly.
                if (!played.startsWith("http://127.0.0.1")) {
                    played = RetrofitHttpManager.resolve(played);
                }
                jzvd.jzDataSource.urlsMap.put(jzvd.jzDataSource.getCurrentKey(), played);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.prepare();
    }
}
