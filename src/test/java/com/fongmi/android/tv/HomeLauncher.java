package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.ListRow;

import com.fongmi.android.tv.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import api.VodConfig;
import bean.Result;
import bean.Site;
import bean.Type;
import fragment.HomeFragment;

/**
 * Starts the app at its launcher, HomeActivity, hands it the home site's answer read from the
 * file named by -Dhome (default src/test/resources/home.json) and prints the views it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLauncher {

    @Test
    public void launch() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("home", "src/test/resources/home.json"))), StandardCharsets.UTF_8);
        Result answer = Result.fromJson(json);
        // The home site shows the categories its answer names, in that order.
        List<String> categories = new ArrayList<>();
        for (Type type : answer.getTypes()) categories.add(type.getTypeName());
        VodConfig.Loader.INSTANCE.setHome(new Site("home", "Home", categories, null));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.showHome(answer);
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        assertEquals(answer.getTypes().size() + 1, activity.adapter.size());
        assertEquals(answer.getTypes().size() + 1, activity.getBinding().grid.getChildCount());
        HomeFragment home = activity.getHomeFragment();
        int rows = home.adapter.size() - home.getFixedRows();
        assertTrue(answer.getList().isEmpty() || rows > 0);
        for (int i = home.getFixedRows(); i < home.adapter.size(); i++) assertTrue(((ListRow) home.adapter.get(i)).getAdapter().size() > 0);
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String gone = view.getVisibility() == View.GONE ? " (gone)" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + gone);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
