// Stand-in for the YSDK sign-in SDK's UserListener: answers of the user service.
package com.tencent.ysdk.module.user;

public interface UserListener {

    void OnLoginNotify(UserLoginRet ret);

    void OnWakeupNotify(WakeupRet ret);

    void OnRelationNotify(UserRelationRet ret);
}
