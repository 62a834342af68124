/*
 * Runs one of four actions, with kind fixed by the constructor that built it. The same ten generic
 * fields hold different things for each kind. Kind 0 submits the text in mainState, kind 1 starts
 * a DirectLinkCoroutine unless one is already running, and kind 2 starts a MultiStepCoroutine when
 * more can be loaded. Kind 3 selects a support message and resets related states.
 */
package com.dorletia.madaflixapp.moviebox;

import android.content.Context;

import com.dorletia.madaflixapp.data.SupportMessage;

import app.support.MultiStepCoroutine;
import support.SupportRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;

public final class MovieBoxTaskRunner implements ee.a_2 {
    /**
     * Set only by the constructors, which give 0, 1, 2 or 3. Kind 3 is handled by the default case
     * of invoke.
     */
    public final int kind;
    public final p0.v0_2 mainState;
    public final Object owner;
    public final Object service;
    public final Object subject;
    public final Object handler;
    public final p0.v0_2 secondState;
    public final p0.v0_2 thirdState;
    public final Object holder;
    public final Object extra;

    /**
     * Kind 0 keeps the fourth and fifth states in holder and extra, and the text in subject.
     */
    public MovieBoxTaskRunner(Context context, SupportRepository repository, ee.c_2 onResult, String text, p0.v0_2 mainState, p0.v0_2 secondState, p0.v0_2 thirdState, p0.v0_2 fourthState, p0.v0_2 fifthState) {
        this.kind = 0;
        this.mainState = mainState;
        this.owner = context;
        this.service = repository;
        this.subject = text;
        this.handler = onResult;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.holder = fourthState;
        this.extra = fifthState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        p0.v0_2 mainState = this.mainState;
        Unit unit = Unit.INSTANCE;
        Object handler = this.handler;
        Object subject = this.subject;
        Object service = this.service;
        Object extra = this.extra;
        Object holder = this.holder;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Context context = (Context) owner;
                SupportRepository repository = (SupportRepository) service;
                String text = (String) subject;
                ee.c_2 onResult = (ee.c_2) handler;
                p0.v0_2 fourthState = (p0.v0_2) holder;
                p0.v0_2 fifthState = (p0.v0_2) extra;
                // mainState is read when invoked, not at construction, so the latest value is
                // submitted. The constructor's text goes in as its own argument.
                String value = (String) mainState.getValue();
                MovieBoxKt.submitSearch(context, repository, text, onResult, this.secondState, this.thirdState, fourthState, fifthState, value);
                return unit;
            }
            case 1: {
                ue.e_2 scope = (ue.e_2) holder;
                ArrayList sources = (ArrayList) extra;
                ee.a_2 onDone = (ee.a_2) owner;
                ee.c_2 onResult = (ee.c_2) handler;
                MovieBoxClient client = (MovieBoxClient) service;
                MovieBoxSource source = (MovieBoxSource) subject;
                p0.v0_2 busyState = this.mainState;
                // Guard against starting twice: while MovieBoxKt.isLoading reports busyState,
                // nothing happens. The busy flag, status text and zero progress are set before the
                // launch, so a second call before the coroutine starts is also ignored.
                if (!MovieBoxKt.isLoading(busyState)) {
                    busyState.setValue(Boolean.TRUE);
                    p0.v0_2 statusState = this.secondState;
                    statusState.setValue("Pr\u00e9paration du lien direct...");
                    Integer zero = 0;
                    p0.v0_2 progressState = this.thirdState;
                    progressState.setValue(zero);
                    // The coroutine receives the same status, progress and busy states that were
                    // just set.
                    pe.b0_2.v(scope, null, null, new DirectLinkCoroutine(sources, onDone, onResult, statusState, client, source, progressState, busyState, null), 3);
                }
                return unit;
            }
            case 2: {
                MovieBoxStaff staff = (MovieBoxStaff) owner;
                ue.e_2 scope = (ue.e_2) service;
                MovieBoxClient client = (MovieBoxClient) subject;
                p0.v0_2 fourthState = (p0.v0_2) holder;
                p0.v0_2 fifthState = (p0.v0_2) extra;
                p0.v0_2 sixthState = (p0.v0_2) handler;
                LinkedHashMap cache = MovieBoxKt.entryCache;
                // Loads more only when mainState and secondState are both false, thirdState is
                // true and me.p_2.B0(staff.staffId) is false. The checks short-circuit in that
                // order.
                if (!(Boolean) mainState.getValue()) {
                    p0.v0_2 loadingMore = this.secondState;
                    if (!(Boolean) loadingMore.getValue()) {
                        p0.d2_2 canLoadMore = this.thirdState;
                        if ((Boolean) canLoadMore.getValue() && !me.p_2.B0(staff.staffId)) {
                            // Set before the launch, so repeated calls skip until something sets
                            // loadingMore back to false.
                            loadingMore.setValue(Boolean.TRUE);
                            pe.b0_2.v(scope, null, null, new MultiStepCoroutine(client, staff, fourthState, fifthState, canLoadMore, sixthState, loadingMore, 1), 3);
                        }
                    }
                }
                return unit;
            }
            default: {
                SupportMessage message = (SupportMessage) owner;
                p0.v0_2 previousState = (p0.v0_2) holder;
                p0.v0_2 selectedState = (p0.v0_2) extra;
                p0.v0_2 firstCleared = (p0.v0_2) service;
                p0.v0_2 secondCleared = (p0.v0_2) subject;
                p0.v0_2 thirdCleared = (p0.v0_2) handler;
                String value = (String) mainState.getValue();
                this.secondState.setValue(value);
                p0.v0_2 currentState = this.thirdState;
                // Order matters here. secondState takes mainState's text before mainState gets the
                // message body, and previousState takes thirdState's message before thirdState is
                // set to null.
                previousState.setValue((SupportMessage) currentState.getValue());
                selectedState.setValue(message);
                currentState.setValue(null);
                firstCleared.setValue(null);
                secondCleared.setValue(null);
                mainState.setValue(message.getBody());
                thirdCleared.setValue(null);
                return unit;
            }
        }
    }

    /**
     * Kind 3: the message is kept in owner, the previous and selected states in holder and extra,
     * and the three states to clear in service, subject and handler.
     */
    public MovieBoxTaskRunner(SupportMessage message, p0.v0_2 mainState, p0.v0_2 secondState, p0.v0_2 thirdState, p0.v0_2 previousState, p0.v0_2 selectedState, p0.v0_2 firstCleared, p0.v0_2 secondCleared, p0.v0_2 thirdCleared) {
        this.kind = 3;
        this.owner = message;
        this.mainState = mainState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.holder = previousState;
        this.extra = selectedState;
        this.service = firstCleared;
        this.subject = secondCleared;
        this.handler = thirdCleared;
    }

    /**
     * Kind 1: the scope is kept in holder, the sources in extra, onDone in owner, onResult in
     * handler, the client in service and the source in subject.
     */
    public MovieBoxTaskRunner(MovieBoxClient client, MovieBoxSource source, ee.a_2 onDone, ee.c_2 onResult, ArrayList sources, p0.v0_2 mainState, p0.v0_2 secondState, p0.v0_2 thirdState, ue.e_2 scope) {
        this.kind = 1;
        this.holder = scope;
        this.mainState = mainState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = sources;
        this.owner = onDone;
        this.handler = onResult;
        this.service = client;
        this.subject = source;
    }

    /** The kind 1 form MovieBoxScaffoldLambda builds: Kotlin functions and a scope, made the fields' types. */
    public MovieBoxTaskRunner(MovieBoxClient client, MovieBoxSource source, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onResult, ArrayList sources, androidx.compose.runtime.MutableState mainState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, scopes.ContextScope scope) {
        // Method references adapt each Kotlin function to the interface type, and a new ue.e_2 is
        // built from the scope's coroutine context. The states are cast directly, so they must
        // already be p0.v0_2 instances.
        this(client, source, (ee.a_2) onDone::invoke, (ee.c_2) onResult::invoke, sources, (p0.v0_2) mainState, (p0.v0_2) secondState, (p0.v0_2) thirdState, new ue.e_2(scope.getCoroutineContext()));
    }

    /**
     * Kind 2: the staff is kept in owner, the scope in service, the client in subject, and the
     * fourth to sixth states in holder, extra and handler.
     */
    public MovieBoxTaskRunner(MovieBoxClient client, MovieBoxStaff staff, p0.v0_2 mainState, p0.v0_2 secondState, p0.v0_2 thirdState, p0.v0_2 fourthState, p0.v0_2 fifthState, p0.v0_2 sixthState, ue.e_2 scope) {
        this.kind = 2;
        this.owner = staff;
        this.service = scope;
        this.mainState = mainState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.subject = client;
        this.holder = fourthState;
        this.extra = fifthState;
        this.handler = sixthState;
    }
}
