/*
 * Holds resume state for MovieBoxClient.fetchSuggestions. Resuming stores the result, sets label's
 * top bit and calls fetchSuggestions again, passing itself and two nulls.
 */
package com.dorletia.madaflixapp.moviebox;

public final class MovieBoxLoadContinuation extends xd.c_2 {
    public MovieBoxClient owner;
    public String text;
    public Object result;
    public int label;
    public final MovieBoxClient client;

    public MovieBoxLoadContinuation(MovieBoxClient client, xd.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps label's lower bits and adds only the sign bit, so 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchSuggestions(null, null, this);
    }
}
