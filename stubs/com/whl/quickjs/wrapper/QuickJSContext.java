// Stand-in for QuickJS (com.whl.quickjs.wrapper): a JS context that runs real JavaScript on Nashorn.
package com.whl.quickjs.wrapper;

import org.openjdk.nashorn.api.scripting.AbstractJSObject;
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;
import org.openjdk.nashorn.api.scripting.ScriptObjectMirror;

import javax.script.ScriptEngine;
import javax.script.ScriptException;

public class QuickJSContext {

    private final ScriptEngine engine;

    private QuickJSContext() {
        // Nashorn runs the scripts here; the library runs them in native QuickJS.
        engine = new NashornScriptEngineFactory().getScriptEngine("--language=es6");
    }

    public static QuickJSContext create() {
        return new QuickJSContext();
    }

    /** Runs the script in this context's global scope and returns its last value. */
    public Object evaluate(String script) {
        try {
            return toJava(engine.eval(script));
        } catch (ScriptException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public JSObject createNewJSObject() {
        return (JSObject) evaluate("({})");
    }

    public JSArray createNewJSArray() {
        return (JSArray) evaluate("[]");
    }

    /** Engine value to wrapper value: objects, arrays and functions get wrappers, undefined is null. */
    static Object toJava(Object value) {
        return toJava(value, null);
    }

    static Object toJava(Object value, ScriptObjectMirror owner) {
        if (ScriptObjectMirror.isUndefined(value)) return null;
        if (!(value instanceof ScriptObjectMirror)) return value;
        ScriptObjectMirror mirror = (ScriptObjectMirror) value;
        if (mirror.isFunction()) return new JSFunction(mirror, owner);
        if (mirror.isArray()) return new JSArray(mirror);
        return new JSObject(mirror);
    }

    /** Wrapper value to engine value; a JSCallFunction becomes a function scripts can call. */
    static Object toJs(Object value) {
        if (value instanceof JSObject) return ((JSObject) value).mirror;
        if (value instanceof JSCallFunction) {
            JSCallFunction function = (JSCallFunction) value;
            return new AbstractJSObject() {
                @Override
                public boolean isFunction() {
                    return true;
                }

                @Override
                public Object call(Object thiz, Object... args) {
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++) values[i] = toJava(args[i]);
                    return toJs(function.call(values));
                }
            };
        }
        return value;
    }
}
