/*
 * Holds one integer event code in a public mutable field, set at construction.
 */
package com.dalnora.pack.message;

/**
 * 全局消息事件，3 = 关闭应用，4 = 配置请求完毕（RemoteConfig.configLoaded）
 */

public class MessageEvent {

    public int code;

    public MessageEvent(int code) {
        this.code = code;
    }
}
