package com.welrolio.filerecovery.photorecovery.recoveryvideo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Inflates getLayoutId() with data binding, gets VM from this fragment's view model factory (Hilt's, through the
 * Hilt_ base) and calls initData once the view exists.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    lateinit var binding: B
    lateinit var viewModel: VM

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this)[viewModelClass()]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /** VM as the subclass declares it: the first superclass type argument list whose second entry is a class. */
    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var type: Class<*>? = javaClass
        while (type != null) {
            val arg = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(1)
            if (arg is Class<*>) return arg as Class<VM>
            type = type.superclass
        }
        error("No view model type on ${javaClass.name}")
    }
}
