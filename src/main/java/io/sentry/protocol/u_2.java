/*
 * A value object: equals and hashCode use the same two fields, so equal instances hash alike and
 * work as map keys. Either part may be null.
 */
package io.sentry.protocol;

import java.util.Objects;

/** A package name with its version; two are equal when both parts are. */
public final class u_2 {
    private final String name;
    private final String version;

    public u_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && Objects.equals(name, ((u_2) other).name)
                && Objects.equals(version, ((u_2) other).version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }
}
