// Stand-in for QuickJS (com.whl.quickjs.wrapper): a JS function, called with its owner as this.
package com.whl.quickjs.wrapper;

import org.openjdk.nashorn.api.scripting.ScriptObjectMirror;

public class JSFunction extends JSObject {

    private final ScriptObjectMirror owner;

    JSFunction(ScriptObjectMirror mirror, ScriptObjectMirror owner) {
        super(mirror);
        this.owner = owner;
    }

    public Object call(Object... args) {
        Object[] values = new Object[args == null ? 0 : args.length];
        for (int i = 0; i < values.length; i++) values[i] = QuickJSContext.toJs(args[i]);
        return QuickJSContext.toJava(mirror.call(owner, values));
    }
}
