/*
 * Launches the app by placing a MyFragment over the whole window content.
 */
package com.obrilor.car.wzcx.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.obrilor.car.wzcx.fragment.MyFragment

/** The start: hosts the "My" tab. */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, MyFragment()).commit()
        }
    }
}
