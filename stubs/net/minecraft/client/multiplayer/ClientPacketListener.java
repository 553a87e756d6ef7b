// Stand-in for the host: the connection to a server, holding its tab list.
package net.minecraft.client.multiplayer;

import java.util.Collection;
import java.util.List;

public class ClientPacketListener {

    private final Collection<PlayerInfo> onlinePlayers;

    public ClientPacketListener(PlayerInfo... onlinePlayers) {
        this.onlinePlayers = List.of(onlinePlayers);
    }

    public Collection<PlayerInfo> getOnlinePlayers() {
        return onlinePlayers;
    }
}
