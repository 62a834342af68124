// Stand-in for j0's notice outline as a top-level call: showNotice(message, type, onNotice) =
// onNotice(AppNotice(message, type)), as j0.a_2.F.
package j0

fun showNotice(message: String, type: String, onNotice: (app.support2.AppNotice?) -> Unit) {
    onNotice(app.support2.AppNotice(message, type))
}
