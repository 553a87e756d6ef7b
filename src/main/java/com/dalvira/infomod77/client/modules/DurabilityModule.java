/*
 * Reports the main-hand item's remaining durability as left/max plus a percentage, or only its
 * name when it cannot be damaged.
 */
package com.dalvira.infomod77.client.modules;

import net.minecraft.world.item.ItemStack;

public class DurabilityModule implements HudModule {

    @Override
    public String getText() {
        if (mc.player == null) return "Durability: -";

        ItemStack stack = mc.player.getMainHandItem();
        if (stack.isEmpty()) return "Hand: Empty";

        if (!stack.isDamageableItem()) {
            return "Item: " + stack.getDisplayName().getString();
        }

        int max = stack.getMaxDamage();
        int damage = stack.getDamageValue();
        int left = max - damage;
        // The cast truncates: 100 left of 250 shows 40%, while 1 left of 250 gives 0.4 and shows
        // 0%.
        float percent = (left * 100.0f) / max;

        return "Durability: " + left + "/" + max + " (" + (int) percent + "%)";
    }
}
