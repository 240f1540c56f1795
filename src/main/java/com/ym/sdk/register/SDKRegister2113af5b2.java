/*
 * Registers the XMSDK entry with the SDK router: level 50, its SDK class name, and a plugin map
 * binding IUser to its user class.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister2113af5b2 implements IRegisterRouter {

    @Override
    public Integer getLevel() {
        return 50;
    }

    @Override
    public String getName() {
        return "XMSDK";
    }

    @Override
    public String getSdkClass() {
        return "com.ym.sdk.xmpay.XMSDK";
    }

    @Override
    public String getPluginClass() {
        // A JSON object keyed by base interface name, with the implementing class name as the
        // value.
        return "{\"com.ym.sdk.base.IUser\":\"com.ym.sdk.xmpay.XMSDKUser\"}";
    }
}
