// Insets under the invented name graphics.EdgeInsets (TypedHolder kind 6's bounds): type only.
package graphics

interface EdgeInsets
