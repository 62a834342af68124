package app.support2

// The blocks ComposableLambdas' thirteen slots hold (R8's lambda groups, named by kind). What they
// draw is nowhere in the first commit and no file reads those slots; only the entries it names are here.

enum class ColorKind { TOP_BAR, BUTTON, CHIP }

enum class BoolPrefKind { DIALOG, FIELD, EMPTY }

enum class FieldKind { LIST, ROW, HEADER, FOOTER, ICON, LABEL, SHEET }
