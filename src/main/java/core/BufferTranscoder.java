package core;

import common.ResourceHandle;

import options.LoadOptions;

/**
 * Turns one loaded resource into another.
 */
public interface BufferTranscoder {

    /**
     * loadOptions holds the settings the transcoding should follow.
     */
    ResourceHandle decodeBuffer(ResourceHandle inputBuffer, LoadOptions loadOptions);
}
