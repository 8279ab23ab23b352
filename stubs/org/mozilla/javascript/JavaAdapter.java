// Stand-in for Rhino: runs a script in the context's global scope.
package org.mozilla.javascript;

public final class JavaAdapter {
    public static Object runScript(Script script, Context cx) {
        script.exec(cx, cx.getGlobal());
        return null;
    }
}
