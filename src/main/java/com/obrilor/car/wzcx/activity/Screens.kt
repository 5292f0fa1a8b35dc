package com.obrilor.car.wzcx.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.obrilor.car.wzcx.BuildConfig

/** The five screens that the My tab opens. The four text screens show one text each. */
open class InfoActivity(private val info: String) : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = info; setPadding(32, 32, 32, 32) })
    }
}

class SecretActivity : InfoActivity("本应用只在手机上保存您的用户名。")

class VersionActivity : InfoActivity("版本 ${BuildConfig.VERSION_NAME}")

class UserAgreementActivity : InfoActivity("用户协议：查询结果仅供参考。")

class AboutActivity : InfoActivity("查询违章、油价和附近的加油站。")

/** Feedback: a text field and a submit button; the text goes nowhere else. */
class retroactionActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val field = EditText(this)
        val submit = Button(this)
        submit.text = "提交"
        submit.setOnClickListener {
            val done = field.text.isNotEmpty()
            Toast.makeText(this, if (done) "谢谢反馈" else "请输入意见", Toast.LENGTH_SHORT).show()
            if (done) finish()
        }
        setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(field); addView(submit) })
    }
}
