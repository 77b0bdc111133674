/*
 * Robolectric tests check that LibsynBroadcast sends an action, with or without extras, only to
 * receivers registered with its private permission. Each test registers collecting receivers,
 * sends, then drains the main looper before asserting.
 */
package tv.wizzard.podcastapp.Utils;

import static org.junit.Assert.*;

import android.content.*;
import android.os.Bundle;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LibsynBroadcastTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * Returns a live list that fills as broadcasts arrive; a null permission places no demand on
     * the sender.
     */
    private List<Intent> receive(String action, String permission) {
        List<Intent> got = new ArrayList<>();
        mContext.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter(action), permission, null);
        return got;
    }

    @Test
    public void sendsActionOnlyToPermittedReceivers() {
        List<Intent> got = receive("tv.wizzard.podcastapp.DEVICE_OFFLINE", LibsynBroadcast.PERM_PRIVATE);
        List<Intent> other = receive(LibsynBroadcast.ACTION_DB_DEVICE_OFFLINE, null);
        new LibsynBroadcast(mContext).sendBroadcast(LibsynBroadcast.ACTION_DB_DEVICE_OFFLINE);
        // Delivery is queued on the main looper, so the lists stay empty until it is idled.
        ShadowLooper.idleMainLooper();
        // get(0) throws if nothing arrived; null extras means this overload attaches no bundle.
        assertNull(got.get(0).getExtras());
        assertTrue(other.isEmpty());
    }

    @Test
    public void sendsExtras() {
        List<Intent> got = receive(LibsynBroadcast.ACTION_NOW_PLAYING, LibsynBroadcast.PERM_PRIVATE);
        Bundle extras = new Bundle();
        extras.putLong("id", 42);
        new LibsynBroadcast(mContext).sendBroadcast(LibsynBroadcast.ACTION_NOW_PLAYING, extras);
        ShadowLooper.idleMainLooper();
        // A default of 0 tells a missing extra apart from the 42 that was sent.
        assertEquals(42, got.get(0).getLongExtra("id", 0));
    }
}
