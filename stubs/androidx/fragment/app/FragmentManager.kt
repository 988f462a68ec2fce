// Stand-in for androidx.fragment's FragmentManager: hands out transactions on its activity.
package androidx.fragment.app

class FragmentManager(private val activity: FragmentActivity) {
    fun beginTransaction(): FragmentTransaction = FragmentTransaction(activity)
}
