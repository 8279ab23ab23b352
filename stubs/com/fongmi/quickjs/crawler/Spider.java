// Stand-in for the quickjs crawler module: a JS spider, holding the object its script exported.
package com.fongmi.quickjs.crawler;

import com.whl.quickjs.wrapper.JSObject;

public class Spider {

    public JSObject jsObject;
}
