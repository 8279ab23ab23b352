// Stand-in for Rhino: runs a compiled main script with its command-line arguments.
package org.mozilla.javascript.optimizer;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.tools.shell.Global;

import java.util.Arrays;

public final class OptRuntime {
    /** Defines the arguments in the context's global scope, then runs the script there. */
    public static Object runMain(String[] args, Script script, Context cx) {
        Global global = cx.getGlobal();
        global.put("arguments", Arrays.asList((Object[]) args));
        script.exec(cx, global);
        return null;
    }
}
