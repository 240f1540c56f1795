/*
 * Registers the Allot SDK with the router, binding IPay and IUser to its implementation classes.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegisteraaedf2330 implements IRegisterRouter {

    @Override
    public Integer getLevel() {
        // Integer.MAX_VALUE, the highest level any of these register classes returns.
        return Integer.MAX_VALUE;
    }

    @Override
    public String getName() {
        return "Allot";
    }

    @Override
    public String getSdkClass() {
        return "com.ym.sdk.allot.AllotSDK";
    }

    @Override
    public String getPluginClass() {
        return "{\"com.ym.sdk.base.IPay\":\"com.ym.sdk.allot.AllotPay\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.allot.AllotUser\"}";
    }
}
