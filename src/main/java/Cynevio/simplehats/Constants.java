/*
 * Holds the mod's identifier, its display name and one shared logger named after that display
 * name.
 */
package Cynevio.simplehats;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "simplehats";
    public static final String MOD_NAME = "SimpleHats";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
