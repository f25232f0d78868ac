// Stand-in for the YSDK play-time (anti-addiction) SDK's AntiAddictRet: a limit notice (ret 0 = act on it).
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {

    public int ret;
    public int type;
    public int modal;
    public String url;

    @Override
    public String toString() {
        return "AntiAddictRet{ret=" + ret + ", type=" + type + ", modal=" + modal + ", url=" + url + "}";
    }
}
