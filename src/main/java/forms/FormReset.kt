package forms

import com.dorletia.madaflixapp.data.SupportImagePayload
import p0.run

/** The support form's picked image as DispatchLambda (case 8) draws it: app.support3's ImagePreview, « × » running [onRemove]. */
object FormReset {
    @JvmStatic
    fun renderImage(payload: SupportImagePayload, onRemove: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { app.support3.ImagePreview(payload, false) { onRemove() } }
}
