// Stand-in for a ViewConfiguration wrapper under the invented name configs.GestureViewConfiguration:
// the pointer scope's own configuration (touch slop, timeouts), handed on unchanged.
package configs

import androidx.compose.ui.platform.ViewConfiguration

class GestureViewConfiguration(real: ViewConfiguration) : ViewConfiguration by real
