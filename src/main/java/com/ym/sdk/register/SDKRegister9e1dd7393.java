/*
 * Registers XiaoMiSDK with the router, naming its SDK class and binding both IApp and IUser to its
 * implementation classes.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister9e1dd7393 implements IRegisterRouter {

    @Override
    public Integer getLevel() {
        // Level 1, the lowest level among these register classes; the others return 50 or
        // Integer.MAX_VALUE.
        return 1;
    }

    @Override
    public String getName() {
        return "XiaoMiSDK";
    }

    @Override
    public String getSdkClass() {
        return "com.ym.sdk.xiaomi.XiaoMiSDK";
    }

    @Override
    public String getPluginClass() {
        return "{\"com.ym.sdk.base.IApp\":\"com.ym.sdk.xiaomi.XiaoMiSDKApp\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.xiaomi.XiaoMiSDKUser\"}";
    }
}
