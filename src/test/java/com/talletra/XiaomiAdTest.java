/*
 * Checks XiaomiAd through the requests the logging CrackAdMgr records under its tag: which ad each
 * game message asks for, the 30-second gate on scene ads held in the static preShowSceneAdTime,
 * and that the loop asks for a banner and then a large native ad from a single thread.
 * sendPastGate opens the gate before each message, and stopLoop interrupts any loop left running.
 */
package com.talletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdTest {
    private final XiaomiAd ad = new XiaomiAd();

    @After
    public void stopLoop() {
        if (ad.loopThread != null) {
            ad.loopThread.interrupt();
        }
    }

    /** The ads asked of the ad framework so far, as "type fromWhere". */
    private static List<String> played() {
        List<String> ads = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CrackAdMgr")) {
            // Each entry is logged as "PlayAD type fromWhere", so cutting the seven-character
            // prefix leaves "type fromWhere".
            ads.add(item.msg.substring("PlayAD ".length()));
        }
        return ads;
    }

    private void sendPastGate(String msg) {
        // preShowSceneAdTime is static and shared by every instance, so zero dates the last scene
        // ad far enough back to pass the gate.
        XiaomiAd.preShowSceneAdTime = 0;
        ad.GameToJavaMsg(msg);
    }

    @Test
    public void gameMessagesAskForTheirAds() {
        sendPastGate("RewardVideo");
        sendPastGate("onAdShowFail_SceneVideoAD");
        sendPastGate("Unlock_Construction");
        sendPastGate("Unlock_Construction");
        sendPastGate("AddResource_ItemSaveData_Add");
        sendPastGate("Unlock_Construction");
        sendPastGate("Unlock_Construction");
        sendPastGate("AddResource_ItemSaveData_Add");
        sendPastGate("Unknown");
        // Of each pair of Unlock_Construction messages only the first asks for an ad, and Unknown
        // asks for none.
        assertEquals(List.of(
                "NativeStartAD RewardVideo",
                "NativeStartAD onAdShowFail_SceneVideoAD",
                "NativeStartAD Unlock_Construction",
                "SceneVideoAD AddResource_ItemSaveData_Add",
                "NativeStartAD Unlock_Construction",
                "SceneVideoAD AddResource_ItemSaveData_Add"), played());
        // Nine messages give nine XiaomiAd log entries, so every message is logged whether or not
        // it asks for an ad.
        assertEquals(9, ShadowLog.getLogsForTag("XiaomiAd").size());
    }

    @Test
    public void gateDropsAdsWithin30sAndStillFlipsTheTurn() {
        sendPastGate("RewardVideo");
        // Sent without resetting the gate right after RewardVideo, so it falls within 30 s and
        // asks for nothing.
        ad.GameToJavaMsg("AddResource_ItemSaveData_Add");
        assertEquals(List.of("NativeStartAD RewardVideo"), played());

        // Dates the last scene ad 31 s back, just past the 30 s gate, so the next message gets
        // through.
        XiaomiAd.preShowSceneAdTime = System.currentTimeMillis() - 31 * 1000;
        ad.GameToJavaMsg("AddResource_ItemSaveData_Add");
        assertEquals(List.of("NativeStartAD RewardVideo", "SceneVideoAD AddResource_ItemSaveData_Add"), played());
    }

    @Test
    public void loopPostsBannerThenLargeAdToTheUiThread() throws Exception {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        XiaomiAd.preShowSceneAdTime = 0;
        ad.countBannerTime = 36;
        ad.loopNativeLTime = 43;
        ad.StartLoop();
        Thread loop = ad.loopThread;
        ad.StartLoop();
        // A second StartLoop while the loop is alive keeps the same thread.
        assertSame(loop, ad.loopThread);

        long end = System.currentTimeMillis() + 10_000;
        // Waits up to 10 s for two requests, idling the main looper so the ad calls the loop posts
        // there actually run.
        while (played().size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(List.of("NativeAD_S LoopBanner", "NativeAD_L LoopL"), played());

        loop.interrupt();
        // join makes sure the old thread has ended, so the next StartLoop finds it dead and starts
        // a new one.
        loop.join();
        ad.StartLoop();
        assertNotSame(loop, ad.loopThread);
    }
}
