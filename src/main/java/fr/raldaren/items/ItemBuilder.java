/*
 * Fluent helper that builds one ItemStack: each setter returns the builder so calls chain, and the
 * finished stack comes from toItemStack or the give methods. Name, lore and enchantments are
 * written to a held ItemMeta and reach the stack only when toItemStack stores it back, while count
 * and durability change the stack at once.
 */
package fr.raldaren.items;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private final ItemStack item;
    private final ItemMeta itemM;

    public ItemBuilder(final ItemStack itemstack) {
        this.item = itemstack;
        // Taken once here; every meta setter edits this object, not the stack.
        this.itemM = this.item.getItemMeta();
    }

    public ItemBuilder(final Material material) {
        this(new ItemStack(material));
    }

    public ItemBuilder(final Material material, final int count) {
        this(new ItemStack(material, count));
    }

    /**
     * The data value is cast to short, so values outside -32768..32767 wrap.
     */
    public ItemBuilder(final Material material, final int count, final int data) {
        this(new ItemStack(material, count, (short) data));
    }

    public final ItemBuilder setName(final String name) {
        itemM.setDisplayName(name);
        return this;
    }

    public final ItemBuilder setLore(final String... lores) {
        itemM.setLore(Arrays.asList(lores));
        return this;
    }

    public final ItemBuilder setLore(final List<String> lore) {
        itemM.setLore(lore);
        return this;
    }

    public final ItemBuilder setData(final int data) {
        return this.setDurability(data);
    }

    public final ItemBuilder setDurability(final int data) {
        item.setDurability((short) data);
        return this;
    }

    public final ItemBuilder setCount(final int count) {
        item.setAmount(count);
        return this;
    }

    public final ItemBuilder addEnchant(Enchantment enchantement, int lvl, boolean ignoreLevelRestriction) {
        itemM.addEnchant(enchantement, lvl, ignoreLevelRestriction);
        return this;
    }

    /**
     * Calling this again re-applies the same meta to the same stack, so repeated calls return one
     * shared object.
     */
    public final ItemStack toItemStack() {
        item.setItemMeta(itemM);
        return item;
    }

    public void give(final Player player) {
        player.getInventory().addItem(toItemStack());
    }

    public void give(final Player player, final int slot) {
        player.getInventory().setItem(slot, toItemStack());
    }
}
