// Stand-in for Rhino: work run with a script context.
package org.mozilla.javascript;

public interface ContextAction {
    Object run(Context cx);
}
