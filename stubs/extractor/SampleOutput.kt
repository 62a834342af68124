// Stand-ins for media3's TrackOutput and DiscardingTrackOutput under the invented package extractor.
package extractor

interface SampleOutput

/** Drops every sample written to it. */
class DiscardingOutput : SampleOutput
