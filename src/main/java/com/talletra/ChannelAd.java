/*
 * Base for per-channel ad drivers: StartLoop runs the background loop kept in loopThread,
 * GameToJavaMsg reacts to game messages, and subclasses share the flags and counters below.
 */
package com.talletra;

/**
 * 渠道广告：每个渠道一个子类，决定何时请求哪种广告。
 */
public abstract class ChannelAd {
    public Thread loopThread;
    public boolean canLoopBanner = true;
    public boolean canLoopL = true;
    public boolean showSceneVideo;
    public int countBannerTime;
    public int loopNativeLTime;
    public int unlockConstructionCount;

    public abstract void StartLoop();

    public abstract void GameToJavaMsg(String msg);
}
