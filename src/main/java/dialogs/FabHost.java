package dialogs;

/**
 * What a {@link DialogBase} is opened from.
 */
public interface FabHost {
}
