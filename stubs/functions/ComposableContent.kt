// Stand-in for the composable lambda type Function2<Composer, Int, Unit> under the invented name
// functions.ComposableContent (invoke(composer, changed); the composer comes as the stand-in p0.q_2).
package functions

interface ComposableContent : Function2<Any?, Any?, Any?>
