// Stand-in for androidx.lifecycle.ViewModelKt under its R8 name l0_2: j(viewModel) = viewModelScope.
package androidx.lifecycle

object l0_2 {
    @JvmStatic fun j(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}
