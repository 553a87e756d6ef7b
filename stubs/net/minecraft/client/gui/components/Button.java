// Stand-in for the host: a button with a label and a position that runs its action when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {

    private final Component message;
    private final OnPress onPress;
    private final int x, y;

    private Button(Component message, OnPress onPress, int x, int y) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
    }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    public void onPress() {
        onPress.onPress(this);
    }

    public Component getMessage() {
        return message;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {

        private final Component message;
        private final OnPress onPress;
        private int x, y;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /**
         * Width and height are dropped here; the game's builder keeps them as the button's size.
         */
        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Button build() {
            return new Button(message, onPress, x, y);
        }
    }
}
