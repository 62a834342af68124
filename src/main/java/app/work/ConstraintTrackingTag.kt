/*
 * Holds the prefixed log tag for constraint tracking work.
 */
package app.work

import app.ui.AppLogger

object ConstraintTrackingTag {
  val TAG: String = AppLogger.tagWithPrefix("ConstraintTrkngWrkr")
}
