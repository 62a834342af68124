/*
 * Coroutine body with three behaviours chosen by kind: kind 0 only checks the resume result, kind
 * 1 syncs device and notification data for a logged-in session, and kind 2 prefetches video
 * thumbnails. The captured state's value is cast per kind, to DeviceInfo for kind 1 and to
 * VideoListState for kind 2, so each kind must be paired with a matching holder. create rebuilds
 * an instance of the same kind, and invoke runs its invokeSuspend once with Unit. No branch
 * suspends.
 */
package app.support2;

import android.content.Context;

import com.dorletia.madaflixapp.data.AppSession;
import com.dorletia.madaflixapp.data.DeviceInfo;
import com.dorletia.madaflixapp.data.VideoModel;
import com.dorletia.madaflixapp.notifications.EpisodeNotifications;
import com.dorletia.madaflixapp.notifications.NotificationHelper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import images.ImagePrefetcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.support.cache.SupportUnreadState;
import videolist.VideoListState;

public final class StartupTasks extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final MutableState state;

    /**
     * This constructor always yields kind 0, while kinds 1 and 2 come from the four-argument form.
     */
    public StartupTasks(Context context, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        SupportChannel downloads = SupportChannel.Downloads;
        this.context = context;
        this.state = state;
    }

    public StartupTasks(Context context, MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 or 1 is rebuilt as kind 2, which invokeSuspend's default branch
        // handles the same way.
        int kind = this.kind;
        MutableState state = this.state;
        Context context = this.context;
        switch (kind) {
            case 0:
                SupportChannel downloads = SupportChannel.Downloads;
                return new StartupTasks(context, state, continuation);
            case 1:
                return new StartupTasks(context, state, continuation, 1);
            default:
                return new StartupTasks(context, state, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((StartupTasks) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StartupTasks) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StartupTasks) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        State state = this.state;
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SupportChannel downloads = SupportChannel.Downloads;
                SupportChannel downloadsTab = SupportChannel.Downloads;
                return unit;
            case 1:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Nothing runs without a logged-in session. Otherwise four calls happen in order:
                // EpisodeNotifications.syncDevice with false, NotificationHelper.initialize,
                // NotificationHelper.sync with an empty string, and then
                // SupportUnreadState.refreshUnreadCounts.
                if (AppSession.INSTANCE.isLoggedIn()) {
                    EpisodeNotifications.syncDevice(context, (DeviceInfo) state.getValue(), false);
                    NotificationHelper.initialize(context);
                    NotificationHelper.sync(context, "");
                    SupportUnreadState.refreshUnreadCounts(context);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSuspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Iterable videos = (Iterable) ((VideoListState) state.getValue()).videos;
                // collectionSizeOrDefault sizes the list to the collection's size, or to 10 when
                // the iterable is not a Collection. One URL is added per video, in iteration
                // order.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videos, 10));
                Iterator it = videos.iterator();
                while (it.hasNext()) {
                    arrayList.add(((VideoModel) it.next()).getThumbnailUrl());
                }
                // The URL list goes to ImagePrefetcher.prefetch with the constants 6, 360 and 228,
                // passed as given.
                ImagePrefetcher.prefetch(context, arrayList, 6, 360, 228);
                return unit;
        }
    }
}
