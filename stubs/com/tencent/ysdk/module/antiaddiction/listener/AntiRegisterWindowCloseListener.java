// Stand-in for the YSDK play-time (anti-addiction) SDK's AntiRegisterWindowCloseListener.
package com.tencent.ysdk.module.antiaddiction.listener;

public interface AntiRegisterWindowCloseListener {

    void onWindowClose();
}
