/*
 * Runs XiaomiAd end to end inside Robolectric's Android environment, then prints the SDK
 * registrations. It gives the game a started activity, starts the ad loop and feeds each
 * comma-separated name from the messages property through GameToJavaMsg. It then pumps the main
 * looper for the given number of seconds, because Robolectric runs main-looper tasks only when
 * idled. Afterwards it interrupts the loop thread and prints the eight registrations in level
 * order, each followed by its plugin map.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talletra.XiaomiAd;
import com.unity3d.player.UnityPlayer;
import com.ym.sdk.register.*;
import com.ym.sdk.router.IRegisterRouter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Does the hosts' part, under Robolectric as the Android host: the game drives XiaomiAd with the
 * messages of -Dmessages and lets its loop run for -Dseconds, and the SDK router reads the
 * registrations. Run: mvn -q test -Dtest=HostExample -Dmessages=RewardVideo -Dseconds=50
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        // Sends log output, including each ad request that is logged, to standard output.
        ShadowLog.stream = System.out;
        // Hands XiaomiAd a real, fully set-up activity through the static
        // UnityPlayer.currentActivity field.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        XiaomiAd ad = new XiaomiAd();
        ad.StartLoop();
        // With no messages property the split yields one empty string, and empty items from ",,"
        // also occur; the isEmpty check skips both.
        for (String msg : System.getProperty("messages", "").split(",")) {
            if (!msg.isEmpty()) {
                ad.GameToJavaMsg(msg);
            }
        }
        // seconds defaults to 0, which makes end equal to now, so the looper is never pumped;
        // -Dseconds=50 adds 50 000 ms.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 0);
        while (System.currentTimeMillis() < end) {
            // idle runs everything queued on the main looper, and the 50 ms sleep gives the loop
            // thread time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The interrupt is not followed by a join, so the method goes on without waiting for the
        // loop thread to end.
        ad.loopThread.interrupt();

        List<IRegisterRouter> registers = new ArrayList<>(List.of(new SDKRegister2113af5b2(),
                new SDKRegister2bd1e19bd(), new SDKRegister7bada19f6(), new SDKRegister83deb98b7(),
                new SDKRegister9e1dd7393(), new SDKRegistera82ccdcad(), new SDKRegisteraaedf2330(),
                new SDKRegistere5f2a93ee()));
        // Integer levels sort in natural order; a null level would make the comparator throw
        // NullPointerException.
        registers.sort(Comparator.comparing(IRegisterRouter::getLevel));
        for (IRegisterRouter register : registers) {
            System.out.println(register.getLevel() + " " + register.getName() + " " + register.getSdkClass());
            // getPluginClass returns JSON object text, so each key and its value are read as
            // strings.
            JSONObject plugins = new JSONObject(register.getPluginClass());
            for (Iterator<String> keys = plugins.keys(); keys.hasNext(); ) {
                String key = keys.next();
                System.out.println("    " + key + " -> " + plugins.getString(key));
            }
        }
    }
}
