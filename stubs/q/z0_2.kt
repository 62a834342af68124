// Stand-in for a transition's deferred animation under its R8 name q.z0_2.
package q

open class z0_2
