package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dalnora.pack.message.ControlVideoMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 弹窗基类
 */
public class BaseDialog extends Dialog {

    /**
     * 弹窗显示时是否暂停背后的视频
     */
    private final boolean pauseVideo;

    /**
     * @param pauseVideo true: the video behind pauses while this dialog shows and plays on again
     *                   when it is dismissed
     */
    public BaseDialog(Context context, int themeResId, boolean pauseVideo) {
        super(context, themeResId);
        this.pauseVideo = pauseVideo;
    }

    // show() and dismiss() are overridden rather than listeners set, so the listeners callers set
    // keep working.
    @Override
    public void show() {
        boolean showing = isShowing();
        super.show();
        if (pauseVideo && !showing) {
            EventBus.getDefault().post(new ControlVideoMessageEvent(ControlVideoMessageEvent.PAUSEPLAYERVIDEO));
        }
    }

    @Override
    public void dismiss() {
        boolean showing = isShowing();
        super.dismiss();
        if (pauseVideo && showing) {
            EventBus.getDefault().post(new ControlVideoMessageEvent(ControlVideoMessageEvent.STARTPLAYVIDEO));
        }
    }
}
