// Stand-in for the YSDK sign-in SDK's ePlatform: the login platforms.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    Guest
}
