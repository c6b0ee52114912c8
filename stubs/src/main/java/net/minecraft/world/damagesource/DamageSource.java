// Stand-in for Minecraft: the cause of damage, by name.
package net.minecraft.world.damagesource;

public record DamageSource(String type) {
}
