// Stand-in for the scope that Play services' measurement script functions run in, under its R8
// name com.google.firebase.messaging.v_2 (unidentified): SortComparator2 only hands it on.
package com.google.firebase.messaging

open class v_2
