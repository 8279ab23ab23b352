package net;

/**
 * A request the local server received.
 */
public class Request {
}
