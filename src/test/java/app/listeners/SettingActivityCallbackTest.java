package app.listeners;

import static org.junit.Assert.assertEquals;

import com.fongmi.android.tv.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityCallbackTest {

    @Test
    public void refreshesAfterTask() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.Prefs.put("url", "http://a");
        new SettingActivityCallback(activity).onSuccess();
        assertEquals("http://a", activity.url.getText().toString());
        setting.Prefs.put("url", "http://b");
        new SettingActivityCallback(activity).onError("failed");
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        assertEquals("http://b", activity.url.getText().toString());
    }
}
