package concurrent;

import java.util.concurrent.CompletableFuture;

/** The future that a {@link Completer} completes. */
public final class CompleterFuture extends CompletableFuture {
}
