package Cynevio.simplehats;

import Cynevio.simplehats.common.init.ModRegistry;

/**
 * Loader-independent start, called by both loaders after the settings are wired.
 */
public final class SimpleHatsCommon {
    // Created by init, before either loader registers it.
    public static ModRegistry MOD_REGISTRY;

    private SimpleHatsCommon() {
    }

    public static void init() {
        MOD_REGISTRY = new ModRegistry();
        Constants.LOG.info("{} content created", Constants.MOD_NAME);
    }
}
