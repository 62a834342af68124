// Stand-in for DataStore's ReplaceFileCorruptionHandler under its R8 name f1.f: when the file cannot
// be read, the store starts from what produceNewData gives for the failure.
package f1

class f(@JvmField val produceNewData: (Throwable) -> w3.b_2)
