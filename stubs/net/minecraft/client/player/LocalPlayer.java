// Stand-in for the host: the local player, with its id, position, yaw, held item and connection.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {

    public final ClientPacketListener connection;
    private final UUID id;
    /**
     * Position and facing never change here, unlike the game's player.
     */
    private final double x, y, z;
    private final float yRot;
    private final ItemStack mainHand;

    public LocalPlayer(UUID id, double x, double y, double z, float yRot, ItemStack mainHand,
                       ClientPacketListener connection) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.mainHand = mainHand;
        this.connection = connection;
    }

    public UUID getUUID() {
        return id;
    }

    /** Block coordinates: the position rounded down. */
    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    public float getYRot() {
        return yRot;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }
}
