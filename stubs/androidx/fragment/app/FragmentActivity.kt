// Stand-in for androidx.fragment's FragmentActivity: an android.app.Activity whose
// supportFragmentManager puts fragments into its views.
package androidx.fragment.app

import android.app.Activity

open class FragmentActivity : Activity() {
    val supportFragmentManager: FragmentManager by lazy { FragmentManager(this) }
}
