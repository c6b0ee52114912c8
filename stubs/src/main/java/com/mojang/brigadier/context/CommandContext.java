// Stand-in for Brigadier: the command being run, with its source.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource) {
}
