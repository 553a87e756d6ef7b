// Stand-in for the host: posted on the mod bus for the mods to hand their key mappings to the game.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {

    private final List<KeyMapping> mappings = new ArrayList<>();

    public void register(KeyMapping mapping) {
        mappings.add(mapping);
    }

    /** The mappings registered, which the game lists and keeps the bindings of. */
    public List<KeyMapping> getMappings() {
        return mappings;
    }
}
