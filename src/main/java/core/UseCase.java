/*
 * Pairs a use case's config with its stream spec, which stays null until assigned. It also builds
 * merged configs in which later layers override earlier ones key by key.
 */
package core;

import impl.UseCaseConfig;

/** A camera use case: its current config and, once attached, its stream spec. */
public final class UseCase {
    public impl.StreamSpec attachedStreamSpec;
    public UseCaseConfig currentConfig;

    public UseCase(UseCaseConfig currentConfig) {
        this.currentConfig = currentConfig;
    }

    /**
     * The current config with the default options under it and the extended ones over it; either
     * may be null.
     */
    public UseCaseConfig mergeConfigs(impl.CameraInfo cameraInfo, UseCaseConfig extendedConfig,
            UseCaseConfig defaultConfig) {
        // The merged config always takes its format, capture type and stream mode from the current
        // config, whatever the other two hold.
        UseCaseConfig merged = new UseCaseConfig(currentConfig.getInputFormat(), currentConfig.getCaptureType(),
                currentConfig.getStreamMode());
        // Defaults go in first, then the current config, then the extended one, so a key present
        // in all three ends with the extended value.
        for (UseCaseConfig config : new UseCaseConfig[] {defaultConfig, currentConfig, extendedConfig}) {
            if (config != null) {
                merged.options.putAll(config.options);
            }
        }
        return merged;
    }
}
