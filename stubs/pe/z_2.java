// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name pe.z_2: the real interface.
package pe;

public interface z_2 extends kotlinx.coroutines.CoroutineScope {
}
