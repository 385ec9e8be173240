package app.viewmodel3

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Connects a screen to its [BaseViewModel]: every state goes to render, every effect to effect,
 * while the screen's view lives (the collection stops with the view, as collectInObject does).
 */
object StateEffectBinder {

    fun <S : Any, E> bind(
        fragment: Fragment,
        viewModel: BaseViewModel<S, *, E>,
        render: (S) -> Unit,
        effect: (E) -> Unit
    ) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { viewModel.stateFlow.collect { render(it) } }
        fragment.viewLifecycleOwner.lifecycleScope.launch { viewModel.effects.collect { effect(it) } }
    }
}

/** [StateEffectBinder.bind] called from the fragment itself. */
fun <S : Any, E> Fragment.stateEffectForModel(
    viewModel: BaseViewModel<S, *, E>,
    render: (S) -> Unit,
    effect: (E) -> Unit
) = StateEffectBinder.bind(this, viewModel, render, effect)
