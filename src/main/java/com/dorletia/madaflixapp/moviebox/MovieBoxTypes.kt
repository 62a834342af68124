package com.dorletia.madaflixapp.moviebox

// Names under which callers reach the catalogue's models: each is the class of the same shape
// and members.

/** A subject's dub track ([MovieBoxItem.dubs]). */
typealias MoviesDubs = MovieBoxDub

/** A catalogue subject as the screens hold it. */
typealias MovieBoxSubject = MovieBoxItem

/** The catalogue client's identity (install id, device id, advertising id) as DeviceIdProvider reads it. */
typealias ClientIdentity = MovieBoxClientIdentity

/** The subject whose episode an entry plays (ComposeItemRenderer kind 0). */
typealias EpisodeActions = MovieBoxItem

/** One stream resource (id, link, resolution, season, episode). */
typealias ApiResource = MovieBoxResource

/** The resource whose stream a load asks for, at its resolution (AppCoroutineTask.loadStream). */
typealias MovieBoxStreamOption = MovieBoxResource

/** A resource offered for download, grouped by episode in [MovieBoxEpisodeGroup]. */
typealias MovieBoxDownloadResource = MovieBoxResource

/** One caption track of a subject's details. */
typealias MovieBoxCaptionTrack = MovieBoxCaption

/** One page of a staff member's titles. */
typealias StaffSubjectPage = StaffSubjectsPage

/** A subject's details as the detail screen holds them. */
typealias MovieBoxDetails = MovieBoxDetailsBundle

/** One titled row of the home tab. */
internal typealias MovieBoxHomeSection = MovieBoxSectionData

/** The catalogue's data source as its loaders name it (MovieBoxEpisodeLoader, the search loaders). */
typealias MovieBoxRepository = MovieBoxClient

/** A cast member's page as MovieBoxEpisodeLoader asks for it (id, type, name). */
typealias MovieBoxVideoRouteData = MovieBoxStaff

/** The episode comparators EpisodeUtils names: SortComparator's variants 3 (a (season, episode) key by season), 4 and 5 (best resolution first). */
typealias EpisodeSortLambda = SortComparator

/** The search results' name for a catalogue subject (SearchResultsSlots). */
typealias Movie = MovieBoxItem

/** EpisodeListItem's name for the screen's callbacks it hands to the source picker. */
typealias ContentModifier = MovieBoxActions
/** A caption track as the subtitle menu loads it (MovieBoxActionCoroutine.loadSubtitles). */
typealias SubtitleTrack = MovieBoxCaption

/** The subject whose episodes MovieBoxRowContent's kinds 0/1 list (EpisodeListContent hands its item). */
typealias MovieBoxViewModel = MovieBoxItem
/** The subject screen's details as MovieboxLazyContent hands them to its header. */
typealias SubjectDetail = MovieBoxDetailsBundle
