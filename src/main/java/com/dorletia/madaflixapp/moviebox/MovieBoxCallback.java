/*
 * Runs one of many no-argument actions, chosen by kind, on the stored target and argument. Each
 * case casts them to the types it expects, so a kind paired with other types throws
 * ClassCastException. Most cases pass an id, key, URL or list to a callback held in target, or
 * edit a selection set or state, and return Unit. Kinds 2 to 6, 14 and 16 return a computed value
 * instead.
 */
package com.dorletia.madaflixapp.moviebox;

import android.content.Context;

import com.dorletia.madaflixapp.data.AppCategory;
import com.dorletia.madaflixapp.data.AppPreferences;
import com.dorletia.madaflixapp.data.CategoryHighlightPromo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import app.download2.DownloadHelper;
import app.download2.DownloadItem;
import app.support2.ManagementMode;
import app.player.ui.PlayerEpisodeOption;
import app.support.ContactIcons;

public final class MovieBoxCallback implements ee.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MovieBoxCallback(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Kind 0 passes the item's subject id to the callback in target, and kind 1 passes the
            // ArrayList as is.
            case 0:
                ((ee.c_2) target).invoke(((MovieBoxItem) argument).getSubjectId());
                return unit;
            case 1:
                ((ee.c_2) target).invoke((ArrayList) argument);
                return unit;
            // Cases 2 to 6 are kotlinx.serialization's lazy descriptors and name maps (R8 merged its
            // lambdas here); each hands on to the library's public call.
            case 2:
                return ((SealedClassSerializer) argument).getDescriptor();
            case 3:
                return ((EnumSerializer) target).getDescriptor();
            case 4:
                return ((ObjectSerializer) argument).getDescriptor();
            case 5:
                return JsonNamesMapKt.deserializationNamesMap((Json) argument, (SerialDescriptor) target);
            case 6:
                return JsonNamesMapKt.serializationNamesIndices((SerialDescriptor) target, Json.Default, (JsonNamingStrategy) argument);
            // The ids keep the list's order. An empty list still calls the callback, with
            // sd.n_2.T0 applied to an empty id list.
            case 7: {
                ee.c_2 onIds = (ee.c_2) target;
                Iterable categories = (Iterable) ((List) argument);
                ArrayList ids = new ArrayList(sd.p_2.e0(categories, 10));
                Iterator it = categories.iterator();
                while (it.hasNext()) {
                    ids.add(((AppCategory) it.next()).getId());
                }
                onIds.invoke(sd.n_2.T0(ids));
                return unit;
            }
            // Toggles membership by id: a present id is removed and an absent one added. Two calls
            // with the same category leave the set as it was.
            case 8: {
                z0.o_2 selectedIds = (z0.o_2) target;
                AppCategory category = (AppCategory) argument;
                if (selectedIds.contains(category.getId())) {
                    selectedIds.remove(category.getId());
                } else {
                    selectedIds.add(category.getId());
                }
                return unit;
            }
            // The callback receives the item before DownloadHelper.currentItemState.j(null) runs,
            // so it still sees the state as it was before that call.
            case 9:
                ((ee.c_2) target).invoke((DownloadItem) argument);
                DownloadHelper.currentItemState.j(null);
                return unit;
            case 10:
                DownloadHelper.INSTANCE.openOffline((Context) target, (DownloadItem) argument);
                return unit;
            // Collects each DownloadItem's id field in list order and stores sd.n_2.T0 of that
            // list in idsState.
            case 11: {
                ArrayList items = (ArrayList) target;
                p0.v0_2 idsState = (p0.v0_2) argument;
                ArrayList ids = new ArrayList(sd.p_2.e0(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    ids.add(((DownloadItem) it.next()).id);
                }
                idsState.setValue(sd.n_2.T0(ids));
                return unit;
            }
            // Clearing first makes the set hold exactly the ids of the given categories
            // afterwards. An empty list leaves it empty.
            case 12: {
                z0.o_2 selectedIds = (z0.o_2) target;
                List list = (List) argument;
                selectedIds.clear();
                Iterable categories = (Iterable) list;
                ArrayList ids = new ArrayList(sd.p_2.e0(categories, 10));
                Iterator it = categories.iterator();
                while (it.hasNext()) {
                    ids.add(((AppCategory) it.next()).getId());
                }
                selectedIds.addAll(ids);
                return unit;
            }
            // Kind 13 hands the promo's external URL to the callback in target.
            case 13:
                ((ee.c_2) target).invoke(((CategoryHighlightPromo) argument).getExternalUrl());
                return unit;
            // Returns a Boolean. An empty list gives false. Otherwise threshold is sd.o_2.X of the
            // list minus 2, floored at 0. If X gives 9, the threshold is 7, so a first visible
            // index of 5 gives true and 7 gives false. If X gives 1, the threshold is 0 and every
            // index gives false.
            case 14: {
                x.s_2 listState = (x.s_2) target;
                p0.d2_2 itemsState = (p0.v0_2) argument;
                int i = 0;
                if (!((List) itemsState.getValue()).isEmpty()) {
                    int firstVisible = listState.d.b.j();
                    int threshold = sd.o_2.X((List) itemsState.getValue()) - 2;
                    if (firstVisible < (threshold < 0 ? 0 : threshold)) {
                        i = 1;
                    }
                }
                return i != 0;
            }
            // Flips the mode first, then tests it with ContactIcons.isEnabled. The set is cleared
            // only when that test is true after the flip, so flipping the other way keeps the
            // selection.
            case 15: {
                z0.o_2 selectedIds = (z0.o_2) target;
                p0.v0_2 selectionMode = (p0.v0_2) argument;
                selectionMode.setValue(Boolean.valueOf(!ContactIcons.isEnabled(selectionMode)));
                if (ContactIcons.isEnabled(selectionMode)) {
                    selectedIds.clear();
                }
                return unit;
            }
            // Reads the stored inbox mode for key, with managementMode's name as the second
            // argument, and returns p0.d_2.Q of that value and p0.p0_2.z.
            case 16: {
                String key = (String) target;
                ManagementMode managementMode = (ManagementMode) argument;
                return p0.d_2.Q(AppPreferences.INSTANCE.getSupportInboxMode(key, managementMode.name()), p0.p0_2.z);
            }
            // Every kind not listed above, negative ones included, passes the episode option's key
            // to the callback in target.
            default:
                ((ee.c_2) target).invoke(((PlayerEpisodeOption) argument).getKey());
                return unit;
        }
    }
}
