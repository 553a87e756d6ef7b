// Stand-in for the host: the screen events of the game bus.
package net.minecraftforge.client.event;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public abstract class ScreenEvent extends Event {

    private final Screen screen;

    protected ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    public abstract static class Init extends ScreenEvent {

        private final Consumer<GuiEventListener> add;

        protected Init(Screen screen, Consumer<GuiEventListener> add) {
            super(screen);
            this.add = add;
        }

        /** Adds a widget to the screen. */
        public void addListener(GuiEventListener listener) {
            add.accept(listener);
        }

        /** Posted once the screen has laid out its own widgets. */
        public static class Post extends Init {
            public Post(Screen screen, Consumer<GuiEventListener> add) {
                super(screen, add);
            }
        }
    }

    public abstract static class MouseInput extends ScreenEvent {

        private final double mouseX, mouseY;
        private final int button;

        protected MouseInput(Screen screen, double mouseX, double mouseY, int button) {
            super(screen);
            this.mouseX = mouseX;
            this.mouseY = mouseY;
            this.button = button;
        }

        public double getMouseX() {
            return mouseX;
        }

        public double getMouseY() {
            return mouseY;
        }

        public int getButton() {
            return button;
        }
    }

    public static class MouseButtonPressed {

        /** Posted before the screen handles the press. */
        public static class Pre extends MouseInput {
            /**
             * Unlike Forge, where this event can be canceled to keep the screen from handling the
             * press, it cannot be canceled in this stub.
             */
            public Pre(Screen screen, double mouseX, double mouseY, int button) {
                super(screen, mouseX, mouseY, button);
            }
        }
    }

    public static class MouseButtonReleased {

        /** Posted before the screen handles the release. */
        public static class Pre extends MouseInput {
            public Pre(Screen screen, double mouseX, double mouseY, int button) {
                super(screen, mouseX, mouseY, button);
            }
        }
    }

    public static class MouseDragged {

        /** Posted before the screen handles the drag. */
        public static class Pre extends MouseInput {
            /**
             * Unlike Forge's, which also carries the drag distances, this stub's drag event holds
             * only the position and the button.
             */
            public Pre(Screen screen, double mouseX, double mouseY, int button) {
                super(screen, mouseX, mouseY, button);
            }
        }
    }
}
