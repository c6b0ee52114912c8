// Stand-in for Minecraft: registry lookups, unused by the mod beyond being passed along.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
