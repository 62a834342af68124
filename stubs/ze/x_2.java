// Stand-in for okhttp3.OkHttpClient under its R8 name ze.x_2: x_2(builder) is OkHttpClient(builder).
// (Java: OkHttpClient's constructor taking a Builder is Kotlin-internal, public to Java.)
package ze;

import okhttp3.OkHttpClient;

public class x_2 extends OkHttpClient {
    public x_2(w_2 builder) {
        super(builder.builder);
    }
}
