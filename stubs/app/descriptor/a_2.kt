// Stand-in for Firebase encoders' Encoder interface (R8 name app.descriptor.a_2), which
// ObjectEncoder (DescriptorMarker) extends; no member of it is called.
package app.descriptor

interface a_2
