/*
 * Keeps the ARouter path strings for the app's screens and starts ARouter when the app launches.
 * Set isDebug before calling init with the Application, because ARouter's logging and debug
 * switches only matter if they are on before ARouter.init. init first writes ARouter's cached
 * route-table list and the current version name and code into ARouter's own preferences. It then
 * calls ARouter.init, so that ARouter finds the tables in that cache.
 */
package com.taldador.arouter

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.utils.Consts

class RouterHelper {
    companion object {
        /**
         * ARouter takes the first path segment as the route group, so these paths fall into the
         * "home" and "login" groups.
         */
        const val MAIN_ACTIVITY = "/home/mainActivity"
        const val FLASH_ACTIVITY = "/home/flashActivity"
        const val BITE_ACTIVITY = "/home/BiteActivity"
        const val BITE_RESULT_ACTIVITY = "/home/BiteResultActivity"
        const val BITE_RESULT_PARAGRAPH_ACTIVITY = "/home/BiteParagraphResultActivity"
        const val BITE_RESULT_SENTENCE_ACTIVITY = "/home/BiteSentenceResultActivity"
        const val LYRIC_READ_ACTIVITY = "/home/LyricReadActivity"
        const val LYRIC_APPRECIATION_ACTIVITY = "/home/LyricAppreciationActivity"
        const val COURSE_DETAIL_ACTIVITY = "/home/courseDetailActivity"
        const val SELECT_ENVIRONMENT_ACTIVITY = "/home/selectEnvironmentActivity"
        const val FEEDBACK_ACTIVITY = "/home/FeedBackActivity"
        const val COURSE_REPLAY_ACTIVITY = "/home/CourseReplayActivity"
        const val LEARN_SING_STEPS_ACTIVITY = "/home/learnSingStepsActivity"
        const val FORGET_PASSWORD_ACTIVITY = "/home/ForgetPasswordActivity"
        const val ACCOUNT_SAFETY_ACTIVITY = "/home/AccountActivity"
        const val SETTINGS_ACTIVITY = "/home/settingsActivity"
        const val LOGIN_CODE_ACTIVITY = "/login/loginCodeActivity"
        const val LOGIN_SELECET_ACTIVITY = "/login/loginSelectActivity"
        const val ACCOUNT_PASSWORD_LOGIN_ACTIVITY = "/login/AccountLoginActivity"
        const val AGENT_WEB_ACTIVITY = "/login/AgentWebActivity"
        const val SECURITY_PROTOCOl_ACTIVITY = "/login/securityProtocolActivity"
        const val THOUGHTS_ACTIVITY = "/home/ThoughtsActivity"
        const val ACCOUNT_SWITCH_ACTIVITY = "/home/AccountSwitchActivity"
        const val SITE_PASSWORD_ACTIVITY = "/home/SitePasswordActivity"
        const val PHONE_MODIFY_ACTIVITY = "/login/phoneModifyActivity"
    }

    /**
     * Read only inside init, so changing it after init has run has no effect on ARouter.
     */
    var isDebug: Boolean = false

    fun init(mContext: Application) {
        if (isDebug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // ARouter looks for its route tables by scanning the APK's dex files, unless the list its
        // last scan kept is for this version of the app; that list is given here, the tables that
        // ARouter's build plugin would register.
        val version = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
        // commit() writes synchronously, so the class set and both version keys are stored before
        // ARouter.init runs on the next statement.
        mContext.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, setOf(`ARouter$$Root$$app`::class.java.name,
                "${Consts.ROUTE_ROOT_PAKCAGE}.ARouter\$\$Root\$\$arouterapi",
                "${Consts.ROUTE_ROOT_PAKCAGE}.ARouter\$\$Providers\$\$arouterapi"))
            .putString(Consts.LAST_VERSION_NAME, version.versionName)
            .putInt(Consts.LAST_VERSION_CODE, version.versionCode)
            .commit()
        // Must stay after the preferences write, since ARouter.init reads that cache when it loads
        // its route tables.
        ARouter.init(mContext)
    }

}
