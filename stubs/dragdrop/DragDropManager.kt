// Stand-in for Compose UI's DragAndDropManager as Android Compose's drag listener implements it (the
// app names it dragdrop.DragDropManager). No member of it is called.
package dragdrop

interface DragDropManager
