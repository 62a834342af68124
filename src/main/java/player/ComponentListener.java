package player;

/** The player's listener on its renderers and surfaces. */
public class ComponentListener {
    public PlayerImpl player;
}
