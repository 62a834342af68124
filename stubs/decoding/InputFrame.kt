// media3's DecoderInputBuffer under the invented name decoding.InputFrame: the same stand-in.
package decoding

typealias InputFrame = decoder.DecoderInputBuffer
