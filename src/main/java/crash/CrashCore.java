package crash;

/** The crash reporter's core, holding its controller. */
public class CrashCore {
    public final CrashController controller = new CrashController();
}
