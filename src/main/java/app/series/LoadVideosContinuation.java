/*
 * Carries SpecialsViewModel.loadVideos across suspension: the fields hold its saved state, and
 * invokeSuspend records the result, sets the sign bit of label while keeping its low bits, then
 * calls loadVideos again with itself as the continuation.
 */
package app.series;

import com.dorletia.madaflixapp.data.AppCategory;

import java.util.List;

import xd.c_2;

public final class LoadVideosContinuation extends c_2 {
    public SpecialsViewModel savedViewModel;
    public AppCategory category;
    public List videos;
    public boolean forceRefresh;
    public int position;
    public Object result;
    public int label;
    public final SpecialsViewModel viewModel;

    public LoadVideosContinuation(SpecialsViewModel viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SpecialsViewModel.loadVideos(this.viewModel, null, false, this);
    }
}
