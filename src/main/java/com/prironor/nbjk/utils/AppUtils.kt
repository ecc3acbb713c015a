/*
 * Application-wide helpers that read package data and resources through SDApplication.application,
 * format second counts as minutes and seconds, and install a downloaded APK. installApk picks a
 * URI scheme and permission path by API level, reusing getApkUri on Android O and later.
 * setPolicyText wraps the two 《…》 titles of a policy sentence in PrivacyPolicySpan and
 * UserAgreementSpan.
 */
package com.prironor.nbjk.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.FileProvider
import com.prironor.nbjk.application.SDApplication
import java.io.File

object AppUtils {
    private var tag = "GlobalUtil"

    val databaseName = "sd_db_20240125.db"

    val fileProviderAuthority = "com.money.NiuBiJiaKao.fileprovider"
    /**
     * Both action strings are computed from appPackageName when the object is initialised, so
     * SDApplication.application must exist before AppUtils is first touched.
     */
    private var wechatAuthAction: String = appPackageName + ".WECHAT_AUTH_ACTION"
    private var miniParamsAuthAction: String = appPackageName + ".MINIPARAMS_AUTH_ACTION"

    /**
     * 获取包名
     */
    val appPackageName: String
        get() = SDApplication.application.packageName
    /**
     * 获取版本号
     */
    val versionCode: Long
        @Throws(PackageManager.NameNotFoundException::class)
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SDApplication.application.packageManager.getPackageInfo(
                appPackageName,
                0
            ).longVersionCode
        } else {
            SDApplication.application.packageManager.getPackageInfo(appPackageName, 0)
                .versionCode.toLong()
        }

    /**
     * 获取版本名字
     */
    fun getVersionName(): String {
        val info: PackageInfo = SDApplication.application.packageManager.getPackageInfo(appPackageName, 0)
        // versionName is nullable in PackageInfo, and null becomes an empty string.
        return info.versionName ?: ""
    }


    /**
     * 通过id获取颜色值
     * @param colorResId id
     */
    fun getColor2(colorResId: Int): Int = SDApplication.application.resources.getColor(colorResId)


    /**
     * 把秒转化为分、秒
     */
    fun formatMinutesSeconds(time: Int): String {
        // Zero or negative seconds give an empty string rather than "0分00秒".
        if (time <= 0) {
            return ""
        }
        val min = time/60
        val second = time%60
        // Only the seconds are zero-padded: 125 gives "2分05秒" and 600 gives "10分00秒".
        val result = if(second<10) {
                "${min}分0${second}秒"
            }else{
                "${min}分${second}秒"
            }
        return result
    }

    /**
     * 把秒转化为分、秒
     */
    fun formatClock(time: Int): String {
        if (time <= 0) {
            return ""
        }
        val min = time/60
        val second = time%60
        // Minutes are neither padded nor wrapped into hours: 65 gives "1:05" and 3725 gives
        // "62:05".
        val result = if(second<10) {
            "${min}:0$second"
        }else{
            "$min:$second"
        }
        return result
    }

    fun getMiniParamsAuthAction(): String = miniParamsAuthAction

    /**
     * 获取更新的安装包路径
     * 安装包路径
     * @param context   context
     * @param apkPath   apk路径
     * @return apk的uri地址
     */
    fun getApkUri(context: Context, apkPath: String): Uri {
        // From Android N the installer needs a content URI issued by FileProvider under
        // fileProviderAuthority; earlier releases get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.packageName
            return FileProvider.getUriForFile(
                context, fileProviderAuthority,
                File(apkPath)
            )
        } else {
            return Uri.fromFile(File(apkPath))
        }
    }

    /**
     * 根据id获取字符串值
     *
     * @param resId 字符串id
     */
    fun getStringById(resId: Int): String = SDApplication.application.resources.getString(resId)


    fun getWechatAuthAction(): String = wechatAuthAction

    /**
     * 安装apk
     * @param activity  activity
     * @param filePath   apk路径
     */
    fun installApk(activity: Activity, filePath: String): String {
        val file = File(filePath)
        // If the file does not exist, nothing is launched and the path is still returned.
        if (file.exists()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    val packageManager = activity.packageManager
                    // On O and later this app needs the user's permission to install unknown apps;
                    // without it, the settings screen for this package opens instead.
                    if (packageManager.canRequestPackageInstalls()) {//判断是否允许安装未知来源应用
                        intent.setDataAndType(
                            getApkUri(
                                activity,
                                filePath
                            ), "application/vnd.android.package-archive"
                        )
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val resolveInfoList = packageManager
                            .queryIntentActivities(intent, 0)
                        // The installer is started only when some activity resolves the intent, so
                        // a missing handler fails silently.
                        if (resolveInfoList.size > 0) {
                            activity.startActivity(intent)
                        }
                    } else {
                        val uri = Uri.parse("package:" + activity.packageName)
                        val intent1 = Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            uri
                        )
                        // Request code 100 reaches the activity's onActivityResult; this method
                        // does not retry the install after the user grants permission.
                        activity.startActivityForResult(intent1, 100)
                    }
                }
                // Covers API 24 and 25: a content URI with the read grant, without the
                // unknown-sources check.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.M -> {
                    intent.setDataAndType(
                        FileProvider.getUriForFile(
                            activity.baseContext,
                            "com.money.NiuBiJiaKao.fileprovider", file
                        ), "application/vnd.android.package-archive"
                    )
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val resolveInfoList = activity.packageManager
                        .queryIntentActivities(intent, 0)
                    if (resolveInfoList.size > 0) {
                        activity.startActivity(intent)
                    }
                }
                else -> {
                    // Before API 24 a file URI is used and no read-permission flag is added.
                    intent.setDataAndType(
                        Uri.fromFile(file),
                        "application/vnd.android.package-archive"
                    )
                    val resolveInfoList = activity.packageManager
                        .queryIntentActivities(intent, 0)
                    if (resolveInfoList.size > 0) {
                        activity.startActivity(intent)
                    }
                }
            }
        }
        // The input path is returned unchanged, whichever branch ran.
        return filePath
    }

    // 隐私政策
    fun setPolicyText(context: Context, policyText: String, infoText: TextView) {
        // policyText must contain two 《…》 pairs, or indexOf returns -1 and the span bounds are
        // invalid. For "阅读《A》和《B》" the privacy span covers 2..5 and the agreement span 6..9.
        val startIndex = policyText.indexOf("《")
        val endIndex = policyText.indexOf("》") + 1
        // Searching from endIndex skips the first pair, so the second 《…》 receives the
        // user-agreement span.
        val startIndex1 =  policyText.indexOf("《", endIndex)
        val endIndex1 =  policyText.indexOf("》", startIndex1) + 1
        // 创建一个SpannableStringBuilder对象，用于设置文本样式
        val spannableString = SpannableStringBuilder()
        spannableString.append(policyText)
        // 创建一个ClickableSpan对象，用于处理链接文本的点击事件
        val userAgreementSpan = UserAgreementSpan(context)//点击效果
        // Both spans use SPAN_EXCLUSIVE_EXCLUSIVE over ranges that include the brackets; the
        // privacy-policy span goes on the first pair.
        val privacyPolicySpan = PrivacyPolicySpan(context)//点击效果
        // 设置链接文本的点击事件处理程序
        spannableString.setSpan(privacyPolicySpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod routes taps on the TextView to ClickableSpan.onClick; without it the
        // links do nothing.
        infoText.movementMethod = LinkMovementMethod.getInstance()
        // 将SpannableStringBuilder对象设置给TextView
        infoText.text = spannableString

        // This span is added after the text was already assigned, so the text is set again below
        // for the view to carry both spans.
        spannableString.setSpan(userAgreementSpan, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置链接点击事件
        infoText.movementMethod = LinkMovementMethod.getInstance()

        // 将SpannableStringBuilder对象设置给TextView
        infoText.text = spannableString
    }
}
