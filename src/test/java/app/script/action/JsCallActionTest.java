package app.script.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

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
        return (Deferred<?>) new JsCallAction(spider, name, args, 0).callJsFunction();
    }

    @Test
    public void callJsFunctionCompletesWithValuePromiseOrNull() throws Exception {
        QuickJSContext ctx = QuickJSContext.create();
        Spider spider = new Spider();
        spider.jsObject = (JSObject) ctx.evaluate("var pending = [];\n"
                + "({ prefix: 'v:',\n"
                + "  join: function(a, b) { return this.prefix + a + b; },\n"
                + "  later: function(x) { return { then: function(cb) { pending.push(function() { cb('done ' + x); }); } }; } })");

        assertEquals("v:1b", call(spider, "join", 1, "b").get(1, TimeUnit.SECONDS));
        assertNull(call(spider, "absent").get(1, TimeUnit.SECONDS));

        Deferred<?> promised = call(spider, "later", "x");
        assertFalse(promised.isDone());
        ctx.evaluate("pending.forEach(function(f) { f(); });");
        assertEquals("done x", promised.get(1, TimeUnit.SECONDS));
    }
}
