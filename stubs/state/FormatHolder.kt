// Stand-in for media3's FormatHolder under the invented package `state`: the format a sample
// queue's read hands over when it changes (the two arguments are the R8-merged class's own).
package state

import androidx.media3.common.Format

class FormatHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var format: Format? = null
}
