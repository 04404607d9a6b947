package streams;

import java.util.Map;

/** The stream spec of each use case, and the highest frame rate the combination allows. */
public record StreamSpecResult(Map specs, int limit) {
}
