/*
 * Adds a single lazy-list item that shows the player for one MovieBox resource. Inside the item it
 * reads the resolving flag, the status text and dialog visibility from the passed states. It also
 * works out a display label, cover URL and quality key, and builds four remembered callbacks. The
 * subject and resource actions receive the same link, progress, error, index, stream, attempt,
 * result, pending and request state objects. Everything is then handed to MovieBoxPlayerContent.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Extends LazyListScope, so it can only be called from a lazy list's content block, and each call
 * adds exactly one item.
 */
fun LazyListScope.movieBoxSubjectPlayerItem(
    subject: MovieBoxSubject?,
    resource: MovieBoxResource,
    defaultQuality: Int,
    details: MovieBoxDetails,
    title: String,
    onClose: ee.a_2,
    controller: o4.l_2,
    resources: List<*>,
    subtitles: List<*>,
    client: MovieBoxClient,
    linkState: MutableState<*>,
    progressState: p0.a1_2,
    errorState: MutableState<*>,
    indexState: p0.z0_2,
    statusText: MutableState<String>,
    streamState: MutableState<*>,
    attemptState: p0.z0_2,
    isResolving: MutableState<Boolean>,
    resultState: MutableState<*>,
    scope: pe.z_2,
    playbackHandler: MovieBoxPlaybackHandler,
    subjectId: String,
    qualities: List<*>,
    isDialogVisible: MutableState<Boolean>,
    dialogState: MutableState<*>,
    pendingState: MutableState<*>,
    requestState: MutableState<*>,
) {
    item {
        // Reading these values inside the item makes it recompose whenever the resolving flag,
        // status text or dialog visibility changes.
        val resolving = isResolving.value
        val status = statusText.value
        val dialogVisible = isDialogVisible.value
        val subjectTitle = subject?.title
        // Both subjectTitle and coverUrl stay null when no subject is given.
        val coverUrl = subject?.let { subjectCoverUrl(it) }

        // Falls back to the resource name when the label is blank
        var displayLabel = resource.label
        if (displayLabel.isBlank()) {
            displayLabel = resource.name
        }

        // Uses the default quality when the resource reports none
        val quality = resource.quality.takeIf { it > 0 }
        // For example, a quality of 0 with defaultQuality 720 gives "quality:720", while 1080
        // gives "quality:1080"; negative values also fall back to the default.
        val qualityKey = "quality:" + (quality ?: defaultQuality)

        // These two keyless actions differ only in their first argument and keep the dialogState
        // and isDialogVisible seen on first composition.
        val onDialogDismiss = remember { MovieBoxStateAction(0, dialogState, isDialogVisible) }
        val onDialogConfirm = remember { MovieBoxStateAction(1, dialogState, isDialogVisible) }

        // Rebuilt when any listed key changes; pendingState and requestState are passed in but are
        // not keys.
        val onSubjectAction = remember(
            client,
            controller,
            linkState,
            progressState,
            errorState,
            indexState,
            statusText,
            streamState,
            attemptState,
            isResolving,
            resultState,
            scope,
            playbackHandler,
            subjectId
        ) {
            MovieBoxSubjectAction(
                client,
                controller,
                scope,
                linkState,
                progressState,
                errorState,
                indexState,
                statusText,
                streamState,
                attemptState,
                isResolving,
                resultState,
                playbackHandler,
                subjectId,
                pendingState,
                requestState,
                1
            )
        }

        // Unlike the subject action, this also rebuilds when resource or details change, and
        // passes both to the action.
        val onResourceAction = remember(
            controller,
            client,
            resource,
            details,
            linkState,
            progressState,
            errorState,
            indexState,
            statusText,
            streamState,
            attemptState,
            isResolving,
            resultState,
            scope,
            playbackHandler,
            subjectId
        ) {
            MovieBoxResourceAction(
                controller,
                client,
                resource,
                details,
                scope,
                linkState,
                progressState,
                errorState,
                indexState,
                statusText,
                streamState,
                attemptState,
                isResolving,
                resultState,
                playbackHandler,
                subjectId,
                pendingState,
                requestState,
                1
            )
        }

        // Arguments are positional, so their order must match MovieBoxPlayerContent's parameter
        // list.
        MovieBoxPlayerContent(
            details,
            title,
            resource,
            resolving,
            status,
            dialogVisible,
            onClose,
            onDialogDismiss,
            onDialogConfirm,
            controller,
            subjectTitle,
            coverUrl,
            resources,
            subtitles,
            displayLabel,
            onSubjectAction,
            qualities,
            qualityKey,
            onResourceAction
        )
    }
}
