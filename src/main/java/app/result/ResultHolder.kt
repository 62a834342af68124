package app.result

/** A value that one callback of a gesture sets and another reads. */
class ResultHolder {
    var value: Any? = null
}
