package com.ym.sdk.router;

/**
 * Stand-in for the SDK router's registration interface (the router is a host, not rebuilt here).
 */
public interface IRegisterRouter {
    Integer getLevel();

    String getName();

    String getSdkClass();

    String getPluginClass();
}
