/*
 * Scales an integer down, negated when the message's sender differs from senderId; mode 0 divides
 * by 5 and any other mode by 3.
 */
package app.support2

import com.dorletia.madaflixapp.data.SupportMessage

class SenderSignedScaler(val message: SupportMessage, val senderId: String, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                val intValue = (p1 as Number).toInt()
                // Integer division truncates toward zero: input 12 from another sender gives -12 /
                // 5 = -2, and from the same sender 12 / 5 = 2.
                val sign: Int = if (message.senderId != senderId) -intValue else intValue
                (sign / 5)
            }

            else -> {
                val intValue = (p1 as Number).toInt()
                val sign: Int = if (message.senderId != senderId) -intValue else intValue
                (sign / 3)
            }
        }
    }
}
