package videolist

import com.dorletia.madaflixapp.data.VideoModel

/** A list of videos on show, whose thumbnails StartupTasks (kind 2) prefetches. */
class VideoListState(@JvmField val videos: List<VideoModel> = emptyList())
