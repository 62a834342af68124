/*
 * One no-argument action type whose classId, fixed at construction, picks what invoke computes
 * from the single stored target. The options are a near-end check for a lazy list, full-window
 * setup, a descriptor hash, a storage usage fraction, the current poster request, or a source
 * resolution.
 */
package com.dorletia.madaflixapp.moviebox;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.ranges.RangesKt;
import app.lazy.PosterViewModel;
import sources.SourceResolver;
import app.support2.StorageStats;
import app.support2.StorageVolumeInfo;

public final class MovieBoxSupplier implements Function0 {
  public final int $r8$classId;
  public final Object $db$inlined;

  public MovieBoxSupplier(int classId, Object target) {
    this.$r8$classId = classId;
    this.$db$inlined = target;
  }

  @Override
  public final Object invoke() {
    switch (this.$r8$classId) {
      case 0:
        // True once the last visible item is within five items of the end of the list
        LazyListLayoutInfo measured = ((LazyListState) this.$db$inlined).getLayoutInfo();
        LazyListItemInfo lastOrNull = (LazyListItemInfo) CollectionsKt.lastOrNull((List) measured.getVisibleItemsInfo());
        // With no visible items the index counts as 0. So a total of 3 gives 0 >= -2 and returns
        // true, while a total of 0 returns false.
        return Boolean.valueOf(measured.getTotalItemsCount() > 0 && (lastOrNull != null ? lastOrNull.getIndex() : 0) >= measured.getTotalItemsCount() - 5);
      case 1:
        Window window = (Window) this.$db$inlined;
        // A null window is skipped, and Unit is still returned.
        if (window != null) {
          window.setLayout(-1, -1);
          window.setBackgroundDrawable(new ColorDrawable(-16777216));
          window.addFlags(1024);
          window.getDecorView().setSystemUiVisibility(5894);
        }
        return Unit.INSTANCE;
      case 2:
        SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl) this.$db$inlined;
        return Integer.valueOf(serialDescriptorImpl.hashCode());
      case 3:
        StorageStats stats = ((StorageVolumeInfo) this.$db$inlined).getStats();
        long totalBytes = stats.totalBytes;
        // The used fraction is (total - free) / total, clamped to 0..1. For example, 100 total and
        // 25 free gives 0.75. A total of zero or less yields 0 without dividing.
        return Float.valueOf(totalBytes > 0L ? RangesKt.coerceIn((float) (totalBytes - stats.freeBytes) / totalBytes, 0.0f, 1.0f) : 0.0f);
      case 4:
        // Returns the poster state's current value, cast to ImageRequest.
        return (ImageRequest) ((PosterViewModel) this.$db$inlined).posterState.getValue();
      default:
        // Every classId other than 0 to 4 lands here.
        return SourceResolver.resolve((SourceResolver) this.$db$inlined);
    }
  }
}
