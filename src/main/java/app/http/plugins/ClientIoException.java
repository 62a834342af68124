/*
 * An IOException subclass that takes only a message string.
 */
package app.http.plugins;

import java.io.IOException;

public final class ClientIoException extends IOException {
    public ClientIoException(String message) {
        super(message);
    }
}
