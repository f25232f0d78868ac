// Stand-in for the appbox base library's ImageLoaderUtils: loads an image over HTTP into an ImageView.
package com.appbox.baseutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.appbox.retrofithttp.RetrofitHttpManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoaderUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void load(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadHead(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadAvatar(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadImage(ImageView view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        EXECUTOR.execute(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(RetrofitHttpManager.resolve(url)).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                if (conn.getResponseCode() != 200) {
                    return;
                }
                Bitmap bitmap;
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap != null) {
                    MAIN.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                LogUtils.e("ImageLoaderUtils", "load failed: " + url + " " + e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        });
    }
}
