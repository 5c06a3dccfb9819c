// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /**
     * Never merges stacks and drops overflow silently; Bukkit merges and returns leftovers.
     */
    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int slot = Arrays.asList(items).indexOf(null);
            if (slot >= 0) {
                items[slot] = stack;
            }
        }
    }

    @Override
    public String toString() {
        String text = title;
        for (int slot = 0; slot < items.length; slot++) {
            text += items[slot] == null ? "" : "\n  slot " + slot + ": " + items[slot];
        }
        return text;
    }
}
