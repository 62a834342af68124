// Stand-in for androidx.activity.ComponentActivity under its R8 name d.o_2 (the back handler closes
// the activity through it).
package d

typealias o_2 = androidx.activity.ComponentActivity
