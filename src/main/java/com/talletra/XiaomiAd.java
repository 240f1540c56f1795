/*
 * Schedules in-game ads through CrackAdMgr. StartLoop runs a background thread that posts a banner
 * about every 37 seconds and a large native ad about every 44 seconds to the UI thread.
 * GameToJavaMsg maps game event strings to ad types. Large native and scene ads go through
 * AvoidPlayAdFrequent, which uses one static timestamp to drop any request made within 30 seconds
 * of the last one it let through. The counters and flags it uses persist across calls.
 */
package com.talletra;

import com.crackInterface.AdType;
import com.crackInterface.CrackAdMgr;
import com.unity3d.player.UnityPlayer;

/**
 * 小米
 */
public class XiaomiAd extends ChannelAd {
    /**
     * Epoch milliseconds of the last scene ad, written by AvoidPlayAdFrequent when it lets one through.
     */
    public static long preShowSceneAdTime;

    /**
     * 控制广告播放频次：距上一次场景广告播放不足30s时不播放。
     */
    public static void AvoidPlayAdFrequent(final String adType, final String fromWhere) {
        // The timestamp starts at 0, so the first request always passes; a call 29,999 ms after
        // the last allowed ad is dropped, and one at 30,000 ms plays.
        if (System.currentTimeMillis() - preShowSceneAdTime < 30 * 1000) {
            return;
        }
        // Updated only when a request is allowed, so dropped calls do not push the 30 s window
        // forward.
        preShowSceneAdTime = System.currentTimeMillis();
        CrackAdMgr.PlayAD(adType, fromWhere);
    }

    @Override
    public void StartLoop() {
        // A live thread means the loop is already running; returning here keeps a second call from
        // starting a parallel loop that would double the ad rate.
        if (loopThread != null && loopThread.isAlive()) {
            return;
        }
        loopThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // x秒后再开始循环
                    int sleepSecond = 2;
                    // Initial delay before the first tick; with the 1 s tick, the first banner
                    // comes about 39 s after start.
                    Thread.sleep(1000 * sleepSecond);
                    while (true) {
                        // 1秒后开始循环
                        Thread.sleep(1000);

                        // 每37秒播放一次Banner广告，播放后本轮跳过大图计时
                        if (canLoopBanner) {
                            // Counts one-second ticks; on reaching 37 the counter resets and the
                            // continue skips the large-ad counter for that tick, so both ads never
                            // fire in the same second.
                            countBannerTime++;
                            if (countBannerTime >= 37) {
                                countBannerTime = 0;
                                // PlayAD is posted to the UI thread because this loop runs on a
                                // background thread.
                                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CrackAdMgr.PlayAD(AdType.NativeAD_S.toString(), "LoopBanner");
                                    }
                                });
                                continue;
                            }
                        }
                        // 每X秒播放一次大图（原生插屏）
                        if(canLoopL) {
                            loopNativeLTime++;
                            // Fires on the 44th counted tick (>43), then resets; unlike the
                            // banner, it goes through AvoidPlayAdFrequent and is dropped if a
                            // scene ad was allowed in the last 30 s.
                            if (loopNativeLTime > 43) {
                                loopNativeLTime = 0;
                                UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AvoidPlayAdFrequent(AdType.NativeAD_L.toString(), "LoopL");
                                    }
                                });
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the otherwise endless loop here; isAlive then turns false,
                    // so a later StartLoop starts a fresh thread.
                    e.printStackTrace();
                }
            }
        });
        loopThread.start();
    }

    @Override
    public void GameToJavaMsg(String msg) {
        CrackAdMgr.Log("XiaomiAd", "GameToJavaMsg", msg);
        int methodType = -1;
        // Switching on a null String throws NullPointerException; an unknown string leaves
        // methodType at -1 and falls to default, so only the log line runs.
        switch (msg) {
            case "RewardVideo":
                methodType = 1;
                break;
            case "Unlock_Construction":
                methodType = 2;
                break;
            case "AddResource_ItemSaveData_Add":
                methodType = 3;
                break;
            case "onAdShowFail_SceneVideoAD":
                methodType = 0;
                break;
        }
        switch (methodType) {
            case 1: {
                AvoidPlayAdFrequent(AdType.NativeStartAD.toString(), msg);
                break;
            }
            // 结算解锁城建
            case 2: {
                //每2次播放一次
                unlockConstructionCount++;
                // At count 1 the call returns with no ad; at 2 it resets to 0 and plays, so every
                // second unlock event shows an ad.
                if (unlockConstructionCount < 2) {
                    return;
                }
                if (unlockConstructionCount >= 2) {
                    unlockConstructionCount = 0;
                }
                if(showSceneVideo) {
                    AvoidPlayAdFrequent(AdType.SceneVideoAD.toString(), msg);
                }else {
                    AvoidPlayAdFrequent(AdType.NativeStartAD.toString(), msg);
                }
                // The flag flips even when AvoidPlayAdFrequent drops the ad, and case 3 flips the
                // same flag, so both events share one alternation between scene video and native
                // start ads.
                showSceneVideo = !showSceneVideo;
                break;
            }
            // 加资源
            case 3: {
                if(showSceneVideo) {
                    AvoidPlayAdFrequent(AdType.SceneVideoAD.toString(), msg);
                }else{
                    AvoidPlayAdFrequent(AdType.NativeStartAD.toString(), msg);
                }
                showSceneVideo = !showSceneVideo;
                break;
            }
            case 0: {
                //sceneVideoAD 出错
                AvoidPlayAdFrequent(AdType.NativeStartAD.toString(), msg);
                break;
            }
            default: {
                break;
            }
        }
    }
}
