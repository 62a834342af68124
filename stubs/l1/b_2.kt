// Stand-in for Compose UI's GraphicsLayer under its R8 name l1.b_2: the layer a coordinator is
// recorded in; only named as a type by the files built.
package l1

class b_2
