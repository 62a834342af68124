package n8

/** The connectivity banner's content (ButtonContentRenderer case 4) under its R8 name: ScreenContentLambda2. */
typealias p1_2 = app.support2.ScreenContentLambda2
