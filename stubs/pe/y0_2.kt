// Stand-in for kotlinx.coroutines' Incomplete (a job state not final yet) under its R8 name pe.y0_2.
package pe

interface y0_2
