/*
 * One two-argument function whose result depends on kind: 0, 2 and 3 return the id of obj2 cast to
 * SupportMessage, SupportDirectoryUser or SupportThread; 1 calls k7.q_2.A with obj as a p0.q_2.
 */
package app.support2

import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread

class SupportListLambda : ee.e_2 {
    val kind: Int

    // This constructor always selects the composable content variant
    constructor(kind: Int) {
        // The argument is ignored, so SupportListLambda(0) still behaves as kind 1.
        this.kind = 1
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (kind) {
            0 -> (obj2 as SupportMessage).id
            1 -> {
                k7.q_2.A(p0.d_2.c0(1), obj as p0.q_2)
                Unit
            }
            2 -> (obj2 as SupportDirectoryUser).id
            3 -> (obj2 as SupportThread).id
            else -> Unit
        }
    }
}
