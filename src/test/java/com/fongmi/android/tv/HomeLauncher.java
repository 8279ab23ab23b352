package com.fongmi.android.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.fongmi.android.tv.player.Players;
import com.fongmi.android.tv.ui.activity.CastActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import setting.Prefs;

/**
 * The start: serves the config named by -Dconfig, with the files beside it, from a loopback
 * server; the home site's answer (-Dhome) is served as /home.json and the answer to a detail
 * request (-Ddetail) for any request with ids. It also puts the files beside the config into
 * the storage root. It sets only the url setting (and points the update address at the server),
 * starts the screen -Dstart names (HomeActivity; CastActivity and PushActivity as another app
 * does, with -Durl as the url extra) and prints what it shows, then plays the steps of -Dsteps,
 * separated by ';', as a user would, printing the screen after each: start:NAME starts that
 * screen anew;
 * NAME clicks the view whose text, hint, description or id is NAME (or the list item of that
 * name); NAME=TEXT types TEXT into that field (the first field when NAME is empty) and submits
 * it; tap:NAME:N taps that view N times and drag:NAME:X1,Y1,X2,Y2 drags across it; back leaves
 * the top dialog or screen and wait only lets a second pass (the server sends 256 KiB a
 * second); {server} in a step stands for the server's address. The steps also serve the tests
 * of whole screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLauncher {

    /**
     * Shared by all steps; the last entry is the top screen.
     */
    public static final List<Activity> screens = new ArrayList<>();
    /**
     * The toast count already printed, so each toast is reported once.
     */
    private static int toasts;

    @Test
    public void launch() throws Exception {
        File config = new File(System.getProperty("config", "src/test/resources/config.json")).getAbsoluteFile();
        File home = new File(System.getProperty("home", "src/test/resources/home.json"));
        File detail = new File(System.getProperty("detail", "src/test/resources/detail.json"));
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                // A request with ids gets the detail answer, and /home.json gets the home answer.
                // Any other path is read beside the config.
                File file = request.getRequestUrl().queryParameter("ids") != null ? detail : path.equals("/home.json") ? home : new File(config.getParentFile(), path);
                try {
                    // At 256 KiB a second, larger files take more than one settle pass; a missing
                    // file gives 404.
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath()))).throttleBody(256 * 1024, 1, TimeUnit.SECONDS);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        for (File file : config.getParentFile().listFiles(File::isFile)) Files.copy(file.toPath(), new File(Environment.getExternalStorageDirectory(), file.getName()).toPath());
        Prefs.put("url", server.url("/" + config.getName()).toString());
        Prefs.put("update_url", server.url("/").toString());
        start(screen(System.getProperty("start", "HomeActivity")));
        // The trailing slash is dropped so "{server}/x" has a single slash. Empty steps, as from
        // an unset property, are skipped.
        for (String step : System.getProperty("steps", "").split(";")) if (!step.isEmpty()) step(step.replace("{server}", server.url("/").toString().replaceAll("/$", "")));
        server.shutdown();
    }

    /** The app's screen of that name. */
    private static Class<? extends Activity> screen(String name) {
        try {
            // Screens are looked up in HomeActivity's package. An unknown name throws.
            return Class.forName(HomeActivity.class.getPackage().getName() + "." + name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No screen named " + name);
        }
    }

    /** Starts a screen as the launcher (or another app, with -Durl as its url extra) does and prints it. */
    public static Activity start(Class<? extends Activity> screen) {
        // A start replaces the whole stack, and only toasts shown after it are printed.
        screens.clear();
        toasts = ShadowToast.shownToastCount();
        screens.add(Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", System.getProperty("url"))).setup().get());
        settle();
        show();
        return screens.get(screens.size() - 1);
    }

    /** Plays one step on the top window and prints the screen it leaves. */
    public static void step(String step) {
        System.out.println("== " + step);
        // Only parts[0] is compared, so text after '=' may hold ':', as the server address does.
        String[] parts = step.split(":");
        if (parts[0].equals("start")) {
            start(screen(parts[1]));
            return;
        }
        // Back closes the top dialog first, and only then finishes the top screen.
        if (step.equals("back") && dialog() != null) dialog().dismiss();
        else if (step.equals("back")) screens.remove(screens.size() - 1).finish();
        else if (parts[0].equals("tap") || parts[0].equals("drag")) touch(find(parts[1]), parts);
        else if (step.contains("=")) type(step.substring(0, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
        else if (!step.equals("wait")) click(step);
        settle();
        // Backing out of the last screen leaves nothing to print.
        if (!screens.isEmpty()) show();
    }

    /** Prints the top window, and the address the top screen plays. */
    private static void show() {
        print(top(), "");
        Activity screen = screens.get(screens.size() - 1);
        Players player = screen instanceof VideoActivity ? ((VideoActivity) screen).player : screen instanceof CastActivity ? ((CastActivity) screen).player : null;
        if (player != null && player.source != null) System.out.println("playing " + player.source.uri + (player.playing ? "" : " (paused)"));
    }

    private static void click(String name) {
        View view = find(name);
        List<String> items = items(view);
        // Every item that matches gets an item click, with its position also passed as the id.
        for (int i = 0; i < items.size(); i++) if (matches(items.get(i), name)) ((AdapterView<?>) view).performItemClick(null, i, i);
        // As a touch would, the click goes to the nearest view that takes clicks.
        while (items.isEmpty() && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (items.isEmpty()) view.performClick();
    }

    private static void type(String name, String text) {
        // An empty name picks the first visible field.
        EditText field = (EditText) find(name.isEmpty() ? null : name);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** tap:NAME:N taps N times, 100 ms apart; drag:NAME:X1,Y1,X2,Y2 drags in ten moves. */
    private static void touch(View view, String[] parts) {
        // All events of one gesture share this down time.
        long down = SystemClock.uptimeMillis();
        if (parts[0].equals("tap")) {
            for (int i = 0; i < Integer.parseInt(parts[2]); i++) {
                // Taps land at (1, 1) inside the view.
                view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            return;
        }
        String[] at = parts[2].split(",");
        float x1 = Float.parseFloat(at[0]), y1 = Float.parseFloat(at[1]), x2 = Float.parseFloat(at[2]), y2 = Float.parseFloat(at[3]);
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // Ten moves 10 ms apart. From x 0 to 100, the moves go to 10, 20, … 100.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** Runs the main thread for a second while the network answers, and opens the screens the app started. */
    public static void settle() {
        // 50 passes of 20 ms of looper time plus 20 ms of real sleep, so background network
        // threads can answer as well.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            // Started screens are built and pushed; an intent whose class can't be built is only
            // printed.
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                try {
                    screens.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
                } catch (Exception e) {
                    System.out.println("started " + intent);
                }
            }
            // Finished screens leave the stack on each pass.
            screens.removeIf(Activity::isFinishing);
        }
        // Only the latest toast is printed, even if several were shown.
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        toasts = ShadowToast.shownToastCount();
    }

    /** The last dialog still showing, or null. */
    private static Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches newest first.
        for (int i = dialogs.size() - 1; i >= 0; i--) if (dialogs.get(i).isShowing()) return dialogs.get(i);
        return null;
    }

    /** The top window: the last dialog still showing, else the top screen. */
    public static View top() {
        // Needs a screen on the stack when no dialog shows.
        return (dialog() != null ? dialog().getWindow() : screens.get(screens.size() - 1).getWindow()).getDecorView();
    }

    /** The first shown view in the top window named so (or the first field when name is null). */
    public static View find(String name) {
        View view = find(top(), name);
        if (view == null) throw new IllegalArgumentException("Nothing named " + name + " on this screen");
        return view;
    }

    private static View find(View view, String name) {
        // Hidden and gone views and their children are not searched. The first match in
        // depth-first child order wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (name == null ? view instanceof EditText : names(view).contains(name) || items(view).stream().anyMatch(item -> matches(item, name))) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    /** A list item matches its name, or the name of the file it is. */
    private static boolean matches(String item, String name) {
        // "a.json" matches the item "dir/a.json".
        return item.equals(name) || item.endsWith("/" + name);
    }

    /** The items of a list view. */
    private static List<String> items(View view) {
        List<String> items = new ArrayList<>();
        for (int i = 0; view instanceof AdapterView && i < ((AdapterView<?>) view).getCount(); i++) items.add(String.valueOf(((AdapterView<?>) view).getItemAtPosition(i)));
        return items;
    }

    /** A view's names: its text, hint, description and id, where it has them. */
    private static List<String> names(View view) {
        List<String> names = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).length() > 0) names.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof TextView && ((TextView) view).getHint() != null) names.add(String.valueOf(((TextView) view).getHint()));
        if (view.getContentDescription() != null) names.add(String.valueOf(view.getContentDescription()));
        // Ids without a package byte, as View.generateViewId gives, have no entry name, and
        // looking one up would throw.
        if (view.getId() != View.NO_ID && view.getId() >>> 24 != 0) names.add(view.getResources().getResourceEntryName(view.getId()));
        return names;
    }

    private static void print(View view, String indent) {
        // Unlike find, invisible views are still printed; only gone ones are left out.
        if (view.getVisibility() == View.GONE) return;
        System.out.println(indent + view.getClass().getSimpleName() + " " + names(view) + (items(view).isEmpty() ? "" : " " + items(view)) + (view.isActivated() ? " activated" : ""));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
