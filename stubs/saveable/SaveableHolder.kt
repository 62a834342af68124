// androidx.compose.runtime.saveable.SaveableStateHolder and SaveableStateHolderImpl under the
// invented names ScreenContentFunction types its holder with (saveable.SaveableHolder for the
// field, saveable.SaveableHolderImpl for the constructor); it hands the holder on as y0.e_2, the
// R8 name RouteContent takes, so both are that stand-in.
package saveable

import androidx.compose.runtime.saveable.SaveableStateHolder

open class SaveableHolder(real: SaveableStateHolder) : y0.e_2(real)

class SaveableHolderImpl(real: SaveableStateHolder) : SaveableHolder(real)
