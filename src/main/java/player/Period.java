package player;

public class Period {
    public Object uid;
    public long positionInWindowUs;
}
