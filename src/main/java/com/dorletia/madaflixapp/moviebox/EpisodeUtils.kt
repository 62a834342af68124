/*
 * Holds lists of API base hosts and endpoint paths, plus two helpers that turn a flat list of
 * resources into episode groups. groupBySeason makes one group per (season, episode) key in the
 * comparator's key order. dedupeEpisodes makes a single group after dropping repeated resources.
 * Both helpers sort the resources inside each group.
 */
package com.dorletia.madaflixapp.moviebox

import java.util.ArrayList
import java.util.HashSet
import java.util.TreeMap

object EpisodeUtils {
    /**
     * Base hosts for API requests, kept in this listed order.
     */
    @JvmField
    val apiHosts = sd.o_2.Y(arrayOf(
        "https://api6.aoneroom.com",
        "https://api5.aoneroom.com",
        "https://api4.aoneroom.com",
        "https://api4sg.aoneroom.com",
        "https://api3.aoneroom.com",
        "https://api6sg.aoneroom.com",
        "https://api.inmoviebox.com"
    ))
    
    // Configuration des chemins API Movie Box
    @JvmField
    val rankPaths = sd.o_2.Y(arrayOf(
        "/wefeed-mobile-bff/rank/all",
        "/wefeed-mobile-bff/rank-api/all",
        "/wefeed-mobile-bff/subject-api/rank/all"
    ))
    
    /**
     * Alternative paths for category requests.
     */
    @JvmField
    val categoryPaths = sd.o_2.Y(arrayOf(
        "/wefeed-mobile-bff/home/category",
        "/wefeed-mobile-bff/subject-api/category",
        "/wefeed-mobile-bff/category/subjects"
    ))
    
    /**
     * Alternative paths for filter requests.
     */
    @JvmField
    val filterPaths = sd.o_2.Y(arrayOf(
        "/wefeed-mobile-bff/home/movieFilter",
        "/wefeed-mobile-bff/subject-api/filter",
        "/wefeed-mobile-bff/movie/filter"
    ))

    /** Regroupe les ressources par couple (saison, épisode), dans l'ordre des clés */
    @JvmStatic
    fun groupBySeason(episodes: List<MovieBoxResource>): ArrayList<MovieBoxEpisodeGroup> {
        // The TreeMap orders keys by this comparator, and resources with an equal key share one
        // list in input order until they are sorted below.
        val keySelector = EpisodeSortLambda(3)
        val keyComparator = b2.l0_2(keySelector, 4)
        val grouped = TreeMap<rd.k_2, MutableList<MovieBoxResource>>(keyComparator)
        for (resource in episodes) {
            val key = rd.k_2(resource.season, resource.episode)
            var group = grouped[key]
            if (group == null) {
                group = ArrayList()
                grouped[key] = group
            }
            group.add(resource)
        }

        val result = ArrayList<MovieBoxEpisodeGroup>(grouped.size)
        for (entry in grouped.entries) {
            val season = (entry.key.u as Number).toInt()
            val episode = (entry.key.v as Number).toInt()
            // The label is "Épisode " followed by the episode number passed through me.p_2.G0 with
            // 2.
            val seasonName = d.l_2.k("Épisode ",
                    me.p_2.G0(2, (entry.key.v as Number).toInt().toString()))
            val sorted = sd.n_2.L0(entry.value, EpisodeSortLambda(4))
            result.add(MovieBoxEpisodeGroup(
                season = season,
                episode = episode,
                seasonName = seasonName,
                episodes = sorted
            ))
        }
        return result
    }

    /** Dédoublonne les ressources et les réunit en un seul groupe */
    @JvmStatic
    fun dedupeEpisodes(
            episodes: List<MovieBoxResource>
    ): List<MovieBoxEpisodeGroup> {

        // Empty input returns sd.v_2.u without building a group.
        if (episodes.isEmpty()) return sd.v_2.u

        var firstTitled: MovieBoxResource? = null
        for (resource in episodes) {
            // The first resource for which me.p_2.B0 is false supplies the group title; if there
            // is none, "Film" is used.
            if (!me.p_2.B0(resource.title)) {
                firstTitled = resource
                break
            }
        }
        val title = firstTitled?.title ?: "Film"

        // Dédoublonnage par (url + qualité), ou par (qualité + nom) sans url
        val seenKeys = HashSet<String>()
        val uniqueEpisodes = ArrayList<MovieBoxResource>()
        for (resource in episodes) {
            // Two resources with the same url and quality, such as two entries at 720, give one
            // key, so only the first is kept.
            val key = if (!me.p_2.B0(resource.url)) {
                "${resource.url}-${resource.quality}"
            } else {
                "${resource.quality}-${resource.name}"
            }
            // HashSet.add returns false for a repeated key, which keeps the first occurrence and
            // its position.
            if (seenKeys.add(key)) {
                uniqueEpisodes.add(resource)
            }
        }
        val sorted = sd.n_2.L0(uniqueEpisodes, EpisodeSortLambda(5))

        // The result is always a single group with season 0 and episode 0.
        return android.support.v4.media.session.b_2.J(
            MovieBoxEpisodeGroup(
            season = 0,
            episode = 0,
            seasonName = title,
            episodes = sorted
            )
        )
    }
}
