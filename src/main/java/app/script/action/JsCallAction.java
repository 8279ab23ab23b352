/*
 * One holder with three untyped payloads and a tag serves several callbacks. invoke reports an
 * item change to a ScriptHost, and onDataChanged opens either a group or a video page.
 * callJsFunction calls a named function on a QuickJS spider and returns a Deferred for its result.
 * The payload types must match the method that is used.
 */
package app.script.action;

import async.Deferred;

import bridge.PromiseBridge;

import callback.Invoker;

import core.Task;

import model.GridItems;

import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.quickjs.crawler.Spider;
import com.whl.quickjs.wrapper.JSFunction;
import com.whl.quickjs.wrapper.JSObject;

import java.util.List;

public final class JsCallAction implements Task.Listener, Invoker {
    public final Object spider;
    public final Object functionName;
    public final Object args;
    public final int type;

    public JsCallAction(Object spider, Object functionName, Object args, int type) {
        this.type = type;
        this.spider = spider;
        this.functionName = functionName;
        this.args = args;
    }

    @Override
    public final void invoke(Object param) {
        ScriptHost host = (ScriptHost) param;
        ScriptHost.Node first = (ScriptHost.Node) spider;
        media.Item second = (media.Item) functionName;
        // The host is told a change is coming before it receives the node and item.
        host.onItemChanging();
        host.onItem(first, second);
    }

    @Override
    public final void onDataChanged(boolean needUpdate, List curData, List newData) {
        switch (type) {
            default:
                androidx.fragment.app.FragmentActivity manager = (androidx.fragment.app.FragmentActivity) spider;
                String action = (String) functionName;
                String displayName = (String) args;
                VideoActivity.start(manager, "push_agent", "file://" + action, displayName, null, null, true, false, false);
                break;
            case 1:
                HomeActivity holder = (HomeActivity) spider;
                GridItems slotsNode = (GridItems) functionName;
                String jsAction = (String) args;
                holder.openGroup(slotsNode, jsAction);
                break;
        }
    }

    public final Object callJsFunction() {
        Spider spider = (Spider) this.spider;
        String function = (String) this.functionName;
        Object[] args = (Object[]) this.args;
        JSObject jsObject = spider.jsObject;
        PromiseBridge bridge = new PromiseBridge();
        JSFunction jsFunction = jsObject.getJSFunction(function);
        Deferred<Object> result;
        // A missing function still yields a Deferred, already completed with null.
        if (jsFunction == null) {
            bridge.deferred.complete(null);
            result = bridge.deferred;
        } else {
            Object ret = jsFunction.call(args);
            // 返回 Promise 时由 then 回调完成结果
            if (ret instanceof JSObject) {
                JSFunction then = ((JSObject) ret).getJSFunction("then");
                if (then != null) {
                    then.call(bridge.thenCallback);
                } else {
                    // A returned object without a then function is treated as a plain value and
                    // completes the result at once.
                    bridge.deferred.complete(ret);
                }
            } else {
                bridge.deferred.complete(ret);
            }
            // Both paths return the same Deferred; it may still be pending if completion waits on
            // the then callback.
            result = bridge.deferred;
        }
        return result;
    }
}
