/*
 * Formats second counts as clock strings, pulls a hyphenated id out of a URL and measures an audio
 * file's length. The formatting methods take seconds, while getAudioFileVoiceTime returns
 * MediaPlayer's duration in milliseconds.
 */
package com.taldador.singer.util

import android.media.MediaPlayer
import com.alibaba.android.arouter.utils.TextUtils
import java.io.IOException
import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class TimeUtil {
    companion object{
         /**
        * @param time -秒
        * @return  时间戳 转分秒 00:00
        */
        fun timeFormat(time: Long): String {
            // Hours are dropped: 3725 s leaves 125 s past the hour, so the result is 02:05.
            val mm = DecimalFormat("00").format(time % 3600 / 60)
            val ss = DecimalFormat("00").format(time % 60)
            return "$mm:$ss"
        }
        fun formatSeconds(seconds: Long): String {
            // Hours appear only from 3600 up: 45 gives 00:45, 125 gives 02:05 and 3725 gives
            // 01:02:05; zero or a negative value gives 00:00.
            val secondStr = when {
                seconds <= 0 -> "00:00"
                seconds < 60 -> String.format(
                    Locale.getDefault(),
                    "00:%02d",
                    seconds % 60
                )
                seconds < 3600 -> String.format(
                    Locale.getDefault(), "%02d:%02d",
                    seconds / 60, seconds % 60
                )
                else -> String.format(
                    Locale.getDefault(), "%02d:%02d:%02d",
                    seconds / 3600, seconds % 3600 / 60, seconds % 60
                )
            }
            return  secondStr
        }


        fun getDataId(url: String?): String {
            if (TextUtils.isEmpty(url)) {
                return ""
            }
            var DataId = ""
            val type = "[0-9-a-z-A-Z]+-[0-9-a-z-A-Z]+-[0-9-a-z-A-Z]*"
            val p: Pattern = Pattern.compile(type)
            val m: Matcher = p.matcher(url)
            // Keeps only the last match, so a URL with several hyphenated runs yields the final
            // one; no match returns an empty string.
            while (m.find()) {
                DataId = m.group().toString()
            }
            return DataId
        }

        fun getAudioFileVoiceTime(url: String?): Long {
            if (!android.text.TextUtils.isEmpty(url)) {
                var mediaPlayer = MediaPlayer()
                var audioTime = 0
                try {
                    mediaPlayer.setDataSource(url)
                    // prepare runs synchronously, so this blocks until the source is read; an
                    // IOException leaves the time at 0.
                    mediaPlayer.prepare()
                    audioTime = mediaPlayer.duration
                } catch (e: IOException) {
                } finally {
                    try {
                        // stop can throw IllegalStateException in some player states, so that
                        // exception is swallowed; reset and release still run and free the player.
                        mediaPlayer.stop()
                    } catch (e: IllegalStateException) {
                    }
                    mediaPlayer.reset()
                    mediaPlayer.release()
                }
                return audioTime.toLong()
            }
            return 0
        }
    }

}
