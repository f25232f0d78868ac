// Stand-in for the YSDK sign-in SDK's UserLoginRet: the result of a login (flag 0 = success).
package com.tencent.ysdk.module.user;

public class UserLoginRet {

    public int flag;

    public UserLoginRet(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "UserLoginRet{flag=" + flag + "}";
    }
}
