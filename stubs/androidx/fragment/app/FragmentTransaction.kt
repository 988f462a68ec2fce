// Stand-in for androidx.fragment's FragmentTransaction. As in the library, commit is asynchronous:
// it posts to the main looper, and then each fragment takes the place of what its container held.
package androidx.fragment.app

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

class FragmentTransaction(private val activity: FragmentActivity) {
    private val replacements = mutableListOf<Pair<Int, Fragment>>()

    fun replace(containerViewId: Int, fragment: Fragment): FragmentTransaction {
        replacements.add(containerViewId to fragment)
        return this
    }

    fun commit(): Int {
        Handler(Looper.getMainLooper()).post {
            for ((containerViewId, fragment) in replacements) {
                fragment.attach(activity, activity.findViewById<ViewGroup>(containerViewId))
            }
        }
        return -1
    }
}
