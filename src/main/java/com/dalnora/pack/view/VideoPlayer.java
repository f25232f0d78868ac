/*
 * Extends the JzvdStd player with its own layout and adjusts the controls: the start button gets
 * no click listener and stays hidden, the bottom progress bar is set visible whenever control
 * visibility is applied, and the poster is shown until progress passes 3. State changes are
 * reported to VideoStatsManager, and finish and progress notices go to the VideoCompleteListener.
 * VIDEO_END is posted on EventBus when auto-complete is reached or when buffering starts with
 * remainingTime below 300. The non-wifi toast shows at most once per process through the static
 * wifiTipShown flag.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.appbox.baseutils.AppContext;
import com.appbox.baseutils.LogUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.R;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.utils.VideoStatsManager;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayer extends JzvdStd {

    /**
     * Found in init; shown when startVideo is called while already playing, and hidden in the
     * normal state and when playing starts.
     */
    public LinearLayout startLayout;

    // 距播放结束的剩余时长
    public long remainingTime = 0;
    private VideoCompleteListener completeListener;
    /**
     * Static, so shared by every instance, and never reset in this class.
     */
    public static boolean wifiTipShown = false;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (completeListener != null) {
            completeListener.onVideoFinished();
        }
    }

    public void setOnVideoComplete(VideoCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // A static setting, so it applies to all Jzvd players, not just this one.
        JzvdStd.setVideoImageDisplayType(VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
        try {
            startLayout = findViewById(R.id.start_layout);
            // Clearing the listener leaves the start button with no tap action. A lookup failure
            // is logged and init continues.
            startButton.setOnClickListener(null);
        } catch (Exception e) {
            LogUtils.d("JZVD", "init error:" + e.getMessage());
        }
    }

    @Override
    public void startVideo() {
        try {
            // syncStartLayout runs inside the log call for its visibility side effect, before
            // super.startVideo. Exceptions from either call are logged and not rethrown.
            LogUtils.d("jdoe", "startVideo isPlay() " + syncStartLayout());
            super.startVideo();
        } catch (Exception e) {
            LogUtils.e("JZVD", "startVideo error:" + e.getMessage());
        }
    }


    /**
     * Playing shows the start layout and returns true; normal hides it; other states leave it
     * unchanged and return false.
     */
    private boolean syncStartLayout() {
        LogUtils.d("jdoe", "currentState:" + state);
        if (state == STATE_PLAYING) {
            startLayout.setVisibility(VISIBLE);
            return true;
        } else if (state == STATE_NORMAL) {
            startLayout.setVisibility(GONE);
        }
        return false;
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (completeListener != null) {
            completeListener.onVideoFinished();
        }
        LogUtils.e("JZVD", "SmallVideoPlayer Error:" + what + " extra:" + extra);
    }

    @Override
    public void showWifiDialog() {
        try {
            // Shows a toast instead of the library's dialog, only off wifi and only while the
            // library's WIFI_TIP_DIALOG_SHOWED flag is false.
            if (!JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                if (wifiTipShown) {
                    return;
                }
                wifiTipShown = true;
                Toast toast = new Toast(BaseApplication.getContext());
                View layout = LayoutInflater.from(AppContext.getInstance().getTopActivity()).inflate(R.layout.video_net_tips, null);
                TextView tip = layout.findViewById(R.id.tv_desc);
                tip.setText("当前非wifi环境，请注意流量消耗");
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            LogUtils.d("JZVD", "showWifiDialog error:" + e.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_play_video_layout;
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn,
                                        int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        // The base class applies every visibility first; then four views are overridden, with the
        // poster still taking the posterImg argument.
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro,
                posterImg, bottomPro, retryLayout);
        bottomProgressBar.setVisibility(VISIBLE);
        loadingProgressBar.setVisibility(GONE);
        startButton.setVisibility(INVISIBLE);
        posterImageView.setVisibility(posterImg);
    }

    @Override
    public void changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying();
        // The poster is forced visible here and in changeUrl; onProgress hides it once progress
        // exceeds 3.
        posterImageView.setVisibility(VISIBLE);
    }

    @Override
    public void changeUrl(JZDataSource url, long seekToInAdvance) {
        super.changeUrl(url, seekToInAdvance);
        posterImageView.setVisibility(VISIBLE);
    }


    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (progress > 3) {
            if (posterImageView.getVisibility() == VISIBLE) {
                posterImageView.setVisibility(GONE);
            }

        }

        if (((progress > 3 && position > 3) || progress > 2) && completeListener != null) {
            completeListener.onVideoProgress();
        }
        // For example, duration 15000 and position 14800 give 200, which lies under the 300
        // threshold in onInfo.
        remainingTime = duration - position;
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (extra == 1) {
                // remainingTime is 0 from preparing or playing until the first progress update, so
                // buffering at the start of a video is not taken as its end.
                if (remainingTime != 0 && remainingTime < 300) {
                    // 临近结束时开始缓冲，按播放完成处理
                    EventBus.getDefault().post(new ControlVideoMessageEvent(ControlVideoMessageEvent.VIDEO_END));
                    return;
                }
            }
        }
    }


    @Override
    public void updateStartImage() {
        if (state == STATE_PLAYING) {
            startButton.setVisibility(GONE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(GONE);
            replayTextView.setVisibility(GONE);
            // Auto-complete posts the same event as buffering near the end.
            EventBus.getDefault().post(new ControlVideoMessageEvent(ControlVideoMessageEvent.VIDEO_END));
        } else {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(GONE);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Cleared so a value left from the previous position cannot trigger the near-end check
        // before new progress arrives.
        remainingTime = 0;
        VideoStatsManager.getInstance().onStart();
        if (startLayout != null && startLayout.getVisibility() == View.VISIBLE) {
            startLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStateError() {
        super.onStateError();
        VideoStatsManager.getInstance().onError();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        VideoStatsManager.getInstance().onPause();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        remainingTime = 0;
        VideoStatsManager.getInstance().onStart();
    }


    /**
     * onVideoFinished fires on auto-complete and on error; onVideoProgress fires on each progress
     * update from 3 on.
     */
    public interface VideoCompleteListener {
        void onVideoFinished();

        void onVideoProgress();

    }
}
