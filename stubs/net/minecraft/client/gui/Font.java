// Stand-in for the host: the game's font, with a fixed width per character.
package net.minecraft.client.gui;

public class Font {

    public final int lineHeight = 9;

    public int width(String text) {
        // Six per character here; the game measures each glyph.
        return text.length() * 6;
    }
}
