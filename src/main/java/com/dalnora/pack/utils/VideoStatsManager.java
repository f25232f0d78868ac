/*
 * Keeps process-wide play, pause and error counts plus accumulated play time in a synchronized
 * singleton. onStart opens a timed period, and onPause or onError closes it and reports every
 * total. The totals are never reset, so each report is cumulative.
 */
package com.dalnora.pack.utils;

import android.os.SystemClock;

import com.dalnora.pack.analytics.EventReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频播放统计：累计播放次数、暂停次数、出错次数和播放时长，在暂停或出错时上报。
 */
public class VideoStatsManager {
    private static volatile VideoStatsManager instance;
    private int playCount = 0;
    private int pauseCount = 0;
    private int errorCount = 0;
    /**
     * Milliseconds summed from closed periods; reported as whole seconds, truncated, so 2,500 ms
     * reports 2.
     */
    private long playTime = 0;
    // Start of the running play period; 0 while nothing plays.
    private long startTime = 0;

    public static VideoStatsManager getInstance() {
        if (instance == null) {
            synchronized (VideoStatsManager.class) {
                if (instance == null) {
                    instance = new VideoStatsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Called when a video prepares and again when it plays; only the first call of a period counts
     * as a play.
     */
    public synchronized void onStart() {
        if (startTime == 0) {
            playCount++;
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void onPause() {
        // Counted and reported even when no period is running, for example a pause before any
        // start.
        pauseCount++;
        stopClock();
        report("u_video_pause");
    }

    public synchronized void onError() {
        errorCount++;
        stopClock();
        report("u_video_error");
    }

    /**
     * Adds the running period, if any, and marks nothing as playing, so a second pause in a row
     * adds no time.
     */
    private void stopClock() {
        if (startTime != 0) {
            playTime += SystemClock.elapsedRealtime() - startTime;
            startTime = 0;
        }
    }

    private void report(String event) {
        Map<String, Object> map = new HashMap<>();
        map.put("play_count", playCount);
        map.put("pause_count", pauseCount);
        map.put("error_count", errorCount);
        map.put("play_time", playTime / 1000);
        EventReporter.report(event, map);
    }
}
