/*
 * Base fragment that inflates a data-binding layout, ties it to the view lifecycle and, when a
 * ViewModel class is given, hands the fragment-scoped ViewModel to the layout. The ViewModel is
 * created lazily through ViewModelProvider on first access to viewModel, and that access throws
 * when no class was passed. binding is set in onCreateView and cleared in onDestroyView, so it is
 * non-null only between those calls.
 */
package app.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elverex.rogue.common.view.BaseFragment
import kotlin.reflect.KClass

abstract class BaseViewModelFragment<VM : ViewModel, VDB : ViewDataBinding>(
    @LayoutRes
    private val layoutId: Int,
    private val viewModelClass: KClass<VM>? = null,
) : BaseFragment() {
    /**
     * ViewModelProvider(this) uses this fragment's store, so repeated access returns the same
     * instance.
     */
    private val viewModelLazy = lazy {
        viewModelClass?.let {
            ViewModelProvider(this).get(viewModelClass.java)
        } ?: throw RuntimeException(
            "No class defined for ViewModel. " +
                "Pass class in the \"vmKClass\" constructor field"
        )
    }

    val viewModel: VM
        get() = viewModelLazy.value

    var binding: VDB? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewDataBinding: VDB = DataBindingUtil.inflate(
            inflater, layoutId, container, false
        )
        // Lets LiveData expressions in the layout update and stop with the view's lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        viewModelClass?.let {
            // 116 is the binding variable id of the view model
            viewDataBinding.setVariable(116, viewModel)
        }

        binding = viewDataBinding
        return viewDataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }
}
