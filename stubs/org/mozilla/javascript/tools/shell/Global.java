// Stand-in for Rhino: the shell's top-level scope, a map of names to values.
package org.mozilla.javascript.tools.shell;

import org.mozilla.javascript.Context;

import java.util.HashMap;

public class Global extends HashMap<String, Object> {
    public boolean initialized;

    /** Initializes the scope in the given context, which then uses it as its top-level scope. */
    public static Object initScope(Global global, Context cx) {
        global.initialized = true;
        cx.topScope = global;
        return null;
    }
}
