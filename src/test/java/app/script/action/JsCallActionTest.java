/*
 * Tests JsCallAction both as a caller of a named function on a QuickJS spider object and as an
 * invoker of host and activity callbacks. callJsFunction returns a Deferred that completes with
 * the function's value, with null for a missing function, or later for a thenable result. The
 * second test checks the host callbacks and two onDataChanged cases.
 */
package app.script.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import async.Deferred;

import com.fongmi.quickjs.crawler.Spider;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsCallActionTest {

    private static Deferred<?> call(Spider spider, String name, Object... args) {
        // Type 0 with a spider, a function name and arguments makes callJsFunction return a
        // Deferred.
        return (Deferred<?>) new JsCallAction(spider, name, args, 0).callJsFunction();
    }

    @Test
    public void callJsFunctionCompletesWithValuePromiseOrNull() throws Exception {
        QuickJSContext ctx = QuickJSContext.create();
        Spider spider = new Spider();
        // The object's later function returns a thenable whose callback is only stored in pending,
        // so the value stays unsettled until the script runs those callbacks.
        spider.jsObject = (JSObject) ctx.evaluate("var pending = [];\n"
                + "({ prefix: 'v:',\n"
                + "  plain: function() { return { a: 1 }; },\n"
                + "  join: function(a, b) { return this.prefix + a + b; },\n"
                + "  later: function(x) { return { then: function(cb) { pending.push(function() { cb('done ' + x); }); } }; } })");

        // The function is called with the object as this: 'v:' + 1 + 'b' gives "v:1b".
        assertEquals("v:1b", call(spider, "join", 1, "b").get(1, TimeUnit.SECONDS));
        assertNull(call(spider, "absent").get(1, TimeUnit.SECONDS));
        // A returned plain object comes back as a JSObject, not as a converted map.
        assertTrue(call(spider, "plain").get(1, TimeUnit.SECONDS) instanceof JSObject);

        Deferred<?> promised = call(spider, "later", "x");
        // The Deferred stays incomplete until the stored callback runs.
        assertFalse(promised.isDone());
        ctx.evaluate("pending.forEach(function(f) { f(); });");
        assertEquals("done x", promised.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void invokeAndDataChanged() {
        java.util.List<String> calls = new java.util.ArrayList<>();
        ScriptHost host = (ScriptHost) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ScriptHost.class}, (proxy, method, args) -> calls.add(method.getName() + (args == null ? "" : java.util.Arrays.asList(args))));
        ScriptHost.Node node = new ScriptHost.Node() {};
        media.Item item = new media.Item(1, 2);
        new JsCallAction(node, item, null, 0).invoke(host);
        // onItemChanging has no arguments and is logged before onItem receives the node and the
        // item.
        assertEquals(java.util.Arrays.asList("onItemChanging", "onItem" + java.util.Arrays.asList(node, item)), calls);

        com.fongmi.android.tv.ui.activity.HomeActivity home = org.robolectric.Robolectric.buildActivity(com.fongmi.android.tv.ui.activity.HomeActivity.class).setup().get();
        model.GridItems group = new model.GridItems();
        // With true, the group and the action "open" are stored on the home activity.
        new JsCallAction(home, group, "open", 1).onDataChanged(true, null, null);
        assertEquals(group, home.group);
        assertEquals("open", home.groupAction);
        // With false, a local path starts an activity whose intent carries the path as a file URI,
        // the name and the key push_agent.
        new JsCallAction(home, "/sdcard/a.mp4", "a.mp4", 0).onDataChanged(false, null, null);
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("file:///sdcard/a.mp4", intent.getStringExtra("id"));
        assertEquals("a.mp4", intent.getStringExtra("name"));
        assertEquals("push_agent", intent.getStringExtra("key"));
    }
}
