// Stand-in for catvod crawler: the site spider base class.
package com.github.catvod.crawler;

public class Spider {
}
