// Stand-in for Rhino: the context a script runs in, keeping its top-level scope.
package org.mozilla.javascript;

import org.mozilla.javascript.tools.shell.Global;

public class Context {
    public Global topScope;

    /** The context's top-level scope, made on first use. */
    public Global getGlobal() {
        if (topScope == null) topScope = new Global();
        return topScope;
    }
}
