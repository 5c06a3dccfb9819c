/*
 * Runs the plugin end to end on the stub server. Each test gets a fresh temporary plugins folder,
 * a started server and two joined players, Steve and Alex. It then feeds console lines and asserts
 * on the exact text the stubs print to System.out. run() clears the captured buffer before each
 * line, so its result holds only that line's output, and plugin state is inspected through the
 * static RaldaRen.instance. restartWith() writes a config file and starts a second server on the
 * same folder, so the settings take effect only from that start.
 */
package fr.raldaren;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import fr.raldaren.items.ItemBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class RaldaRenTest {

    /**
     * The expected print of Player.openInventory for the frozen menu: the title, then each filled
     * slot as type:durability xamount, name, [lore] and {enchants}. For example, PAPER:0 x1 is
     * PAPER with durability 0 and amount 1.
     */
    private static final String MENU = "Steve sees §cFrozen\n  slot 2: PAPER:0 x1 §eDo not log out [§7Quitting gets you banned.] {}\n"
            + "  slot 6: PAPER:0 x1 §aWait for staff [§7Staff will check you soon.] {}\n";

    /**
     * A new directory per test method, so a config saved by one test never reaches another.
     */
    @TempDir
    File plugins;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // Must come before the server starts so the enable line lands in the buffer; autoflush
        // keeps printed() current.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // The constructor points Bukkit's static server at this instance, so Bukkit.getPlayerExact
        // in the tests reaches these players.
        server = new Server(plugins);
        server.start();
        // join prints nothing, so after start() the buffer holds only the enable line.
        server.console("join Steve");
        server.console("join Alex");
    }

    private String printed() {
        return new String(out.toByteArray(), UTF_8);
    }

    private String run(String line) {
        out.reset();
        server.console(line);
        return printed();
    }

    private File config() {
        return new File(plugins, "RaldaRen/config.yml");
    }

    /**
     * Overwrites the config saved by the first start, then start() builds a new server whose
     * plugin reads it; the old server is never stopped.
     */
    private void restartWith(String yaml) throws Exception {
        Files.write(config().toPath(), yaml.getBytes(UTF_8));
        start();
    }

    @Test
    void enableLogsAndWritesDefaultConfig() throws Exception {
        assertEquals("[RaldaRen] -> Enabled.\n", printed());
        // Comparing parsed maps rather than text keeps the check independent of YAML layout.
        Object defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
        assertEquals(defaults, new Yaml().load(new String(Files.readAllBytes(config().toPath()), UTF_8)));
    }

    @Test
    void freezeOpensTheConfiguredMenu() {
        assertEquals(MENU, run("freeze Steve"));
        // Frozen players are kept as keys of the plugin's freeze map.
        assertTrue(RaldaRen.instance.freeze.containsKey(Bukkit.getPlayerExact("Steve")));
    }

    @Test
    void secondFreezeFreesAndTheMenuStaysClosed() {
        run("freeze Steve");
        assertEquals("Steve closes §cFrozen\n", run("freeze Steve"));
        // One tick runs any task that is due; the empty output shows the menu is not reopened
        // after unfreezing.
        assertEquals("", run("tick"));
        assertTrue(RaldaRen.instance.freeze.isEmpty());
    }

    @Test
    void freezeWithoutNameOrOnlineTargetTellsTheSender() {
        assertEquals("Usage: /freeze <player>\n", run("freeze"));
        // The empty call prints a single line, so the executor sent its own text and returned
        // true. With Bob offline, its message is followed by the plugin.yml usage, which
        // Command.execute sends when the executor returns false.
        assertEquals("That player is not online.\n/freeze <player>\n", run("freeze Bob"));
    }

    @Test
    void closedMenuComesBackOnlyForFrozenPlayers() {
        run("freeze Steve");
        run("close Steve");
        run("close Alex");
        // Only Steve's menu comes back; Alex's close output was cleared by the later run() calls.
        assertEquals(MENU, run("tick"));
    }

    @Test
    void clicksInTheMenuOrByFrozenPlayersAreCancelled() {
        assertEquals("cancelled: false\n", run("click Steve"));
        // Opens the menu for Steve without freezing him, so the cancel here comes from the open
        // inventory alone.
        RaldaRen.instance.items.openInventory(Bukkit.getPlayerExact("Steve"));
        assertEquals("cancelled: true\n", run("click Steve"));
        run("freeze Alex");
        run("close Alex");
        // Alex's open inventory is his own again after closing, so being frozen is enough to
        // cancel.
        assertEquals("cancelled: true\n", run("click Alex"));
    }

    @Test
    void frozenPlayersTakeNoAttackDamageOnly() {
        assertEquals("cancelled: false\n", run("damage Steve ENTITY_ATTACK"));
        run("freeze Steve");
        assertEquals("cancelled: true\n", run("damage Steve ENTITY_ATTACK"));
        // Only the ENTITY_ATTACK cause is blocked; FALL damage still goes through.
        assertEquals("cancelled: false\n", run("damage Steve FALL"));
    }

    @Test
    void frozenPlayersCannotHitPlayersButCanHitMobs() {
        run("freeze Steve");
        assertEquals("cancelled: true\n", run("hit Steve Alex"));
        assertEquals("cancelled: false\n", run("hit Steve mob"));
    }

    @Test
    void quitUnfreezesAndRunsTheBanCommandOnlyWhenActive() throws Exception {
        run("freeze Steve");
        // ban is not a plugin command, so the stub dispatcher prints it as "Server runs:".
        assertEquals("Server runs: ban Steve\n", run("quit Steve"));
        assertTrue(RaldaRen.instance.freeze.isEmpty());
        // Only this key is set; every other setting comes from the merged defaults.
        restartWith("bancommand:\n  active: false\n");
        run("freeze Steve");
        assertEquals("", run("quit Steve"));
    }

    @Test
    void stopSavesConfigAndClosesMenus() throws Exception {
        run("freeze Steve");
        // The file is deleted first, so its return after stop shows that disabling saves the
        // config.
        Files.delete(config().toPath());
        out.reset();
        server.stop();
        assertTrue(config().exists());
        assertTrue(RaldaRen.instance.freeze.isEmpty());
        assertEquals("Steve closes §cFrozen\n[RaldaRen] -> Disabled.\n", printed());
    }

    @Test
    void itemBuilderAppliesMetaAtToItemStackAndGives() {
        Player steve = Bukkit.getPlayerExact("Steve");
        ItemStack stack = new ItemStack(Material.PAPER);
        ItemBuilder builder = new ItemBuilder(stack).setName("A").setLore("b", "c").setCount(3).setData(5).addEnchant(Enchantment.DURABILITY, 2, true);
        // Count and data are already on the stack, but name, lore and enchant are not applied
        // until give.
        assertEquals("PAPER:5 x3 null null {}", stack.toString());
        // give with a slot sets slot 5 directly; give without one fills the first empty slot, 0.
        builder.give(steve, 5);
        assertEquals("PAPER:5 x3 A [b, c] {DURABILITY=2}", stack.toString());
        builder.setLore(Collections.singletonList("d")).give(steve);
        // Slot 5 holds the same ItemStack object, so the later lore [d] shows there too.
        assertEquals("Inventory\n  slot 0: PAPER:5 x3 A [d] {DURABILITY=2}\n  slot 5: PAPER:5 x3 A [d] {DURABILITY=2}", steve.getInventory().toString());
    }

    @Test
    void adminSettingsApplyFromTheNextStart() throws Exception {
        restartWith("inventory:\n  name: '&9Hold on'\ntarget:\n  offline: Gone\n");
        assertEquals("Gone\n/freeze <player>\n", run("freeze Bob"));
        // '&9Hold on' becomes §9Hold on through the & colour codes; the items are unchanged.
        assertEquals(MENU.replace("§cFrozen", "§9Hold on"), run("freeze Steve"));
        assertEquals("cancelled: true\n", run("click Steve"));
    }
}
