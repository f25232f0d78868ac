// Stand-in for the YSDK sign-in SDK's WakeupRet (never sent by the stand-in).
package com.tencent.ysdk.module.user;

public class WakeupRet {
}
