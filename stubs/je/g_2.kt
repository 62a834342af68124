// Stand-in for an R8-merged class under the name je.g_2 (unidentified, perhaps a range). Only named as a type.
package je

class g_2
