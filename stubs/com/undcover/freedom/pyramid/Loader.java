// Stand-in for pyramid: the python spider loader.
package com.undcover.freedom.pyramid;

public class Loader {
}
