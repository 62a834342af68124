// Values RecomposeBlock's mode 0 hands its item content under Compose runtime names in the invented
// package app.layout (the applier, slot table and frame info of R8-merged fields). No member of them
// is called: each is a type only.
package app.layout

interface Applier
interface SlotTable
interface FrameInfo
