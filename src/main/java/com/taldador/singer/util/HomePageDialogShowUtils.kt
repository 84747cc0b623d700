/*
 * Queues dialogs by priority and shows them one at a time, smallest key first. addDialog stores
 * each dialog in a TreeMap under the next free key of its priority band, and showDialog shows the
 * smallest key and removes it. Callers must call onDisMiss when that dialog closes, so the flag
 * clears and the next dialog appears. The shared curShowDialog flag stops a second dialog while
 * one is showing. Construction also schedules showDialog on the main looper one second later,
 * which is what shows dialogs queued with isInit set.
 */
package com.taldador.singer.util

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import com.taldador.common.util.MLog
import java.util.HashMap
import java.util.TreeMap

class HomePageDialogShowUtils {

    @Volatile
    private var curShowDialog: Boolean = false

    @Volatile
    var homeDialogMap:TreeMap<Int, Dialog?>?

    private  val priorityEndIndexMap=HashMap<Int, Int>()

    init {
        curShowDialog = false
        this.homeDialogMap = TreeMap()
        // Each priority type's keys start 1000 apart, so type 1 sorts before type 2 and so on;
        // addDialog drops any type not listed here.
        priorityEndIndexMap.put(1,1)
        priorityEndIndexMap.put(2,1001)
        priorityEndIndexMap.put(3,2001)
        priorityEndIndexMap.put(4,3001)
        priorityEndIndexMap.put(5,4001)
        priorityEndIndexMap.put(6,5001)
        priorityEndIndexMap.put(7,6001)
        priorityEndIndexMap.put(8,7001)
        priorityEndIndexMap.put(9,8001)
        priorityEndIndexMap.put(10,9001)


        Handler(Looper.getMainLooper()).postDelayed({
            try {
                showDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000L)
    }

    companion object {

        private const val AUTO_KEY = 1000
        private const val TAG = "HomePageDialogShowUtils"

        private var instance: HomePageDialogShowUtils? = null

        fun getInstance(): HomePageDialogShowUtils? {
            if (instance == null) {
                instance = HomePageDialogShowUtils()
            }
            return instance
        }
    }

    fun onDisMiss() {
        MLog.d("### onDisMiss")
        curShowDialog = false
        showDialog()
    }

    @Synchronized
    fun addDialog(priorityType: Int, dialog: Dialog?, isInit: Boolean) {
        MLog.d("### addDialog  curShowDialog ="+ curShowDialog)
        val curIndex = priorityEndIndexMap.get(priorityType)
        MLog.d("### addDialog  curIndex ="+ curIndex)
        if (curIndex == null||curIndex==0) {
            return
        }
        homeDialogMap!!.put(curIndex, dialog)
        // Advances the slot, so a second type-2 dialog gets 1002 after 1001 and insertion order is
        // kept within a type.
        priorityEndIndexMap.put(priorityType,curIndex+1)

        val keySet = homeDialogMap!!.keys
        for (keyI in keySet) {
            println("######  keyI =$keyI")
        }
        MLog.d("isInit = $isInit  | curShowDialog = $curShowDialog")
        // With isInit true the dialog waits for the delayed call or the next showDialog.
        if (!isInit && !curShowDialog) {
            showDialog()
        }
    }

    @Synchronized
    fun showDialog() {
        MLog.d("showDialog = $curShowDialog")
        if (curShowDialog ) {
            return
        }
        try {
            if (homeDialogMap != null) {
                if (homeDialogMap!!.size > 0) {
                    val keySet = homeDialogMap!!.keys
                    val keyI = keySet.iterator().next()
                    if (homeDialogMap!!.get(keyI) != null) {
                        val dialogTemp = homeDialogMap!!.get(keyI)
                        dialogTemp!!.show()
                        curShowDialog = true
                        homeDialogMap!!.remove(keyI)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
