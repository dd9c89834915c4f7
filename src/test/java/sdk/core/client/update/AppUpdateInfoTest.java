/*
 * Robolectric tests of AppUpdateInfo, which reads an update server's JSON answer for the installed
 * app. A c of 0 with a d object holding a newer vc gives the url, the version code, the version
 * name and the tips.
 */
package sdk.core.client.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void newerVersionIsOffered() {
        AppUpdateInfo info = new AppUpdateInfo(context,
                "{\"c\":0,\"d\":{\"url\":\"http://update.example/a.apk\",\"vc\":2,\"vn\":\"2.0\",\"tips\":\"fixes\"}}");
        assertEquals("http://update.example/a.apk", info.getUrl());
        assertEquals(2, info.getVersionCode());
        assertEquals("2.0", info.getVersionName());
        assertEquals("fixes", info.getUpdateTips());
    }

    @Test
    public void noUpdateIsOfferedOtherwise() {
        // The four answers fail in turn on a vc that is not newer, a c of 1, a null url, and text
        // that is not JSON.
        String[] answers = {
                "{\"c\":0,\"d\":{\"url\":\"http://update.example/a.apk\",\"vc\":1}}",
                "{\"c\":1,\"d\":{\"url\":\"http://update.example/a.apk\",\"vc\":2}}",
                "{\"c\":0,\"d\":{\"url\":null,\"vc\":2}}",
                "not json",
        };
        for (String answer : answers) {
            assertNull(answer, new AppUpdateInfo(context, answer).getUrl());
        }
    }
}
