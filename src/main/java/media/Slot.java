package media;

/**
 * A player event's payload, passed on to the script host.
 */
public class Slot {
}
