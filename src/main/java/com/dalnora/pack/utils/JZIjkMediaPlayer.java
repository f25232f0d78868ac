package com.dalnora.pack.utils;

import android.media.MediaPlayer;
import android.os.HandlerThread;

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

    /**
     * A switch of video (a new source, the dialogs' pause or resume) can release this player while the
     * media thread is still creating it. The library then keeps the saved surface, so no later video
     * prepares, and the player it goes on to make calls back into the next one: release that one too.
     */
    @Override
    public void release() {
        if (mediaPlayer == null && mMediaHandler != null) {
            SAVED_SURFACE = null;
            HandlerThread thread = mMediaHandlerThread;
            mMediaHandler.post(() -> {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                thread.quit();
            });
            mMediaHandler = null;
        }
        super.release();
    }

    /**
     * A prepared callback already on its way to the screen when the player was released (a dialog
     * pausing the video just then) would mark the video prepared with no player, or start the next one's.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        handler.post(() -> {
            if (mediaPlayer == mp) {
                jzvd.onPrepared();
            }
        });
    }
}
