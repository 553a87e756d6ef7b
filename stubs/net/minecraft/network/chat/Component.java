// Stand-in for the host: a chat component that is plain text.
package net.minecraft.network.chat;

public interface Component {

    String getString();

    static Component literal(String text) {
        return () -> text;
    }
}
