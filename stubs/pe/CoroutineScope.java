// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name pe.CoroutineScope: the
// real interface.
package pe;

public interface CoroutineScope extends z_2 {
}
