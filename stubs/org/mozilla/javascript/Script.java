// Stand-in for Rhino: a compiled script run in a scope.
package org.mozilla.javascript;

import org.mozilla.javascript.tools.shell.Global;

public interface Script {
    Object exec(Context cx, Global scope);
}
