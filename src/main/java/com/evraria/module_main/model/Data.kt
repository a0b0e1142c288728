/*
 * Provides display helpers for file lists. One maps a MIME type string to a drawable icon, and two
 * format a timestamp and a byte count as text. Three more classify a File as video, audio or image
 * by its extension. Those three share one pattern: a name starting with a dot is rejected first,
 * and then the lowercased extension is looked up in a private list.
 */
package com.evraria.module_main.model

import com.evraria.module_main.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Entries are lowercase because the checks below lowercase the extension with Locale.ROOT before
 * the lookup.
 */
private val videoExtensions = listOf(
    "mp4", "avi", "mkv", "flv", "mov", "wmv", "webm", "mpeg", "mpg"
)

private val imageExtensions = listOf("jpg", "png", "jpeg")

private val audioExtensions = listOf("mp3", "wav", "aac", "flac", "wma")

/**
 * The receiver is a MIME type such as "application/pdf": the part before the first slash picks the
 * category, and only the application category also reads the subtype. For example, "image/png"
 * gives icon_file_image and "application/zip" gives icon_file_zip.
 */
fun String.getFileTypeIcon(): Int {
    val list = split('/')
    return when(list[0]) {
        "image" -> {
            R.drawable.icon_file_image
        }
        "audio" -> {
            R.drawable.icon_file_audio
        }
        "video" -> {
            R.drawable.icon_file_video
        }
        "text" -> {
            R.drawable.icon_file_txt
        }
        "application" -> {
            // This needs a slash, so a receiver of just "application" throws
            // IndexOutOfBoundsException.
            when(list[1]) {
                "pdf" -> {
                    R.drawable.icon_file_pdf
                }
                "msword" -> {
                    R.drawable.icon_file_word
                }
                "vnd.openxmlformats-officedocument.wordprocessingml.document" -> {
                    R.drawable.icon_file_word
                }
                "vnd.ms-powerpoint" -> {
                    R.drawable.icon_file_ppt
                }
                "vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                    R.drawable.icon_file_ppt
                }
                "vnd.ms-excel" -> {
                    R.drawable.icon_file_excel
                }
                "vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                    R.drawable.icon_file_excel
                }
                "zip" -> {
                    R.drawable.icon_file_zip
                }
                "x-rar-compressed" -> {
                    R.drawable.icon_file_zip
                }
                else -> {
                    R.drawable.icon_file_unknown
                }
            }
        }
        else -> R.drawable.icon_file_unknown
    }
}

fun Long.formatFileLastModified(): String {
    // A new SimpleDateFormat on each call avoids sharing that non-thread-safe class; the receiver
    // is epoch milliseconds, shown in the default locale and time zone.
    val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
    return sdf.format(Date(this))
}

fun Long.formatFileSize(): String {
    // The Int thresholds compare directly with the Long receiver, and 1024 cubed still fits in an
    // Int.
    val gb = 1024 * 1024 * 1024
    val mb = 1024 * 1024
    val kb = 1024
    // For example, 1536 is at least kb but below mb, so it prints 1.50 KB, while 512 prints "512
    // B"; the decimal separator follows the default locale.
    return when {
        this >= gb -> {
            String.format("%.2f GB", this.toDouble() / gb)
        }
        this >= mb -> {
            String.format("%.2f MB", this.toDouble() / mb)
        }
        this >= kb -> {
            String.format("%.2f KB", this.toDouble() / kb)
        }
        else -> {
            "$this B"
        }
    }
}

/**
 * return true if the file is a video.
 */
fun File.isVideoFile(): Boolean {
    // 检查文件是否为隐藏文件
    if (name.startsWith('.')) {
        // Without this check, a name such as ".mp4" would count, because its extension is the text
        // after the last dot.
        return false
    }

    // 获取文件扩展名
    val extension = extension.lowercase(Locale.ROOT)
    // Only the last extension counts, so "clip.tar.mp4" is a video.
    return videoExtensions.contains(extension)
}

/**
 * return true if the file is an Audio file.
 */
fun File.isAudioFile(): Boolean {
    // 检查文件是否为隐藏文件
    if (name.startsWith('.')) {
        return false
    }

    // 获取文件扩展名
    val extension = extension.lowercase(Locale.ROOT)
    return audioExtensions.contains(extension)
}

/**
 * return true if the file is an image.
 */
fun File.isImage(): Boolean {
    // 检查文件是否为隐藏文件
    if (name.startsWith('.')) {
        return false
    }

    // 获取文件扩展名
    val extension = extension.lowercase(Locale.ROOT)
    // Only jpg, png and jpeg count, so gif or webp files return false.
    return imageExtensions.contains(extension)
}
