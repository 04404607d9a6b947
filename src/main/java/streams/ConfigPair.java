/*
 * Both fields are final and either may be null; they match the extendedConfig and defaultConfig
 * parameters of UseCase.mergeConfigs.
 */
package streams;

import impl.UseCaseConfig;

/** A use case's extended config and its default config. */
public final class ConfigPair {
    public final UseCaseConfig extendedConfig;
    public final UseCaseConfig defaultConfig;

    public ConfigPair(UseCaseConfig extendedConfig, UseCaseConfig defaultConfig) {
        this.extendedConfig = extendedConfig;
        this.defaultConfig = defaultConfig;
    }
}
