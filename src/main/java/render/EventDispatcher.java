package render;

import player.PlayerImpl;

/** A renderer's event dispatcher: its listener is the player's component listener. */
public class EventDispatcher {
    public static class Core {
        public PlayerImpl player;
    }

    public Core listener;
}
