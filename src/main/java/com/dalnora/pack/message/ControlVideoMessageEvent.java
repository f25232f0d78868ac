/*
 * Carries a video-control code (start, pause, end or clock) and an optional String value. Both
 * constructors overwrite the -1 default, and the one-argument constructor leaves value null.
 */
package com.dalnora.pack.message;

import java.io.Serializable;

/**
 * 控制视频播放的消息事件
 */

public class ControlVideoMessageEvent implements Serializable {
    /**
     * 播放一个视频
     */
    public static final int STARTPLAYVIDEO = 0x01;

    /**
     * 暂停播放当前视频
     */
    public static final int PAUSEPLAYERVIDEO = 0x02;

    /**
     * 视频播放完毕
     */
    public static final int VIDEO_END = 0x03;

    /**
     * 定时器
     */
    public static final int CLOCK = 0x04;


    /**
     * 消息码
     */
    public int messageCode = -1;

    public String value;

    public ControlVideoMessageEvent(int messageCode, String value) {
        this.messageCode = messageCode;
        this.value = value;
    }

    public ControlVideoMessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }
}
