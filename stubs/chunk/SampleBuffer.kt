// Stand-in for media3's chunk sample queue under the invented name chunk.SampleBuffer: a track's
// sample output (TypedHolder.getTrackOutput).
package chunk

open class SampleBuffer : extractor.SampleOutput
