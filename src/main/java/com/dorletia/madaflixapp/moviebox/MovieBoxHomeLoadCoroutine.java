/*
 * Suspend lambda that loads home sections for one page and tab from a MovieBoxClient and returns
 * them as a list. Any failure other than cancellation becomes an empty list. An empty result is
 * reported to CrashReporter with the page, tab id and refresh flag before it is returned. create
 * copies the captured arguments into a fresh instance, and invoke runs that instance.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.EmptyList;
import collections.MapUtils;
import com.dorletia.madaflixapp.crash.CrashReporter;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class MovieBoxHomeLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final int $page;
  public final Integer $tabId;
  public final boolean $forceRefresh;
  public final MovieBoxClient $repository;

  public MovieBoxHomeLoadCoroutine(int page, Integer tabId, boolean forceRefresh, MovieBoxClient movieBoxClient, Continuation continuation) {
    super(2, continuation);
    this.$page = page;
    this.$tabId = tabId;
    this.$forceRefresh = forceRefresh;
    this.$repository = movieBoxClient;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new MovieBoxHomeLoadCoroutine(this.$page, this.$tabId, this.$forceRefresh, this.$repository, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((MovieBoxHomeLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    boolean forceRefresh = this.$forceRefresh;
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);

    int page = this.$page;
    // Pages below 1 are clamped, so page 0 or -3 loads page 1. The clamped value is also the one
    // reported.
    if (page < 1) {
      page = 1;
    }
    // Unboxes the tab id, so a null tabId throws here before any fetch.
    int tabId = this.$tabId;
    MovieBoxClient repository = this.$repository;

    Object sections;
    try {
      // The last argument is the negation of forceRefresh, so a forced refresh passes false.
      sections = MovieBoxClient.fetchHomeSections(repository, page, new Integer(tabId), !forceRefresh);
    } catch (CancellationException e) {
      throw e;
    } catch (Throwable th) {
      sections = ResultKt.createFailure(th);
    }

    EmptyList emptyList = EmptyList.INSTANCE;
    // A failure collapses to the shared empty list, so it takes the same path as a genuinely empty
    // response.
    List list = (List) (sections instanceof Failure ? emptyList : sections);
    if (!((Collection) list).isEmpty()) {
      return list;
    }

    // Reached both for a failed fetch and for an empty response. The report cannot tell these two
    // cases apart.
    CrashReporter.recordHandledException("moviebox_home_empty", "Aucune section re\u00e7ue depuis les h\u00f4tes MovieBox", MapUtils.mapOf(new Pair("page", String.valueOf(page)), new Pair("tab_id", String.valueOf(tabId)), new Pair("force_refresh", String.valueOf(forceRefresh))));

    return emptyList;
  }
}
