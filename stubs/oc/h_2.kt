// Stand-in for DataStore's completion callback under its R8 name oc.h_2 (handed the scope's cause).
package oc

interface h_2 : (Throwable?) -> Any?
