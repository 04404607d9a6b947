package impl;

public final class DefaultConfigPolicy extends ConfigPolicy {
}
