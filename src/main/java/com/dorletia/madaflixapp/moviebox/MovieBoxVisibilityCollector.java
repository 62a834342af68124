/*
 * Flow collector that reacts to boolean emissions by calling MovieBoxKt.refreshVideoList with the
 * captured client, context and states. A true value starts a refresh only when activeHostHealth
 * and activeHostsLimit both hold true and isLoading holds false. False values and blocked cases
 * return Unit at once.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class MovieBoxVisibilityCollector implements FlowCollector {
  public final MutableState $activeHostsLimit;
  public final MutableState $isLoadingMore;
  public final MutableState $isLoading;
  public final String $context;
  public final MutableState $activeHostHealth;
  public final MutableState $isEnded;
  public final MovieBoxClient $mediaBox;
  public final MutableState $allHosts;
  public final MutableState $activeHostSoftBlocked;
  public final MutableState $activeHosts;

  public MovieBoxVisibilityCollector(MutableState activeHostHealth, MutableState activeHostsLimit, MutableState isLoading, String context, MutableState isLoadingMore, MutableState isEnded, MovieBoxClient movieBoxClient, MutableState allHosts, MutableState activeHostSoftBlocked, MutableState activeHosts) {
    this.$activeHostHealth = activeHostHealth;
    this.$activeHostsLimit = activeHostsLimit;
    this.$isLoading = isLoading;
    this.$context = context;
    this.$isLoadingMore = isLoadingMore;
    this.$isEnded = isEnded;
    this.$mediaBox = movieBoxClient;
    this.$allHosts = allHosts;
    this.$activeHostSoftBlocked = activeHostSoftBlocked;
    this.$activeHosts = activeHosts;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    // The cast requires the flow to emit non-null Booleans.
    if ((Boolean) value) {
      LinkedHashMap entryCache = MovieBoxKt.entryCache;
      if ((Boolean) this.$activeHostHealth.getValue() && (Boolean) this.$activeHostsLimit.getValue() && !(Boolean) this.$isLoading.getValue()) {
        Object refreshResult = MovieBoxKt.refreshVideoList(this.$mediaBox, this.$context, this.$isLoadingMore, this.$isLoading, this.$activeHostsLimit, this.$isEnded, this.$allHosts, this.$activeHostSoftBlocked, this.$activeHosts, continuation);
        // When the refresh suspends, the marker is returned so the flow machinery resumes this
        // emit later. Otherwise Unit is returned and any other refresh result is dropped.
        if (refreshResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return refreshResult;
        }
      }
    }
    return Unit.INSTANCE;
  }
}
