// Stand-in for QuickJS (com.whl.quickjs.wrapper): a JS object, held as a Nashorn mirror.
package com.whl.quickjs.wrapper;

import org.openjdk.nashorn.api.scripting.ScriptObjectMirror;

public class JSObject {

    final ScriptObjectMirror mirror;

    JSObject(ScriptObjectMirror mirror) {
        this.mirror = mirror;
    }

    public void setProperty(String name, Object value) {
        mirror.setMember(name, QuickJSContext.toJs(value));
    }

    public Object getProperty(String name) {
        return QuickJSContext.toJava(mirror.getMember(name), mirror);
    }

    /** The named member as a function bound to this object, or null when it is not a function. */
    public JSFunction getJSFunction(String name) {
        Object value = getProperty(name);
        return value instanceof JSFunction ? (JSFunction) value : null;
    }
}
