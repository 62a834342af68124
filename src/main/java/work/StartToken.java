package work;

import model.WorkId;

/** The token a started work item runs under. */
public class StartToken {
    public final WorkId id;

    public StartToken(WorkId id) { this.id = id; }
}
