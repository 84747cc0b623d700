/*
 * Keeps every activity in a stack from creation to destruction, oldest at the bottom, and logs
 * lifecycle steps. When a MainActivity resumes, all activities created before it are finished and
 * dropped, so it becomes the bottom entry. getCurActivity returns the top entry, the newest live
 * activity, which is not necessarily the one in the foreground.
 */
package com.taldador.singer

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.taldador.common.util.MLog

import java.util.Stack

class ActivityObserver : Application.ActivityLifecycleCallbacks {
    private val activityStack = Stack<Activity>()
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.add(activity)
        MLog.d("ActivityObserver", "onActivityCreated = " + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        MLog.d("ActivityObserver", "onActivityResumed = " + activity.localClassName)
        if(activity is MainActivity){
            finishPreStackActivity(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        MLog.d("ActivityObserver", "onActivityPaused = " + activity.localClassName)
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }

    fun finishActivity(activity: Activity) {
    }


    /**
     * 获取当前Activity
     */
    fun getCurActivity() = activityStack.lastElement()

    /**
     * 结束所有Activity
     */
    fun finishStackActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        // The stack is emptied at once instead of entry by entry as each onActivityDestroyed
        // arrives.
        activityStack.clear()
    }

    private fun finishPreStackActivity(curActivity:Activity){
        // Removes entries from the bottom until curActivity is there. The loop ends because
        // onActivityCreated already pushed curActivity. Activities created after it stay open.
        while (activityStack.firstElement()!= curActivity){
            val activity = activityStack.firstElement()
            MLog.d("finishPreStackActivity = " + activity.localClassName)
            activity.finish()
            activityStack.removeAt(0)
        }
    }

}
