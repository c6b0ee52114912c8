/*
 * Gives Mod Menu a factory that opens the Simple Hats config screen.
 */
package Cynevio.simplehats.fabric;

import Cynevio.simplehats.client.SimpleHatsConfigScreen;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuApiImpl implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The constructor reference receives the parent screen Mod Menu passes in.
        return SimpleHatsConfigScreen::new;
    }
}
