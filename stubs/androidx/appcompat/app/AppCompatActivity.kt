// Stand-in for androidx.appcompat's AppCompatActivity (Google's repository is out of reach here):
// an activity that holds a supportFragmentManager, nothing more.
package androidx.appcompat.app

import androidx.fragment.app.FragmentActivity

open class AppCompatActivity : FragmentActivity()
