/*
 * Runs the plugin through the stub server: each test points System.out at one buffer, builds a
 * Server that enables the plugin from plugin.yml, feeds it console lines and checks the
 * colour-stripped output. After every line the server prints the open inventory, then the player
 * inventory.
 */
package link.tehpvp;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
    private static final String MENU_END = "53: STAINED_GLASS_PANE 0 Teh Menu []\n== Player inventory\n";
    private static final String MIXER = "== Potion Mixer\n25: BONE 0 Go Back [ ]\n26: NETHER_STAR 0 DONE [Submit]\n== Player inventory\n";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Redirecting before the Server exists also captures output printed while the plugin enables.
     */
    private String run(String... lines) throws Exception {
        System.setOut(new PrintStream(out, true));
        Server server = new Server();
        for (String line : lines) server.run(line);
        return ChatColor.stripColor(out.toString());
    }

    @Test
    public void enablingRegistersTheListenerAndLogs() throws Exception {
        Logger logger = Logger.getLogger(Main.class.getName());
        StreamHandler log = new StreamHandler(out, new SimpleFormatter());
        logger.addHandler(log);
        assertTrue(run("/tehpot", "click 13", "stop").contains(MIXER));
        log.flush();
        assertTrue(out.toString().contains("Teh PvP is up and running") && out.toString().contains("Why you leave :("));
        logger.removeHandler(log);
    }

    @Test
    public void tehpotOpensTheMenu() throws Exception {
        String pane = "(\\d+: STAINED_GLASS_PANE 0 Teh Menu \\[]\n)";
        // Panes fill slots 0 to 12 and 14 to 53 around the mixer button at 13.
        assertTrue(run("/tehpot").matches("== Teh Menu\n" + pane + "{13}13: ENDER_CHEST 0 Potion Mixer \\[Mix those potions. AWW YEAH!!]\n" + pane + "{40}== Player inventory\n"));
    }

    @Test
    public void theMixerButtonOpensTheMixerAndOtherClicksDoNothing() throws Exception {
        // Click -1 sends a null inventory and item, and click 0 hits a pane; the menu stays open
        // for both.
        String text = run("/tehpot", "click -1", "click 0", "click 13", "click 0");
        assertTrue(!text.contains("Exception") && text.endsWith(MENU_END + MIXER + MIXER));
    }

    @Test
    public void doneMixesThePotionsAndHandsBackTheRest() throws Exception {
        String text = run("/tehpot", "click 13", "put 0 POTION 8194", "put 1 POTION 8233", "put 2 BONE", "put 3 POTION", "click 26", "click 13");
        assertTrue(text.contains("Sorry, but I do not work with bone\nSorry, but I do not work with potion\n== Teh Menu\n"));
        // Damage 8194 gives SPEED at level 1, 3600 ticks; 8233 has bit 32 set and low bits 9,
        // giving INCREASE_DAMAGE at level 2, 1800 ticks.
        assertTrue(text.endsWith(MIXER + "0: BONE 0\n1: POTION 0\n2: POTION 96 TehPvP Customs [SPEED:(3600t-x0), INCREASE_DAMAGE:(1800t-x1)]\n"));
    }

    @Test
    public void goBackReopensTheMenu() throws Exception {
        assertTrue(run("/tehpot", "click 13", "click 25").endsWith(MENU_END));
    }

    @Test
    public void aTypeKeepsTheLastPotionAndASecondMixStartsEmpty() throws Exception {
        String text = run("/tehpot", "click 13", "put 0 POTION 8194", "put 1 POTION 8226", "click 26", "click 13", "click 26");
        // 8226 is SPEED at level 2, so its 1800 ticks replace the 3600 from 8194.
        assertTrue(text.endsWith("0: POTION 96 TehPvP Customs [SPEED:(1800t-x1)]\n1: POTION 96 TehPvP Customs []\n"));
    }
}
