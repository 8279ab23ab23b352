/*
 * Sets a config URL through the settings screen against a mock server and checks success and
 * failure. A loaded config resolves each site's relative api against the config URL, picks the
 * home site saved in prefs, becomes the current config and installs its URL rules. A 404 shows a
 * toast naming the URL, while the field still shows the URL that failed.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import com.fongmi.android.tv.HomeLauncher;
import com.fongmi.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.VodConfig;
import bean.Config;
import config.ConfigHolder;
import helper.UrlFilter;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityCallbackTest {

    @Test
    public void configSetInSettingsLoadsOrTellsItsError() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The first response is the config itself; the second, a 404, answers the later URL.
            server.enqueue(new MockResponse().setBody("{\"sites\":[{\"key\":\"a\",\"api\":\"./a.json\"},{\"key\":\"b\",\"name\":\"B\",\"api\":\"./b.json\"}],\"rules\":[{\"name\":\"r\",\"hosts\":[\"cdn.test\"]}]}"));
            server.enqueue(new MockResponse().setResponseCode(404));
            String url = server.url("/c/tv.json").toString(), none = server.url("/none").toString();
            // Home key b selects the second site of the config.
            setting.Prefs.put("home", "b");
            SettingActivity activity = (SettingActivity) HomeLauncher.start(SettingActivity.class);
            for (String step : new String[]{"URL", "URL=" + url, "OK"}) HomeLauncher.step(step);
            assertEquals(url, activity.url.getText().toString());
            // ./b.json resolves against /c/tv.json to /c/b.json.
            assertEquals(server.url("/c/b.json").toString(), VodConfig.Loader.INSTANCE.getHome().getApi());
            assertEquals(Config.find(url, 0).getId(), ConfigHolder.getCurrentId());
            assertEquals("r", UrlFilter.RULES.get(0).getName());
            // The none URL gets the queued 404.
            for (String step : new String[]{"URL", "URL=" + none, "OK"}) HomeLauncher.step(step);
            assertEquals("Config could not be loaded: " + none, ShadowToast.getTextOfLatestToast());
            assertEquals(none, activity.url.getText().toString());
        }
    }
}
