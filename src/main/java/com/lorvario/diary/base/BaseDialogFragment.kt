/*
 * Base for view-bound dialog fragments: the subclass passes its binding's inflate function,
 * onCreateView inflates it and strips the window's title and background, and onViewCreated then
 * calls the subclass's init. From init a subclass can call handelUiDialog to place and size the
 * window. Callers open the dialog through show, which first drops any dialog under the same tag.
 */
package com.lorvario.diary.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.lorvario.diary.R

abstract class BaseDialogFragment<B : ViewBinding>(val inflate: (
    inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean
) -> B) : DialogFragment() {

    /**
     * Set only in onCreateView, so reading binding before then throws because the lateinit is
     * still unset.
     */
    private lateinit var _binding: B
    val binding get() = _binding

    /**
     * Subclasses take their inputs through fields set by newInstance, which the system does not
     * restore, so a dialog that it recreates (after a rotation, say) closes rather than show with
     * none of them. A dialog that must stay up says false.
     */
    protected open val isClosedWhenRecreated = true

    override fun getTheme(): Int {
        return R.style.DialogFmAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the system recreates the fragment, so a first
        // show never dismisses here.
        if (savedInstanceState != null && isClosedWhenRecreated) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflate.invoke(inflater, container, false)
        dialog?.window?.apply {
            // requestFeature only works before the window gets its content, so this call has to
            // stay ahead of the point where the dialog attaches the returned view.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    abstract fun init()

    // Removes any dialog already shown under the same tag before showing this one
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // After the state is saved a commit would throw or be lost, so the call returns and
            // the dialog is simply not shown.
            if (manager.isStateSaved) {
                return
            }
            val transaction: FragmentTransaction = manager.beginTransaction()
            val prevFragment: Fragment? = manager.findFragmentByTag(tag)
            prevFragment?.let {
                transaction.remove(it)
            }
            transaction.commitAllowingStateLoss()

            // The removal above is committed in its own transaction, then DialogFragment.show adds
            // this dialog under the same tag in a second one.
            show(manager.beginTransaction(), tag)
        } catch (e: java.lang.IllegalStateException) {
            Log.e("fragment_dialog", "show: " + e.message)
        }
    }

    /**
     * Meant for init, once the window exists; with a null dialog nothing happens. isBehind true
     * removes the dim over the screen behind, and width and height default to MATCH_PARENT, so the
     * window fills the screen unless sizes are passed.
     */
    protected fun handelUiDialog(
        gravity: Int,
        height: Int = MATCH_PARENT,
        width: Int = MATCH_PARENT,
        isBehind: Boolean = true,
        isCancel: Boolean = true

    ) {
        dialog?.window?.apply {
            if (isBehind) {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            setGravity(gravity)
            setLayout(width, height)
            setCancelable(isCancel)
        }

    }
}
