package state;

/**
 * An owner of saved instance state, kept as a view tag.
 */
public interface SavedStateOwner {
}
