/*
 * Carries one barrage message in public mutable fields; BarrageView.addMessage reads only amount
 * and text.
 */
package com.dalnora.pack.message;

/**
 * 弹幕消息：code 1 表示一条提现消息，amount 为金额，text 为提现的地方。
 */
public class BarrageMessageEvent {
    public int code;
    public double amount;
    public String text;

    public BarrageMessageEvent(int code, double amount, String text) {
        this.code = code;
        this.amount = amount;
        this.text = text;
    }
}
