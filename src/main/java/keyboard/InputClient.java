package keyboard;

/** The text input client that Flutter edits. */
public final class InputClient {
}
