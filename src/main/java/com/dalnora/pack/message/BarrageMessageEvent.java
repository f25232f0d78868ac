package com.dalnora.pack.message;

/**
 * 弹幕消息事件
 */

public class BarrageMessageEvent {

    /**
     * 消息码，1 = 提现弹幕
     */
    public int code;

    public double amount;

    public String text;

    public BarrageMessageEvent(int code, double amount, String text) {
        this.code = code;
        this.amount = amount;
        this.text = text;
    }
}
