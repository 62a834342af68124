package scheduling;

/** Stops a started work item whose time is up, through its launcher. */
public class TokenTimeout {
    public Object launcher;
}
