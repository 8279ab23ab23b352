// Stand-in for QuickJS (com.whl.quickjs.wrapper): a JS array, held as a Nashorn mirror.
package com.whl.quickjs.wrapper;

import org.openjdk.nashorn.api.scripting.ScriptObjectMirror;

public class JSArray extends JSObject {

    JSArray(ScriptObjectMirror mirror) {
        super(mirror);
    }

    public void set(Object value, int index) {
        mirror.setSlot(index, QuickJSContext.toJs(value));
    }

    public Object get(int index) {
        return QuickJSContext.toJava(mirror.getSlot(index));
    }

    public int length() {
        return ((Number) mirror.getMember("length")).intValue();
    }
}
