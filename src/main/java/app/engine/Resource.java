package app.engine;

import common.ResourceHandle;

/**
 * A loaded resource handed to encoders.
 */
public interface Resource extends ResourceHandle {
}
