// Stand-in for androidx.fragment's Fragment: inflates its layout into a container when a
// committed transaction attaches it, with the onAttach and onViewCreated callbacks.
package androidx.fragment.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class Fragment(private val contentLayoutId: Int) {
    private var view: View? = null

    open fun onAttach(context: Context) {}

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")

    internal fun attach(activity: FragmentActivity, container: ViewGroup) {
        onAttach(activity)
        val inflated = LayoutInflater.from(activity).inflate(contentLayoutId, container, false)
        container.removeAllViews()
        container.addView(inflated)
        view = inflated
        onViewCreated(inflated, null)
    }
}
