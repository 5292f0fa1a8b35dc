/*
 * Shows the "my" page: a user name at the top and five rows, each opening an information or
 * feedback screen. onCreate stores the host activity in mContext, and both onCreateView and
 * onClick depend on it, so the host must be a MainActivity and onCreate must run first. The name
 * is read from the shared preferences file "userInfo"; if none is stored, a random entry from
 * names is shown and saved, so later views show that same name.
 */
package com.obrilor.car.wzcx.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obrilor.car.wzcx.R
import com.obrilor.car.wzcx.activity.AboutActivity
import com.obrilor.car.wzcx.activity.MainActivity
import com.obrilor.car.wzcx.activity.SecretActivity
import com.obrilor.car.wzcx.activity.UserAgreementActivity
import com.obrilor.car.wzcx.activity.VersionActivity
import com.obrilor.car.wzcx.activity.retroactionActivity
import java.util.Random

class MyFragment : Fragment(),View.OnClickListener {
    /**
     * Set only in onCreate; onClick dereferences it with !!, so a click while it is null throws a
     * NullPointerException.
     */
    private var mContext: MainActivity? = null

    var names = arrayOf("李先生","刘先生","赵女士","王女士","孙先生")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the fragment is attached to another activity; a
        // null context stays null.
        mContext = getContext() as MainActivity?
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.my_layout, container, false)
        rootView?.findViewById<LinearLayout>(R.id.secret)?.setOnClickListener(this)
        rootView?.findViewById<LinearLayout>(R.id.version)?.setOnClickListener(this)
        rootView?.findViewById<LinearLayout>(R.id.agreement)?.setOnClickListener(this)
        rootView?.findViewById<LinearLayout>(R.id.about)?.setOnClickListener(this)
        rootView?.findViewById<LinearLayout>(R.id.gofankui)?.setOnClickListener(this)
        // Yields an empty string when the key is absent, and null when mContext is null; both
        // cases lead to the else branch.
        var userName  = mContext?.applicationContext?.getSharedPreferences ("userInfo", Context.MODE_MULTI_PROCESS)?.getString("userName","")
        if (userName != null && userName.isNotEmpty()) {
            rootView?.findViewById<TextView>(R.id.user)?.text = userName
        } else {
            // No stored name yet: pick a random one and remember it
            // nextInt(size) returns 0 to 4, so any of the five names can be picked.
            userName = names[Random().nextInt(names.size)]
            // Only a freshly picked name gets the welcome prefix, and the prefix is not saved, so
            // later views show the stored name bare.
            rootView?.findViewById<TextView>(R.id.user)?.text = "欢迎 ${userName}"
            // apply saves in the background; the next onCreateView finds the key and skips this
            // branch.
            mContext?.applicationContext?.getSharedPreferences ("userInfo", Context.MODE_MULTI_PROCESS)?.edit()?.putString("userName",userName)?.apply()
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View?) {
        // One Intent is shared by all branches, which differ only in the target class; an id
        // matching no branch starts nothing.
        var intent = Intent()
        when (v?.id) {
            com.canlbreak.rules.R.id.secret -> {
                intent.setClass(mContext!!,SecretActivity::class.java)
                mContext!!.startActivity(intent)
            }
            com.canlbreak.rules.R.id.version -> {
                intent.setClass(mContext!!,VersionActivity::class.java)
                mContext!!.startActivity(intent)
            }

            com.canlbreak.rules.R.id.agreement -> {
                intent.setClass(mContext!!,UserAgreementActivity::class.java)
                mContext!!.startActivity(intent)
            }

            com.canlbreak.rules.R.id.about -> {
                intent.setClass(mContext!!,AboutActivity::class.java)
                mContext!!.startActivity(intent)
            }

            com.canlbreak.rules.R.id.gofankui -> {

                intent.setClass(mContext!!,retroactionActivity::class.java)
                mContext!!.startActivity(intent)
            }

        }
    }
}
