/*
 * Warms videos by reading the first half megabyte of each URL on one background daemon thread and
 * throwing the bytes away. preload only queues the work, so requests run one at a time in the
 * order they were made, and any failure is dropped silently.
 */
package com.dalnora.pack.utils;

import android.text.TextUtils;

import com.appbox.retrofithttp.RetrofitHttpManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 视频预加载：在后台逐个读取视频开头的一段，让缓存代理先把视频存下来，播放时即可秒开。
 */
public class VideoPreloader {
    /**
     * 512 × 1024 = 524,288 bytes. The limit is checked before each read, so up to one more buffer
     * (8,192 bytes) may arrive.
     */
    private static final int PRELOAD_BYTES = 512 * 1024;
    private static volatile VideoPreloader instance;
    /**
     * Daemon, so queued preloads never hold up process exit.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "video-preload");
        thread.setDaemon(true);
        return thread;
    });

    public static VideoPreloader getInstance() {
        if (instance == null) {
            synchronized (VideoPreloader.class) {
                if (instance == null) {
                    instance = new VideoPreloader();
                }
            }
        }
        return instance;
    }

    public void preload(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        executor.execute(() -> fetch(url));
    }

    private void fetch(String url) {
        HttpURLConnection connection = null;
        try {
            // Proxy URLs are already local; anything else goes to the backend host.
            String host = URI.create(url).getHost();
            // URI.create throws on a malformed URL, which the catch swallows; a URL with no host
            // is resolved like a remote one.
            if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
                url = RetrofitHttpManager.resolve(url);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int total = 0;
                int n;
                while (total < PRELOAD_BYTES && (n = in.read(buffer)) != -1) {
                    total += n;
                }
            }
        } catch (Exception ignored) {
            // A failed preload only means the video is fetched when it plays.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
