// Stand-in for media3's upstream Allocator under the invented package `upstream` (the sample
// buffers' allocator a DASH event handler is given); no media is buffered here.
package upstream

interface Allocator
