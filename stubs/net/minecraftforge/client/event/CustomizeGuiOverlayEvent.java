// Stand-in for the host: posted on the game bus during each frame of the in-game overlay, once for
// the chat pass and once more for each other pass drawn that frame (such as the debug text).
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public abstract class CustomizeGuiOverlayEvent extends Event {

    private final GuiGraphics guiGraphics;

    protected CustomizeGuiOverlayEvent(GuiGraphics guiGraphics) {
        this.guiGraphics = guiGraphics;
    }

    public GuiGraphics getGuiGraphics() {
        return guiGraphics;
    }

    public static class Chat extends CustomizeGuiOverlayEvent {
        public Chat(GuiGraphics guiGraphics) {
            super(guiGraphics);
        }
    }

    public static class DebugText extends CustomizeGuiOverlayEvent {
        public DebugText(GuiGraphics guiGraphics) {
            super(guiGraphics);
        }
    }
}
