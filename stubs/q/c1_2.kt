// Stand-in for a transition's animation state under its R8 name q.c1_2.
package q

open class c1_2
