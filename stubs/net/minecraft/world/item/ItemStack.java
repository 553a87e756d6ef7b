// Stand-in for the host: an item stack with a name and, for tools, a durability.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {

    public static final ItemStack EMPTY = new ItemStack("Air", 0, 0);

    private final String name;
    private final int maxDamage;
    private final int damage;

    /** maxDamage 0 makes an item that does not wear. */
    public ItemStack(String name, int maxDamage, int damage) {
        this.name = name;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean isEmpty() {
        // Only the EMPTY object counts as empty here; the game also treats air or a count of 0 as
        // empty.
        return this == EMPTY;
    }

    public boolean isDamageableItem() {
        return maxDamage > 0;
    }

    public Component getDisplayName() {
        return Component.literal(name);
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public int getDamageValue() {
        return damage;
    }
}
