package uistate;

/**
 * The current UI state value.
 */
public final class UiState {
    public static int current;
}
