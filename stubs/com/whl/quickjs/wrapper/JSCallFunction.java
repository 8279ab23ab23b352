// Stand-in for QuickJS (com.whl.quickjs.wrapper): a Java function that scripts can call.
package com.whl.quickjs.wrapper;

public interface JSCallFunction {

    Object call(Object... args);
}
