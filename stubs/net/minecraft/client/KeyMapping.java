// Stand-in for the host: a key binding that counts the presses of its key.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {

    private static final List<KeyMapping> ALL = new ArrayList<>();

    private final int key;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        // Name and category are dropped here; the game's KeyMapping keeps both.
        this.key = key;
        ALL.add(this);
    }

    /** A press of the key, as the keyboard handler reports it. */
    public static void click(int key) {
        for (KeyMapping mapping : ALL) {
            if (mapping.key == key) mapping.clickCount++;
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
