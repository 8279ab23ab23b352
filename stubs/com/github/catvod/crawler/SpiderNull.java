// Stand-in for catvod crawler: the spider of a disabled site.
package com.github.catvod.crawler;

public class SpiderNull extends Spider {
}
