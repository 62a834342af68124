/*
 * Mutable record of two content functions, request data, a response holder and an integer field.
 */
package app.http.plugins;

import app.screens.RequestData;

import functions.ContentFunction;

public final class PendingRequestState {
    public ContentFunction primary;
    public ContentFunction secondary;
    public RequestData state;
    public ResponseHolder request;
    public int response;
}
