package loading;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

/** Loads URIs; pending while a load is asked but not started. */
public class UriLoader {
    public boolean pending;
    public final List<Uri> loaded = new ArrayList<>();

    public void load(Uri uri) { loaded.add(uri); }
}
