package Cynevio.simplehats;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Loaded only on the physical client, keeping client GUI classes off dedicated servers.
 */
@Mod(value = Constants.MOD_ID, dist = Dist.CLIENT)
public final class SimpleHatsNeoForgeClient {

    public SimpleHatsNeoForgeClient(ModContainer container) {
        // Uses the stock NeoForge config screen built from the registered spec.
        container.registerExtensionPoint(
                IConfigScreenFactory.class,
                ConfigurationScreen::new);
    }
}
